package app.memory;

/** Gives the UI options and the colour scheme resources. */
public interface OptionsProvider {
    String getUiOptions();

    String getColorSchemeResources();
}

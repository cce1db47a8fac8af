package app.memory;

/** The app's languages and their layout directions (set by the application class). */
public final class AppLanguages {

    private AppLanguages() {
    }

    /** A language; its name is what the {@code languageCode} preference stores. */
    public enum Language {
        English, ar, Arabic
    }

    public enum LayoutDirection {
        FTLanguageDirectionLeftToRight, FTLanguageDirectionRightToLeft
    }
}

/*
 * Declares getters for menu display settings such as enablement, scroll direction, elevation,
 * name, value, icon settings, stroke width, thumb radius, layout direction and snackbar layout.
 */
package app.memory;

public interface MenuDataSource extends BaseDataSource {
  boolean isEnabled();

  ScrollDirection getScrollDirection();

  boolean isElevated();

  java.lang.String getName();

  double getValue();

  IconConfig getIconConfig();

  BoxStrokeWidth getBoxStrokeWidth();

  boolean isVisible();

  ThumbRadius.Value getThumbRadius();

  boolean isContentScrim();

  boolean isIconVisible();

  int getLayoutDirection();

  SnackbarLayout getSnackbarLayout();

  boolean isVersion();

  boolean hasViewTranslationCallback();
}

/*
 * Declares the views, enabled flag, view count and configuration that a snackbar provider exposes
 * beyond BaseProvider.
 */
package app.memory;

public interface SnackbarProvider extends BaseProvider {

  SnackbarLayout getSnackbarLayout();

  SnackbarLayout getParentView();

  SnackbarLayout getMessageView();

  SnackbarLayout getActionView();

  boolean isEnabled();

  int getViewCount();

  GsonBuildConfig getConfig();

  SnackbarLayout getContentLayout();

  SnackbarLayout getSnackbarView();
}

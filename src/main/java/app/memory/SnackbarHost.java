/*
 * Host component contract exposing a snackbar's behavior delegate, its layout pieces, its display
 * duration and whether it is shown.
 */
package app.memory;

public interface SnackbarHost extends HostComponent{
    BehaviorDelegate getBehavior();
    HostLayout getContentView();
    HostLayout getContentLayout();
    HostLayout getSnackbarView();
    HostLayout getMessageView();
    HostLayout getActionView();
    HostLayout getIconView();
    int getDuration();
    boolean isShown();
}

/*
 * Material source that can also hand out its snackbar container layout.
 */
package app.memory;

public interface SnackbarContainerSource extends MaterialSource
{
	SnackbarContainer getSnackbarLayout(); 
}

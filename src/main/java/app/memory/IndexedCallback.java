/*
 * Callback that receives an integer index and may report failure by throwing CallbackException.
 */
package app.memory;

public interface IndexedCallback {
	void onIndexed(int index) throws CallbackException;
}

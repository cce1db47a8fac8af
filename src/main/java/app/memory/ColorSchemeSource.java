/*
 * Adds one int accessor to the MessageAccessor contract.
 */
package app.memory;

public interface ColorSchemeSource extends MessageAccessor {
	int getColorSchemeResources();
}

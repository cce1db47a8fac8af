/*
 * Returns the option strings kept in protected fields and steps static counters mod 128 on each
 * call.
 */
package app.memory;

public abstract class AbstractOptions implements OptionsProvider
{
	protected String uiOptions, colorSchemeResources;
	private static int scratchIndex, index = 1;

	@Override
	public String getUiOptions ()
	{
		scratchIndex = (index + 103) % 128;
		String result = uiOptions;
		int sum = index + 65;
		scratchIndex = sum % 128;
		if (sum % 2 != 0)
			((AbstractOptions) null).superHashCode();
		return result;
	}

	@Override
	public String getColorSchemeResources ()
	{
		// index starts at 1 and stays odd, which keeps this sum even: index 1 gives sum 88, then
		// index (88 + 121) % 128 = 81.
		int sum = index + 87;
		scratchIndex = sum % 128;
		String result = colorSchemeResources;
		if (sum % 2 != 0)
			throw new ArithmeticException("/ by zero");

		index = (scratchIndex + 121) % 128;
		return result;
	}

	private int superHashCode ()
	{
		return super.hashCode();
	}
}

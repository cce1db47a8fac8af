/*
 * Cache base class whose generic data view is the reader that subclasses supply.
 */
package app.memory;

public abstract class ReaderCache extends BaseCache
{
	@Override
	public Data getData()
	{
		return getReader();
	}

	public abstract Reader getReader();
	public abstract Writer getWriter();
}

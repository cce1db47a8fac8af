package app;

/** A block of buffer bytes, linked to its neighbours while it sits in a list or in {@link BufferBlockPool}. */
final class BufferBlock {
	static final int SIZE = 8192;

	final byte[] data;
	/** Next byte to read. */
	int pos;
	/** First byte free for writing. */
	int limit;
	/** True when another buffer shares {@link #data}; such a block is not recycled. */
	boolean shared;
	BufferBlock next;
	BufferBlock prev;

	BufferBlock() {
		this.data = new byte[SIZE];
	}
}

/*
 * Keeps five groups of JNA native memory per instance (input bytes, ints, chip ints, long-group
 * ints and one pointer int). Each group is a padded data block, a one-long slot holding an object
 * built from the block's address plus a fixed offset, and a one-long slot holding a masked or
 * scrambled copy of that slot's address. Write methods rebuild a group at the array's length and
 * copy the array in; read methods copy it back out or throw IOException. getPointer needs the
 * first four groups, builds the pointer group and registers all five masked slots with
 * NativeBridge.Memory. releaseAll, also run by finalize, frees the groups.
 */
package app.memory;

import com.sun.jna.Native;

import java.io.IOException;

/**
 * Reads and writes byte[] and int[] data through native memory buffers.
 */
public class NativeBuffer12
{
	/**
	 * Filled once by the static initializer from decodeString; nothing else in this class assigns
	 * or reads it.
	 */
	public static String decodedText;
	
	/**
	 * Each data block is allocated as its element bytes plus the padding, and the data is copied
	 * at the data offset, which is smaller than the padding, so the array always fits: a 10-byte
	 * input gets a 109-byte block (10 + 0x63) with data at 78..87, leaving 21 spare bytes.
	 */
	private static final int offsetA = 0x63, offsetB = 0x4E; // input buffer: padding, data offset
	/**
	 * The int block holds 4 * length + 111 bytes with data from offset 88; for 5 ints that is 131
	 * bytes with data at 88..107.
	 */
	private static final int offsetC = 0x6F, offsetD = 0x58; // int buffer: padding, data offset
	/**
	 * The chip block is 4 * length + 105 bytes, with its data starting at offsetF, 82.
	 */
	private static final int offsetE = 0x69;                 // chip buffer padding
	/**
	 * offsetF is the chip data offset; offsetG pads the long block to 4 * length + 109 bytes.
	 */
	private static final int offsetF = 0x52, offsetG = 0x6D; // chip buffer data offset, long buffer padding
	/**
	 * Data in the long block starts at 84, which with 109 bytes of padding leaves 25 bytes past
	 * the last int.
	 */
	private static final int offsetH = 0x54;                 // long buffer data offset
	/**
	 * The pointer block is 4 + 123 = 127 bytes, and getPointer reads one int at offset 82, well
	 * inside it.
	 */
	private static final int offsetI = 0x7B, offsetJ = 0x52; // pointer buffer: padding, data offset
	
	/**
	 * Both are set by initDecodeTable, which the static initializer calls before any decodeString
	 * use, including the one that fills decodedText.
	 */
	private static long decodeKey;
	private static char[] decodeChars;
	// bookkeeping counters mixed on every call
	private static int stateA, stateB, stateC = 1, stateD;

	/**
	 * Byte count from the last allocateBuffers call; readBytes sizes its result by it, so a read
	 * returns as many bytes as the last write put in.
	 */
	private int bufferSize = 0;
	/**
	 * bufferIn holds the bytes at offsetB; bufferOut is one native long holding an object for
	 * bufferIn's address plus offsetB; bufferTmp holds bufferOut's address XORed with a fixed
	 * mask.
	 */
	private NativeMemory bufferIn = null;
	private NativeMemory bufferOut = null;
	private NativeMemory bufferTmp = null;
	
	/**
	 * Element count for the int group, set by allocateIntBuffer and used by readInts as the result
	 * length.
	 */
	private int intLength = 0; 
	/**
	 * intBuffer holds the ints at offsetD; intTmp holds an object for intBuffer's address plus
	 * offsetD; intAux holds intTmp's address after the byte scramble in createIntBuffer.
	 */
	private NativeMemory intBuffer = null;
	private NativeMemory intTmp = null;
	private NativeMemory intAux = null;
	/**
	 * Element count for the chip group; chipBuffer, chipTmp and chipAux take the same three roles
	 * as the int group, with chipAux holding an XOR-masked address instead of a scrambled one.
	 */
	private int composition = 0;
	private NativeMemory chipBuffer = null;
	private NativeMemory chipTmp = null;
	private NativeMemory chipAux = null;
	/**
	 * Int count for the long group, read by readLongs as the length of the int array it returns;
	 * longBuffer, longTmp and longAux follow the int group's layout.
	 */
	private int byteCount = 0;
	private NativeMemory longBuffer = null;
	private NativeMemory longTmp = null;
	private NativeMemory longAux = null;
	/**
	 * Pointer group built by getPointer: a one-int block, a slot referring to it at offsetJ, and a
	 * scrambled copy of that slot's address.
	 */
	private NativeMemory ptrBuffer = null;
	private NativeMemory ptrTmp = null;
	private NativeMemory ptrAux = null;
	
	/**
	 * Ties the release of the native groups to collection of this object by calling releaseAll.
	 */
	@Override
	protected void finalize()
	{
		int next = stateA + 1;
		stateB = next % 128;
		boolean trap;
		if (next % 2 == 0) {
			stateC = (stateD + 79) % 128;
			trap = true;
		} else {
			stateD = (stateC + 9) % 128;
			trap = false;
		}
		releaseAll();
		if (trap) {
			int unused = 67 / 0;
		}
	}
	
	/**
	 * Releases bufferIn, bufferOut and bufferTmp.
	 */
	protected void disposeInputBuffers() {
		stateC = (stateD + 125) % 128;
		int sum = stateA + 0x1d;
		stateB = sum % 128;
		// Each dispose sits in try/finally so the field is cleared even when dispose throws, which
		// keeps later calls from freeing the same block a second time; the same pattern is used
		// for the releases throughout this class.
		try {
			bufferIn.dispose();
		} finally {
			bufferIn = null;
		}
		if (sum % 2 == 0) {
			int unused = 20 / 0;
		}
		int b = stateB;
		stateA = (b + 122 - 1) % 128;
		sum = b + 0x43;
		stateA = sum % 128;
		try {
			bufferOut.dispose();
		} finally {
			bufferOut = null;
		}
		if (sum % 2 != 0) {
			((NativeBuffer12) null).hashCode();
		}
		b = stateB;
		stateA = (b + 0x73) % 128;
		int step = stateD + 35;
		stateC = step % 128;
		boolean trap;
		if (step % 2 != 0) {
			sum = b + 0x69;
			stateA = sum % 128;
			trap = sum % 2 != 0;
		} else {
			int masked = b & 0x41;
			int zero = (b ^ 0x41) & masked & masked;
			int shifted = zero >> zero;
			stateA = shifted - 16925;
			trap = shifted % 5 != 0;
		}
		try {
			bufferTmp.dispose();
		} finally {
			bufferTmp = null;
		}
		if (trap) {
			((NativeBuffer12) null).hashCode();
		}
		int c = stateC;
		step = c + 51;
		stateD = step % 128;
		boolean trapEnd;
		if (step % 2 != 0) {
			int s = stateB;
			int product = (s & 0x35) * ((s | 0x35) - 1);
			stateA = product - 18119;
			if (product + 3 == 0) {
				c += 99;
				stateD = c % 128;
				trapEnd = false;
			} else {
				trapEnd = true;
			}
		} else {
			sum = stateB + 0x65;
			stateA = sum % 128;
			if (sum % 2 == 0) {
				c += 99;
				stateD = c % 128;
				trapEnd = false;
			} else {
				trapEnd = true;
			}
		}
		if (trapEnd) {
			((NativeBuffer12) null).hashCode();
		}
	}

	/**
	 * Allocates one native long and stores value XOR 0x5136D760 at offset 0; applying the same XOR
	 * to the stored long gives value back. allocateBuffers passes bufferOut's address, and the
	 * result becomes bufferTmp.
	 */
	private NativeMemory createTempBuffer(long value) {
		try {
			NativeMemory mem = new NativeMemory(Native.getNativeSize(long.class) * 1);
			stateC = (stateD + 37) % 128;
			try {
				Object[] args = new Object[2];
				args[1] = value ^ 0x5136D760L;
				args[0] = 0L;
				// Looks up a NativeMemory method by a decoded name with (long, long) parameters
				// and calls it with offset 0 and the masked value.
				NativeMemory.class.getMethod(decodeString(0, '\ufae0', 7).intern(), long.class, long.class)
						.invoke(mem, args);
			} catch (Throwable e) {
				// Reflection wraps a failure inside the called method in
				// InvocationTargetException; rethrowing its cause passes the original exception
				// on, while failures with no cause, such as a missing method, are rethrown as they
				// are.
				Throwable cause = e.getCause();
				throw cause != null ? cause : e;
			}
			int c = stateC;
			stateD = (c + 29) % 128;
			stateB = (stateA + 0x4f) % 128;
			stateD = (c + 31) % 128;
			return mem;
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}
	
	/**
	 * Rebuilds the input group for size bytes in dependency order: bufferIn first, then bufferOut,
	 * which records bufferIn's address plus offsetB, then bufferTmp, which records bufferOut's
	 * address. Each old block is freed before its replacement, so references taken from an earlier
	 * call no longer point at live memory.
	 */
	public void allocateBuffers(int size) {
		try {
			// Names the class whose static address method and long constructor are used below; it
			// is decoded once here and reused for each Class.forName lookup in this call.
			String className = decodeString(7, '\ua83c', 19).intern();
			int c = stateC;
			int step = c + 67;
			stateD = step % 128;
			boolean guarded;
			if (step % 2 == 0) {
				int sum = stateA + 0x7d;
				stateB = sum % 128;
				if (sum % 2 != 0) {
					guarded = false;
				} else {
					c += 101;
					stateD = c % 128;
					guarded = c % 2 == 0;
				}
			} else {
				int a = stateA;
				int mixed = ((a | 0xffffffff) & (a & ~0 | 0x66)) / ((a ^ 0x66) % 0);
				stateB = mixed - 12425;
				if (mixed >>> 3 != 0) {
					guarded = false;
				} else {
					c += 101;
					stateD = c % 128;
					guarded = c % 2 == 0;
				}
			}
			// Breaking out of this labeled block skips the disposal when there is no old bufferIn,
			// while bufferSize is stored on both paths.
			release: {
				if (!guarded) {
					bufferSize = size;
					if (bufferIn == null) {
						break release;
					}
				} else {
					bufferSize = size;
					NativeMemory current = bufferIn;
					int length = ((Object[]) null).length;
					boolean skip;
					if (current == null) {
						int next = stateD + 71;
						stateC = next % 128;
						skip = next % 2 != 0;
					} else {
						skip = false;
					}
					if (skip) {
						break release;
					}
				}
				int sum = stateB + 0x7d;
				stateA = sum % 128;
				try {
					bufferIn.dispose();
				} finally {
					bufferIn = null;
				}
				if (sum % 2 != 0) {
					int length = ((Object[]) null).length;
				}
			}
			// bufferIn gets size + 99 bytes, so data copied at offset 78 ends 21 bytes before the
			// block's end; a size of 0 still yields a 99-byte block.
			bufferIn = new NativeMemory(Native.getNativeSize(byte.class) * size + offsetA);
			NativeMemory previousOut = bufferOut;
			boolean disposeOut;
			// An existing bufferOut is freed before a new one is allocated.
			if (previousOut != null) {
				stateC = (stateD + 17) % 128;
				disposeOut = true;
			} else {
				int next = stateD + 7;
				stateC = next % 128;
				disposeOut = next % 2 == 0;
			}
			if (disposeOut) {
				stateB = (stateA + 0x25) % 128;
				try {
					previousOut.dispose();
				} finally {
					bufferOut = null;
				}
				stateB = (stateA + 0x61) % 128;
			}
			// One native long slot, which will hold the object for bufferIn's data address.
			NativeMemory out = bufferOut = new NativeMemory(Native.getNativeSize(long.class) * 1);
			NativeMemory in = bufferIn;
			long bufInAddr;
			try {
				Object[] args = {in};
				// Calls a static method of the named class that takes one instance of it; bufferIn
				// is passed, and the returned Long is used as bufferIn's base address.
				bufInAddr = (Long) Class.forName(className)
						.getMethod(decodeString(26, '\0', 11).intern(), Class.forName(className))
						.invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				throw cause != null ? cause : e;
			}
			// Adding offsetB makes the stored reference point at the first data byte instead of
			// the start of the block.
			long offset = offsetB;
			Object bufInPtr;
			try {
				Object[] args = {bufInAddr + offset};
				// Builds an instance of the named class from a single long, here bufferIn's
				// address plus 78.
				bufInPtr = Class.forName(className).getDeclaredConstructor(long.class).newInstance(args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				throw cause != null ? cause : e;
			}
			try {
				Object[] args = new Object[2];
				args[1] = bufInPtr;
				args[0] = 0L;
				// Invokes a NativeMemory method with (long, named class) parameters to put that
				// instance into bufferOut at offset 0.
				NativeMemory.class.getMethod(decodeString(37, '\u1d70', 10).intern(), long.class, Class.forName(className))
						.invoke(out, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				throw cause != null ? cause : e;
			}
			// recreate the temp memory
			NativeMemory previousTmp = bufferTmp;
			// The old bufferTmp is freed before a new one is made from the new bufferOut's
			// address.
			if (previousTmp != null) {
				stateD = (stateC + 47) % 128;
				int next = stateA + 50 - 1;
				stateB = next % 128;
				if (next % 2 != 0) {
					stateC = (stateD + 113) % 128;
				}
				try {
					previousTmp.dispose();
				} finally {
					bufferTmp = null;
				}
				if (next % 2 == 0) {
					((NativeBuffer12) null).hashCode();
				}
			}
			NativeMemory outNow = bufferOut;
			long tempLongBufAddr;
			try {
				Object[] args = {outNow};
				// bufferOut's own address, taken only after bufferOut was allocated; bufferTmp is
				// derived from it, so bufferTmp has to be rebuilt whenever bufferOut is.
				tempLongBufAddr = (Long) Class.forName(className)
						.getMethod(decodeString(26, '\0', 11).intern(), Class.forName(className))
						.invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				throw cause != null ? cause : e;
			}
			// The masked address replaces bufferTmp; getPointer later hands this block to the
			// native bridge.
			bufferTmp = createTempBuffer(tempLongBufAddr);
			int next = stateC + 123;
			stateD = next % 128;
			int mixed;
			if (next % 2 == 0) {
				mixed = stateA + 0x1f;
				stateB = mixed % 128;
			} else {
				int a = stateA;
				mixed = (a ^ 0x25) / ((a | 0x25) >> 0);
				stateB = mixed / 3259;
			}
			if (mixed % 2 == 0) {
				int length = ((Object[]) null).length;
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Copies bufferSize bytes from bufferIn starting at offsetB into a new array. After writeBytes
	 * of {1, 2, 3} it reads offsets 78, 79 and 80 and returns those three bytes; a size of 0 gives
	 * an empty array.
	 */
	public byte[] readBytes() throws IOException
	{
		try {
			int d = (stateC + 83) % 128;
			stateD = d;
			stateA = (stateB + 0x5d) % 128;
			NativeMemory in = bufferIn;
			// Without a prior allocateBuffers or writeBytes there is no input block, and this is
			// reported as an IOException with a decoded message.
			if (in == null)
			{
				throw new IOException(decodeString(47, '\0', 41).intern());
			}
			d += 97;
			stateC = d % 128;
			int size = bufferSize;
			byte[] result = new byte[size];
			long pointerData = offsetB;
			try {
				// Argument order for the (long, byte[], int, int) NativeMemory method: native
				// offset, target array, start index 0 in the array, and byte count.
				Object[] args = new Object[4];
				args[3] = size;
				args[2] = 0;
				args[1] = result;
				args[0] = pointerData;
				NativeMemory.class
						.getMethod(decodeString(88, '\u26fc', 4).intern(), long.class, byte[].class, int.class, int.class)
						.invoke(in, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				throw cause != null ? cause : e;
			}
			int next = stateA + 53 - 1 - 1;
			stateB = next % 128;
			if (next % 2 == 0) {
				int unused = 99 / 0;
				int step = stateC + 71;
				stateD = step % 128;
				if (step % 2 == 0) {
					return result;
				}
				int length = ((Object[]) null).length;
				return result;
			}
			stateD = (stateC + 113) % 128;
			return result;
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Rebuilds the input group to exactly bytes.length and copies all of bytes into bufferIn at
	 * offsetB, so each call replaces the previous contents and all three input blocks. A null
	 * array fails at bytes.length before anything is freed.
	 */
	public void writeBytes(byte[] bytes) throws IOException
	{
		try {
			stateD = (stateC + 73) % 128;
			stateB = (stateA + 56 - 1) % 128;
			allocateBuffers(bytes.length);
			NativeMemory dataMem = bufferIn;
			long pointerData = 0 + offsetB;
			int length = bytes.length;
			stateC = (stateD + 45) % 128;
			try {
				Object[] args = new Object[4];
				args[3] = length;
				args[2] = 0;
				args[1] = bytes;
				args[0] = pointerData;
				// Same (long, byte[], int, int) parameter shape as in readBytes, reached through a
				// different decoded name, here copying from the array into native memory.
				NativeMemory.class
						.getMethod(decodeString(92, '\u50dc', 5).intern(), long.class, byte[].class, int.class, int.class)
						.invoke(dataMem, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				throw cause != null ? cause : e;
			}
			int next = stateC + 65;
			stateD = next % 128;
			int mixed;
			if (next % 2 != 0) {
				int a = stateA;
				int flipped = a ^ 0x39;
				mixed = ((flipped | flipped) >>> 1)
						% (-((a | 0xffffffc6) ^ (~a | 0x39)) | 0xffffffff) / 0 % 31588;
			} else {
				mixed = (stateA + 0x69) % 128;
			}
			stateB = mixed;
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Releases intBuffer, intTmp and intAux.
	 */
	protected void disposeIntBuffers() {
		stateD = (stateC + 25) % 128;
		stateA = (stateB + 0x12 - 1) % 128;
		try {
			intBuffer.dispose();
		} finally {
			intBuffer = null;
		}
		int a = stateA;
		stateB = (a + 0x37) % 128;
		stateB = (a + 0x4b) % 128;
		try {
			intTmp.dispose();
		} finally {
			intTmp = null;
		}
		int low = (stateA + 0x24 - 1) % 128;
		stateB = low;
		int sum = low + 0x5e - 1;
		stateA = sum % 128;
		if (sum % 2 == 0) {
			stateD = (stateC + 1) % 128;
		}
		try {
			intAux.dispose();
		} finally {
			intAux = null;
		}
		if (sum % 2 != 0) {
			int unused = 58 / 0;
		}
		int b = stateB;
		sum = b + 0x53;
		stateA = sum % 128;
		if (sum % 2 != 0) {
			stateC = (stateD + 81) % 128;
		}
		int d = stateD;
		stateC = (d + 25) % 128;
		sum = b + 0x3f;
		stateA = sum % 128;
		if (sum % 2 != 0) {
			int length = ((Object[]) null).length;
			return;
		}
		d += 37;
		stateC = d % 128;
	}

	// splits value into bytes, scrambles them with a rolling key and packs them back
	private NativeMemory createIntBuffer(long value) {
		try {
			NativeMemory data = new NativeMemory(Native.getNativeSize(long.class) * 1);
			// count is 8 / 1 = 8, one entry per byte of the long.
			int count = Native.getNativeSize(long.class) / Native.getNativeSize(byte.class);
			byte[] expected_result = new byte[count];
			stateB = (stateA + 0x2d) % 128;
			int index = 0;
			while (index < count) {
				int a = stateA;
				int sum = a + 0x4f;
				stateB = sum % 128;
				if (sum % 2 == 0) {
					stateD = (stateC + 33) % 128;
					expected_result[index] = (byte) (int) (value % (255L << (index << 88)) >>> index / 124);
					index += 213;
					int previous = index - 0 - 1;
					index = ((previous ^ 0xffffff81 | previous & ~0x7e) << 1)
							- ~-(previous & 0x7e | ~previous & ~0x7e) - 1;
				} else {
					// Little-endian split: entry i takes bits 8i to 8i+7, so 0x0A0B becomes entry
					// 0 = 0x0B, entry 1 = 0x0A, and zeros above.
					int shift = index * 8;
					expected_result[index] = (byte) (int) ((255L << shift & value) >> shift);
					index = index + 1;
				}
				stateB = (a + 0x4b) % 128;
			}
			int sum = stateA + 0x75;
			stateB = sum % 128;
			if (sum % 2 != 0) {
				stateC = (stateD + 99) % 128;
			}
			// Seed of the rolling key; the loop XORs each byte with the low 8 bits of iterator,
			// then derives the next iterator from the current one and that byte's value before the
			// XOR.
			int iterator = 960366973;
			// bits is 32, the width of a native int, so rotation could range over 0..31; with
			// count 8 it only reaches 7.
			int bits = Native.getNativeSize(int.class) * 8;
			for (int i = 0; i < count; i = i + 1) {
				stateB = (stateA + 0x69) % 128;
				// The unscrambled value is kept first, because the next key depends on it; an
				// in-order decoder can recompute each key from the bytes it has already recovered.
				int original = expected_result[i] & 0xff;
				expected_result[i] = (byte) (expected_result[i] ^ (byte) (iterator & 0xff));
				int rotation = i % bits;
				// Shifts iterator left by rotation, ORs in iterator shifted right by 31 -
				// rotation, and multiplies by ~original. At i = 0 this is (iterator | iterator >>>
				// 31) * ~original, so a zero byte multiplies by -1.
				iterator = (iterator << rotation | iterator >>> (bits - rotation - 1)) * ~original;
				stateB = (stateA + 12 - 1) % 128;
			}
			stateA = (stateB + 0x62 - 1) % 128;
			long packed = 0L;
			int position = 0;
			while (true) {
				if (position < count) {
					stateC = (stateD + 83) % 128;
				} else {
					stateD = (stateC + 105) % 128;
					break;
				}
				int low = (stateA + 0xf) % 128;
				stateB = low;
				// Repacks the scrambled entries little-endian; masking with 0xff stops a negative
				// byte such as 0x80 from sign-extending and setting every higher bit of packed.
				packed |= (long) (expected_result[position] & 0xff) << position * 8;
				position = position + 1;
				stateA = (low + 0x25) % 128;
			}
			try {
				Object[] args = new Object[2];
				args[1] = packed;
				args[0] = 0L;
				// Stores the packed long at offset 0 of the new one-long block, which the caller
				// keeps as intAux.
				NativeMemory.class.getMethod(decodeString(0, '\ufae0', 7).intern(), long.class, long.class)
						.invoke(data, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				throw cause != null ? cause : e;
			}
			stateA = (stateB + 0x53) % 128;
			return data;
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Rebuilds the int group for length ints in the same order as allocateBuffers: intBuffer of 4
	 * * length + 111 bytes, then intTmp holding an object for intBuffer's address plus 88, then
	 * intAux from intTmp's address through createIntBuffer.
	 */
	public void allocateIntBuffer(int length) {
		try {
			String className = decodeString(7, '\ua83c', 19).intern();
			int c = (stateD + 23) % 128;
			stateC = c;
			int a = stateA;
			int sum = a + 0x23;
			stateB = sum % 128;
			boolean guarded;
			if (sum % 2 == 0) {
				guarded = true;
			} else {
				c += 125;
				stateD = c % 128;
				guarded = false;
			}
			// Breaking out skips freeing when there is no old intBuffer; intLength is recorded
			// either way.
			release: {
				if (!guarded) {
					intLength = length;
					if (intBuffer == null) {
						break release;
					}
				} else {
					intLength = length;
					NativeMemory current = intBuffer;
					int unused = 54 / 0;
					if (current == null) {
						break release;
					}
				}
				stateB = (a + 0x73) % 128;
				try {
					intBuffer.dispose();
				} finally {
					intBuffer = null;
				}
				int next = stateC;
				stateD = (next + 69) % 128;
				stateA = (stateB + 31) % 128;
				stateD = (next + 75) % 128;
			}
			// For 3 ints this is 12 + 111 = 123 bytes, with data at 88..99.
			intBuffer = new NativeMemory(Native.getNativeSize(int.class) * length + offsetC);
			// The old intTmp referred to the intBuffer just freed, so it is released and replaced
			// by a fresh one-long slot.
			NativeMemory previousTmp = intTmp;
			if (previousTmp != null)
			{
				sum = stateB + 0x31;
				stateA = sum % 128;
				try {
					previousTmp.dispose();
				} finally {
					intTmp = null;
				}
				if (sum % 2 != 0) {
					int unused = 87 / 0;
				}
				sum = stateB + 0x39;
				stateA = sum % 128;
				if (sum % 2 == 0) {
					stateC = (stateD + 25) % 128;
				}
			}
			NativeMemory tmp = intTmp = new NativeMemory(Native.getNativeSize(long.class) * 1);
			NativeMemory buffer = intBuffer;
			long bufInAddr;
			try {
				Object[] args = {buffer};
				// Same static address lookup as in allocateBuffers, applied to intBuffer.
				bufInAddr = (Long) Class.forName(className)
						.getMethod(decodeString(26, '\0', 11).intern(), Class.forName(className))
						.invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				throw cause != null ? cause : e;
			}
			long offset = offsetD;
			Object bufInPtr;
			try {
				Object[] args = {bufInAddr + offset};
				bufInPtr = Class.forName(className).getDeclaredConstructor(long.class).newInstance(args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				throw cause != null ? cause : e;
			}
			try {
				Object[] args = new Object[2];
				args[1] = bufInPtr;
				args[0] = 0L;
				NativeMemory.class.getMethod(decodeString(37, '\u1d70', 10).intern(), long.class, Class.forName(className))
						.invoke(tmp, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				throw cause != null ? cause : e;
			}
			// recreate the temp memory
			NativeMemory previousAux = intAux;
			// An existing intAux is freed before createIntBuffer builds the replacement from the
			// new intTmp's address.
			if (previousAux != null) {
				sum = stateA + 0x37;
				stateB = sum % 128;
				try {
					previousAux.dispose();
				} finally {
					intAux = null;
				}
				if (sum % 2 == 0) {
					((NativeBuffer12) null).hashCode();
				}
				sum = stateA + 0x2f;
				stateB = sum % 128;
				if (sum % 2 == 0) {
					stateD = (stateC + 33) % 128;
				}
			}
			NativeMemory tmpNow = intTmp;
			stateC = (stateD + 59) % 128;
			long tempLongBufAddr;
			try {
				Object[] args = {tmpNow};
				// intTmp's address feeds createIntBuffer, and intAux keeps the scrambled result,
				// not the address itself.
				tempLongBufAddr = (Long) Class.forName(className)
						.getMethod(decodeString(26, '\0', 11).intern(), Class.forName(className))
						.invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				throw cause != null ? cause : e;
			}
			intAux = createIntBuffer(tempLongBufAddr);
			int next = stateC + 79;
			stateD = next % 128;
			if (next % 2 != 0) {
				stateB = stateA / -40 % 0 + 996;
			} else {
				stateB = (stateA + 122 - 1) % 128;
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Copies intLength ints from intBuffer starting at offsetD into a new array, through the
	 * (long, int[], int, int) counterpart of the method readBytes uses; a null intBuffer is
	 * reported as an IOException.
	 */
	public int[] readInts() throws IOException
	{
		try {
			int sum = stateA + 0x13;
			stateB = sum % 128;
			stateC = (sum % 2 == 0 ? stateD + 77 : stateD + 65) % 128;
			NativeMemory buffer = intBuffer;
			if (buffer == null)
			{
				throw new IOException(decodeString(97, '\0', 46).intern());
			}
			int length = intLength;
			int[] result = new int[length];
			long pointerData = offsetD;
			try {
				Object[] args = new Object[4];
				args[3] = length;
				args[2] = 0;
				args[1] = result;
				args[0] = pointerData;
				NativeMemory.class
						.getMethod(decodeString(88, '\u26fc', 4).intern(), long.class, int[].class, int.class, int.class)
						.invoke(buffer, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				throw cause != null ? cause : e;
			}
			sum = stateB + 0x5d;
			stateA = sum % 128;
			if (sum % 2 != 0) {
				stateD = (stateC + 121) % 128;
				((NativeBuffer12) null).hashCode();
				return result;
			}
			stateD = ((stateC = (stateD + 31) % 128) + 85) % 128;
			return result;
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Rebuilds the int group to ints.length and copies the array into intBuffer; which of the two
	 * branches runs depends on the shared counters, not on the argument.
	 */
	public void writeInts(int[] ints) throws IOException
	{
		try {
			// int[].class is the array parameter type for the reflective lookups below, which
			// selects the int[] overload instead of the byte[] one.
			Class<?> somecls = int[].class;
			int sum = stateB + 0x6d;
			stateA = sum % 128;
			if (sum % 2 != 0)
			{
				stateD = (stateC + 101) % 128;
				allocateIntBuffer(ints.length);
				NativeMemory dataMem = intBuffer;
				long writeOffset = 1 % offsetD;
				int length = ints.length;
				try {
					Object[] args = new Object[4];
					args[3] = length;
					args[2] = 1;
					args[1] = ints;
					args[0] = writeOffset;
					NativeMemory.class
							.getMethod(decodeString(92, '\u50dc', 5).intern(), long.class, somecls, int.class, int.class)
							.invoke(dataMem, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					throw cause != null ? cause : e;
				}
				stateC = (stateD + 35) % 128;
			}
			else
			{
				// This path writes all ints from array index 0 at offsetD, the offset readInts
				// reads from, so readInts returns the same values.
				allocateIntBuffer(ints.length);
				NativeMemory dataMem = intBuffer;
				long writeOffset = offsetD;
				int length = ints.length;
				try {
					Object[] args = new Object[4];
					args[3] = length;
					args[2] = 0;
					args[1] = ints;
					args[0] = writeOffset;
					NativeMemory.class
							.getMethod(decodeString(92, '\u50dc', 5).intern(), long.class, somecls, int.class, int.class)
							.invoke(dataMem, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					throw cause != null ? cause : e;
				}
			}
			sum = stateB + 0x3d;
			stateA = sum % 128;
			if (sum % 2 != 0) {
				int length = ((Object[]) null).length;
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Releases chipBuffer, chipTmp and chipAux.
	 */
	protected void disposeChipBuffers() {
		stateC = (stateD + 117) % 128;
		stateA = (stateB + 0x65) % 128;
		try {
			chipBuffer.dispose();
		} finally {
			chipBuffer = null;
		}
		stateD = (stateC + 85) % 128;
		int b = stateB;
		stateA = (b + 0x79) % 128;
		stateA = (b + 0x36 - 1) % 128;
		try {
			chipTmp.dispose();
		} finally {
			chipTmp = null;
		}
		int sum = stateB + 0xf;
		stateA = sum % 128;
		if (sum % 2 != 0)
		{
			stateC = (stateD + 105) % 128;
		}
		try {
			chipAux.dispose();
		} finally {
			chipAux = null;
		}
		int d = (stateC + 5) % 128;
		stateD = d;
		int a = stateA;
		stateB = (a + 0x35) % 128;
		stateC = (d + 121) % 128;
		sum = a + 0x7c - 1;
		stateB = sum % 128;
		if (sum % 2 == 0) {
			d += 7;
			stateC = d % 128;
			int length = ((Object[]) null).length;
		} else {
			d += 43;
			stateC = d % 128;
		}
	}

	/**
	 * Allocates one native long and stores value XOR 0x4AEFF76D at offset 0; allocateChipBuffer
	 * passes chipTmp's address and keeps the result as chipAux.
	 */
	private NativeMemory createChipBuffer(long value)
	{
		try {
			stateD = (stateC + 23) % 128;
			NativeMemory data = new NativeMemory(Native.getNativeSize(long.class) * 1);
			stateC = (stateD + 31) % 128;
			try {
				Object[] args = new Object[2];
				args[1] = value ^ 0x4AEFF76DL;
				args[0] = 0L;
				NativeMemory.class.getMethod(decodeString(0, '\ufae0', 7).intern(), long.class, long.class)
						.invoke(data, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				throw cause != null ? cause : e;
			}
			stateD = (stateC + 7) % 128;
			stateA = (stateB + 31) % 128;
			return data;
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Rebuilds the chip group for length ints: chipBuffer of 4 * length + 105 bytes, chipTmp
	 * holding an object for chipBuffer's address plus 82, and chipAux as chipTmp's masked address.
	 * composition is stored before any allocation, so it already holds the new length if an
	 * allocation then fails.
	 */
	public void allocateChipBuffer(int length)
	{
		try {
			String className = decodeString(7, '\ua83c', 19).intern();
			int sum = stateB + 0x37;
			stateA = sum % 128;
			boolean guarded;
			if (sum % 2 != 0) {
				guarded = true;
			} else {
				stateC = (stateD + 121) % 128;
				guarded = false;
			}
			release: {
				if (!guarded) {
					composition = length;
					if (chipBuffer == null) {
						break release;
					}
				} else {
					composition = length;
					NativeMemory current = chipBuffer;
					((NativeBuffer12) null).hashCode();
					if (current == null) {
						break release;
					}
					stateC = (stateD + 83) % 128;
				}
				try {
					chipBuffer.dispose();
				} finally {
					chipBuffer = null;
				}
				stateB = (stateA + 0x53) % 128;
			}
			// For 4 ints this is 16 + 105 = 121 bytes, with data at 82..97.
			chipBuffer = new NativeMemory(Native.getNativeSize(int.class) * length + offsetE);
			// An old chipTmp pointed into the chipBuffer freed above, so it is disposed before the
			// new slot is made.
			NativeMemory previousTmp = chipTmp;
			if (previousTmp != null)
			{
				stateB = (stateA + 92 - 1) % 128;
				try {
					previousTmp.dispose();
				} finally {
					chipTmp = null;
				}
				stateC = (stateD + 27) % 128;
				stateB = (stateA + 0x1d) % 128;
			}
			NativeMemory tmp = chipTmp = new NativeMemory(Native.getNativeSize(long.class) * 1);
			NativeMemory buffer = chipBuffer;
			long data_addr;
			try {
				Object[] args = {buffer};
				data_addr = (Long) Class.forName(className)
						.getMethod(decodeString(26, '\0', 11).intern(), Class.forName(className))
						.invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				throw cause != null ? cause : e;
			}
			long offset = offsetF;
			Object chipBufPtr;
			try {
				Object[] args = {data_addr + offset};
				chipBufPtr = Class.forName(className).getDeclaredConstructor(long.class).newInstance(args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				throw cause != null ? cause : e;
			}
			stateD = (stateC + 119) % 128;
			try {
				Object[] args = new Object[2];
				args[1] = chipBufPtr;
				args[0] = 0L;
				NativeMemory.class.getMethod(decodeString(37, '\u1d70', 10).intern(), long.class, Class.forName(className))
						.invoke(tmp, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				throw cause != null ? cause : e;
			}
			// recreate the temp memory
			NativeMemory previousAux = chipAux;
			boolean disposeAux;
			if (previousAux != null) {
				int step = (stateD = (stateC + 113) % 128) + 111;
				stateC = step % 128;
				disposeAux = step % 2 != 0;
			} else {
				stateD = (stateC + 111) % 128;
				disposeAux = false;
			}
			if (disposeAux)
			{
				stateA = (stateB + 0x61) % 128;
				try {
					previousAux.dispose();
				} finally {
					chipAux = null;
				}
				sum = stateB + 0x58 - 1;
				stateA = sum % 128;
				if (sum % 2 == 0) {
					stateD = (stateC + 43) % 128;
				}
			}
			NativeMemory tmpNow = chipTmp;
			stateC = (stateD + 57) % 128;
			long tempLongBufAddr;
			try {
				Object[] args = {tmpNow};
				tempLongBufAddr = (Long) Class.forName(className)
						.getMethod(decodeString(26, '\0', 11).intern(), Class.forName(className))
						.invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				throw cause != null ? cause : e;
			}
			// chipAux is rebuilt from the address of the chipTmp allocated in this call.
			chipAux = createChipBuffer(tempLongBufAddr);
			sum = stateB + 0x47;
			stateA = sum % 128;
			boolean trap = true;
			if (sum % 2 == 0) {
				int step = stateD + 19;
				stateC = step % 128;
				if (step % 2 != 0) {
					trap = false;
				}
			}
			if (trap) {
				int unused = 74 / 0;
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Copies composition ints from chipBuffer at offsetF into a new array; when chipBuffer is null
	 * the labeled block is left and an IOException with a decoded message is thrown.
	 */
	public int[] readChipInts() throws IOException
	{
		try {
			int c = (stateD + 37) % 128;
			stateC = c;
			int next = stateA + 74 - 0 - 1;
			stateB = next % 128;
			boolean guarded;
			if (next % 2 == 0) {
				guarded = true;
			} else {
				c += 13;
				stateD = c % 128;
				guarded = false;
			}
			read: {
				if (!guarded) {
					if (chipBuffer == null) {
						break read;
					}
				} else {
					NativeMemory current = chipBuffer;
					int unused = 28 / 0;
					if (current == null) {
						stateC = (stateD + 39) % 128;
						break read;
					}
				}
				// The length comes from the last allocateChipBuffer, so it matches the most recent
				// write.
				int length = composition;
				int[] result = new int[length];
				NativeMemory buffer = chipBuffer;
				long pointerData = offsetF;
				try {
					Object[] args = new Object[4];
					args[3] = length;
					args[2] = 0;
					args[1] = result;
					args[0] = pointerData;
					NativeMemory.class
							.getMethod(decodeString(88, '\u26fc', 4).intern(), long.class, int[].class, int.class, int.class)
							.invoke(buffer, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					throw cause != null ? cause : e;
				}
				int d = (stateD + 59) % 128;
				stateC = d;
				int sum = stateB + 0x65;
				stateA = sum % 128;
				if (sum % 2 != 0) {
					d += 29;
					stateD = d % 128;
				}
				return result;
			}
			throw new IOException(decodeString(143, '\ue5cf', 43).intern());
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Rebuilds the chip group to ints.length and copies the array in; the branch taken follows the
	 * shared counters.
	 */
	public void writeChipInts(int[] ints) throws IOException
	{
		try {
			Class<?> somecls = int[].class;
			int c = stateC;
			stateD = (c + 123) % 128;
			int d = (c + 81) % 128;
			stateD = d;
			int sum = stateB + 0x79;
			stateA = sum % 128;
			if (sum % 2 == 0) {
				allocateChipBuffer(ints.length);
				NativeMemory dataMem = chipBuffer;
				// Writes at offsetF, where readChipInts starts reading, so both use the same int
				// positions.
				long writeOffset = offsetF;
				int length = ints.length;
				stateD = (stateC + 67) % 128;
				try {
					Object[] args = new Object[4];
					args[3] = length;
					args[2] = 0;
					args[1] = ints;
					args[0] = writeOffset;
					NativeMemory.class
							.getMethod(decodeString(92, '\u50dc', 5).intern(), long.class, somecls, int.class, int.class)
							.invoke(dataMem, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					throw cause != null ? cause : e;
				}
			} else {
				d += 123;
				stateC = d % 128;
				allocateChipBuffer(ints.length);
				NativeMemory dataMem = chipBuffer;
				long writeOffset = offsetF + 1;
				int length = ints.length;
				try {
					Object[] args = new Object[4];
					args[3] = length;
					args[2] = 0;
					args[1] = ints;
					args[0] = writeOffset;
					NativeMemory.class
							.getMethod(decodeString(92, '\u50dc', 5).intern(), long.class, somecls, int.class, int.class)
							.invoke(dataMem, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					throw cause != null ? cause : e;
				}
			}
			stateA = (stateB + 0x33) % 128;
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Releases longBuffer, longTmp and longAux.
	 */
	protected void disposeLongBuffers()
	{
		stateA = (stateB + 0x6f) % 128;
		try {
			longBuffer.dispose();
		} finally {
			longBuffer = null;
		}
		int b = stateB;
		stateA = (b + 55 - 1 - 1) % 128;
		stateD = (stateC + 7) % 128;
		stateA = (b + 0x75) % 128;
		try {
			longTmp.dispose();
		} finally {
			longTmp = null;
		}
		stateD = (stateC + 35) % 128;
		int low = (stateB + 0xd) % 128;
		stateA = low;
		stateB = (low + 0x3b) % 128;
		try {
			longAux.dispose();
		} finally {
			longAux = null;
		}
		int a = stateA;
		stateB = (a + 0x57) % 128;
		stateC = (stateD + 3) % 128;
		stateB = (a + 8 - 1) % 128;
	}

	// splits value into bytes, scrambles them with a rolling key and packs them back
	private NativeMemory createLongBuffer(long value)
	{
		try {
			NativeMemory data = new NativeMemory(Native.getNativeSize(long.class) * 1);
			// Eight entries, one per byte of the long, split little-endian as in createIntBuffer.
			int count = Native.getNativeSize(long.class) / Native.getNativeSize(byte.class);
			byte[] expected_result = new byte[count];
			stateC = (stateD + 71) % 128;
			stateA = (stateB + 0x21) % 128;
			int index = 0;
			while (index < count) {
				int a = stateA;
				int sum = a + 0x21;
				stateB = sum % 128;
				if (sum % 2 == 0) {
					stateC = (stateD + 95) % 128;
					int high = index & 0x40;
					int left = (index ^ 0x40 | high) << 1;
					int right = -(~high & (index | 0x40));
					expected_result[index] = (byte) (int) ((255L >> index % 95 ^ value) >>> ((left | right) << 1) - (right ^ left));
					index += 62;
					index = index - 1;
					stateC = (stateD + 75) % 128;
				} else {
					stateC = (stateD + 91) % 128;
					int shift = index * 8;
					expected_result[index] = (byte) (int) ((255L << shift & value) >> shift);
					index = index + 1;
				}
				stateB = (a + 0x7b) % 128;
			}
			stateD = (stateC + 123) % 128;
			int step = stateC + 107;
			stateD = step % 128;
			if (step % 2 != 0) {
				int b = stateB;
				stateA = (b & 0x48) / ((b | 0x48) >> 0 & ~0) % 0 >>> 18780;
			} else {
				stateA = (stateB + 0x4b) % 128;
			}
			// Seed for the long group's rolling key; the XOR-and-advance loop matches
			// createIntBuffer's, so byte i's key depends on the seed and on bytes 0..i-1.
			int iterator = 792322592;
			int bits = Native.getNativeSize(int.class) * 8;
			int i = 0;
			while (i < count) {
				stateC = (stateD + 83) % 128;
				stateB = (stateA + 0x73) % 128;
				int original = expected_result[i] & 0xff;
				expected_result[i] = (byte) (expected_result[i] ^ (byte) (iterator & 0xff));
				int rotation = i % bits;
				iterator = (iterator << rotation | iterator >>> (bits - 1 - rotation)) * ~original;
				i = i + 1;
				int next = stateD + 81;
				stateC = next % 128;
				if (next % 2 == 0) {
					int masked = stateB & 0x16;
					int shifted = masked << (masked & masked);
					stateA = shifted << 5122;
				} else {
					stateA = (stateB + 0x41) % 128;
				}
			}
			int sum = stateA + 0x67;
			stateB = sum % 128;
			if (sum % 2 != 0) {
				stateC = (stateD + 63) % 128;
			}
			long data_int = 0L;
			int position = 0;
			while (position < count) {
				stateD = (stateC + 59) % 128;
				int low = (stateB + 0x46 - 1) % 128;
				stateA = low;
				// Little-endian repack, masked with 0xff so negative bytes do not sign-extend into
				// higher bits.
				data_int |= (long) (expected_result[position] & 0xff) << position * 8;
				position = position + 1;
				stateB = (low + 0x2f) % 128;
			}
			try {
				Object[] args = new Object[2];
				args[1] = data_int;
				args[0] = 0L;
				NativeMemory.class.getMethod(decodeString(0, '\ufae0', 7).intern(), long.class, long.class)
						.invoke(data, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				throw cause != null ? cause : e;
			}
			stateB = (stateA + 0x1b) % 128;
			return data;
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Rebuilds the long group for length ints: longBuffer of 4 * length + 109 bytes, longTmp
	 * holding an object for longBuffer's address plus 84, and longAux from longTmp's address
	 * through createLongBuffer. byteCount is set first, before any allocation.
	 */
	public void allocateLongBuffer(int length)
	{
		try {
			String className = decodeString(7, '\ua83c', 19).intern();
			int d = (stateC + 41) % 128;
			stateD = d;
			int b = (stateA + 0x77) % 128;
			stateB = b;
			byteCount = length;
			NativeMemory previous = longBuffer;
			if (previous != null)
			{
				stateA = (b + 0x29) % 128;
				try {
					previous.dispose();
				} finally {
					longBuffer = null;
				}
				int step = stateD + 1;
				stateC = step % 128;
				if (step % 2 != 0) {
					stateA = (stateB + 0x17) % 128;
				} else {
					int mixed = stateB | 0x49;
					stateA = mixed - (mixed >> 0) + 25180;
				}
			} else {
				d += 49;
				stateC = d % 128;
			}
			// For 2 ints this is 8 + 109 = 117 bytes, with data at 84..91.
			longBuffer = new NativeMemory(Native.getNativeSize(int.class) * length + offsetG);
			// The old longTmp referred to the longBuffer just freed, so it is released and
			// replaced.
			NativeMemory previousTmp = longTmp;
			if (previousTmp != null)
			{
				stateB = (stateA + 0x4f) % 128;
				try {
					previousTmp.dispose();
				} finally {
					longTmp = null;
				}
				stateA = (stateB + 40 - 1) % 128;
			}
			NativeMemory tmp = longTmp = new NativeMemory(Native.getNativeSize(long.class) * 1);
			NativeMemory buffer = longBuffer;
			long dataAddr;
			try {
				Object[] args = {buffer};
				dataAddr = (Long) Class.forName(className)
						.getMethod(decodeString(26, '\0', 11).intern(), Class.forName(className))
						.invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				throw cause != null ? cause : e;
			}
			long offset = offsetH;
			Object inPtr;
			try {
				Object[] args = {dataAddr + offset};
				inPtr = Class.forName(className).getDeclaredConstructor(long.class).newInstance(args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				throw cause != null ? cause : e;
			}
			stateC = (stateD + 53) % 128;
			try {
				Object[] args = new Object[2];
				args[1] = inPtr;
				args[0] = 0L;
				NativeMemory.class.getMethod(decodeString(37, '\u1d70', 10).intern(), long.class, Class.forName(className))
						.invoke(tmp, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				throw cause != null ? cause : e;
			}
			// recreate the temp memory
			NativeMemory previousAux = longAux;
			// An existing longAux is freed before createLongBuffer makes its replacement.
			if (previousAux != null)
			{
				stateA = (stateB + 0x57) % 128;
				try {
					previousAux.dispose();
				} finally {
					longAux = null;
				}
				int sum = stateB + 0x57;
				stateA = sum % 128;
				if (sum % 2 != 0)
				{
					stateD = (stateC + 25) % 128;
				}
				else
				{
					stateC = (stateD + 105) % 128;
				}
			}
			NativeMemory tmpNow = longTmp;
			stateD = (stateC + 125) % 128;
			long tempLongBufAddr;
			try {
				Object[] args = {tmpNow};
				tempLongBufAddr = (Long) Class.forName(className)
						.getMethod(decodeString(26, '\0', 11).intern(), Class.forName(className))
						.invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				throw cause != null ? cause : e;
			}
			longAux = createLongBuffer(tempLongBufAddr);
			stateA = (stateB + 33 - 1 - 1) % 128;
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * The result is an int[] of byteCount entries copied from longBuffer at offsetH; a null
	 * longBuffer leaves the labeled block and ends in an IOException.
	 */
	public int[] readLongs() throws IOException
	{
		try {
			int step = stateC + 33;
			int d = step % 128;
			stateD = d;
			boolean guarded;
			if (step % 2 != 0) {
				int mixed = stateB ^ 0x16;
				int shifted = mixed >>> mixed + 1;
				stateA = shifted + 20985;
				if (shifted << 4 == 0) {
					d += 69;
					stateC = d % 128;
					guarded = false;
				} else {
					guarded = true;
				}
			} else {
				int sum = stateB + 0x15;
				stateA = sum % 128;
				if (sum % 2 == 0) {
					d += 69;
					stateC = d % 128;
					guarded = false;
				} else {
					guarded = true;
				}
			}
			read: {
				if (guarded) {
					NativeMemory current = longBuffer;
					int unused = ((Object[]) null).length;
					if (current == null) {
						break read;
					}
				} else if (longBuffer == null) {
					break read;
				}
				int length = byteCount;
				int[] result = new int[length];
				NativeMemory buffer = longBuffer;
				long pointerData = offsetH;
				try {
					Object[] args = new Object[4];
					args[3] = length;
					args[2] = 0;
					args[1] = result;
					args[0] = pointerData;
					NativeMemory.class
							.getMethod(decodeString(88, '\u26fc', 4).intern(), long.class, int[].class, int.class, int.class)
							.invoke(buffer, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					throw cause != null ? cause : e;
				}
				int next = stateC + 45;
				stateD = next % 128;
				boolean trap;
				if (next % 2 != 0) {
					int shifted = stateA << -1 | 0;
					int squared = shifted / 1 * shifted;
					stateB = squared >> 23171;
					trap = squared * 2 == 0;
				} else {
					int sum = stateA + 108 - 1;
					stateB = sum % 128;
					trap = sum % 2 == 0;
				}
				if (trap) {
					((NativeBuffer12) null).hashCode();
				}
				return result;
			}
			throw new IOException(decodeString(186, '\0', 36).intern());
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Rebuilds the long group to array.length and copies the ints from index 0 at offsetH, where
	 * readLongs reads them back.
	 */
	public void writeLongs(int[] array) throws IOException
	{
		try {
			int step = stateC + 103;
			stateD = step % 128;
			int mixed;
			if (step % 2 == 0) {
				mixed = (stateB + 0x73) % 128;
			} else {
				int b = stateB;
				int flipped = b ^ 0xa;
				int masked = b & 0xa;
				int zero = -(-(masked ^ masked));
				mixed = (flipped ^ zero) * ((zero & flipped) % 1) * 30854;
			}
			stateA = mixed;
			allocateLongBuffer(array.length);
			NativeMemory dataMem = longBuffer;
			long writeOffset = offsetH;
			int length = array.length;
			try {
				Object[] args = new Object[4];
				args[3] = length;
				args[2] = 0;
				args[1] = array;
				args[0] = writeOffset;
				NativeMemory.class
						.getMethod(decodeString(92, '\u50dc', 5).intern(), long.class, int[].class, int.class, int.class)
						.invoke(dataMem, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				throw cause != null ? cause : e;
			}
			int sum = stateB + 0xa - 1;
			stateA = sum % 128;
			if (sum % 2 != 0) {
				int unused = ((Object[]) null).length;
				return;
			}
			stateD = (stateC + 77) % 128;
			stateC = (stateD + 9) % 128;
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Releases ptrBuffer, ptrTmp and ptrAux.
	 */
	protected void disposePtrBuffers()
	{
		stateA = (stateB + 0x47) % 128;
		try {
			ptrBuffer.dispose();
		} finally {
			ptrBuffer = null;
		}
		stateC = (stateD + 83) % 128;
		int b = (stateA + 0x7b) % 128;
		stateB = b;
		stateA = (b + 9) % 128;
		try {
			ptrTmp.dispose();
		} finally {
			ptrTmp = null;
		}
		int step = stateD + 3;
		int c = step % 128;
		stateC = c;
		if (step % 2 == 0) {
			int current = stateA;
			int mask = current | 0x66;
			int mixed = current & 0x66 ^ -(-(mask | mask));
			stateB = (mixed - mixed) * 305;
		} else {
			stateB = (stateA + 0x17) % 128;
		}
		c += 17;
		stateD = c % 128;
		int a = stateA;
		boolean trap;
		if (c % 2 != 0) {
			a -= 102;
			int half = a >>> 1;
			stateB = half << 14250;
			trap = half - 3 == 0;
		} else {
			a += 112;
			int next = a - 1;
			stateB = next % 128;
			trap = next % 2 == 0;
		}
		try {
			ptrAux.dispose();
		} finally {
			ptrAux = null;
		}
		if (trap) {
			((NativeBuffer12) null).hashCode();
		}
		int sum = stateB + 0x79;
		int low = sum % 128;
		stateA = low;
		if (sum % 2 == 0) {
			stateC = (stateD + 113) % 128;
		}
		stateD = (stateC + 63) % 128;
		stateB = (low + 0xb) % 128;
	}

	// splits value into bytes, scrambles them with a rolling key and packs them back
	private NativeMemory createPtrBuffer(long value)
	{
		try {
			NativeMemory data = new NativeMemory(Native.getNativeSize(long.class) * 1);
			int count = Native.getNativeSize(long.class) / Native.getNativeSize(byte.class);
			byte[] expected_result_bytes = new byte[count];
			stateB = (stateA + 0x1f) % 128;
			int index = 0;
			while (index < count) {
				stateC = (stateD + 79) % 128;
				int b = stateB;
				int sum = b + 71;
				stateA = sum % 128;
				boolean plain;
				if (sum % 2 != 0) {
					int step = stateD + 57;
					stateC = step % 128;
					plain = step % 2 == 0;
				} else {
					plain = true;
				}
				if (plain) {
					int shift = index * 8;
					expected_result_bytes[index] = (byte) (int) ((255L << shift & value) >> shift);
					index = index + 1;
				} else {
					expected_result_bytes[index] = (byte) (int) (value - (255L >>> (index >>> 22)) >> (index << 102));
					index = index + 0x2a;
				}
				b += 69;
				stateA = b % 128;
				if (b % 2 == 0) {
					stateC = (stateD + 47) % 128;
				}
			}
			stateC = (stateD + 107) % 128;
			stateB = (stateA + 0x1a - 1) % 128;
			// Seed for the pointer group's rolling key; the split, XOR-and-advance and repack
			// steps match createIntBuffer, and only this seed and the counter updates differ.
			int iterator = 1065675120;
			int bits = Native.getNativeSize(int.class) * 8;
			int i = 0;
			while (i < count) {
				stateA = (stateB + 0x53) % 128;
				int original = expected_result_bytes[i] & 0xff;
				expected_result_bytes[i] = (byte) (expected_result_bytes[i] ^ (byte) (iterator & 0xff));
				int rotation = i % bits;
				iterator = (iterator << rotation | iterator >>> (bits - 1 - rotation)) * ~original;
				i = i + 1;
				int sum = stateA + 0x55;
				stateB = sum % 128;
				if (sum % 2 != 0) {
					stateC = (stateD + 43) % 128;
				}
			}
			stateD = (stateC + 121) % 128;
			stateC = (stateD + 91) % 128;
			stateB = (stateA + 0x2d) % 128;
			long data_int = 0L;
			int position = 0;
			while (position < count) {
				int low = (stateA + 0x31) % 128;
				stateB = low;
				// Little-endian repack with 0xff masking, as in the other scramble methods.
				data_int |= (long) (expected_result_bytes[position] & 0xff) << position * 8;
				position = position + 1;
				stateA = (low + 0x4f) % 128;
			}
			stateD = (stateC + 119) % 128;
			try {
				Object[] args = new Object[2];
				args[1] = data_int;
				args[0] = 0L;
				NativeMemory.class.getMethod(decodeString(0, '\ufae0', 7).intern(), long.class, long.class)
						.invoke(data, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				throw cause != null ? cause : e;
			}
			int step = stateC + 93;
			stateD = step % 128;
			if (step % 2 != 0) {
				int mixed = stateB | 0xffffffd6;
				int one = mixed / mixed;
				stateA = (one & 0) * ((one | 0) % 1) - 23339;
			} else {
				stateA = (stateB + 0x6a - 1) % 128;
			}
			return data;
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Requires bufferTmp, intAux, chipAux and longAux, checked in that order; if any is null the
	 * build block is left and an IOException with a decoded message is thrown. Otherwise it
	 * rebuilds the pointer group, registers ptrAux and the four other masked slots with
	 * NativeBridge.Memory.registerBuffers, and returns the int found at offsetJ of ptrBuffer. This
	 * class never writes that slot, so the value is whatever the block holds after registration.
	 */
	public int getPointer() throws IOException
	{
		try {
			String className = decodeString(7, '\ua83c', 19).intern();
			int b = stateB;
			stateA = (b + 0x6f) % 128;
			build: {
				if (bufferTmp == null) {
					break build;
				}
				stateA = (b + 0x21) % 128;
				if (intAux == null) {
					break build;
				}
				int low = (b + 0x62 - 1) % 128;
				stateA = low;
				if (chipAux == null) {
					break build;
				}
				int sum = low + 0x4d;
				stateB = sum % 128;
				if (sum % 2 == 0) {
					NativeMemory current = longAux;
					((NativeBuffer12) null).hashCode();
					if (current == null) {
						break build;
					}
				} else if (longAux == null) {
					break build;
				}
				stateB = (stateA + 0x5b) % 128;
				sum = stateB + 85;
				stateA = sum % 128;
				boolean guarded;
				if (sum % 2 != 0) {
					int step = stateD + 91;
					stateC = step % 128;
					guarded = step % 2 != 0;
				} else {
					guarded = false;
				}
				// recreate the pointer memory
				release: {
					if (!guarded) {
						if (ptrBuffer == null) {
							break release;
						}
						stateD = (stateC + 91) % 128;
					} else {
						NativeMemory current = ptrBuffer;
						((NativeBuffer12) null).hashCode();
						if (current == null) {
							break release;
						}
					}
					try {
						ptrBuffer.dispose();
					} finally {
						ptrBuffer = null;
					}
					stateB = (stateA + 9) % 128;
				}
				// A single int plus 123 bytes of padding gives 127 bytes, with the int read at
				// offset 82.
				ptrBuffer = new NativeMemory(Native.getNativeSize(int.class) * 1 + offsetI);
				NativeMemory previousTmp = ptrTmp;
				// Any old ptrTmp referred to the ptrBuffer freed above; it is disposed before a
				// new one-long slot replaces it.
				if (previousTmp != null)
				{
					stateC = (stateD + 75) % 128;
					stateA = (stateB + 0x5f) % 128;
					try {
						previousTmp.dispose();
					} finally {
						ptrTmp = null;
					}
					int step = stateD + 107;
					int c = step % 128;
					stateC = c;
					boolean advance;
					if (step % 2 == 0)
					{
						int masked = stateB & 0x2b;
						int same = (stateB ^ 0x2b) & masked ^ masked;
						int product = same * (same << 1);
						stateA = product - 14560;
						advance = product / 5 == 0;
					}
					else
					{
						int total = stateB + 0x3f;
						stateA = total % 128;
						advance = total % 2 == 0;
					}
					if (advance) {
						c += 97;
						stateD = c % 128;
					}
				} else {
					stateC = (stateD + 25) % 128;
				}
				NativeMemory tmp = ptrTmp = new NativeMemory(Native.getNativeSize(long.class) * 1);
				NativeMemory buffer = ptrBuffer;
				long dataAddr;
				try {
					Object[] args = {buffer};
					// Address of the fresh ptrBuffer; ptrTmp gets an object for this address plus
					// 82, which matches where the int is read below.
					dataAddr = (Long) Class.forName(className)
							.getMethod(decodeString(26, '\0', 11).intern(), Class.forName(className))
							.invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					throw cause != null ? cause : e;
				}
				long offset = offsetJ;
				Object inPtr;
				try {
					Object[] args = {dataAddr + offset};
					inPtr = Class.forName(className).getDeclaredConstructor(long.class).newInstance(args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					throw cause != null ? cause : e;
				}
				stateD = (stateC + 61) % 128;
				try {
					Object[] args = new Object[2];
					args[1] = inPtr;
					args[0] = 0L;
					NativeMemory.class.getMethod(decodeString(37, '\u1d70', 10).intern(), long.class, Class.forName(className))
							.invoke(tmp, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					throw cause != null ? cause : e;
				}
				NativeMemory previousAux = ptrAux;
				boolean disposeAux;
				if (previousAux != null) {
					int step = stateD + 23;
					stateC = step % 128;
					disposeAux = step % 2 != 0;
				} else {
					disposeAux = false;
				}
				if (disposeAux)
				{
					int total = stateB + 0x35;
					stateA = total % 128;
					try {
						previousAux.dispose();
					} finally {
						ptrAux = null;
					}
					if (total % 2 != 0) {
						int unused = 18 / 0;
					}
					stateA = (stateB + 0x38 - 1) % 128;
				}
				NativeMemory tmpNow = ptrTmp;
				stateD = (stateC + 75) % 128;
				long tempLongBufAddr;
				try {
					Object[] args = {tmpNow};
					tempLongBufAddr = (Long) Class.forName(className)
							.getMethod(decodeString(26, '\0', 11).intern(), Class.forName(className))
							.invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					throw cause != null ? cause : e;
				}
				// ptrAux is built from ptrTmp's address, so it has to come after ptrTmp is filled;
				// registerBuffers receives it together with the other four groups' masked slots,
				// in this argument order.
				ptrAux = createPtrBuffer(tempLongBufAddr);
				app.bridge.NativeBridge.Memory.registerBuffers(ptrAux, bufferTmp, intAux, chipAux, longAux);
				NativeMemory target = ptrBuffer;
				long pointerData = offsetJ;
				int bytes_int;
				try {
					Object[] args = {pointerData};
					// A NativeMemory method taking only a long offset and returning Integer
					// supplies the result from ptrBuffer at offset 82.
					bytes_int = (Integer) NativeMemory.class
							.getMethod(decodeString(272, '\0', 6).intern(), long.class).invoke(target, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					throw cause != null ? cause : e;
				}
				int total = stateA + 0x75;
				stateB = total % 128;
				if (total % 2 == 0) {
					stateC = (stateD + 59) % 128;
					int unused = ((Object[]) null).length;
					return bytes_int;
				}
				return bytes_int;
			}
			throw new IOException(decodeString(222, '\u3a95', 50).intern());
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Frees the input, int, chip, long and pointer groups in that order; each dispose method frees
	 * its group's three blocks and nulls the fields.
	 */
	public void releaseAll() {
		int c = ((stateD = (stateC + 117) % 128) + 39) % 128;
		stateC = c;
		int sum = stateA + 0x2f;
		stateB = sum % 128;
		boolean k;
		if (sum % 2 == 0) {
			c += 75;
			stateD = c % 128;
			k = c % 2 == 0;
		} else {
			c += 29;
			stateD = c % 128;
			k = false;
		}
		disposeInputBuffers();
		disposeIntBuffers();
		disposeChipBuffers();
		disposeLongBuffers();
		disposePtrBuffers();
		if (k)
		{
			((NativeBuffer12) null).hashCode();
		}
	}    

	/**
	 * Runs once at class load. initDecodeTable has to come first because decodeString reads
	 * decodeChars and decodeKey; stateA and stateB are reset to 0 and 1 before the decode, and the
	 * last two lines mix the counters again.
	 */
	static 
	{
		initDecodeTable();
		stateA = 0;
		stateB = 1;
		decodedText = new String(decodeString(278, '\0', 23).intern());
		stateD = ((stateC = (stateD + 51) % 128) + 17) % 128;
		stateB = (stateA + 38 - 1) % 128;
	}

	/**
	 * Sets the key and character table that decodeString reads; the static initializer calls it
	 * before any decode.
	 */
	static void initDecodeTable() {
		decodeKey = 2752244517182260187L;
		decodeChars = new char[] { };
	}

	/**
	 * The cast to T is erased, and T is inferred as an unchecked type at each call, so any
	 * Throwable, checked or not, leaves unchanged; the RuntimeException return type only lets
	 * callers write throw rethrow(t).
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * Builds len chars from the slice of decodeChars starting at position. On the even-step path,
	 * char i is decodeChars[position + i] XOR (i * decodeKey) XOR xor, cut to 16 bits. Call sites
	 * pass adjacent slices such as (0, 7), (7, 19) and (26, 11), which cover indices 0..6, 7..25
	 * and 26..36.
	 */
	private static String decodeString(final int position, final char xor, final int len)
	{
		final char[] out = new char[len];
		stateC = (stateD + 91) % 128;
		int i = 0;
		while (i < len) {
			int step = stateC + 61;
			stateD = step % 128;
			if (step % 2 == 0) {
				// i * decodeKey is a long product; the char cast keeps only its low 16 bits, so
				// each index mixes in a different 16-bit value.
				out[i] = (char) (int) (decodeChars[position + i] ^ i * decodeKey ^ xor);
				i++;
				continue;
			}
			out[i] = (char) (int) (decodeChars[position >> i] % (i & decodeKey) & xor);
			i += 85;
		}
		return new String(out);
	}

	/**
	 * JNA Memory subclass used for every block in this class. It is an inner class, so each
	 * instance is tied through the implicit enclosing reference to the NativeBuffer12 that created
	 * it.
	 */
	public class NativeMemory extends com.sun.jna.Memory {

		private static byte[] decodeBytes = null;
		private static int keyLength;
		private static int decodeIndex;
		private static int guard;
		
		static {
			initDecodeBytes();
			decodeIndex = 0;
			guard = 1;
		}
		
		/**
		 * Allocates size bytes of native memory through the JNA Memory constructor.
		 */
		public NativeMemory(long size) {
			super(size);
		}

		/**
		 * Frees the native block through JNA's Memory.dispose; guard is updated from decodeIndex
		 * before the free.
		 */
		@Override
		public void dispose()
		{
			try {
				int index = decodeIndex;
				int sum = index + 0x57;
				guard = sum % 128;
				boolean check = sum % 2 == 0;
				super.dispose();
				if (check) {
					byte b = (byte) 0;
					byte c = b;
					try {
						((Integer) Object.class.getMethod(decodeText(b, c, c), (Class<?>[]) null)
								.invoke(null, (Object[]) null)).intValue();
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						throw cause != null ? cause : e;
					}
				}
			} catch (Throwable t) {
				throw rethrow(t);
			}
		}

		/**
		 * Produces count * 4 + 8 bytes. The first is seed * 3 + 104, and each later byte is the
		 * previous one minus data[position] plus 3, reading data upward from index 4 - offset * 4.
		 * With seed 0 and offset 0, the first byte is 104 and data is read from index 4. The
		 * String(byte[], int) constructor with high byte 0 turns each byte into one char.
		 */
		private static String decodeText(final short seed, final int offset, final short count)
		{
			final byte[] data = decodeBytes;
			final int length = count * 4 + 8;
			int position = 4 - offset * 4;
			int symbol = seed * 3 + 104;
			final byte[] out = new byte[length];
			decode: {
				int step;
				int index;
				if (data == null) {
					step = position;
					index = 0;
				} else {
					index = 0;
					out[index] = (byte) symbol;
					if (++index == length) {
						break decode;
					}
					step = data[position];
				}
				while (true) {
					position++;
					symbol = symbol + -step + 3;
					out[index] = (byte) symbol;
					if (++index == length) {
						break;
					}
					step = data[position];
				}
			}
			return new String(out, 0);
		}

		/**
		 * Sets decodeBytes and keyLength; runs from the static initializer before decodeIndex and
		 * guard are set.
		 */
		private static void initDecodeBytes() {
			decodeBytes = new byte[] { };
			keyLength = 64;
		}

		/**
		 * Same unchecked rethrow as the outer class, used by dispose.
		 */
		private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}
}

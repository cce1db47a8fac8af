/*
 * Builds an encrypted data block: the constructor draws a fresh random key, encrypts the source
 * bytes with ByteCipher using a password taken from the ExternCoder, wipes the temporary buffers,
 * then checks and stores the format fields. Package-level getters expose the stored values, and
 * clear wipes the key and ciphertext in place.
 */
package app.memory;

import util.crypto.core.CharBlockCipher;

public final class CipherBlock2
{
	/**
	 * Shared table that decode copies on each call, so the in-place transform never alters it.
	 */
	private static int[] pool;
	private final byte version;
	private final int blockSize;
	private final int padding;
	private final int keySize;
	private final int dataLength;
	private final byte[] key;
	private final byte[] encrypted;

	static
	{
		initPool();
	}

	/* version must be 2, blockSize must be 255, padding must lie within 0..255.
	 * If wiped is set, the data handle and the key holder are released after encryption. */
	public CipherBlock2(byte version, int blockSize, int padding, int keySize, ExternCoder key, ByteSource data,
			boolean wiped)
	{
		Preconditions.checkNotNull(key);
		Preconditions.checkNotNull(data);
		Preconditions.checkNotNull(Integer.valueOf(keySize));
		if (keySize != CipherMetaInfo.KEYSIZE_128BIT.getBits())
		{
			throw new IllegalArgumentException(decode(new int[]{}, 13).intern());
		}
		SecureRandomHolder prng = new SecureRandomHolder();
		// 16 bytes is the 128 bits required by the keySize check above.
		byte[] keyBuf = prng.randomBytes(16);
		{
			SecureRandomHolder secure_rand= new SecureRandomHolder();
			// The password bytes come from the key's string form in the platform default charset.
			byte[] passwd= ((ExternCoderImpl) key).getValue().toString().getBytes();
			byte[] dataToEncrypt= data.getData();
			try{
				ByteCipher cipher= new ByteCipher(keyBuf, secure_rand, keySize, data.getSize());
				this.encrypted= cipher.process(dataToEncrypt, passwd);}
			finally{
				// Runs even when encryption throws, so the plain password and data copies are
				// always wiped.
				Preconditions.wipe(passwd);
				Preconditions.wipe(dataToEncrypt);
				if(wiped){
					data.release();
					key.destroy();
				}
			}
		}
		// These checks run only after encryption, so a rejected version, block size or padding
		// still leaves the data released and the key destroyed when wiped is set.
		if (version == 2)
		{
			this.version = version;
		} else
		{
			throw new IllegalArgumentException(decode(new int[]{}, 23).intern());
		}
		if (blockSize == 255)
		{
			this.blockSize = blockSize;
		} else
		{
			throw new IllegalArgumentException(decode(new int[]{}, 13).intern());
		}
		if (padding >= 0 && padding <= 255)
		{
			this.padding = padding;
		} else
		{
			throw new IllegalArgumentException(decode(new int[]{}, 13).intern());
		}
		this.keySize = keySize;
		this.dataLength = data.getSize();
		this.key = keyBuf;
	}

	byte getVersion() { return version; }
	int getBlockSize() { return blockSize; }
	int getPadding() { return padding; }
	int getDataLength() { return dataLength; }
	/**
	 * Returns the internal array itself, so clear also wipes what callers hold.
	 */
	byte[] getEncrypted() { return this.encrypted; }
	byte[] getKey() { return this.key; }
	
	public void clear()
	{
		Preconditions.wipe(this.key);
		Preconditions.wipe(this.encrypted);
	}
	
	/* Decodes an obfuscated string: each pair of ints is one block of four chars. */
	private static java.lang.String decode(int[] data, int length) {
		char[] block= new char[4];
		char[] out= new char[data.length << 1];
		int[] keyTable= (int[]) pool.clone();
		// Each int holds two chars, high 16 bits first; two ints give four chars.
		for (int i=0; i<data.length; i+=2) {
			block[0]= (char) (data[i] >> 16);
			block[1]= (char) data[i];
			block[2]= (char) (data[i+1] >> 16);
			block[3]= (char) data[i+1];
			CharBlockCipher.transform(block, keyTable, false);
			int pos= i << 1;
			out[pos]= block[0];
			out[pos+1]= block[1];
			out[pos+2]= block[2];
			out[pos+3]= block[3];
		}
		// Output holds two chars per int and is cut to the requested length.
		return new java.lang.String(out, 0, length);
	}

	static void initPool() {
		pool= new int[]{};
	}
}

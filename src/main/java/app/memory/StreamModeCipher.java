package app.memory;

import util.crypto.core.CharMixer;

public class StreamModeCipher extends BaseCipher {
   private static long keyMask = 2275754820611216433L;
    private static char xorChar;
   private static int stateIndex;
    private static int stateCache;
    private static int phase = 1;

    private Encoder encoder;
    private byte[] chainBlock;

    public StreamModeCipher() {
        this(new Sha1Digest());
    }

    public StreamModeCipher(Digest digest) {
        this.encoder = new KeyedDigest(digest);
        this.chainBlock = new byte[this.encoder.getMacSize()];
    }

    private void computeBlock(byte[] salt, int iterationCount, byte[] counter, byte[] output, int outputOffset) {
        if (iterationCount == 0) {
            throw new IllegalArgumentException(decodeText("", "", "", '\u0000', -1121518640).intern());
        }

        if (salt != null) {
            stateCache = (phase + 69) % 128;
            this.encoder.update(salt, 0, salt.length);
            phase = (stateCache + 31) % 128;
        }

        this.encoder.update(counter, 0, counter.length);
        this.encoder.doFinal(this.chainBlock, 0);

        System.arraycopy(this.chainBlock, 0, output, outputOffset, this.chainBlock.length);

        int iteration = 1;

        for (; iteration < iterationCount; iteration++) {
            this.encoder.update(this.chainBlock, 0, this.chainBlock.length);
            this.encoder.doFinal(this.chainBlock, 0);

            for (int i = 0; i != this.chainBlock.length; i++) {
                phase = (stateCache + 73) % 128;
                output[outputOffset + i] = (byte) (output[outputOffset + i] ^ this.chainBlock[i]);
            }
        }
    }

    private byte[] deriveBytes(int outputBytes) {
        int digestBytes = this.encoder.getMacSize();
        int blockCount = (outputBytes + digestBytes - 1) / digestBytes;
        byte[] counter = new byte[4];
        byte[] result = new byte[blockCount * digestBytes];
        KeyParameter keyParam = new KeyParameter(password);

        this.encoder.init(keyParam);
        phase = (stateCache + 9) % 128;
        int offset = 0;

        for (int block = 1; block <= blockCount; block++) {
            int check = phase + 45;
            stateCache = check % 128;
            int index;
            if (check % 2 != 0) {
                index = 2;
            } else {
                index = 3;
            }

            // increments the big-endian block counter, carrying into higher bytes
            while (++counter[index] == 0) {
                int carryCheck = phase + 55;
                stateCache = carryCheck % 128;
                if (carryCheck % 2 != 0) {
                    index += 108;
                } else {
                    index--;
                }
            }

            computeBlock(this.salt, this.iterationCount, counter, result, offset);
            offset += digestBytes;
        }

        return result;
    }

    public CipherParameters generateKey(int keySize) {
        byte[] derived = deriveBytes(keySize / 8);
        KeyParameter key = new KeyParameter(derived, 0, keySize / 8);

        int check = stateCache + 51;
        phase = check % 128;
        if (check % 2 == 0) {
            // throws NullPointerException on this counter state
            int length = ((Object[]) null).length;
        }
        return key;
    }

    public CipherParameters generateParameters(int keySize) {
        phase = (stateCache + 77) % 128;
        CipherParameters params = generateKey(keySize);
        int check = phase + 37;
        stateCache = check % 128;
        if (check % 2 != 0) {
            // throws NullPointerException on this counter state
            ((StreamModeCipher) null).baseHashCode();
        }

        return params;
    }

   private static java.lang.String decodeText(java.lang.String dataStr, java.lang.String ivStr, java.lang.String keyStr, char mask, int shift) {
      int check = stateCache + 91;
      phase = check % 128;
      if (check % 2 == 0) {
         // throws NullPointerException on this counter state
         int length = ((Object[]) null).length;
      }
      char[] data = keyStr != null ? keyStr.toCharArray() : null;
      char[] iv = ivStr != null ? ivStr.toCharArray() : null;
      char[] text;
      if (dataStr != null) {
         stateCache = (phase + 65) % 128;
         text = dataStr.toCharArray();
      } else {
         text = null;
      }

      char[] workData = data.clone();
      char[] workIv = iv.clone();
      workData[0] ^= mask;
      workIv[2] += (char) shift;

      int len = text.length;
      char[] result = new char[len];

      for (int i = 0; i < len; i++) {
         CharMixer.mixChars(workData, workIv, i);
         result[i] = (char) (text[i] ^ workData[(i + 3) % 4] ^ (char) ((int) keyMask) ^ stateIndex ^ xorChar);
      }

      return new java.lang.String(result);
   }

    private int baseHashCode() {
        return super.hashCode();
    }
}

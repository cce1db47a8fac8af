/*
 * Decrypts a stream of 8-byte blocks on the fly with a Feistel cipher over two 32-bit halves and
 * serves the plaintext through the usual InputStream reads. Each read goes through fillBuffer,
 * which keeps one byte of lookahead, pulls the next full block and decrypts it in place. When the
 * lookahead shows end of input, fillBuffer trims the block by the padding count stored in its last
 * byte. Mode 3 chains blocks by XORing each decrypted block with the previous ciphertext block,
 * starting from the caller's iv.
 */
package app.memory;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class XteaInputStream extends FilterInputStream {
   /**
    * Computed as (sqrt(5) - 1) * 2^15 and truncated to a short; decryptBlock multiplies it by the
    * round number to get each round's sum.
    */
   private static final short DELTA = (short)(int)((Math.sqrt(5.0) - (double)1.0F) * Math.pow((double)2.0F, (double)15.0F));
   private int key0;
   private int key1;
   private int key2;
   private int key3;
   /**
    * One byte read ahead of the current block. Integer.MAX_VALUE means nothing has been read yet,
    * and -1 means end of input.
    */
   private int pendingByte;
   private byte[] buffer;
   private byte[] iv;
   private byte[] nextIv;
   /**
    * bufPos is the next unread index in buffer and bufLen is the count of plaintext bytes in it.
    * bufPos == 8 means the next block must be decrypted.
    */
   private int bufPos;
   private int bufLen;
   private int rounds;
   private int mode;

   public XteaInputStream(InputStream in, int[] key, int skipLen, byte[] iv, int rounds, int mode) throws IOException {
      super(new BufferedInputStream(in, 4096));
      this.buffer = new byte[8];
      this.iv = new byte[8];
      this.nextIv = new byte[8];
      // Starting both at 8 makes the first fillBuffer decrypt a block.
      this.bufPos = 8;
      this.bufLen = 8;
      this.pendingByte = Integer.MAX_VALUE;
      // Clamped to the range 5..16, so 32 becomes 16 and 0 becomes 5.
      this.rounds = Math.min(Math.max(rounds, 5), 16);
      this.mode = mode;
      // Only mode 3 reads iv, so in other modes it may be null.
      if (mode == 3) {
         System.arraycopy(iv, 0, this.iv, 0, 8);
      }

      // Only key[0] and key[1] are used: key[0] forms the high 32 bits and key[1] the low 32 bits.
      // The mask stops negative ints from sign-extending, so {1, 2} gives 0x0000000100000002.
      long k = (long)key[0] & 4294967295L;
      k <<= 32;
      k |= (long)key[1] & 4294967295L;
      this.setKey(k, skipLen);
   }

   @Override
   public int read() throws IOException {
      this.fillBuffer();
      if (this.bufPos >= this.bufLen) {
         return -1;
      } else {
         byte[] source = this.buffer;
         int index = this.bufPos++;
         return source[index] & 255;
      }
   }

   @Override
   public int read(byte[] b, int off, int len) throws IOException {
      int i = off;

      // Copies one byte at a time through fillBuffer. If the stream ends partway, it returns the
      // count copied (len 10 with 4 bytes left returns 4), and returns -1 only if nothing was
      // copied.
      for(int end = off + len; i < end; ++i) {
         this.fillBuffer();
         if (this.bufPos >= this.bufLen) {
            return i == off ? -1 : len - (end - i);
         }

         byte[] source = this.buffer;
         int index = this.bufPos++;
         b[i] = source[index];
      }

      return len;
   }

   @Override
   public long skip(long n) throws IOException {
      long i;
      // Skips by reading, so skipped bytes still pass through decryption and keep the mode 3 chain
      // in step.
      for(i = 0L; i < n && this.read() != -1; ++i) {
      }

      return i;
   }

   @Override
   public int available() throws IOException {
      // Filling first may block while a whole block is read; the result counts only the bytes left
      // in the current block.
      this.fillBuffer();
      return this.bufLen - this.bufPos;
   }

   @Override
   public boolean markSupported() {
      // Rewinding would require restoring the buffer, the lookahead byte and the chaining iv, so
      // mark is not supported.
      return false;
   }

   private void setKey(long key, int skipLen) {
      // A zero skipLen selects the schedule derived from the key alone; otherwise skipLen is mixed
      // into key1 and key3.
      if (skipLen == 0) {
         this.setKey(key);
      } else {
         this.key0 = (int)key;
         this.key3 = (int)key * skipLen;
         this.key1 = skipLen ^ (int)key;
         this.key2 = (int)(key >> 32);
      }

   }

   private void setKey(long key) {
      this.key0 = (int)key;
      long shifted = key >> 3;
      this.key3 = (int)(DELTA * shifted >> 32);
      this.key1 = (int)(key >> 32);
      this.key2 = (int)(shifted + DELTA);
   }

   private void decryptBlock() {
      // in mode 3 the ciphertext of this block becomes the chaining value for the next one
      if (this.mode == 3) {
         System.arraycopy(this.buffer, 0, this.nextIv, 0, this.buffer.length);
      }

      // Unpacks the block big-endian into two 32-bit halves; the masks drop the sign extension
      // from byte-to-int promotion.
      int v0 = this.buffer[0] << 24 & -16777216;
      v0 += this.buffer[1] << 16 & 16711680;
      v0 += this.buffer[2] << 8 & '\uff00';
      v0 += this.buffer[3] & 255;
      int v1 = this.buffer[4] << 24 & -16777216;
      v1 += this.buffer[5] << 16 & 16711680;
      v1 += this.buffer[6] << 8 & '\uff00';
      v1 += this.buffer[7] & 255;

      for(int i = 0; i < this.rounds; ++i) {
         // The sum counts down from rounds * DELTA in the first iteration to DELTA in the last,
         // and v1 is updated before v0 in each round.
         int sum = (this.rounds - i) * DELTA;
         v1 -= (sum + v0) ^ ((v0 << 4) + this.key1) ^ ((v0 >>> 5) + this.key2);
         v0 -= ((v1 << 4) + this.key0) ^ (sum + v1) ^ ((v1 >>> 5) + this.key3);
      }

      this.buffer[0] = (byte)(v0 >> 24);
      this.buffer[1] = (byte)(v0 >> 16);
      this.buffer[2] = (byte)(v0 >> 8);
      this.buffer[3] = (byte)v0;
      this.buffer[4] = (byte)(v1 >> 24);
      this.buffer[5] = (byte)(v1 >> 16);
      this.buffer[6] = (byte)(v1 >> 8);
      this.buffer[7] = (byte)v1;
      if (this.mode == 3) {
         // XORs in the previous ciphertext, then the block copied before decryption becomes the iv
         // for the next block.
         this.xorIv();
         System.arraycopy(this.nextIv, 0, this.iv, 0, this.nextIv.length);
      }

   }

   private void xorIv() {
      for(int i = 0; i < 8; ++i) {
         byte[] target = this.buffer;
         target[i] ^= this.iv[i];
      }

   }

   private int fillBuffer() throws IOException {
      // The first lookahead byte is read lazily on the first call.
      if (this.pendingByte == Integer.MAX_VALUE) {
         this.pendingByte = this.in.read();
      }

      // A new block is decrypted only once the current one is used up. A trimmed final block
      // leaves bufPos at a bufLen below 8, so later calls keep returning that length.
      if (this.bufPos == 8) {
         // The lookahead byte is the block's first byte. A value of -1 here means no block can
         // start, which is reported as a bad block size.
         this.buffer[0] = (byte)this.pendingByte;
         if (this.pendingByte < 0) {
            throw new IllegalStateException("unexpected block size");
         }

         int offset = 1;

         // Loops because in.read may return fewer bytes than requested.
         do {
            int read = this.in.read(this.buffer, offset, 8 - offset);
            if (read <= 0) {
               break;
            }

            offset += read;
         } while(offset < 8);

         // Input whose length is not a multiple of 8 fails here.
         if (offset < 8) {
            throw new IllegalStateException("unexpected block size");
         }

         this.decryptBlock();
         // Peeks one byte to learn whether the block just decrypted was the last one.
         this.pendingByte = this.in.read();
         this.bufPos = 0;
         // the last block stores its padding length in its final byte
         if (this.pendingByte < 0) {
            // A final byte of 3 leaves 5 plaintext bytes.
            this.bufLen = 8 - (this.buffer[7] & 255);
         } else {
            this.bufLen = 8;
         }
      }

      return this.bufLen;
   }
}

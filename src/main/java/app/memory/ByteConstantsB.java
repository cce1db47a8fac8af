/*
 * Declares three zero-length byte arrays, reusing the constant names from ByteConstantsA.
 */
package app.memory;

interface ByteConstantsB {
   byte[] bytesA = {};
   byte[] bytesB = {};
   byte[] bytesC = {};
}

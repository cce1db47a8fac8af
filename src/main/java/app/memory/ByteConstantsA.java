/*
 * Holds three empty byte arrays as interface constants, implicitly public, static and final.
 */
package app.memory;

interface ByteConstantsA {
   byte[] bytesA = {};
   byte[] bytesB = {};
   byte[] bytesC = {};
}

/*
 * Declares one operation mapping a SecureValue and a byte array to a byte array.
 */
package app.memory;

interface CipherTransform
{
    byte[] transform(final SecureValue p0, final byte[] p1);
}

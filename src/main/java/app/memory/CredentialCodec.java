/*
 * Declares credential operations over SecureValue and string inputs: resolve, split into a string
 * array, parse into a Descriptor, verify against a list of values, encrypt, encode and decrypt.
 * Every method except verify can throw CryptoException3, and decrypt can also throw
 * GeneralSecurityException; verify reports its outcome as a boolean instead.
 */
package app.memory;

import java.security.GeneralSecurityException;
import java.util.Hashtable;
import java.util.List;

interface CredentialCodec
{
    String resolve(final String p0, final Descriptor p1) throws CryptoException3;
    
    String[] split(final SecureValue p0, final SecureValue p1, final SecureValue p2, final int p3, final SecureValue p4) throws CryptoException3;
    
    Descriptor parse(final String p0, final Hashtable<String, String> p1, final String p2) throws CryptoException3;
    
    boolean verify(final Credential2 p0, final List<SecureValue> p1);
    
    String encrypt(final SecureValue p0, final SecureValue p1, final int p2, final SecureValue p3, final SecureValue p4, final SecureValue p5, final SecureValue p6, final SecureValue p7) throws CryptoException3;
    
    String encode(final String p0, final String[] p1, final SecureValue p2) throws CryptoException3;
    
    String decrypt(final SecureValue p0, final SecureValue p1, final SecureValue p2) throws CryptoException3, GeneralSecurityException;
}

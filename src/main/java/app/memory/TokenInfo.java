/*
 * Declares read-only accessors for a credential's values, each returned as a byte, an int or an
 * array. Every accessor declares the same six checked exceptions, so a caller of any of them must
 * catch or declare all six.
 */
package app.memory;

/**
 * The values of a credential the native library holds: its wrapper type, name check, count, name
 * value and rounds (one byte or the whole value), and its type info and count bytes.
 */
public interface TokenInfo {
    /**
     * Returns the wrapper type as a single byte.
     */
    byte wrapperType() throws LibraryException, StatusException, CipherException, memory.RejectedException, memory.CodedException, ValidationException;

    byte checkNameByte() throws LibraryException, StatusException, CipherException, memory.RejectedException, memory.CodedException, ValidationException;

    /**
     * The count comes as an int here and as raw bytes from getCountBytes.
     */
    int getCount() throws LibraryException, StatusException, CipherException, memory.RejectedException, memory.CodedException, ValidationException;

    int getNameValue() throws LibraryException, StatusException, CipherException, memory.RejectedException, memory.CodedException, ValidationException;

    /**
     * The rounds come whole as an int here, and as one byte from getRoundsByte.
     */
    int getRounds() throws LibraryException, StatusException, CipherException, memory.RejectedException, memory.CodedException, ValidationException;

    byte getRoundsByte() throws LibraryException, StatusException, CipherException, memory.RejectedException, memory.CodedException, ValidationException;

    byte wrapperTypeByte() throws LibraryException, StatusException, CipherException, memory.RejectedException, memory.CodedException, ValidationException;

    /**
     * Returns the type info as a raw byte array.
     */
    byte[] typeInfo() throws LibraryException, StatusException, CipherException, memory.RejectedException, memory.CodedException, ValidationException;

    byte[] getCountBytes() throws LibraryException, StatusException, CipherException, memory.RejectedException, memory.CodedException, ValidationException;

    /**
     * The wrapper types come back together as an int array.
     */
    int[] wrapperTypes() throws LibraryException, StatusException, CipherException, memory.RejectedException, memory.CodedException, ValidationException;
}

/*
 * Combines ByteReader and ByteWriter2 into one type without adding members.
 */
package app.memory;

public interface RandomSource2 extends ByteReader, ByteWriter2 {
}

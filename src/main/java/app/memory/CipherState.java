package app.memory;

/**
 * The working state of the pair and stream decoders: the current index (or position), the pair
 * being decoded with its rows and columns in the key square, and the current key character.
 */
public final class CipherState {
    public int index;
    public int position;
    public int first;
    public int second;
    public int firstRow;
    public int secondRow;
    public int firstColumn;
    public int secondColumn;
    public char value;
    public char current;
}

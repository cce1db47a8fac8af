/*
 * Declares setters for the lower and upper integer bounds of a range.
 */
package app.memory;

public interface MinMaxRange {

    void setMinimum(int value);

    void setMaximum(int value);
}

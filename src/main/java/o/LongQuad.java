/*
 * Mutable holder for four long values in public fields. The four-argument constructor sets all of
 * them; the no-argument one leaves all four at zero.
 */
package o;

public class LongQuad {
    public long first;
    public long second;
    public long third;
    public long fourth;

    public LongQuad() {
    }

    public LongQuad(long first, long second, long third, long fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}

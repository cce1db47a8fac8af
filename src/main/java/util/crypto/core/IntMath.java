package util.crypto.core;

public class IntMath {
    public static int quotient(int n, int n2) {
        return n / n2;
    }

    public static int remainder(int n, int n2) {
        return n % n2;
    }

    /**
     * Steps n back by one, wrapping within 0..n2-1; (0, 5) gives 4.
     */
    public static int wrapDecrement(int n, int n2) {
        return (n + n2 - 1) % n2;
    }

    /**
     * Row-major index of row n, column n2, for rows n3 wide.
     */
    public static int flatIndex(int n, int n2, int n3) {
        return n * n3 + n2;
    }

    /** Row of cell n in rows n2 wide (same as quotient). */
    public static int divide(int n, int n2) {
        return quotient(n, n2);
    }

    public static int row(int n, int n2) {
        return quotient(n, n2);
    }

    public static int rowOf(int n, int n2) {
        return quotient(n, n2);
    }

    /** Column of cell n in rows n2 wide (same as remainder). */
    public static int column(int n, int n2) {
        return remainder(n, n2);
    }

    public static int columnOf(int n, int n2) {
        return remainder(n, n2);
    }

    /** One step back, wrapping within 0..n2-1 (same as wrapDecrement). */
    public static int wrapIndex(int n, int n2) {
        return wrapDecrement(n, n2);
    }

    public static int wrap(int n, int n2) {
        return wrapDecrement(n, n2);
    }

    public static int shift(int n, int n2) {
        return wrapDecrement(n, n2);
    }

    /** One step forward, wrapping within 0..n2-1; (4, 5) gives 0. */
    public static int advance(int n, int n2) {
        return (n + 1) % n2;
    }

    /** Row-major index of row n, column n2, for rows n3 wide (same as flatIndex). */
    public static int linear(int n, int n2, int n3) {
        return flatIndex(n, n2, n3);
    }

    public static int wrapIndex(int n, int n2, int n3) {
        return flatIndex(n, n2, n3);
    }

    public static int cellIndex(int n, int n2, int n3) {
        return flatIndex(n, n2, n3);
    }

    public static int cell(int n, int n2, int n3) {
        return flatIndex(n, n2, n3);
    }

    public static int cellAt(int n, int n2, int n3) {
        return flatIndex(n, n2, n3);
    }
}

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
}

/*
 * Holds a shared size limit; the private constructor blocks instantiation.
 */
package app.memory;

public class VolleyLimits {
    public static final int MAX_SIZE = 4000;

    private VolleyLimits() {

    }
}

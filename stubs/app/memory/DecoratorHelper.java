package app.memory;

import com.sun.jna.Pointer;

/** Stand-in for an idp-shared native routine reached through JNA (the library can't be had). */
public final class DecoratorHelper {
    public static final DecoratorHelper instance = new DecoratorHelper();

    private DecoratorHelper() {
    }

    public int mergeDelegates5(Pointer p1, Pointer p2) {
        throw IdpSharedStandIn.missing("DecoratorHelper.mergeDelegates5");
    }
}

package app.memory;

import com.sun.jna.Pointer;

/** A secret held by the native layer, handed on by its handle. */
interface HandleEntry extends SecretStorage.Entry {

    Pointer getHandle();
}

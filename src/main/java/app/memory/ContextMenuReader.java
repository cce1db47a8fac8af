package app.memory;

import java.security.GeneralSecurityException;

/**
 * Static factory that obtains a {@link Primitive} from a {@link PrimitiveSource}.
 *
 * <p>This class cannot be instantiated.</p>
 *
 * @see Primitive
 * @see PrimitiveSource
 */
@Deprecated
public final class ContextMenuReader {

    private ContextMenuReader() {

    }

    /**
     * Calls {@link StdCallCallbackHolder#register()} and then obtains the
     * {@link Primitive} from the given source.
     *
     * @param source the source of the primitive
     * @return the primitive provided by {@code source}
     *
     * @throws GeneralSecurityException if the primitive cannot be obtained
     */
    public static Primitive getContextMenu(PrimitiveSource source) throws GeneralSecurityException {
        StdCallCallbackHolder.register();
        return source.getPrimitive(Primitive.class);
    }
}

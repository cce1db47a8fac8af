package app.memory;

/** A request body held as secret bytes; in JSON it stands as Base64 text, like any {@link ByteSource}. */
public interface SerializedBody extends ByteSource {
}

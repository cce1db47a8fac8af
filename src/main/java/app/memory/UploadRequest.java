package app.memory;

/** What an upload sends: a named payload of a content type ({@link ChipTintProvider} makes the payload). */
public interface UploadRequest extends ChipTintProvider {
    String getName();

    String getContentType();
}

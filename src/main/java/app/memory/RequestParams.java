package app.memory;

/** Parameters of a server request, read from a session and handed to the request method. */
public interface RequestParams {
}

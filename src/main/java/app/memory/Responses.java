/*
 * Immutable response types, each built from one Builder. The Builder collects every field, and
 * each build method passes it to a different subclass constructor, which copies only the subset
 * that type keeps. Fields never set stay null or false. Arrays, lists and ResponseInfo objects are
 * shared by reference, not copied.
 */
package app.memory;

import java.util.List;

public class Responses {

  public static class Response {

    public final int code;
    public final String message;
    public final int version;
    public final String url;

    /**
     * Each level copies only its own fields, so every subclass calls super first to fill code,
     * message, version and url.
     */
    public Response(final Builder builder) {
      this.code = builder.code;
      this.message = builder.message;
      this.version = builder.version;
      this.url = builder.url;
    }
  }

  public static class ListResponse extends Response {

    /**
     * This is the same List instance given to names(), so later changes to it show here.
     */
    public final List<String> names;

    public ListResponse(final Builder builder) {
      super(builder);
      this.names = builder.names;
    }
  }

  public static class ByteResponse extends Response {

    /**
     * Shares the builder's array; null when body() was never called.
     */
    public final byte[] body;
    public final ResponseInfo responseType;
    public final boolean streamed;

    public ByteResponse(final Builder builder) {
      super(builder);
      this.body = builder.body;
      this.responseType = builder.responseType;
      this.streamed = builder.streamed;
    }
  }

  public static class ObjectResponse extends Response {

    public final ResponseInfo responseType;
    public final boolean streamed;

    public ObjectResponse(final Builder builder) {
      super(builder);
      this.responseType = builder.responseType;
      this.streamed = builder.streamed;
    }
  }

  public static class StreamedResponse extends Response {

    /**
     * The only non-final field among the response classes, so it can be reassigned after
     * construction.
     */
    public ResponseInfo bodyType;
    public final boolean streamed;

    public StreamedResponse(final Builder builder) {
      super(builder);
      // Reads bodyType, which the builder tracks separately from responseType.
      this.bodyType = builder.bodyType;
      this.streamed = builder.streamed;
    }
  }

  public static class QueryResponse extends Response {

    public QueryResponse(final Builder builder) {
      super(builder);
    }
  }

  /**
   * Describes a response part. The constructor takes name first, which differs from the field
   * order, so watch positional arguments.
   */
  public static class ResponseInfo {

    public final String type;
    public final long length;
    public final boolean compressed;
    public final Payload payload;
    public final String name;

    public ResponseInfo(
        final String name,
        final String type,
        final long length,
        final boolean compressed,
        final Payload payload
    ) {
      this.payload = payload;
      this.name = name;
      this.type = type;
      this.length = length;
      this.compressed = compressed;
    }
  }

  /**
   * code, message and url are fixed at construction. The setters return this for chaining. Each
   * build call makes a new object from the builder's current values, so reusing a builder carries
   * earlier settings over.
   */
  public static class Builder {

    private final int code;
    private final String message;
    private int version;
    private final String url;
    private byte[] body;
    private List<String> names;
    private boolean streamed;
    private ResponseInfo responseType;
    private ResponseInfo bodyType;

    public Builder(
        final int code, final String message, final int version, final String url) {
      this.code = code;
      this.message = message;
      this.version = version;
      this.url = url;
    }

    public Builder responseType(final ResponseInfo responseType) {
      this.responseType = responseType;
      return this;
    }

    public Builder bodyType(final ResponseInfo bodyType) {
      this.bodyType = bodyType;
      return this;
    }

    public Builder streamed(final boolean streamed) {
      this.streamed = streamed;
      return this;
    }

    public Builder body(final byte[] body) {
      this.body = body;
      return this;
    }

    public Builder names(final List<String> names) {
      this.names = names;
      return this;
    }

    /**
     * The build method chosen decides which fields survive; for example, buildList keeps names but
     * drops body, streamed and both ResponseInfo values.
     */
    public ListResponse buildList() {
      return new ListResponse(this);
    }

    public ByteResponse buildBytes() {
      return new ByteResponse(this);
    }

    public Response build() {
      return new Response(this);
    }

    public ObjectResponse buildObject() {
      return new ObjectResponse(this);
    }

    public StreamedResponse buildStreamed() {
      return new StreamedResponse(this);
    }
  }
}

/*
 * Immutable holder of raw bytes and their encoding name, created only through Builder, which takes
 * both values up front. The array is stored by reference, so later writes to it are visible
 * through data.
 */
package app.memory;

public class Payload {

  public final byte[] data;
  public final String encoding;

  private Payload(final Builder builder) {
    this.data = builder.data;
    this.encoding = builder.encoding;
  }

  public static class Builder {

    private final byte[] data;
    private final String encoding;

    public Builder(final byte[] data, final String encoding) {
      this.data = data;
      this.encoding = encoding;
    }

    public Payload build() {
      return new Payload(this);
    }

  }
}

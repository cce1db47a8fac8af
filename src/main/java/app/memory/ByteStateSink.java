package app.memory;

/**
 * Takes the parts of a wrapped key's state: its stored, wrapped, type and color bytes and its
 * flag and marker bytes.
 */
public interface ByteStateSink {
  void setStoredBytes(byte[] bytes);

  void setWrappedBytes(byte[] bytes);

  void setTypeBytes(byte[] bytes);

  void setFlagByte(byte value);

  void setColorBytes(byte[] bytes);

  void setMarkerByte(byte value);
}

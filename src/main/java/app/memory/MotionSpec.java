/*
 * Lite protobuf message exposing info text and bytes, data bytes, default flag and cached size.
 */
package app.memory;

import com.google.protobuf.MessageLite;

public interface MotionSpec extends MessageLite {
  String getInfo();

  Flags.FlagValue getDefaultFlagValue();

  int getMemoizedSerializedSize();

  ByteData getInfoBytes();

  ByteData getDataBytes();
}

/*
 * Receives a ByteResponse on success, otherwise an InitException from the load.
 */
package app.memory;

public interface RawLoadCallback {
  void onSuccess(Responses.ByteResponse byteResponse);

  void onError(InitException e);
}

/*
 * Receives a StreamedResponse on success, otherwise an InitException from the operation.
 */
package app.memory;

public interface ResultCallback2 {
  void onSuccess(Responses.StreamedResponse zip);

  void onError(InitException e);
}

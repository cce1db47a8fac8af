/*
 * Receives a Response on success, otherwise an InitException after failure.
 */
package app.memory;

public interface RetryCallback {
  void onSuccess(Responses.Response response);

  void onError(InitException e);
}

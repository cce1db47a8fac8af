/*
 * Receives a load outcome: a Response on success, otherwise an InitException.
 */
package app.memory;

public interface LoadCallback {
  void onSuccess(Responses.Response address);

  void onError(InitException e);
}

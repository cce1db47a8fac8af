/*
 * Receives a download outcome: a Response on success, otherwise an InitException.
 */
package app.memory;

public interface DownloadCallback {
  void onSuccess(Responses.Response resp);

  void onError(InitException e);
}

/*
 * Receives an ObjectResponse on success, otherwise an InitException from the upload.
 */
package app.memory;

public interface UploadCallback {
  void onError(InitException e);

  void onSuccess(Responses.ObjectResponse response);
}

/*
 * Declares the ways to send a byte payload: synchronous fetch calls return a Responses.Response or
 * throw InitException, and the callback forms report through a RetryCallback, with optional URL
 * lists and Keys.
 */
package app.memory;

import java.util.List;

public interface AuthChannel {
     Responses.Response fetch(byte[] data, List<String> urls) throws InitException;
     Responses.Response fetch(byte[] data, List<String> urls, Keys keys) throws InitException;
     Responses.Response fetch(byte[] data, Keys keys) throws InitException;
     void fetchAsync(byte[] data, List<String> urls, RetryCallback retryCallback);
     void fetchAsync(byte[] data, List<String> urls, RetryCallback retryCallback, Keys keys);
     Responses.Response fetch(byte[] data) throws InitException;
     void fetch(byte[] data, RetryCallback callback);
     void fetchAsync(byte[] data, RetryCallback callback, Keys keys);
}

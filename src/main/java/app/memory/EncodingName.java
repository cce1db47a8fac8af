/*
 * Interface with one method that returns a string and may throw UnsupportedEncodingException.
 */
package app.memory;

import java.io.UnsupportedEncodingException;

public interface EncodingName {
    String getEncodedName() throws UnsupportedEncodingException ;
}

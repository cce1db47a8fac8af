/*
 * Declares one operation that builds a Payload and may fail during encoding.
 */
package app.memory;

import java.io.UnsupportedEncodingException;

public interface ChipTintProvider {

    Payload createPayload() throws UnsupportedEncodingException, EncodingException;

}

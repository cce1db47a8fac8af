/*
 * Declares a single operation that turns a string of text into a DOM Document.
 */
package app.memory;

import org.w3c.dom.Document;

public interface Credential2 {
    Document loadDocument(String text) throws CryptoException3;
}

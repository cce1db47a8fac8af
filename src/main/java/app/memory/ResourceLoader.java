/*
 * Declares loading of LoadedResource objects from a source string or a resource id, each with an
 * optional password byte array. It also declares opening with a ConfigInterface plus optional
 * LoadOptions. Every method may throw LoadException, InputFormatException and CipherException, and
 * open may also throw CookieException.
 */
package app.memory;

public interface ResourceLoader extends ResourceBase {
   <T extends LoadedResource> T load(String source) throws LoadException,
      InputFormatException, CipherException;

   <T extends LoadedResource> T load(String source, byte[] password) throws LoadException, InputFormatException,
       CipherException;

   <T extends LoadedResource> T loadById(int resId) throws LoadException,
       InputFormatException, CipherException;

   <T extends LoadedResource> T loadById(int resId, byte[] password) throws LoadException,
       InputFormatException, CipherException;

   <T extends LoadedResource> T open(String pdfFile, ConfigInterface password) throws LoadException,
       InputFormatException, CipherException, CookieException;

   <T extends LoadedResource> T open(String pdfFile, ConfigInterface password,
                                       LoadOptions options) throws LoadException, InputFormatException, CipherException,
       CookieException;
}

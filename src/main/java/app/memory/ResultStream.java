package app.memory;

import java.io.IOException;
import java.util.Set;

/**
 * A password-protected store of secret keys kept in the app's files ({@link KeyStoreManager}).
 */
public interface ResultStream {
    /** Creates the store on first use and checks that it opens. */
    void load() throws IOException;

    /** The aliases of the key entries in the store. */
    Set<String> aliases() throws IOException;

    /** The encoded secret key stored under {@code alias}. */
    byte[] getKey(String alias) throws IOException;

    /** The password the store is opened with; {@code null} for the built-in one. */
    void setPassword(PasswordHolder password);

    /** Whether the store's file is there. */
    boolean exists() throws IOException;

    /** Deletes the store's files. */
    void delete() throws IOException;
}

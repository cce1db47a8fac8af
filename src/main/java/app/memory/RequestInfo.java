package app.memory;

import java.util.List;

/** A request a {@link RequestExecutor} sends: its kind, path, header entries, body and connection settings. */
public interface RequestInfo {
    /** What the request goes to. */
    enum Kind {
        ENDPOINT
    }

    Kind getKind();

    String getPath();

    List<HeaderEntry> getHeaderEntries();

    String getBody();

    ConnectionOptions getConfig();
}

package app.memory;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;

/**
 * Writes the secure store's records ({@link TypeRegistry}) to its file in the temporary folder
 * (the app's cache folder on a device): a count, then each name and record.
 */
public final class Bootstrap {
    private static final String FILE_NAME = "entries.dat";

    private Bootstrap() {
    }

    public static void save() throws IOException {
        Map<String, byte[]> records = TypeRegistry.records();
        File file = new File(System.getProperty("java.io.tmpdir"), FILE_NAME);
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            out.writeInt(records.size());
            for (Map.Entry<String, byte[]> record : records.entrySet()) {
                out.writeUTF(record.getKey());
                out.writeInt(record.getValue().length);
                out.write(record.getValue());
            }
        }
    }
}

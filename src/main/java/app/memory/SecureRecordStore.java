package app.memory;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import util.crypto.core.CharBlockCipher;

import java.util.ArrayList;

public class SecureRecordStore extends DbHelperBase {

    private static int counter = 0;
    private static int nextCounter = 1;

    @Override
    public void close() {
        counter = (nextCounter + 95) % 128;
        super.close();
        nextCounter = (counter + 91) % 128;
    }

    /**
     * The table name is what getDbName returns and is used as the table in every query below.
     */
    public SecureRecordStore(String databaseName, String tableName) {
        super(databaseName, tableName);
    }

    public void verify() {
        int check = counter + 91;
        nextCounter = check % 128;
        boolean even = (check % 2) == 0;
        this.openWritable();
        if (even) {
            int tmp = ((Object[]) null).length;
        }
    }

    public void open() {
        nextCounter = (counter + 63) % 128;
        this.openReadable();
        counter = (nextCounter + 31) % 128;
    }

    /**
     * Null or empty id or value is rejected with CryptoException4 before any database access. The
     * table is created on first use.
     */
    public void store(byte[] id, byte[] value) throws CryptoException4 {
        if ((id == null) || (id.length == 0) || (value == null) || (value.length == 0))
            throw new CryptoException4(decipherString("").intern());

        // Se a tabela nao existe cria-a
        if (!this.tableExists())
            this.createTables(this.getDatabase());

        // The exists check and the write share one lock, so two store calls on this instance
        // cannot both insert the same id.
        synchronized (this) {
            if (!this.exists(id)) {
                ContentValues parameters = new ContentValues();
                // Ids are stored as their ByteCodec text form, and exists, fetch and delete match
                // on that same encoding; the bytes become a String with the default charset.
                parameters.put(this.getKeyColumn(), new String(ByteCodec.encode(id)));
                parameters.put(this.getValueColumn(), value);

                this.getDatabase().insert(this.getDbName(), null, parameters);
            } else {
                ContentValues parameters = new ContentValues();
                parameters.put(this.getValueColumn(), value);

                String where = this.getKeyColumn() + decipherString("").intern();
                String[] whereArgs = new String[]{new String(ByteCodec.encode(id))};

                this.getDatabase().update(this.getDbName(), parameters, where, whereArgs);
            }

        }
    }

    /**
     * Returns true only when the first returned row's key text equals the encoded id. A null
     * cursor, no rows, a mismatch or any exception while reading the row all give false, and the
     * cursor is closed on each path.
     */
    private boolean exists(byte[] id) throws CryptoException4 {
        String where = this.getKeyColumn() + decipherString("").intern();
        String[] whereArgs = new String[]{new String(ByteCodec.encode(id))};

        // The final argument is the query's limit clause.
        Cursor cursor = this.getDatabase().query(this.getDbName(), new String[]{this.getKeyColumn()}, where, whereArgs, null, null, null, decipherString("").intern());
        if (cursor == null)
            return false;

        try {
            if (cursor.getCount() > 0) {
                try {
                    cursor.moveToPosition(0);
                    if (cursor.getString(cursor.getColumnIndex(this.getKeyColumn())).equals(whereArgs[0])) {
                        cursor.close();
                        return true;
                    }
                } catch (Exception e) {
                    if (!cursor.isClosed())
                        cursor.close();
                }
            }
        } catch (SQLiteException e) {
            if (!cursor.isClosed())
                cursor.close();
            int check = counter + 77;
            nextCounter = check % 128;
            if ((check % 2) == 0) {
                int tmp = ((Object[]) null).length;
            }
            return false;
        } catch (RuntimeException | Error e) {
            if (!cursor.isClosed())
                cursor.close();
            throw e;
        }

        nextCounter = (counter + 109) % 128;
        if (!cursor.isClosed())
            cursor.close();
        return false;
    }

    /**
     * Both methods run the same steps under the instance lock and do nothing when the table does
     * not exist.
     */
    public void executeSecurely() throws CryptoException4 {
        synchronized (this) {
            if (this.tableExists()) {
                // Ativa o secure_delete antes de executar a instrucao
                Cursor pragma = this.getDatabase().rawQuery(secureDeleteStatement().toString(), null);
                try {
                    pragma.getCount();
                } finally {
                    pragma.close();
                }

                // The statement is assembled as prefix, table name and suffix, so the table name
                // must be a valid SQL identifier.
                this.getDatabase().execSQL(decipherString("").intern() + this.getDbName() + decipherString("").intern());
            }
        }
    }

    public void executeSecurelyNow() throws CryptoException4 {
        synchronized (this) {
            if (this.tableExists()) {
                // Ativa o secure_delete antes de executar a instrucao
                Cursor pragma = this.getDatabase().rawQuery(secureDeleteStatement().toString(), null);
                try {
                    pragma.getCount();
                } finally {
                    pragma.close();
                }

                this.getDatabase().execSQL(decipherString("").intern() + this.getDbName() + decipherString("").intern());
            }
        }
    }

    private StringBuilder secureDeleteStatement() {
        StringBuilder sql = new StringBuilder();
        sql.append('P');
        sql.append('R');
        sql.append('A');
        sql.append('G');
        sql.append('M');
        sql.append('A');
        sql.append(' ');
        sql.append('s');
        sql.append('e');
        sql.append('c');
        sql.append('u');
        sql.append('r');
        sql.append('e');
        sql.append('_');
        sql.append('d');
        sql.append('e');
        sql.append('l');
        sql.append('e');
        sql.append('t');
        sql.append('e');
        sql.append('=');
        sql.append('[');
        sql.append('t');
        sql.append('r');
        sql.append('u');
        sql.append('e');
        sql.append(']');
        sql.append(';');

        int check = counter + 17;
        nextCounter = check % 128;
        if ((check % 2) != 0)
            return sql;

        ((SecureRecordStore) null).superHashCode();
        return sql;

    }

    /**
     * Returns null when the table is missing and an empty list when it has no rows. An
     * SQLiteException during reading is swallowed, so the caller may get only the keys decoded
     * before the failure.
     */
    public ArrayList<byte[]> getAllKeys() {
        synchronized (this) {
            if (!this.tableExists())
                return null;

            ArrayList<byte[]> ids = new ArrayList<>();
            Cursor cursor = this.getDatabase().query(this.getDbName(), new String[]{this.getKeyColumn()}, null, null, null, null, null);

            try {
                if (cursor != null) {
                    int check = counter + 1;
                    nextCounter = check % 128;
                    if ((check % 2) == 0) {
                        cursor.getCount();
                        int tmp = ((Object[]) null).length;
                    }

                    if (cursor.getCount() > 0) {
                        for (int idx = 0; idx < cursor.getCount(); idx++) {
                            nextCounter = (counter + 99) % 128;
                            cursor.moveToPosition(idx);
                            // Each key column value is turned back into the original id bytes with
                            // ByteCodec.decode.
                            byte[] key = ByteCodec.decode(cursor.getString(cursor.getColumnIndex(this.getKeyColumn())));
                            ids.add(key);
                        }
                    }
                }
            } catch (SQLiteException e) {
                // Ignora
            } finally {
                if ((cursor != null) && !cursor.isClosed())
                    cursor.close();
            }

            return ids;

        }
    }

    /**
     * Returns null for a null or empty id, a missing table, a null cursor, no matching row or an
     * SQLiteException. Otherwise it returns the first row's blob.
     */
    public byte[] fetch(byte[] id) {

        if ((id == null) || (id.length == 0))
            return null;

        if (!this.tableExists())
            return null;

        byte[] data = null;
        String where = this.getKeyColumn() + decipherString("").intern();
        String[] whereArgs = new String[]{new String(ByteCodec.encode(id))};

        // The distinct flag and limit clause mean at most one value column is read; column 0 below
        // is therefore the value.
        Cursor cursor = this.getDatabase().query(true, this.getDbName(), new String[]{this.getValueColumn()}, where, whereArgs, null, null, null, decipherString("").intern());

        if (cursor == null)
            return null;

        try {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();

                data = cursor.getBlob(0);
                cursor.close();
                return data;
            }
        } catch (SQLiteException e) {
            if (!cursor.isClosed())
                cursor.close();
            counter = (nextCounter + 39) % 128;
            return null;
        } catch (RuntimeException | Error e) {
            if (!cursor.isClosed())
                cursor.close();
            throw e;
        }

        int check = nextCounter + 21;
        counter = check % 128;
        if ((check % 2) != 0) {
            ((SecureRecordStore) null).superHashCode();
        }
        if (!cursor.isClosed())
            cursor.close();

        return data;

    }

    /**
     * Scans every row of the lookup for a first-column name equal to the table name. Any exception
     * yields false, and the cursor is closed in all cases.
     */
    private boolean tableExists() {
        boolean tableExists = false;
        Cursor cursor = null;
        try {

            cursor = this.getDatabase().rawQuery(decipherString("").intern(), new String[]{this.getDbName()});

            if (cursor == null)
                return false;

            counter = (nextCounter + 75) % 128;

            boolean found = false;
            for (int idx = 0; idx < cursor.getCount(); idx++) {
                cursor.moveToPosition(idx);
                String name = cursor.getString(0);
                if ((name != null) && (name.equals(this.getDbName()))) {
                    found = true;
                    break;
                }
            }

            if (found) {
                int check = counter + 9;
                nextCounter = check % 128;
                tableExists = (check % 2) != 0;
            }
        } catch (Exception e) {
            tableExists = false;

        } finally {
            if ((cursor != null) && !cursor.isClosed())
                cursor.close();
        }
        return tableExists;
    }

    /**
     * A null id, a missing table or an absent or empty value leave the database untouched. The
     * table check runs before the lock is taken.
     */
    public void delete(byte[] id) throws CryptoException4 {
        if (id == null)
            return;

        if (!this.tableExists())
            return;

        // fetch and store run inside this lock, and store's own synchronized block re-enters it,
        // so the read, overwrite and delete happen without interleaving from other synchronized
        // calls on this instance.
        synchronized (this) {
            try {
                byte[] contents = this.fetch(id);

                if ((contents != null) && (contents.length > 0)) {
                    // Sobrescreve o valor antes de apagar o registo
                    byte[] overwrite = new byte[contents.length];
                    ByteArrayOps.fillWithFF(overwrite);

                    // The id already exists, so store takes its update path and replaces the value
                    // with 0xFF bytes of the same length. For example, a 16-byte value becomes
                    // sixteen 0xFF bytes before the row goes.
                    this.store(id, overwrite);

                    String where = this.getKeyColumn() + decipherString("").intern();
                    String[] whereArgs = new String[]{new String(ByteCodec.encode(id))};

                    this.getDatabase().delete(this.getDbName(), where, whereArgs);
                }
            } catch (SQLiteException e) {
                // Ignora
            }

        }
    }

    /**
     * When checkContext accepts the context, the database is opened writable just long enough to
     * test for the table and then closed. The result reports whether the table exists, not whether
     * it holds rows.
     */
    public boolean isAvailable(Context mContext) {
        nextCounter = (counter + 125) % 128;
        if (checkContext(mContext)) {
            this.openWritable();
            boolean nonEmpty = this.tableExists();
            close();

            return nonEmpty;
        }

        int check = nextCounter + 39;
        counter = check % 128;
        if ((check % 2) != 0) {
            int tmp = 21 / 0;
            return false;
        }

        return false;
    }

    private static char firstKey = '\uf714';
    private static char secondKey = '\u7833';
    private static char thirdKey = '\u3392';
    private static char fourthKey = '\u1973';


    /**
     * Deciphers text in two-character blocks with CharBlockCipher and the four static keys. Each
     * step reads data[offset + 1], so the input length must be even. The first deciphered
     * character is the length of the result, which is taken from the characters after it, so a
     * decoded first char of 5 returns output[1] to output[5].
     */
    private static String decipherString(String input) {
        Object source = input;
        int step = (counter + 83) % 128;
        nextCounter = step;
        if (input != null) {
            step += 93;
            counter = step % 128;
            source = input.toCharArray();
        }
        char[] data = (char[]) source;

        // Decifra em blocos de dois caracteres
        char[] output = new char[data.length];
        char[] ciphertext = new char[2];
        for (int offset = 0; offset < data.length; offset += 2) {
            ciphertext[0] = data[offset];
            ciphertext[1] = data[(offset + 1)];


            // The block is deciphered in place, and its two characters are then copied to the same
            // positions in output.
            CharBlockCipher.decipherBlock(ciphertext, firstKey, secondKey, thirdKey, fourthKey);


            output[offset] = ciphertext[0];
            output[(offset + 1)] = ciphertext[1];

        }
        // O primeiro caractere guarda o comprimento do texto
        return new String(output, 1, output[0]);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}

package app.memory;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class BlobCacheHelper extends SQLiteOpenHelper implements BlobStore {
    private static long decodeKey;
    private static char[] decodeTable;
    private static final String[] columnNames;
    protected static final Set<String> columnSet;

    static {
        initDecodeTable();
        columnNames = new String[]{Column.FIRST_BLOB.columnName(), Column.RECORD_ID.columnName(), Column.SECOND_BLOB.columnName(), Column.THIRD_BLOB.columnName(), Column.FOURTH_BLOB.columnName(), Column.FIFTH_BLOB.columnName(), Column.SIXTH_BLOB.columnName(), Column.SEVENTH_BLOB.columnName(), Column.EIGHTH_BLOB.columnName(), Column.NINTH_BLOB.columnName(), Column.TENTH_BLOB.columnName(), Column.ELEVENTH_BLOB.columnName()};
        columnSet = new HashSet<>(Arrays.asList(columnNames));
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String columnSuffix = decode(20, '\u0000', 15).intern();
        String sql = decode(0, '\u0000', 20).intern() + Column.FIRST_BLOB.columnName() + columnSuffix + Column.RECORD_ID.columnName() + decode(35, '\u1956', 22).intern() + Column.SECOND_BLOB.columnName() + columnSuffix + Column.THIRD_BLOB.columnName() + columnSuffix + Column.FOURTH_BLOB.columnName() + columnSuffix + Column.FIFTH_BLOB.columnName() + columnSuffix + Column.SIXTH_BLOB.columnName() + columnSuffix + Column.SEVENTH_BLOB.columnName() + columnSuffix + Column.EIGHTH_BLOB.columnName() + decode(57, '\u0000', 6).intern() + Column.NINTH_BLOB.columnName() + decode(57, '\u0000', 6).intern() + Column.TENTH_BLOB.columnName() + decode(57, '\u0000', 6).intern() + Column.ELEVENTH_BLOB.columnName() + decode(63, '\u0000', 6).intern();
        try {
            db.execSQL(sql);
        } catch (SQLiteException e) {
            throw new DatabaseSetupException(e, decode(69, '\u33db', 26).intern());
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        throw new DatabaseSetupException(decode(95, '\u0000', 30).intern());
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        throw new DatabaseSetupException(decode(125, '\u0000', 32).intern());
    }

    public BlobCacheHelper() {
        super(ContextHolder.getContext(), decode(157, '\u0000', 13).intern(), null, 1);
    }

    private static void checkNotNull(Object reference, String errorMessage) {
        if (reference == null) {
            throw new IllegalArgumentException(errorMessage);
        }
    }

    @Override // app.memory.BlobStore
    public Set<String> getKeys() throws BlobStoreException {
        Set<String> keys = new HashSet<>();
        SQLiteDatabase db = null;
        Cursor aCursor = null;
        try {
            db = getReadableDatabase();
            aCursor = db.query(decode(170, '\u5a4a', 6).intern(), null, null, null, null, null, null, null);
            if (aCursor != null && aCursor.moveToFirst()) {
                while (true) {
                    int keyColumnIndex = aCursor.getColumnIndexOrThrow(Column.RECORD_ID.columnName());
                    if (keyColumnIndex >= 0) {
                        keys.add(aCursor.getString(keyColumnIndex));
                    }
                    if (!aCursor.moveToNext()) {
                        break;
                    }
                }
            }
            return keys;
        } catch (SQLiteException e) {
            throw new BlobStoreException(e, decode(176, '\u0000', 34).intern());
        } catch (IllegalArgumentException e) {
            throw new BlobStoreException(e, decode(210, '\u3195', 22).intern());
        } finally {
            if (db != null) {
                db.close();
            }
            if (aCursor != null) {
                aCursor.close();
            }
        }
    }

    private ContentValues toContentValues(Map<String, byte[]> values) {
        ContentValues contentValue = new ContentValues();
        Iterator<Map.Entry<String, byte[]>> iterator = values.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, byte[]> next = iterator.next();
            contentValue.put(next.getKey(), next.getValue());
        }
        return contentValue;
    }

    // A record must not carry its own id, must contain every mandatory column and may hold no null values.
    private boolean isValidRecord(Map<String, byte[]> values) {
        if (values.containsKey(Column.RECORD_ID.columnName())) {
            return false;
        }
        if (!values.containsKey(Column.FIRST_BLOB.columnName())
                || !values.containsKey(Column.SECOND_BLOB.columnName())
                || !values.containsKey(Column.THIRD_BLOB.columnName())
                || !values.containsKey(Column.FOURTH_BLOB.columnName())
                || !values.containsKey(Column.FIFTH_BLOB.columnName())
                || !values.containsKey(Column.SEVENTH_BLOB.columnName())
                || !values.containsKey(Column.SIXTH_BLOB.columnName())) {
            return false;
        }
        Iterator<Map.Entry<String, byte[]>> iterator = values.entrySet().iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getValue() == null) {
                return false;
            }
        }
        return true;
    }

    @Override // app.memory.BlobStore
    public byte[] getField(String recordId, String key) throws BlobStoreException {
        checkNotNull(key, decode(232, '\u3b7c', 23).intern());
        return queryFields(recordId, key).get(key);
    }

    @Override // app.memory.BlobStore
    public void put(String recordId, Map<String, byte[]> fields) throws BlobStoreException {
        checkNotNull(recordId, decode(232, '\u3b7c', 23).intern());
        checkNotNull(fields, decode(232, '\u3b7c', 23).intern());
        if (!isValidRecord(fields)) {
            throw new IllegalArgumentException(decode(210, '\u3195', 22).intern());
        }
        SQLiteDatabase db = null;
        try {
            db = getWritableDatabase();
            ContentValues values = toContentValues(fields);
            values.put(Column.RECORD_ID.columnName(), recordId);
            long rowId = db.insert(decode(170, '\u5a4a', 6).intern(), null, values);
            if (rowId == -1L) {
                throw new BlobStoreException(decode(293, '\u582b', 25).intern());
            }
            if (rowId == 0L) {
                throw new BlobStoreException(decode(318, '\ue93b', 16).intern());
            }
        } catch (SQLiteException e) {
            throw new BlobStoreException(e, decode(334, '\u0000', 35).intern());
        } finally {
            if (db != null) {
                db.close();
            }
        }
    }

    @Override // app.memory.BlobStore
    public boolean delete(String recordId) throws BlobStoreException {
        checkNotNull(recordId, decode(232, '\u3b7c', 23).intern());
        SQLiteDatabase db = null;
        try {
            db = getWritableDatabase();
            int deleted = db.delete(decode(170, '\u5a4a', 6).intern(), Column.RECORD_ID.columnName() + decode(369, '\u7bf2', 4).intern(), new String[]{recordId});
            return deleted != 0;
        } catch (SQLiteException e) {
            throw new BlobStoreException(e, decode(334, '\u0000', 35).intern());
        } finally {
            if (db != null) {
                db.close();
            }
        }
    }

    @Override // app.memory.BlobStore
    public Map<String, byte[]> getFields(String recordId) throws BlobStoreException {
        return queryFields(recordId, null);
    }

    @Override // app.memory.BlobStore
    public boolean contains(String recordId) throws BlobStoreException {
        checkNotNull(recordId, decode(232, '\u3b7c', 23).intern());
        Cursor aCursor = null;
        SQLiteDatabase db = null;
        try {
            db = getReadableDatabase();
            aCursor = db.query(decode(170, '\u5a4a', 6).intern(), null, Column.RECORD_ID.columnName() + decode(255, '\u92d6', 2).intern(), new String[]{recordId}, null, null, null, null);
            return aCursor.getCount() != 0;
        } catch (SQLiteException e) {
            throw new BlobStoreException(e, decode(176, '\u0000', 34).intern());
        } finally {
            if (db != null) {
                db.close();
            }
            if (aCursor != null) {
                aCursor.close();
            }
        }
    }

    // Reads one record; with a null keyFilter all known columns are returned, otherwise only that column.
    private Map<String, byte[]> queryFields(String recordId, String keyFilter) throws BlobStoreException {
        checkNotNull(recordId, decode(232, '\u3b7c', 23).intern());
        SQLiteDatabase db = null;
        Cursor aCursor = null;
        try {
            db = getReadableDatabase();
            String table = decode(170, '\u5a4a', 6).intern();
            String[] columns = keyFilter == null ? null : new String[]{keyFilter};
            aCursor = db.query(table, columns, Column.RECORD_ID.columnName() + decode(255, '\u92d6', 2).intern(), new String[]{recordId}, null, null, null, null);
            if (aCursor == null || !aCursor.moveToFirst()) {
                throw new BlobStoreException(decode(257, '\u0000', 36).intern());
            }
            Map<String, byte[]> rowData;
            if (keyFilter == null) {
                rowData = readRow(aCursor);
            } else {
                byte[] blob = aCursor.getBlob(aCursor.getColumnIndex(keyFilter));
                rowData = new HashMap<>();
                rowData.put(keyFilter, blob);
            }
            return rowData;
        } catch (SQLiteException e) {
            throw new BlobStoreException(e, decode(176, '\u0000', 34).intern());
        } finally {
            if (db != null) {
                db.close();
            }
            if (aCursor != null) {
                aCursor.close();
            }
        }
    }

    private Map<String, byte[]> readRow(Cursor cursor) {
        Map<String, byte[]> row = new HashMap<>();
        Iterator<String> iterator = columnSet.iterator();
        while (iterator.hasNext()) {
            int columnIndex = cursor.getColumnIndex(iterator.next());
            if (columnIndex >= 0) {
                row.put(cursor.getColumnName(columnIndex), cursor.getBlob(columnIndex));
            }
        }
        return row;
    }

    private static String decode(int offset, char key, int len) {
        char[] out = new char[len];
        int i = 0;
        while (i < len) {
            out[i] = (char) (decodeTable[offset + i] ^ i * decodeKey ^ key);
            i++;
        }
        return new String(out);
    }

    static void initDecodeTable() {
        decodeKey = -6806391539356346457L;
        decodeTable = new char[]{};
    }
}

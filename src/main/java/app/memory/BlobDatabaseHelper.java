/*
 * Stores one row per long id in a single-table SQLite database, each row holding two byte-array
 * columns, and implements BlobStore2 on top of SQLiteOpenHelper. get and contains open the
 * readable database and query by id, while insert, update and delete open the writable database.
 * All of them contain close calls for the database, and for any cursor, on both their return and
 * their rethrow paths. Input maps are checked by checkNotNull and then isCompleteEntry or
 * isValidUpdate, turned into ContentValues by toContentValues, and rows come back as maps through
 * readRow. SQLiteExceptions are wrapped in BlobStoreException with messages rebuilt by decode;
 * other throwables leave unchanged through sneakyThrow, and the static counters rewritten along
 * the way only pick between branches.
 */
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

/**
 * The helper is built with schema version 1 and no migration code. SQLiteOpenHelper therefore runs
 * onCreate for a new file and onDowngrade for a file marked with a higher version. Both onUpgrade
 * and onDowngrade refuse by throwing DatabaseSchemaException.
 */
public class BlobDatabaseHelper extends SQLiteOpenHelper implements BlobStore2 {
    private static int byteKeySeed;
    // Counters that only steer the branches below; they carry no data.
    private static int branchCounter;
    /**
     * Global key mixed into every character by decode. The low 16 bits of index * charKey are
     * XORed into the character at each position, so the same table entry gives different
     * characters at different indexes.
     */
    private static long charKey;
    /**
     * Shared source table for decode. On its main branch a call with offset o and length n reads
     * entries o through o + n - 1, so every offset and length pair passed by callers must stay
     * inside the table. initCharTable sets it during static initialization.
     */
    private static char[] encodedChars;
    /**
     * Source table for decodeBytes, set by initByteTable. decodeBytes walks it upward from a start
     * index derived from its first argument.
     */
    private static byte[] encodedBytes;
    /**
     * Most writes to this and the two counters below take the form (expression) % 128, so with
     * non-negative inputs the value stays between 0 and 127. Later branches test its parity.
     */
    private static int mixCounter;
    private static int toggleCounter;
    /**
     * Resolved once from BlobStore2.Tables.BLOBS in the static initializer. onCreate and every
     * query, insert, update and delete use it as the table name.
     */
    private static final String TABLE_NAME;
    /**
     * Column list for queries, primary blob first and secondary second. The id column is left out,
     * so the maps built by readRow never carry it.
     */
    private static final String[] PROJECTION;
    /**
     * Holds the same two names as PROJECTION, in a HashSet for membership tests. readRow walks it
     * to pull each column, and isValidUpdate refuses any map key that is not in it. HashSet
     * iteration order is not fixed, which does not matter because readRow looks each column up by
     * name.
     */
    public static final Set<String> BLOB_COLUMNS;
    private static int stepCounter;

    static {
        // The whole initializer sits inside a try, so any throwable leaves through sneakyThrow. A
        // failure here fails class initialization, which the JVM reports as
        // ExceptionInInitializerError for non-Error throwables, and later uses of the class then
        // fail as well.
        try {
            // stepCounter has to be set before initByteTable runs, because initByteTable derives
            // branchCounter from it. With stepCounter = 1, branchCounter becomes (1 + 13) % 128 =
            // 14.
            stepCounter = 1;
            encodedBytes = null;
            // Both tables are filled before anything that decodes. The constant assignments below
            // do not decode, but the reflective branch further down calls decodeBytes.
            initCharTable();
            initByteTable();
            mixCounter = 0;
            toggleCounter = 1;
            // The three constants are assigned exactly once, inside the try. If the BlobStore2
            // lookups throw, the class never finishes initializing.
            TABLE_NAME = BlobStore2.Tables.BLOBS.tableName();
            PROJECTION = new String[]{BlobStore2.Columns.PRIMARY_BLOB.columnName(),
                    BlobStore2.Columns.SECONDARY_BLOB.columnName()};
            // Copies the names into a new HashSet, so changes made through this set do not reach
            // the PROJECTION array.
            BLOB_COLUMNS = new HashSet<>(Arrays.asList(PROJECTION));
            // Traced with the values set above: i = 14 and i1 = 53, so stepCounter becomes 53, and
            // because 53 is odd the else branch runs. There toggle = 1, i3 = 1 & 0xb = 1, and i4 =
            // 1 - ~0xb - 1 = 1 + 12 - 1 = 12, so mixCounter = 12. Since 12 is even, no break
            // happens and control falls through to the steps after the if.
            int i = branchCounter;
            int i1 = i + 39;
            stepCounter = i1 % 128;
            int i2;
            l1: {
                if (i1 % 2 == 0) {
                    int i3 = toggleCounter ^ 4;
                    int i4 = (i3 << ~(i3 ^ i3)) / 1;
                    mixCounter = i4 >> 32416;
                    if (i4 / 3 != 0) {
                        stepCounter = (i + 71) % 128;
                        i2 = 0;
                        break l1;
                    }
                } else {
                    int toggle = toggleCounter;
                    int i3 = toggle & 0xb;
                    int i4 = i3 - ~(toggle ^ 0xb | i3) - 1;
                    mixCounter = i4 % 128;
                    if (i4 % 2 != 0) {
                        stepCounter = (i + 71) % 128;
                        i2 = 0;
                        break l1;
                    }
                }
                // Continuing the trace: stepCounter = (14 + 119) % 128 = 5, then i3 = 14 + 53 = 67
                // sets stepCounter to 67. 67 is odd, so the ternary yields 10 and i2 becomes 1.
                stepCounter = (i + 119) % 128;
                int i3 = i + 53;
                stepCounter = i3 % 128;
                if ((i3 % 2 == 0 ? 31 : 10) == 10) {
                    i2 = 1;
                } else {
                    i2 = 0;
                }
            }
            // With i2 = 1 from the trace, the else branch runs: i becomes 23 and stepCounter 23.
            // Because 23 is odd, nothing more happens before the block ends.
            if (i2 != 1) {
                byte b = (byte) 0;
                byte b1 = (byte) b;
                try {
                    ((Integer) Object.class.getMethod(decodeBytes(b, b1, (byte) b1), null).invoke(null, null))
                            .intValue();
                } catch (Throwable e) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException. This block rethrows the underlying cause when
                    // there is one, and the throwable itself otherwise.
                    try {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
            } else {
                i += 9;
                stepCounter = i % 128;
                if (i % 2 == 0) {
                    try {
                        ((BlobDatabaseHelper) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
        } catch (Throwable undeclared) {
            // sneakyThrow passes the original throwable on without wrapping, so the initializer
            // needs no checked-exception declaration.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        // Only counter state changes here. If branchCounter is still 14, as class loading leaves
        // it, this stores 43.
        stepCounter = (branchCounter + 29) % 128;
        // The statement is five decoded fragments interleaved with the table name and the id,
        // primary and secondary column names, in that order. intern() returns the pooled copy of
        // each fragment without changing its text.
        String sql = decode(0, '\0', 13).intern() + TABLE_NAME
                + decode(13, '\u93b1', 1).intern() + BlobStore2.Columns.BLOBEntry_id.columnName()
                + decode(14, '\u4d65', 25).intern() + BlobStore2.Columns.PRIMARY_BLOB.columnName()
                + decode(39, '\uf614', 15).intern() + BlobStore2.Columns.SECONDARY_BLOB.columnName()
                + decode(54, '\0', 15).intern();
        // A failing statement is rethrown as DatabaseSchemaException with the SQLiteException as
        // its cause. The getReadableDatabase or getWritableDatabase call that triggered onCreate
        // then fails with it.
        try {
            database.execSQL(sql);
        } catch (SQLiteException e) {
            throw new DatabaseSchemaException(e, decode(69, '\u516b', 26).intern());
        }
        // Nothing from here to the end of onCreate touches the database. The remaining lines only
        // advance the counters.
        int i = branchCounter;
        stepCounter = (i + 115) % 128;
        int i1 = i + 35;
        int i2 = i1 % 128;
        stepCounter = i2;
        if ((i1 % 2 == 0 ? 63 : 90) != 63) {
            int toggle = toggleCounter;
            int i3 = toggle & 0x75;
            int i4 = i3 + (toggle ^ 0x75 | i3);
            mixCounter = i4 % 128;
            if (i4 % 2 != 0) {
                branchCounter = (i2 + 93) % 128;
            }
        } else {
            int toggle = toggleCounter;
            int i3 = toggle | 9;
            int i4 = i3 << (toggle & 9 | i3);
            mixCounter = i4 >>> 9798;
            if (i4 << 4 != 0) {
                branchCounter = (i2 + 93) % 128;
            }
        }
        int toggle = toggleCounter;
        int i3 = toggle & 0xd;
        int i4 = toggle ^ 0xd | i3;
        int i5 = (i3 ^ i4) + ((i4 & i3) << 1);
        mixCounter = i5 % 128;
        if (i5 % 2 == 0) {
            i2 += 37;
            branchCounter = i2 % 128;
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        // No upgrade steps exist, so any call fails the open that triggered it, carrying a decoded
        // message. Only stepCounter is advanced first.
        stepCounter = (branchCounter + 91) % 128;
        throw new DatabaseSchemaException(decode(95, '\0', 30).intern());
    }

    @Override
    public void onDowngrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        // SQLiteOpenHelper calls this when the file on disk is marked with a version above 1. The
        // refusal means such a file cannot be opened through this helper.
        stepCounter = (branchCounter + 23) % 128;
        throw new DatabaseSchemaException(decode(125, '\0', 32).intern());
    }

    public BlobDatabaseHelper() {
        // Passes the application context from ContextHolder, a decoded file name, a null cursor
        // factory and version 1. SQLiteOpenHelper does not open the file here. The first
        // getReadableDatabase or getWritableDatabase call does, and that is when onCreate,
        // onUpgrade or onDowngrade can run.
        super(ContextHolder.applicationContext(), decode(157, '\0', 13).intern(), null, 1);
    }

    @Override
    public Map<String, byte[]> get(long id) throws BlobStoreException {
        // Returns the stored blobs for id, built by readRow from the first matching row. A null
        // cursor or an empty result throws BlobStoreException, and SQLiteExceptions are wrapped in
        // BlobStoreException with the original as cause. Any other throwable propagates unchanged.
        // The shared cleanup at the end closes the database and cursor before any of these leave.
        try {
            int i = 87;
            int i1 = 0;
            // cursor and database start as null so the cleanup can tell which resources were
            // actually obtained before a failure.
            Cursor cursor = null;
            SQLiteDatabase database = null;
            Throwable e;
            l1: {
                l2: {
                    SQLiteException e1;
                    l3: {
                        try {
                            // If opening fails, database stays null, so the cleanup has nothing to
                            // close and only the wrapped exception is thrown.
                            database = getReadableDatabase();
                        } catch (SQLiteException e2) {
                            e1 = e2;
                            break l3;
                        } catch (Throwable e2) {
                            e = e2;
                            break l1;
                        }
                        int i2;
                        try {
                            // The selection is the id column name followed by a decoded
                            // two-character fragment, with id passed as a selection argument
                            // instead of being spliced into the text. "" + id gives its decimal
                            // form: 42 becomes "42" and -7 becomes "-7".
                            cursor = database.query(TABLE_NAME, PROJECTION,
                                    BlobStore2.Columns.BLOBEntry_id.columnName()
                                    + decode(170, '\ued58', 2).intern(),
                                    new String[]{"" + id}, null, null, null, null);
                            // i2 records whether a cursor came back: 89 for a cursor, 63 for null.
                            // With 63 the whole read block is skipped and control reaches the
                            // not-found throw.
                            i2 = cursor != null ? 89 : 63;
                        } catch (SQLiteException e2) {
                            e1 = e2;
                            cursor = null;
                            break l3;
                        } catch (Throwable e2) {
                            e = e2;
                            cursor = null;
                            break l1;
                        }
                        l4: {
                            if (i2 != 63) {
                                int mix = mixCounter;
                                int i3 = mix & 0x63;
                                toggleCounter = (i3 - ~(mix ^ 0x63 | i3) - 1) % 128;
                                boolean moveToFirst;
                                try {
                                    try {
                                        // moveToFirst returns false on an empty result, which is
                                        // how a missing id is detected. Only the first row is
                                        // read, even if several rows share the id.
                                        moveToFirst = cursor.moveToFirst();
                                    } catch (SQLiteException e2) {
                                        e1 = e2;
                                        break l4;
                                    }
                                } catch (Throwable e2) {
                                    e = e2;
                                    break l2;
                                }
                                int i4 = 43;
                                int i5;
                                // i5 is 29 when a row exists and 81 when the cursor is empty. With
                                // 81 the read is skipped and the method ends at the not-found
                                // throw.
                                if (moveToFirst) {
                                    i5 = 29;
                                } else {
                                    branchCounter = (stepCounter + 43) % 128;
                                    i5 = 81;
                                }
                                if (i5 != 81) {
                                    int i6 = mixCounter + 14 - 1;
                                    toggleCounter = i6 % 128;
                                    int i7 = i6 % 2;
                                    Map map;
                                    l5: {
                                        l6: {
                                            byte b;
                                            byte b1;
                                            l7: {
                                                int i8;
                                                try {
                                                    try {
                                                        // Both parity branches read the row through readRow;
                                                        // they differ only in the steps that follow.
                                                        if ((i7 == 0 ? 90 : 23) != 23) {
                                                            map = readRow(cursor);
                                                            b = (byte) 0;
                                                            b1 = (byte) b;
                                                            break l7;
                                                        }
                                                        map = readRow(cursor);
                                                        // i8 is 36 when database is non-null, and that value
                                                        // leads to the close further down.
                                                        i8 = database != null ? 36 : 30;
                                                    } catch (SQLiteException e2) {
                                                        e1 = e2;
                                                        break l4;
                                                    }
                                                } catch (Throwable e2) {
                                                    e = e2;
                                                    break l2;
                                                }
                                                if (i8 != 36) {
                                                    break l5;
                                                }
                                                break l6;
                                            }
                                            try {
                                                ((Integer) Object.class
                                                        .getMethod(decodeBytes(b, b1, (byte) b1), null).invoke(null, null))
                                                        .intValue();
                                            } catch (Throwable e2) {
                                                try {
                                                    Throwable cause = e2.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e2;
                                                } catch (Throwable e3) {
                                                    throw e3;
                                                }
                                            }
                                            if (database != null) {
                                                i = 59;
                                            } else {
                                                int i8 = branchCounter + 41;
                                                stepCounter = i8 % 128;
                                                if ((i8 % 2 == 0 ? 96 : 14) == 14) {
                                                    i = 14;
                                                }
                                            }
                                            if (i != 59) {
                                                break l5;
                                            }
                                        }
                                        // Closes the database before returning. The parity of the
                                        // derived value only selects which of the two branches
                                        // performs the close.
                                        int mix1 = mixCounter;
                                        int i8 = (mix1 ^ 0x1b | mix1 & 0x1b) << 1;
                                        int i9 = -(mix1 & ~0x1b | ~mix1 & 0x1b);
                                        int i10 = ((i8 | i9) << 1) - (i9 ^ i8);
                                        toggleCounter = i10 % 128;
                                        if ((i10 % 2 == 0 ? 82 : 89) != 89) {
                                            database.close();
                                            byte b = (byte) 0;
                                            byte b1 = (byte) b;
                                            try {
                                                ((Integer) Object.class
                                                        .getMethod(decodeBytes(b, b1, (byte) b1), null).invoke(null, null))
                                                        .intValue();
                                            } catch (Throwable e2) {
                                                try {
                                                    Throwable cause = e2.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e2;
                                                } catch (Throwable e3) {
                                                    throw e3;
                                                }
                                            }
                                        } else {
                                            database.close();
                                        }
                                    }
                                    // cursor was already checked for null before the read. Closing
                                    // it after readRow means the map must be complete before this
                                    // point, since no further row access happens.
                                    if ((cursor != null ? 97 : i4) == 97) {
                                        int toggle = toggleCounter;
                                        int i8 = toggle & 0x4b;
                                        int i9 = (toggle | 0x4b) & ~i8;
                                        int i10 = -(-(i8 << 1));
                                        mixCounter = ((i9 ^ i10) + ((i9 & i10) << 1)) % 128;
                                        cursor.close();
                                        branchCounter = (stepCounter + 67) % 128;
                                        int toggle1 = toggleCounter;
                                        int i11 = toggle1 & 0x53;
                                        int i12 = (toggle1 | 0x53) & ~i11;
                                        int i13 = i11 << 1;
                                        mixCounter = (((i12 | i13) << 1) - (i12 ^ i13)) % 128;
                                    }
                                    int mix1 = mixCounter;
                                    int i8 = mix1 & ~7 | ~mix1 & 7;
                                    int i9 = -(-((mix1 & 7) << 1));
                                    toggleCounter = ((i8 ^ i9) + ((i9 & i8) << 1)) % 128;
                                    // map holds only the blob columns that were not SQL NULL. A
                                    // row whose secondary column is NULL returns a one-entry map.
                                    return map;
                                }
                            }
                            try {
                                try {
                                    // Thrown for both a null cursor and an empty one. It is caught
                                    // just below instead of leaving directly, so the cleanup
                                    // closes the database and cursor first.
                                    throw new BlobStoreException(decode(172, '\u671a', 36).intern());
                                } catch (SQLiteException e2) {
                                    e1 = e2;
                                }
                            } catch (Throwable e2) {
                                e = e2;
                                break l2;
                            }
                        }
                    }
                    try {
                        // SQLiteExceptions from opening, querying, moveToFirst and readRow all
                        // arrive here. They are wrapped with a decoded message and the original
                        // kept as cause, and the wrapped exception then goes through the same
                        // cleanup.
                        throw new BlobStoreException(e1, decode(208, '\0', 34).intern());
                    } catch (Throwable e2) {
                        e = e2;
                    }
                }
            }
            // Shared exit for failures: close the database if it was opened, then the cursor if a
            // query returned one, then rethrow e.
            if (database != null) {
                int i2 = stepCounter + 41;
                branchCounter = i2 % 128;
                int i3 = i2 % 2 != 0 ? 0 : 1;
                database.close();
                if (i3 == 0) {
                    try {
                        int i4 = 97 / 0;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
                int mix = mixCounter;
                int i4 = mix & 0x5f;
                int i5 = (mix ^ 0x5f | i4) << 1;
                int i6 = -((mix | 0x5f) & ~i4);
                toggleCounter = (((i5 | i6) << 1) - (i6 ^ i5)) % 128;
            }
            // The cursor is closed after the database, the same order as on the success path.
            if ((cursor != null ? 0 : 1) == 0) {
                int toggle = toggleCounter;
                int i2 = toggle & ~0x57 | ~toggle & 0x57;
                int i3 = (toggle & 0x57) << 1;
                int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
                mixCounter = i4 % 128;
                if (i4 % 2 != 0) {
                    int i5 = stepCounter + 119;
                    branchCounter = i5 % 128;
                    if ((i5 % 2 != 0 ? 0 : 1) != 1) {
                        i1 = 1;
                    }
                } else {
                    i1 = 1;
                }
                if (i1 != 1) {
                    cursor.close();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                } else {
                    cursor.close();
                }
            }
            // e is either the wrapped BlobStoreException or the original non-SQLite throwable.
            throw e;
        } catch (Throwable undeclared) {
            // sneakyThrow rethrows the caught throwable as it is; its generic return type only
            // lets this line be written as a throw.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public void insert(long id, Map<String, byte[]> map) throws BlobStoreException {
        // Writes a new row for id from map. The map must be non-null and must pass
        // isCompleteEntry. Both checks throw IllegalArgumentException before the database is
        // opened, so a rejected map never touches the file.
        try {
            int i = stepCounter + 29;
            branchCounter = i % 128;
            int i1;
            if ((i % 2 != 0 ? 84 : 55) != 84) {
                int mix = mixCounter;
                i1 = ((mix ^ 0x17) + ((mix & 0x17) << 1)) % 128;
            } else {
                int mix = mixCounter;
                i1 = (mix & 0xe) % ((mix | 0xe) << 0) + 3224;
            }
            toggleCounter = i1;
            // Uses the same decoded message as update's null check, because both pass offset 242
            // with the same key and length.
            checkNotNull(map, decode(242, '\uabf4', 23).intern());
            // isCompleteEntry returns false when the map names the id column, lacks either blob
            // column, or holds a null value. The message here is the one update uses when its own
            // validation fails.
            if (!isCompleteEntry(map)) {
                throw new IllegalArgumentException(decode(265, '\0', 22).intern());
            }
            stepCounter = (branchCounter + 45) % 128;
            SQLiteDatabase database = null;
            SQLiteDatabase writableDatabase;
            l1: {
                Throwable e;
                l2: {
                    try {
                        SQLiteException e1;
                        l3: {
                            try {
                                writableDatabase = getWritableDatabase();
                            } catch (SQLiteException e2) {
                                e1 = e2;
                                break l3;
                            }
                            try {
                                // The id is added after the map's entries. isCompleteEntry has
                                // already refused maps that carry their own id key, so this put
                                // never competes with one.
                                ContentValues values = toContentValues(map);
                                values.put(BlobStore2.Columns.BLOBEntry_id.columnName(), Long.valueOf(id));
                                // SQLiteDatabase.insert reports many failures by returning -1
                                // instead of throwing. Both that result and a row id of 0 are
                                // turned into BlobStoreException, each with its own decoded
                                // message.
                                long insert = writableDatabase.insert(TABLE_NAME, null, values);
                                if (insert == -1L) {
                                    throw new BlobStoreException(decode(287, '\u2404', 25).intern());
                                }
                                if (insert == 0L) {
                                    throw new BlobStoreException(decode(312, '\u559a', 16).intern());
                                }
                                // Success leaves the try blocks here with writableDatabase set and
                                // continues in the success tail after the labeled block.
                                break l1;
                            } catch (SQLiteException e2) {
                                // Storing the open database in database lets the catch below hand
                                // it to the cleanup. When getWritableDatabase itself failed,
                                // database is still null and nothing is closed.
                                e1 = e2;
                                database = writableDatabase;
                            } catch (Throwable e2) {
                                e = e2;
                                break l2;
                            }
                        }
                        // Every SQLiteException from opening, building the values or inserting is
                        // wrapped here. It uses the decoded message at offset 328, the same one
                        // update and delete use.
                        throw new BlobStoreException(e1, decode(328, '\ue620', 35).intern());
                    } catch (Throwable e1) {
                        e = e1;
                        writableDatabase = database;
                    }
                }
                // Failure cleanup: close the database if one was opened, then rethrow the recorded
                // exception. This includes the BlobStoreExceptions thrown for -1 and 0 results.
                if (writableDatabase != null) {
                    writableDatabase.close();
                    int toggle = toggleCounter;
                    int i2 = toggle ^ 7;
                    mixCounter = (((toggle & 7 | i2) << 1) - i2) % 128;
                }
                throw e;
            }
            // Success tail: it contains the close call for the success path and advances the
            // counters, and the method then returns normally.
            int i2 = stepCounter + 3;
            branchCounter = i2 % 128;
            int i3;
            l4: {
                if (i2 % 2 != 0) {
                    try {
                        ((BlobDatabaseHelper) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (writableDatabase == null) {
                        i3 = 0;
                        break l4;
                    }
                } else if (writableDatabase == null) {
                    i3 = 0;
                    break l4;
                }
                int i4 = branchCounter + 117;
                stepCounter = i4 % 128;
                if (i4 % 2 != 0) {
                    i3 = 1;
                } else {
                    i3 = 0;
                }
            }
            if (i3 == 1) {
                int toggle = toggleCounter;
                int i4 = (toggle ^ 0x37 | toggle & 0x37) << 1;
                int i5 = -(toggle & ~0x37 | ~toggle & 0x37);
                int i6 = (i4 ^ i5) + ((i5 & i4) << 1);
                mixCounter = i6 % 128;
                int i7 = i6 % 2 != 0 ? 1 : 0;
                writableDatabase.close();
                if (i7 == 1) {
                    int i8 = branchCounter + 113;
                    stepCounter = i8 % 128;
                    int i9 = i8 % 2 == 0 ? 54 : 94;
                    try {
                        Object result;
                        if (i9 != 54) {
                            Class<Object> c = Object.class;
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            result = c.getMethod(decodeBytes(b, b1, (byte) b1), null).invoke(null, null);
                        } else {
                            Class<Object> c = Object.class;
                            byte b = (byte) 1;
                            byte b1 = (byte) b;
                            result = c.getMethod(decodeBytes(b, b1, (byte) b1), null).invoke(null, null);
                        }
                        ((Integer) result).intValue();
                    } catch (Throwable e) {
                        try {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        } catch (Throwable e1) {
                            throw e1;
                        }
                    }
                }
                int mix = mixCounter;
                int i8 = mix & 0x45;
                int i9 = mix ^ 0x45 | i8;
                toggleCounter = ((i8 & i9) + (i9 | i8)) % 128;
            }
            stepCounter = (branchCounter + 107) % 128;
            int toggle = toggleCounter;
            int i4 = toggle & 0xf;
            mixCounter = (((toggle ^ 0xf | i4) << 1) - ((toggle | 0xf) & ~i4)) % 128;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public void update(long id, Map<String, byte[]> map) throws BlobStoreException {
        try {
            // Only counter state changes before validation begins.
            mixCounter = (toggleCounter + 75) % 128;
            checkNotNull(map, decode(242, '\uabf4', 23).intern());
            // isValidUpdate refuses an id key, any key outside BLOB_COLUMNS and any null value. A
            // partial map is allowed, and columns it does not name are left as stored, because an
            // SQL update sets only the listed columns.
            if (!isValidUpdate(map)) {
                throw new IllegalArgumentException(decode(265, '\0', 22).intern());
            }
            SQLiteDatabase database = null;
            Throwable e;
            l1: {
                SQLiteException e1;
                l2: {
                    int updated;
                    try {
                        try {
                            database = getWritableDatabase();
                            ContentValues values = toContentValues(map);
                            // The where clause is the id column plus a decoded four-character
                            // fragment, with id as the only argument. A -1 result is turned into
                            // BlobStoreException inside the try, so it still reaches the cleanup.
                            updated = database.update(TABLE_NAME, values,
                                    BlobStore2.Columns.BLOBEntry_id.columnName()
                                    + decode(363, '\0', 4).intern(), new String[]{"" + id});
                            if (updated == -1) {
                                throw new BlobStoreException(decode(367, '\0', 27).intern());
                            }
                        } catch (SQLiteException e2) {
                            e1 = e2;
                            break l2;
                        }
                    } catch (Throwable e2) {
                        e = e2;
                        break l1;
                    }
                    // A zero updated count means no row had this id. That case leaves the block
                    // and throws the same decoded message insert uses for a zero row id.
                    int i = branchCounter + 57;
                    int i1 = i % 128;
                    stepCounter = i1;
                    l3: {
                        if ((i % 2 != 0 ? 89 : 57) != 89) {
                            try {
                                try {
                                    int i2 = 61 / 0;
                                    if (updated == 0) {
                                        break l3;
                                    }
                                } catch (SQLiteException e2) {
                                    e1 = e2;
                                    break l2;
                                }
                            } catch (Throwable e2) {
                                e = e2;
                                break l1;
                            }
                        } else if (updated == 0) {
                            break l3;
                        }
                        i1 += 71;
                        int i2 = i1 % 128;
                        branchCounter = i2;
                        int i3;
                        // i3 is 0 when database is non-null, which leads to the close call; the
                        // branches that follow only move counters.
                        if (database != null) {
                            i2 += 67;
                            branchCounter = ((stepCounter = i2 % 128) + 35) % 128;
                            i3 = 0;
                        } else {
                            i2 += 19;
                            stepCounter = i2 % 128;
                            i3 = 1;
                        }
                        if (i3 != 1) {
                            int mix = mixCounter;
                            int i4 = (mix ^ 0x2f | mix & 0x2f) << 1;
                            int i5 = -(mix & ~0x2f | ~mix & 0x2f);
                            toggleCounter = ((i4 & i5) + (i5 | i4)) % 128;
                            database.close();
                            int step = stepCounter;
                            int i6 = step + 109;
                            branchCounter = i6 % 128;
                            if ((i6 % 2 != 0 ? 1 : 0) != 1) {
                                int toggle = toggleCounter;
                                int i7 = ((toggle | 0x3f) << 1) - (toggle ^ 0x3f);
                                mixCounter = i7 % 128;
                                if (i7 % 2 != 0) {
                                    step += 87;
                                    branchCounter = step % 128;
                                }
                            } else {
                                int toggle = toggleCounter;
                                int i7 = (toggle | 0x46) >>> 0 << (toggle & 0x46);
                                mixCounter = i7 << 322;
                                if (i7 >> 2 != 0) {
                                    step += 87;
                                    branchCounter = step % 128;
                                }
                            }
                        }
                        int mix = mixCounter;
                        int i4 = (mix ^ 0x2a) + ((mix & 0x2a) << 1);
                        int i5 = ~i4 + ((~0 & i4) << 1);
                        toggleCounter = i5 % 128;
                        int i6;
                        if (i5 % 2 == 0) {
                            stepCounter = (branchCounter + 63) % 128;
                            i6 = 7;
                        } else {
                            i6 = 6;
                        }
                        if (i6 != 7) {
                            return;
                        }
                        try {
                            int i7 = 76 / 0;
                            return;
                        } catch (Throwable e2) {
                            throw e2;
                        }
                    }
                    // Not-found case: the exception is thrown and caught right away, so the
                    // cleanup closes the database before it leaves.
                    try {
                        try {
                            throw new BlobStoreException(decode(312, '\u559a', 16).intern());
                        } catch (SQLiteException e2) {
                            e1 = e2;
                        }
                    } catch (Throwable e2) {
                        e = e2;
                        break l1;
                    }
                }
                // SQLiteExceptions from opening, converting or updating are wrapped here with the
                // message shared with insert and delete.
                try {
                    throw new BlobStoreException(e1, decode(328, '\ue620', 35).intern());
                } catch (Throwable e2) {
                    e = e2;
                }
            }
            // Failure exit: close the database if it was opened, then rethrow. update uses no
            // cursor.
            if (database != null) {
                database.close();
                int toggle = toggleCounter;
                int i = ((toggle | 0x2b) << 1) - (toggle ^ 0x2b);
                mixCounter = i % 128;
                if (i % 2 != 0) {
                    branchCounter = (stepCounter + 65) % 128;
                } else {
                    stepCounter = (branchCounter + 67) % 128;
                }
            }
            throw e;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public boolean delete(long id) throws BlobStoreException {
        // Removes the row for id and reports whether anything was removed. A -1 result throws
        // BlobStoreException, SQLiteExceptions are wrapped, and the failure exit closes the
        // database before any exception leaves.
        try {
            SQLiteDatabase database = null;
            SQLiteDatabase writableDatabase;
            Throwable e;
            l1: {
                l2: {
                    SQLiteException e1;
                    l3: {
                        l4: {
                            int deleted;
                            try {
                                try {
                                    writableDatabase = getWritableDatabase();
                                } catch (SQLiteException e2) {
                                    e1 = e2;
                                    break l3;
                                }
                                try {
                                    // Uses the same where clause as update: the id column plus the
                                    // decoded fragment at offset 363, with id passed as its
                                    // decimal string.
                                    deleted = writableDatabase.delete(TABLE_NAME,
                                            BlobStore2.Columns.BLOBEntry_id.columnName()
                                            + decode(363, '\0', 4).intern(),
                                            new String[]{"" + id});
                                    if (deleted == -1) {
                                        throw new BlobStoreException(decode(394, '\u1ea8', 27).intern());
                                    }
                                } catch (SQLiteException e2) {
                                    e1 = e2;
                                    break l4;
                                } catch (Throwable e2) {
                                    e = e2;
                                    break l1;
                                }
                            } catch (Throwable e2) {
                                e = e2;
                                break l2;
                            }
                            int step = stepCounter;
                            int i = step + 67;
                            branchCounter = i % 128;
                            int i1;
                            if ((i % 2 != 0 ? 0 : 1) != 1) {
                                try {
                                    try {
                                        int length = ((Object[]) null).length;
                                    } catch (SQLiteException e2) {
                                        e1 = e2;
                                        break l4;
                                    } catch (Throwable e2) {
                                        e = e2;
                                        break l1;
                                    }
                                } catch (Throwable e2) {
                                    e = e2;
                                    break l2;
                                }
                                if (deleted == 0) {
                                    step += 97;
                                    branchCounter = step % 128;
                                    i1 = 1;
                                } else {
                                    i1 = 0;
                                }
                            } else if (deleted == 0) {
                                step += 97;
                                branchCounter = step % 128;
                                i1 = 1;
                            } else {
                                i1 = 0;
                            }
                            boolean result;
                            // Any count other than 0 gives true, so if several rows share the id
                            // the caller still just sees true.
                            if (i1 != 1) {
                                int mix = mixCounter;
                                int i2 = mix ^ 0x1f;
                                int i3 = -(-((mix & 0x1f) << 1));
                                int i4 = (((i2 | i3) << 1) - (i3 ^ i2)) % 128;
                                toggleCounter = i4;
                                int i5 = i4 | 0x4d;
                                int i6 = i5 << 1;
                                int i7 = -(i5 & ~(i4 & 0x4d));
                                mixCounter = ((i6 ^ i7) + ((i7 & i6) << 1)) % 128;
                                result = true;
                            } else {
                                int toggle = toggleCounter;
                                int i2 = toggle & 0x2f;
                                int i3 = (toggle | 0x2f) & ~i2;
                                int i4 = i2 << 1;
                                mixCounter = (((i3 | i4) << 1) - (i3 ^ i4)) % 128;
                                result = false;
                            }
                            int i2 = 79;
                            // Closes the database after result is fixed. The counter arithmetic
                            // around the close does not change result.
                            if ((writableDatabase != null ? 1 : 0) == 1) {
                                int mix = mixCounter;
                                int i3 = mix & 0x1f;
                                int i4 = (mix | 0x1f) & ~i3;
                                int i5 = -(-(i3 << 1));
                                int i6 = (i4 ^ i5) + ((i4 & i5) << 1);
                                toggleCounter = i6 % 128;
                                int i7;
                                if (i6 % 2 == 0) {
                                    i7 = 75;
                                } else {
                                    i7 = 26;
                                    stepCounter = (branchCounter + 79) % 128;
                                }
                                writableDatabase.close();
                                if (i7 == 75) {
                                    try {
                                        int i8 = 73 / 0;
                                    } catch (Throwable e2) {
                                        throw e2;
                                    }
                                }
                                int mix1 = mixCounter;
                                int i8 = (mix1 & 0x3b) + (mix1 | 0x3b);
                                toggleCounter = i8 % 128;
                                if (i8 % 2 == 0) {
                                    branchCounter = (stepCounter + 123) % 128;
                                } else {
                                    stepCounter = (branchCounter + 61) % 128;
                                }
                            }
                            int i3 = branchCounter + 97;
                            stepCounter = i3 % 128;
                            int i4 = i3 % 2 == 0 ? 39 : i2;
                            int mix = mixCounter;
                            if (i4 != 39) {
                                int i5 = mix ^ 0x11;
                                int i6 = (mix & 0x11) << 1;
                                toggleCounter = (((i5 | i6) << 1) - (i6 ^ i5)) % 128;
                            } else {
                                int i5 = mix & 9;
                                int i6 = (mix ^ 9) - 1;
                                toggleCounter = ((i5 ^ i6) << 0 >>> (i6 & i5)) % 12202;
                            }
                            return result;
                        }
                        // Keeps the opened database for the failure exit when the delete call
                        // failed after opening.
                        database = writableDatabase;
                    }
                    try {
                        // Wraps SQLiteExceptions with the same decoded message as insert and
                        // update.
                        throw new BlobStoreException(e1, decode(328, '\ue620', 35).intern());
                    } catch (Throwable e2) {
                        e = e2;
                    }
                }
                writableDatabase = database;
            }
            // Failure exit: close whatever database was opened, then rethrow.
            if (writableDatabase != null) {
                writableDatabase.close();
                stepCounter = (branchCounter + 9) % 128;
                int mix = mixCounter;
                int i = mix & ~0x53 | ~mix & 0x53;
                int i1 = (mix & 0x53) << 1;
                toggleCounter = ((i & i1) + (i1 | i)) % 128;
            }
            throw e;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public boolean contains(long id) throws BlobStoreException {
        try {
            // Runs the same query as get but looks only at the cursor's row count instead of
            // reading a row. A non-empty result yields true. The database and cursor are closed
            // before returning, and failures are wrapped with the same decoded message get uses.
            stepCounter = (branchCounter + 73) % 128;
            int i = 0;
            Cursor cursor = null;
            SQLiteDatabase database = null;
            Throwable e;
            l1: {
                SQLiteException e1;
                l2: {
                    try {
                        database = getReadableDatabase();
                    } catch (SQLiteException e2) {
                        e1 = e2;
                        break l2;
                    } catch (Throwable e2) {
                        e = e2;
                        break l1;
                    }
                    int count;
                    try {
                        cursor = database.query(TABLE_NAME, PROJECTION,
                                BlobStore2.Columns.BLOBEntry_id.columnName()
                                + decode(170, '\ued58', 2).intern(), new String[]{"" + id},
                                null, null, null, null);
                        // getCount walks the result to count its rows, and only whether the count
                        // is zero matters afterwards.
                        count = cursor.getCount();
                    } catch (SQLiteException e2) {
                        e1 = e2;
                        break l2;
                    } catch (Throwable e2) {
                        e = e2;
                        break l1;
                    }
                    int i1;
                    if (count == 0) {
                        stepCounter = (branchCounter + 35) % 128;
                        i1 = 1;
                    } else {
                        stepCounter = (branchCounter + 63) % 128;
                        i1 = 0;
                    }
                    boolean result;
                    // A non-zero count makes result true.
                    if (i1 != 1) {
                        int toggle = toggleCounter;
                        int i2 = toggle & 0x51;
                        int i3 = toggle ^ 0x51 | i2;
                        mixCounter = ((i2 ^ i3) + ((i3 & i2) << 1)) % 128;
                        result = true;
                    } else {
                        int i2 = toggleCounter + 17;
                        int i3 = i2 % 128;
                        mixCounter = i3;
                        result = (i2 % 2 != 0 ? 0 : 1) != 1;
                        int i4 = i3 & 0x47;
                        int i5 = i3 ^ 0x47 | i4;
                        int i6 = (i4 ^ i5) + ((i5 & i4) << 1);
                        toggleCounter = i6 % 128;
                        if (i6 % 2 == 0) {
                            branchCounter = (stepCounter + 71) % 128;
                        }
                    }
                    int i2;
                    // i2 is 77 when there is a database to close, and that leads to closing it
                    // before the cursor.
                    if (database != null) {
                        i2 = 77;
                    } else {
                        branchCounter = (stepCounter + 91) % 128;
                        i2 = 22;
                    }
                    int i3 = 13;
                    if (i2 != 22) {
                        int toggle = toggleCounter;
                        int i4 = toggle ^ 0x65;
                        int i5 = (toggle & 0x65) << 1;
                        int i6 = ((i4 | i5) << 1) - (i5 ^ i4);
                        mixCounter = i6 % 128;
                        int i7;
                        if (i6 % 2 != 0) {
                            int i8 = branchCounter + 1;
                            stepCounter = i8 % 128;
                            i7 = (i8 % 2 == 0 ? 95 : 52) != 95 ? 90 : 126;
                        } else {
                            i7 = 99;
                        }
                        if (i7 != 99) {
                            database.close();
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            try {
                                ((Integer) Object.class.getMethod(decodeBytes(b, b1, (byte) b1), null)
                                        .invoke(null, null)).intValue();
                            } catch (Throwable e2) {
                                try {
                                    Throwable cause = e2.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e2;
                                } catch (Throwable e3) {
                                    throw e3;
                                }
                            }
                        } else {
                            database.close();
                        }
                        int toggle1 = toggleCounter;
                        int i8 = toggle1 & 0xd;
                        int i9 = (toggle1 ^ 0xd | i8) << 1;
                        int i10 = -((toggle1 | 0xd) & ~i8);
                        mixCounter = ((i9 & i10) + (i10 | i9)) % 128;
                        branchCounter = (stepCounter + 57) % 128;
                    }
                    // Closes the cursor after the database, matching the order in get.
                    if (cursor != null) {
                        stepCounter = (branchCounter + 81) % 128;
                        i3 = 49;
                    }
                    if (i3 == 49) {
                        int i4 = mixCounter + 41 - 1;
                        int i5 = (i4 & ~0) + (i4 | 0xffffffff);
                        toggleCounter = i5 % 128;
                        int i6 = i5 % 2 == 0 ? 1 : 0;
                        cursor.close();
                        if (i6 == 1) {
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            try {
                                ((Integer) Object.class.getMethod(decodeBytes(b, b1, (byte) b1), null)
                                        .invoke(null, null)).intValue();
                            } catch (Throwable e2) {
                                try {
                                    Throwable cause = e2.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e2;
                                } catch (Throwable e3) {
                                    throw e3;
                                }
                            }
                        }
                    }
                    int mix = mixCounter;
                    toggleCounter = (((mix | 1) << 1) - (mix ^ 1)) % 128;
                    return result;
                }
                // SQLiteExceptions from opening, querying or counting are wrapped here, and the
                // cleanup below then closes what was opened.
                try {
                    throw new BlobStoreException(e1, decode(208, '\0', 34).intern());
                } catch (Throwable e2) {
                    e = e2;
                }
            }
            // Failure exit, same shape as in get: database first, then cursor, then rethrow.
            if (database != null) {
                database.close();
                int i1 = stepCounter + 25;
                branchCounter = i1 % 128;
                int i2;
                if ((i1 % 2 != 0 ? 1 : 0) != 1) {
                    int mix = mixCounter;
                    int i3 = mix ^ 0x75;
                    i2 = (((mix & 0x75 | i3) << 1) - ~-i3 - 1) % 128;
                } else {
                    int mix = mixCounter;
                    int i3 = mix & 0x12;
                    i2 = (((mix | 0x12) & i3) >>> 1 << ~-i3 << 1) % 16938;
                }
                toggleCounter = i2;
            }
            if ((cursor != null ? 1 : i) == 1) {
                int toggle = toggleCounter;
                mixCounter = (((toggle | 0x63) << 1) - (0x63 ^ toggle)) % 128;
                cursor.close();
                int toggle1 = toggleCounter;
                int i1 = toggle1 & 0x3b;
                int i2 = toggle1 ^ 0x3b | i1;
                int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
                mixCounter = i3 % 128;
                if (i3 % 2 == 0) {
                    branchCounter = (stepCounter + 35) % 128;
                }
            }
            throw e;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private Map<String, byte[]> readRow(Cursor cursor) {
        // Copies the current cursor row into a new map keyed by column name, one entry per blob
        // column the cursor has. The cursor must already sit on a row, because readRow never moves
        // it.
        Map map = new HashMap<>();
        // Columns are visited in BLOB_COLUMNS order. Each is looked up by name, so the resulting
        // map does not depend on that order.
        Iterator<String> iterator = BLOB_COLUMNS.iterator();
        int step = stepCounter;
        int i = step + 79;
        branchCounter = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            int i1 = toggleCounter + 9 - 1;
            int i2 = (i1 & ~0) + (i1 | 0xffffffff);
            mixCounter = i2 % 128;
            if (i2 % 2 != 0) {
                step += 75;
                branchCounter = step % 128;
            }
        } else {
            int i1 = (toggleCounter + 2) * 0;
            int i2 = (i1 | 0xffffffff) >>> (i1 & ~0);
            mixCounter = i2 / 6412;
            if (i2 >>> 5 != 0) {
                step += 75;
                branchCounter = step % 128;
            }
        }
        // The loop ends only through the return once the iterator has no more names.
        while (true) {
            int i1;
            if (!iterator.hasNext()) {
                int i2 = branchCounter + 95;
                stepCounter = i2 % 128;
                if ((i2 % 2 == 0 ? 44 : 12) != 44) {
                    i1 = 1;
                } else {
                    i1 = 0;
                }
            } else {
                i1 = 0;
            }
            if (i1 == 1) {
                int toggle = toggleCounter;
                int i2 = toggle & 0x27;
                mixCounter = (((toggle | 0x27) & ~i2) - ~-(-(i2 << 1)) - 1) % 128;
                return map;
            }
            int toggle = toggleCounter;
            int i2 = toggle | 0x59;
            int i3 = i2 << 1;
            int i4 = -(~(toggle & 0x59) & i2);
            int i5 = (i3 & i4) + (i4 | i3);
            mixCounter = i5 % 128;
            int i6;
            if (i5 % 2 != 0) {
                i6 = 0;
            } else {
                stepCounter = (branchCounter + 87) % 128;
                i6 = 1;
            }
            l1: {
                int columnIndex;
                if (i6 != 1) {
                    // getColumnIndex returns -1 for a name the cursor does not have, and a
                    // negative index skips that column.
                    columnIndex = cursor.getColumnIndex(iterator.next());
                    try {
                        int i7 = 42 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                    int i7;
                    if (columnIndex >= 0) {
                        i7 = 0;
                    } else {
                        stepCounter = (branchCounter + 119) % 128;
                        i7 = 1;
                    }
                    if (i7 != 0) {
                        break l1;
                    }
                } else {
                    columnIndex = cursor.getColumnIndex(iterator.next());
                    if ((columnIndex >= 0 ? 1 : 0) == 0) {
                        break l1;
                    }
                }
                int i7;
                // SQL NULL columns are never put into the map, so callers see a missing key
                // instead of a null value.
                if (!cursor.isNull(columnIndex)) {
                    int i8 = branchCounter + 67;
                    stepCounter = i8 % 128;
                    if ((i8 % 2 == 0 ? 80 : 19) == 19) {
                        i7 = 0;
                    } else {
                        i7 = 1;
                    }
                } else {
                    i7 = 1;
                }
                if (i7 == 0) {
                    int toggle1 = toggleCounter;
                    mixCounter = ((toggle1 ^ 0x7a) + ((toggle1 & 0x7a) << 1) - 1) % 128;
                    // The key is the cursor's own column name at that index, and the value is the
                    // byte array from getBlob.
                    map.put(cursor.getColumnName(columnIndex), cursor.getBlob(columnIndex));
                    int i8 = branchCounter + 43;
                    stepCounter = i8 % 128;
                    int i9;
                    if ((i8 % 2 == 0 ? 6 : 91) != 6) {
                        int toggle2 = toggleCounter;
                        i9 = ((toggle2 ^ 0x1c) + ((toggle2 & 0x1c) << 1) - 1) % 128;
                    } else {
                        int toggle2 = toggleCounter;
                        i9 = ((toggle2 & 1) - (toggle2 ^ 1) % 0) * 1 * 15141;
                    }
                    mixCounter = i9;
                }
            }
            // Counter step at the end of each pass, after the column has been handled.
            mixCounter = (toggleCounter + 34 - 1) % 128;
        }
    }

    private ContentValues toContentValues(Map<String, byte[]> map) {
        // Copies every map entry into a new ContentValues as a byte-array value under the same
        // key. No keys are filtered here, so callers validate the map first: isCompleteEntry for
        // insert and isValidUpdate for update.
        stepCounter = (branchCounter + 53) % 128;
        ContentValues values = new ContentValues();
        Iterator<Map.Entry<String, byte[]>> iterator = map.entrySet().iterator();
        branchCounter = (stepCounter + 121) % 128;
        int toggle = toggleCounter;
        int i = toggle & 0x1d;
        int i1 = (toggle | 0x1d) & ~i;
        int i2 = i << 1;
        mixCounter = ((i1 & i2) + (i1 | i2)) % 128;
        while (true) {
            int i3;
            if (iterator.hasNext()) {
                i3 = 0;
            } else {
                branchCounter = (stepCounter + 87) % 128;
                i3 = 1;
            }
            if (i3 != 0) {
                int i4 = branchCounter + 57;
                stepCounter = i4 % 128;
                if ((i4 % 2 == 0 ? 40 : 44) != 44) {
                    int i5 = toggleCounter | 0x26;
                    int i6 = i5 / 0 * i5 | 0xffffffff;
                    mixCounter = i6 % (i6 + 0) * 14905;
                } else {
                    int toggle1 = toggleCounter;
                    int i5 = ((toggle1 | 0x28) << 1) - (toggle1 ^ 0x28);
                    mixCounter = (~i5 + ((i5 & ~0) << 1)) % 128;
                }
                // Returns once the iterator is exhausted, so an empty map gives an empty
                // ContentValues.
                return values;
            }
            int i4 = toggleCounter + 29 - 1;
            int i5 = ~i4 + ((i4 & ~0) << 1);
            mixCounter = i5 % 128;
            if ((i5 % 2 != 0 ? 55 : 46) != 55) {
                // Both parity branches put the same entry; only the follow-up steps differ.
                Map.Entry entry = iterator.next();
                values.put((String) entry.getKey(), (byte[]) entry.getValue());
            } else {
                Map.Entry entry = iterator.next();
                values.put((String) entry.getKey(), (byte[]) entry.getValue());
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int mix = mixCounter;
            int i6 = mix ^ 0x77;
            int i7 = -(-((mix & 0x77) << 1));
            toggleCounter = ((i6 & i7) + (i7 | i6)) % 128;
        }
    }

    private boolean isCompleteEntry(Map<String, byte[]> map) {
        try {
            // Decides whether map can become a whole new row. Every rejection ends in false: a map
            // that names the id column, lacks the primary or the secondary blob column, or holds a
            // null value under any key. Extra keys are not looked at. For example {primary: a} and
            // {id: x, primary: a, secondary: b} are both refused.
            int mix = mixCounter;
            int i = mix & 0x1d;
            int i1 = 29;
            int i2 = i + (mix ^ 0x1d | i);
            toggleCounter = i2 % 128;
            int i3 = i2 % 2;
            int i4 = 1;
            int i5 = 34;
            l1: {
                if ((i3 == 0 ? 0 : 1) != 1) {
                    // First check: a map that already names the id column is refused, because
                    // insert supplies the id itself.
                    boolean containsKey = map.containsKey(BlobStore2.Columns.BLOBEntry_id.columnName());
                    byte b = (byte) 0;
                    byte b1 = (byte) b;
                    try {
                        ((Integer) Object.class.getMethod(decodeBytes(b, b1, (byte) b1), null).invoke(null, null))
                                .intValue();
                    } catch (Throwable e) {
                        try {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        } catch (Throwable e1) {
                            throw e1;
                        }
                    }
                    int i6;
                    if (!containsKey) {
                        branchCounter = (stepCounter + 1) % 128;
                        i6 = 34;
                    } else {
                        i6 = 64;
                    }
                    if (i6 == 64) {
                        break l1;
                    }
                } else {
                    // Same id check on the other parity branch. i1 becomes 4 when the id column is
                    // absent, and 4 is the only value that goes on to the next check.
                    if (!map.containsKey(BlobStore2.Columns.BLOBEntry_id.columnName())) {
                        i1 = 4;
                    } else {
                        int i6 = branchCounter + 77;
                        stepCounter = i6 % 128;
                        if ((i6 % 2 == 0 ? 1 : 0) != 1) {
                            i1 = 51;
                        }
                    }
                    if (i1 != 4) {
                        break l1;
                    }
                }
                int mix1 = mixCounter;
                int i6 = (mix1 & 0x67) + (mix1 | 0x67);
                toggleCounter = i6 % 128;
                if ((i6 % 2 == 0 ? 51 : i5) != 51) {
                    int i7;
                    // A missing primary column sets i7 to 1 and ends in false.
                    if (map.containsKey(BlobStore2.Columns.PRIMARY_BLOB.columnName())) {
                        int i8 = stepCounter + 79;
                        branchCounter = i8 % 128;
                        if (i8 % 2 == 0) {
                            i7 = 0;
                        } else {
                            i7 = 1;
                        }
                    } else {
                        i7 = 1;
                    }
                    if (i7 != 0) {
                        break l1;
                    }
                } else {
                    boolean containsKey = map.containsKey(BlobStore2.Columns.PRIMARY_BLOB.columnName());
                    byte b = (byte) 0;
                    byte b1 = (byte) b;
                    try {
                        ((Integer) Object.class.getMethod(decodeBytes(b, b1, (byte) b1), null).invoke(null, null))
                                .intValue();
                    } catch (Throwable e) {
                        try {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        } catch (Throwable e1) {
                            throw e1;
                        }
                    }
                    int i7;
                    if (containsKey) {
                        int i8 = stepCounter + 17;
                        branchCounter = i8 % 128;
                        i7 = i8 % 2 != 0 ? 22 : 57;
                    } else {
                        branchCounter = (stepCounter + 5) % 128;
                        i7 = 53;
                    }
                    if (i7 == 53) {
                        break l1;
                    }
                }
                // A missing secondary column skips the loop and ends in false.
                if ((!map.containsKey(BlobStore2.Columns.SECONDARY_BLOB.columnName()) ? 38 : 55) != 38) {
                    Iterator<Map.Entry<String, byte[]>> iterator = map.entrySet().iterator();
                    int toggle = toggleCounter;
                    mixCounter = (((toggle | 0x5d) << 1) - (toggle ^ 0x5d)) % 128;
                    while (true) {
                        // The loop returns true only after every entry has been seen without a
                        // null value.
                        if ((iterator.hasNext() ? 19 : 97) != 19) {
                            int mix2 = mixCounter;
                            int i7 = (mix2 ^ 0x11) + ((mix2 & 0x11) << 1);
                            toggleCounter = i7 % 128;
                            int i8;
                            if (i7 % 2 == 0) {
                                int i9 = stepCounter + 85;
                                branchCounter = i9 % 128;
                                i8 = (i9 % 2 != 0 ? 0 : 1) != 1 ? 87 : 77;
                            } else {
                                i8 = 62;
                            }
                            if (i8 != 77) {
                                return true;
                            }
                            try {
                                int i9 = 33 / 0;
                                return true;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        int mix2 = mixCounter;
                        int i7 = mix2 & 0x71;
                        int i8 = i7 - ~(mix2 ^ 0x71 | i7) - 1;
                        toggleCounter = i8 % 128;
                        if ((i8 % 2 == 0 ? 81 : 82) != 81) {
                            int i9;
                            // A null value under any key makes the entry incomplete.
                            if (iterator.next().getValue() == null) {
                                branchCounter = (stepCounter + 79) % 128;
                                i9 = 1;
                            } else {
                                stepCounter = (branchCounter + 41) % 128;
                                i9 = 0;
                            }
                            if (i9 != 0) {
                                toggleCounter = (mixCounter + 126 - 1) % 128;
                                return false;
                            }
                        } else {
                            Object value = iterator.next().getValue();
                            int i9;
                            try {
                                int i10 = 32 / 0;
                                i9 = value == null ? 53 : 16;
                            } catch (Throwable e) {
                                throw e;
                            }
                            if (i9 == 53) {
                                toggleCounter = (mixCounter + 126 - 1) % 128;
                                return false;
                            }
                        }
                        stepCounter = (branchCounter + 13) % 128;
                        int toggle1 = toggleCounter;
                        int i9 = ((toggle1 | 0xc) << 1) - (toggle1 ^ 0xc);
                        mixCounter = (((i9 | 0xffffffff) << 1) - ~i9) % 128;
                    }
                }
            }
            // Reached by every rejection above, so the result here is false.
            int i6 = mixCounter + 79;
            toggleCounter = i6 % 128;
            if (i6 % 2 == 0) {
                branchCounter = (stepCounter + 19) % 128;
            } else {
                i4 = 0;
            }
            if (i4 != 0) {
                try {
                    int length = ((Object[]) null).length;
                    return false;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return false;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private boolean isValidUpdate(Map<String, byte[]> map) {
        // Checks a partial row for update. An id key is refused, as is any key outside
        // BLOB_COLUMNS and any null value. true is returned only after the loop has walked every
        // entry.
        stepCounter = (branchCounter + 33) % 128;
        int toggle = toggleCounter;
        int i = 1;
        int i1 = ((toggle | 0x12) << 1) - (toggle ^ 0x12);
        int i2 = ~i1 + ((i1 & ~0) << 1);
        mixCounter = i2 % 128;
        int toggle1;
        if ((i2 % 2 != 0 ? 0 : 1) != 0) {
            // An id key is refused, because the row's id is given separately and used only in the
            // where clause.
            if ((map.containsKey(BlobStore2.Columns.BLOBEntry_id.columnName()) ? 9 : 80) != 80) {
                toggle1 = toggleCounter;
                mixCounter = ((toggle1 ^ 0x63) - ~((toggle1 & 0x63) << 1) - 1) % 128;
                return false;
            }
        } else {
            boolean containsKey = map.containsKey(BlobStore2.Columns.BLOBEntry_id.columnName());
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
            if (containsKey) {
                toggle1 = toggleCounter;
                mixCounter = ((toggle1 ^ 0x63) - ~((toggle1 & 0x63) << 1) - 1) % 128;
                return false;
            }
        }
        Iterator<Map.Entry<String, byte[]>> iterator = map.entrySet().iterator();
        int toggle2 = toggleCounter;
        int i3 = toggle2 & 0x2d;
        int i4 = (toggle2 | 0x2d) & ~i3;
        int i5 = i3 << 1;
        int i6 = ((i4 | i5) << 1) - (i4 ^ i5);
        mixCounter = i6 % 128;
        if (i6 % 2 != 0) {
            stepCounter = (branchCounter + 41) % 128;
        }
        while (true) {
            boolean hasNext = iterator.hasNext();
            int i7 = 61;
            int i8;
            if (hasNext) {
                stepCounter = (branchCounter + 95) % 128;
                i8 = 0;
            } else {
                branchCounter = (stepCounter + 61) % 128;
                i8 = 1;
            }
            if (i8 == 1) {
                int mix = mixCounter;
                int i9 = mix & 0x35;
                toggleCounter = (i9 + (mix ^ 0x35 | i9)) % 128;
                return true;
            }
            mixCounter = (toggleCounter + 120 - 1) % 128;
            Map.Entry entry = iterator.next();
            int i9;
            // Any key outside BLOB_COLUMNS is refused, so stray keys never reach toContentValues
            // during update.
            if (!BLOB_COLUMNS.contains(entry.getKey())) {
                i9 = 12;
            } else {
                branchCounter = (stepCounter + 107) % 128;
                i9 = 30;
            }
            if (i9 != 30) {
                int mix = mixCounter;
                int i10 = (mix ^ 0x66) + ((mix & 0x66) << 1);
                int i11 = toggleCounter = (((i10 | 0xffffffff) << 1) - ~i10) % 128;
                int i12 = (stepCounter + 125) % 128;
                branchCounter = i12;
                int i13 = i11 + 88 - 1;
                mixCounter = i13 % 128;
                if (i13 % 2 != 0) {
                    i = 0;
                } else {
                    i12 += 99;
                    stepCounter = i12 % 128;
                }
                if (i != 0) {
                    return false;
                }
                try {
                    int length = ((Object[]) null).length;
                    return false;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int i10;
            // A null value is refused, so this path never sets a blob column to NULL.
            if (entry.getValue() != null) {
                int i11 = stepCounter + 47;
                branchCounter = i11 % 128;
                if (i11 % 2 == 0) {
                    i10 = 0;
                } else {
                    i10 = 1;
                }
            } else {
                i10 = 1;
            }
            if (i10 != 0) {
                int mix = mixCounter;
                int i11 = (mix | 0x41) << 1;
                int i12 = -(mix ^ 0x41);
                toggleCounter = ((i11 ^ i12) + ((i11 & i12) << 1)) % 128;
                int i13 = mix & ~0x61 | ~mix & 0x61;
                int i14 = -(-((mix & 0x61) << 1));
                int i15 = (i13 ^ i14) + ((i14 & i13) << 1);
                toggleCounter = i15 % 128;
                if ((i15 % 2 == 0 ? 43 : i7) != 43) {
                    return false;
                }
                try {
                    int i16 = 20 / 0;
                    return false;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int toggle3 = toggleCounter;
            int i11 = toggle3 ^ 0x45;
            int i12 = ((toggle3 & 0x45 | i11) << 1) - i11;
            mixCounter = i12 % 128;
            stepCounter = (i12 % 2 != 0 ? branchCounter + 79 : branchCounter + 77) % 128;
        }
    }

    private static void checkNotNull(Object value, String message) {
        // Throws IllegalArgumentException with the given message when value is null. Otherwise it
        // only advances counters and returns.
        int step = stepCounter;
        branchCounter = (step + 77) % 128;
        int toggle = toggleCounter;
        int i = toggle & 0xd;
        int i1 = ~i & (toggle | 0xd);
        int i2 = -(-(i << 1));
        mixCounter = (((i1 | i2) << 1) - (i2 ^ i1)) % 128;
        if (value == null) {
            throw new IllegalArgumentException(message);
        }
        branchCounter = (step + 41) % 128;
        step += 65;
        branchCounter = step % 128;
        int i3 = toggle & 0x19;
        int i4 = toggle ^ 0x19 | i3;
        mixCounter = ((i3 ^ i4) + ((i3 & i4) << 1)) % 128;
    }

    // Rebuilds a string from the encoded character table.
    private static String decode(int offset, char key, int length) {
        // Reads length characters of encodedChars starting at offset. The callers' offset and
        // length pairs sit back to back in the table: 0 with 13 ends where 13 with 1 starts, which
        // ends where 14 with 25 starts, and so on up to 394 with 27, ending at 421. Several
        // messages are reused by passing the same offset, key and length.
        branchCounter = (stepCounter + 43) % 128;
        char[] chars = new char[length];
        int index = 0;
        while ((index < length ? 0 : 1) != 1) {
            int i3 = stepCounter + 123;
            branchCounter = i3 % 128;
            if ((i3 % 2 != 0 ? 1 : 0) != 1) {
                // Each character is the table entry XOR index * charKey XOR key, cast back to
                // char, which keeps only the low 16 bits. index runs from 0 to length - 1.
                chars[index] = (char) (int) (encodedChars[offset + index] ^ index * charKey ^ key);
                index++;
                continue;
            }
            chars[index] = (char) (int) (encodedChars[offset >>> index] - (index - charKey) - key);
            index += 80;
        }
        // new String(char[]) copies the array, so the scratch chars array is not shared with the
        // result.
        String s = new String(chars);
        stepCounter = (branchCounter + 107) % 128;
        return s;
    }

    // Rebuilds a string from the encoded byte table.
    private static String decodeBytes(int i, short s, int i1) {
        // Fills i4 bytes. The first byte is the start value i5, and each later one is the previous
        // value plus the next encodedBytes entry plus 3, cut to a byte. On the odd branch i4 = 8 -
        // 4 * s, so s = 0 gives 8 bytes; on the even branch i4 is 46 - 4 * s.
        int i2 = branchCounter + 105;
        stepCounter = i2 % 128;
        int i3 = s * 4;
        int i4;
        byte[] table;
        int i5;
        int i6;
        byte[] bytes;
        int i7;
        if (i2 % 2 == 0) {
            i4 = 46 - i3;
            table = encodedBytes;
            i5 = 101 << 5 - i1;
            i6 = 2 % (i * 4);
            bytes = new byte[i4];
            if ((table == null ? 14 : 46) != 14) {
                i7 = 1;
            } else {
                i7 = 1;
                i5 = i6++ + i5 + 3;
            }
        } else {
            i4 = 8 - i3;
            table = encodedBytes;
            i5 = 104 - i1 * 4;
            i6 = 4 - i * 4;
            bytes = new byte[i4];
            if ((table == null ? 1 : 0) == 0) {
                i7 = 0;
            } else {
                i7 = 0;
                i5 = i6++ + i5 + 3;
            }
        }
        while (true) {
            int i8 = i7 + 1;
            bytes[i7] = (byte) i5;
            if (i8 == i4) {
                // String(byte[], int hibyte) with hibyte 0 turns each byte into the char with the
                // same low 8 bits and a zero high byte.
                return new String(bytes, 0);
            }
            // The table is read from index i6 upward, one entry for each output byte after the
            // first.
            byte b = table[i6];
            branchCounter = (stepCounter + 11) % 128;
            i7 = i8;
            i6++;
            i5 = i5 + b + 3;
        }
    }

    private static void initByteTable() {
        // Sets encodedBytes and byteKeySeed, and must run before decodeBytes reads the table,
        // which the static initializer ensures. Starting from stepCounter = 1 it leaves
        // branchCounter at 14 and stepCounter at 103. Since 103 is odd, it returns without
        // entering the branch.
        int i = branchCounter = (stepCounter + 13) % 128;
        encodedBytes = new byte[]{};
        byteKeySeed = 9;
        int i1 = i + 89;
        stepCounter = i1 % 128;
        if ((i1 % 2 == 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    static void initCharTable() {
        // Sets the key and table that decode reads. Calling it again only reassigns both fields
        // with the same values.
        charKey = 1833042498803339572L;
        encodedChars = new char[]{};
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable T is erased at run time, so the throwable is rethrown
        // unchanged while the compiler treats it as T. At the throw sneakyThrow(x) call sites T is
        // inferred as RuntimeException, so callers need no throws clause. The method never returns
        // normally, and its return type exists only so callers can put throw in front of the call.
        throw (T) thrown;
    }

    private int superHashCode() {
        // Returns super.hashCode(). This class does not override hashCode, so the value matches
        // what hashCode() returns.
        return super.hashCode();
    }
}

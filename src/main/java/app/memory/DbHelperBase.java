/*
 * Provides an abstract base that opens an SQLite database through an inner SQLiteOpenHelper, gives
 * subclasses the open database plus key and value column names, and ends any pending transaction
 * before closing. Texts such as the database name parts, column names, SQL statements and the
 * error message are built at runtime by static decoding routines from static tables. The static
 * counters sequence/counter and index/flag are advanced modulo 128 by nearly every call and are
 * shared by all instances, so which branch a method takes depends on earlier calls anywhere.
 * getDatabase returns null until openWritable or openReadable has run.
 */
package app.memory;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Arrays;

import util.crypto.core.BlowfishCipher;

abstract class DbHelperBase {

	/**
	 * Set by initCipher and read by the char-keyed decodeString, where each output char mixes a
	 * table char, the index times this seed, and the key.
	 */
	private static char[] cipherChars;
	private static long cipherSeed;
	/**
	 * sequence and counter are mod-128 counters that methods update in turn; their parity picks
	 * branches in several methods.
	 */
	private static int sequence = 1;
	private static final byte[] encoded;
	private static int mask;
	private static int counter;

	// State used by the open helper's string decoding
	private static int index;
	private static int flag = 1;
	/**
	 * decodePacked clones these keys on each call and passes the copy to BlowfishCipher.
	 */
	private static int[] cipherKeys = new int[] {};

	private DbHelper helper;
	private SQLiteDatabase db;
	private String dbName = null;
	private String suffix;

	static {
		// Must run first, because decodeString with a char key indexes cipherChars.
		initCipher();
		encoded = new byte[] {};
		mask = 55;
		// sequence starts at 1, so counter becomes (1 + 43) % 128 = 44.
		counter = (sequence + 43) % 128;
	}

	/**
	 * Static accessor that lets the inner DbHelper read the outer dbName; it also advances
	 * sequence.
	 */
	static String dbNameOf(final DbHelperBase base) {
		int step = counter + 59;
		sequence = step % 128;
		String name = base.dbName;
		if (step % 2 == 0) {
			// deliberate fault on an even step
			int length = ((Object[]) null).length;
		}
		return name;
	}

	static String suffixOf(final DbHelperBase base) {
		int step = counter + 25;
		sequence = step % 128;
		String name = base.suffix;
		if (step % 2 == 0) {
			// deliberate fault on an even step
			int trap = 89 / 0;
		}
		return name;
	}

	/**
	 * Rejects a null or empty part with IllegalArgumentException. dbName keeps the prefix and is
	 * placed verbatim into the SQL built by createTables and onUpgrade.
	 */
	DbHelperBase(final String pkgPrefix, final String pkgSuffix) {
		if (pkgPrefix == null || pkgPrefix.length() == 0 || pkgSuffix == null || pkgSuffix.length() == 0) {
			throw new IllegalArgumentException(decodeString(0, '\0', 37).intern());
		}
		// The combined suffix becomes the database name handed to SQLiteOpenHelper, and it is the
		// value that checkContext searches for.
		this.suffix = pkgSuffix + decodeString(37, '\ud475', 1).intern() + decodeString(38, '\0', 9).intern();
		this.dbName = pkgPrefix;
	}

	protected final String getKeyColumn() {
		counter = (sequence + 79) % 128;
		String interned = decodeString(47, '\0', 8).intern();
		counter = (sequence + 69) % 128;
		return interned;
	}

	/**
	 * Counter parity selects the decoded range. An odd step takes 7 chars from offset 55, an even
	 * step takes 11 from offset 12. With counter 44 the step is 169, which is odd, so the 7-char
	 * range is used.
	 */
	protected final String getValueColumn() {
		int step = counter + 125;
		sequence = step % 128;
		int start;
		int length;
		if (step % 2 != 0) {
			start = 55;
			length = 7;
		} else {
			start = 12;
			length = 11;
		}
		String interned = decodeString(start, '\u8700', length).intern();
		int next = counter + 101;
		sequence = next % 128;
		if (next % 2 != 0) {
			return interned;
		}
		// deliberate fault on an even step
		((DbHelperBase) null).superHashCode();
		return interned;
	}

	/**
	 * Each call builds a new DbHelper from ContextHolder's context and overwrites helper and db.
	 * The earlier database is not closed here, so each open should be paired with close.
	 */
	protected void openWritable() throws SQLException {
		helper = new DbHelper(ContextHolder.getInstance().getContext());
		db = helper.getWritableDatabase();
		int step = sequence + 57;
		counter = step % 128;
		if (step % 2 == 0) {
			return;
		}
		// deliberate fault on an odd step
		int len = ((Object[]) null).length;
	}

	protected void openReadable() throws SQLException {
		helper = new DbHelper(ContextHolder.getInstance().getContext());
		db = helper.getReadableDatabase();
		sequence = (counter + 89) % 128;
	}

	/**
	 * Does nothing when no database was opened. A pending transaction is ended first. On an
	 * Exception the database is still closed and the method returns. Any other Throwable closes
	 * the database and is rethrown.
	 */
	public void close() {
		SQLiteDatabase current = this.db;
		if (current != null) {
			int step = sequence + 91;
			counter = step % 128;
			int parity = step % 2;
			try {
				if (parity != 0) {
					boolean inTransaction = current.inTransaction();
					int len = ((Object[]) null).length;
					if (inTransaction) {
						db.endTransaction();
					}
				} else if (current.inTransaction()) {
					db.endTransaction();
				}
			} catch (final Exception e) {
				if (db.isOpen()) {
					db.close();
				}
				return;
			} catch (final Throwable e) {
				if (db.isOpen()) {
					db.close();
					counter = (sequence + 83) % 128;
				}
				throw e;
			}
			if (!db.isOpen()) {
				return;
			}
			counter = (sequence + 89) % 128;
			db.close();
		}
	}

	/**
	 * Runs two decoded statements. The second splices getDbName, getKeyColumn and getValueColumn
	 * between decoded fragments, so those values enter the SQL text unchanged.
	 */
	protected void createTables(final SQLiteDatabase d) {
		d.execSQL(decodeString(62, '\u7970', 23).intern());
		d.execSQL(decodeString(85, '\0', 28).intern() + getDbName() + decodeString(113, '\u77c2', 42).intern()
				+ getKeyColumn() + decodeString(155, '\udf3b', 16).intern() + getValueColumn()
				+ decodeString(171, '\0', 16).intern());
		sequence = (counter + 41) % 128;
	}

	protected String getDbName() {
		int step = sequence = (counter + 51) % 128;
		String name = dbName;
		counter = (step + 67) % 128;
		return name;
	}

	protected final SQLiteDatabase getDatabase() {
		int step = sequence + 27;
		counter = step % 128;
		SQLiteDatabase current = this.db;
		if (step % 2 != 0) {
			// deliberate fault on an odd step
			int trap = 89 / 0;
		}
		return current;
	}

	/**
	 * Loads a class by a decoded name and reflectively calls a decoded no-argument method on ctxt,
	 * casting the result to Object[]. It answers whether that array contains suffix. Causes of
	 * reflective failures are unwrapped and rethrown through sneakyThrow without being declared.
	 */
	protected final boolean checkContext(final Context ctxt) {
		try {
			counter = ((sequence = (counter + 73) % 128) + 111) % 128;
			Object[] names;
			try {
				// mask is 55, so start and key both become 1.
				byte start = (byte) (mask & 1);
				byte key = start;
				Class<?> clazz = Class.forName(decodeString(start, key, (byte) (key - 1)));
				byte methodStart = (byte) 0;
				byte methodKey = methodStart;
				names = (Object[]) clazz.getMethod(decodeString(methodStart, methodKey, (byte) (methodKey + 1)),
						(Class<?>[]) null).invoke(ctxt, (Object[]) null);
			} catch (Throwable e) {
				final Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			return Arrays.asList(names).contains(suffix);
		} catch (Throwable undeclared) {
			throw sneakyThrow(undeclared);
		}
	}

	/**
	 * Opens the database named by the outer suffix at schema version 1.
	 */
	class DbHelper extends SQLiteOpenHelper {
		DbHelper(final Context ctxt) {
			super(ctxt, DbHelperBase.suffixOf(DbHelperBase.this), null, 1);
		}

		/**
		 * When db is non-null, executes a statement built around dbNameOf and then calls onCreate,
		 * which here only advances index and flag.
		 */
		@Override
		public void onUpgrade(final SQLiteDatabase db, final int oldV, final int newV) {
			index = (flag + 43) % 128;
			if (db != null) {
				db.execSQL(decodePacked(new int[] {}, 22).intern() + DbHelperBase.dbNameOf(DbHelperBase.this)
						+ decodePacked(new int[] {}, 1).intern());
				onCreate(db);
				index = (flag + 67) % 128;
			}
		}

		@Override
		public void onCreate(SQLiteDatabase d) {
			int step = index + 115;
			flag = step % 128;
			if (step % 2 == 0) {
				// deliberate fault on an even step
				((DbHelper) null).superHashCode();
			}
		}

		@Override
		public void onOpen(SQLiteDatabase db) {
			index = (flag + 111) % 128;
		}

		private int superHashCode() {
			return super.hashCode();
		}
	}

	// Unpacks pairs of ints into four chars each and deciphers them in place
	private static String decodePacked(final int[] packed, final int length) {
		flag = (index + 89) % 128;
		final char[] block = new char[4];
		// Each pair of ints yields four chars, so out is twice packed.length; four ints give eight
		// chars, and a length of 5 keeps the first five. A length past out's size throws
		// IndexOutOfBoundsException.
		final char[] out = new char[packed.length << 1];
		final int[] keys = cipherKeys.clone();
		for (int j = 0; j < packed.length; j += 2) {
			flag = (index + 113) % 128;
			// The high 16 bits of each int form one char and the low 16 bits the next; the block
			// is ciphered with the key copy and false, then copied to out at offset j * 2.
			block[0] = (char) (packed[j] >> 16);
			block[1] = (char) packed[j];
			block[2] = (char) (packed[j + 1] >> 16);
			block[3] = (char) packed[j + 1];
			BlowfishCipher.cipher(block, keys, false);
			int pos = j << 1;
			out[pos] = block[0];
			out[pos + 1] = block[1];
			out[pos + 2] = block[2];
			out[pos + 3] = block[3];
		}
		return new String(out, 0, length);
	}

	/**
	 * On an odd step, char i is cipherChars[start + i] XOR (i * cipherSeed) XOR key, truncated to
	 * 16 bits. For i = 2 that is cipherChars[start + 2] ^ 2 * cipherSeed ^ key.
	 */
	private static String decodeString(final int start, final char key, final int length) {
		final char[] data = new char[length];
		int i = 0;
		while (i < length) {
			int step = counter + 117;
			sequence = step % 128;
			if (step % 2 == 0) {
				data[i] = (char) (int) (cipherChars[start * i] * (i & cipherSeed) % key);
				i += 54;
				continue;
			}
			data[i] = (char) (int) (cipherChars[start + i] ^ i * cipherSeed ^ key);
			i++;
		}
		final String s = new String(data);
		int step = counter + 43;
		sequence = step % 128;
		if (step % 2 == 0) {
			// deliberate fault on an even step
			int trap = 28 / 0;
		}
		return s;
	}

	@SuppressWarnings("deprecation")
	private static String decodeString(final int start, final short key, final int length) {
		int seed = counter;
		int step = seed + 65;
		sequence = step % 128;
		int value;
		byte[] table;
		int size;
		int pos;
		if (step % 2 != 0) {
			value = length * 3 + 97;
			table = encoded;
			size = start * 11 + 12;
			pos = 26 - key * 22;
		} else {
			value = 4 - length + 28;
			table = encoded;
			size = (37 << start) + 22;
			pos = 71 >>> (127 >> key);
		}
		final byte[] data = new byte[size];
		int delta;
		int written;
		if (table == null) {
			seed += 55;
			sequence = seed % 128;
			delta = pos;
			written = 0;
		} else {
			written = 1;
			data[0] = (byte) value;
			if (written == size) {
				return new String(data, 0);
			}
			delta = table[pos];
		}
		while (true) {
			pos++;
			value = value + -delta - 8;
			data[written++] = (byte) value;
			if (written == size) {
				break;
			}
			delta = table[pos];
		}
		return new String(data, 0);
	}

	/**
	 * Resets both cipher inputs; the static initializer calls it.
	 */
	static void initCipher() {
		cipherSeed = 814277805665776241L;
		cipherChars = new char[] {};
	}

	/**
	 * The unchecked cast to T is erased, so checked throwables escape undeclared; the
	 * RuntimeException return type lets callers write throw.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
		throw (T) thrown;
	}

	private int superHashCode() {
		return super.hashCode();
	}
}

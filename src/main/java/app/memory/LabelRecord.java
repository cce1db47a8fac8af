/*
 * Holds four CipherUtil references (primary, secondary, listener, fallback) and an int limit
 * behind getters and setters. Almost every method also advances four class-wide int counters
 * (counter, cursor, slot, phase), and their parity selects which branch runs. setText and
 * setDescription pass the caller's text to the inherited setName under a key string built by
 * decodeText from static tables, and getTypeName returns such a decoded string. validate walks the
 * references in the order primary, secondary, listener, fallback and calls verify only on those it
 * finds non-null. Class initialization fills the tables and key bytes before any constructor or
 * static call can reach the decoders.
 */
package app.memory;

class LabelRecord extends BaseRecord implements Descriptor {
	/**
	 * Starts null. validate tests it for null before calling verify, so an unset primary is
	 * skipped.
	 */
	private CipherUtil primary = null;
	private CipherUtil secondary = null;
	/**
	 * Defaults to 10. setLimit stores any int, including zero or negatives, unchanged.
	 */
	private int limit = 10;
	private CipherUtil listener = null;
	/**
	 * Unlike the other three references, each instance gets its own value from
	 * CipherUtilFactory.create() at construction. validate therefore reaches fallback.verify() on
	 * a fresh record unless create returned null or setFallback replaced the value with null.
	 */
	private CipherUtil fallback = CipherUtilFactory.create();
	/**
	 * Declared before the static block, so this initializer runs first and the block then
	 * overwrites it.
	 */
	private static int counter = 1;
	/**
	 * Stays null until initKeyBytes fills it. decodeString reads it as its key stream.
	 */
	private static byte[] byteKeys = null;
	private static int keyOffset;
	private static int wrapperFlag;
	private static int colorOffset;
	private static short[] shortData;
	private static int iconBase;
	/**
	 * cursor, counter, slot and phase are shared by every instance. Most methods read and rewrite
	 * them, so the branch a call takes depends on all earlier calls on any LabelRecord.
	 */
	private static int cursor;
	private static byte[] dataBytes;
	private static int slot;
	private static int phase;

	static {
		// Java runs this block once, after the field initializers above. The tables must exist
		// before initKeyBytes runs and before any decoder is called.
		initConstants();
		initKeyBytes();
		LabelRecord.slot = 0;
		LabelRecord.phase = 1;
		// Worked trace: cursor starts at 0, and initKeyBytes sets counter to 13 and cursor to (13
		// + 123) % 128 = 8. This line then leaves counter at (8 + 27) % 128 = 35, with slot 0 and
		// phase 1.
		LabelRecord.counter = (LabelRecord.cursor + 27) % 128;
	}

	public LabelRecord() {
	}

	@Override
	public String getTypeName() {
		int current = LabelRecord.phase;
		int check = 1;
		// These three lines reduce to next = phase + 1, because 2·(p|1) − (p^1) equals p + 1. With
		// the initial phase of 1, next is 2, slot becomes 2, and the even branch updates cursor.
		int doubled = (current ^ 1 | current & 1) << 1;
		int negated = -(current & ~1 | ~current & 1);
		int next = ((doubled | negated) << 1) - (negated ^ doubled);
		LabelRecord.slot = next % 128;
		if (next % 2 == 0) {
			LabelRecord.cursor = (LabelRecord.counter + 111) % 128;
			check = 0;
		}

		// intern() returns the pooled instance, so repeated calls hand back the same String
		// object.
		String name = decodeText(-1191027157, -1059942710, -126, (short) 7, (byte) 0).intern();
		if (check != 0) {
			try {
				int length = ((Object[]) null).length;
			} catch (Throwable e) {
				throw e;
			}
		}

		int phase = LabelRecord.phase;
		// (p & 0x23) + (p | 0x23) equals p + 35, so slot becomes (phase + 35) % 128. For example,
		// phase 2 gives 37, which is odd, so cursor is updated.
		int sum = (phase & 0x23) + (phase | 0x23);
		LabelRecord.slot = sum % 128;
		if (sum % 2 != 0) {
			LabelRecord.cursor = (LabelRecord.counter + 5) % 128;
		}

		// The decoded name is returned whichever branch ran above.
		return name;
	}

	public CipherUtil getPrimary() {
		try {
			// This is slot + 57 − 2, so phase becomes (slot + 55) % 128. For example, slot 0 gives
			// 55, which is odd, so branch is 74.
			int next = LabelRecord.slot + 57 - 1 - 1;
			LabelRecord.phase = next % 128;
			int branch;
			if (next % 2 == 0) {
				LabelRecord.counter = (LabelRecord.cursor + 79) % 128;
				branch = 29;
			} else {
				branch = 74;
			}

			CipherUtil value;
			if (branch != 29) {
				// Both branches read the same field, so the returned reference does not depend on
				// parity.
				value = this.primary;
			} else {
				value = this.primary;
				LabelRecord.cursor = (LabelRecord.counter + 77) % 128;
				// Every reflective call in this class passes offset −1 and seed 0 to decodeString.
				// The resulting name is looked up as a public no-argument method on Object,
				// invoked with no receiver, and its result is unboxed as an Integer.
				byte offset = (byte) -1;
				byte seed = (byte) (offset + 1);
				try {
					((Integer) Object.class.getMethod(decodeString(offset, seed, (byte) seed), null)
							.invoke(null, null)).intValue();
				} catch (Throwable e) {
					try {
						// Method.invoke wraps an exception thrown by the target in
						// InvocationTargetException. Rethrowing the cause gives callers the
						// original exception, and a failure with no cause is rethrown as it is.
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					} catch (Throwable rethrown) {
						throw rethrown;
					}
				}
			}

			// The xor part plus the doubled and-part equals slot + 0x5d, so phase becomes (slot +
			// 93) % 128.
			int current = LabelRecord.slot;
			int both = current & 0x5d;
			int either = (current | 0x5d) & ~both;
			int doubled = -(-(both << 1));
			int sum = (either & doubled) + (either | doubled);
			LabelRecord.phase = sum % 128;
			if (sum % 2 != 0) {
				LabelRecord.cursor = (LabelRecord.counter + 107) % 128;
			}
			return value;
		} catch (Throwable thrown) {
			// Any throwable, checked or not, leaves through sneakyThrow, so the getter does not
			// need to declare it.
			throw sneakyThrow(thrown);
		}
	}

	public void setPrimary(CipherUtil primary) {
		int cursor = LabelRecord.cursor;
		LabelRecord.counter = (cursor + 121) % 128;
		int current = LabelRecord.slot;
		int both = current & 0x17;
		int either = current ^ 0x17 | both;
		// This equals slot + 0x17, so phase becomes (slot + 23) % 128. An odd sum moves counter to
		// (cursor + 83) % 128, using the cursor value read on entry.
		int sum = ((both | either) << 1) - (both ^ either);
		LabelRecord.phase = sum % 128;
		if (sum % 2 != 0) {
			LabelRecord.counter = (cursor + 83) % 128;
		}

		// The new reference is stored before the second parity step runs.
		this.primary = primary;
		// Since ~-x equals x − 1, this is 2·(slot|0x6d) − (slot^0x6d), which is slot + 109. For
		// example, slot 0 gives 109, which is odd, so counter moves to (cursor + 43) % 128 and
		// branch becomes 1.
		int next = ((current ^ 0x6d | current & 0x6d) << 1) - ~-(current & ~0x6d | ~current & 0x6d) - 1;
		LabelRecord.phase = next % 128;
		int branch;
		if (next % 2 == 0) {
			branch = 84;
		} else {
			cursor += 43;
			LabelRecord.counter = cursor % 128;
			branch = 1;
		}

		if (branch != 1) {
			try {
				int quotient = 91 / 0;
				return;
			} catch (Throwable e) {
				throw e;
			}
		}
	}

	public CipherUtil getSecondary() {
		try {
			// slot becomes (phase + 125) % 128. For example, phase 1 gives 126, which is even, so
			// cursor is left alone.
			int next = LabelRecord.phase + 126 - 1;
			int slot = next % 128;
			LabelRecord.slot = slot;
			if (next % 2 != 0) {
				LabelRecord.cursor = (LabelRecord.counter + 119) % 128;
			}

			CipherUtil value = this.secondary;
			int both = slot & 0x51;
			// (s & 0x51) + (s | 0x51) is s + 81, so phase becomes (slot + 81) % 128.
			int sum = both + (slot ^ 0x51 | both);
			LabelRecord.phase = sum % 128;
			int trap = 0;
			if (sum % 2 == 0) {
				LabelRecord.counter = (LabelRecord.cursor + 55) % 128;
				trap = 1;
			} else {
				LabelRecord.counter = (LabelRecord.cursor + 123) % 128;
			}

			if (trap != 1) {
				return value;
			}

			LabelRecord.cursor = (LabelRecord.counter + 79) % 128;
			byte offset = (byte) -1;
			byte seed = (byte) (offset + 1);
			try {
				((Integer) Object.class.getMethod(decodeString(offset, seed, (byte) seed), null)
						.invoke(null, null)).intValue();
				return value;
			} catch (Throwable e) {
				try {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				} catch (Throwable rethrown) {
					throw rethrown;
				}
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public void setSecondary(CipherUtil secondary) {
		// counter becomes (cursor + 19) % 128, and the parity of cursor + 19 picks the branch.
		int next = LabelRecord.cursor + 19;
		int counter = next % 128;
		LabelRecord.counter = counter;
		int branch;
		if ((next % 2 == 0 ? 16 : 23) != 23) {
			int current = LabelRecord.slot;
			int both = current & 0x7d;
			int half = ((current | 0x7d) ^ both) >>> 1;
			int negated = -(~(current ^ 0x7d) | both);
			int mixed = (half & negated) % ((negated | half) - 1);
			LabelRecord.phase = mixed << 25714;
			if (mixed + 3 != 0) {
				branch = 38;
			} else {
				branch = 20;
				counter += 41;
				LabelRecord.cursor = counter % 128;
			}
		} else {
			int current = LabelRecord.slot;
			int both = current & 0x73;
			int doubled = (current ^ 0x73 | both) << 1;
			int negated = -((current | 0x73) & ~both);
			// doubled plus negated gives 2·(s|0x73) − (s^0x73), which is s + 115. phase therefore
			// becomes (slot + 115) % 128, and an odd sum sets branch 38.
			int sum = (doubled ^ negated) + ((negated & doubled) << 1);
			LabelRecord.phase = sum % 128;
			if (sum % 2 != 0) {
				branch = 38;
			} else {
				branch = 20;
				counter += 41;
				LabelRecord.cursor = counter % 128;
			}
		}

		// The field is stored after the parity work on both paths.
		this.secondary = secondary;
		if (branch != 38) {
			try {
				int quotient = 2 / 0;
			} catch (Throwable e) {
				throw e;
			}
		}
	}

	public int getLimit() {
		int current = LabelRecord.slot;
		int check = 1;
		// With the trailing −1 this equals slot + 35. phase is set to (slot + 35) % 128 here and
		// overwritten a few lines later.
		LabelRecord.phase = (((current | 0x24) << 1) - (current ^ 0x24) - 0 - 1) % 128;
		// The field is read before the counter updates, so every return path hands back this same
		// value.
		int value = this.limit;
		int cursor = (LabelRecord.counter + 31) % 128;
		LabelRecord.cursor = cursor;
		// (s & 0x32) + (s | 0x32) − 1 is slot + 49. For example, slot 0 gives 49, which is odd, so
		// counter becomes (new cursor + 55) % 128 and branch 70 returns directly.
		int sum = (current & 0x32) + (current | 0x32) - 1;
		LabelRecord.phase = sum % 128;
		int branch;
		if (sum % 2 == 0) {
			cursor += 67;
			LabelRecord.counter = cursor % 128;
			branch = (cursor % 2 != 0 ? 0 : check) != 0 ? 114 : 40;
		} else {
			cursor += 55;
			LabelRecord.counter = cursor % 128;
			branch = 70;
		}

		if (branch != 70) {
			try {
				int quotient = 17 / 0;
			} catch (Throwable e) {
				throw e;
			}
			LabelRecord.cursor = (LabelRecord.counter + 43) % 128;
			return value;
		}
		return value;
	}

	public void setLimit(int limit) {
		try {
			int current = LabelRecord.phase;
			// slot becomes (phase + 83) % 128. For example, phase 1 gives 84, which is even, so
			// cursor moves to (counter + 97) % 128 and trap stays 0.
			int sum = (current & 0x53) + (current | 0x53);
			LabelRecord.slot = sum % 128;
			int trap;
			if (sum % 2 != 0) {
				trap = 1;
			} else {
				LabelRecord.cursor = (LabelRecord.counter + 97) % 128;
				trap = 0;
			}

			// The new limit is stored before either later check, with no bounds applied.
			this.limit = limit;
			if (trap != 0) {
				byte offset = (byte) -1;
				byte seed = (byte) (offset + 1);
				try {
					((Integer) Object.class.getMethod(decodeString(offset, seed, (byte) seed), null)
							.invoke(null, null)).intValue();
				} catch (Throwable e) {
					try {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					} catch (Throwable rethrown) {
						throw rethrown;
					}
				}
				LabelRecord.cursor = (LabelRecord.counter + 83) % 128;
			}

			// cursor becomes (counter + 101) % 128, whichever branch ran earlier.
			int next = LabelRecord.counter + 101;
			LabelRecord.cursor = next % 128;
			if ((next % 2 != 0 ? 36 : 32) != 32) {
				try {
					((LabelRecord) null).superHashCode();
					return;
				} catch (Throwable e) {
					throw e;
				}
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public CipherUtil getListener() {
		int counter = LabelRecord.counter = (LabelRecord.cursor + 53) % 128;
		int current = LabelRecord.slot;
		int both = current & 0x53;
		int either = (current | 0x53) & ~both;
		int doubled = both << 1;
		// (either | doubled)·2 − (either ^ doubled) is either + doubled, which is slot + 83, so
		// phase becomes (slot + 83) % 128.
		int phase = (((either | doubled) << 1) - (either ^ doubled)) % 128;
		LabelRecord.phase = phase;
		CipherUtil value = this.listener;
		int cursor = (counter + 125) % 128;
		LabelRecord.cursor = cursor;
		// This is phase + 1, and its parity picks branch 69 (odd) or 36 (even). Both paths return
		// the same listener value.
		int sum = ((phase | 1) << 1) - (phase ^ 1);
		LabelRecord.slot = sum % 128;
		int branch;
		if (sum % 2 != 0) {
			branch = 69;
		} else {
			cursor += 7;
			LabelRecord.counter = cursor % 128;
			branch = 36;
		}

		if (branch != 36) {
			try {
				int length = ((Object[]) null).length;
				return value;
			} catch (Throwable e) {
				throw e;
			}
		}
		return value;
	}

	public void setListener(CipherUtil listener) {
		// counter becomes (cursor + 3) % 128. An odd sum takes the first branch, where slot
		// becomes (phase + 1) % 128.
		int next = LabelRecord.cursor + 3;
		int counter = next % 128;
		LabelRecord.counter = counter;
		if ((next % 2 == 0 ? 50 : 66) != 50) {
			int current = LabelRecord.phase;
			int both = current & 1;
			LabelRecord.slot = (((current ^ 1 | both) << 1) - ((current | 1) & ~both)) % 128;
		} else {
			int current = LabelRecord.phase;
			int both = current & 1;
			LabelRecord.slot = ((current | 1) & both) >> 0 << (current ^ 1 | (both | 0xffffffff)) >>> 1719;
		}

		this.listener = listener;
		counter += 119;
		int cursor = counter % 128;
		LabelRecord.cursor = cursor;
		if ((counter % 2 != 0 ? 72 : 38) != 72) {
			// On this path slot becomes (phase + 55) % 128, and an even sum returns early,
			// skipping the final counter update.
			int sum = LabelRecord.phase + 55;
			LabelRecord.slot = sum % 128;
			if (sum % 2 == 0) {
				return;
			}
		} else {
			int rest = LabelRecord.phase % 59;
			LabelRecord.slot = rest / 27003;
			if (rest / 5 == 0) {
				return;
			}
		}
		cursor += 31;
		LabelRecord.counter = cursor % 128;
	}

	public CipherUtil getFallback() {
		try {
			int next = LabelRecord.phase + 117;
			int check = 1;
			int previous = next - 1;
			// ~p + 2p equals p − 1. With previous = phase + 116, slot becomes (phase + 115) % 128.
			int sum = ~previous + ((previous & ~0) << 1);
			LabelRecord.slot = sum % 128;
			int branch;
			if (sum % 2 != 0) {
				branch = 27;
			} else {
				int step = LabelRecord.cursor + 11;
				LabelRecord.counter = step % 128;
				// On the even path, branch is 0 or 3 depending on the parity of cursor + 11.
				// Either way it differs from 27, so the field is read without the reflective call.
				branch = (step % 2 == 0 ? 1 : 0) != 0 ? 0 : 3;
			}

			CipherUtil value;
			if (branch != 27) {
				value = this.fallback;
			} else {
				value = this.fallback;
				LabelRecord.cursor = (LabelRecord.counter + 11) % 128;
				byte offset = (byte) -1;
				byte seed = (byte) (offset + 1);
				try {
					((Integer) Object.class.getMethod(decodeString(offset, seed, (byte) seed), null)
							.invoke(null, null)).intValue();
				} catch (Throwable e) {
					try {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					} catch (Throwable rethrown) {
						throw rethrown;
					}
				}
				LabelRecord.counter = (LabelRecord.cursor + 21) % 128;
			}

			int current = LabelRecord.phase;
			// (c ^ 0x35) + 2·(c & 0x35) is c + 53, so slot becomes (phase + 53) % 128. check drops
			// to 0 only when the sum is odd.
			int total = (current ^ 0x35) + ((current & 0x35) << 1);
			LabelRecord.slot = total % 128;
			if (total % 2 != 0) {
				check = 0;
			} else {
				LabelRecord.counter = (LabelRecord.cursor + 91) % 128;
			}

			if (check != 0) {
				return value;
			}

			try {
				int length = ((Object[]) null).length;
				return value;
			} catch (Throwable e) {
				throw e;
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public void setFallback(CipherUtil fallback) {
		try {
			int cursor = LabelRecord.cursor;
			LabelRecord.counter = (cursor + 65) % 128;
			int counter = (cursor + 51) % 128;
			LabelRecord.counter = counter;
			// Worked example: cursor 8 gives counter (8 + 51) % 128 = 59, and cursor then becomes
			// (59 + 99) % 128 = 30.
			LabelRecord.cursor = (counter + 99) % 128;
			int next = LabelRecord.slot + 111;
			// phase becomes (slot + 111) % 128. An odd sum sets branch 1 and moves cursor, so no
			// reflective call follows.
			LabelRecord.phase = next % 128;
			int parity = next % 2;
			int flag = 0;
			int branch;
			if (parity == 0) {
				branch = 0;
			} else {
				LabelRecord.cursor = (counter + 81) % 128;
				branch = 1;
			}

			// The field is set before the reflective step, so a throw there still leaves the new
			// fallback in place.
			this.fallback = fallback;
			if (branch != 1) {
				counter += 33;
				LabelRecord.cursor = counter % 128;
				if (counter % 2 == 0) {
					flag = 1;
				}
				byte offset = (byte) -1;
				try {
					Object result;
					if (flag != 0) {
						Class<Object> type = Object.class;
						// For offset −1, both offset + 1 and offset % 1 evaluate to 0, so the two
						// branches pass identical arguments.
						byte seed = (byte) (offset + 1);
						result = type.getMethod(decodeString(offset, seed, (byte) seed), null).invoke(null, null);
					} else {
						Class<Object> type = Object.class;
						byte seed = (byte) (offset % 1);
						result = type.getMethod(decodeString(offset, seed, (byte) seed), null).invoke(null, null);
					}
					((Integer) result).intValue();
				} catch (Throwable e) {
					try {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					} catch (Throwable rethrown) {
						throw rethrown;
					}
				}
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public void setText(String text) {
		int cursor = (LabelRecord.counter + 109) % 128;
		LabelRecord.cursor = cursor;
		// slot becomes (phase + 97) % 128, and the parity picks branch 57 (odd) or 31 (even).
		int next = LabelRecord.phase + 99 - 1 - 1;
		LabelRecord.slot = next % 128;
		int branch;
		if (next % 2 != 0) {
			cursor += 111;
			LabelRecord.cursor = ((LabelRecord.counter = cursor % 128) + 91) % 128;
			branch = 57;
		} else {
			branch = 31;
		}

		if (branch != 57) {
			// The key string comes from decodeText and is interned. Both branches call setName
			// with the same key and the caller's text, so what is passed does not depend on the
			// branch.
			this.setName(decodeText(-1191027133, -1059942695, -126, (short) 80, (byte) 0).intern(), text);
		} else {
			this.setName(decodeText(-1191027133, -1059942695, -126, (short) 80, (byte) 0).intern(), text);
			try {
				int quotient = 98 / 0;
			} catch (Throwable e) {
				throw e;
			}
		}
	}

	public void setDescription(String description) {
		int counter = LabelRecord.counter;
		LabelRecord.cursor = (counter + 55) % 128;
		int current = LabelRecord.slot;
		int check = 1;
		// 2·(s|3) − (s^3 − 1) − 1 reduces to slot + 3, so phase becomes (slot + 3) % 128. For
		// example, slot 0 gives 3, which is odd.
		int next = ((current | 3) << 1) - ~-(current & ~3 | ~current & 3) - 1;
		LabelRecord.phase = next % 128;
		int branch;
		if (next % 2 == 0) {
			branch = 60;
		} else {
			counter += 101;
			LabelRecord.cursor = counter % 128;
			branch = (counter % 2 != 0 ? 0 : 1) != 1 ? 83 : 71;
		}

		if (branch != 60) {
			// This uses different decodeText arguments from setText. description is passed to
			// setName unchanged, null included.
			this.setName(decodeText(-1191027126, -1059942742, -126, (short) -93, (byte) 0).intern(), description);
			LabelRecord.cursor = (LabelRecord.counter + 105) % 128;
		} else {
			this.setName(decodeText(-1191027126, -1059942742, -126, (short) -93, (byte) 0).intern(), description);
			try {
				int length = ((Object[]) null).length;
			} catch (Throwable e) {
				throw e;
			}
		}

		int phase = LabelRecord.phase;
		int doubled = ((phase | 0x36) << 1) - (phase ^ 0x36);
		// doubled is phase + 54. Adding (doubled | −1), which is −1, gives phase + 53, so slot
		// becomes (phase + 53) % 128.
		int sum = (doubled & ~0) + (doubled | 0xffffffff);
		LabelRecord.slot = sum % 128;
		if (sum % 2 != 0) {
			LabelRecord.cursor = (LabelRecord.counter + 99) % 128;
		} else {
			LabelRecord.counter = (LabelRecord.cursor + 125) % 128;
			check = 0;
		}

		if (check != 0) {
			try {
				int quotient = 17 / 0;
				return;
			} catch (Throwable e) {
				throw e;
			}
		}
	}

	@Override
	public boolean dataEquals() {
		// cursor becomes (counter + 47) % 128. An odd sum takes the first branch, where slot
		// becomes (phase + 115) % 128.
		int next = LabelRecord.counter + 47;
		int cursor = next % 128;
		LabelRecord.cursor = cursor;
		if ((next % 2 != 0 ? 12 : 96) != 12) {
			int current = LabelRecord.phase;
			int both = current & 0x73;
			int sum = both + (current ^ 0x73 | both);
			LabelRecord.slot = sum % 128;
			if (sum % 2 != 0) {
				cursor += 95;
				LabelRecord.counter = cursor % 128;
			}
		} else {
			int current = LabelRecord.phase;
			int both = current & 0x5b;
			int shifted = both >> ((current | 0x5b) ^ both);
			LabelRecord.slot = shifted >> 9736;
			if (shifted + 3 != 0) {
				cursor += 95;
				LabelRecord.counter = cursor % 128;
			}
		}

		int slot = LabelRecord.slot;
		// phase becomes (slot + 29) % 128.
		int total = (slot ^ 0x1d) + ((slot & 0x1d) << 1);
		LabelRecord.phase = total % 128;
		if ((total % 2 != 0 ? 0 : 1) != 0) {
			try {
				int length = ((Object[]) null).length;
			} catch (Throwable e) {
				throw e;
			}
			LabelRecord.cursor = (LabelRecord.counter + 7) % 128;
			return false;
		}
		// Every normal return yields false, and no field of this record is compared.
		return false;
	}

	@Override
	public void validate() {
		try {
			int current = LabelRecord.slot;
			// either plus doubled equals slot + 123, so phase starts as (slot + 123) % 128, and
			// its parity picks how primary is tested.
			int either = current & ~0x7b | ~current & 0x7b;
			int doubled = -(-((current & 0x7b) << 1));
			int sum = ((either | doubled) << 1) - (doubled ^ either);
			int phase = sum % 128;
			LabelRecord.phase = phase;
			int parity = sum % 2;
			int skipFallback = 0;
			// Breaking out of this labelled block skips the primary checks and continues with
			// secondary.
			checkPrimary: {
				if ((parity == 0 ? 1 : 0) != 0) {
					CipherUtil value = this.primary;
					int missing;
					try {
						int length = ((Object[]) null).length;
						missing = value != null ? 0 : 1;
					} catch (Throwable e) {
						throw e;
					}
					if (missing != 0) {
						break checkPrimary;
					}
				} else if ((this.primary != null ? 1 : 0) != 1) {
					break checkPrimary;
				}

				// This computes phase + 109 for slot. An odd total leads to trap 1 only when
				// counter + 17 is even.
				int doubledPhase = (phase ^ 0x6d | phase & 0x6d) << 1;
				int negated = -(phase & ~0x6d | ~phase & 0x6d);
				int total = (doubledPhase & negated) + (negated | doubledPhase);
				LabelRecord.slot = total % 128;
				int trap;
				if (total % 2 != 0) {
					int step = LabelRecord.counter + 17;
					LabelRecord.cursor = step % 128;
					if ((step % 2 != 0 ? 67 : 87) == 87) {
						trap = 1;
					} else {
						trap = 0;
					}
				} else {
					LabelRecord.counter = (LabelRecord.cursor + 31) % 128;
					trap = 0;
				}

				if (trap != 0) {
					// Both paths call primary.verify(); the trap path then also makes the
					// reflective call.
					this.primary.verify();
					int step = LabelRecord.counter + 47;
					LabelRecord.cursor = step % 128;
					int variant = step % 2 != 0 ? 47 : 32;
					try {
						if (variant != 47) {
							Class<Object> type = Object.class;
							byte offset = (byte) -1;
							byte seed = (byte) (offset + 1);
							((Integer) type.getMethod(decodeString(offset, seed, (byte) seed), null).invoke(null, null))
									.intValue();
						} else {
							Class<Object> type = Object.class;
							byte offset = (byte) -1;
							byte seed = (byte) (offset / 1);
							((Integer) type.getMethod(decodeString(offset, seed, (byte) seed), null).invoke(null, null))
									.intValue();
						}
					} catch (Throwable e) {
						try {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						} catch (Throwable rethrown) {
							throw rethrown;
						}
					}
				} else {
					this.primary.verify();
				}
			}

			// The field is copied to a local, so the null test and the verify call use one
			// reference.
			CipherUtil secondary = this.secondary;
			int present;
			if (secondary != null) {
				present = 1;
			} else {
				LabelRecord.cursor = (LabelRecord.counter + 121) % 128;
				present = 0;
			}

			if (present != 0) {
				int slot = LabelRecord.slot;
				// phase becomes (slot + 123) % 128, and verify runs regardless of its parity.
				int total = ((slot | 0x7b) << 1) - (slot ^ 0x7b);
				LabelRecord.phase = total % 128;
				int trap = total % 2 == 0 ? 1 : 0;
				secondary.verify();
				if (trap == 1) {
					try {
						int length = ((Object[]) null).length;
					} catch (Throwable e) {
						throw e;
					}
				}
			}

			CipherUtil listener = this.listener;
			if ((listener != null ? 23 : 11) != 11) {
				int slot = LabelRecord.slot;
				// This equals slot + 0x33, so phase becomes (slot + 51) % 128. An even total moves
				// cursor and adds the reflective call after verify.
				int total = ((slot | 0x33) << 1) - (slot & ~0x33 | ~slot & 0x33);
				LabelRecord.phase = total % 128;
				int plain;
				if (total % 2 == 0) {
					LabelRecord.cursor = (LabelRecord.counter + 73) % 128;
					plain = 0;
				} else {
					plain = 1;
				}

				if (plain != 0) {
					listener.verify();
				} else {
					listener.verify();
					byte offset = (byte) -1;
					byte seed = (byte) (offset + 1);
					try {
						((Integer) Object.class.getMethod(decodeString(offset, seed, (byte) seed), null)
								.invoke(null, null)).intValue();
					} catch (Throwable e) {
						try {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						} catch (Throwable rethrown) {
							throw rethrown;
						}
					}
				}
			}

			CipherUtil fallback = this.fallback;
			if (fallback != null) {
				// A non-null fallback only updates counter here. A null one sets skipFallback and
				// bypasses verify.
				LabelRecord.counter = (LabelRecord.cursor + 71) % 128;
			} else {
				skipFallback = 1;
			}

			if (skipFallback == 0) {
				int phaseValue = LabelRecord.phase;
				// (p & 0x1d) − ~(p | 0x1d) − 1 is p + 29, so slot becomes (phase + 29) % 128
				// before verify.
				LabelRecord.slot = ((phaseValue & 0x1d) - ~(phaseValue | 0x1d) - 1) % 128;
				fallback.verify();
				int slot = LabelRecord.slot;
				int total = (slot & 0x63) + (slot | 0x63);
				LabelRecord.phase = total % 128;
				int remainder = total % 2;
			}

			int slot = LabelRecord.slot;
			// phase becomes (slot + 53) % 128, and an odd total returns at once.
			int total = (slot & 0x35) + (slot | 0x35);
			LabelRecord.phase = total % 128;
			if ((total % 2 == 0 ? 26 : 70) != 26) {
				return;
			}

			try {
				int length = ((Object[]) null).length;
				return;
			} catch (Throwable e) {
				throw e;
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// Decodes a string from the packed character table.
	private static String decodeText(int key, int charBase, int xorKey1, short xorKey2, byte xorKey3) {
		StringBuilder rc = new StringBuilder();
		int colorOffset = LabelRecord.colorOffset;
		// Every caller here passes xorKey1 = −126, and colorOffset is 125, so length is −1 and the
		// real length is read from the table.
		int length = xorKey1 + colorOffset;
		int fromTable;
		if (length == -1) {
			LabelRecord.cursor = (LabelRecord.counter + 53) % 128;
			fromTable = 1;
		} else {
			fromTable = 0;
		}

		if (fromTable != 0) {
			LabelRecord.cursor = (LabelRecord.counter + 107) % 128;
			byte[] data = LabelRecord.dataBytes;
			if (data != null) {
				// initConstants sets dataBytes, so the byte path is taken; shortData is used only
				// when dataBytes is null. Adding iconBase to the large key forms the table index.
				length = (byte) (data[LabelRecord.iconBase + key] + colorOffset);
			} else {
				length = (short) (LabelRecord.shortData[LabelRecord.iconBase + key] + colorOffset);
			}
		}

		// A length of zero or less skips the loop and returns an empty string.
		if ((length > 0 ? 20 : 55) != 55) {
			LabelRecord.counter = (LabelRecord.cursor + 13) % 128;
			// With fromTable 1, this is the index of the length entry plus length − 1, so the loop
			// reads the following entries from last to first.
			int index = key + length - 2 + LabelRecord.iconBase + fromTable;
			// The first character comes from charBase plus keyOffset. Each later character adds
			// (table entry + xorKey2) ^ xorKey3 to the previous one.
			char prev = (char) (charBase + LabelRecord.keyOffset);
			rc.append(prev);
			int i = 1;
			while ((i < length ? 0 : 1) != 1) {
				byte[] data = LabelRecord.dataBytes;
				int nextIndex;
				short value;
				if (data != null) {
					nextIndex = index - 1;
					value = (byte) (data[index] + xorKey2);
				} else {
					short[] shorts = LabelRecord.shortData;
					nextIndex = index - 1;
					value = (short) (shorts[index] + xorKey2);
				}
				// The compound assignment narrows back to char, so the running value wraps modulo
				// 65536.
				prev += value ^ xorKey3;
				rc.append(prev);
				i++;
				index = nextIndex;
			}
		}

		return rc.toString();
	}

	// Decodes a string from the key byte table.
	private static String decodeString(byte offset, int seed, short lengthKey) {
		// cursor becomes (counter + 33) % 128, and the parity of counter + 33 chooses between two
		// length and start formulas.
		int next = LabelRecord.counter + 33;
		int cursor = next % 128;
		LabelRecord.cursor = cursor;
		int index;
		byte[] keys;
		byte[] ret;
		int pos;
		int value;
		int length;
		decoded: {
			if ((next % 2 != 0 ? 1 : 0) != 1) {
				// With lengthKey 0, as in every call here, this branch gives 8 bytes, while the
				// other gives 122 >> 2 = 30.
				length = 8 - lengthKey * 2;
				index = offset + 4;
				keys = LabelRecord.byteKeys;
				value = seed * 2 + 104;
				ret = new byte[length];
				if ((keys == null ? 0 : 1) == 1) {
					pos = 0;
					break decoded;
				}
			} else {
				length = 122 >> (2 << lengthKey);
				index = offset + 82;
				keys = LabelRecord.byteKeys;
				value = seed * 2 + 54;
				ret = new byte[length];
				if ((keys == null ? 88 : 31) == 31) {
					pos = 0;
					break decoded;
				}
			}
			cursor += 71;
			LabelRecord.counter = cursor % 128;
			// This runs only when byteKeys is null: the start value is replaced by length − value
			// + 3, and counter moves on.
			value = length + -value + 3;
			pos = 0;
		}

		while (true) {
			int nextPos = pos + 1;
			// index is advanced before each key is read, so the first key used is at offset + 5 on
			// the even path.
			index++;
			// Each step stores the running value, then subtracts the next key byte and adds 3.
			ret[pos] = (byte) value;
			if (nextPos == length) {
				// The String(byte[], int hibyte) constructor with hibyte 0 maps each byte to the
				// char with those low 8 bits and a zero high byte.
				return new String(ret, 0);
			}
			value = value + -keys[index] + 3;
			pos = nextPos;
		}
	}

	/**
	 * Loads the character table and the offsets that decodeText relies on, so it must run before
	 * any decodeText call.
	 */
	static void initConstants() {
		LabelRecord.dataBytes = new byte[]{-101, -5, -18, -8, 26, -45, -1, 2, -11, -10, 34, -58, 0, 
				-10, 27, -48, 13, 19, 10, -61, -7, -2, -15, 8, -118, -75, -87, -116, -66, -89, -84, -115, 
				85, 105, 112, 70, 95, 87, 80, 110, 126};
		// Added to xorKey1 and to table entries to recover lengths.
		LabelRecord.colorOffset = 125;
		LabelRecord.iconBase = 1191027157;
		LabelRecord.keyOffset = 1059942810;
	}

	private static void initKeyBytes() {
		// cursor is still 0 here, so counter becomes 13.
		LabelRecord.counter = (LabelRecord.cursor + 13) % 128;
		LabelRecord.byteKeys = new byte[]{68, -49, -9, 33, 10, -15, 14, 40, -41, 14, 2};
		LabelRecord.wrapperFlag = 23;
		// Leaves cursor at (13 + 123) % 128 = 8.
		LabelRecord.cursor = (LabelRecord.counter + 123) % 128;
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to the type variable is erased and never checked, so any throwable, checked or
		// not, propagates unchanged. The RuntimeException return type only lets callers write
		// throw sneakyThrow(...), and the method never returns normally.
		throw (T) thrown;
	}

	private int superHashCode() {
		// Calls the superclass hashCode directly; LabelRecord itself does not override hashCode.
		return super.hashCode();
	}
}

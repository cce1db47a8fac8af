/*
 * Records handler entries in insertion order and hands back the ActionWriter given at
 * construction; each add method returns this, so calls can be chained. Every method also rewrites
 * the static counters tempState and stateSeed, which all instances share. Their values choose
 * between branches that record the same entry and return the same object.
 */
package app.memory;

import java.util.ArrayList;
import java.util.List;

public class DefaultActionBuilder implements ActionBuilder {
	private final ActionWriter writer;

	/**
	 * getEntries hands out this list itself, so callers see later additions and any change they
	 * make to it.
	 */
	private final List<ActionBuilder.Entry> entries;
	private static int tempState;
	private static int stateSeed = 1;

	public DefaultActionBuilder(ActionWriter writer) {
		this.writer = writer;
		entries = new ArrayList<ActionBuilder.Entry>();
	}

	@Override
	public ActionWriter getWriter() {
		int state = tempState;
		int xorVal = state & ~0x55 | ~state & 0x55;
		int carry = (state & 0x55) << 1;
		// The expression reduces to state + 0x55 (85): from tempState 0, stateSeed becomes 85.
		int next = (((xorVal | carry) << 1) - (carry ^ xorVal)) % 128;
		stateSeed = next;
		ActionWriter result = writer;
		// This is next + 0x27: with next 85, tempState becomes (85 + 39) % 128 = 124.
		tempState = ((next ^ 0x27) + ((next & 0x27) << 1)) % 128;
		return result;
	}

	@Override
	public ActionBuilder addEntry(ActionBuilder.Entry preparer) {
		// With stateSeed 1 the counter is 62, so tempState is 62 and the even parity selects the
		// first branch.
		int counter = stateSeed + 62 - 1;
		tempState = counter % 128;
		int parity = counter % 2;
		int zero = 0;
		// Both branches add the preparer, so the entry is recorded whatever the parity.
		if ((parity != 0 ? 0 : 1) != 0) {
			entries.add(preparer);
		} else {
			entries.add(preparer);
			try {
				int dummyLength = ((Object[]) null).length;
			} catch (Throwable t) {
				throw t;
			}
		}
		int seed = stateSeed;
		// (seed & 0x40) + (seed | 0x40) equals seed + 64, so seedAdjust is seed + 63.
		int seedAdjust = (seed & 0x40) + (seed | 0x40) - 0 - 1;
		tempState = seedAdjust % 128;
		if ((seedAdjust % 2 == 0 ? 1 : zero) != 1) {
			try {
				int dummyLength = ((Object[]) null).length;
				return this;
			} catch (Throwable t) {
				throw t;
			}
		}
		return this;
	}

	@Override
	public ActionBuilder addTimeout(Timeout timeoutMs, FailureHandler onTimeout) {
		entries.add(new ActionBuilder.Entry(timeoutMs, onTimeout));
		int state = tempState;
		int xorVal = state ^ 0x55;
		int doubled = (state & 0x55 | xorVal) << 1;
		int mask = -xorVal;
		// next reduces to state + 85, the same step getWriter takes.
		int next = ((doubled | mask) << 1) - (doubled ^ mask);
		stateSeed = next % 128;
		if ((next % 2 == 0 ? 68 : 51) != 51) {
			try {
				int dummyLength = ((Object[]) null).length;
				return this;
			} catch (Throwable t) {
				throw t;
			}
		}
		return this;
	}

	@Override
	public ActionBuilder addCommitFailure(CommitFailureHandler onCommitFailed, FailureHandler onFailure) {
		entries.add(new ActionBuilder.Entry(onCommitFailed, onFailure));
		// For stateSeed 62 this sets tempState to (62 + 77) % 128 = 11.
		tempState = (stateSeed + 77) % 128;
		return this;
	}

	@Override
	public ActionBuilder addPrepareFailure(PrepareFailureHandler onPrepareFailure) {
		entries.add(new ActionBuilder.Entry(onPrepareFailure));
		// From tempState 11 the counter is 100, so stateSeed becomes 100.
		int counter = (tempState + 90) - 1;
		stateSeed = counter % 128;
		if ((counter % 2 == 0 ? 0 : 1) != 0) {
			return this;
		}
		try {
			int dummy = 19 / 0;
			return this;
		} catch (Throwable t) {
			throw t;
		}
	}

	@Override
	public List<ActionBuilder.Entry> getEntries() {
		int state = tempState;
		// mixed reduces to state + 25.
		int mixed = ((state ^ 0x19 | state & 0x19) << 1) - (state & ~0x19 | ~state & 0x19);
		stateSeed = mixed % 128;
		List<ActionBuilder.Entry> result;
		if ((mixed % 2 == 0 ? 1 : 0) != 1) {
			result = entries;
		} else {
			result = entries;
			try {
				((DefaultActionBuilder) null).superHashCode();
			} catch (Throwable t) {
				throw t;
			}
		}
		int seed = stateSeed;
		// next reduces to seed + 123.
		int next = (seed & ~0x7b | ~seed & 0x7b) - ~((seed & 0x7b) << 1) - 1;
		tempState = next % 128;
		if ((next % 2 != 0 ? 6 : 21) != 21) {
			try {
				int dummyLength = ((Object[]) null).length;
				return result;
			} catch (Throwable t) {
				throw t;
			}
		}
		return result;
	}

	private int superHashCode() {
		return super.hashCode();
	}
}

/*
 * Converts a Date into a DynamicValue holding its milliseconds since the epoch as a Long, or into
 * null for a null Date. The convert and convertDate methods step the shared state and lastState
 * counters, each kept below 128, before and after the conversion.
 */
package app.memory;

import java.lang.reflect.Type;
import java.util.Date;

public class DateTypeAdapter implements Converter {
	private static int lastState;
	private static int state = 1;

	@Override
	public ConversionResult convert(java.lang.Object value, Type targetType, ConverterContext2 context) {
		int current = lastState;
		int doubled = (current | 0x15) << 1;
		int negated = -(current & ~0x15 | ~current & 0x15);
		// The bit arithmetic equals lastState + 21, so a lastState of 10 gives state 31.
		DateTypeAdapter.state = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
		ConversionResult resultBasicConversion = convertDate((Date) value, targetType, context);
		int counter = DateTypeAdapter.state;
		// next works out to counter + 85; a counter of 50 gives 135, so lastState becomes 7.
		int next = (counter & 0x55) - ~-(-(counter | 0x55)) - 1;
		lastState = next % 128;
		if ((next % 2 != 0 ? 0 : 1) != 1) {
			try {
				((DateTypeAdapter) null).superHashCode();
				return resultBasicConversion;
			} catch (Throwable e) {
				throw e;
			}
		}
		return resultBasicConversion;
	}

	public ConversionResult convertDate(Date date, Type targetType, ConverterContext2 context) {
		// Sets lastState to (state + 123) % 128; for example, a state of 10 gives 5.
		int current = (DateTypeAdapter.state + 123) % 128;
		lastState = current;
		int zero = 0;
		if ((date == null ? 1 : 0) != 0) {
			// next equals current + 45.
			int next = ((current | 0x2e) << 1) - (current ^ 0x2e) - 1;
			DateTypeAdapter.state = next % 128;
			if ((next % 2 == 0 ? 1 : zero) != 0) {
				try {
					((DateTypeAdapter) null).superHashCode();
				} catch (Throwable e) {
					throw e;
				}
			}
			return null;
		}
		DynamicValue dynamicValue = new DynamicValue(Long.valueOf(date.getTime()));
		int counter = DateTypeAdapter.state;
		int both = counter & 0x51;
		int either = counter ^ 0x51 | both;
		// The expression equals state + 81, so a state of 60 gives lastState 13.
		lastState = (((both | either) << 1) - (either ^ both)) % 128;
		return dynamicValue;
	}

	private int superHashCode() {
		return super.hashCode();
	}
}

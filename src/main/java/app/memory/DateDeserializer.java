/*
 * Turns a JSON element into a java.util.Date by reading it as a long count of milliseconds from
 * the Unix epoch; deserialize only delegates to parseDate. Both methods also update two static
 * counters with mod-128 arithmetic that does not change the Date returned.
 */
package app.memory;

import java.lang.reflect.Type;
import java.util.Date;

public class DateDeserializer implements Deserializer {
    private static int state;
    private static int phase = 1;

    @Override
    public Object deserialize(ConversionResult element, Type type, ConverterContext context) throws JsonException {
        int current = phase;
        int low = current & 47;
        // high is phase | 47, so the sum is phase + 47.
        int high = -(-(current ^ 47 | low));
        state = ((low & high) + (high | low)) % 128;
        Date date = this.parseDate(element, type, context);
        int next = phase;
        // This reduces to (phase + 3) % 128.
        state = ((next & ~3 | ~next & 3) - ~-(-((next & 3) << 1)) - 1) % 128;
        return date;
    }

    public Date parseDate(ConversionResult element, Type type, ConverterContext context) throws JsonException {
        // The element holds the time in milliseconds.
        long millis = element.getAsLong();
        Date date = new Date(millis);
        int current = phase;
        int mixed = (current & ~13 | ~current & 13) + ((current & 13) << 1);
        state = mixed % 128;
        if ((mixed % 2 != 0 ? 98 : 71) != 98) {
            return date;
        }

        int zero = 68 / 0;
        return date;
    }
}

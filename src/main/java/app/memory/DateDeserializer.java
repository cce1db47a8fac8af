package app.memory;

import java.lang.reflect.Type;
import java.util.Date;

import app.memory.xj;
import app.memory.xk;
import app.memory.xl;
import app.memory.xp;

public class DateDeserializer implements xl {
    private static int state;
    private static int phase = 1;

    @Override
    public Object LastErrorException(xk element, Type type, xj context) throws xp {
        int current = phase;
        int low = current & 47;
        int high = -(-(current ^ 47 | low));
        state = ((low & high) + (high | low)) % 128;
        Date date = this.parseDate(element, type, context);
        int next = phase;
        state = ((next & ~3 | ~next & 3) - ~-(-((next & 3) << 1)) - 1) % 128;
        return date;
    }

    public Date parseDate(xk element, Type type, xj context) throws xp {
        // The element holds the time in milliseconds.
        long millis = element.setOnNavigationItemSelectedListener().Memory();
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

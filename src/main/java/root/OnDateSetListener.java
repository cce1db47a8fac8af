package root;

import java.util.Date;

/** Told which date (or time, as a Date) was picked. */
public interface OnDateSetListener {
    void onDateSet(Date date);
}

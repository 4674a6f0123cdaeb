package net;

import java.time.Instant;
import java.util.Date;

public class DateUtils {
    public static long toMillis(Date date) {
        return date.getTime();
    }

    public static Date toDate(Instant instant) {
        return Date.from(instant);
    }

    /**
     * True only when date is strictly earlier than toCompare; equal dates give false.
     */
    public static boolean isBefore(Date date, Date toCompare) {
        return date.before(toCompare);
    }
}

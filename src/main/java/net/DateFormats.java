/*
 * Formats a date as text using the caller's SimpleDateFormat.
 */
package net;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateFormats {
    public static String formatDate(SimpleDateFormat format, Date date) {
        return format.format(date);
    }
}

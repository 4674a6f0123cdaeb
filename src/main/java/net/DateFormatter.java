/*
 * Formats a Date with the given DateFormat and returns the resulting text.
 */
package net;

import java.text.DateFormat;
import java.util.Date;

public class DateFormatter {
   public static String formatDate(DateFormat format, Date date) {
      return format.format(date);
   }
}

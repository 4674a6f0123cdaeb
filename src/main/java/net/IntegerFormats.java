/*
 * Creates locale-specific integer formatters and formats longs with them; with Locale.US, 1234567
 * comes out as 1,234,567.
 */
package net;

import java.text.NumberFormat;
import java.util.Locale;

public class IntegerFormats {

	public static NumberFormat integerFormat(Locale locale) {
		return NumberFormat.getIntegerInstance(locale);
	}

	public static String formatLong(NumberFormat format, long amount) {
		return format.format(amount);
	}

}

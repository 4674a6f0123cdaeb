/*
 * Builds a static map from short keys 1 to 10 to strings when the class loads. Two packed blocks
 * are split into parts, and each part is transformed into a seven-slot temp array. Keys 2 to 4 and
 * 6 to 9 then take those entries in a fixed order, and keys 1, 5 and 10 take literals. The class
 * also holds a shared Logger2 array, which the static block first sets to null.
 */
package net;

import java.util.HashMap;
import java.util.Map;

public class StringTable3 {
	
	public static Map<Short, String> strings;

	private static Logger2[] entries;
	
	static {
		String[] temp = new String[7];
		int count = 0;
		
		setEntries(null);

		String s = "";
		int len = s.length();
		int next = 2;
		int pos = -1;

		// first encoded block: each part is prefixed by its length
		while (true) {
			String part = s.substring(++pos, pos + next);
			int k = '/';
			char[] chars = part.toCharArray();
			int i = 0;
			do {
				chars[i] ^= k ^ (i % 7 == 0 ? 94
							: i % 7 == 1 ? 56
								: i % 7 == 2 ? 81
									: i % 7 == 3 ? 33
										: i % 7 == 4 ? 39
											: i % 7 == 5 ? 11
												: 78);
				i++;
			} while (i < chars.length);
			
			String str = new String(chars).intern();
			// temp holds seven entries, and the map below uses indexes 0 to 6 once each.
			temp[count++] = str;
			pos += next;
			
			if (pos >= len) {
				break;
			}
			next = s.charAt(pos);
		}

		// second encoded block
		s = "";
		len = s.length();
		next = 2;
		pos = -1;

		while (true) {
			String part = s.substring(++pos, pos + next);
			int k = '\026';
			char[] chars = part.toCharArray();
			int i = 0;
			do {
				chars[i] ^= k ^ (i % 7 == 0 ? 94
							: i % 7 == 1 ? 56
								: i % 7 == 2 ? 81
									: i % 7 == 3 ? 33
										: i % 7 == 4 ? 39
											: i % 7 == 5 ? 11
												: 78);
				i++;
			} while (i < chars.length);
			
			String str = new String(chars).intern();
			temp[count++] = str;
			pos += next;
			
			if (pos >= len) {
				break;
			}
			next = s.charAt(pos);
		}

		// The keys do not follow temp order; for example, key 3 takes done[6] and key 6 takes
		// done[0].
		String[] done = temp;
		
		strings = new HashMap<>();
		
		MapHelper2.putValue(strings, ShortUtil.boxShort((short)1), "");
		
		MapHelper2.putValue(strings, ShortUtil.boxShort((short)2), done[2]);
		
		MapHelper2.putValue(strings, ShortUtil.boxShort((short)3), done[6]);
		
		MapHelper2.putValue(strings, ShortUtil.boxShort((short)4), done[4]);

		MapHelper2.putValue(strings, ShortUtil.boxShort((short)5), "");
		
		MapHelper2.putValue(strings, ShortUtil.boxShort((short)6), done[0]);
		
		MapHelper2.putValue(strings, ShortUtil.boxShort((short)7), done[1]);
		
		MapHelper2.putValue(strings, ShortUtil.boxShort((short)8), done[3]);
		
		MapHelper2.putValue(strings, ShortUtil.boxShort((short)9), done[5]);
		
		MapHelper2.putValue(strings, ShortUtil.boxShort((short)10), "");
	}
	
	/**
	 * Replaces the shared array; getEntries returns this same reference.
	 */
	public static void setEntries(Logger2[] x) {
		entries = x;
	}
	
	public static Logger2[] getEntries() {
		return entries;
	}
	
}

/*
 * Static wrappers over a LinkedHashMap's put, entry set, get and containsKey.
 */
package net;

import java.util.LinkedHashMap;
import java.util.Set;

public class LinkedMapHelper {

	public static Object put(LinkedHashMap map, Object key, Object value) {
		return map.put(key, value);
	}
	
	public static Set entries(LinkedHashMap map) {
		return map.entrySet();
	}
	
	/**
	 * get returns null both for a missing key and for a key mapped to null; containsKey tells the
	 * two apart.
	 */
	public static Object get(LinkedHashMap map, Object key) {
		return map.get(key);
	}
	
	public static boolean containsKey(LinkedHashMap map, Object key) {
		return map.containsKey(key);
	}
}

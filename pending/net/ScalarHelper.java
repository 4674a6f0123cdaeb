/*
 * Static forwarders to ScalarStore for setting an indexed value, setting the scale and parsing a
 * scalar from text.
 */
package net;

public class ScalarHelper {

	public static void setValue(int idx, float value) {
		ScalarStore.setValue(idx, value);
	}
	
	public static void setScale(float scale) {
		ScalarStore.setScale(scale);
	}
	
	public static int parseScalar(String line) {
		return ScalarStore.parseScalar(line);
	}
}

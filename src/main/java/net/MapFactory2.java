package net;

import java.util.Map;

public class MapFactory2 {

	public static Map zipToMap(Iterable iterable, Iterable iterable1) {
		return MapZipper.zip(iterable, iterable1);
	}
}

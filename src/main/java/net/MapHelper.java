package net;

import java.util.Map;

public class MapHelper
{
	public static void apply(Map map)
	{
		RendererRegistrar.registerRenderers(map);
	}

	public static Object getValue(Map map, Object key)
	{
		return map.get(key);
	}

	public static boolean containsKey(Map map, Object key)
	{
		return map.containsKey(key);
	}

	public static void putValue(Map map, Object key, Object value)
	{
		map.put(key, value);
	}
}

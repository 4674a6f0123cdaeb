/*
 * Static wrappers over raw java.util.Map operations, plus one method that hands a map to
 * RendererRegistrar.registerRenderers.
 */
package net;

import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Function;

public class MapHelper
{
	public static void apply(Map map)
	{
		RendererRegistrar.registerRenderers(map);
	}

	/**
	 * Because the types are raw, keys and values go unchecked here, and callers must cast the
	 * results.
	 */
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

	public static Set keySet(Map map)
	{
		return map.keySet();
	}

	public static Set entries(Map map)
	{
		return map.entrySet();
	}

	public static Object removeKey(Map map, Object key)
	{
		return map.remove(key);
	}

	/**
	 * A key that is present but mapped to null returns null, not defaultValue, under
	 * Map.getOrDefault's contract.
	 */
	public static Object getOrDefault(Map map, Object key, Object defaultValue)
	{
		return map.getOrDefault(key, defaultValue);
	}

	/**
	 * The function runs only when the key is absent or mapped to null, and a non-null result is
	 * stored.
	 */
	public static Object computeIfAbsent(Map map, Object key, Function function)
	{
		return map.computeIfAbsent(key, function);
	}

	/**
	 * Under Map.compute, a null result from the function removes the key.
	 */
	public static Object computeValue(Map map, Object key, BiFunction function)
	{
		return map.compute(key, function);
	}

	public static void forEachEntry(Map map, BiConsumer action)
	{
		map.forEach(action);
	}
}

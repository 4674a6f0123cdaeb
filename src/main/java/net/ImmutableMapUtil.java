/*
 * Static helpers over maps. isEmpty and entrySet pass straight through. copyMap builds a Guava
 * ImmutableMap that keeps the source's entry order and throws on null keys or values.
 */
package net;

import com.google.common.collect.ImmutableMap;

import java.util.Map;
import java.util.Set;

public class ImmutableMapUtil {
    public static boolean isEmpty(Map<?, ?> map) { return map.isEmpty(); }

    public static <K, V> Set<Map.Entry<K, V>> entrySet(Map<K, V> map) { return map.entrySet(); }

    public static <K, V> Map<K, V> copyMap(Map<K, V> map) { return ImmutableMap.copyOf(map); }
}

/*
 * An iterable store whose values are read and written by key.
 */
package net;

public interface KeyedStore<K, V> extends Iterable<V> {
   V get(K key);

   void put(K key, V value);
}

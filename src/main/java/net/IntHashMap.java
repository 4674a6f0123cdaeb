/*
 * Maps int keys to values with separate chaining in a bucket array whose length is a power of two.
 * Every lookup, insert and removal runs the key through hash and masks it into a bucket with
 * indexFor; size counts entries, and threshold, three quarters of the capacity, decides when
 * addEntry doubles the table.
 */
package net;

public class IntHashMap<V> {
	/**
	 * The length must stay a power of two, since indexFor masks with length - 1.
	 */
	private transient IntKeyNode<V>[] table = new IntKeyNode[16];
	private transient int size;
	private int threshold;
	private final float loadFactor = 0.75F;

	public IntHashMap() {
		threshold = 12;
	}

	private static int hash(int i) {
		// Mixes high bits into low ones so keys that differ only above the mask still spread
		// across buckets.
		i ^= (i >>> 20) ^ (i >>> 12);
		return i ^ (i >>> 7) ^ (i >>> 4);
	}

	private static int indexFor(int i, int j) {
		return i & (j - 1);
	}

	public V get(int i) {
		int j = hash(i);

		for (IntKeyNode<V> e = table[indexFor(j, table.length)]; e != null; e = e.next) {
			// A null result means either no entry or an entry holding null; containsKey tells the
			// two apart.
			if (e.key == i) {
				return e.value;
			}
		}
		return null;
	}

	public boolean containsKey(int i) {
		return getEntry(i) != null;
	}

	final IntKeyNode<V> getEntry(int i) {
		int j = hash(i);

		for (IntKeyNode<V> e = table[indexFor(j, table.length)]; e != null; e = e.next) {
			if (e.key == i) {
				return e;
			}
		}
		return null;
	}

	public void put(int i, V obj) {
		int j = hash(i);
		int k = indexFor(j, table.length);

		for (IntKeyNode<V> e = table[k]; e != null; e = e.next) {
			if (e.key == i) {
				e.value = obj;
				return;
			}
		}
		addEntry(j, i, obj, k);
	}

	private void resize(int i) {
		// At the 2^30 cap the table stops growing, and threshold is raised so no later insert
		// tries again.
		if (table.length == 0x40000000) {
			threshold = 0x7fffffff;
			return;
		} else {
			IntKeyNode<V>[] int_hash_node = new IntKeyNode[i];
			transfer(int_hash_node);
			table = int_hash_node;

			threshold = (int)((float)i * loadFactor);
			return;
		}
	}

	private void transfer(IntKeyNode<V>[] int_hash_node) {
		IntKeyNode<V>[] int_hash_node1 = table;
		int i = int_hash_node.length;

		for (int j = 0; j < int_hash_node1.length; j++) {
			IntKeyNode<V> e = int_hash_node1[j];
			if (e == null) {
				continue;
			}
			// Each node keeps its stored hash, so it is re-bucketed without rehashing; pushing
			// onto the head reverses each chain's order.
			int_hash_node1[j] = null;
			do {
				IntKeyNode<V> e1 = e.next;
				int k = indexFor(e.hash, i);
				e.next = int_hash_node[k];
				int_hash_node[k] = e;
				e = e1;
			} while (e != null);
		}
	}

	public V remove(int i) {
		IntKeyNode<V> e = removeEntry(i);
		return e == null ? null : e.value;
	}

	final IntKeyNode<V> removeEntry(int i) {
		int j = indexFor(hash(i), table.length);
		IntKeyNode<V> int_hash_node = table[j];
		IntKeyNode<V> e = int_hash_node;
		do {
			if (e == null) {
				break;
			}
			IntKeyNode<V> e1 = e.next;
			if (e.key == i) {
				size--;
				// Unlinks by pointing the bucket head or the predecessor past e; returns null when
				// the key was absent.
				if (int_hash_node == e) {
					table[j] = e1;
				} else {
					int_hash_node.next = e1;
				}

				break;
			}
			int_hash_node = e;
			e = e1;
		} while (true);
		return e;
	}

	public void clear() {
		IntKeyNode<V>[] int_hash_node = table;
		for (int i = 0; i < int_hash_node.length; i++) {
			// Empties the buckets but keeps the current capacity and threshold.
			int_hash_node[i] = null;
		}
		size = 0;
	}

	private void addEntry(int i, int key, V obj, int j) {
		IntKeyNode<V> e = table[j];
		table[j] = new IntKeyNode<V>(i, key, obj, e);
		// size is compared before it grows: with 16 buckets and threshold 12, the 13th insert sees
		// 12 >= 12 and doubles to 32 buckets, threshold 24.
		if (size++ >= threshold) {
			resize(2 * table.length);
		}
	}

	static int hashOf(int i) {
		return hash(i);
	}
}

/*
 * Chained entry for a hash table keyed by a primitive int. Each node holds its key, a precomputed
 * hash, a mutable value and a link to the next node in the same bucket. Equality compares key and
 * value, while hashCode is recomputed from the key through IntHashMap.hashOf rather than read from
 * the hash field.
 */
package net;

class IntKeyNode<V> {
    final int key;
    V value;
    IntKeyNode<V> next;
    final int hash;

    IntKeyNode(int hash, int key, V value, IntKeyNode<V> next) {
        this.value = value;
        this.next = next;
        this.key = key;
        this.hash = hash;
    }

    public final int getKey() {
        return this.key;
    }

    public final V getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof IntKeyNode)) {
            return false;
        } else {
            IntKeyNode node = (IntKeyNode) other;
            Integer thisKey = IntegerUtils.boxInt(this.getKey());
            Integer otherKey = IntegerUtils.boxInt(node.getKey());
            // The boxed keys are compared by equals after the identity check, because two boxes of
            // the same int need not be the same object.
            if (thisKey == otherKey || thisKey != null && thisKey.equals(otherKey)) {
                Object thisValue = this.getValue();
                Object otherValue = node.getValue();
                if (thisValue == otherValue || thisValue != null && thisValue.equals(otherValue)) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        return IntHashMap.hashOf(this.key);
    }

    @Override
    public final String toString() {
        // Formats the node as key=value, so key 7 with value x prints as 7=x.
        return StringBuilderHelper.appendObject(StringBuilderHelper.appendString(StringBuilderHelper.appendInt(new StringBuilder(), this.getKey()), "="), this.getValue()).toString();
    }
}

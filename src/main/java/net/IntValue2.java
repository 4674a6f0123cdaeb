/*
 * Mutable int holder whose Countable2 count is the held value. Equality and hash depend only on
 * that value, and toString puts a label built at class load before the value and a closing brace
 * after it.
 */
package net;

import org.checkerframework.checker.nullness.qual.NonNull;

public final class IntValue2 implements Countable2 {
    /**
     * Not final: setValue also changes hashCode, so an instance must not be updated while it is
     * stored as a hash key.
     */
    private int value;

    private IntValue2(int value) {
        this.value = value;
    }

    /**
     * Returns a new instance on every call.
     */
    public static @NonNull IntValue2 of(int value) {
        return new IntValue2(value);
    }

    @Override
    public int count() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        // When sharedKey is non-null, the checks run as identity first, then an exact class match,
        // then value comparison. A null argument becomes other and falls to the final false
        // return.
        String key = getSharedKey();
        Object other = this;
        if (key != null) {
            if (this == o) {
                return true;
            }
            other = o;
        }
        if (other != null) {
            Object candidate = getClass();
            if (key != null) {
                if (getClass() != o.getClass()) {
                    return false;
                }
                candidate = o;
            }
            IntValue2 that = (IntValue2) candidate;
            int result = value;
            if (key != null) {
                // The match is stored as 1 or 0 so that the shared return below can read its low
                // bit.
                result = value == that.value ? 1 : 0;
            }
            return (result & 1) != 0;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes a one-element array holding the boxed value, so equal values give equal hashes,
        // as equals requires.
        return Hashing2.hash(new Object[] { IntegerUtils.boxInt(value) });
    }


    private static String sharedKey;
    static {
        // Makes sharedKey non-null after class load, unless setSharedKey(null) is called later. A
        // non-null key selects the value-comparing branches in equals.
        if (getSharedKey() == null) setSharedKey("");
    }

    @Override
    public String toString() {
        // Builds the label, then the value, then '}'; for example, value 7 ends in "7}".
        return StringBuilderHelper.append(StringBuilderHelper.appendInt(StringBuilderHelper.append(new StringBuilder(), label), value), '}').toString();
    }
    private static final String label;
    static { // Decode label
        char[] chars = "".toCharArray();
        int i = 0;
        do {
            int mask;
            switch (i % 7) {
                case 0: mask = 115; break;
                case 1: mask = 40; break;
                case 2: mask = 30; break;
                case 3: mask = 59; break;
                case 4: mask = 18; break;
                case 5: mask = 87; break;
                default: mask = 89; break;
            }
            chars[i] = (char) (chars[i] ^ (13 ^ mask));
            i++;
        } while (i < chars.length);
        label = new String(chars).intern();
    }
    public static void setSharedKey(String key) {
        sharedKey = key;
    }
    public static String getSharedKey() {
        return sharedKey;
    }
}

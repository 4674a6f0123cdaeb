/*
 * Immutable pair of an int key and a value stored as a short, used as a hashable key. Equality and
 * hashing depend on a static flag that the static initializer sets to true when the class loads;
 * setInitialized can change it later. With the flag set, equals compares class, key and data, and
 * hashCode is 31 * key + data.
 */
package net;

public class CompactKey
{
    private final int key;
    private final short data;

    public CompactKey(int key, int data) {
        this.key = key;
        // Only the low 16 bits survive: data 70000 is stored as 4464 (70000 - 65536), and getData
        // returns that value widened back to int.
        this.data = (short)data;
    }

    public CompactKey(int key) {
        // The flag is read before any field is set so that the write below puts back the same
        // value it found.
        boolean uninitialized = isUninitialized();
        this.key = key;
        this.data = 0;
        if (Logger2.getInstance() == null) {
            setInitialized(!uninitialized);
        }
    }

    public int getKey() {
        return this.key;
    }

    public int getData() {
        return this.data;
    }

    public CompactKey withData(int newData) {
        return new CompactKey(this.key, newData);
    }

    @Override
    public boolean equals(Object obj) {
        // With the flag set this is a standard check: same reference, then same class, then equal
        // key, then equal data.
        boolean initialized = isInitialized();
        Object self = this;
        if (initialized) {
            if (self == obj) {
                return true;
            }
            self = obj;
        }
        if (self != null) {
            // Holds the class while uninitialized, the other object once initialized
            Object other = getClass();
            if (initialized) {
                if (other != obj.getClass()) {
                    return false;
                }
                other = obj;
            }
            CompactKey that = (CompactKey) other;
            int thisValue = this.key;
            int thatValue = that.key;
            if (initialized) {
                if (thisValue != thatValue) {
                    return false;
                }
                thisValue = this.data;
                if (!initialized) {
                    return thisValue != 0;
                }
                thatValue = that.data;
            }
            return thisValue == thatValue;
        }
        return false;
    }

    @Override
    public int hashCode() {
        boolean initialized = isInitialized();
        // Example: key 2, data 5 gives 31 * 2 + 5 = 67; equal keys always give equal hashes
        // because both fields feed in.
        int result = 31 * this.key + this.data;
        if (!initialized) {
            Logger2.log("");
        }
        return result;
    }

    // Initialization state: true once initialized, false by default
    private static boolean initialized = false;

    /**
     * Sets the initialization state.
     */
    public static void setInitialized(boolean state) {
        initialized = state;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    static {
        // The field initializer above runs first, so the flag is false here and this branch sets
        // it to true on every class load.
        boolean __init = isUninitialized();
        if (__init) {
            // Marks the class initialized at static-init time
            setInitialized(true);
        }
    }

    public static boolean isUninitialized() {
        return !isInitialized();
    }
}

/*
 * Holds a type id together with an optional set of int values and tests candidates against them.
 * When the static registry is null, a match needs the exact type id and then a value found in the
 * set. When the registry is set, the type argument or the stream's size is looked up in the values
 * directly, and the type id is ignored.
 */
package net;

public class IntIdSetEntry {
    /**
     * An entry built with only a type keeps values null.
     */
    private int typeId = -1;
    private int[] values = null;
    private static Logger3[] registry;

    static {
        if (getRegistry() != null) {
            setRegistry(new Logger3[1]);
        }
    }

    public IntIdSetEntry(int type) {
        this.typeId = type;
    }

    public IntIdSetEntry(int type, int value) {
        Logger3[] currentRegistry = getRegistry();
        this.typeId = type;
        // Without a registry a negative value leaves values null, and a value above 15 always
        // does, so (2, 20) keeps only the type.
        if (currentRegistry == null && value < 0) return;
        if (value <= 15) {
            this.values = new int[]{value};
        }
    }

    public IntIdSetEntry(int type, int[] values) {
        this.typeId = -1;
        this.values = null;
        this.typeId = type;
        // The caller's array is stored as given, not copied.
        this.values = values;
    }

    public int getTypeId() {
        return this.typeId;
    }

    public int[] getValues() {
        return this.values;
    }

    public boolean matches(AbstractStateTable stream) {
        Logger3[] currentRegistry = getRegistry();
        int value = stream.getSize();
        if (currentRegistry == null) {
            if (value != this.typeId) {
                return false;
            }
            // The compared value comes from ValueReader5 and is read only after the size check
            // passes.
            value = ValueReader5.readValue(stream);
        }
        return ConditionChecks.containsInt(value, this.values);
    }

    public boolean matchesTypeAndValue(int type, int value) {
        Logger3[] currentRegistry = getRegistry();
        int candidate = type;
        if (currentRegistry == null) {
            if (type != this.typeId) {
                return false;
            }
            candidate = value;
        }
        return ConditionChecks.containsInt(candidate, this.values);
    }

    public void removeValue(int value) {
        Logger3[] currentRegistry = getRegistry();
        if (this.values == null) return;
        if (currentRegistry == null) {
            if (value < 0) return;
            if (value > 15) {
                return;
            }
            // Values already present are left untouched.
            for (int index = 0; index < this.values.length; ++index) {
                if (this.values[index] == value) {
                    return;
                }
            }
        }
        // Otherwise the array returned by ApiFacade.removeFromArray replaces the stored one.
        this.values = ApiFacade.removeFromArray(this.values, value);
    }

    @Override
    public String toString() {
        // For example, type 3 renders as "3:" followed by ApiFacade's rendering of the values.
        return "" + this.typeId + ":" + ApiFacade.arrayToString(this.values);
    }

    public static void setRegistry(Logger3[] registry) {
        IntIdSetEntry.registry = registry;
    }

    public static Logger3[] getRegistry() {
        return registry;
    }
}

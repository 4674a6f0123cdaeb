package net;

public class NbtMatcher {
    /**
     * Whether every tag of the expected compound is in the actual one with the same value; nested
     * compounds are matched the same way. A null expected tag matches anything.
     */
    public static boolean matches(Tag2 expected, Tag2 actual, boolean compareLists) {
        if (expected == actual || expected == null) {
            return true;
        }
        if (actual == null || !expected.getClass().equals(actual.getClass())) {
            return false;
        }
        if (expected instanceof NbtCompound) {
            NbtCompound expectedCompound = (NbtCompound) expected;
            NbtCompound actualCompound = (NbtCompound) actual;
            for (String key : expectedCompound.getKeys()) {
                if (!matches(expectedCompound.getTag(key), actualCompound.getTag(key), compareLists)) {
                    return false;
                }
            }
            return true;
        }
        return expected.equals(actual);
    }
}

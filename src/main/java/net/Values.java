/*
 * Static factories that wrap plain values into the setting value types: a string into ModeSetting,
 * boxed numbers through each type's of, an int into ArgbColor, a boolean or null into FieldRef,
 * and one or more objects into ListProperty; get and set forward to a Holder5.
 */
package net;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/** Creates the setting values. */
public class Values {
    public static ModeSetting ofString(String value) {
        return new ModeSetting(value);
    }

    public static FloatValue ofFloat(Float value) {
        return FloatValue.of(value);
    }

    public static DoubleValue ofDouble(Double value) {
        return DoubleValue.of(value);
    }

    public static IntValue ofInt(Integer value) {
        return IntValue.of(value);
    }

    public static LongValue ofLong(Long value) {
        return LongValue.of(value);
    }

    public static ArgbColor ofInteger(Integer argb) {
        return new ArgbColor(argb);
    }

    /**
     * The empty value is a FieldRef holding false, not null; nullValue is the factory that holds
     * null.
     */
    public static FieldRef emptyValue() {
        return new FieldRef(false);
    }

    public static FieldRef nullValue() {
        return new FieldRef(null);
    }

    public static FieldRef ofBoolean(Boolean value) {
        return new FieldRef(value);
    }

    public static ListProperty ofObject(Object value) {
        // singletonList gives a one-element list that cannot be changed.
        return new ListProperty<>(Collections.singletonList(value));
    }

    public static ListProperty ofPair(Object first, Object second) {
        return new ListProperty<>(Arrays.asList(first, second));
    }

    public static ListProperty ofTriple(Object first, Object second, Object third) {
        return new ListProperty<>(Arrays.asList(first, second, third));
    }

    public static ListProperty ofArray(Object[] values) {
        // Arrays.asList is backed by the given array, so a write to either one shows in the other.
        return new ListProperty<>(Arrays.asList(values));
    }

    public static ListProperty ofCollection(Collection values) {
        // The collection is handed over as it is, whereas ofList first copies its list into a new
        // ArrayList.
        return new ListProperty<Object>(values);
    }

    public static ListProperty ofList(List values) {
        return new ListProperty<Object>(new ArrayList<Object>(values));
    }

    public static ClassWrapper ofSource(Countable2 source) {
        return new ClassWrapper(source);
    }

    public static Object get(Holder5 value) {
        return value.get();
    }

    @SuppressWarnings("unchecked")
    public static void set(Holder5 value, Object content) {
        value.set(content);
    }
}

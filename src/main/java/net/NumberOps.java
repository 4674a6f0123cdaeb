/*
 * Static forwarders on DoubleValue: scaleBy and addTo return a BoundedValue, getValue and setValue
 * read and write the held value, and wrapDouble and createEmpty build instances through
 * DoubleValue.of and DoubleValue.create.
 */
package net;

public class NumberOps {

    public static BoundedValue scaleBy(DoubleValue value, Number number) {
        return value.scale(number);
    }

    public static BoundedValue addTo(DoubleValue value, Number number) {
        return value.add(number);
    }

    public static Object getValue(DoubleValue value) {
        return value.getValue();
    }

    public static DoubleValue wrapDouble(Double value) {
        return DoubleValue.of(value);
    }

    public static DoubleValue createEmpty() {
        return DoubleValue.create();
    }

    public static void setValue(DoubleValue value, Number number) {
        value.setValue(number);
    }
}

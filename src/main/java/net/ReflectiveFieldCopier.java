/*
 * Copies one wrapped value between two Module instances through a reflected Field. copyField first
 * calls Checks.require, with the tag as message, on whether the two modules' classes are
 * compatible. It then reads the field from both modules as Holder5 objects and stores the source
 * holder's value into the destination holder, so the field itself is never reassigned. The
 * package-private three-argument constructor delegates to the private two-argument one.
 */
package net;

import java.lang.reflect.Field;

import org.checkerframework.checker.nullness.qual.NonNull;

@SuppressWarnings("FieldMayBeFinal")
public class ReflectiveFieldCopier {

    protected final @NonNull String fieldName;
    /**
     * Read on both modules in copyField, which declares IllegalAccessException for these reads.
     */
    protected final @NonNull Field field;
    /**
     * Message passed to Checks.require for incompatible module classes. It is assigned once in the
     * static block below.
     */
    private static final String tag;

    private ReflectiveFieldCopier(
            final @NonNull String fieldName,
            final @NonNull Field field) {

        this.fieldName = fieldName;
        this.field = field;
    }

    public void copyField(
            final @NonNull Module from,
            final @NonNull Module to,
            boolean debugMode) throws IllegalAccessException {

        // The argument order is destination class first, then source class. The check comes before
        // any field read, so if it throws, nothing has been read or written.
        Checks.require(ResourceLocator3.isCompatible(
                to.getClass(),
                from.getClass()),
                tag);

        final Holder5 fromValue
                = (Holder5) FieldReflection.getValue(
                field,
                from);

        final String[] arg = ClassScanner.getFlags();

        final Holder5 toValue
                = (Holder5) FieldReflection.getValue(
                field,
                to);

        // Only the value inside the destination holder changes. If both modules share one holder
        // instance, that holder is set to its own value.
        ValueAccessor.setValue(
                toValue,
                ValueAccessor.getValue(fromValue)
        );

        try {
            if (false) {
                throw (IllegalAccessException) null;
            }
            if (Logger2.getTag() == null)
                ClassScanner.setFlags(new String[3]);
        } catch (IllegalAccessException e) {
            throw ReflectiveFieldCopier.unwrapAccessError(e);

        }

    }

    /**
     * Returns the exception as given, so the catch rethrows the original object.
     */
    private static IllegalAccessException unwrapAccessError(
            final @NonNull IllegalAccessException exception) {

        return exception;
    }

    static {
        final char[] chars = ""
                .toCharArray();
        int index = 0;
        // XOR-decodes the tag in place; the first character is always processed
        do {
            final int mask;
            switch (index % 7) {
                case 0:
                    mask = 7;
                    break;
                case 1:
                    mask = 12;
                    break;
                case 2:
                    mask = 100;
                    break;
                case 3:
                    mask = 32;
                    break;
                case 4:
                    mask = 97;
                    break;
                case 5:
                    mask = 58;
                    break;
                default:
                    mask = 127;
                    break;
            }
            chars[index] = (char) (chars[index] ^ (73 ^ mask));
            index++;
        } while (index < chars.length);
        tag = new String(chars).intern();
    }

    /**
     * Delegates to the private constructor with the name and the field. The marker is not stored.
     */
    ReflectiveFieldCopier(
            final String fieldName,
            final Field field,
            final NetMarker marker) {

        this(
                fieldName,
                field);
    }

}

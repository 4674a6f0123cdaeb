/*
 * Guava Function mapping an IProperty to its name through PropertyAccessor2, returning the fixed
 * string NULL_NAME for a null property. The static initializer builds NULL_NAME once by
 * XOR-decoding a char array and interning the result.
 */
package net;

import com.google.common.base.Function;

final class PropertyNameFunction implements Function<IProperty, String> {
    static {
        char[] chars = "".toCharArray();
        int length = chars.length;
        int index = 0;
        // strings of at most one character are decoded once before the first length check
        boolean decodeNext = length <= 1;
        // Each pass either decodes one char and clears decodeNext, or checks the bound and sets
        // the flag again, so decoding and bound checks alternate.
        while (true) {
            if (decodeNext) {
                int key;
                // The key repeats with period 7 over the char index.
                switch (index % 7) {
                    case 0: {
                        key = 24 ^ 56;
                        break;
                    }
                    case 1: {
                        key = 24 ^ 82;
                        break;
                    }
                    case 2: {
                        key = 24 ^ 60;
                        break;
                    }
                    case 3: {
                        key = 24 ^ 57;
                        break;
                    }
                    case 4: {
                        key = 24 ^ 95;
                        break;
                    }
                    case 5: {
                        key = 24 ^ 53;
                        break;
                    }
                    default: {
                        key = 24 ^ 107;
                    }
                }
                chars[index] = (char) (chars[index] ^ key);
                index = index + 1;
                decodeNext = false;
                continue;
            }
            if (length <= index) break;
            decodeNext = true;
        }
        // Interning makes NULL_NAME the same instance as any equal string literal.
        String decoded = new String(chars).intern();
        NULL_NAME = decoded;
    }

    private static final String NULL_NAME;

    @Override
    public String apply(final IProperty property) {
        return property == null ? NULL_NAME : PropertyAccessor2.getName(property);
    }
}

package net;

import java.util.Comparator;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentSkipListMap;

import org.checkerframework.checker.nullness.qual.NonNull;

final class SkipListMapFactory implements MapFactory {
    private final Comparator<Object> comparator;

    private static final String toStringPrefix = decrypt("");

    private SkipListMapFactory(Comparator<Object> comparator) {
        this.comparator = comparator;
    }

    @Override
    public <K, V> @NonNull ConcurrentMap<K, V> create() {
        return new ConcurrentSkipListMap<K, V>(comparator);
    }

    @Override
    public boolean equals(Object obj) {
        String[] flags = FlagArray.get();
        if (flags == null) {
            return obj instanceof SkipListMapFactory;
        }
        return obj instanceof SkipListMapFactory && this.comparator.equals(((SkipListMapFactory) obj).comparator);
    }

    @Override
    public int hashCode() {
        return this.comparator.hashCode();
    }

    @Override
    public String toString() {
        return StringBuilderUtil.append(StringBuilderUtil.append(StringBuilderUtil.append(new StringBuilder(), toStringPrefix), this.comparator), '}').toString();
    }

    // Decodes an obfuscated string constant.
    private static String decrypt(String encrypted) {
        char[] chars = encrypted.toCharArray();
        int i = 0;
        do {
            int key;
            switch (i % 7) {
                case 0:
                    key = 74;
                    break;
                case 1:
                    key = 9;
                    break;
                case 2:
                    key = 43;
                    break;
                case 3:
                    key = 28;
                    break;
                case 4:
                    key = 22;
                    break;
                case 5:
                    key = 68;
                    break;
                default:
                    key = 19;
                    break;
            }
            chars[i] = (char) (chars[i] ^ (100 ^ key));
            i++;
        } while (i < chars.length);
        return new String(chars).intern();
    }
}

/*
 * Keeps a static map from integer ids to CompoundTags, each holding one StringTag, filled once in
 * the static initializer from a 22-slot string array. Several ids share one string: for example,
 * 61 and 62 both use array[13], and 33, 34, 29 and 36 use array[4]. hasEntry tests whether an id
 * is registered. buildPositionTag looks up a tag by its fourth argument and adds its first three
 * arguments as IntTags. The templates array, null after initialization, decides in
 * buildPositionTag whether the stored tag is copied.
 */
package net;

import com.github.steveice10.opennbt.tag.builtin.CompoundTag;
import com.github.steveice10.opennbt.tag.builtin.IntTag;
import com.github.steveice10.opennbt.tag.builtin.StringTag;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class TagRegistry2
{
    /**
     * Id-to-tag table; only putStringTag writes to it, and that is private and called only during
     * static initialization.
     */
    private static final Map<Integer, CompoundTag> entries;
    /**
     * Starts null through setTemplates(null) in the static initializer; only buildPositionTag
     * reads it.
     */
    private static Logger2[] templates;

    static {
        final String[] array = new String[22];
        int length = 0;
        String s = "";
        int length2 = "".length();
        int i = 6;
        setTemplates(null);
        int index = -1;
        int key = 85;
        int k = -1;
        while (true) {
            ++index;
            final char[] charArray = s.substring(index, index + i).toCharArray();
            int j = 0;
            // each character is XORed with the key and a value repeating every 7 positions
            do {
                final int mask;
                switch (j % 7) {
                    case 0:
                        mask = 8;
                        break;
                    case 1:
                        mask = 16;
                        break;
                    case 2:
                        mask = 112;
                        break;
                    case 3:
                        mask = 3;
                        break;
                    case 4:
                        mask = 99;
                        break;
                    case 5:
                        mask = 112;
                        break;
                    default:
                        mask = 104;
                        break;
                }
                charArray[j] = (char) (charArray[j] ^ (key ^ mask));
                ++j;
            } while (j < charArray.length);
            array[length++] = new String(charArray).intern();
            index += i;
            if (index < length2) {
                i = s.charAt(index);
                continue;
            }
            if (k == 0) {
                break;
            }
            s = "";
            length2 = "".length();
            i = 4;
            index = -1;
            key = 54;
            k = 0;
        }
        // The 32 ids registered below are all distinct, and every slot 0 to 21 of the array is
        // used exactly once.
        entries = new HashMap<Integer, CompoundTag>();
        // putStringTags gives each listed id its own CompoundTag with the same string;
        // putStringTag registers one id.
        putStringTags(ArrayUtils2.asList(new Integer[]{IntegerUtils.boxInt(61), IntegerUtils.boxInt(62)}), array[13]);
        putStringTags(ArrayUtils2.asList(new Integer[]{IntegerUtils.boxInt(54), IntegerUtils.boxInt(146)}), array[14]);
        putStringTag(IntegerUtils.boxInt(130), array[12]);
        putStringTag(IntegerUtils.boxInt(84), array[8]);
        putStringTag(IntegerUtils.boxInt(23), array[20]);
        putStringTag(IntegerUtils.boxInt(158), array[6]);
        putStringTags(ArrayUtils2.asList(new Integer[]{IntegerUtils.boxInt(63), IntegerUtils.boxInt(68)}), array[18]);
        putStringTag(IntegerUtils.boxInt(52), array[5]);
        putStringTag(IntegerUtils.boxInt(25), array[15]);
        putStringTags(ArrayUtils2.asList(new Integer[]{IntegerUtils.boxInt(33), IntegerUtils.boxInt(34), IntegerUtils.boxInt(29), IntegerUtils.boxInt(36)}), array[4]);
        putStringTag(IntegerUtils.boxInt(117), array[19]);
        putStringTag(IntegerUtils.boxInt(116), array[1]);
        putStringTags(ArrayUtils2.asList(new Integer[]{IntegerUtils.boxInt(119), IntegerUtils.boxInt(120)}), array[7]);
        putStringTag(IntegerUtils.boxInt(138), array[11]);
        putStringTag(IntegerUtils.boxInt(144), array[2]);
        putStringTags(ArrayUtils2.asList(new Integer[]{IntegerUtils.boxInt(178), IntegerUtils.boxInt(151)}), array[3]);
        putStringTag(IntegerUtils.boxInt(154), array[0]);
        putStringTags(ArrayUtils2.asList(new Integer[]{IntegerUtils.boxInt(149), IntegerUtils.boxInt(150)}), array[16]);
        putStringTag(IntegerUtils.boxInt(140), array[21]);
        putStringTags(ArrayUtils2.asList(new Integer[]{IntegerUtils.boxInt(176), IntegerUtils.boxInt(177)}), array[17]);
        putStringTag(IntegerUtils.boxInt(209), array[10]);
        putStringTag(IntegerUtils.boxInt(137), array[9]);
    }

    /**
     * Wraps the string in a new StringTag inside a new CompoundTag stored under n, so ids that
     * share a string never share a tag object.
     */
    private static void putStringTag(final Integer n, final String s) {
        final CompoundTag compoundTag = new CompoundTag("");
        CompoundTagUtil.setTag(compoundTag, new StringTag(s));
        MapHelper2.putValue(TagRegistry2.entries, n, compoundTag);
    }

    /**
     * Registers the ids in list order through putStringTag, unboxing and reboxing each id; an
     * empty list adds nothing.
     */
    private static void putStringTags(final List<Integer> list, final String s) {
        final Iterator iterator = ListUtil2.iterator(list);
        while (IteratorUtil.hasNext(iterator)) {
            putStringTag(IntegerUtils.boxInt(IntegerUtils.unboxInt((Integer) IteratorUtil.next(iterator))), s);
        }
    }

    /**
     * True only for ids registered by the static initializer; for example, 61 gives true and 60
     * gives false.
     */
    public static boolean hasEntry(final int n) {
        return MapHelper2.containsKey(TagRegistry2.entries, IntegerUtils.boxInt(n));
    }

    /**
     * n4 selects the registered tag, and n, n2 and n3 are then added to it as three IntTags in
     * that order. With templates null, n4 = 60 returns null and n4 = 61 works on a copy of its
     * tag.
     */
    public static CompoundTag buildPositionTag(final int n, final int n2, final int n3, final int n4) {
        final Logger2[] templates = getTemplates();
        final CompoundTag compoundTag = (CompoundTag) MapHelper2.getValue(TagRegistry2.entries, IntegerUtils.boxInt(n4));
        CompoundTag copy = compoundTag;
        if (templates == null) {
            if (copy == null) {
                if (templates != null) {
                    Logger2.mark("");
                }
                // An unregistered id yields null before any IntTag is built.
                return null;
            }
            // the registered tag is copied so the stored one stays unchanged
            copy = CompoundTagUtil.copy(compoundTag);
        }
        CompoundTagUtil.setTag(copy, new IntTag("", n));
        CompoundTagUtil.setTag(copy, new IntTag("", n2));
        CompoundTagUtil.setTag(copy, new IntTag("", n3));
        return copy;
    }

    /**
     * Stores the given array reference as is; passing null restores the copying path in
     * buildPositionTag.
     */
    public static void setTemplates(final Logger2[] templates) {
        TagRegistry2.templates = templates;
    }

    public static Logger2[] getTemplates() {
        return TagRegistry2.templates;
    }
}

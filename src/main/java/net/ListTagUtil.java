/*
 * Lets callers iterate an OpenNBT ListTag, count its elements, read its element list and replace
 * that list with setValue.
 */
package net;

import com.github.steveice10.opennbt.tag.builtin.ListTag;
import com.github.steveice10.opennbt.tag.builtin.Tag;
import java.util.Iterator;
import java.util.List;

/** Static forwarders to an NBT list tag. */
public class ListTagUtil {
    public static Iterator<Tag> iterator(ListTag list) { return list.iterator(); }
    public static int lengthOf(ListTag list) { return list.size(); }
    public static List<Tag> elements(ListTag list) { return list.getValue(); }
    public static void replace(ListTag list, List<Tag> elements) { list.setValue(elements); }
}

// Stand-in for the NBT library's ConverterRegistry (the served NBT 1.0 lacks this package): turns
// tags into plain Java values and back (numbers, String, arrays, List for a list tag, Map for a
// compound tag). Own code, written from the callers.
package com.github.steveice10.opennbt.conversion;

import com.github.steveice10.opennbt.tag.builtin.ByteArrayTag;
import com.github.steveice10.opennbt.tag.builtin.ByteTag;
import com.github.steveice10.opennbt.tag.builtin.CompoundTag;
import com.github.steveice10.opennbt.tag.builtin.DoubleTag;
import com.github.steveice10.opennbt.tag.builtin.FloatTag;
import com.github.steveice10.opennbt.tag.builtin.IntArrayTag;
import com.github.steveice10.opennbt.tag.builtin.IntTag;
import com.github.steveice10.opennbt.tag.builtin.ListTag;
import com.github.steveice10.opennbt.tag.builtin.LongArrayTag;
import com.github.steveice10.opennbt.tag.builtin.LongTag;
import com.github.steveice10.opennbt.tag.builtin.ShortTag;
import com.github.steveice10.opennbt.tag.builtin.StringTag;
import com.github.steveice10.opennbt.tag.builtin.Tag;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ConverterRegistry {
    public static Object convertToValue(Tag tag) {
        if (tag instanceof CompoundTag) {
            Map<String, Object> map = new LinkedHashMap<String, Object>();
            for (Tag child : (CompoundTag) tag) {
                map.put(child.getName(), convertToValue(child));
            }
            return map;
        }
        if (tag instanceof ListTag) {
            List<Object> list = new ArrayList<Object>();
            for (Tag child : (ListTag) tag) {
                list.add(convertToValue(child));
            }
            return list;
        }
        return tag == null ? null : tag.getValue();
    }

    public static Tag convertToTag(String name, Object value) {
        if (value == null) return null;
        if (value instanceof Byte) return new ByteTag(name, (Byte) value);
        if (value instanceof Short) return new ShortTag(name, (Short) value);
        if (value instanceof Integer) return new IntTag(name, (Integer) value);
        if (value instanceof Long) return new LongTag(name, (Long) value);
        if (value instanceof Float) return new FloatTag(name, (Float) value);
        if (value instanceof Double) return new DoubleTag(name, (Double) value);
        if (value instanceof String) return new StringTag(name, (String) value);
        if (value instanceof byte[]) return new ByteArrayTag(name, (byte[]) value);
        if (value instanceof int[]) return new IntArrayTag(name, (int[]) value);
        if (value instanceof long[]) return new LongArrayTag(name, (long[]) value);
        if (value instanceof List) {
            ListTag list = new ListTag(name);
            for (Object element : (List<?>) value) {
                list.add(convertToTag("", element));
            }
            return list;
        }
        if (value instanceof Map) {
            CompoundTag compound = new CompoundTag(name);
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                compound.put(convertToTag(String.valueOf(entry.getKey()), entry.getValue()));
            }
            return compound;
        }
        // A value of any other type ends in IllegalArgumentException in this stub, where the
        // library's registry throws its own ConverterNotFoundException, so a caller that catches
        // the library's conversion exceptions will not catch this one.
        throw new IllegalArgumentException("No tag for " + value.getClass().getName());
    }
}

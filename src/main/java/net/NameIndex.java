/*
 * Keeps name bookkeeping for one connection: groups maps a group name to its member names, weights
 * maps a name to a byte, and seen, known, entries, byteNames and current hold further state.
 * shortenName maps a name longer than 16 characters to a substring of at most 16 characters that
 * is neither in known nor a group key. It records the cut-off prefix and suffix in entries and
 * builds a type 62 packet with action 0. resolveKnown removes such a record and builds a type 62
 * packet with action 1. Many methods branch on whether EntityType.getConfigKey() returns null.
 */
package net;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;

public class NameIndex extends SlotRef {
    /**
     * Group keys also count as taken when shortenName picks a short form.
     */
    private final HashMap<String, List<String>> groups;
    private final HashSet<String> seen;

    /**
     * Full name to the TaggedReference holding its short form, prefix and suffix; an existing
     * record makes shortenName return early.
     */
    private final HashMap<String, TaggedReference> entries;
    private final HashMap<String, Byte> weights;
    /**
     * Short forms already handed out by shortenName; a candidate found here is rejected.
     */
    private final HashSet<String> known;
    private String current;

    static {
        final char[] data = "".toCharArray();
        final int len = data.length;
        int i = 0;
        do {
            final char ch = data[i];
            final int key = 2;
            final int step;
            switch (i % 7) {
                case 0: step = 28; break;
                case 1: step = 89; break;
                case 2: step = 87; break;
                case 3: step = 46; break;
                case 4: step = 89; break;
                case 5: step = 104; break;
                default: step = 27; break;
            }
            final int m = key ^ step;
            data[i] = (char) (ch ^ m);
            i++;
        } while (i < len);
        marker = new String(data).intern();
    }

    private final HashMap<Byte, String> byteNames;
    /**
     * Written as the third string of each packet built by shortenName; set once in the static
     * initializer.
     */
    private final static String marker;

    public NameIndex(World4 r) {
        super(r);
        groups = new HashMap<>();
        seen = new HashSet<>();
        entries = new HashMap<>();
        weights = new HashMap<>();
        known = new HashSet<>();
        byteNames = new HashMap<>();
    }

    public void addToGroup(String name, String group) {
        // The group's list is created empty on first use, so adding to an unknown group creates
        // it.
        ListUtil.add((List) ByteSetter.computeIfAbsent(groups, group, (Function<String, List>) k -> new ArrayList<>()), name);
    }

    public void setWeight(String name, Byte weight) {
        ByteSetter.put(weights, name, weight);
    }

    public Optional<Byte> getWeight(String name) {
        return OptionalHelper2.ofNullable(ByteSetter.get(weights, name));
    }

    public void ensureGroup(String group) {
        ByteSetter.computeIfAbsent(groups, group, (Function<String, List>) k -> new ArrayList<>());
    }

    public void removeName(String name) {
        // Removes name as a group key, not as a member: other groups' lists still hold it, and
        // seen and known are left as they are.
        ByteSetter.remove(groups, name);
        ByteSetter.remove(entries, name);
        ByteSetter.remove(weights, name);
    }

    public boolean hasGroup(String name) {
        return ByteSetter.containsKey(groups, name);
    }

    public void removeFromGroup(String name, String group) {
        final String w = EntityType.getConfigKey();
        List list = (List) ByteSetter.get(groups, group);
        // With a non-null EntityType.getConfigKey(), a group without a list makes this a no-op.
        if (w != null) if (list == null) return;
        ListUtil.remove(list, name);
    }

    public boolean isInGroup(String name, String group) {
        final String debugLabel = EntityType.getConfigKey();
        List list = (List) ByteSetter.get(groups, group);
        // With a non-null EntityType.getConfigKey(), an unknown group gives false before contains
        // is reached.
        if (debugLabel != null) if (list == null) return false;
        boolean result = ListUtil.contains(list, name);
        return (debugLabel == null) ? result : (result ? true : false);
    }

    public boolean containsAnywhere(String name) {
        final String debugLabel = EntityType.getConfigKey();
        // With a non-null EntityType.getConfigKey(), every group list is scanned and the first hit
        // returns true.
        for (final Iterator iterator = CollectionHelper.iterator(groups.values()); IteratorUtil.hasNext(iterator); ) {
            final List list = (List) IteratorUtil.next(iterator);
            boolean result = ListUtil.contains(list, name);
            if (debugLabel == null) return result;
            if (debugLabel == null) return result;
            if (result) {
                return true;
            }
            if (debugLabel == null) break;

        }

        return false;
    }

    public Optional<Byte> findWeight(String name) {
        final String debugLabel = EntityType.getConfigKey();
        Optional group = findGroup(name);
        Optional result;
        result = group;
        // With a non-null EntityType.getConfigKey(), the weight is read under the key of the group
        // containing name, not under name: name a in group g, with weight 3 stored for g, gives
        // Optional of 3.
        result = (debugLabel != null) ? (OptionalHelper2.isPresent(group) ? getWeight((String) OptionalHelper2.get(group)) : OptionalHelper2.empty()) : result;
        return result;
    }

    public Optional<String> findGroup(String name) {
        final String debugLabel = EntityType.getConfigKey();
        Optional optional = OptionalHelper2.empty();
        // With a non-null EntityType.getConfigKey(), returns the key of the first group whose list
        // contains name; HashMap order decides which group wins when several do.
        for (Iterator iterator = SetUtil.iterator(ByteSetter.entrySet(groups)); IteratorUtil.hasNext(iterator); ) {
            final Map.Entry entry = (Map.Entry) IteratorUtil.next(iterator);
            Object value = EntryUtil.getValue(entry);
            if (debugLabel != null) {
                if (!ListUtil.contains((List) value, name)) {
                    if (debugLabel == null) break;

                    continue;
                }
                value = EntryUtil.getKey(entry);
            }

            optional = OptionalHelper2.of(value);
            break;
        }

        return optional;
    }

    public void addSeen(String name) {
        SetOps.add(seen, name);
    }

    public void removeFromCache(String name) {
        final String w = EntityType.getConfigKey();
        SetOps.remove(seen, name);
        if (w != null) {
            CollectionHelper.removeItem(byteNames.values(), name);
            // With a non-null EntityType.getConfigKey(), current is cleared only when it equals
            // name.
            if (!name.equals(current)) return;
        }
        current = null;
    }

    public boolean isSeen(String name) {
        return SetOps.contains(seen, name);
    }

    // Looks for an unused substring of at most 16 characters to stand in for a longer name.
    public String shortenName(String name) {
        final String debugLabel = EntityType.getConfigKey();
        int length = Strings.length(name);
        if (debugLabel != null) {
            // With a non-null EntityType.getConfigKey(), names of 16 characters or fewer come back
            // unchanged, and a name already in entries returns its stored key.
            if (length <= 16) return name;
            length = ByteSetter.containsKey(entries, name) ? 1 : 0;
        }
        if (debugLabel != null) {
            if (length != 0) return TaggedReference.getKey((TaggedReference) ByteSetter.get(entries, name));
            length = 16;
        }
        int size = length;
        // The first window is 16 characters starting at min(16, length - 16); for a 20-character
        // name that is offset 4, covering characters 4 to 19.
        int offset = MathUtil2.minInt(16, Strings.length(name) - 16);
        String shortened = Strings.substringBetween(name, offset, offset + size);
        outer:
        while (true) {
            int rest = 0;
            boolean measured;
            // A candidate in known or used as a group key is rejected, and the window moves one
            // character to the left.
            if (!SetOps.contains(known, shortened)) {
                rest = ByteSetter.containsKey(groups, shortened) ? 1 : 0;
                if (debugLabel == null) {
                    measured = true;
                } else {
                    if (rest == 0) break;
                    offset--;
                    measured = false;
                }
            } else {
                offset--;
                measured = false;
            }
            inner:
            while (true) {
                if (measured) {
                    int limit = 16;
                    // Once more than 16 characters would trail the window, it shrinks by one and
                    // offset restarts at min(16, length - size); a size of 0 returns name
                    // unchanged.
                    while (rest > limit) {
                        size--;
                        rest = size;
                        limit = 1;
                        if (debugLabel == null) continue;
                        if (debugLabel != null) {
                            if (rest < limit) return name;
                            rest = 16;
                            limit = Strings.length(name) - size;
                        }
                        offset = MathUtil2.minInt(rest, limit);
                        if (debugLabel != null) {
                            measured = false;
                            continue inner;
                        }
                        break;
                    }
                    shortened = Strings.substringBetween(name, offset, offset + size);
                    if (debugLabel == null) break;
                    continue outer;
                }
                rest = Strings.length(name) - size - offset;
                measured = true;
            }
            break;
        }
        // Prefix, short form and suffix concatenate back to the full name; for the 20-character
        // example, key is the first 4 characters and end is empty.
        final String key = Strings.substringBetween(name, 0, offset);
        final String end = (offset + size >= Strings.length(name)) ? "" : Strings.substringFrom(name, offset + size);
        final TaggedReference entry = new TaggedReference(this, shortened, key, end);
        // Recording the entry and the short form first makes a repeat call for this name return
        // early and makes later candidates skip this short form.
        ByteSetter.put(entries, name, entry);
        SetOps.add(known, shortened);
        final Packet3 packet = new Packet3(62, null, getConnection());
        PacketAccess.write(packet, Types.STRING, shortened);
        PacketAccess.write(packet, Types.BYTE, ByteCodec.valueOf((byte) 0));
        PacketAccess.write(packet, Types.STRING, marker);
        PacketAccess.write(packet, Types.STRING, key);
        PacketAccess.write(packet, Types.STRING, end);
        PacketAccess.write(packet, Types.BYTE, ByteCodec.valueOf((byte) 0));
        PacketAccess.write(packet, Types.SHORT, ShortCodec.boxShort((short) 1));
        PacketAccess.write(packet, Types.STRING, shortened);
        ActionDispatcher.isRegisteredWithFlags(packet, ActionTarget.class, true, true);
        return shortened;
    }

    public String resolveKnown(String shortName) {
        final String debugLabel = EntityType.getConfigKey();
        // Removes the record keyed by the argument, which shortenName keys by the full name; with
        // a non-null EntityType.getConfigKey(), a missing record returns the argument, otherwise
        // its key leaves known.
        final TaggedReference entry = (TaggedReference) ByteSetter.remove(entries, shortName);
        if (debugLabel != null) {
            if (entry == null) return shortName;
            SetOps.remove(known, TaggedReference.getKey(entry));
        }
        final Packet3 packet = new Packet3(62, null, getConnection());
        PacketAccess.write(packet, Types.STRING, TaggedReference.getKey(entry));
        PacketAccess.write(packet, Types.BYTE, ByteCodec.valueOf((byte) 1));
        ActionDispatcher.isRegisteredWithFlags(packet, ActionTarget.class, true, true);
        return TaggedReference.getKey(entry);
    }

    public void setCurrent(String name) {
        current = name;
    }

    public String getCurrent() {
        return current;
    }

    public HashMap<Byte, String> getByteNames() {
        return byteNames;
    }
}

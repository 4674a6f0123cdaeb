/*
 * Holds a version number and a list of named entries, each with a base value and a list of
 * modifiers, and moves them to and from a PacketBuffer. The list is filled either by the second
 * constructor from a collection of EntityTracker2 objects or by read. write emits the fields in
 * the order read takes them: version, entry count, then for each entry the name, base value and
 * modifier count, and for each modifier its UUID, amount and operation byte. accept hands the
 * object to a PacketVisitor through VisitorDispatch.
 */
package net;

import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public class PacketEntries implements BufferSerializer<PacketVisitor> {

    private int version;
    /**
     * read appends to this list without clearing it, so reading twice into one object keeps the
     * entries from both reads.
     */
    private final List<NamedWeightedSet> entries = Lists.newArrayList();
    /**
     * Passed as the name of every Modifier that read builds, since the buffer carries no modifier
     * names.
     */
    private static final String text;

    static {
        // Decodes the obfuscated constant in place
        final char[] chars = "".toCharArray();
        int index = 0;
        do {
            final int key;
            switch (index % 7) {
                case 0:
                    key = 99;
                    break;
                case 1:
                    key = 107;
                    break;
                case 2:
                    key = 119;
                    break;
                case 3:
                    key = 93;
                    break;
                case 4:
                    key = 121;
                    break;
                case 5:
                    key = 52;
                    break;
                default:
                    key = 43;
                    break;
            }
            chars[index] = (char) (chars[index] ^ (118 ^ key));
            index++;
        } while (index < chars.length);
        text = new String(chars).intern();
    }

    public PacketEntries() {
    }

    /**
     * Builds one NamedWeightedSet per tracker, in the collection's iteration order, from the
     * tracker's attribute name, base value and modifiers.
     */
    public PacketEntries(int version, Collection<EntityTracker2> entries) {
        this.version = version;

        final Iterator iterator = CollectionUtils2.iterator(entries);
        while (IteratorHelper.hasNext(iterator)) {
            final EntityTracker2 attribute = (EntityTracker2) IteratorHelper.next(iterator);
            ListUtil2.add(this.entries, new NamedWeightedSet(this, KeyHelper.getName(EntityAccess4.getAttribute(attribute)), EntityAccess4.getBaseValue(attribute), EntityAccess4.getModifiers(attribute)));
        }
    }

    @Override
    public void read(PacketBuffer buf) throws IOException {
        // The version is read first, matching the first value that write emits.
        this.version = PacketBufferHelper.getReadableCount(buf);

        int attributeCount = PacketBufferHelper.readInt(buf);

        for (int i = 0; i < attributeCount; i++) {
            // For each entry: the name (with 64 passed to readString), then the base value, then
            // the modifier count.
            final String attributeName = PacketBufferHelper.readString(buf, 64);
            final double attributeBaseValue = PacketBufferHelper.readDouble(buf);

            final List<Modifier> modifiers = Lists.newArrayList();

            final int modifierCount = PacketBufferHelper.getReadableCount(buf);

            for (int j = 0; j < modifierCount; j++) {
                final UUID modifierId = PacketBufferHelper.readUuid(buf);
                // Java evaluates arguments left to right, so the amount is read before the
                // operation byte, which is the order write puts them in.
                ListUtil2.add(modifiers, new Modifier(modifierId, text, PacketBufferHelper.readDouble(buf), PacketBufferHelper.readByte(buf)));
            }


            ListUtil2.add(entries, new NamedWeightedSet(this, attributeName, attributeBaseValue, modifiers));
        }
    }

    @Override
    public void write(PacketBuffer buf) throws IOException {
        PacketBufferHelper.withCapacity(buf, version);
        // The entry count uses writeInt to pair with readInt in read. The modifier count further
        // on uses withCapacity, the same call used for the version.
        PacketBufferHelper.writeInt(buf, ListUtil2.size(entries));

        final Iterator iterator = ListUtil2.iterator(entries);
        while (IteratorHelper.hasNext(iterator)) {
            final NamedWeightedSet attribute = (NamedWeightedSet) IteratorHelper.next(iterator);
            PacketBufferHelper.writeString(buf, MetricsAccessor.getName(attribute));
            PacketBufferHelper.writeDouble(buf, MetricsAccessor.getBaseValue(attribute));
            PacketBufferHelper.withCapacity(buf, CollectionUtils2.size(MetricsAccessor.getModifiers(attribute)));

            final Iterator modifierIterator = CollectionUtils2.iterator(MetricsAccessor.getModifiers(attribute));
            while (IteratorHelper.hasNext(modifierIterator)) {
                final Modifier modifier = (Modifier) IteratorHelper.next(modifierIterator);
                PacketBufferHelper.writeUuid(buf, EntityDataHelper2.getId(modifier));
                PacketBufferHelper.writeDouble(buf, EntityDataHelper2.getAmount(modifier));
                PacketBufferHelper.writeByte(buf, EntityDataHelper2.getOperation(modifier));
            }
        }
    }

    @Override
    public void accept(PacketVisitor visitor) {
        // Dispatch is delegated to VisitorDispatch instead of calling a method on the visitor
        // directly.
        VisitorDispatch.acceptPacketEntries(visitor, this);
    }

    public int getVersion() {
        return version;
    }

    public List<NamedWeightedSet> getEntries() {
        // Returns the list itself, not a copy, so changes a caller makes show up in later writes.
        return entries;
    }
}

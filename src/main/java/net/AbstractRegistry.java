/*
 * Keeps entries built by a subclass, indexed both by key and by the key's name, and records every
 * key under each of its ancestors. register is the only writer of the three maps: it rejects a
 * name already present, has createEntry build the entry, then stores it. The apply methods look up
 * entries by name from a multimap of name to Modifier and pass each Modifier to EntityAccess4.
 */
package net;

import com.google.common.collect.Multimap;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public abstract class AbstractRegistry
{
    /**
     * byKey and byName hold the same entry objects, because register writes the same entry into
     * both.
     */
    protected final Map<Curve, EntityTracker2> byKey = MapFactory3.newHashMap();
    protected final Map<String, EntityTracker2> byName = new NameMap<>();
    /**
     * Maps each ancestor key to every descendant registered under it, not only to its direct
     * children.
     */
    protected final Multimap<Curve, Curve> childKeys = (Multimap)MultimapFactory.createMultimap();
    /**
     * Message of the exception thrown for a duplicate name.
     */
    private static final String duplicateKeyMessage;

    public EntityTracker2 getByKey(Curve key)
    {
        return (EntityTracker2)MapHelper2.getValue(this.byKey, key);
    }

    public EntityTracker2 getByName(String name)
    {
        return (EntityTracker2)MapHelper2.getValue(this.byName, name);
    }

    public EntityTracker2 register(Curve key)
    {
        try
        {
            // The check is by name, so a new key that shares a name with an existing one is
            // refused. Nothing is stored when this throws.
            if (MapHelper2.containsKey(this.byName, KeyHelper.getName(key)))
            {
                throw new IllegalArgumentException(duplicateKeyMessage);
            }
        }
        catch (IllegalArgumentException exception)
        {
            throw exception;
        }

        // createEntry runs before any map is written, so an exception from it also leaves the
        // registry unchanged.
        EntityTracker2 entry = this.createEntry(key);
        MapHelper2.putValue(this.byName, KeyHelper.getName(key), entry);
        MapHelper2.putValue(this.byKey, key, entry);
        Curve parent;

        // Walks up the parent chain. Example: C, whose parent is B, whose parent is A, adds the
        // pairs B→C and A→C.
        for (parent = KeyHelper.getParent(key); parent != null; parent = KeyHelper.getParent(parent))
        {
            MultimapUtil.putEntry(this.childKeys, parent, key);
        }

        return entry;
    }

    protected abstract EntityTracker2 createEntry(Curve key);

    /**
     * Returns byName's values, one entry per registered name.
     */
    public Collection<EntityTracker2> getAll()
    {
        return this.byName.values();
    }

    public void onRegister(EntityTracker2 entry)
    {
    }

    /**
     * Names with no registered entry are skipped silently.
     */
    public void applyAttributes(Multimap<String, Modifier> modifiers)
    {
        Iterator iterator = CollectionUtils2.iterator(MultimapUtil.getEntries(modifiers));

        while (IteratorUtil.hasNext(iterator))
        {
            Map.Entry mapEntry = (Map.Entry)IteratorUtil.next(iterator);
            EntityTracker2 entry = this.getByName((String)EntryUtil.getKey(mapEntry));

            try
            {
                if (entry != null)
                {
                    EntityAccess4.addEntity(entry, (Modifier)EntryUtil.getValue(mapEntry));
                }
            }
            catch (IllegalArgumentException exception)
            {
                throw exception;
            }
        }
    }

    public void applyAllAttributes(Multimap<String, Modifier> modifiers)
    {
        Iterator iterator = CollectionUtils2.iterator(MultimapUtil.getEntries(modifiers));

        while (IteratorUtil.hasNext(iterator))
        {
            Map.Entry mapEntry = (Map.Entry)IteratorUtil.next(iterator);
            EntityTracker2 entry = this.getByName((String)EntryUtil.getKey(mapEntry));

            try
            {
                if (entry != null)
                {
                    // Each matching entry gets the Modifier added and then removed again, in that
                    // order.
                    EntityAccess4.addEntity(entry, (Modifier)EntryUtil.getValue(mapEntry));
                    EntityAccess4.removeEntity(entry, (Modifier)EntryUtil.getValue(mapEntry));
                }
            }
            catch (IllegalArgumentException exception)
            {
                throw exception;
            }
        }
    }

    static {
        // XOR-decodes the stored text with a rotating key
        char[] chars = "".toCharArray();
        int index = 0;

        do
        {
            int key;

            switch (index % 7)
            {
                case 0:
                    key = 23;
                    break;

                case 1:
                    key = 18;
                    break;

                case 2:
                    key = 66;
                    break;

                case 3:
                    key = 71;
                    break;

                case 4:
                    key = 103;
                    break;

                case 5:
                    key = 31;
                    break;

                default:
                    key = 73;
            }

            chars[index] = (char)(chars[index] ^ (92 ^ key));
            ++index;
        }
        while (index < chars.length);

        duplicateKeyMessage = (new String(chars)).intern();
    }
}

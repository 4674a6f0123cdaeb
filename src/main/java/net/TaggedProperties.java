/*
 * A named set of string properties plus a set of string tags. Properties can be copied from
 * another instance and applied to Registry3 entries by key.
 */
package net;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class TaggedProperties {

	private String name = null;

	private Map<String, String> properties = new HashMap<String, String>();

	private Set<String> tags = new HashSet<String>();

	public TaggedProperties(String name) {
		this.name = name;
	}

	public String getName() {
		return this.name;
	}

	public void setProperty(String key, String value) {
		MapHelper2.putValue(this.properties, key, value);
	}

	/**
	 * Copies only the properties, not the tags. Keys that already exist are overwritten with the
	 * other's values, and a null argument is ignored.
	 */
	public void merge(TaggedProperties other)
	{
        if (other == null)
        {
            return;
        }

        MapHelper2.putAll(this.properties, other.properties);
	}

	public void applyTo(Registry3[] entries)
	{
        for (Registry3 propertyenum : entries)
        {
            String s = propertyenum.getKey();
            String s1 = (String)MapHelper2.getValue(this.properties, s);

            // Entries whose key has no property are skipped. Otherwise the stored value is handed
            // to StringTagHelper.containsKey along with the entry.
            if (s1 != null)
            {
                StringTagHelper.containsKey(propertyenum, s1);
            }
        }
	}

	public String[] getPropertyNames() {
		Set set = MapHelper2.keys(this.properties);
		// Returns a new array of the current keys, in no fixed order.
		return (String[])SetOps.toArrayInto(set, new String[SetOps.size(set)]);
	}

	public String getProperty(String key) {
		return (String)MapHelper2.getValue(this.properties, key);
	}

	public void addTag(String tag) {
		SetOps.add(this.tags, tag);
	}

	public Collection<String> getTags() {
		// Returns a copy, so changes made by the caller do not reach the internal set.
		return new HashSet<String>(this.tags);
	}

	public void addAllTags(Collection<String> tags) {
		SetOps.addAll(this.tags, tags);
	}

	public boolean hasTag(String tag) {
		return SetOps.contains(this.tags, tag);
	}
}

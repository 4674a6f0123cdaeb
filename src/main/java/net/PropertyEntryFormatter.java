package net;

import com.google.common.base.Function;

import java.util.Map;

/** One property of a block state as it appears in the state's string: the property's name, "=", the value's name. */
public class PropertyEntryFormatter implements Function<Map.Entry<IProperty, Comparable>, String> {
    @Override
    public String apply(Map.Entry<IProperty, Comparable> entry) {
        IProperty property = entry.getKey();
        return property.getName() + "=" + property.getKeyName(entry.getValue());
    }
}

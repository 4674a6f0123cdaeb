package net;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * An option of a shader pack: its name, description, current value, the values it may take, its
 * default and the file it comes from.
 */
public class Registry3 {
    private static String[] flags;
    private static String[] keys;
    private static String[] names;
    private final String name;
    private String description;
    private String value;
    private String[] values;
    private final String valueDefault;
    private final String path;
    private boolean enabled = true;
    private boolean used;

    public Registry3(String name, String description, String value, String[] values, String valueDefault, String path) {
        this.name = name;
        this.description = description;
        this.value = value;
        this.values = values;
        this.valueDefault = valueDefault;
        this.path = path;
    }

    public String getKey() {
        return this.name;
    }

    public String getName() {
        return this.name;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getValue() {
        return this.value;
    }

    /** Takes the value when it is one the option may take; false when it is not. */
    public boolean setValue(String value) {
        if (!this.isValidValue(value)) {
            return false;
        }
        this.value = value;
        return true;
    }

    public String[] getValues() {
        return this.values;
    }

    /** Adds the values the option does not offer yet. */
    public void addValues(String[] more) {
        List<String> all = new ArrayList<>(Arrays.asList(this.values));
        for (String v : more) {
            if (!all.contains(v)) {
                all.add(v);
            }
        }
        this.values = all.toArray(new String[0]);
    }

    public String getDefaultValue() {
        return this.valueDefault;
    }

    public String getPath() {
        return this.path;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setUsed(boolean used) {
        this.used = used;
    }

    public boolean isValidValue(String value) {
        return Arrays.asList(this.values).contains(value);
    }

    /** Whether the option only counts when a line of its file uses it. */
    public boolean requiresUsageCheck() {
        return false;
    }

    /** Whether the line uses the option by its name. */
    public boolean isUsedIn(String line) {
        return line.matches(".*\\b" + java.util.regex.Pattern.quote(this.name) + "\\b.*");
    }

    public static String[] getFlags() {
        return flags;
    }

    public static String[] getKeys() {
        return keys;
    }

    public static String[] getNames() {
        return names;
    }
}

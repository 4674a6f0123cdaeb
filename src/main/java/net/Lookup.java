package net;

import java.util.HashMap;
import java.util.Map;

/**
 * The new version's ids of the statistics the old one names. The repo holds no such table, so the
 * map is empty and RecordProcessor finds no id for a name.
 */
public class Lookup {
    public static final Map<String, Integer> map = new HashMap<>();
}

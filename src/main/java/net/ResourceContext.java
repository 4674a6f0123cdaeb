package net;

import java.util.ArrayList;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Reads the values of a resource properties file. Lists are separated by spaces; a number list
 * may hold ranges written "from-to"; a block is named by its id or its name, optionally followed
 * by ":" and a comma-separated list of metadata values. What cannot be read is logged under the
 * context's name and left out.
 */
public class ResourceContext {
    private static final Logger LOGGER = LogManager.getLogger();
    private final String context;

    public ResourceContext(String context) {
        this.context = context;
    }

    private void warn(String message) {
        LOGGER.warn("[" + this.context + "] " + message);
    }

    /** The file name of path without its folder and extension. */
    public String getString(String path) {
        String name = path;
        int slash = name.lastIndexOf('/');
        if (slash >= 0) {
            name = name.substring(slash + 1);
        }
        int dot = name.lastIndexOf('.');
        if (dot >= 0) {
            name = name.substring(0, dot);
        }
        return name;
    }

    /** The folder of path, or "" for none. */
    public String getStringAlt(String path) {
        int slash = path.lastIndexOf('/');
        return slash < 0 ? "" : path.substring(0, slash);
    }

    public String resolvePath(String path) {
        return this.getString(path);
    }

    public String resolveBase(String path) {
        return this.getStringAlt(path);
    }

    /** The number, or -1 when there is none. */
    public int getIntValue(String text) {
        return this.getIntOrDefault(text, -1);
    }

    public int getIntOrDefault(String text, int defaultValue) {
        if (text == null) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            this.warn("Invalid number: " + text);
            return defaultValue;
        }
    }

    /** The numbers and ranges of the list, or null for none. */
    public int[] getIntArray(String text) {
        if (text == null) {
            return null;
        }
        List<Integer> values = new ArrayList<>();
        for (String token : text.trim().split("\\s+")) {
            if (token.isEmpty()) {
                continue;
            }
            int dash = token.indexOf('-', 1);
            if (dash > 0) {
                int from = this.getIntValue(token.substring(0, dash));
                int to = this.getIntValue(token.substring(dash + 1));
                if (from < 0 || to < from) {
                    this.warn("Invalid range: " + token);
                    continue;
                }
                for (int value = from; value <= to; ++value) {
                    values.add(value);
                }
            } else {
                int value = this.getIntValue(token);
                if (value >= 0) {
                    values.add(value);
                }
            }
        }
        int[] result = new int[values.size()];
        for (int i = 0; i < result.length; ++i) {
            result[i] = values.get(i);
        }
        return result;
    }

    /** The biomes named in the list, by name or id, or null for none. */
    public Biome2[] getCompoundArray(String text) {
        if (text == null) {
            return null;
        }
        List<Biome2> biomes = new ArrayList<>();
        for (String token : text.trim().split("\\s+")) {
            if (token.isEmpty()) {
                continue;
            }
            Biome2 found = null;
            for (int id = 0; id < 256 && found == null; ++id) {
                Biome2 biome = Biome2.getBiome(id);
                if (biome != null && (token.equalsIgnoreCase(biome.biomeName) || token.equals(String.valueOf(id)))) {
                    found = biome;
                }
            }
            if (found == null) {
                this.warn("Unknown biome: " + token);
            } else {
                biomes.add(found);
            }
        }
        return biomes.toArray(new Biome2[0]);
    }

    /** The blocks of the list, each with its metadata values or all of them, or null for none. */
    public IntIdSetEntry[] getTagArray(String text) {
        if (text == null) {
            return null;
        }
        List<IntIdSetEntry> entries = new ArrayList<>();
        for (String token : text.trim().split("\\s+")) {
            if (token.isEmpty()) {
                continue;
            }
            IntIdSetEntry entry = this.parseBlock(token);
            if (entry != null) {
                entries.add(entry);
            }
        }
        return entries.toArray(new IntIdSetEntry[0]);
    }

    public IntIdSetEntry[] getTagList(String text) {
        return this.getTagArray(text);
    }

    private IntIdSetEntry parseBlock(String token) {
        int colon = token.lastIndexOf(':');
        String name = token;
        int[] metas = null;
        if (colon > 0 && isNumberList(token.substring(colon + 1))) {
            name = token.substring(0, colon);
            metas = this.getIntArray(token.substring(colon + 1).replace(',', ' '));
        }
        int id = this.getIntOrDefault(isNumberList(name) ? name : null, -1);
        if (id < 0) {
            Block block = Block.registry.getByKey(new ResourceId(name));
            id = block == null ? -1 : Block.registry.getId(block);
        }
        if (id < 0) {
            this.warn("Unknown block: " + token);
            return null;
        }
        return metas == null ? new IntIdSetEntry(id) : new IntIdSetEntry(id, metas);
    }

    private static boolean isNumberList(String text) {
        return !text.isEmpty() && text.matches("[0-9,\\-]+");
    }
}

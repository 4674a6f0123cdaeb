package net;

/**
 * The kinds of worlds: the generator types a new world can have (listed in TYPES by id) and the
 * dimensions a world provider can be (overworld, nether, end). A generator type is sent and saved
 * by name; getKey and getText give its translation keys (the name and the info notice), getValue
 * its generator version and isSet whether it shows an info notice.
 */
public class Attribute3 {
    public static final Attribute3[] TYPES = new Attribute3[16];
    public static final Attribute3 DEFAULT = new Attribute3(0, "DEFAULT", 0);
    public static final Attribute3 PRESET = new Attribute3(1, "PRESET", 0);
    public static final Attribute3 CUSTOMIZED = new Attribute3(2, "CUSTOMIZED", 0);
    public static final Attribute3 RESTRICTED = new Attribute3(3, "RESTRICTED", 0);
    public static final Attribute3 OVERWORLD = new Attribute3("OVERWORLD");
    public static final Attribute3 NETHER = new Attribute3("NETHER");
    public static final Attribute3 END = new Attribute3("END");
    /** The names the biome layers compare with: the customized type, and a legacy type no new world is created as. */
    public static final Attribute3 customized = CUSTOMIZED;
    public static final Attribute3 legacy = new Attribute3("LEGACY");

    private final int id;
    private final String name;
    private final int version;
    private boolean canBeCreated;
    private boolean versioned;
    private boolean hasNotice;

    private Attribute3(int id, String name, int version) {
        this.id = id;
        this.name = name;
        this.version = version;
        this.canBeCreated = true;
        TYPES[id] = this;
    }

    /** A dimension; it is no generator type, so it is not in TYPES. */
    private Attribute3(String name) {
        this.id = -1;
        this.name = name;
        this.version = 0;
    }

    /** The generator type of that name (case ignored), or null. */
    public static Attribute3 parse(String name) {
        for (Attribute3 type : TYPES) {
            if (type != null && type.name.equalsIgnoreCase(name)) {
                return type;
            }
        }
        return null;
    }

    public int getIndex() {
        return this.id;
    }

    public String getJson() {
        return this.name;
    }

    public String getKey() {
        return this.name;
    }

    public String getText() {
        return this.getKey();
    }

    public int getValue() {
        return this.version;
    }

    public boolean isEnabled() {
        return this.canBeCreated;
    }

    public boolean isValid() {
        return this.versioned;
    }

    public boolean isSet() {
        return this.hasNotice;
    }

    /** This type in the given generator version; only the default type has versions. */
    public Attribute3 withIndex(int version) {
        return this;
    }

    @Override
    public String toString() {
        return this.name;
    }
}

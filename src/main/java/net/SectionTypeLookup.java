package net;

public class SectionTypeLookup {
    /** The kind of world with that dimension id, or null for an id none has. */
    public static SectionType byId(int id) {
        for (SectionType type : SectionType.values()) {
            if (type.getId() == id) {
                return type;
            }
        }
        return null;
    }
}

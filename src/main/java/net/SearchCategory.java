package net;

/** The groups of sounds whose volume the player sets apart. */
public enum SearchCategory {
    MASTER("master", 0),
    MUSIC("music", 1),
    RECORDS("record", 2),
    WEATHER("weather", 3),
    BLOCKS("block", 4),
    MOBS("hostile", 5),
    ANIMALS("neutral", 6),
    PLAYERS("player", 7),
    AMBIENT("ambient", 8);

    private final String name;
    private final int id;

    SearchCategory(String name, int id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public int getCount() {
        return this.id;
    }

    /** The category of that name, or null. */
    public static SearchCategory fromString(String name) {
        for (SearchCategory category : values()) {
            if (category.name.equals(name)) {
                return category;
            }
        }
        return null;
    }
}

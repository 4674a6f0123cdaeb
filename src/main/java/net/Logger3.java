package net;

/**
 * The rewriters that list their steps in build() and name the mapping steps add and
 * mapConverted; they run as Logger2's do.
 */
public abstract class Logger3 extends Logger2 {
    private static CheckToken[] tokens;
    private static Object last;

    public void mapConverted(DataKey oldType, DataKey newType) { this.map(oldType, newType); }
    public void mapItemConverted(DataKey oldType, DataKey newType) { this.map(oldType, newType); }
    public void mapMetadataConverted(DataKey oldType, DataKey newType) { this.map(oldType, newType); }

    public static void record(String message) {
        log(message);
    }

    public static CheckToken[] getTokens() { return tokens; }
    public static Object getLast() { return last; }
}

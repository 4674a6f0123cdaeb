package net;

/** The game mode as its wire id. */
public class ComponentCodec {
    public static Component fromId(int id) { return Component.getByID(id); }

    public static int getAmount(Component gameType) { return gameType.getId(); }
}

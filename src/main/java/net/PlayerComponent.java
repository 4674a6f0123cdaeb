/*
 * Player component built on PlayerComponentBase with ComponentKind.PLAYER, plus a static tags
 * array shared by every instance through setTags and getTags.
 */
package net;

public class PlayerComponent extends PlayerComponentBase {
    private static String[] tags;

    static { if (PlayerComponent.getTags() != null) PlayerComponent.setTags(new String[1]); }

    public PlayerComponent(World4 r) {
        super(r, ComponentKind.PLAYER);
    }

    public static void setTags(String[] tags) {
        PlayerComponent.tags = tags;
    }

    public static String[] getTags() {
        return tags;
    }
}

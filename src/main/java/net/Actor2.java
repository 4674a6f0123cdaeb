package net;

import java.util.AbstractList;
import java.util.List;

/**
 * Hides player names in the text the client draws: the local player's name (primary) and, when
 * set, the other players' names (secondary) are replaced by the text of the slot setting.
 */
public class Actor2 extends Module {
    @SettingName("primary")
    private final FieldRef primary = new FieldRef(true);
    @SettingName("secondary")
    private final FieldRef secondary = new FieldRef(false);
    @SettingName("tertiary")
    private final FieldRef tertiary = new FieldRef(false);
    @SettingName("slot")
    private final ModeSetting slot = new ModeSetting("");
    /** While set, the first word of the scoreboard's last line is hidden too (see InGameHud). */
    @SettingName("scoreboard")
    private final FieldRef scoreboard = new FieldRef(false);

    /** The names of the players in the client's world, read each time the text is drawn. */
    public final List<String> names = new AbstractList<String>() {
        @Override
        public String get(int index) {
            return players().get(index).getName();
        }

        @Override
        public int size() {
            return players().size();
        }
    };

    public Actor2(Client client) {
        super(client, Actor2.class.getSimpleName(), ElementType2.VISUALS, "");
    }

    private List<PlayerEntity> players() {
        World world = GameAccessor2.getInstance().world;
        return world == null ? java.util.Collections.emptyList() : world.playerEntities;
    }

    public boolean isActive() { return this.isEnabled(); }
    public FieldRef getPrimary() { return this.primary; }
    public FieldRef getSecondary() { return this.secondary; }
    public FieldRef getTertiary() { return this.tertiary; }
    public ModeSetting getSlot() { return this.slot; }
    public FieldRef getScoreboard() { return this.scoreboard; }
}

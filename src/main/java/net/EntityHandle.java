package net;

/**
 * A sign's block entity: its four lines of text, whether they may still be edited, and the player
 * who may edit them.
 */
public class EntityHandle extends BlockEntity implements EditableSign {
    public final ChatComponent[] signText = new ChatComponent[]{new TextComponent(""), new TextComponent(""), new TextComponent(""), new TextComponent("")};
    private boolean editable = true;
    private PlayerEntity player;
    private final ResultTracker results = new ResultTracker();

    public boolean getIsEditable() {
        return this.editable;
    }

    /** Whether the lines may still be edited; isActive under its other name. */
    public boolean isActive() {
        return this.getIsEditable();
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
        if (!editable) {
            this.player = null;
        }
    }

    public void setFlag(boolean editable) {
        this.setEditable(editable);
    }

    /** The player who may edit the lines. */
    public PlayerEntity getPlayer() {
        return this.player;
    }

    public PlayerEntity getItemStack() {
        return this.getPlayer();
    }

    public void setPlayer(PlayerEntity player) {
        this.player = player;
    }

    public void addItem(PlayerEntity player) {
        this.setPlayer(player);
    }

    public GridPosition getContainer() {
        return this.getPos();
    }

    /** The counts the commands run from the sign reported (EntityWrapper records them). */
    static ResultTracker getResultTracker(EntityHandle sign) {
        return sign.results;
    }

    /**
     * Runs, as the player who clicked the sign, the command of every line whose click event runs
     * one; the click is taken either way.
     */
    public boolean containsItem(PlayerEntity player) {
        CommandSender sender = new EntityWrapper(this, player);
        GameServer server = GameApi.getInstance();
        for (ChatComponent line : this.signText) {
            StyleKey click = line == null ? null : line.getStyle().getHandle();
            if (server != null && click instanceof ClickEvent && ((ClickEvent) click).getAction() == ClickAction.RUN_COMMAND) {
                EntityQueryHelper.findByName(GameApi.getWindowController(server), sender, ((ClickEvent) click).getValue());
            }
        }
        return true;
    }

    /** The sign's update, under the name EntityHelper6 forwards: a sign does nothing over time. */
    public void tick() {
        this.update();
    }

    /** The block the sign stands in (null while it stands in no world). */
    public Block getLocation() {
        BlockState2 state = this.getState();
        return state == null ? null : state.getBlock();
    }

    /** The metadata of the sign's block: its turn (standing) or the side it faces (on a wall). */
    public int getSlotCount() {
        BlockState2 state = this.getState();
        return state == null ? 0 : state.getBlock().getMetaFromState(state);
    }

    /** What stands behind the sign and acts for it: as for an entity on its own, none. */
    public ItemHolder getHolder() {
        return null;
    }

    /** The lines, for the players near the sign (ClientPlayHandler.handleUpdateSign takes them in). */
    @Override
    public BufferSerializer getUpdatePacket() {
        return new UpdateSignPacket(this.pos, this.signText.clone());
    }
}

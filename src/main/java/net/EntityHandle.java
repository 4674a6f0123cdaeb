package net;

/**
 * A sign's block entity: its four lines of text, whether they may still be edited, and the player
 * who may edit them.
 */
public class EntityHandle extends BlockEntity implements EditableSign {
    public final ChatComponent[] signText = new ChatComponent[]{new TextComponent(""), new TextComponent(""), new TextComponent(""), new TextComponent("")};
    private boolean editable = true;
    private PlayerEntity player;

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

    /** The lines, for the players near the sign (ClientPlayHandler.handleUpdateSign takes them in). */
    @Override
    public BufferSerializer getUpdatePacket() {
        return new UpdateSignPacket(this.pos, this.signText.clone());
    }
}

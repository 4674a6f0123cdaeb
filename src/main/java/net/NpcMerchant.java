package net;

/**
 * The client's side of a merchant the player trades with: its name from the window the server
 * opened, the player, and the offers as the server last sent them (null until they come).
 * Taking an offer is counted by the server, which sends the offers again.
 */
public class NpcMerchant implements ProfileHolder {
    private final ChatComponent name;
    private PlayerEntity customer;
    private Attachment offers;

    public NpcMerchant(PlayerEntity customer, ChatComponent name) {
        this.customer = customer;
        this.name = name;
    }

    @Override
    public ChatComponent getDisplayName() {
        return this.name;
    }

    @Override
    public void setScreen(Effect offer) {
    }

    @Override
    public void setSlot(Attachment offers) {
        this.offers = offers;
    }

    @Override
    public void setBlock(ItemStack stack) {
    }

    @Override
    public PlayerEntity getItem() {
        return this.customer;
    }

    @Override
    public void setCursor(PlayerEntity player) {
        this.customer = player;
    }

    @Override
    public Attachment getSlot(PlayerEntity player) {
        return this.offers;
    }
}

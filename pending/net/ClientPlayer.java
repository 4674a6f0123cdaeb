package net;

/**
 * The player this client plays: the one in the client's world that the keyboard and mouse move.
 * What it says goes to the server through the connection; what the game tells it shows in the
 * chat of the client's HUD. It keeps the values the HUD and the held item renderer draw from: the
 * portal overlay and the view turned with a lag for the swaying of the held item.
 */
public class ClientPlayer extends AbstractClientPlayer {
    /** Share of the gap between the view and its lagging copy closed each tick. */
    private static final float VIEW_LAG = 0.4F;
    public final ClientPlayHandler connection;
    protected final Canvas2 client;
    /** How far the portal overlay has faded in, from 0 to 1. */
    public float timeInPortal;
    public float prevTimeInPortal;
    public float smoothPitch;
    public float smoothYaw;
    public float prevSmoothPitch;
    public float prevSmoothYaw;
    /** How strongly a ridden horse will jump, from 0 to 1. */
    protected float horseJumpPower;

    public ClientPlayer(Canvas2 client, World world, ClientPlayHandler connection, StatsManager stats) {
        super(world, connection.getGameProfile());
        this.client = client;
        this.connection = connection;
        this.statFile = stats;
    }

    @Override
    public void onLivingUpdate() {
        this.prevTimeInPortal = this.timeInPortal;
        this.timeInPortal = this.portalFlag ? Math.min(1.0F, (float) this.portalTimer / (float) Math.max(1, this.getPortalWaitTime())) : 0.0F;
        super.onLivingUpdate();
        this.prevSmoothPitch = this.smoothPitch;
        this.prevSmoothYaw = this.smoothYaw;
        this.smoothPitch += (this.rotationPitch - this.smoothPitch) * VIEW_LAG;
        this.smoothYaw += (this.rotationYaw - this.smoothYaw) * VIEW_LAG;
    }

    /** Sends a line of chat (or a server command) to the server. */
    public void sendChatMessage(String message) {
        this.connection.sendPacket(new ChatMessagePacket(message));
    }

    /** Shows the line in the chat. */
    @Override
    public void addChatMessage(ChatComponent message) {
        EntityActions2.dispatch(Messages.forPlayer(this), message);
    }

    @Override
    public boolean isSpectator() {
        return this.client.playerController != null && this.client.playerController.isSpectator();
    }

    public boolean isRidingHorse() {
        return this.ridingEntity instanceof HorseEntity;
    }

    public float getHorseJumpPower() {
        return this.horseJumpPower;
    }

    /** The client this player plays in. */
    public Canvas2 getClient() {
        return this.client;
    }
}

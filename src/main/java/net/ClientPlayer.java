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
    /** The name of the server's software, as it reported it. */
    private String serverBrand;
    /**
     * Whether the server was last told the player sneaks; null until this player first tells it (a
     * player made for another world has told nothing, while the server's player kept its sneak).
     */
    private Boolean serverSneakState;

    public ClientPlayer(Canvas2 client, World world, ClientPlayHandler connection, StatsManager stats) {
        super(world, connection.getGameProfile());
        this.client = client;
        this.connection = connection;
        this.statFile = stats;
    }

    /**
     * The player's tick, with the motion events around it: the modules see the position and turn
     * before the tick (PRE) and after it (POST). The server gets the position and turn as the PRE
     * event holds them after the modules.
     */
    @Override
    public void onUpdate() {
        PositionState pre = new PositionState(this, MotionPhase.PRE);
        EventBus.post(pre);
        boolean sneaking = this.isSneaking();
        if (this.serverSneakState == null || sneaking != this.serverSneakState) {
            this.connection.sendPacket(new StateSyncMessage(this.getEntityId(), sneaking ? EntityActionKind.START_GLOWING : EntityActionKind.STOP_GLOWING, 0));
            this.serverSneakState = sneaking;
        }
        if (this.ridingEntity != null) {
            // The rider steers its mount on the server: forward and sideways input, jump and sneak.
            this.connection.sendPacket(new PlayerAbilitiesPacket(this.moveForward, this.moveStrafing, this.isJumping, sneaking));
        }
        this.connection.sendPacket(new PositionLookPacket(pre.getX(), pre.getY(), pre.getZ(), pre.getYaw(), pre.getPitch(), pre.isOnGround()));
        super.onUpdate();
        EventBus.post(new PositionState(this, MotionPhase.POST));
    }

    @Override
    public void onLivingUpdate() {
        this.prevTimeInPortal = this.timeInPortal;
        this.timeInPortal = this.portalFlag ? Math.min(1.0F, (float) this.portalTimer / (float) Math.max(1, this.getPortalWaitTime())) : 0.0F;
        super.onLivingUpdate();
        // The player's own update (swing, head turn), which LivingCreature runs only on the server's side.
        this.updateAITask();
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

    /** Opens the window of a container, laid out as a chest's. */
    public void displayGUIChest(SlotContainer container) {
        this.openContainer = new ChestContainer(this.inventory, container, this);
    }

    /** Opens the window of a horse's inventory. */
    public void displayGUIHorse(HorseEntity horse, SlotContainer horseInventory) {
        this.openContainer = new HorseInventoryContainer(this.inventory, horseInventory, horse, this);
    }

    /** Opens the trading window of a merchant. */
    public void displayMerchant(ProfileHolder merchant) {
        this.openContainer = new CraftingResultContainer(this.inventory, merchant, this.world);
        GameAccessor2.setScreen(this.client, new MerchantScreen(merchant));
    }

    /** Opens the window a block makes for the player. */
    public void displayGui(SessionProvider provider) {
        this.openContainer = provider.create(this.inventory, this);
    }

    /** What the player drops is spawned by the server, which sends it; the client's copy adds nothing. */
    @Override
    protected void addItemEntity(ItemEntity entityItem) {
    }

    /** Closes the open window: the player's own inventory is its container again. */
    public void closeScreenAndDropStack() {
        this.inventory.setItemStack(null);
        this.openContainer = this.inventoryContainer;
    }

    /** Takes the health the server reported; the hurt itself comes with the server's animation 1 (ClientPlayHandler.handleAnimation). */
    public void setPlayerSPHealth(float health) {
        this.setHealth(health);
    }

    /** Whether the debug screen shows less: the join packet's flag, kept where status bytes 22/23 set it. */
    public void setReducedDebug(boolean reducedDebug) {
        this.setHandRaised(reducedDebug);
    }

    public boolean hasReducedDebug() {
        return this.isHandRaised();
    }

    public void setServerBrand(String serverBrand) {
        this.serverBrand = serverBrand;
    }

    public StatsManager getStatFileWriter() {
        return (StatsManager) this.statFile;
    }

    /** The client this player plays in. */
    public Canvas2 getClient() {
        return this.client;
    }
}

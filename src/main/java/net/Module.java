package net;

/**
 * Base of the modules: a named, toggleable feature of one category with an optional key binding.
 * While enabled the module is registered on the event bus, so its subscribed methods receive events.
 */
public class Module {
    protected final Client client;
    protected final Client services;
    protected final GuiGraphics session;
    private final String name;
    private final String title;
    private final String description;
    private final ElementType2 category;
    private int key;
    private boolean enabled;
    /** Whether the module is shown in the list of enabled modules. */
    private boolean visible = true;
    /** The key binding as a setting value. */
    private final Holder5<KeyCode> keyHolder = new Holder5<KeyCode>() {
        public KeyCode get() {
            return new KeyCode(Module.this.key);
        }

        public void set(KeyCode code) {
            Module.this.key = code == null ? 0 : code.getCode();
        }
    };

    public Module(Client client, String name, String title, int key, ElementType2 category, String description) {
        this.client = client;
        this.services = GameAccessor.getInstance();
        this.session = client.getSession();
        this.name = name;
        this.title = title;
        this.key = key;
        this.category = category;
        this.description = description;
    }

    public Module(Client client, String name, String title, ElementType2 category, String description) {
        this(client, name, title, 0, category, description);
    }

    public Module(Client client, String name, ElementType2 category, String description) {
        this(client, name, name, 0, category, description);
    }

    public String getName() {
        return this.name;
    }

    public String getTitle() {
        return this.title;
    }

    public String getDescription() {
        return this.description;
    }

    public ElementType2 getCategory() {
        return this.category;
    }

    public int getKey() {
        return this.key;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public Holder5<KeyCode> getKeyHolder() {
        return this.keyHolder;
    }

    public boolean isVisible() {
        return this.visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setEnabled(boolean enabled) {
        if (this.enabled == enabled) {
            return;
        }
        this.enabled = enabled;
        if (enabled) {
            EventBus.register(this);
            this.onEnableHook();
        } else {
            EventBus.unregister(this);
            this.onDisableHook();
        }
    }

    public void toggle() {
        this.setEnabled(!this.enabled);
    }

    /** Sends a packet to the server through the player's connection. */
    protected void sendPacket(BufferSerializer packet) {
        this.session.player.connection.sendPacket(packet);
    }

    /**
     * Sends a packet as sendPacket does. The repo gives no other rule for it: the connection posts
     * packet events only for what it receives, so there is nothing to send it around.
     */
    protected void registerListener(BufferSerializer packet) {
        this.sendPacket(packet);
    }

    /** The registered module of that class, or null. */
    protected <T> T getModule(Class<T> type) {
        return this.client.getProfile().getModuleByClass(type);
    }

    protected void onEnableHook() {
    }

    protected void onDisableHook() {
    }
}

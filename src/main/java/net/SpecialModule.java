package net;

/** A module the HUD editor does not give a settings panel of its own. */
public abstract class SpecialModule extends Module {
    private static String[] flags;

    protected SpecialModule(Client client, String name, ElementType2 category, String description) {
        super(client, name, category, description);
    }

    /** Whether the module is doing its work now; by default, while it is enabled. */
    public boolean isActive() {
        return this.isEnabled();
    }

    public static String[] getFlags() {
        return flags;
    }
}

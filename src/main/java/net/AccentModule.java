package net;

/** The module holding the accent colour the setting widgets highlight with. */
public class AccentModule extends Module {
    private final ColorProperty color = new ArgbColor(0xFF832DF1);

    public AccentModule(Client client) {
        super(client, "Accent", ElementType2.VISUALS, "The colour the settings are highlighted in.");
    }

    public ColorProperty getColor() {
        return this.color;
    }
}

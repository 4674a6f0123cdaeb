package net;

/** Shows the crosshair while the debug screen is open as well. */
public class CrosshairModule extends Module {
    public CrosshairModule(Client client) {
        super(client, "Crosshair", ElementType2.VISUALS, "Keeps the crosshair on the debug screen");
    }
}

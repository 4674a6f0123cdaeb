package net;

/** While active, the HUD leaves out its own crosshair (InGameHud.showCrosshair). */
public class CrosshairModule extends Module {
    public CrosshairModule(Client client) {
        super(client, CrosshairModule.class.getSimpleName(), ElementType2.VISUALS, "");
    }
}

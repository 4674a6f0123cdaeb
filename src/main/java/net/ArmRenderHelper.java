package net;

/** Draws the first-person arms with the player renderer's model. */
public class ArmRenderHelper {
    public static void addListener(PlayerRenderer2 renderer, ClientPlayer player) { ((PlayerModel) renderer.getModelBiped()).expandRightSleeve(); }
    public static void removeListener(PlayerRenderer2 renderer, ClientPlayer player) { ((PlayerModel) renderer.getModelBiped()).expandLeftSleeve(); }
}

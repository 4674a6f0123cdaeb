package net;

public class ModelLookup {
    /** The part of the humanoid model a slot number names (PanelRenderer's BODY .. RIGHT_LEG), or null. */
    public static ModelPart2 lookup(HumanoidModel3 model, int slot) {
        return PanelRenderer.getSlot(model, slot);
    }
}

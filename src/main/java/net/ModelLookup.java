package net;

public class ModelLookup {
    /** The part of the humanoid model a slot number names (PanelRenderer's BODY .. RIGHT_LEG), or null. */
    public static ModelPart2 lookup(HumanoidModel3 model, int slot) {
        switch (slot) {
            case 0:
                return model.bipedBody;
            case 1:
                return model.bipedHead;
            case 2:
                return model.bipedLeftArm;
            case 3:
                return model.bipedRightArm;
            case 4:
                return model.bipedLeftLeg;
            case 5:
                return model.bipedRightLeg;
            default:
                return null;
        }
    }
}

package net;

/** The plain humanoid model armour is drawn on, a little larger than the body by modelSize. */
public class PlainArmorModel extends HumanoidModel3 {
    public PlainArmorModel(float modelSize) {
        super(modelSize);
    }
}

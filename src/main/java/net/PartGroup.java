package net;

/** A model part that moves its children with it: a transform of its own and the pivot it turns about. */
public class PartGroup extends ModelPart {
    public Vector3fTween transform = new Vector3fTween();
    public Vector3fTween pivot = new Vector3fTween();

    public PartGroup(EntityState model) {
        super(model);
    }

    public PartGroup(EntityState model, String boxName) {
        super(model, boxName);
    }

    public PartGroup(EntityState model, int textureOffsetX, int textureOffsetY) {
        super(model, textureOffsetX, textureOffsetY);
    }
}

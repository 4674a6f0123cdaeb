package net;

/** Forwarders that build and pose model parts. */
public class ModelPose {
    public static void copyPose(ModelPart target, ModelPart source) { target.copyTransformFrom(source); }
    /** Poses a humanoid part, which the posable models build as a ModelPart. */
    public static void applyPose(ModelPart2 target, ModelPart pose) { ((ModelPart) target).copyTransformFrom(pose); }
    public static void addBox(ModelPart part, float x, float y, float z, int width, int height, int depth, float inflation) { part.addCuboidWithInflation(x, y, z, width, height, depth, inflation); }
    public static void setTextureSize(ModelPart part, int width, int height) { part.setTextureSize(width, height); }
    public static void setOffset(ModelPart part, float x, float y, float z) { part.setOffset2(x, y, z); }
    public static ModelPart createPart(ModelPart part, boolean drawChildren) { return part.setDrawChildrenWhenHidden(drawChildren); }
    public static ModelPart createPosed(ModelPart part, boolean drawChildren) { return part.setDrawChildrenWhenHidden(drawChildren); }
    /** The part's first box, which the box edits act on. */
    public static ModelBox getPivot(ModelPart part) { return part.getFirstBox(); }
    public static ModelBox pivotOf(ModelPart part) { return part.getFirstBox(); }
    public static ModelPart translated(ModelPart2 part, float x, float y, float z) { return ((ModelPart) part).translate(x, y, z); }
    public static ModelPart scaled(ModelPart part, float x, float y, float z) { return part.scale(x, y, z); }
    /** Rebuilds the edited box and has the part recompiled on its next render. */
    public static ModelPart addOutline(ModelPart part) { return part.invalidate(); }

    /** Takes the part's angles and rotation tween into a trail pose. */
    public static void copy(TrailSegment.Pose pose, ModelPart part) {
        pose.angleX = part.rotateAngleX;
        pose.angleY = part.rotateAngleY;
        pose.angleZ = part.rotateAngleZ;
        pose.extraRotation.copyFrom(part.rotation);
    }

    public static void setPoint(TrailSegment.Pose pose, float x, float y, float z) {
        pose.pointX = x;
        pose.pointY = y;
        pose.pointZ = z;
    }

    public static void setAngles(TrailSegment.Pose pose, float x, float y, float z) {
        pose.angleX = x;
        pose.angleY = y;
        pose.angleZ = z;
    }
}

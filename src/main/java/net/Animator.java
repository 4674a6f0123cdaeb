package net;

/** Applies the instructions of an animation page to the parts of a model. */
public class Animator {
    private static String[] tokens;

    public static String[] getTokens() { return tokens; }

    static boolean matches(Instruction ins, String target, String partName) {
        return ins.part != null && ins.part.trim().equalsIgnoreCase(partName) && (target == null || ins.target == null || ins.target.trim().equalsIgnoreCase(target));
    }

    /** Sets one axis of tween to value, all axes when no axis is given. */
    static void apply(Vector3fTween tween, Axis axis, float value) {
        if (axis == null || axis == Axis.X) {
            tween.setX(value);
        }
        if (axis == null || axis == Axis.Y) {
            tween.setY(value);
        }
        if (axis == null || axis == Axis.Z) {
            tween.setZ(value);
        }
    }

    /**
     * Poses part by each instruction of page for the animation target and part name: ROT turns
     * its rotation, PREROT its pre-rotation, SCALE scales it.
     */
    public static void animate(Page page, AnimatedPart part, String target, String partName) {
        for (Instruction ins : page.instructions) {
            if (!matches(ins, target, partName)) {
                continue;
            }
            float value = ins.compute();
            if (ins.transform == TransformType.SCALE) {
                if (part instanceof ModelPart) {
                    ModelPart scaled = (ModelPart) part;
                    scaled.setScale(ins.axis == null || ins.axis == Axis.X ? value : scaled.scaleX,
                            ins.axis == null || ins.axis == Axis.Y ? value : scaled.scaleY,
                            ins.axis == null || ins.axis == Axis.Z ? value : scaled.scaleZ);
                }
            } else if (ins.transform == TransformType.PREROT) {
                apply(part.preRotation, ins.axis, value);
            } else {
                apply(part.rotation, ins.axis, value);
            }
        }
    }

    public static void animate(Page page, ModelPart2 part, String target, String partName) {
        if (part instanceof AnimatedPart) {
            animate(page, (AnimatedPart) part, target, partName);
        }
    }
}

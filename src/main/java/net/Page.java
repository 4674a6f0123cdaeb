package net;

import java.util.ArrayList;
import java.util.List;

/** One named page of an animation project: its instructions in file order. */
public class Page {
    public String name;
    public List<Instruction> instructions = new ArrayList<>();

    public Page(String name) {
        this.name = name;
    }

    /** Poses part by the instructions of this page for the animation target and part name. */
    public void add(ModelPart part, String target, String partName) {
        Animator.animate(this, part, target, partName);
    }

    /** Turns tween by the rotation instructions of this page for the animation target and part name. */
    public void add(Vector3fTween tween, String target, String partName) {
        for (Instruction ins : this.instructions) {
            if (Animator.matches(ins, target, partName) && ins.transform == TransformType.ROT) {
                Animator.apply(tween, ins.axis, ins.compute());
            }
        }
    }
}

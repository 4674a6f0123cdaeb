package net;

import java.util.ArrayList;
import java.util.List;

/**
 * One line of an animation page: for the animation target, the part, what to transform on which
 * axis, the wave and the modifiers the value goes through.
 */
public class Instruction {
    /** 0: a modifier tests its operation in turn and resolves its name. */
    private static int primary;
    /** Not 0: every modifier of a chain runs before the wave is applied. */
    private static int secondary = 1;

    public String target;
    public String part;
    public TransformType transform;
    public Axis axis;
    public Waveform waveform;
    public List<FloatModifier> modifiers = new ArrayList<>();
    public float value;

    public static int primaryFlag() { return primary; }
    public static int secondaryFlag() { return secondary; }

    /** The value after the modifiers and the wave. */
    public float compute() {
        return FloatModifier.applyChain(this.waveform, this.value, this.modifiers);
    }
}

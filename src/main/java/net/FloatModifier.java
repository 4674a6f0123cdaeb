/*
 * A float operation with an operand, applied to an input value, and a helper that runs a list of
 * them in sequence and can finish with a sine or cosine. The operand can come from a name resolved
 * through ValueResolver at apply time instead of the stored value. withName changes and returns
 * the same instance, so it can follow construction.
 */
package net;

import java.util.List;

public class FloatModifier {
    public Operation operation;
    public float value;
    /**
     * When non-null and the primary flag is zero, apply resolves the operand from this name on
     * every call instead of using value.
     */
    public String name = null;

    public FloatModifier(Operation operation, float value) {
        this.operation = operation;
        this.value = value;
    }

    public FloatModifier withName(String name) {
        this.name = name;
        return this;
    }

    public float apply(float value) {
        int flag = Instruction.primaryFlag();
        float operand = flag != 0 ? this.value : (this.name != null ? ValueResolver.resolve(this.name) : this.value);
        float result = 0.0F;
        Operation current = this.operation;
        Operation expected = Operation.ADD;
        // With the primary flag zero, each block checks one operation in turn: ADD, SET,
        // SUBSTRACT, MULTIPLY, then DIVIDE, and an operation matching none leaves the result at 0.
        // For example, MULTIPLY with input 4 and operand 2.5 gives 10.
        if (flag == 0) {
            if (current == expected) {
                result = value + operand;
            }

            current = this.operation;
            expected = Operation.SET;
        }

        if (flag == 0) {
            if (current == expected) {
                result = operand;
            }

            current = this.operation;
            expected = Operation.SUBSTRACT;
        }

        if (flag == 0) {
            if (current == expected) {
                result = value - operand;
            }

            current = this.operation;
            expected = Operation.MULTIPLY;
        }

        if (flag == 0) {
            if (current == expected) {
                result = value * operand;
            }

            current = this.operation;
            expected = Operation.DIVIDE;
        }

        if (current == expected) {
            // A zero operand gives infinity or NaN here rather than an exception, since this is
            // float division.
            result = value / operand;
        }

        return result;
    }

    /**
     * With a non-zero secondary flag, each modifier is applied in list order to the previous
     * result, then cosine is taken for COS or sine for SIN; input 1 with ADD 2 then MULTIPLY 3
     * gives 9 before any waveform, and an empty list just applies the waveform to the input.
     */
    public static float applyChain(Waveform waveform, float input, List<FloatModifier> modifiers) {
        int flag = Instruction.secondaryFlag();
        float result = input;
        int mode = flag;
        int i = 0;
        Waveform current;
        Waveform expected;
        while (true) {
            step:
            {
                if (i < ListUtil2.size(modifiers)) {
                    result = ((FloatModifier) ListUtil2.get(modifiers, i)).apply(result);
                    ++i;
                    if (mode == 0) {
                        break step;
                    }

                    if (mode != 0) {
                        continue;
                    }
                }

                current = waveform;
                expected = Waveform.COS;
                if (mode == 0) {
                    break;
                }

                if (current == expected) {
                    result = MathHelper3.cos(result);
                }
            }

            current = waveform;
            expected = Waveform.SIN;
            break;
        }

        if (current == expected) {
            result = MathHelper3.sin(result);
        }

        return result;
    }
}

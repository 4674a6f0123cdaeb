package net;

/** A setting holding one colour as an ARGB int: a colour property under the name its modules use. */
public class ArgbColor extends ColorProperty {
    public ArgbColor(Integer argb) {
        super(argb);
    }
}

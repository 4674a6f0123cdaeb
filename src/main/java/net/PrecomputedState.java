package net;

/**
 * A block state that carries its light opacity and brightness itself.
 */
public interface PrecomputedState extends BlockState2 {
    int getOpacity();

    int getBrightness();
}

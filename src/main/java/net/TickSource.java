package net;

/** Something ticked; with the float rounding it is timed by. */
public interface TickSource {
    void tick();
    static int floor(float value) {
        return (int) Math.floor(value);
    }
    static int round(float value) {
        return Math.round(value);
    }
    static float sqrt(float value) {
        return (float) Math.sqrt(value);
    }
}

package net;

/** Something updated each step, and evaluated between two values. */
public interface Updatable {
    float evaluate(float first, float second);
    void update();
}

package net;

/** A render step: takes a state, gives its result, and applies itself with an alpha. */
public interface RenderTask {
    void applyState(ResourceId state);

    EntityState getResult();

    void applyWithAlpha(World state, float alpha);
}

package net;

/**
 * A container's view as ContainerAccess2's forwarders use it: the model for a texture set, its
 * primary and secondary parts and its sprite. Nothing in the repo makes one.
 */
public interface ContainerView {
    EntityQuery query(TextureSet texture);

    PrimaryResult primary();

    EntityQuery secondary();

    Sprite stats();
}

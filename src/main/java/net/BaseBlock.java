package net;

/** A block that is solid or not. */
public abstract class BaseBlock {
    public abstract boolean isSolid();
}

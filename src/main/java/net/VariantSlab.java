package net;

/** A slab block, single or double. */
public abstract class VariantSlab {
    public abstract boolean isDouble();
}

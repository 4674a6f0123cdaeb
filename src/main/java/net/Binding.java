package net;

/**
 * One dynamic light source (LightEngine): registered while it lives and bound to the entities that
 * carry it. The light it gives comes from the entity: the light of the block its held item is.
 */
public final class Binding {
}

package net;

/**
 * The base of the container windows (chest, crafting table, furnace, enchanting table...): a
 * Container whose subclasses lay out their slots and decide where shift-clicks move stacks.
 */
public abstract class Cursor extends Container {
}

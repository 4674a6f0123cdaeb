package net;

/**
 * The dropper's block entity: a dispenser's slots under another kind.
 */
public class DropperTile extends DispenserTile {
}

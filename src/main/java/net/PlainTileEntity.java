package net;

/**
 * The tile entity a monster spawner keeps at its position. It holds nothing beyond its place in
 * the world.
 */
public class PlainTileEntity extends BlockEntity {
}

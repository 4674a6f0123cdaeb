package net;

/**
 * The block entity of FlowerPotBlock, which the server may update from a compound
 * (ClientPlayHandler.handleUpdateTileEntity). What it keeps is not in the repo, and the block
 * makes none yet.
 */
public class FlowerPotTile extends BlockEntity {
}

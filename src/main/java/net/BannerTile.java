package net;

/**
 * The block entity of the banners (StackableBlock, FacingSlabBlock), which the server may update from a compound
 * (ClientPlayHandler.handleUpdateTileEntity). What it keeps is not in the repo, and the block
 * makes none yet.
 */
public class BannerTile extends BlockEntity {
}

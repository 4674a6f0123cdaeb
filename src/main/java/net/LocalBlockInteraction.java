package net;

/**
 * The client's copy of a block window without slots of its own that the server opened (a crafting
 * table, an enchanting table, an anvil): its kind and title. The kind is the key of the block that
 * opened it (AnvilInteraction, BlockEntity.getLabel); the windows are made without a position, as the
 * anvil's and the enchanting table's containers' constructors that need none make theirs (GridPosition.ORIGIN).
 */
public class LocalBlockInteraction implements SessionProvider {
    private final String guiId;
    private final ChatComponent title;

    public LocalBlockInteraction(String guiId, ChatComponent title) {
        this.guiId = guiId;
        this.title = title;
    }

    @Override
    public Cursor create(Context2 inventory, PlayerEntity player) {
        for (Block block : Block.registry) {
            if (block.getUnlocalizedKey().equals(this.guiId)) {
                if (block instanceof AnvilBlock) {
                    return new AnvilContainer(inventory, player.world, player);
                }
                if (block instanceof EnchantmentTableBlock) {
                    return new EnchantmentContainer(inventory, player.world);
                }
                if (block instanceof WorkbenchBlock) {
                    return new CraftingTableContainer(inventory, player.world, GridPosition.ORIGIN);
                }
            }
        }
        throw new UnsupportedOperationException("No window for " + this.guiId);
    }

    @Override
    public String getLabel() {
        return this.guiId;
    }

    public ChatComponent getDisplayName() {
        return this.title;
    }
}

package net;

/**
 * The anvil at a position as the window it opens: its container works on the player's inventory
 * there.
 */
public class AnvilInteraction implements SessionProvider {
	private final World world;
	private final GridPosition pos;

	public AnvilInteraction(World world, GridPosition pos) {
		this.world = world;
		this.pos = pos;
	}

	@Override
	public Cursor create(Context2 inventory, PlayerEntity player) {
		return new AnvilContainer(inventory, this.world, this.pos, player);
	}

	/**
	 * The kind of window: the key of the block.
	 */
	@Override
	public String getLabel() {
		return this.world.getBlockState(this.pos).getBlock().getUnlocalizedKey();
	}

	@Override
	public ChatComponent getDisplayName() {
		return new PlainText(this.getLabel());
	}
}

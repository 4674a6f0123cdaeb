package net;

/**
 * The chest's block entity: as many slots as a player's own chest (EnderChestInventory), a lock
 * (TagType.DEFAULT while it has none), the number of players who have it open (useCount), and
 * the chest window it opens.
 */
public class Door extends InventoryBlockEntity implements InputListener {
	public int useCount;
	private TagType lock = TagType.DEFAULT;

	public Door() {
		super(27);
	}

	@Override
	public boolean isEnabled() {
		return this.lock != TagType.DEFAULT;
	}

	@Override
	public void setListener(TagType key) {
		this.lock = key;
	}

	@Override
	public TagType getListener() {
		return this.lock;
	}

	/**
	 * A player opens the chest: the first commit's double chest (CompositeItem) passes the opening
	 * to each half under this name, and a single chest's window reaches it through openInventory
	 * (SlotContainer's default).
	 */
	@Override
	public void addListener(PlayerEntity player) {
		++this.useCount;
	}

	@Override
	public void removeListener(PlayerEntity player) {
		--this.useCount;
	}

	@Override
	public Cursor create(Context2 inventory, PlayerEntity player) {
		return new ChestContainer(inventory, this, player);
	}
}

package net;

/**
 * The block entity of the enchantment table: the window it opens, the name a named item gave it,
 * and the state of the book drawn on it (EntityBodyRenderer), which stays still here: each tick
 * only moves the current values into the previous ones and counts the tick.
 */
public class Slime extends BlockEntity implements SessionProvider {
	public int tickCount;
	public float rotation;
	public float prevRotation;
	public float flip;
	public float prevFlip;
	public float spread;
	public float prevSpread;
	private String customName;

	public void setCustomName(String name) {
		this.customName = name;
	}

	@Override
	public void update() {
		this.prevRotation = this.rotation;
		this.prevFlip = this.flip;
		this.prevSpread = this.spread;
		++this.tickCount;
	}

	@Override
	public Cursor create(Context2 inventory, PlayerEntity player) {
		return new EnchantmentContainer(inventory, this.world, this.pos);
	}

	@Override
	public ChatComponent getDisplayName() {
		return this.customName != null ? new TextComponent(this.customName) : new PlainText(this.getLabel());
	}
}

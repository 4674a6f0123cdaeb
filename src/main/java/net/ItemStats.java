/*
 * Holds fixed damage-source stats and resolves the source's first bound entity through PathHelper
 * to report whether it is a living creature and what its display name is.
 */
package net;

import lombok.Getter;

public class ItemStats {
	@Getter
	private final DamageSource kind;
	private final int count;
	@Getter
	private final float weight;
	private final float scale;
	@Getter
	private final String label;
	private final float limit;

	public ItemStats(DamageSource kind, int count, float scale, float weight, String label, float limit) {
		this.kind = kind;
		this.count = count;
		this.weight = weight;
		this.scale = scale;
		this.label = label;
		this.limit = limit;
	}

	public boolean isSpecial() {
		return PathHelper.getFirstBound(this.kind) instanceof LivingCreature;
	}

	public ChatComponent getItemStack() {
		// Returns null when no entity is bound to the source, otherwise that entity's display
		// name.
		return PathHelper.getFirstBound(this.kind) == null ? null : EntityUtil.getDisplayName(PathHelper.getFirstBound(this.kind));
	}

	public float getLimit() {
		// An UNLIMITED source ignores the stored limit and reports Float.MAX_VALUE.
		return this.kind == DamageSource.UNLIMITED ? Float.MAX_VALUE : limit;
	}
}

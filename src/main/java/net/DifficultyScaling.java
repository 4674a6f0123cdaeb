package net;

public class DifficultyScaling {
	private final Difficulty difficulty;
	private final float scale;

	public DifficultyScaling(final Difficulty difficulty, final long time, final long localTime, final float factor) {
		this.difficulty = difficulty;
		this.scale = this.compute(difficulty, time, localTime, factor);
	}

	public float getScale() {
		return this.scale;
	}

	public float getClampedScale() {
		return (this.scale < 2.0f) ? 0.0f : ((this.scale > 4.0f) ? 1.0f : ((this.scale - 2.0f) / 2.0f));
	}

	private float compute(final Difficulty difficulty, final long time, final long localTime, final float factor) {
		if (difficulty == Difficulty.PEACEFUL) {
			return 0.0f;
		}
		final boolean hard = difficulty == Difficulty.HARD;
		final float base = 0.75f;
		final float timeBonus = MathHelper2.clamp((time + -72000.0f) / 1440000.0f, 0.0f, 1.0f) * 0.25f;
		final float total = base + timeBonus;
		float local = 0.0f + MathHelper2.clamp(localTime / 3600000.0f, 0.0f, 1.0f) * (hard ? 1.0f : 0.75f)
				+ MathHelper2.clamp(factor * 0.25f, 0.0f, timeBonus);
		if (difficulty == Difficulty.EASY) {
			local *= 0.5f;
		}
		return CompoundCodec.getId(difficulty) * (total + local);
	}
}

/*
 * Border whose centre, and so every bound derived from it, reads one eighth of the stored value: a
 * stored X of 800 reads as 100.
 */
package net;

class BorderAdapter extends WorldBorder {
	final NetherProvider outer;

	BorderAdapter(NetherProvider par1) {
		this.outer = par1;
	}

	@Override
	public double getCenterX() {
		return super.getCenterX() / 8.0D;
	}

	@Override
	public double getCenterZ() {
		return super.getCenterZ() / 8.0D;
	}
}

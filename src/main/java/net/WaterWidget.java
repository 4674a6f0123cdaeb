package net;

/**
 * The sound of a liquid.
 */
public class WaterWidget extends Widget {
	public WaterWidget(String name, float volume, float pitch) {
		super(name, volume, pitch);
	}
}

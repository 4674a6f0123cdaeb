package net;

/**
 * The sound of a metal block.
 */
public class MetalWidget extends Widget {
	public MetalWidget(String name, float volume, float pitch) {
		super(name, volume, pitch);
	}
}

package net;

/**
 * The sound of a ladder.
 */
public class LadderWidget extends Widget {
	public LadderWidget(String name, float volume, float pitch) {
		super(name, volume, pitch);
	}
}

/*
 * Dimension2 with no content: the neighbor and entity lists and the state come back null, it
 * reports not loaded yet active and valid, and only getInfo gives real data, the metadata passed
 * in.
 */
package net;

import java.util.List;

public class EmptyWorldSource implements Dimension2 {

	private Metadata metadata;
	
	public EmptyWorldSource(Metadata meta) {
		this.metadata = meta;
	}

	@Override
	public List<BakedQuad> getNeighbors(Direction enumDirection) {
		return null;
	}

	@Override
	public List<BakedQuad> getEntities() {
		return null;
	}

	@Override
	public boolean isLoaded() {
		return false;
	}

	@Override
	public boolean isActive() {
		return true;
	}

	@Override
	public boolean isValid() {
		return true;
	}

	@Override
	public Sprite getState() {
		return null;
	}

	@Override
	public Metadata getInfo() {
		return this.metadata;
	}
}

package net;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The first piece of a stronghold. The pieces added after it wait in pendingChildren until each
 * is asked, through buildComponent, to add its own children.
 */
public abstract class PieceHolder extends StructurePiece {
	public final List<StructureComponent> pendingChildren = new ArrayList<StructureComponent>();

	protected PieceHolder(int componentType) {
		super(componentType);
	}

	public void buildComponent(StructureComponent start, List<StructureComponent> list, Random random) {
		this.addChildren(start, list, random);
	}
}

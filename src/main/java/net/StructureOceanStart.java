package net;

/**
 * The first piece of a stronghold as the cell pieces see it.
 */
public abstract class StructureOceanStart extends PieceHolder {
	protected StructureOceanStart(int componentType) {
		super(componentType);
	}
}

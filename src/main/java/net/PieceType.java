package net;

/**
 * The first piece of a village, which the other pieces are built from and remember.
 */
public abstract class PieceType extends StructureComponent {
	protected PieceType(int componentType) {
		super(componentType);
	}
}

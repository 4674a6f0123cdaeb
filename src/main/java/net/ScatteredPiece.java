/*
 * Abstract StructurePiece2 base adding no behaviour; both constructors only defer to the
 * superclass.
 */
package net;

public abstract class ScatteredPiece extends StructurePiece2
{
    public ScatteredPiece()
    {
    }

    protected ScatteredPiece(PieceType type, int depth)
    {
        super(type, depth);
    }
}

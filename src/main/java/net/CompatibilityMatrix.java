/*
 * Keeps a symmetric yes/no relation between pairs of Direction values in a BitSet of valueCount ×
 * valueCount bits, one bit per ordered pair at from.ordinal() + to.ordinal() * valueCount. setPair
 * writes both orders of a pair, so isPair reads just one of them. setAllPairs marks every pair
 * drawn from a set, including each member with itself. toString prints the relation as a grid
 * labelled by the upper-case first letter of each direction.
 */
package net;

import java.util.BitSet;
import java.util.Iterator;
import java.util.Set;

public class CompatibilityMatrix
{
    /**
     * Sized from the static valueCount, which the static block assigns before any instance exists,
     * because class initialisation finishes before a constructor runs.
     */
    private final BitSet bits = new BitSet(valueCount * valueCount);
    private static final int valueCount;
    private static final String diagonalMark;
    static
    {
        final char[] chars = "".toCharArray();
        int index = 0;
        // decodes the constant in place; the first character is always processed
        do
        {
            final int key;
            switch( index % 7 )
            {
                case 0:
                    key = 83;
                    break;
                case 1:
                    key = 65;
                    break;
                case 2:
                    key = 90;
                    break;
                case 3:
                    key = 5;
                    break;
                case 4:
                    key = 12;
                    break;
                case 5:
                    key = 17;
                    break;
                default:
                    key = 116;
                    break;
            }
            chars[ index ] = (char) ( chars[ index ] ^ ( 65 ^ key ) );
            index++;
        }
        while( index < chars.length );
        // Interned, then appended unchanged by toString in place of each diagonal cell.
        diagonalMark = new String( chars ).intern();
        // Number of Direction constants, which sets the width of the grid and the stride between
        // rows of bits.
        valueCount = Direction.values().length;
    }

    public CompatibilityMatrix()
    {
        super();
    }

    public void setAllPairs(final Set<Direction> actuals)
    {
        final Iterator iterator = SetOps.iterator( actuals );
        while( IteratorUtil.hasNext( iterator ) )
        {
            final Direction from = (Direction) IteratorUtil.next( iterator );
            final Iterator inner = SetOps.iterator( actuals );
            while( IteratorUtil.hasNext( inner ) )
            {
                setPair( from, (Direction) IteratorUtil.next( inner ), true );
            }
        }
    }

    public void setPair(final Direction from, final Direction to, final boolean value)
    {
        // With valueCount 6, from ordinal 1 and to ordinal 2 set bit 13 here and bit 8 on the next
        // line, and writing both keeps the two orders equal.
        BitSetUtils.setBitTo( this.bits, from.ordinal() + ( to.ordinal() * valueCount ), value );
        BitSetUtils.setBitTo( this.bits, to.ordinal() + ( from.ordinal() * valueCount ), value );
    }

    public void fill(final boolean value)
    {
        // Covers bits from 0 up to what BitSetUtils.getLength reports for the set.
        BitSetUtils.setBitRange( this.bits, 0, BitSetUtils.getLength( this.bits ), value );
    }

    public boolean isPair(final Direction from, final Direction to)
    {
        return BitSetUtils.getBit( this.bits, from.ordinal() + ( to.ordinal() * valueCount ) );
    }

    @Override
    public String toString()
    {
        final StringBuilder builder = new StringBuilder();

        // The leading space lines up the header with the column of row labels below it.
        StringBuilderHelper.appendChar( builder, ' ' );

        for( final Direction entry : Direction.values() )
        {
            StringBuilderHelper.appendChar( StringBuilderHelper.appendChar( builder, ' ' ),
                StringUtils2.charAt( StringUtils2.toUpperCase( entry.toString() ), 0 ) );
        }

        StringBuilderHelper.appendChar( builder, '\n' );
        for( final Direction from : Direction.values() )
        {
            StringBuilderHelper.appendChar( builder, StringUtils2.charAt( StringUtils2.toUpperCase( from.toString() ), 0 ) );
            for( final Direction to : Direction.values() )
            {
                // Diagonal cells print diagonalMark instead of the stored bit, even though
                // setAllPairs sets those bits too.
                if( from == to )
                    StringBuilderHelper.appendString( builder, diagonalMark );
                else
                {
                    final boolean result = isPair( from, to );
                    StringBuilderHelper.appendChar( StringBuilderHelper.appendChar( builder, ' ' ), result ? 'Y' : 'n' );
                }
            }

            StringBuilderHelper.appendChar( builder, '\n' );
        }

        return builder.toString();
    }
}

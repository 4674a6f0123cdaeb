/*
 * While Resource.getStrings() is null, iterates positions layer by layer. For each index from the
 * start position's up to the end position's, it walks an X by Z rectangle with Z changing fastest.
 * After each layer the rectangle slides by stepX and stepZ. next refills and returns the same
 * Vector3 every call, so callers that keep positions must copy them first. hasNext only reads a
 * flag that the constructor and next recompute, and remove is not supported.
 */
package net;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class SteppedPathIterator implements Iterator<BlockPos>
{
    private double stepX;
    private double stepZ;
    private int startIndex;
    private int endIndex;
    private double startX;
    private double endX;
    private double startZ;
    private double endZ;
    private int currentIndex;
    private double currentX;
    private double currentZ;
    private Vector3 current = new Vector3(0, 0, 0);
    private boolean hasMore;
    private static final String unsupportedMessage;

    public SteppedPathIterator(BlockPos startPos, BlockPos endPos, double stepX, double stepZ)
    {
        this.stepX = stepX;
        this.stepZ = stepZ;
        this.startIndex = BlockPosUtil2.getIndex(startPos);
        String[] strings = Resource.getStrings();
        this.endIndex = BlockPosUtil2.getIndex(endPos);
        this.startX = BlockPosUtil2.getX(startPos);
        // Subtracting 0.5 makes the end bound exclusive for whole-number coordinates: an end X of
        // 2 gives endX 1.5, so X values 0 and 1 are visited and 2 is not.
        this.endX = BlockPosUtil2.getX(endPos) - 0.5D;
        this.startZ = BlockPosUtil2.getZ(startPos);
        this.endZ = BlockPosUtil2.getZ(endPos) - 0.5D;
        String[] strings1 = strings;
        int flags;
        this.currentIndex = this.startIndex;
        this.currentX = this.startX;
        this.currentZ = this.startZ;

        if (strings1 != null)
        {
            flags = this.currentIndex;
        }
        else
        {
            // The iteration is empty from the start when any start coordinate is not below its end
            // bound, for example when the start and end index are equal.
            flags = this.currentIndex < this.endIndex && this.currentX < this.endX && this.currentZ < this.endZ ? 1 : 0;
        }

        this.hasMore = (flags & 1) != 0;
    }

    @Override
    public boolean hasNext()
    {
        return this.hasMore;
    }

    @Override
    public BlockPos next()
    {
        String[] strings = Resource.getStrings();

        if (strings == null)
        {
            if (!this.hasMore)
            {
                throw new NoSuchElementException();
            }

            // The current point is captured before advance moves on, so the returned object holds
            // this step's values until the next call overwrites them.
            Vector3Setter.set(this.current, this.currentIndex, this.currentX, this.currentZ);
            this.advance();
        }

        String[] strings1 = strings;
        int flags;

        if (strings1 != null)
        {
            flags = this.currentIndex;
        }
        else
        {
            // Recomputed after advancing, so hasNext reports whether the point now stored is still
            // inside all three bounds.
            flags = this.currentIndex < this.endIndex && this.currentX < this.endX && this.currentZ < this.endZ ? 1 : 0;
        }

        this.hasMore = (flags & 1) != 0;
        return this.current;
    }

    private void advance()
    {
        String[] strings = Resource.getStrings();
        // Trace with start (index 0, x 0, z 0), end (2, 2, 2) and steps 1: Z runs 0 then 1 and
        // hits 1.5, X moves to 1, and after (0,1,1) X hits 1.5. The layer then shifts to x and z 1
        // through 2 at index 1. That layer gives four more points, after which index 2 fails the
        // check, for eight points in all.
        ++this.currentZ;
        String[] strings1 = strings;

        if (!(this.currentZ >= this.endZ))
        {
            return;
        }

        if (strings1 == null)
        {
            this.currentZ = this.startZ;
            ++this.currentX;

            if (!(this.currentX >= this.endX))
            {
                return;
            }
        }

        // a full layer is done: shift the window by one step and move to the next index
        this.currentX = this.startX;
        this.startX += this.stepX;
        this.endX += this.stepX;
        this.currentX = this.startX;
        this.startZ += this.stepZ;
        this.endZ += this.stepZ;
        this.currentZ = this.startZ;
        ++this.currentIndex;
    }

    @Override
    public void remove()
    {
        // The message comes from the static initializer below.
        throw new RuntimeException(unsupportedMessage);
    }

    static
    {
        // Same in-place transform as the other static initializers in this package, with key 79
        // and its own seven masks chosen by index mod 7. key never changes, so each inner pass
        // handles one character, and the interned result becomes unsupportedMessage once index
        // reaches the length.
        char[] chars = "".toCharArray();
        int length = chars.length;
        int index = 0;
        int limit = length;
        char[] buffer = chars;
        int key = 79;
        int state;

        if (length <= 1)
        {
            state = 0;
        }
        else
        {
            state = 1;
        }

        while (true)
        {
            if (state == 0)
            {
                int currentKey = key;
                char[] target = buffer;
                int position = index;

                while (true)
                {
                    char[] output = target;
                    int outputIndex = position;
                    int keyValue = currentKey;
                    char ch = target[position];
                    int mask;

                    switch (index % 7)
                    {
                        case 0:
                            mask = 66;
                            break;

                        case 1:
                            mask = 47;
                            break;

                        case 2:
                            mask = 91;
                            break;

                        case 3:
                            mask = 26;
                            break;

                        case 4:
                            mask = 99;
                            break;

                        case 5:
                            mask = 100;
                            break;

                        default:
                            mask = 73;
                            break;
                    }

                    output[outputIndex] = (char)(ch ^ (keyValue ^ mask));
                    index++;

                    if (key != 0)
                    {
                        break;
                    }

                    currentKey = key;
                    target = buffer;
                    position = key;
                }

                state = 1;
                continue;
            }

            int remaining = limit;
            char[] unusedBuffer = buffer;
            int unusedKey = key;
            limit = remaining;

            if (remaining <= index)
            {
                String decoded = new String(buffer).intern();
                int unusedLimit = limit;
                unsupportedMessage = decoded;
                break;
            }

            state = 0;
        }
    }
}

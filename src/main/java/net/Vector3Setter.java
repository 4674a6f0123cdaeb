package net;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class Vector3Setter {
    /** Moves the position to the column x, z (rounded down) at height y. */
    public static void set(Vector3 pos, int y, double x, double z) {
        pos.set((int) Math.floor(x), y, (int) Math.floor(z));
    }

    /**
     * Every position of the box between two corners, x fastest, then y, then z; one mutable
     * position is moved along and handed out each step.
     */
    public static Iterable<MutableGridPosition> between(BlockPos from, BlockPos to) {
        final int minX = Math.min(from.getX(), to.getX());
        final int minY = Math.min(from.getY(), to.getY());
        final int minZ = Math.min(from.getZ(), to.getZ());
        final int maxX = Math.max(from.getX(), to.getX());
        final int maxY = Math.max(from.getY(), to.getY());
        final int maxZ = Math.max(from.getZ(), to.getZ());
        return () -> new Iterator<MutableGridPosition>() {
            private MutableGridPosition pos;

            @Override
            public boolean hasNext() {
                return this.pos == null || this.pos.getX() != maxX || this.pos.getY() != maxY || this.pos.getZ() != maxZ;
            }

            @Override
            public MutableGridPosition next() {
                if (!this.hasNext()) {
                    throw new NoSuchElementException();
                }
                if (this.pos == null) {
                    this.pos = new MutableGridPosition(minX, minY, minZ);
                } else if (this.pos.getX() < maxX) {
                    this.pos.set(this.pos.getX() + 1, this.pos.getY(), this.pos.getZ());
                } else if (this.pos.getY() < maxY) {
                    this.pos.set(minX, this.pos.getY() + 1, this.pos.getZ());
                } else {
                    this.pos.set(minX, minY, this.pos.getZ() + 1);
                }
                return this.pos;
            }
        };
    }
}

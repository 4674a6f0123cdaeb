package net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/** The world border: what lies inside it, how far a point is from it, and how it moves. */
class WorldBorderTest {
    /** Records what the border tells its listeners. */
    static final class Heard implements NumericListener {
        final List<String> calls = new ArrayList<>();

        public void updateDouble(WorldBorder border, double size) {
            this.calls.add("size " + size);
        }

        public void updateDoubleTimed(WorldBorder border, double oldSize, double newSize, long time) {
            this.calls.add("lerp " + oldSize + " " + newSize + " " + time);
        }

        public void updateDoublePair(WorldBorder border, double x, double z) {
            this.calls.add("center " + x + " " + z);
        }

        public void updateInt(WorldBorder border, int warningTime) {
            this.calls.add("warning time " + warningTime);
        }

        public void updateIntAlt(WorldBorder border, int warningDistance) {
            this.calls.add("warning blocks " + warningDistance);
        }

        public void updateDoubleAlt(WorldBorder border, double damagePerBlock) {
            this.calls.add("damage " + damagePerBlock);
        }

        public void updateSingleDouble(WorldBorder border, double damageBuffer) {
            this.calls.add("buffer " + damageBuffer);
        }
    }

    /** A border of 21 around (10, -20) runs from x -0.5 to 20.5 and z -30.5 to -9.5. */
    private static WorldBorder border() {
        WorldBorder border = new WorldBorder();
        border.setCenter(10.0D, -20.0D);
        border.setSize(21.0D);
        return border;
    }

    @Test
    void blocksAndBoxesInsideTheBorder() {
        WorldBorder border = border();
        assertTrue(border.isWithinBorder(new GridPosition(-1, 64, -20)));
        assertFalse(border.isWithinBorder(new GridPosition(-2, 64, -20)));
        assertTrue(border.isWithinBorder(new GridPosition(20, 64, -10)));
        assertFalse(border.isWithinBorder(new GridPosition(21, 64, -20)));
        assertFalse(border.isWithinBorder(new GridPosition(10, 64, -9)));
        assertTrue(border.isWithinBorder(new GridPosition(10, 64, -31)));
        assertFalse(border.isWithinBorder(new GridPosition(10, 64, -32)));

        assertEquals(10.5D, border.getDistanceToEdge(10.0D, -20.0D), 1.0E-9);
        assertEquals(2.5D, border.getDistanceToEdge(10.0D, -28.0D), 1.0E-9);
        assertEquals(-4.5D, border.getDistanceToEdge(25.0D, -20.0D), 1.0E-9);
        assertEquals(1.5D, border.getDistanceToEdge(10.0D, -11.0D), 1.0E-9);
        assertEquals(0.5D, border.getDistanceToEdge(0.0D, -20.0D), 1.0E-9);

        border.setMaxWorldSize(3);
        assertEquals(-3.0D, border.getMinZ(), 1.0E-9);
        assertEquals(3.0D, border.getMaxX(), 1.0E-9);
        border.setSize(100.0D);
        assertEquals(-3.0D, border.getMinX(), 1.0E-9);
        assertEquals(3.0D, border.getMaxZ(), 1.0E-9);
    }

    /** A shrinking border lies between its sizes until its time is up, then stands at the target; listeners hear each change. */
    @Test
    void shrinkingBorderReachesItsTargetAndTellsListeners() {
        WorldBorder border = border();
        Heard heard = new Heard();
        border.addListener(heard);

        border.lerpSize(100.0D, 50.0D, 1000000L);
        assertEquals(BorderStatus.SHRINKING, border.getStatus());
        double size = border.getSize();
        assertTrue(size <= 100.0D && size > 50.0D);
        assertTrue(border.getTimeRemaining() > 0L);

        border.lerpSize(50.0D, 80.0D, 0L);
        assertEquals(BorderStatus.GROWING, border.getStatus());
        assertEquals(80.0D, border.getSize(), 1.0E-9);
        assertEquals(BorderStatus.STATIONARY, border.getStatus());
        assertEquals(0L, border.getTimeRemaining());

        border.setDamagePerBlock(0.5D);
        border.setDamageBuffer(3.0D);
        border.setWarningTime(7);
        border.setWarningBlocks(9);
        border.setCenter(1.0D, 2.0D);
        assertEquals(List.of("lerp 100.0 50.0 1000000", "lerp 50.0 80.0 0", "size 80.0", "damage 0.5", "buffer 3.0",
                "warning time 7", "warning blocks 9", "center 1.0 2.0"), heard.calls);
    }
}

package net;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/**
 * First-commit AxisAlignedBBUtil as its first-commit callers use it: offset(box, r, r, r) widens a
 * search box on every side (BreedGoal, AlertAlliesGoal, ChaseTargetGoal2, ItemBoat), contract(box,
 * step...) moves the box one step along a line (MoveToGoal2.canReach).
 */
class BoxOpsTest {
	private static void assertBox(BoundingBox3 box, double x1, double y1, double z1, double x2, double y2, double z2) {
		assertEquals(x1, box.minX, 1e-9);
		assertEquals(y1, box.minY, 1e-9);
		assertEquals(z1, box.minZ, 1e-9);
		assertEquals(x2, box.maxX, 1e-9);
		assertEquals(y2, box.maxY, 1e-9);
		assertEquals(z2, box.maxZ, 1e-9);
	}

	@Test
	void offsetWidensOnEverySide() {
		BoundingBox3 box = AxisAlignedBBUtil.create(1.0, 0.0, 1.0, 2.0, 2.0, 2.0);
		assertBox(AxisAlignedBBUtil.offset(box, 8.0, 4.0, 8.0), -7.0, -4.0, -7.0, 10.0, 6.0, 10.0);
		assertBox(AxisAlignedBBUtil.offset(box, -0.1, -0.1, -0.1), 1.1, 0.1, 1.1, 1.9, 1.9, 1.9);
	}

	@Test
	void contractStepsTheBoxAlongALine() {
		BoundingBox3 box = AxisAlignedBBUtil.create(0.0, 0.0, 0.0, 1.0, 2.0, 1.0);
		for (int i = 0; i < 3; ++i) {
			box = AxisAlignedBBUtil.contract(box, 0.5, 0.25, -1.0);
		}
		assertBox(box, 1.5, 0.75, -3.0, 2.5, 2.75, -2.0);
	}
}

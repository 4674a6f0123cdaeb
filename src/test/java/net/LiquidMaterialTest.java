package net;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class LiquidMaterialTest {
	@Test
	void waterAndLavaAreReplaceableLiquids() {
		for (BlockMaterial liquid : new BlockMaterial[] {BlockMaterial.fluidMaterial, BlockMaterial.lavaMaterial}) {
			assertTrue(liquid.isLiquid());
			assertTrue(liquid.isSolidFlag());
			assertFalse(liquid.isSolid());
		}
	}
}

package net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

/**
 * A block's properties are kept in name order (PropertyNameComparator), whatever order they come
 * in, and the block has one state for each combination of their values; changing a value steps
 * between those states.
 */
class StatePropertyOrderTest {
	@Test
	void aBlocksPropertiesAreKeptInNameOrder() {
		IntegerProperty first = PropertyFactory.create("first", 0, 3);
		BlockStateContainer container = new BlockStateContainer(null, PropertyFactory.create("second"), first);

		List<String> names = new ArrayList<>();
		for (IProperty property : container.getProperties()) {
			names.add(property.getName());
		}
		assertEquals(List.of("first", "second"), names);
		assertEquals(8, container.getValidStates().size());
		// a value changed on a state gives the container's state of that value, and back again
		BlockState2 base = container.getBaseState();
		BlockState2 moved = base.withProperty(first, 2);
		assertEquals(2, moved.getValue(first));
		assertSame(base, moved.withProperty(first, 0));
	}
}

package net;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

/**
 * A block's properties are kept in name order (PropertyNameComparator), whatever order they come
 * in, and the block has one state for each combination of their values.
 */
class StatePropertyOrderTest {
	@Test
	void aBlocksPropertiesAreKeptInNameOrder() {
		BlockStateContainer container = new BlockStateContainer(null, PropertyFactory.create("second"), PropertyFactory.create("first", 0, 3));

		List<String> names = new ArrayList<>();
		for (IProperty property : container.getProperties()) {
			names.add(property.getName());
		}
		assertEquals(List.of("first", "second"), names);
		assertEquals(8, container.getValidStates().size());
	}
}

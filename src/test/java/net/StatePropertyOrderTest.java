package net;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class StatePropertyOrderTest {
	@Test
	void aBlocksPropertiesAreKeptInNameOrder() {
		BlockStateContainer container = new BlockStateContainer(null, PropertyFactory.create("powered"), PropertyFactory.create("age", 0, 3));

		List<String> names = new ArrayList<>();
		for (IProperty property : container.getProperties()) {
			names.add(property.getName());
		}
		assertEquals(List.of("age", "powered"), names);
		assertEquals(8, container.getValidStates().size());
	}
}

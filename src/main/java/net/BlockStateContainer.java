/*
 * Builds every state of one block up front and links them, so later property changes are table
 * lookups. The constructor sorts a copy of the properties with PropertyNameComparator and forms
 * each combination of their values. It wraps each combination in a StateImplementation, and only
 * then has each state fill its neighbour table from the finished map. withProperty thus returns
 * objects from that same set rather than new ones.
 */
package net;

import com.google.common.collect.HashBasedTable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;
import com.google.common.collect.Table;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * All the states of one block (its properties kept in name order): one for every combination of
 * the values of its properties. The first combination (each property at its first value) is the
 * default state.
 */
public class BlockStateContainer {
	private final Block block;
	private final ImmutableMap<String, IProperty> properties;
	private final ImmutableList<BlockState2> validStates;

	public BlockStateContainer(Block block, IProperty... properties) {
		this.block = block;
		Map<String, IProperty> byName = new LinkedHashMap<>();
		IProperty[] sorted = properties.clone();
		Arrays.sort(sorted, new PropertyNameComparator(this));
		for (IProperty property : sorted) {
			// A repeated name throws instead of letting the second property replace the first.
			if (byName.containsKey(property.getName())) {
				throw new IllegalArgumentException(block + " has property " + property.getName() + " twice");
			}
			byName.put(property.getName(), property);
		}
		this.properties = ImmutableMap.copyOf(byName);

		Map<Map<IProperty, Comparable>, StateImplementation> states = new LinkedHashMap<>();
		List<Map<IProperty, Comparable>> combinations = new ArrayList<>();
		// One empty combination to start with gives a block without properties exactly one state.
		combinations.add(new LinkedHashMap<>());
		// Each pass multiplies the list by one property's values, with earlier properties varying
		// slowest. For a in {1,2} and b in {x,y} this yields a=1,b=x; a=1,b=y; a=2,b=x; a=2,b=y,
		// so index 0 holds every first value. A property without values empties the list, and
		// getBaseState then throws.
		for (IProperty property : this.properties.values()) {
			List<Map<IProperty, Comparable>> next = new ArrayList<>();
			for (Map<IProperty, Comparable> partial : combinations) {
				for (Object value : property.getValues()) {
					// Each value extends its own copy, because one partial map is reused for every
					// value.
					Map<IProperty, Comparable> extended = new LinkedHashMap<>(partial);
					extended.put(property, (Comparable)value);
					next.add(extended);
				}
			}
			combinations = next;
		}
		for (Map<IProperty, Comparable> values : combinations) {
			states.put(values, new StateImplementation(block, ImmutableMap.copyOf(values)));
		}
		// Linking waits until every state is in the map, because each lookup needs its target to
		// exist already.
		for (StateImplementation state : states.values()) {
			state.buildNeighbours(states);
		}
		this.validStates = ImmutableList.copyOf(states.values());
	}

	public ImmutableList<BlockState2> getValidStates() {
		return this.validStates;
	}

	public BlockState2 getBaseState() {
		return this.validStates.get(0);
	}

	public BlockState2 getDefaultState() {
		return this.getBaseState();
	}

	public Block getBlock() {
		return this.block;
	}

	public Collection<IProperty> getProperties() {
		return this.properties.values();
	}

	@Override
	public String toString() {
		return this.block + "" + this.properties.keySet();
	}

	/**
	 * A state of the container; the states one property step away are looked up in a table built
	 * once, so withProperty never makes new objects.
	 */
	static class StateImplementation implements BlockState2 {
		private final Block block;
		private final ImmutableMap<IProperty, Comparable> values;
		private final Table<IProperty, Comparable, BlockState2> neighbours = HashBasedTable.create();

		StateImplementation(Block block, ImmutableMap<IProperty, Comparable> values) {
			this.block = block;
			this.values = values;
		}

		/**
		 * For each property, stores the state that differs in that property alone, found by
		 * rebuilding the value map with the change. Maps compare by entries, so the lookup finds
		 * the key the constructor stored. A property with n values gives n-1 entries.
		 */
		void buildNeighbours(Map<Map<IProperty, Comparable>, StateImplementation> states) {
			for (IProperty property : this.values.keySet()) {
				for (Object value : property.getValues()) {
					if (value != this.values.get(property)) {
						Map<IProperty, Comparable> changed = Maps.newLinkedHashMap(this.values);
						changed.put(property, (Comparable)value);
						this.neighbours.put(property, (Comparable)value, states.get(changed));
					}
				}
			}
		}

		@Override
		public Block getBlock() {
			return this.block;
		}

		@Override
		public <T extends Comparable<T>> T getValue(IProperty<T> property) {
			if (!this.values.containsKey(property)) {
				throw new IllegalArgumentException(this.block + " has no property " + property);
			}
			return property.getKeyType().cast(this.values.get(property));
		}

		@Override
		public <T extends Comparable<T>, V extends T> BlockState2 withProperty(IProperty<T> property, V value) {
			// Both checks throw IllegalArgumentException before the lookup; the value already held
			// returns this state itself.
			if (!this.values.containsKey(property)) {
				throw new IllegalArgumentException(this.block + " has no property " + property);
			}
			if (!property.getValues().contains(value)) {
				throw new IllegalArgumentException(value + " is no value of " + property + " on " + this.block);
			}
			return this.values.get(property) == value ? this : this.neighbours.get(property, value);
		}

		@Override
		public BlockState2 withProperty(IProperty property) {
			// Finds the current value by equals and moves to the value after it, wrapping to the
			// first: with north, south, west, east, east becomes north. A property the state lacks
			// matches nothing and reaches the two-argument call, which throws.
			Iterator iterator = property.getValues().iterator();
			Object current = this.values.get(property);
			while (iterator.hasNext()) {
				if (iterator.next().equals(current)) {
					return this.withProperty(property, (Comparable)(iterator.hasNext() ? iterator.next() : property.getValues().iterator().next()));
				}
			}
			return this.withProperty(property, (Comparable)property.getValues().iterator().next());
		}

		@Override
		public ImmutableMap<IProperty, Comparable> getProperties() {
			return this.values;
		}

		@Override
		public String toString() {
			StringBuilder builder = new StringBuilder(String.valueOf(this.block));
			if (!this.values.isEmpty()) {
				builder.append('[');
				boolean first = true;
				for (Map.Entry<IProperty, Comparable> entry : this.values.entrySet()) {
					if (!first) {
						builder.append(',');
					}
					first = false;
					builder.append(entry.getKey().getName()).append('=').append(entry.getKey().getKeyName(entry.getValue()));
				}
				builder.append(']');
			}
			return builder.toString();
		}
	}
}

/*
 * Maps an Input to a StateProvider; provideAt then takes slot i of that result.
 */
package net;

@FunctionalInterface
public interface Provider {
	
	StateProvider provide(Input input);
	
    default TextRenderer provideAt(Input input, int i) {
        return SlotState.getSlot(this.provide(input), i);
    }
	
}

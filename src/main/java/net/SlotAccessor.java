package net;

/**
 * Forwards to the provider; which slot comes back depends wholly on provide.
 */
public class SlotAccessor {

    public static StateProvider getSlot(Provider provider, Input input) {
        return provider.provide(input);
    }
}

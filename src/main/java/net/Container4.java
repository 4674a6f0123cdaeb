package net;

/**
 * What StateAccessor3 asks of a connection-side holder: its id mappings, a capability by type,
 * and a redirect of one packet key to another through a handler. Nothing in the repo implements
 * it yet.
 */
public interface Container4 {
    Inventory3 getInventory();

    Object getCapability(Class type);

    void registerRedirect(Key2 from, Key2 to, Logger3 handler);
}

package net;

/**
 * A protocol under the name its registrars (SpawnPacketRegistry, PacketRegistrar2) use.
 */
public abstract class Task<C1, C2, S1, S2> extends Registry4<C1, C2, S1, S2> {
    protected Task(Class<C1> oldClientbound, Class<C2> newClientbound, Class<S1> oldServerbound, Class<S2> newServerbound) {
        super(oldClientbound, newClientbound, oldServerbound, newServerbound);
    }
}

/*
 * On start, fetches the registry through WorldDelegate twice and hands it to
 * ServiceRegistry2.replace, pairing Receiver with a new DefaultReceiver and ConstantLevelProvider
 * with a new TypeFilter.
 */
package net;

public class EventRegistrar implements Lifecycle
{
    @Override
    public void start()
    {
        ServiceRegistryService registry = WorldDelegate.getRegistry(ServiceRegistry.getRegistryC());
        ServiceRegistry2.replace(registry, Receiver.class, new DefaultReceiver());
        ServiceRegistry2.replace(WorldDelegate.getRegistry(ServiceRegistry.getRegistryC()), ConstantLevelProvider.class, new TypeFilter());
    }

    @Override
    public void stop()
    {
        // Nothing to clean up.
    }
}

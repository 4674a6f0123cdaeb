/*
 * Supplies Transform values from a WeightedRandomPool found in the store's registry under a
 * ResourceId that is built once from name and source. Each call looks up the pool again, so it
 * sees changes to the registry, and with no pool count gives 0 and get gives GuiContext.DEFAULT.
 */
package net;

class ValueLookup implements CountedSupplier<Transform>
{
    final ResourceId key;

    final String name;

    final ValueSource source;

    final GuiContext store;

    ValueLookup(GuiContext store, String name, ValueSource source)
    {
        this.store = store;
        this.name = name;
        this.source = source;

        this.key = new ResourceId(this.name, ValueSources.idOf(this.source));
    }

    @Override
    public int count()
    {
        WeightedRandomPool pool = (WeightedRandomPool) SetOperations.lookup(GuiContext.getRegistry(store), key);
        return (pool == null ? 0 : pool.getTotalWeight());
    }

    @Override
    public Transform get()
    {
        WeightedRandomPool pool = (WeightedRandomPool) SetOperations.lookup(GuiContext.getRegistry(store), key);
        return (pool == null ? GuiContext.DEFAULT : pool.pick());
    }
}

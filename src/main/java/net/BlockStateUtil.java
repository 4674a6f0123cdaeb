/*
 * Static helpers that forward lookup by name, resolution to GenerationSettings and clearing
 * directly to NamedState's own methods.
 */
package net;

public class BlockStateUtil
{
    public static NamedState findByName(String name)
    {
        return NamedState.fromName(name);
    }
    
    public static GenerationSettings resolve(NamedState state)
    {
        return state.resolve();
    }
    
    public static void clear(NamedState state)
    {
        state.clear();
    }
}

/*
 * Static pass-throughs to TradeValueRegistry: the shared instance, a stack's price, the trade
 * found for a stack, and the whole trade map.
 */
package net;

import java.util.Map;

public class RegistryAccess
{
    public static TradeValueRegistry getInstance()
    {
        return TradeValueRegistry.getInstance();
    }

    public static float getValue(TradeValueRegistry registry, ItemStack stack)
    {
        return registry.getPrice(stack);
    }

    public static ItemStack lookup(TradeValueRegistry registry, ItemStack stack)
    {
        return registry.findTrade(stack);
    }

    public static Map getMap(TradeValueRegistry registry)
    {
        return registry.getTradeMap();
    }
}

/*
 * Four send overloads, each forwarding a cursor and payload to one ChangeListener2 callback. The
 * compile-time argument types pick the callback: a list, an index with an ItemStack, an index with
 * an int, or a SlotContainer.
 */
package net;

import java.util.List;

public class PacketForwarder
{
    public static void send(ChangeListener2 listener, Cursor cursor, List list)
    {
        listener.onBlocksChanged(cursor, list);
    }

    public static void send(ChangeListener2 listener, Cursor cursor, int index, ItemStack stack)
    {
        listener.onBlockChanged(cursor, index, stack);
    }

    public static void send(ChangeListener2 listener, Cursor cursor, int index, int value)
    {
        listener.onBlockCountChanged(cursor, index, value);
    }

    public static void send(ChangeListener2 listener, Cursor cursor, SlotContainer container)
    {
        listener.onPacketReceived(cursor, container);
    }
}

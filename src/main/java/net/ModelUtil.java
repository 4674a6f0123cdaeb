/*
 * One static helper passing a Task unchanged to SpawnPacketRegistry.register.
 */
package net;

public class ModelUtil
{
    public static void refresh(Task task)
    {
        SpawnPacketRegistry.register(task);
    }
}

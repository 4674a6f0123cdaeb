/*
 * Returns whatever the reader's handle gives for the packet, passing on its exceptions.
 */
package net;

public class Invoker {

    public static Object invoke(PacketReader packetReader, Packet3 packetType) throws Exception {
        return packetReader.handle(packetType);
    }

}

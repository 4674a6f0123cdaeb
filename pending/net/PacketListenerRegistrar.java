/*
 * Registers one handler under three packet kinds; the handler takes the list stored under
 * PacketKeys.LIST from the incoming serializer and replaces each entry's value with the item
 * factory found by that entry's level.
 */
package net;

import java.util.List;

public class PacketListenerRegistrar {

    public static void registerPacketHandlers(Registry4 registry) {
        // One lambda instance is shared by all three registrations below, so changing it changes
        // spawn-mob, spawn-player and entity-metadata handling together.
        ExceptionLoggingCallback<NetworkDataSerializer> packetHandler = networkDataSerializer -> {
            String rand = TokenSource.nextToken();
            List<ListEntry2> list = (List<ListEntry2>) ConnectionHelper2.extract(networkDataSerializer, PacketKeys.LIST, 0);

            for (ListEntry2 dataEntry2 : list) {
                InventoryItem inventoryItem = dataEntry2.getValue();
                ItemFactory3<?> item = ItemFactory2.getById(inventoryItem.getLevel());
                dataEntry2.setValue(item);

                if (rand == null)
                    break;


            }

        };


        HandlerRegistry.register(registry, ArrayUtil2.SPAWN_MOB, new ServerJoinTask<>(packetHandler));
        HandlerRegistry.register(registry, ArrayUtil2.SPAWN_PLAYER, new JoinRequestTask<>(packetHandler));
        HandlerRegistry.register(registry, ArrayUtil2.ENTITY_METADATA, new EnActionList<>(packetHandler));
    }
}

/*
 * Queues an INT key, then the registry list type with the default codec, then the handler supplied
 * to the constructor.
 */
package net;

final class PacketHandlerActionList extends Logger3 {

    final PacketHandler handler;

    PacketHandlerActionList(PacketHandler handler) {
        this.handler = handler;
    }

    @Override
    public void build() {
        add(DataKey.INT);

        add(RegistryHolder.listType, Codecs.DEFAULT);
        add(handler);
    }
}

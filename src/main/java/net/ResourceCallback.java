package net;

/** Called with the resources when they are (re)loaded; PacketSender uploads its texture from them. */
public interface ResourceCallback {
    void sendPacket(ResourceSource source);
}

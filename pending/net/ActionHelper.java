package net;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelFuture;

import java.util.List;

public class ActionHelper
{
    private static int initFlag;

    public static Object get(final Packet3 packet, final DataKey key, final int index) throws Exception {
        return packet.get(key, index);
    }
    
    public static void set(final Packet3 packet, final DataKey key, final int index, final Object value) throws Exception {
        packet.set(key, index, value);
    }
    
    public static void flushChannel(final Packet3 packet) {
        packet.flushChannel();
    }
    
    public static World4 getWorld(final Packet3 packet) {
        return packet.getWorld();
    }
    
    public static Packet3 create(final Packet3 packet, final int id) {
        return packet.create(id);
    }
    
    public static void write(final Packet3 packet, final DataKey key, final Object value) {
        packet.write(key, value);
    }
    
    public static void send(final Packet3 packet, final Class type) throws Exception {
        packet.send(type);
    }
    
    public static Object read(final Packet3 packet, final DataKey key) throws Exception {
        return packet.read(key);
    }
    
    public static Object passthrough(final Packet3 packet, final DataKey key) throws Exception {
        return packet.passthrough(key);
    }
    
    public static void sendWithFlags(final Packet3 packet, final Class type, final boolean flag, final boolean extraFlag) throws Exception {
        packet.sendWithFlags(type, flag, extraFlag);
    }
    
    public static void writeToBuffer(final Packet3 packet, final ByteBuf buffer) throws Exception {
        packet.writeToBuffer(buffer);
    }
    
    public static void setId(final Packet3 packet, final int id) {
        packet.setId(id);
    }
    
    public static void scheduleSend(final Packet3 packet, final Class type) throws Exception {
        packet.scheduleSend(type);
    }
    
    public static boolean isCancelled(final Packet3 packet) {
        return packet.isCancelled();
    }
    
    public static void cancel(final Packet3 packet) {
        packet.cancel();
    }
    
    public static int getId(final Packet3 packet) {
        return packet.getId();
    }
    
    public static void sendToServer(final Packet3 packet, final Class type, final boolean flag) throws Exception {
        packet.sendToServer(type, flag);
    }
    
    public static void resetReader(final Packet3 packet) {
        packet.resetReader();
    }
    
    public static Packet3 createWithHandler(final Packet3 packet, final int id, final ActionLambdaVoid handler) throws Exception {
        return packet.createWithHandler(id, handler);
    }
    
    public static void sendToServerWithFlags(final Packet3 packet, final Class type, final boolean flag, final boolean extraFlag) throws Exception {
        packet.sendToServerWithFlags(type, flag, extraFlag);
    }
    
    public static boolean has(final Packet3 packet, final DataKey key, final int index) {
        return packet.has(key, index);
    }
    
    public static boolean isReadable(final Packet3 packet, final DataKey key, final int index) {
        return packet.isReadable(key, index);
    }
    
    public static void clearInput(final Packet3 packet) {
        packet.clearInput();
    }
    
    public static ChannelFuture sendFuture(final Packet3 packet, final Class type) throws Exception {
        return packet.sendFuture(type);
    }
    
    public static Packet3 apply(final Packet3 packet, final PacketDirection direction, final ProtocolState state, final int index, final List pipeline, final boolean flag) throws Exception {
        return packet.apply(direction, state, index, pipeline, flag);
    }

    public static void setInitFlag(int initFlag) {
        ActionHelper.initFlag = initFlag;
    }

    public static int getInitFlag() {
        return initFlag;
    }

    static {
        if (checkInit() == 0) {
            setInitFlag(4);
        }
    }

    public static int checkInit() {
        if (getInitFlag() == 0) {
            return 115;
        }
        return 0;
    }
}

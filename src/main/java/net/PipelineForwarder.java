package net;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;

public class PipelineForwarder {
   private static int flag;

   public static void receive(PacketChannel packetChannel, ByteBuf byteBuf) throws Exception {
      packetChannel.receive(byteBuf);
   }

   public static void handleException(PacketChannel packetChannel, ChannelHandlerContext channelHandlerContext, Throwable throwable) throws Exception {
      packetChannel.handleException(channelHandlerContext, throwable);
   }

   public static void setFlag(int value) {
      flag = value;
   }

   public static int getFlag() {
      return flag;
   }

   public static int getCode() {
      int code;
      switch(getFlag()) {
      case 0:
         code = 89;
         break;
      default:
         code = 0;
      }

      return code;
   }

   static {
      if (getFlag() == 0) {
         setFlag(65);
      }

   }
}

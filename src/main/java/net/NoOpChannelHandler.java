package net;

import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;

public class NoOpChannelHandler implements ChannelHandler {
   public void handlerAdded(ChannelHandlerContext context) throws Exception {
   }

   public void handlerRemoved(ChannelHandlerContext context) throws Exception {
   }

   public void exceptionCaught(ChannelHandlerContext context, Throwable cause) throws Exception {
   }
}

/*
 * Netty inbound stage that runs each received buffer through a CipherCodec built around the given
 * Cipher and passes the result down the pipeline.
 */
package net;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToMessageDecoder;

import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.ShortBufferException;

public class CipherDecoder extends MessageToMessageDecoder<ByteBuf> {

	private final CipherCodec codec;

	public CipherDecoder(Cipher cipher) {
		super();
		// Each decoder owns its own codec, because a Cipher keeps state between calls.
		this.codec = new CipherCodec(cipher);
	}

	@Override
	protected void decode(ChannelHandlerContext channelHandlerContext, ByteBuf byteBuf, List<Object> objectList)
			throws ShortBufferException, Exception {
		
		// MessageToMessageDecoder releases byteBuf once decode returns, so whatever process yields
		// must stay valid without it.
		ListUtil2.add(objectList, codec.process(channelHandlerContext, byteBuf));
	
	}
}

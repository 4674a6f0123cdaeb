package net;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelPipeline;
import io.netty.handler.codec.ByteToMessageDecoder;
import io.netty.handler.codec.MessageToByteEncoder;
import io.netty.handler.codec.MessageToMessageDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CodecReflection {
	private static Method byteDecodeMethod;
	private static Method encodeMethod;
	private static Method messageDecodeMethod;

	public static List<Object> decode(final ByteToMessageDecoder byteToMessageDecoder, final ChannelHandlerContext channelHandlerContext, final Object o) throws InvocationTargetException {
		final ArrayList<Object> list = new ArrayList<Object>();
		try {
			MethodAccess.invoke(CodecReflection.byteDecodeMethod, byteToMessageDecoder, new Object[]{channelHandlerContext, o, list});
		} catch (IllegalAccessException ex) {
			ErrorLogger.printAccessError(ex);
		}
		return list;
	}

	public static void encode(final MessageToByteEncoder messageToByteEncoder, final ChannelHandlerContext channelHandlerContext, final Object o, final ByteBuf byteBuf) throws InvocationTargetException {
		try {
			MethodAccess.invoke(CodecReflection.encodeMethod, messageToByteEncoder, new Object[]{channelHandlerContext, o, byteBuf});
		} catch (IllegalAccessException ex) {
			ErrorLogger.printAccessError(ex);
		}
	}

	public static List<Object> decode(final MessageToMessageDecoder decoder, final ChannelHandlerContext channelHandlerContext, final Object o) throws InvocationTargetException {
		final ArrayList<Object> list = new ArrayList<Object>();
		try {
			MethodAccess.invoke(CodecReflection.messageDecodeMethod, decoder, new Object[]{channelHandlerContext, o, list});
		} catch (IllegalAccessException ex) {
			ErrorLogger.printAccessError(ex);
		}
		return list;
	}

	public static boolean hasCause(Throwable t, final Class<?> clazz) {
		final String marker = TypeNames.getMarker();
		while (t != null) {
			final boolean matches = ClassNames.isAssignable(clazz, t.getClass());
			if (marker != null) {
				return matches;
			}
			if (marker != null) {
				return matches;
			}
			if (matches) {
				return true;
			}
			t = Logger4.getCause(t);
			if (marker != null) {
				return false;
			}
		}
		return false;
	}

	// Returns the context of the handler that follows the first one matching s.
	public static ChannelHandlerContext findContextAfter(final String s, final ChannelPipeline channelPipeline) {
		boolean previousMatched = false;
		final String marker = TypeNames.getMarker();
		final Iterator iterator = ListUtil.iterator(PipelineCalls.names(channelPipeline));
		while (IteratorUtil.hasNext(iterator)) {
			final String next = (String) IteratorUtil.next(iterator);
			boolean matched = previousMatched;
			if (marker == null) {
				if (matched) {
					return PipelineCalls.context(channelPipeline, PipelineCalls.get(channelPipeline, next));
				}
				matched = Strings.matches(next, s);
			}
			if (marker == null) {
				if (matched) {
					previousMatched = true;
				}
			} else {
				previousMatched = matched;
			}
			if (marker != null) {
				break;
			}
		}
		return null;
	}

	// Returns the context of the handler registered just before the one named s.
	public static ChannelHandlerContext findContextByName(final String s, final ChannelPipeline channelPipeline) {
		String previous = null;
		final String marker = TypeNames.getMarker();
		final Iterator iterator = SetUtil.iterator(MapHelper.keySet(PipelineCalls.toMap(channelPipeline)));
		while (IteratorUtil.hasNext(iterator)) {
			final String next = (String) IteratorUtil.next(iterator);
			String current = next;
			if (marker == null) {
				if (current.equals(s)) {
					return PipelineCalls.context(channelPipeline, previous);
				}
				current = next;
			}
			previous = current;
			if (marker != null) {
				break;
			}
		}
		return null;
	}

	static {
		final String[] names = new String[3];
		int count = 0;
		final String packed = "";
		final int packedLength = "".length();
		char chunkLength = '\u0006';
		int offset = -1;
		while (true) {
			++offset;
			final char[] chars = packed.substring(offset, offset + chunkLength).toCharArray();
			int index = 0;
			// decode one packed name character by character
			do {
				int key;
				switch (index % 7) {
					case 0:
						key = 120;
						break;
					case 1:
						key = 16;
						break;
					case 2:
						key = 110;
						break;
					case 3:
						key = 111;
						break;
					case 4:
						key = 89;
						break;
					case 5:
						key = 54;
						break;
					default:
						key = 73;
						break;
				}
				chars[index] = (char) (chars[index] ^ (68 ^ key));
				++index;
			} while (index < chars.length);
			names[count++] = new String(chars).intern();
			if ((offset += chunkLength) < packedLength) {
				chunkLength = packed.charAt(offset);
				continue;
			}
			break;
		}
		try {
			CodecReflection.byteDecodeMethod = ClassNames.findMethod(ByteToMessageDecoder.class, names[2], new Class[]{ChannelHandlerContext.class, ByteBuf.class, List.class});
			MethodAccess.setAccessible(CodecReflection.byteDecodeMethod, true);
		} catch (NoSuchMethodException ex) {
			NoSuchMethodLogger.logError(ex);
		}
		try {
			CodecReflection.encodeMethod = ClassNames.findMethod(MessageToByteEncoder.class, names[0], new Class[]{ChannelHandlerContext.class, Object.class, ByteBuf.class});
			MethodAccess.setAccessible(CodecReflection.encodeMethod, true);
		} catch (NoSuchMethodException ex) {
			NoSuchMethodLogger.logError(ex);
		}
		try {
			CodecReflection.messageDecodeMethod = ClassNames.findMethod(MessageToMessageDecoder.class, names[1], new Class[]{ChannelHandlerContext.class, Object.class, List.class});
			MethodAccess.setAccessible(CodecReflection.messageDecodeMethod, true);
		} catch (NoSuchMethodException ex2) {
			NoSuchMethodLogger.logError(ex2);
		}
	}
}

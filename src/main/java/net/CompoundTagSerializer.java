/*
 * Serializes NBT compound tags as a signed short length followed by a GZIP-compressed tag body.
 * write encodes the tag into a temporary buffer, copies it out, releases that buffer, compresses
 * the bytes and writes the length and then the data. read reverses this: it reads the length and
 * that many bytes, decompresses them and parses the tag. A negative length reads as null. When
 * Factory.getEntries() is non-null, a length of 0 also reads as null, and a null tag is written as
 * the single short -1.
 */
package net;

import com.github.steveice10.opennbt.tag.builtin.CompoundTag;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufOutputStream;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class CompoundTagSerializer extends DataKey<CompoundTag> {
	private static final String typeName;

	static {
		char[] chars = "".toCharArray();

		int k = 'G';
		int i = 0;
		// the first character is always decoded, the rest while any remain
		do {
			chars[i] ^= k ^ (
					i % 7 == 0 ? 79
							: i % 7 == 1 ? 14
							: i % 7 == 2 ? 121
							: i % 7 == 3 ? 21
							: i % 7 == 4 ? 13
							: i % 7 == 5 ? 125
							: 82);
			i++;
		} while (i < chars.length);
		typeName = new String(chars).intern();
	}

	public CompoundTagSerializer() {
		super(typeName, CompoundTag.class);
	}

	@Override
	public CompoundTag read(ByteBuf buffer) {
		Logger2[] entries = Factory.getEntries();
		short nullCheck = ByteBufHelper.readShort(buffer);

		// When entries is set, 0 as well as negative lengths means "no tag"; without entries, only
		// negative lengths do.
		if (entries != null) {
			if (nullCheck <= 0) {
				return null;
			}
		}

		if (nullCheck < 0) {
			return null;
		}

		// The length is a short, so at most 32767 compressed bytes are read here.
		byte[] data = new byte[nullCheck];
		
		ByteBufHelper.readBytesInto(buffer, data);
		data = decompress(data);
		
		ByteArrayInputStream bais = new ByteArrayInputStream(data);
		DataInputStream dis = new DataInputStream(bais);

		// Any failure while parsing is logged and turns into a null result instead of propagating;
		// the finally block closes the stream in both cases.
		try {
			return (CompoundTag) NbtHelper3.readTag(dis);
		} catch (Throwable e) {
			ExceptionLogger.log(e);
			return null;
		} finally {
			try {
				StreamUtils2.closeStream(dis);
			} catch (IOException e) {
				IoErrorHandler.logError(e);
			}
		}
	}

	@Override
	public void write(ByteBuf buffer, CompoundTag value) throws Exception {
		Logger2[] entries = Factory.getEntries();
	
		try {
			if (entries != null) {
				if (value == null) {
					ByteBufHelper.writeShort(buffer, -1);
				}
			}
		} catch (Exception e) {
			throw passThrough(e);
		}
		
		if (entries != null) {
			if (value == null) {
				return;
			}
		}

		// The tag is encoded into a separate buffer from the target's allocator so that its size
		// is known before the length prefix is written; out is released once its bytes are copied.
		ByteBuf out = ByteBufFactory.newBuffer(ByteBufHelper.alloc(buffer));
		ByteBufOutputStream byteBuf = new ByteBufOutputStream(out);
		DataOutputStream fos = new DataOutputStream(byteBuf);

		NbtHelper3.writeTag(fos, value);
		StreamFlusher.flush(fos);

		byte[] tagData = new byte[ByteBufHelper.readableBytes(out)];

		ByteBufHelper.readBytesInto(out, tagData);
		ByteBufHelper.release(out);

		// The prefix records the compressed size, which matches read: it takes exactly that many
		// bytes and then decompresses them.
		tagData = compress(tagData);

		ByteBufHelper.writeShort(buffer, tagData.length);
		ByteBufHelper.writeBytes(buffer, tagData);
	}

	/**
	 * GZIP-compresses the whole array in memory; an IOException is rethrown as an unchecked
	 * RuntimeException.
	 */
	public static byte[] compress(byte[] data) {
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		try {
			GZIPOutputStream gzip = new GZIPOutputStream(os);
			
			GzipWriter.write(gzip, data);
			GzipWriter.close(gzip);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		return ByteStreamUtil.toByteArray(os);
	}

	public static byte[] decompress(byte[] compressed) {
		Logger2[] entries = Factory.getEntries();	
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		int n;
		
		try {
			ByteArrayInputStream bis = new ByteArrayInputStream(compressed);
			GZIPInputStream gunzip = new GZIPInputStream(bis);
			
			// Reads chunks while GzipReader.available reports more than zero; when entries is
			// null, the loop stops after the first chunk.
			for (;;) {
				n = GzipReader.available(gunzip);
				if (!(n > 0)) break;
				
				ByteStreamUtil.writeBytes(os, GzipReader.read(gunzip));
				
				if (entries == null) break;
			}
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		
		return ByteStreamUtil.toByteArray(os);
	}
	
	/**
	 * Returns the exception unchanged so that the caller can throw it from the catch block.
	 */
	private static Exception passThrough(Exception e) {
		return e;
	}
}

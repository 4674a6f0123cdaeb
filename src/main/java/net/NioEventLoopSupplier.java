/*
 * create builds a Netty NioEventLoopGroup whose threads are daemons named by the threadName
 * format. LazySupplier controls when create is called.
 */
package net;

import com.google.common.util.concurrent.ThreadFactoryBuilder;

import io.netty.channel.nio.NioEventLoopGroup;

final class NioEventLoopSupplier extends LazySupplier<NioEventLoopGroup> {

	private static final String threadName;

	static {
		// The thread name format is stored XOR-encoded and decoded once at class load
		char[] chars = "".toCharArray();
		for (int index = 0; index < chars.length; index++) {
			int key;
			// The key cycles through seven values by index % 7, and each char is XORed with 99 ^
			// key, the same scheme as the epoll supplier but with its own constants.
			switch (index % 7) {
				case 0:
					key = 87;
					break;
				case 1:
					key = 20;
					break;
				case 2:
					key = 6;
					break;
				case 3:
					key = 51;
					break;
				case 4:
					key = 86;
					break;
				case 5:
					key = 35;
					break;
				default:
					key = 70;
					break;
			}
			chars[index] = (char) (chars[index] ^ (99 ^ key));
		}
		threadName = new String(chars).intern();
	}

	@Override
	protected NioEventLoopGroup create() {
		// A thread count of 0 lets Netty choose its default. Daemon threads do not let the event
		// loop keep the JVM running.
		return new NioEventLoopGroup(0, ThreadFactoryHelper.buildFactory(ThreadFactoryHelper.setDaemon(ThreadFactoryHelper.setNameFormat(new ThreadFactoryBuilder(), threadName), true)));
	}

}

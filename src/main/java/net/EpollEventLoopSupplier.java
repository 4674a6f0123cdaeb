/*
 * create builds a Netty EpollEventLoopGroup whose threads are daemons named by the threadName
 * format. LazySupplier controls when create is called.
 */
package net;

import com.google.common.util.concurrent.ThreadFactoryBuilder;

import io.netty.channel.epoll.EpollEventLoopGroup;

final class EpollEventLoopSupplier extends LazySupplier<EpollEventLoopGroup> {

	private static final String threadName;

	static {
		// The thread name format is stored XOR-encoded and decoded once at class load
		char[] chars = "".toCharArray();
		for (int index = 0; index < chars.length; index++) {
			int key;
			// The key cycles through seven values by index % 7, and each char is XORed with 127 ^
			// key, the same scheme as the other event-loop supplier but with its own constants.
			switch (index % 7) {
				case 0:
					key = 21;
					break;
				case 1:
					key = 94;
					break;
				case 2:
					key = 109;
					break;
				case 3:
					key = 125;
					break;
				case 4:
					key = 37;
					break;
				case 5:
					key = 11;
					break;
				default:
					key = 36;
					break;
			}
			chars[index] = (char) (chars[index] ^ (127 ^ key));
		}
		threadName = new String(chars).intern();
	}

	@Override
	protected EpollEventLoopGroup create() {
		// A thread count of 0 lets Netty choose its default. Daemon threads do not keep the JVM
		// running once the other threads end.
		return new EpollEventLoopGroup(0, ThreadFactoryHelper.buildFactory(ThreadFactoryHelper.setDaemon(ThreadFactoryHelper.setNameFormat(new ThreadFactoryBuilder(), threadName), true)));
	}

}

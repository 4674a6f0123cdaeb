/*
 * Callable that returns the owning server's profiler text when profiling is on, and a fixed string
 * otherwise.
 */
package net;

import java.util.concurrent.Callable;

class CallableLoader implements Callable<String> {
    /**
     * Server whose profiler is read on every call; it is set once, at construction.
     */
    final GameServer owner;

    CallableLoader( GameServer server) {
        this.owner = server;
    }

    @Override
    public String call() throws Exception {
    	try {
			// profilingEnabled is read on each call, so the result follows the current setting.
			// Any exception from getText is rethrown unchanged through passThrough.
			if(owner.profiler.profilingEnabled) {
			    return StringListHelper.getText(owner.profiler);
			}
		} catch (Exception e) {
			throw passThrough(e);
		}        
        return fallback ;
    }
    /**
     * Built once in the static block by XORing each char with 109 combined with a mask picked by
     * the char's index modulo 7.
     */
    private static final String fallback;
    static {
        char[] chars = "".toCharArray();
        int i = 0;
        do {
            int mask;
            switch (i % 7) {
                case 0: mask = 52; break;
                case 1: mask = 63; break;
                case 2: mask = 72; break;
                case 3: mask = 64; break;
                case 4: mask = 61; break;
                case 5: mask = 1; break;
                default: mask = 102; break;
            }
            chars[i] = (char) (chars[i] ^ (109 ^ mask));
            i++;
        } while (i < chars.length);
        fallback = new String(chars).intern();
    }

	private static Exception passThrough(Exception e) {
		return e;
	}
}

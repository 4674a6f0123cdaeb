package net;

import java.lang.reflect.Proxy;

/** Worlds for tests with no chunk provider of their own (the real one's block tables throw on load). */
final class TestWorlds {
    private TestWorlds() {
    }

    /** A world with no chunk provider; remote for the client's side. */
    static World withoutChunks(boolean remote) {
        return new World(null, null, null, new Profiler(), remote) {
            @Override
            protected TileAccessor createChunkProvider() {
                return null;
            }
        };
    }

    /** A server world whose chunk provider has no chunk loaded. */
    static World withNoChunkLoaded() {
        return new World(null, null, null, new Profiler(), false) {
            @Override
            protected TileAccessor createChunkProvider() {
                return (TileAccessor) Proxy.newProxyInstance(TileAccessor.class.getClassLoader(), new Class<?>[] {TileAccessor.class},
                        (proxy, method, args) -> method.getReturnType() == boolean.class ? Boolean.FALSE : null);
            }
        };
    }

    /** The client's world of that dimension, made as the join packet has it made, with no chunk provider. */
    static World2 client(int dimension) {
        return new World2(null, new LoginSession(1L, null, false, false, null), dimension, Difficulty.PEACEFUL, new Profiler()) {
            @Override
            protected TileAccessor createChunkProvider() {
                return null;
            }
        };
    }
}

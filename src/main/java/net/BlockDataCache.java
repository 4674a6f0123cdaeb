/*
 * Caches per-chunk visibility and light byte arrays, keyed by a single long that packs the chunk x
 * and z. The backing map is built reflectively from a class named in the static initializer, with
 * a plain HashMap used whenever that class or its no-argument constructor cannot be used. The
 * static initializer has to run first, because each instance's map is created from
 * cacheConstructor. Two shared 2048-byte arrays are prefilled: one with -1 in every byte and one
 * with 0.
 */
package net;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

public class BlockDataCache extends ContextHolder {
    public static final byte[] visibleFlags;
    public static final byte[] lightFlags;

    /**
     * Created when each instance is constructed, so the choice between the reflective map and
     * HashMap is fixed per instance.
     */
    private final Map<Long, ChunkDataEntry> cache = createMap();
    private static Constructor<?> cacheConstructor;

    static {
        // XOR-decodes the embedded string with a rotating key
        char[] chars = "".toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int mask;
            switch (i % 7) {
                case 0:
                    mask = 73;
                    break;
                case 1:
                    mask = 74;
                    break;
                case 2:
                    mask = 23;
                    break;
                case 3:
                    mask = 102;
                    break;
                case 4:
                    mask = 9;
                    break;
                case 5:
                    mask = 20;
                    break;
                default:
                    mask = 33;
                    break;
            }
            chars[i] = (char) (chars[i] ^ (9 ^ mask));
        }
        String s = new String(chars).intern();
        visibleFlags = new byte[2048];
        lightFlags = new byte[2048];
        ArrayUtils2.fillBytes(visibleFlags, (byte) -1);
        ArrayUtils2.fillBytes(lightFlags, (byte) 0);
        try {
            // Lookup failures are swallowed and leave cacheConstructor null, which makes createMap
            // fall back to HashMap.
            cacheConstructor = ResourceLocator3.findConstructor(ResourceLocator3.findClass(s), new Class[0]);
        } catch (ClassNotFoundException | NoSuchMethodException ignored) {
        }
    }

    public BlockDataCache(Context2 context) {
        super(context);
    }

    public void putData(byte[][] visibility, byte[][] light, int x, int z) {
        Logger2[] loggers = getPool();
        // Putting the same coordinates again replaces the earlier entry.
        MapHelper2.putValue(cache, LongHelper.boxLong(toKey(x, z)), new ChunkDataEntry(visibility, light));
        if (loggers != null) Logger2.setMarker("");
    }

    public ChunkDataEntry getData(int x, int z) {
        return (ChunkDataEntry) MapHelper2.getValue(cache, LongHelper.boxLong(toKey(x, z)));
    }

    public void clearCache() {
        cache.clear();
    }

    public void removeData(int x, int z) {
        MapHelper2.removeKey(cache, LongHelper.boxLong(toKey(x, z)));
    }

    private long toKey(int x, int z) {
        // Keeps the low 26 bits of x, shifted left by 38, and the low 26 bits of z. For example,
        // x=1, z=2 gives 274877906946. Coordinates are therefore taken modulo 2^26, so -1 and
        // 67108863 share a key.
        return (long) (x & 67108863) << 38 | (long) (z & 67108863);
    }

    private Map<Long, ChunkDataEntry> createMap() {
        Logger2[] loggers = getPool();
        Object instance = cacheConstructor;
        // When the pool is null, a missing constructor yields a HashMap, and a constructor that
        // throws is reported to ReflectionErrorHandler before also falling back to HashMap.
        if (loggers == null) {
            if (instance == null) {
                return new HashMap<>();
            }
            try {
                instance = ConstructorHelper.instantiate(cacheConstructor, new Object[0]);
            } catch (IllegalAccessException | InstantiationException | InvocationTargetException e) {
                ReflectionErrorHandler.handle(e);
                return new HashMap<>();
            }
        }
        return (Map) instance;
    }

    private static Logger2[] pool;

    public static void setPool(Logger2[] pool) {
        BlockDataCache.pool = pool;
    }

    public static Logger2[] getPool() {
        return pool;
    }

    static {
        if (getPool() != null) {
            setPool(new Logger2[4]);
        }
    }
}

package net;

import com.google.common.cache.CacheLoader;

import java.util.HashMap;
import java.util.Map;

/**
 * Fills a Guava cache entry that maps an enum class to a map from names to its constants. load
 * checks the class with Checks against the name string built in the static initializer, walks the
 * constants returned by ReflectCalls.getEnumConstants, and returns the copy made by
 * ImmutableMapUtil.copyMap rather than the working HashMap. Because name is static final and set
 * at class initialization, it is ready before any load call.
 */
final class EnumNameCacheLoader extends CacheLoader<Class<? extends Enum<?>>, Map<String, Enum<?>>>
{
	static
	{
		//	decodes the check message
		char[] chars = "".toCharArray();
		int index = 0;
		do
		{
			int salt;
			switch (index % 7)
			{
				case 0:
					salt = 69;
					break;
				case 1:
					salt = 8;
					break;
				case 2:
					salt = 77;
					break;
				case 3:
					salt = 69;
					break;
				case 4:
					salt = 6;
					break;
				case 5:
					salt = 76;
					break;
				default:
					salt = 14;
					break;
			}
			chars[index] = (char)(chars[index] ^ (7 ^ salt));
			index++;
		}
		while (index < chars.length);
		name = new String(chars).intern();
	}
    
    @Override
    public Map<String, Enum<?>> load(Class<? extends Enum<?>> key) {
        Checks.validate(key, name);
        HashMap<String, Enum<?>> map = new HashMap<String, Enum<?>>();
        String[] cache = StringCacheHelper.getCache();
        for (Enum<?> constant : (Enum<?>[]) ReflectCalls.getEnumConstants(key)) {
            MapHelper2.putValue(map, constant.name(), constant);
            if (cache == null) {
                break;
            }
            // putIfAbsent leaves any key already stored alone, so a normalized alias never
            // replaces an exact name or an earlier constant's alias that normalizes to the same
            // string.
            MapHelper2.putIfAbsent(map, NameNormalizer.normalize(constant.name()), constant);
        }
        Map result = ImmutableMapUtil.copyMap(map);
        if (Logger2.getInstance() == null) {
            StringCacheHelper.setCache(new String[1]);
        }
        return result;
    }

	private static final String name;

}

/*
 * Turns one properties file into a texture-override rule for items. The constructor reads keys
 * whose names come from an encoded string table and fills in item ids, texture paths, range lists,
 * conditions and render numbers. isApplicable then checks that those fields fit together.
 * registerTextures turns the paths into resource locations and, for fixed rules, atlas sprites,
 * and loadModels bakes a default model plus optional per-name layer models from the same textures.
 * At render time getModelFor picks a model, so loadModels must run first, and the texture size
 * getters read the location that registerTextures stored.
 */
package net;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;

import org.lwjgl.opengl.GL11;

/**
 * Each instance is filled once by the constructor. Afterwards only the texture, sprite and model
 * fields and the cached sizes change, through registerTextures, loadModels and the size getters.
 */
public class CustomTextureRule {
	public String baseName = null;
	public String basePath = null;
	/**
	 * Starts as TYPE_FIXED, but the constructor always overwrites it. An unrecognised type value
	 * becomes TYPE_NONE (0).
	 */
	public int type = TYPE_FIXED;
	/**
	 * Sorted ascending with no duplicates, because parseIdRanges collects the ids in a TreeSet.
	 * Null only when neither id property is present.
	 */
	public int[] itemIds = null;
	public String texture = null;
	/**
	 * Keys keep their full property names, prefix included. Values are already joined against
	 * basePath. Null when no key matches the prefix.
	 */
	public Map<String, String> textureMap = null;
	/**
	 * Parsed from the layer property. When that property is missing it stays null, and layerIndex
	 * keeps 0.
	 */
	public RangeList layerPattern = null;
	public boolean hasPrefix;
	public int layerIndex;
	public RangeList healthRanges;
	public RangeList stackRanges;
	public RangeList nbtRanges;
	public Condition[] conditions;
	public int blendMode;
	public float brightness;
	public float minAlpha;
	public int priority;
	public float scale;
	public int duration;
	public ResourceId textureLocation;
	/**
	 * Same keys as textureMap. Built fresh by every call to registerTextures.
	 */
	public Map textureLocations;
	public Sprite textureSprite;
	/**
	 * Filled only for TYPE_FIXED rules. For other types it is created but stays empty.
	 */
	public Map spriteMap;
	public EntityQuery defaultModel;
	/**
	 * Created on demand by loadModels, so it stays null when no textureMap key names a layer.
	 */
	public Map<String, EntityQuery> modelMap;
	/**
	 * A value of 0 or less means the size is unknown and must be queried. Once it is positive it
	 * is never recomputed.
	 */
	private int cachedWidth;
	private int cachedHeight;
	/**
	 * TYPE_NONE is never chosen on purpose. parseType returns 0 only for an unrecognised value,
	 * and isApplicable rejects it.
	 */
	public static final int TYPE_NONE = 0;
	public static final int TYPE_FIXED = 1;
	public static final int TYPE_RANDOM = 2;
	public static final int TYPE_REPLACE = 3;
	/**
	 * Holds the still-masked entries. decodedStrings is a same-sized cache that decodeString fills
	 * one slot at a time.
	 */
	private static final String[] encodedStrings;
	private static final String[] decodedStrings;

	static {
		// Builds the 74-entry table from two packed chunks. The second call starts writing at the
		// index the first one returned, so the two chunks fill consecutive slots.
		String[] encoded = new String[74];
		int count = unpackStrings("", 4, 120, encoded, 0);
		unpackStrings("", 7, 53, encoded, count);
		encodedStrings = encoded;
		decodedStrings = new String[74];
	}

	/**
	 * The path gives both the rule's name and the directory that relative texture paths are joined
	 * against. Order matters: basePath must be set before textureMap and texture are resolved,
	 * type before resolveTexturePath (a replace rule may end with no texture), and textureMap
	 * before texture, because the fallback path reads from it.
	 */
	public CustomTextureRule(Properties properties, String path) {
		hasPrefix = false;
		layerIndex = 0;
		healthRanges = null;
		stackRanges = null;
		nbtRanges = null;
		conditions = null;
		blendMode = 1;
		brightness = 0.0F;
		minAlpha = 0.0F;
		priority = 0;
		scale = 1.0F;
		duration = 0;
		textureLocation = null;
		textureLocations = null;
		textureSprite = null;
		spriteMap = null;
		defaultModel = null;
		modelMap = null;
		cachedWidth = 0;
		cachedHeight = 0;
		// Example: for "x/y/sword.properties", baseName becomes "sword" and basePath becomes
		// "x/y".
		baseName = getBaseName(path);
		basePath = getDirectory(path);
		type = parseType(PropertiesUtil.getProperty(properties, decodeString(-29899, 16395)));
		// The first property is used when present. The second is only a fallback.
		itemIds = parseIdRanges(PropertiesUtil.getProperty(properties, decodeString(-29890, 7206)),
				PropertiesUtil.getProperty(properties, decodeString(-29907, -27900)));
		textureMap = getPropertiesWithPrefix(properties, basePath);
		// The three property values are tried in order as the texture path before any derived
		// default.
		texture = resolveTexturePath(PropertiesUtil.getProperty(properties, decodeString(-29892, 25541)),
				PropertiesUtil.getProperty(properties, decodeString(-29946, -1089)),
				PropertiesUtil.getProperty(properties, decodeString(-29876, -7915)), path, basePath, type,
				textureMap);
		String layer = PropertiesUtil.getProperty(properties, decodeString(-29902, -5806));
		if (layer != null) {
			hasPrefix = StringUtils2.contains(layer, (CharSequence) "");
			StringUtils2.replaceLiteral(layer, (CharSequence) "", (CharSequence) "");
			layerPattern = parseLayers(layer);
			// The layer index is read only when a layer pattern is present. Otherwise it stays 0.
			layerIndex = parseIntOr(PropertiesUtil.getProperty(properties, decodeString(-29938, 7861)), 0);
		}

		// Each of these lists is null when its property is missing, and also when any single token
		// in it fails to parse.
		healthRanges = parseLayers(PropertiesUtil.getProperty(properties, decodeString(-29895, -14276)));
		stackRanges = parseLayers(PropertiesUtil.getProperty(properties, decodeString(-29923, 25276)));
		nbtRanges = parseLayers(PropertiesUtil.getProperty(properties, decodeString(-29922, 14970)));
		conditions = parseConditions(properties);
		blendMode = ScalarHelper.parseBlend(PropertiesUtil.getProperty(properties, decodeString(-29882, -11473)));
		brightness = parseFloatOr(PropertiesUtil.getProperty(properties, decodeString(-29897, 14719)), 0.0F);
		minAlpha = parseFloatOr(PropertiesUtil.getProperty(properties, decodeString(-29925, 11610)), 0.0F);
		priority = parseIntOr(PropertiesUtil.getProperty(properties, decodeString(-29918, 12143)), 0);
		duration = parseIntOr(PropertiesUtil.getProperty(properties, decodeString(-29934, 3561)), 0);
		// Scale defaults to 1.0, not 0, so a missing value leaves sizes unchanged.
		scale = parseFloatOr(PropertiesUtil.getProperty(properties, decodeString(-29905, 5954)), 1.0F);
	}

	/**
	 * Uses char 47 ('/') and char 46 ('.'). Example: "x/y/sword.properties" has its last slash at
	 * 3, which leaves "sword.properties". The dot at 5 then cuts it to "sword". Only the last dot
	 * is removed, so "a.b.c" becomes "a.b".
	 */
	private static String getBaseName(String path) {
		String fileName = path;
		int slashIndex = StringUtils2.lastIndexOfChar(path, 47);
		if (slashIndex >= 0) {
			fileName = StringUtils2.substringFrom(path, slashIndex + 1);
		}

		int dotIndex = StringUtils2.lastIndexOfChar(fileName, 46);
		if (dotIndex >= 0) {
			fileName = StringUtils2.substringBetween(fileName, 0, dotIndex);
		}

		return fileName;
	}

	/**
	 * Returns everything before the last slash, with no trailing slash. "x/y/sword.properties"
	 * gives "x/y", and a path with no slash gives "".
	 */
	private static String getDirectory(String path) {
		int slashIndex = StringUtils2.lastIndexOfChar(path, 47);
		return slashIndex < 0 ? "" : StringUtils2.substringBetween(path, 0, slashIndex);
	}

	/**
	 * A missing value means a fixed rule. Three table strings select fixed, random or replace.
	 * Anything else logs a warning and yields 0, and isApplicable later rejects that.
	 */
	private int parseType(String val) {
		if (val == null) {
			return TYPE_FIXED;
		} else if (val.equals(decodeString(-29944, -5680))) {
			return TYPE_FIXED;
		} else if (val.equals(decodeString(-29878, 15839))) {
			return TYPE_RANDOM;
		} else if (val.equals(decodeString(-29916, 26407))) {
			return TYPE_REPLACE;
		} else {
			ApiFacade.warn(StringBuilderHelper.appendString(StringBuilderHelper.appendString(new StringBuilder(), decodeString(-29920, 10906)), val).toString());
			return 0;
		}
	}

	/**
	 * Each space-separated token is tried three ways in turn: as a plain non-negative id, as a
	 * two-part numeric range, and as a name looked up through ItemUtil. A token that fails all
	 * three is logged and skipped, so one bad token does not drop the rest. Example: tokens 5, 3
	 * and 5 give [3, 5].
	 */
	private int[] parseIdRanges(String str, String path) {
		if (str == null) {
			str = path;
		}

		if (str == null) {
			return null;
		} else {
			str = StringUtils2.trim(str);
			Set idSet = new TreeSet();
			String[] parts = ApiFacade.split(str, " ");

			for(int i = 0; i < parts.length; ++i) {
				String part = parts[i];
				// -1 is the failure sentinel, so id 0 is still accepted.
				int itemId = Logger2.parseInt(part, -1);
				if (itemId >= 0) {
					SetOps.add(idSet, new Integer(itemId));
					continue;
				}

				if (StringUtils2.contains(part, (CharSequence) "")) {
					String[] idParts = ApiFacade.split(part, "");
					if (idParts.length == 2) {
						int min = Logger2.parseInt(idParts[0], -1);
						int max = Logger2.parseInt(idParts[1], -1);
						if (min >= 0 && max >= 0) {
							// The ends are ordered with min/max, so a range with ends 7 and 4 adds
							// 4, 5, 6 and 7. Each id in the span is inserted separately.
							int rangeStart = MathHelper2.minInt(min, max);
							int rangeEnd = MathHelper2.maxInt(min, max);

							for(int rangeId = rangeStart; rangeId <= rangeEnd; ++rangeId) {
								SetOps.add(idSet, new Integer(rangeId));
							}
							continue;
						}
					}
				}

				// Not a number or a valid range: look the entry up by name
				BlockBase item = ItemUtil.getBlock(part);
				if (item == null) {
					ApiFacade.warn(StringBuilderHelper.appendString(StringBuilderHelper.appendString(new StringBuilder(), decodeString(-29936, -3029)), part).toString());
					continue;
				}

				// A name that resolves to an entry with no id (negative) is logged and skipped,
				// just like an unknown name.
				itemId = ItemUtil.getBlockId(item);
				if (itemId < 0) {
					ApiFacade.warn(StringBuilderHelper.appendString(StringBuilderHelper.appendString(new StringBuilder(), decodeString(-29942, 18711)), part).toString());
					continue;
				}

				SetOps.add(idSet, new Integer(itemId));
			}

			// TreeSet iteration is ascending, so the array comes out sorted.
			Integer[] intIds = (Integer[]) SetOps.toArrayInto(idSet, new Integer[SetOps.size(idSet)]);
			int[] intIdArray = new int[intIds.length];

			for(int i = 0; i < intIdArray.length; ++i) {
				intIdArray[i] = NumberUtil.intValue(intIds[i]);
			}

			return intIdArray;
		}
	}

	/**
	 * The first three parameters are property values, tried in order. When all are null, a replace
	 * rule gets no texture. Other rules take the textureMap entry under a fixed table key, or else
	 * the file name of path without its extension, joined to basePath.
	 */
	private static String resolveTexturePath(String texPath, String baseName, String items, String path, String basePath, int type, Map<String, String> textureMap) {
		if (texPath == null) {
			texPath = baseName;
		}

		if (texPath == null) {
			texPath = items;
		}

		if (texPath == null) {
			if (type == TYPE_REPLACE) {
				return null;
			} else {
				String pathToUse;
				if (textureMap != null) {
					pathToUse = (String)MapHelper2.getValue(textureMap, decodeString(-29943, -17838));
					if (pathToUse != null) {
						return pathToUse;
					}

					pathToUse = path;
				} else {
					pathToUse = path;
				}

				int slashIndex = StringUtils2.lastIndexOfChar(pathToUse, 47);
				if (slashIndex >= 0) {
					pathToUse = StringUtils2.substringFrom(path, slashIndex + 1);
				}

				int dotIndex = StringUtils2.lastIndexOfChar(pathToUse, 46);
				if (dotIndex >= 0) {
					pathToUse = StringUtils2.substringBetween(pathToUse, 0, dotIndex);
				}

				return joinTexturePath(pathToUse, basePath);
			}
		} else {
			// Strips a trailing suffix from the table before joining. joinTexturePath also strips
			// the same entry.
			if (StringUtils2.endsWith(texPath, decodeString(-29937, -31181))) {
				texPath = StringUtils2.substringBetween(texPath, 0, StringUtils2.length(texPath) - StringUtils2.length(decodeString(-29937, -31181)));
			}

			return joinTexturePath(texPath, basePath);
		}
	}

	/**
	 * Selects the properties whose keys start with a table prefix, using getPropertiesContaining.
	 * Each value is resolved against pathPrefix. The LinkedHashMap keeps the order in which the
	 * keys were found. Returns null, not an empty map, when nothing matches, and isApplicable and
	 * loadModels rely on that null.
	 */
	private static Map getPropertiesWithPrefix(Properties props, String pathPrefix) {
		Map propsPrefix = getPropertiesContaining(props, decodeString(-29921, -28416));
		if (MapHelper2.sizeOf(propsPrefix) <= 0) {
			return null;
		} else {
			Set keySet = MapHelper2.keys(propsPrefix);
			Map pathMap = new LinkedHashMap();
			Iterator iterator = SetOps.iterator(keySet);

			while(IteratorUtil.hasNext(iterator)) {
				Object key = IteratorUtil.next(iterator);
				String rawPath = (String)MapHelper2.getValue(propsPrefix, key);
				String path = joinTexturePath(rawPath, pathPrefix);
				MapHelper2.putValue(pathMap, key, path);
			}

			return pathMap;
		}
	}

	/**
	 * Normalises the path against basePath. basePath is prepended only when the result is not
	 * already under it or under one of two table roots. The result then loses the table suffix (4
	 * characters are cut) and a leading table prefix.
	 */
	private static String joinTexturePath(String texPath, String basePath) {
		String path = PathNormalizer.normalize(texPath, basePath);
		if (!StringUtils2.startsWith(path, basePath) && !StringUtils2.startsWith(path, decodeString(-29941, -22936)) && !StringUtils2.startsWith(path, decodeString(-29933, 31835))) {
			path = StringBuilderHelper.appendString(StringBuilderHelper.appendString(StringBuilderHelper.appendString(new StringBuilder(), basePath), ""), path).toString();
		}

		if (StringUtils2.endsWith(path, decodeString(-29937, -31181))) {
			path = StringUtils2.substringBetween(path, 0, StringUtils2.length(path) - 4);
		}

		String prefix = decodeString(-29939, -1521);
		if (StringUtils2.startsWith(path, prefix)) {
			path = StringUtils2.substringFrom(path, StringUtils2.length(prefix));
		}

		if (StringUtils2.startsWith(path, "")) {
			path = StringUtils2.substringFrom(path, 1);
		}

		return path;
	}

	/**
	 * A missing value gives defVal silently. An unparsable value logs a warning and gives defVal.
	 * Because Integer.MIN_VALUE is the failure sentinel, an input of exactly -2147483648 is also
	 * treated as a failure.
	 */
	private int parseIntOr(String str, int defVal) {
		if (str == null) {
			return defVal;
		} else {
			str = StringUtils2.trim(str);
			int val = Logger2.parseInt(str, Integer.MIN_VALUE);
			if (val == Integer.MIN_VALUE) {
				ApiFacade.warn(StringBuilderHelper.appendString(StringBuilderHelper.appendString(new StringBuilder(), decodeString(-29928, -12261)), str).toString());
				return defVal;
			} else {
				return val;
			}
		}
	}

	/**
	 * Float.MIN_VALUE is the smallest positive float, not the most negative. Only an input equal
	 * to that tiny value is confused with a failure.
	 */
	private float parseFloatOr(String str, float defVal) {
		if (str == null) {
			return defVal;
		} else {
			str = StringUtils2.trim(str);
			float val = Logger2.parseFloat(str, Float.MIN_VALUE);
			if (val == Float.MIN_VALUE) {
				ApiFacade.warn(StringBuilderHelper.appendString(StringBuilderHelper.appendString(new StringBuilder(), decodeString(-29900, 21571)), str).toString());
				return defVal;
			} else {
				return val;
			}
		}
	}

	/**
	 * Parses space-separated tokens with parseRange. This method also parses the health, stack and
	 * nbt lists, not only layers. One bad token makes the whole list null, which keeps a
	 * half-parsed list from ever being used.
	 */
	private RangeList parseLayers(String str) {
		if (str == null) {
			return null;
		} else {
			String[] parts = ApiFacade.split(str, " ");
			RangeList rangeList = new RangeList();

			for(int i = 0; i < parts.length; ++i) {
				IntRange range = parseRange(parts[i]);
				if (range == null) {
					ApiFacade.warn(StringBuilderHelper.appendString(StringBuilderHelper.appendString(new StringBuilder(), decodeString(-29949, -21370)), str).toString());
					return null;
				}

				RangeListUtil.add(rangeList, range);
			}

			return rangeList;
		}
	}

	/**
	 * Each part must be a non-negative integer. One number becomes 0..n, n..255 or n..n depending
	 * on the checks on the token's first and last characters. Two numbers are ordered, so parts 9
	 * and 2 give IntRange(2, 9). Any other count is rejected.
	 */
	private IntRange parseRange(String str) {
		if (str == null) {
			return null;
		} else {
			str = StringUtils2.trim(str);
			// The drop in length after removing the separator equals the number of separator
			// characters. More than one means the token cannot be a single range.
			int countMinus = StringUtils2.length(str) - StringUtils2.length(StringUtils2.replaceLiteral(str, (CharSequence) "", (CharSequence) ""));
			if (countMinus > 1) {
				ApiFacade.warn(StringBuilderHelper.appendString(StringBuilderHelper.appendString(new StringBuilder(), decodeString(-29880, 30319)), str).toString());
				return null;
			} else {
				String[] parts = ApiFacade.split(str, decodeString(-29926, 5287));
				int[] nums = new int[parts.length];

				int startVal;
				int endVal;
				for(startVal = 0; startVal < parts.length; ++startVal) {
					endVal = Logger2.parseInt(parts[startVal], -1);
					if (endVal < 0) {
						ApiFacade.warn(StringBuilderHelper.appendString(StringBuilderHelper.appendString(new StringBuilder(), decodeString(-29914, 11793)), str).toString());
						return null;
					}

					nums[startVal] = endVal;
				}

				if (nums.length == 1) {
					startVal = nums[0];
					if (StringUtils2.startsWith(str, "")) {
						return new IntRange(0, startVal);
					} else {
						return StringUtils2.endsWith(str, "") ? new IntRange(startVal, 255) : new IntRange(startVal, startVal);
					}
				} else if (nums.length != 2) {
					ApiFacade.warn(StringBuilderHelper.appendString(StringBuilderHelper.appendString(new StringBuilder(), decodeString(-29914, 11793)), str).toString());
					return null;
				} else {
					startVal = MathHelper2.minInt(nums[0], nums[1]);
					endVal = MathHelper2.maxInt(nums[0], nums[1]);
					return new IntRange(startVal, endVal);
				}
			}
		}
	}

	/**
	 * Every key under the table prefix becomes one Condition. Its parameter is the key with the
	 * prefix removed, and its value is the property value. Conditions appear in the order the key
	 * set was iterated. The result is null when no key matches.
	 */
	private Condition[] parseConditions(Properties props) {
		String prefix = decodeString(-29875, -9647);
		Map propsPrefix = getPropertiesContaining(props, prefix);
		if (MapHelper2.sizeOf(propsPrefix) <= 0) {
			return null;
		} else {
			ArrayList list = new ArrayList();
			Set keys = MapHelper2.keys(propsPrefix);
			Iterator iterator = SetOps.iterator(keys);

			while(IteratorUtil.hasNext(iterator)) {
				Object key = IteratorUtil.next(iterator);
				String val = (String)MapHelper2.getValue(propsPrefix, key);
				String param = StringUtils2.substringFrom((String)key, StringUtils2.length(prefix));
				Condition cond = new Condition(param, val);
				ListUtil2.add(list, cond);
			}

			return (Condition[])ListUtil2.toArray(list, new Condition[ListUtil2.size(list)]);
		}
	}

	/**
	 * Despite its name, this matches keys by prefix (startsWith), not by containment. It never
	 * returns null; the map is empty when nothing matches.
	 */
	private static Map getPropertiesContaining(Properties props, String str) {
		Map result = new LinkedHashMap();
		Set keySet = PropertiesUtil.keys(props);
		Iterator iterator = SetOps.iterator(keySet);

		while(IteratorUtil.hasNext(iterator)) {
			Object key = IteratorUtil.next(iterator);
			String val = PropertiesUtil.getProperty(props, (String)key);
			if (StringUtils2.startsWith((String)key, str)) {
				MapHelper2.putValue(result, key, val);
			}
		}

		return result;
	}

	/**
	 * The checks run in a fixed order. The first failure logs a warning naming the path and
	 * returns false. Fixed and replace rules need item ids. Every rule needs either a texture or a
	 * texture map. Random rules need stack ranges.
	 */
	public boolean isApplicable(String path) {
		if (baseName != null && StringUtils2.length(baseName) > 0) {
			if (basePath == null) {
				ApiFacade.warn(StringBuilderHelper.appendString(StringBuilderHelper.appendString(new StringBuilder(), decodeString(-29945, 11489)), path).toString());
				return false;
			} else if (type == TYPE_NONE) {
				ApiFacade.warn(StringBuilderHelper.appendString(StringBuilderHelper.appendString(new StringBuilder(), decodeString(-29950, 3873)), path).toString());
				return false;
			} else if ((type == TYPE_FIXED || type == TYPE_REPLACE) && itemIds == null) {
				ApiFacade.warn(StringBuilderHelper.appendString(StringBuilderHelper.appendString(new StringBuilder(), decodeString(-29913, 18092)), path).toString());
				return false;
			} else if (texture == null && textureMap == null) {
				ApiFacade.warn(StringBuilderHelper.appendString(StringBuilderHelper.appendString(new StringBuilder(), decodeString(-29894, 27585)), path).toString());
				return false;
			} else if (type == TYPE_RANDOM && stackRanges == null) {
				ApiFacade.warn(StringBuilderHelper.appendString(StringBuilderHelper.appendString(new StringBuilder(), decodeString(-29903, 22887)), path).toString());
				return false;
			} else {
				return true;
			}
		} else {
			ApiFacade.warn(StringBuilderHelper.appendString(StringBuilderHelper.appendString(new StringBuilder(), decodeString(-29874, -20755)), path).toString());
			return false;
		}
	}

	/**
	 * Must run before the size getters, which read textureLocation. Atlas sprites are looked up
	 * only for fixed rules. Other types keep locations only.
	 */
	public void registerTextures(TextureAtlas atlas) {
		if (texture != null) {
			textureLocation = toTextureLocation(texture);
			if (type == TYPE_FIXED) {
				textureSprite = WorldStateUtils.getElementByQuery(atlas, toAtlasLocation(textureLocation));
			}
		}

		if (textureMap != null) {
			textureLocations = new HashMap();
			spriteMap = new HashMap();
			Set keys = MapHelper2.keys(textureMap);
			Iterator iterator = SetOps.iterator(keys);

			while(IteratorUtil.hasNext(iterator)) {
				String key = (String)IteratorUtil.next(iterator);
				ResourceId location = toTextureLocation((String)MapHelper2.getValue(textureMap, key));
				MapHelper2.putValue(textureLocations, key, location);
				if (type == TYPE_FIXED) {
					Sprite sprite = WorldStateUtils.getElementByQuery(atlas, toAtlasLocation(location));
					MapHelper2.putValue(spriteMap, key, sprite);
				}
			}
		}

	}

	/**
	 * Splits the path into a domain and a path. A table prefix is added when the path lacks a
	 * marker, and a table suffix is always appended. An invalid result only logs a warning and is
	 * still returned.
	 */
	private ResourceId toTextureLocation(String path) {
		if (path == null) {
			return null;
		} else {
			ResourceId loc = new ResourceId(path);
			String domain = ResourceHelper.getDomain(loc);
			String texPath = ResourceHelper.getPath(loc);
			if (!StringUtils2.contains(texPath, (CharSequence) "")) {
				texPath = StringBuilderHelper.appendString(StringBuilderHelper.appendString(new StringBuilder(), decodeString(-29879, -27951)), texPath).toString();
			}

			texPath = StringBuilderHelper.appendString(StringBuilderHelper.appendString(new StringBuilder(), texPath), decodeString(-29901, -18141)).toString();

			loc = new ResourceId(domain, texPath);
			if (!ApiFacade.isValidPath(loc)) {
				ApiFacade.warn(StringBuilderHelper.appendString(StringBuilderHelper.appendString(new StringBuilder(), decodeString(-29889, -23323)), texPath).toString());
			}

			return loc;
		}
	}

	/**
	 * Undoes the texture-location form for atlas lookup by removing a table prefix and the same
	 * suffix that joinTexturePath strips, keeping the domain.
	 */
	private ResourceId toAtlasLocation(ResourceId loc) {
		String path = ResourceHelper.getPath(loc);
		String pathNew = StringUtils.removePrefix(path, decodeString(-29909, -25523));
		pathNew = StringUtils.removeSuffix(pathNew, decodeString(-29937, -31181));
		ResourceId atlasLoc = new ResourceId(ResourceHelper.getDomain(loc), pathNew);
		return atlasLoc;
	}

	/**
	 * The default model always comes from getTextureNames. Only fixed rules with a textureMap add
	 * extra models. Each key whose name, after a table prefix is removed, starts with one of two
	 * table markers gets its own single-texture model, stored under that stripped name.
	 */
	public void loadModels(TextureAtlas atlas, ModelLoader modelLoader) {
		String[] textures = this.getTextureNames();
		boolean ao = this.isEnabled();
		this.defaultModel = createModelFromTextures(atlas, modelLoader, textures, ao);
		if (this.type == TYPE_FIXED && this.textureMap != null) {
			Set keys = MapHelper2.keys(this.textureMap);
			Iterator iterator = SetOps.iterator(keys);

			while(IteratorUtil.hasNext(iterator)) {
				String key = (String)IteratorUtil.next(iterator);
				String pathTex = (String)MapHelper2.getValue(this.textureMap, key);
				String name = StringUtils.removePrefix(key, decodeString(-29904, -17864));
				boolean isLayer = StringUtils2.startsWith(name, decodeString(-29898, -24290)) || StringUtils2.startsWith(name, decodeString(-29877, -28097));
				if (!isLayer) {
					continue;
				}

				String[] texturesLayer = new String[]{pathTex};
				EntityQuery layerModel = createModelFromTextures(atlas, modelLoader, texturesLayer, ao);
				if (this.modelMap == null) {
					this.modelMap = new HashMap();
				}

				MapHelper2.putValue(this.modelMap, name, layerModel);
			}
		}

	}

	/**
	 * Always true, so buildModel always keeps the face texture data as parsed.
	 */
	private boolean isEnabled() {
		return true;
	}

	/**
	 * Builds the model description text, resolves it through ModelDataDispatch against the loader
	 * and atlas, and bakes it.
	 */
	private static EntityQuery createModelFromTextures(TextureAtlas atlas, ModelLoader modelLoader, String[] textures, boolean uvLock) {
		ModelData modelData = ModelDataDispatch.resolve(modelLoader, atlas, parseModelData(textures));
		return buildModel(atlas, modelData, uvLock);
	}

	/**
	 * Requires non-null itemIds for fixed rules; isApplicable guarantees this. A fixed rule for
	 * exactly one id may get two textures. The book case chooses its second key by bit 0x4000 of
	 * the count read from the first layer range. Leather armour picks a suffix by variant 0 to 3,
	 * or a default otherwise, and looks up two named layers. Every other case uses the single
	 * texture.
	 */
	private String[] getTextureNames() {
		if (this.type == TYPE_FIXED && this.itemIds.length == 1) {
			BlockBase item = ItemUtil.getBlockById(this.itemIds[0]);
			if (item == Items.ITEM_BOOK && this.layerPattern != null && RangeListUtil.size(this.layerPattern) > 0) {
				boolean isArmor = (ValueReader6.getCount(RangeListUtil.get(this.layerPattern, 0)) & 0x4000) != 0;
				String nameOverlay = parseModelPart(this.textureMap, decodeString(-29924, 4909), decodeString(-29935, -31011));
				String nameOverlayLeggings;
				if (isArmor) {
					nameOverlayLeggings = parseModelPart(this.textureMap, decodeString(-29951, 11198), decodeString(-29929, 6912));
				} else {
					nameOverlayLeggings = parseModelPart(this.textureMap, decodeString(-29873, -31775), decodeString(-29952, -2004));
				}

				return new String[]{nameOverlay, nameOverlayLeggings};
			} else if (item instanceof ArmorItem) {
				ArmorItem armorItem = (ArmorItem)item;
				if (ArmorHelper.getMaterial(armorItem) == NbtTag.LEATHER) {
					String typePrefix = decodeString(-29881, 9150);
					String suffix = decodeString(-29915, -31683);
					if (armorItem.variant == 0) {
						suffix = decodeString(-29896, -4161);
					}

					if (armorItem.variant == 1) {
						suffix = decodeString(-29893, -30766);
					}

					if (armorItem.variant == 2) {
						suffix = decodeString(-29908, -2599);
					}

					if (armorItem.variant == 3) {
						suffix = decodeString(-29891, -32093);
					}

					String entityName = StringBuilderHelper.appendString(StringBuilderHelper.appendString(StringBuilderHelper.appendString(new StringBuilder(), typePrefix), ""), suffix).toString();
					String nameLayer1 = parseModelPart(this.textureMap, StringBuilderHelper.appendString(StringBuilderHelper.appendString(new StringBuilder(), decodeString(-29921, -28416)), entityName).toString(), StringBuilderHelper.appendString(StringBuilderHelper.appendString(new StringBuilder(), decodeString(-29906, 11081)), entityName).toString());
					String nameLayer2 = parseModelPart(this.textureMap, StringBuilderHelper.appendString(StringBuilderHelper.appendString(StringBuilderHelper.appendString(new StringBuilder(), decodeString(-29921, -28416)), entityName), decodeString(-29911, 2540)).toString(), StringBuilderHelper.appendString(StringBuilderHelper.appendString(StringBuilderHelper.appendString(new StringBuilder(), decodeString(-29910, -4104)), entityName), decodeString(-29919, 14168)).toString());
					return new String[]{nameLayer1, nameLayer2};
				} else {
					return new String[]{this.texture};
				}
			} else {
				return new String[]{this.texture};
			}
		} else {
			return new String[]{this.texture};
		}
	}

	/**
	 * Returns the map entry for name, or nameLayer when the map is null or has no such entry. So
	 * the result is only null when nameLayer is null.
	 */
	private String parseModelPart(Map<String, String> textureMap, String name, String nameLayer) {
		String val = textureMap == null ? nameLayer : (String)MapHelper2.getValue(textureMap, name);
		if (val == null) {
			val = nameLayer;
		}

		return val;
	}

	/**
	 * Builds the description text from table pieces and writes one indexed entry per texture, with
	 * a table separator between entries. For two textures, indices 0 and 1 appear in order. The
	 * finished text is then parsed by ModelDataHelper.
	 */
	private static ModelData parseModelData(String[] textures) {
		StringBuffer sb = new StringBuffer();
		StringBufferHelper.append(sb, decodeString(-29932, 17497));

		for(int i = 0; i < textures.length; ++i) {
			String tex = textures[i];
			if (i > 0) {
				StringBufferHelper.append(sb, decodeString(-29940, 18491));
			}

			StringBufferHelper.append(sb, StringBuilderHelper.appendString(StringBuilderHelper.appendString(StringBuilderHelper.appendString(StringBuilderHelper.appendInt(StringBuilderHelper.appendString(new StringBuilder(), decodeString(-29930, -22339)), i), decodeString(-29948, -25807)), tex), "").toString());
		}

		StringBufferHelper.append(sb, decodeString(-29917, 25607));
		ModelData modelData = ModelDataHelper.parse(sb.toString());
		return modelData;
	}

	/**
	 * Rotation is fixed at X0_Y0 and ambient occlusion is off. Each face of each element becomes
	 * one quad with its sprite looked up in the atlas. Quads without a cull face go into the
	 * general set, and the rest are filed under their rotated cull face.
	 */
	private static EntityQuery buildModel(TextureAtlas atlas, ModelData modelData, boolean uvLock) {
		RotationXY rot = RotationXY.X0_Y0;
		boolean ao = false;
		Sprite missingSprite = WorldStateUtils.getElementByName(atlas, ModelDataHelper.getTexture(modelData, decodeString(-29927, 16499)));
		// The builder starts from the model data and a sprite resolved from a fixed texture entry
		// of that model.
		FilterBuilder am = FilterUtils.applyFilterBy(new FilterBuilder(modelData), missingSprite);
		Iterator iterator = ListUtil2.iterator(ModelDataHelper.getElements(modelData));

		while(IteratorUtil.hasNext(iterator)) {
			FaceQuad element = (FaceQuad)IteratorUtil.next(iterator);
			Set directionSet = MapHelper2.keys(element.faceTextures);
			Iterator iterator1 = SetOps.iterator(directionSet);

			while(IteratorUtil.hasNext(iterator1)) {
				Direction direction = (Direction)IteratorUtil.next(iterator1);
				FaceTexture texture = (FaceTexture)MapHelper2.getValue(element.faceTextures, direction);
				if (!uvLock) {
					// Without uvLock, the face is rebuilt with -1 as its second argument while
					// keeping its cull face, texture name and UVs.
					texture = new FaceTexture(texture.cullFace, -1, texture.texture, texture.uv);
				}

				Sprite sprite = WorldStateUtils.getElementByName(atlas, ModelDataHelper.getTexture(modelData, texture.texture));
				RenderPart bakedQuad = createRenderPart(element, texture, sprite, direction, rot, ao);
				if (texture.cullFace == null) {
					FilterUtils.applyFilterByKey(am, bakedQuad);
				} else {
					FilterUtils.applyFilterWith(am, RotationUtils.getFace(rot, texture.cullFace), bakedQuad);
				}
			}
		}
		return FilterUtils.toResult(am);
	}

	private static RenderPart createRenderPart(FaceQuad element, FaceTexture texture, Sprite sprite, Direction toFace, RotationXY rot, boolean ao) {
		// Passes the element's corners, rotation and shading flag to FaceBaker together with the
		// chosen face and sprite.
		return RenderHelper4.render(new FaceBaker(), element.from, element.to, texture, sprite, toFace, rot, element.rotation, ao, element.shaded);
	}

	@Override
	public String toString() {
		// Lists basePath, baseName, type, item ids and texture for log output.
		return StringBuilderHelper.appendString(StringBuilderHelper.appendString(StringBuilderHelper.appendString(StringBuilderHelper.appendString(StringBuilderHelper.appendInt(StringBuilderHelper.appendString(StringBuilderHelper.appendString(StringBuilderHelper.appendString(StringBuilderHelper.appendString(StringBuilderHelper.appendString(new StringBuilder(), ""), basePath), ""), baseName), decodeString(-29947, 30022)), type), decodeString(-29931, 6943)), ApiFacade.arrayToString(itemIds)), decodeString(-29912, -24647)), texture).toString();
	}

	/**
	 * Queries the width of mip level 0 from GL only while the cached value is unset. It rebinds
	 * the previously bound texture afterwards, so the caller's GL binding is left as it was. A
	 * missing location or a non-positive answer falls back to 16. A 32-wide texture returns 32.0
	 * and is never queried again. It needs a current GL context.
	 */
	public float getTextureWidth(SourceTexture texManager) {
		if (this.cachedWidth <= 0) {
			if (this.textureLocation != null) {
				int textureId = GlIdUtil.toGlId(TextureManager2.getTexture(texManager, this.textureLocation));
				int boundTex = GlStateManager.getBoundTexture();
				GlStateManager.bindTexture(textureId);
				this.cachedWidth = GL11.glGetTexLevelParameteri(GL11.GL_TEXTURE_2D, 0, GL11.GL_TEXTURE_WIDTH);
				GlStateManager.bindTexture(boundTex);
			}

			if (this.cachedWidth <= 0) {
				this.cachedWidth = 16;
			}
		}

		return (float)this.cachedWidth;
	}

	/**
	 * Works like the width getter but reads GL_TEXTURE_HEIGHT into its own cache. The two sizes
	 * are cached independently.
	 */
	public float getTextureHeight(SourceTexture texManager) {
		if (this.cachedHeight <= 0) {
			if (this.textureLocation != null) {
				int textureId = GlIdUtil.toGlId(TextureManager2.getTexture(texManager, this.textureLocation));
				int boundTex = GlStateManager.getBoundTexture();
				GlStateManager.bindTexture(textureId);
				this.cachedHeight = GL11.glGetTexLevelParameteri(GL11.GL_TEXTURE_2D, 0, GL11.GL_TEXTURE_HEIGHT);
				GlStateManager.bindTexture(boundTex);
			}

			if (this.cachedHeight <= 0) {
				this.cachedHeight = 16;
			}
		}

		return (float)this.cachedHeight;
	}

	/**
	 * The per-name map is consulted only when both the item and textureMap are present, and the
	 * item's name must match a stripped key stored by loadModels. Otherwise it returns
	 * defaultModel, which is null until loadModels has run.
	 */
	public EntityQuery getModelFor(TextureSet item) {
		if (item != null && this.textureMap != null) {
			String name = TextUtil3.getName(item);
			if (this.modelMap != null) {
				EntityQuery model = (EntityQuery)MapHelper2.getValue(this.modelMap, name);
				if (model != null) {
					return model;
				}
			}
		}

		return this.defaultModel;
	}

	// Splits a packed string into length-prefixed chunks and unmasks each one into the table
	private static int unpackStrings(String packed, int length, int base, String[] target, int index) {
		int pos = 0;
		while (true) {
			// The first chunk's length comes from the caller. Each later chunk's length is stored
			// as the single char just before that chunk.
			char[] chars = packed.substring(pos, pos + length).toCharArray();
			int j = 0;
			do {
				// The mask for each char combines the per-call base with a key that repeats every
				// 7 positions.
				chars[j] = (char) (chars[j] ^ (base ^ unpackKey(j)));
				j++;
			} while (j < chars.length);

			// Interning lets equal table entries share one String instance.
			target[index++] = new String(chars).intern();
			pos += length;
			// Returns the next free slot, so a following call can keep filling the same array.
			if (pos >= packed.length()) {
				return index;
			}

			length = packed.charAt(pos);
			pos++;
		}
	}

	/**
	 * Position 7 uses the same key as position 0, and so on around the cycle.
	 */
	private static int unpackKey(int position) {
		switch (position % 7) {
			case 0: return 53;
			case 1: return 77;
			case 2: return 109;
			case 3: return 56;
			case 4: return 124;
			case 5: return 29;
			default: return 18;
		}
	}

	// Decodes an entry of the string table on first use and caches it
	private static String decodeString(int id, int seed) {
		// The slot is the low 16 bits of id XOR 0xffff8b0f. For id -29899 (0x8B35 in the low
		// half), 0x8B35 XOR 0x8B0F gives slot 58. Each call site passes the same seed for a given
		// id. The first seed decodes the slot and later calls return the cached string whatever
		// seed they pass.
		int slot = (id ^ 0xffff8b0f) & 65535;
		if (decodedStrings[slot] == null) {
			char[] deobf = encodedStrings[slot].toCharArray();
			// The table key comes from the low byte of the entry's first masked char.
			int key = decodeKey(deobf[0] & 255);
			// The low byte and high byte of the seed, each minus the key and wrapped into 0..255,
			// start two running keys. For seed 16395 (0x400B) with key 19, these are 11 - 19 + 256
			// = 248 and 64 - 19 = 45.
			int lo1 = (seed & 255) - key;
			if (lo1 < 0) {
				lo1 += 256;
			}

			int lo = ((seed & '\uffff') >>> 8) - key;
			if (lo < 0) {
				lo += 256;
			}

			// Even positions use the first running key and odd positions the second. After each
			// char, its key is rotated right by 3 within 8 bits and XORed with the char just
			// decoded, so each output depends on the chars before it.
			for(int i = 0; i < deobf.length; ++i) {
				if (i % 2 == 0) {
					deobf[i] ^= lo1;
					lo1 = ((lo1 >>> 3 | lo1 << 5) ^ deobf[i]) & 255;
				} else {
					deobf[i] ^= lo;
					lo = ((lo >>> 3 | lo << 5) ^ deobf[i]) & 255;
				}
			}

			decodedStrings[slot] = new String(deobf).intern();
		}

		return decodedStrings[slot];
	}

	/**
	 * A fixed 256-entry lookup indexed by a byte value 0 to 255. The default branch covers index
	 * 255.
	 */
	private static int decodeKey(int index) {
		switch (index) {
			case 0: return 19;
			case 1: return 80;
			case 2: return 152;
			case 3: return 33;
			case 4: return 86;
			case 5: return 245;
			case 6: return 100;
			case 7: return 240;
			case 8: return 130;
			case 9: return 10;
			case 10: return 171;
			case 11: return 75;
			case 12: return 249;
			case 13: return 111;
			case 14: return 131;
			case 15: return 251;
			case 16: return 22;
			case 17: return 212;
			case 18: return 44;
			case 19: return 228;
			case 20: return 120;
			case 21: return 25;
			case 22: return 16;
			case 23: return 217;
			case 24: return 176;
			case 25: return 244;
			case 26: return 103;
			case 27: return 142;
			case 28: return 219;
			case 29: return 162;
			case 30: return 230;
			case 31: return 132;
			case 32: return 164;
			case 33: return 221;
			case 34: return 119;
			case 35: return 128;
			case 36: return 52;
			case 37: return 232;
			case 38: return 63;
			case 39: return 189;
			case 40: return 15;
			case 41: return 253;
			case 42: return 167;
			case 43: return 62;
			case 44: return 9;
			case 45: return 20;
			case 46: return 185;
			case 47: return 55;
			case 48: return 3;
			case 49: return 225;
			case 50: return 181;
			case 51: return 69;
			case 52: return 231;
			case 53: return 159;
			case 54: return 92;
			case 55: return 168;
			case 56: return 166;
			case 57: return 38;
			case 58: return 147;
			case 59: return 59;
			case 60: return 191;
			case 61: return 98;
			case 62: return 2;
			case 63: return 26;
			case 64: return 187;
			case 65: return 137;
			case 66: return 23;
			case 67: return 156;
			case 68: return 76;
			case 69: return 6;
			case 70: return 42;
			case 71: return 115;
			case 72: return 215;
			case 73: return 1;
			case 74: return 213;
			case 75: return 188;
			case 76: return 28;
			case 77: return 216;
			case 78: return 46;
			case 79: return 140;
			case 80: return 50;
			case 81: return 165;
			case 82: return 40;
			case 83: return 153;
			case 84: return 177;
			case 85: return 154;
			case 86: return 210;
			case 87: return 146;
			case 88: return 81;
			case 89: return 252;
			case 90: return 135;
			case 91: return 60;
			case 92: return 99;
			case 93: return 250;
			case 94: return 88;
			case 95: return 11;
			case 96: return 155;
			case 97: return 238;
			case 98: return 7;
			case 99: return 229;
			case 100: return 209;
			case 101: return 101;
			case 102: return 39;
			case 103: return 5;
			case 104: return 54;
			case 105: return 211;
			case 106: return 70;
			case 107: return 248;
			case 108: return 85;
			case 109: return 208;
			case 110: return 72;
			case 111: return 71;
			case 112: return 78;
			case 113: return 223;
			case 114: return 138;
			case 115: return 192;
			case 116: return 35;
			case 117: return 178;
			case 118: return 79;
			case 119: return 14;
			case 120: return 151;
			case 121: return 136;
			case 122: return 68;
			case 123: return 48;
			case 124: return 83;
			case 125: return 196;
			case 126: return 4;
			case 127: return 214;
			case 128: return 170;
			case 129: return 239;
			case 130: return 149;
			case 131: return 127;
			case 132: return 73;
			case 133: return 27;
			case 134: return 247;
			case 135: return 200;
			case 136: return 237;
			case 137: return 124;
			case 138: return 123;
			case 139: return 233;
			case 140: return 139;
			case 141: return 36;
			case 142: return 194;
			case 143: return 255;
			case 144: return 43;
			case 145: return 93;
			case 146: return 197;
			case 147: return 205;
			case 148: return 121;
			case 149: return 82;
			case 150: return 107;
			case 151: return 222;
			case 152: return 29;
			case 153: return 182;
			case 154: return 207;
			case 155: return 104;
			case 156: return 37;
			case 157: return 157;
			case 158: return 199;
			case 159: return 66;
			case 160: return 32;
			case 161: return 173;
			case 162: return 224;
			case 163: return 201;
			case 164: return 174;
			case 165: return 242;
			case 166: return 34;
			case 167: return 161;
			case 168: return 65;
			case 169: return 96;
			case 170: return 125;
			case 171: return 141;
			case 172: return 175;
			case 173: return 41;
			case 174: return 133;
			case 175: return 77;
			case 176: return 17;
			case 177: return 198;
			case 178: return 169;
			case 179: return 51;
			case 180: return 74;
			case 181: return 91;
			case 182: return 106;
			case 183: return 47;
			case 184: return 0;
			case 185: return 56;
			case 186: return 117;
			case 187: return 160;
			case 188: return 21;
			case 189: return 95;
			case 190: return 163;
			case 191: return 89;
			case 192: return 84;
			case 193: return 195;
			case 194: return 105;
			case 195: return 226;
			case 196: return 116;
			case 197: return 148;
			case 198: return 186;
			case 199: return 97;
			case 200: return 126;
			case 201: return 236;
			case 202: return 203;
			case 203: return 31;
			case 204: return 61;
			case 205: return 8;
			case 206: return 13;
			case 207: return 129;
			case 208: return 235;
			case 209: return 118;
			case 210: return 254;
			case 211: return 180;
			case 212: return 67;
			case 213: return 30;
			case 214: return 172;
			case 215: return 58;
			case 216: return 102;
			case 217: return 18;
			case 218: return 190;
			case 219: return 24;
			case 220: return 227;
			case 221: return 234;
			case 222: return 53;
			case 223: return 144;
			case 224: return 114;
			case 225: return 158;
			case 226: return 218;
			case 227: return 202;
			case 228: return 90;
			case 229: return 204;
			case 230: return 246;
			case 231: return 45;
			case 232: return 243;
			case 233: return 64;
			case 234: return 150;
			case 235: return 184;
			case 236: return 143;
			case 237: return 206;
			case 238: return 183;
			case 239: return 57;
			case 240: return 134;
			case 241: return 179;
			case 242: return 241;
			case 243: return 87;
			case 244: return 110;
			case 245: return 12;
			case 246: return 108;
			case 247: return 145;
			case 248: return 122;
			case 249: return 109;
			case 250: return 112;
			case 251: return 113;
			case 252: return 220;
			case 253: return 94;
			case 254: return 49;
			default: return 193;
		}
	}
}

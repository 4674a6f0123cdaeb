/*
 * Builds a renderable panel model from a JSON object. parse checks a version field, reads a
 * two-int texture size and a boolean flag, then walks a parts array in order. Each part can merge
 * fields from an earlier part registered under an alias, and is then handed to parsePart, which
 * picks a side and a distance and calls the recursive parseRenderer to build a ModelRenderer tree
 * of boxes and children. Every JSON key and message comes from decodeString, which reads string
 * tables that the static initializer must have filled first. Missing required fields throw
 * JsonParseException; bad groups, duplicate aliases, unknown types and unknown sides are reported
 * and then skipped or defaulted.
 */
package net;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * All members are static: the tables and key constants are filled once during class initialization
 * and then only read by the parsing methods.
 */
public class ModelJsonLoader
{
	private static JsonParser jsonParser;

	/**
	 * Each constant is resolved through decodeString in the static block. keyVersion and keyName
	 * get the same argument pair, so they share one table slot and hold the same interned string.
	 */
	public static final String keyName;
	public static final String keyPath;
	public static final String keyBase;
	public static final String keyAlias;
	public static final String keyUnit;
	public static final String keyTexture;
	public static final String keyVersion;
	public static final String keyWidth;
	public static final String keyHeight;
	public static final String keyMirror;
	public static final String keyDepth;
	public static final String keySize;
	public static final String keyId;
	public static final String keyKind;
	public static final String keyGroup;
	public static final String keyEnd;
	public static final String keyLength;
	public static final String keyOffset;
	public static final String keyColor;
	public static final String keyFace;
	public static final String keyRotation;
	public static final String keyJoint;

	/**
	 * Raw chunks cut from the encoded data in reading order; decodeString indexes this with a slot
	 * number, so only slots 0 to 63 exist.
	 */
	private static final String[] encodedStrings;
	/**
	 * Cache that parallels encodedStrings: a slot stays null until decodeString first decodes it,
	 * and afterwards that string is returned without decoding again.
	 */
	private static final String[] decodedStrings;

	/**
	 * Cuts each encoded block into chunks, XORs every char with a position-dependent mask and
	 * stores the result. Two blocks are read in turn, each with its own key and first chunk
	 * length, before the key constants are resolved.
	 */
	static
	{
		String[] strings = new String[64];
		int stringCount = 0;
		String data = "";
		int dataLength = "".length();
		// Only the first chunk of each block has a preset length; every later length is read from
		// the data itself.
		char chunkLength = 11;
		int position = -1;
		int xorKey = 115;
		boolean lastBlock = false;
		while(true)
		{
			// position starts at -1 so the first step lands on 0. After a chunk, position sits on
			// the length char of the next chunk, and this increment steps past it. For example,
			// with length 11 the chunk covers 0..10, char 11 gives the next length, and that chunk
			// starts at 12.
			position++;
			char[] chars = data.substring(position, position + chunkLength).toCharArray();
			int d3 = 0;
			do
			{
				// The mask for char d3 is xorKey XORed with one of seven constants picked by d3 %
				// 7, so the pattern repeats every seven chars and restarts with each chunk.
				chars[d3] ^= (char)(xorKey ^ (d3 % 7 == 0 ? 40 : d3 % 7 == 1 ? 30 : d3 % 7 == 2 ? 11 :
									(d3 % 7 == 3 ? 23 : d3 % 7 == 4 ? 4 : d3 % 7 == 5 ? 120 : 79)));
				d3++;
			}
			while(d3 < chars.length);
			// The table holds 64 slots, so a 65th chunk would throw ArrayIndexOutOfBoundsException
			// during class initialization.
			strings[stringCount++] = new String(chars).intern();
			if((position += chunkLength) < dataLength)
			{
				// The char just after the chunk is taken as a number, the length of the next
				// chunk.
				chunkLength = data.charAt(position);
				continue;
			}
			// Once the second block is used up, the loop ends; the first block only switches over
			// to the second.
			if(lastBlock)
			{
				break;
			}
			// switch over to the second encoded block
			data = "";
			// Reset for the second block: the first chunk length becomes 4, a new key is used, and
			// position goes back to -1 for the same step-past logic.
			dataLength = "".length();
			chunkLength = '\004';
			position = -1;
			xorKey = 57;
			lastBlock = true;
		}
		// Both tables must be assigned before the decodeString calls below, because decodeString
		// reads them.
		encodedStrings = strings;
		decodedStrings = new String[64];
		// Each public key is decoded once here. The inline decodeString calls in the parse methods
		// hit the cache after their first use.
		keyVersion = decodeString(-21735, -1522);
		keyId = decodeString(-21698, 27808);
		keyGroup = decodeString(-21749, -13904);
		keyEnd = decodeString(-21724, -30124);
		keyColor = decodeString(-21701, -15938);
		keyPath = decodeString(-21751, -21423);
		keySize = decodeString(-21758, 6128);
		keyUnit = decodeString(-21718, -11578);
		keyKind = decodeString(-21727, 28605);
		keyDepth = decodeString(-21760, 25749);
		keyLength = decodeString(-21714, -3271);
		keyFace = decodeString(-21736, -17954);
		keyWidth = decodeString(-21747, -30052);
		keyRotation = decodeString(-21722, 22155);
		keyAlias = decodeString(-21710, -30478);
		keyTexture = decodeString(-21709, 16869);
		keyHeight = decodeString(-21715, -1938);
		keyMirror = decodeString(-21734, -13931);
		keyOffset = decodeString(-21707, 17922);
		keyName = decodeString(-21735, -1522);
		keyBase = decodeString(-21733, 20489);
		keyJoint = decodeString(-21700, 22779);
		jsonParser = new JsonParser();
	}

	/**
	 * Runs in a fixed order: version check, texture size, flag, then parts. Parts are processed in
	 * array order, so a group can only refer to an alias defined by an earlier part.
	 */
	public static PanelRenderer parse(JsonObject jsonModel)
	{
		// The version string must equal the expected value; otherwise the exception message is the
		// prefix followed by the version that was found.
		String jsonVersion = JsonConfigReader.getString(jsonModel, decodeString(-21731, -4654));
		if(!ApiFacade.equal(jsonVersion, decodeString(-21759, 21026)))
		{
			throw new JsonParseException(StringBuilderHelper.appendString(StringBuilderHelper.appendString(new StringBuilder(), decodeString(-21730, -14212)), jsonVersion).toString());
		}
		// The texture size is read as exactly two ints; a null result stops parsing with a
		// JsonParseException carrying the given message.
		int[] textureSize = JsonConfigReader.getIntArray(JsonHelper4.getElement(jsonModel, decodeString(-21720, 18091)), 2);
		requireNonNull(textureSize, decodeString(-21754, -13590));
		Dimension texture = new Dimension(textureSize[0], textureSize[1]);
		// false is passed as the fallback, so the flag is off unless the model sets it.
		boolean basicColor = JsonConfigReader.getBoolean(jsonModel, decodeString(-21719, 25063), false);
		// The cast throws ClassCastException if the element is present but not an array; a missing
		// element passes the cast as null and is caught by requireNonNull.
		JsonArray jsonParts = (JsonArray)JsonHelper4.getElement(jsonModel, decodeString(-21757, -1809));
		requireNonNull(jsonParts, decodeString(-21750, 24079));
		// Maps an alias to its part object. Because alias entries are added as the loop goes, only
		// earlier parts can serve as a group base.
		Map<String, JsonObject> partMap = new HashMap<String, JsonObject>();
		List<RenderEntry> parts = new ArrayList<RenderEntry>();
		List<RenderEntry> futureParts = new ArrayList<RenderEntry>();
		for(int n = 0; n < JsonArrayAccess.size(jsonParts); ++n)
		{
			JsonObject jsonPart = (JsonObject)JsonArrayAccess.get(jsonParts, n);

			// Group inheritance copies each field of the base that the part lacks, so the part's
			// own values win. For example, if the base has an offset and boxes and the part has
			// only the group and its own offset, the part keeps its offset and gains the boxes.
			String jsonGroup = JsonConfigReader.getString(jsonPart, decodeString(-21729, 23430));
			if(jsonGroup != null)
			{
				JsonObject jsonBase = (JsonObject)MapHelper2.getValue(partMap, jsonGroup);
				if(jsonBase != null)
				{
					Iterator iterator = EntryUtil.getKeys(JsonHelper4.entries(jsonBase));
					while(IteratorHelper.hasNext(iterator))
					{
						Map.Entry e = (Map.Entry)IteratorHelper.next(iterator);
						if(!JsonHelper4.hasKey(jsonPart, (String)EntryHelper.getKey(e)))
						{
							JsonHelper4.addElement(jsonPart, (String)EntryHelper.getKey(e), (JsonElement)EntryHelper.getValue(e));
						}
					}
				}
				else
				{
					// If the group is unknown, the part is reported and skipped entirely: its
					// alias is not registered and no renderer is built for it.
					ApiFacade.report(StringBuilderHelper.appendString(StringBuilderHelper.appendString(new StringBuilder(), decodeString(-21706, 18835)), jsonGroup).toString());
					continue;
				}
			}
			// The alias is registered after inheritance has changed jsonPart. A later part that
			// groups on it therefore also gets fields the part inherited, so chains such as C from
			// B from A carry A's fields to C.
			String jsonAlias = JsonConfigReader.getString(jsonPart, decodeString(-21721, 3428));
			if(jsonAlias != null)
			{
				if(!MapHelper2.containsKey(partMap, jsonAlias))
				{
					MapHelper2.putValue(partMap, jsonAlias, jsonPart);
				}
				else
				{
					// For a duplicate alias, the first part keeps the name; this part is still
					// reported and still parsed and rendered.
					ApiFacade.report(StringBuilderHelper.appendString(StringBuilderHelper.appendString(new StringBuilder(), decodeString(-21745, 31025)), jsonAlias).toString());
				}
			}
			// parsePart returns null for an unsupported type, and such parts are left out of the
			// result.
			RenderEntry part = parsePart(jsonPart, texture);
			if(part != null)
			{
				ListHelper.addElement(parts, part);
			}
		}
		// The list is copied into an array sized to the number of parts kept, in the order they
		// were parsed.
		return new PanelRenderer(texture, basicColor, (RenderEntry[])ListHelper.toArray(parts, new RenderEntry[ListHelper.size(parts)]));
	}

	/**
	 * Throws JsonParseException rather than NullPointerException, so missing required fields
	 * surface the same way as other parse errors.
	 */
	private static void requireNonNull(Object object, String message)
	{
		if(object == null)
		{
			throw new JsonParseException(message);
		}
	}

	/**
	 * With no colon, the whole identifier goes to the single-argument constructor. Otherwise the
	 * text before the colon is the domain and the text after it is the path, so "a:b" gives domain
	 * "a" and path "b".
	 */
	private static ResourceId parseResource(String identifier)
	{
		int colonIndex = StringUtils2.indexOfChar(identifier, ':');
		if(colonIndex < 0)
		{
			return new ResourceId(identifier);
		}
		String domain = StringUtils2.substringBetween(identifier, 0, colonIndex);
		String path = StringUtils2.substringFrom(identifier, colonIndex + 1);
		return new ResourceId(domain, path);
	}

	/**
	 * Maps a side name to a number from 0 to 6. A null name and the first recognised name both
	 * give 0.
	 */
	private static int parseSide(String jsonSide)
	{
		if(jsonSide == null)
		{
			return 0;
		}
		else if(jsonSide.equals(decodeString(-21753, 16957)))
		{
			return 0;
		}
		else if(jsonSide.equals(decodeString(-21711, -28425)))
		{
			return 1;
		}
		else if(jsonSide.equals(decodeString(-21742, 29095)))
		{
			return 2;
		}
		else if(jsonSide.equals(decodeString(-21713, -25176)))
		{
			return 3;
		}
		else if(jsonSide.equals(decodeString(-21705, -3644)))
		{
			return 4;
		}
		else if(jsonSide.equals(decodeString(-21744, -28295)))
		{
			return 5;
		}
		else if(jsonSide.equals(decodeString(-21748, -26108)))
		{
			return 6;
		}
		else
		{
			// An unrecognised name is reported and falls back to 0, so a typo does not stop the
			// load.
			ApiFacade.report(StringBuilderHelper.appendString(StringBuilderHelper.appendString(new StringBuilder(), decodeString(-21746, 15924)), jsonSide).toString());
			return 0;
		}
	}

	/**
	 * Only one type value is accepted; any other type, including a missing one, is reported and
	 * gives null, which parse then drops.
	 */
	private static RenderEntry parsePart(JsonObject jsonPart, Dimension texture)
	{
		String jsonType = JsonConfigReader.getString(jsonPart, decodeString(-21738, -24604));
		String renderType;
		if(ApiFacade.equal(jsonType, decodeString(-21755, -12766)))
		{
			renderType = JsonConfigReader.getString(jsonPart, decodeString(-21732, -29930));
		}
		else
		{
			ApiFacade.report(StringBuilderHelper.appendString(StringBuilderHelper.appendString(new StringBuilder(), decodeString(-21739, -32565)), jsonType).toString());
			return null;
		}

		int renderSide = parseSide(renderType);
		// The distance falls back to 1 when the field is absent.
		float distance = JsonConfigReader.getFloat(jsonPart, decodeString(-21702, 8961), 1);

		// Each part gets its own model. Every renderer in the part's tree is built against it,
		// since parseRenderer passes the same block down to its children.
		EntityState model = new ModelBaseImpl();
		model.textureWidth = texture.width;
		model.textureHeight = texture.height;

		ModelRenderer part = parseRenderer(jsonPart, model);

		return new RenderEntry(renderSide, distance, part);
	}

	/**
	 * Builds one renderer from its own fields, then recurses into its children. Mirror settings
	 * are read per object and are not passed down, so each child applies only its own.
	 */
	private static ModelRenderer parseRenderer(JsonObject jsonPart, EntityState block)
	{
		ModelRenderer part = new ModelRenderer(block);

		// The mirror text is lowercased before the substring tests, so the match ignores case. It
		// defaults to an empty string when the field is absent.
		String jsonPartMirror = StringUtils2.toLowerCase(JsonConfigReader.getStringOr(jsonPart, decodeString(-21703, 1206), ""));

		boolean convertX = StringUtils2.contains(jsonPartMirror, ""); //$NON-NLS-1$
		boolean convertY = StringUtils2.contains(jsonPartMirror, ""); //$NON-NLS-1$
		boolean convertZ = StringUtils2.contains(jsonPartMirror, ""); //$NON-NLS-1$

		// The offset defaults to three zeros when absent. Negating an axis mirrors the pivot
		// across that axis's plane.
		float[] partOffset = JsonConfigReader.getFloatArrayOr(JsonHelper4.getElement(jsonPart, decodeString(-21756, 21103)), 3, new float[3]);
		if(convertX)
		{
			partOffset[0] = -partOffset[0];
		}
		if(convertY)
		{
			partOffset[1] = -partOffset[1];
		}
		if(convertZ)
		{
			partOffset[2] = -partOffset[2];
		}

		float[] partAngle = JsonConfigReader.getFloatArrayOr(JsonHelper4.getElement(jsonPart, decodeString(-21737, 119)), 3, new float[3]);
		for(int n = 0; n < partAngle.length; ++n)
		{
			// Angles are given in degrees and converted to radians: 90 becomes 90 / 180 *
			// 3.1415927, which is about 1.5708. Negating after the conversion gives the same
			// result as negating before it.
			partAngle[n] = (partAngle[n] / 180.0F) * 3.1415927F;
		}
		if(convertX)
		{
			partAngle[0] = -partAngle[0];
		}
		if(convertY)
		{
			partAngle[1] = -partAngle[1];
		}
		if(convertZ)
		{
			partAngle[2] = -partAngle[2];
		}
		// The mirrored offset becomes the rotation point, and the mirrored angles become the
		// rotation about it.
		ModelRendererHelper.setRotationPoint(part, partOffset[0], partOffset[1], partOffset[2]);
		part.rotateAngleX = partAngle[0];
		part.rotateAngleY = partAngle[1];
		part.rotateAngleZ = partAngle[2];

		// format Mirror
		String jsonBoxMirror = StringUtils2.toLowerCase(JsonConfigReader.getStringOr(jsonPart, decodeString(-21728, 17008), ""));
		boolean boxMirX = StringUtils2.contains(jsonBoxMirror, ""); //$NON-NLS-1$
		boolean boxMirY = StringUtils2.contains(jsonBoxMirror, ""); //$NON-NLS-1$
		if(boxMirX)
		{
			part.mirror = true;
		}
		if(boxMirY)
		{
			part.dirty = true;
		}

		// format Box
		JsonArray jsonMainBoxen = JsonHelper4.getArray(jsonPart, decodeString(-21699, -14631));
		if(jsonMainBoxen != null)
			for(int n1 = 0; n1 < JsonArrayAccess.size(jsonMainBoxen); ++n1)
			{
				JsonObject jsonBox = JsonElementHelper.asObject(JsonArrayAccess.get(jsonMainBoxen, n1));

				int[] boxOffset = JsonConfigReader.getIntArray(JsonHelper4.getElement(jsonBox, decodeString(-21704, 7068)), 2);
				if(boxOffset == null)
				{
					throw new JsonParseException(decodeString(-21697, 10882)); //$NON-NLS-1$
				}
				float[] boxRange = JsonConfigReader.getFloatArray(JsonHelper4.getElement(jsonBox, decodeString(-21743, -17199)), 6);
				if(boxRange == null)
				{
					throw new JsonParseException(decodeString(-21752, -18194)); //$NON-NLS-1$
				}
				// The last box value defaults to 0 when absent and is passed through as the final
				// argument.
				float boxNob = JsonConfigReader.getFloat(jsonBox, decodeString(-21712, -24986), 0.0F);

				// Mirroring a box moves its origin to minus the origin minus the size, so it
				// covers the mirrored interval. For example, x = 2 with width 4 spans 2..6; the
				// new origin -2 - 4 = -6 gives the span -6..-2.
				if(convertX)
				{
					boxRange[0] = -boxRange[0] - boxRange[3];
				}
				if(convertY)
				{
					boxRange[1] = -boxRange[1] - boxRange[4];
				}
				if(convertZ)
				{
					boxRange[2] = -boxRange[2] - boxRange[5];
				}
				// The texture offset is set just before each box is added, so every box gets its
				// own offset.
				ModelRendererHelper.setTextureOffset(part, boxOffset[0], boxOffset[1]);
				// Sizes are cut to int by the cast, so 3.7 becomes 3, while the origin keeps its
				// fraction.
				ModelRendererHelper.addPolygonCuboid(part, boxRange[0], boxRange[1], boxRange[2], (int)boxRange[3], (int)boxRange[4], (int)boxRange[5], boxNob);
			}
		// The second list goes through the same checks, mirroring and texture-offset order as the
		// first.
		jsonMainBoxen = JsonHelper4.getArray(jsonPart, decodeString(-21726, -121));

		if(jsonMainBoxen != null)
		{
			for(int n1 = 0; n1 < JsonArrayAccess.size(jsonMainBoxen); ++n1)
			{
				JsonObject jsonBox = JsonElementHelper.asObject(JsonArrayAccess.get(jsonMainBoxen, n1));

				int[] boxOffset = JsonConfigReader.getIntArray(JsonHelper4.getElement(jsonBox, decodeString(-21723, 2383)), 2);
				if(boxOffset == null)
				{
					throw new JsonParseException(decodeString(-21716, -31997)); //$NON-NLS-1$
				}
				float[] boxRange = JsonConfigReader.getFloatArray(JsonHelper4.getElement(jsonBox, decodeString(-21725, 11776)), 6);
				if(boxRange == null)
				{
					throw new JsonParseException(decodeString(-21740, -28449)); //$NON-NLS-1$
				}
				float boxNob = JsonConfigReader.getFloat(jsonBox, decodeString(-21717, -27444), 0.0F);

				if(convertX)
				{
					boxRange[0] = -boxRange[0] - boxRange[3];
				}
				if(convertY)
				{
					boxRange[1] = -boxRange[1] - boxRange[4];
				}
				if(convertZ)
				{
					boxRange[2] = -boxRange[2] - boxRange[5];
				}
				ModelRendererHelper.setTextureOffset(part, boxOffset[0], boxOffset[1]);
				ModelRendererHelper.addCuboidWithInflation(part, boxRange[0], boxRange[1], boxRange[2], (int)boxRange[3], (int)boxRange[4], (int)boxRange[5], boxNob);
			}
		}
		// format Parts
		JsonObject jsonMainPart = (JsonObject)JsonHelper4.getElement(jsonPart, decodeString(-21741, 5676));
		if(jsonMainPart != null)
		{
			ModelRendererHelper.addChild(part, parseRenderer(jsonMainPart, block));
		}
		// Each array entry is cast to JsonObject, so a non-object entry throws ClassCastException.
		JsonArray jsonChilldren = (JsonArray)JsonHelper4.getElement(jsonPart, decodeString(-21708, 7553));
		if(jsonChilldren != null)
		{
			for(int n = 0; n < JsonArrayAccess.size(jsonChilldren); ++n)
			{
				ModelRenderer partEntry = parseRenderer((JsonObject)JsonArrayAccess.get(jsonChilldren, n), block);
				ModelRendererHelper.addChild(part, partEntry);
			}
		}
		return part;
	}

	/**
	 * Turns an argument pair into a table string. dr1 chooses the slot, and dr2, together with the
	 * chunk's first char, seeds two rolling keys. Results are cached per slot.
	 */
	private static String decodeString(int dr1, int dr2)
	{
		// Slot derivation example: -21735 is 0xFFFFAB19, XORed with 0xFFFFAB23 it gives 0x3A,
		// which is slot 58. A result of 64 or more would throw ArrayIndexOutOfBoundsException.
		int ds = (dr1 ^ 0xffffab23) & 0xFFFF;
		if (decodedStrings[ds] == null)
		{
			// The decoding works on a copy of the chunk's chars, so encodedStrings is left
			// unchanged.
			char[] dt = encodedStrings[ds].toCharArray();
			int d1 = 0;
			// The low byte of the chunk's first char selects d1 from this table. d1 is subtracted
			// from both seed bytes below.
			switch (dt[0] & 0xFF)
			{
			case 0:
				d1 = 144;
				break;
			case 1:
				d1 = 6;
				break;
			case 2:
				d1 = 169;
				break;
			case 3:
				d1 = 48;
				break;
			case 4:
				d1 = 57;
				break;
			case 5:
				d1 = 76;
				break;
			case 6:
				d1 = 12;
				break;
			case 7:
				d1 = 124;
				break;
			case 8:
				d1 = 213;
				break;
			case 9:
				d1 = 112;
				break;
			case 10:
				d1 = 104;
				break;
			case 11:
				d1 = 196;
				break;
			case 12:
				d1 = 146;
				break;
			case 13:
				d1 = 107;
				break;
			case 14:
				d1 = 110;
				break;
			case 15:
				d1 = 210;
				break;
			case 16:
				d1 = 121;
				break;
			case 17:
				d1 = 131;
				break;
			case 18:
				d1 = 47;
				break;
			case 19:
				d1 = 219;
				break;
			case 20:
				d1 = 3;
				break;
			case 21:
				d1 = 147;
				break;
			case 22:
				d1 = 229;
				break;
			case 23:
				d1 = 120;
				break;
			case 24:
				d1 = 80;
				break;
			case 25:
				d1 = 136;
				break;
			case 26:
				d1 = 65;
				break;
			case 27:
				d1 = 31;
				break;
			case 28:
				d1 = 246;
				break;
			case 29:
				d1 = 220;
				break;
			case 30:
				d1 = 137;
				break;
			case 31:
				d1 = 54;
				break;
			case 32:
				d1 = 174;
				break;
			case 33:
				d1 = 163;
				break;
			case 34:
				d1 = 211;
				break;
			case 35:
				d1 = 10;
				break;
			case 36:
				d1 = 159;
				break;
			case 37:
				d1 = 72;
				break;
			case 38:
				d1 = 119;
				break;
			case 39:
				d1 = 0;
				break;
			case 40:
				d1 = 221;
				break;
			case 41:
				d1 = 173;
				break;
			case 42:
				d1 = 126;
				break;
			case 43:
				d1 = 115;
				break;
			case 44:
				d1 = 114;
				break;
			case 45:
				d1 = 138;
				break;
			case 46:
				d1 = 123;
				break;
			case 47:
				d1 = 67;
				break;
			case 48:
				d1 = 60;
				break;
			case 49:
				d1 = 109;
				break;
			case 50:
				d1 = 79;
				break;
			case 51:
				d1 = 176;
				break;
			case 52:
				d1 = 184;
				break;
			case 53:
				d1 = 192;
				break;
			case 54:
				d1 = 204;
				break;
			case 55:
				d1 = 28;
				break;
			case 56:
				d1 = 16;
				break;
			case 57:
				d1 = 200;
				break;
			case 58:
				d1 = 101;
				break;
			case 59:
				d1 = 22;
				break;
			case 60:
				d1 = 166;
				break;
			case 61:
				d1 = 180;
				break;
			case 62:
				d1 = 85;
				break;
			case 63:
				d1 = 116;
				break;
			case 64:
				d1 = 33;
				break;
			case 65:
				d1 = 63;
				break;
			case 66:
				d1 = 150;
				break;
			case 67:
				d1 = 105;
				break;
			case 68:
				d1 = 35;
				break;
			case 69:
				d1 = 142;
				break;
			case 70:
				d1 = 218;
				break;
			case 71:
				d1 = 25;
				break;
			case 72:
				d1 = 129;
				break;
			case 73:
				d1 = 113;
				break;
			case 74:
				d1 = 195;
				break;
			case 75:
				d1 = 186;
				break;
			case 76:
				d1 = 224;
				break;
			case 77:
				d1 = 81;
				break;
			case 78:
				d1 = 226;
				break;
			case 79:
				d1 = 40;
				break;
			case 80:
				d1 = 45;
				break;
			case 81:
				d1 = 103;
				break;
			case 82:
				d1 = 187;
				break;
			case 83:
				d1 = 206;
				break;
			case 84:
				d1 = 231;
				break;
			case 85:
				d1 = 88;
				break;
			case 86:
				d1 = 165;
				break;
			case 87:
				d1 = 251;
				break;
			case 88:
				d1 = 111;
				break;
			case 89:
				d1 = 248;
				break;
			case 90:
				d1 = 51;
				break;
			case 91:
				d1 = 208;
				break;
			case 92:
				d1 = 214;
				break;
			case 93:
				d1 = 83;
				break;
			case 94:
				d1 = 8;
				break;
			case 95:
				d1 = 178;
				break;
			case 96:
				d1 = 128;
				break;
			case 97:
				d1 = 227;
				break;
			case 98:
				d1 = 75;
				break;
			case 99:
				d1 = 179;
				break;
			case 100:
				d1 = 162;
				break;
			case 101:
				d1 = 185;
				break;
			case 102:
				d1 = 156;
				break;
			case 103:
				d1 = 106;
				break;
			case 104:
				d1 = 34;
				break;
			case 105:
				d1 = 117;
				break;
			case 106:
				d1 = 44;
				break;
			case 107:
				d1 = 74;
				break;
			case 108:
				d1 = 89;
				break;
			case 109:
				d1 = 230;
				break;
			case 110:
				d1 = 149;
				break;
			case 111:
				d1 = 37;
				break;
			case 112:
				d1 = 215;
				break;
			case 113:
				d1 = 239;
				break;
			case 114:
				d1 = 182;
				break;
			case 115:
				d1 = 171;
				break;
			case 116:
				d1 = 190;
				break;
			case 117:
				d1 = 202;
				break;
			case 118:
				d1 = 97;
				break;
			case 119:
				d1 = 217;
				break;
			case 120:
				d1 = 53;
				break;
			case 121:
				d1 = 205;
				break;
			case 122:
				d1 = 140;
				break;
			case 123:
				d1 = 255;
				break;
			case 124:
				d1 = 132;
				break;
			case 125:
				d1 = 30;
				break;
			case 126:
				d1 = 161;
				break;
			case 127:
				d1 = 244;
				break;
			case 128:
				d1 = 43;
				break;
			case 129:
				d1 = 168;
				break;
			case 130:
				d1 = 139;
				break;
			case 131:
				d1 = 27;
				break;
			case 132:
				d1 = 49;
				break;
			case 133:
				d1 = 177;
				break;
			case 134:
				d1 = 61;
				break;
			case 135:
				d1 = 245;
				break;
			case 136:
				d1 = 29;
				break;
			case 137:
				d1 = 62;
				break;
			case 138:
				d1 = 84;
				break;
			case 139:
				d1 = 247;
				break;
			case 140:
				d1 = 87;
				break;
			case 141:
				d1 = 118;
				break;
			case 142:
				d1 = 160;
				break;
			case 143:
				d1 = 52;
				break;
			case 144:
				d1 = 69;
				break;
			case 145:
				d1 = 172;
				break;
			case 146:
				d1 = 23;
				break;
			case 147:
				d1 = 235;
				break;
			case 148:
				d1 = 100;
				break;
			case 149:
				d1 = 141;
				break;
			case 150:
				d1 = 134;
				break;
			case 151:
				d1 = 228;
				break;
			case 152:
				d1 = 194;
				break;
			case 153:
				d1 = 77;
				break;
			case 154:
				d1 = 122;
				break;
			case 155:
				d1 = 148;
				break;
			case 156:
				d1 = 13;
				break;
			case 157:
				d1 = 102;
				break;
			case 158:
				d1 = 191;
				break;
			case 159:
				d1 = 135;
				break;
			case 160:
				d1 = 78;
				break;
			case 161:
				d1 = 15;
				break;
			case 162:
				d1 = 198;
				break;
			case 163:
				d1 = 243;
				break;
			case 164:
				d1 = 153;
				break;
			case 165:
				d1 = 133;
				break;
			case 166:
				d1 = 167;
				break;
			case 167:
				d1 = 39;
				break;
			case 168:
				d1 = 42;
				break;
			case 169:
				d1 = 222;
				break;
			case 170:
				d1 = 20;
				break;
			case 171:
				d1 = 92;
				break;
			case 172:
				d1 = 154;
				break;
			case 173:
				d1 = 241;
				break;
			case 174:
				d1 = 216;
				break;
			case 175:
				d1 = 36;
				break;
			case 176:
				d1 = 9;
				break;
			case 177:
				d1 = 151;
				break;
			case 178:
				d1 = 86;
				break;
			case 179:
				d1 = 143;
				break;
			case 180:
				d1 = 56;
				break;
			case 181:
				d1 = 70;
				break;
			case 182:
				d1 = 203;
				break;
			case 183:
				d1 = 212;
				break;
			case 184:
				d1 = 98;
				break;
			case 185:
				d1 = 4;
				break;
			case 186:
				d1 = 189;
				break;
			case 187:
				d1 = 68;
				break;
			case 188:
				d1 = 95;
				break;
			case 189:
				d1 = 46;
				break;
			case 190:
				d1 = 238;
				break;
			case 191:
				d1 = 233;
				break;
			case 192:
				d1 = 26;
				break;
			case 193:
				d1 = 250;
				break;
			case 194:
				d1 = 99;
				break;
			case 195:
				d1 = 14;
				break;
			case 196:
				d1 = 130;
				break;
			case 197:
				d1 = 108;
				break;
			case 198:
				d1 = 7;
				break;
			case 199:
				d1 = 155;
				break;
			case 200:
				d1 = 183;
				break;
			case 201:
				d1 = 158;
				break;
			case 202:
				d1 = 38;
				break;
			case 203:
				d1 = 152;
				break;
			case 204:
				d1 = 50;
				break;
			case 205:
				d1 = 24;
				break;
			case 206:
				d1 = 232;
				break;
			case 207:
				d1 = 73;
				break;
			case 208:
				d1 = 58;
				break;
			case 209:
				d1 = 145;
				break;
			case 210:
				d1 = 55;
				break;
			case 211:
				d1 = 59;
				break;
			case 212:
				d1 = 207;
				break;
			case 213:
				d1 = 94;
				break;
			case 214:
				d1 = 96;
				break;
			case 215:
				d1 = 199;
				break;
			case 216:
				d1 = 181;
				break;
			case 217:
				d1 = 254;
				break;
			case 218:
				d1 = 164;
				break;
			case 219:
				d1 = 253;
				break;
			case 220:
				d1 = 234;
				break;
			case 221:
				d1 = 66;
				break;
			case 222:
				d1 = 252;
				break;
			case 223:
				d1 = 201;
				break;
			case 224:
				d1 = 5;
				break;
			case 225:
				d1 = 90;
				break;
			case 226:
				d1 = 93;
				break;
			case 227:
				d1 = 242;
				break;
			case 228:
				d1 = 17;
				break;
			case 229:
				d1 = 91;
				break;
			case 230:
				d1 = 197;
				break;
			case 231:
				d1 = 1;
				break;
			case 232:
				d1 = 2;
				break;
			case 233:
				d1 = 157;
				break;
			case 234:
				d1 = 209;
				break;
			case 235:
				d1 = 225;
				break;
			case 236:
				d1 = 64;
				break;
			case 237:
				d1 = 240;
				break;
			case 238:
				d1 = 82;
				break;
			case 239:
				d1 = 237;
				break;
			case 240:
				d1 = 18;
				break;
			case 241:
				d1 = 170;
				break;
			case 242:
				d1 = 188;
				break;
			case 243:
				d1 = 32;
				break;
			case 244:
				d1 = 236;
				break;
			case 245:
				d1 = 125;
				break;
			case 246:
				d1 = 223;
				break;
			case 247:
				d1 = 41;
				break;
			case 248:
				d1 = 175;
				break;
			case 249:
				d1 = 11;
				break;
			case 250:
				d1 = 193;
				break;
			case 251:
				d1 = 19;
				break;
			case 252:
				d1 = 71;
				break;
			case 253:
				d1 = 249;
				break;
			case 254:
				d1 = 21;
				break;
			case 255:
				d1 = 127;
				break;
			}
			// d2 is the low byte of dr2 minus d1, wrapped into 0..255. For dr2 = -1522, which is
			// 0xFA0E, and a d1 of 20, d2 = 14 - 20 + 256 = 250.
			int d2 = (dr2 & 0xFF) - d1;
			if (d2 < 0)
			{
				d2 += 256;
			}
			// d3 uses bits 8 to 15 of dr2 the same way. For 0xFA0E that byte is 250, so with the
			// same d1 of 20, d3 = 230.
			int d3 = ((dr2 & 0xFFFF) >>> 8) - d1;
			if (d3 < 0)
			{
				d3 += 256;
			}
			// Even positions use key d2 and odd positions use d3. Each key then becomes the
			// decoded char XORed with the key rotated right by three within eight bits, so every
			// char depends on all earlier chars in its half.
			for (int p = 0; p < dt.length; p++)
			{
				if (p % 2 == 0)
				{
					dt[p] ^= d2;
					d2 = (dt[p] ^ (d2 >>> 3 | d2 << 5)) & 0xFF;
				}
				else
				{
					dt[p] ^= d3;
					d3 = (dt[p] ^ (d3 >>> 3 | d3 << 5)) & 0xFF;
				}
			}
			// Interning makes equal results share one instance. Storing the result here means each
			// slot is decoded only on its first request.
			decodedStrings[ds] = new String(dt).intern();
		}
		return decodedStrings[ds];
	}
}

package net;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FillCommand extends CommandParser
{
	private static final String[] encodedStrings2;
	private static final String[] decodedStrings2;

	@Override
	public String getName()
	{
		return decodeString2(-23150, -26084);
	}

	@Override
	public int getSlotCount()
	{
		return 2;
	}

	@Override
	public String getNameFor(CommandSender sender)
	{
		return decodeString2(-23163, 11227);
	}

	@Override
	public void execute(CommandSender sender, String[] args) throws CommandException
	{
		if(args.length < 7)
		{
			throw new CommandUsageException(decodeString2(-23156, -22448));
		}
		CommandNotifier.setCommandStat(sender, BlockFlag.AFFECTED_BLOCKS, 0);
		GridPosition posA = parseVector(sender, args, 0, false);
		GridPosition posB = parseVector(sender, args, 3, false);
		Block block = CommandParser.getRegistryItem(sender, args[6]);
		int data = 0;
		if(args.length >= 8)
		{
			data = parseIntInRange(args[7], 0, 15);
		}
		BlockPos min = new BlockPos(MathHelper2.minInt(BlockPosUtil.getX(posA), BlockPosUtil.getX(posB)), MathHelper2.minInt(BlockPosUtil.getY(posA), BlockPosUtil.getY(posB)), MathHelper2.minInt(BlockPosUtil.getZ(posA), BlockPosUtil.getZ(posB)));
		BlockPos max = new BlockPos(MathHelper2.maxInt(BlockPosUtil.getX(posA), BlockPosUtil.getX(posB)), MathHelper2.maxInt(BlockPosUtil.getY(posA), BlockPosUtil.getY(posB)), MathHelper2.maxInt(BlockPosUtil.getZ(posA), BlockPosUtil.getZ(posB)));
		int volume = (BlockPosUtil.getX(max) - BlockPosUtil.getX(min) + 1) * (BlockPosUtil.getY(max) - BlockPosUtil.getY(min) + 1) * (BlockPosUtil.getZ(max) - BlockPosUtil.getZ(min) + 1);
		if(volume > 32768)
		{
			throw new ArgumentFormatException(decodeString2(-23160, 8149), IntegerUtils.boxInt(volume), IntegerUtils.boxInt(32768));
		}
		if(BlockPosUtil.getY(min) >= 0 && BlockPosUtil.getY(max) < 256)
		{
			World world = CommandNotifier.getWorld(sender);
			// probe the region in steps of 16 blocks
			for(int x = BlockPosUtil.getZ(min); x < BlockPosUtil.getZ(max) + 16; x += 16)
			{
				for(int y = BlockPosUtil.getX(min); y < BlockPosUtil.getX(max) + 16; y += 16)
				{
					BlockPos probePos = new BlockPos(y, BlockPosUtil.getY(max) - BlockPosUtil.getY(min), x);
					if(!WorldFacade.isDead(world, probePos))
					{
						throw new ArgumentFormatException(decodeString2(-23151, -30537));
					}
				}
			}
			NbtCompound compound = new NbtCompound();
			boolean special = false;
			if(args.length >= 10 && ItemHelper3.isTicking(block))
			{
				String tag = TextHelper.getUnformattedText(buildComponent(sender, args, 9));
				try
				{
					compound = JsonParser2.parse(tag);
					special = true;
				}
				catch(ResourceException e3)
				{
					throw new ArgumentFormatException(decodeString2(-23154, -7296), e3.getMessage());
				}
			}
			ArrayList cursors = ListFactory.newArrayList();
			int cnt = 0;
			for(int col = BlockPosUtil.getZ(min); col <= BlockPosUtil.getZ(max); ++col)
			{
				for(int pad = BlockPosUtil.getY(min); pad <= BlockPosUtil.getY(max); ++pad)
				{
					for(int cell = BlockPosUtil.getX(min); cell <= BlockPosUtil.getX(max); ++cell)
					{
						BlockPos blockPos = new BlockPos(cell, pad, col);
						if(args.length >= 9)
						{
							if(args[8].equals(decodeString2(-23153, -27093)) || args[8].equals(decodeString2(-23162, -10646)))
							{
								boolean onBoundary = cell == BlockPosUtil.getX(min) || cell == BlockPosUtil.getX(max)
										|| pad == BlockPosUtil.getY(min) || pad == BlockPosUtil.getY(max)
										|| col == BlockPosUtil.getZ(min) || col == BlockPosUtil.getZ(max);
								if(!onBoundary)
								{
									// interior positions are cleared in one mode and left alone in the other
									if(args[8].equals(decodeString2(-23162, -10646)))
									{
										WorldFacade.tryPlace(world, blockPos, ItemHelper3.getDefaultState(Blocks.AIR), 2);
										ListHelper.add(cursors, blockPos);
									}
									continue;
								}
							}
							else if(args[8].equals(decodeString2(-23152, 15798)))
							{
								WorldFacade.setActive(world, blockPos, true);
							}
							else if(args[8].equals(decodeString2(-23155, -5981)))
							{
								if(!WorldFacade.isLocked(world, blockPos))
								{
									continue;
								}
							}
							else if(args[8].equals(decodeString2(-23167, -19875)) && !ItemHelper3.isTicking(block))
							{
								if(args.length > 9)
								{
									Block probeBlock = CommandParser.getRegistryItem(sender, args[9]);
									if(ChunkDataUtil2.getBlock(WorldFacade.getChunkData(world, blockPos)) != probeBlock)
									{
										continue;
									}
								}
								if(args.length > 10)
								{
									int probeDamage = CommandParser.parseInt(args[10]);
									BlockState2 probeState = WorldFacade.getChunkData(world, blockPos);
									if(ItemHelper3.getMaxStackSize(ChunkDataUtil2.getBlock(probeState), probeState) != probeDamage)
									{
										continue;
									}
								}
							}
						}
						TileEntity record = WorldFacade.getRecord(world, blockPos);
						if(record != null)
						{
							if(record instanceof SlotContainer)
							{
								ContainerUtil3.clear((SlotContainer)record);
							}
							// replace the existing tile entity before placing the new block
							BlockState probeState2 = ItemHelper3.getDefaultState(Blocks.BARRIER);
							int flags = block == Blocks.BARRIER ? 2 : 4;
							WorldFacade.tryPlace(world, blockPos, probeState2, flags);
						}
						BlockState probe = ItemHelper3.getStateFromMeta(block, data);
						if(!WorldFacade.tryPlace(world, blockPos, probe, 2))
						{
							continue;
						}
						ListHelper.add(cursors, blockPos);
						++cnt;
						if(!special)
						{
							continue;
						}
						TileEntity probeRecord = WorldFacade.getRecord(world, blockPos);
						if(probeRecord == null)
						{
							continue;
						}
						NbtUtil2.setInt(compound, "", BlockPosUtil.getX(blockPos));
						NbtUtil2.setInt(compound, "", BlockPosUtil.getY(blockPos));
						NbtUtil2.setInt(compound, "", BlockPosUtil.getZ(blockPos));
						PlayerHelper.dispatch(probeRecord, compound);
					}
				}
			}
			Iterator iterator = ListHelper.iterator(cursors);
			while(IteratorHelper.hasNext(iterator))
			{
				BlockPos blockPos2 = (BlockPos)IteratorHelper.next(iterator);
				BlockState probeState3 = WorldFacade.getChunkData(world, blockPos2);
				WorldFacade.putStack(world, blockPos2, ChunkDataUtil2.getBlock(probeState3));
			}
			if(cnt <= 0)
			{
				throw new ArgumentFormatException(decodeString2(-23159, -25211));
			}
			CommandNotifier.setCommandStat(sender, BlockFlag.AFFECTED_BLOCKS, cnt);
			log(sender, this, decodeString2(-23161, 4161), IntegerUtils.boxInt(cnt));
			return;
		}
		throw new ArgumentFormatException(decodeString2(-23158, 28444));
	}

	@Override
	public List<String> complete(CommandSender sender, String[] args, GridPosition pos)
	{
		if(args.length > 0 && args.length <= 3)
		{
			return suggestVectorComponent(args, 0, pos);
		}
		if(args.length > 3 && args.length <= 6)
		{
			return suggestVectorComponent(args, 3, pos);
		}
		if(args.length == 7)
		{
			return CommandParser.filterSuggestions(args, EnumUtil.getKeys(Block.registry));
		}
		if(args.length == 9)
		{
			return suggestOptions(args, decodeString2(-23165, -20411), decodeString2(-23157, -16153), decodeString2(-23168, 23770), decodeString2(-23164, -25338), decodeString2(-23166, -23337));
		}
		if(args.length == 10 && decodeString2(-23167, -19875).equals(args[8]))
		{
			return CommandParser.filterSuggestions(args, EnumUtil.getKeys(Block.registry));
		}
		return null;
	}

	private static ResourceException wrapThrowable(ResourceException t)
	{
		return t;
	}

	private static String decodeString2(final int id, final int seed)
	{
		final int index = (id ^ 0xFFFFA580) & 0xFFFF;
		if(decodedStrings2[index] == null)
		{
			final char[] arr = encodedStrings2[index].toCharArray();
			int key;
			switch(arr[0] & 0xFF)
			{
				case 0:
					key = 23;
					break;
				case 1:
					key = 210;
					break;
				case 2:
					key = 66;
					break;
				case 3:
					key = 79;
					break;
				case 4:
					key = 129;
					break;
				case 5:
					key = 242;
					break;
				case 6:
					key = 36;
					break;
				case 7:
					key = 252;
					break;
				case 8:
					key = 144;
					break;
				case 9:
					key = 188;
					break;
				case 10:
					key = 123;
					break;
				case 11:
					key = 130;
					break;
				case 12:
					key = 52;
					break;
				case 13:
					key = 251;
					break;
				case 14:
					key = 160;
					break;
				case 15:
					key = 47;
					break;
				case 16:
					key = 88;
					break;
				case 17:
					key = 229;
					break;
				case 18:
					key = 213;
					break;
				case 19:
					key = 249;
					break;
				case 20:
					key = 109;
					break;
				case 21:
					key = 20;
					break;
				case 22:
					key = 11;
					break;
				case 23:
					key = 43;
					break;
				case 24:
					key = 0;
					break;
				case 25:
					key = 70;
					break;
				case 26:
					key = 105;
					break;
				case 27:
					key = 198;
					break;
				case 28:
					key = 86;
					break;
				case 29:
					key = 31;
					break;
				case 30:
					key = 118;
					break;
				case 31:
					key = 59;
					break;
				case 32:
					key = 222;
					break;
				case 33:
					key = 236;
					break;
				case 34:
					key = 162;
					break;
				case 35:
					key = 42;
					break;
				case 36:
					key = 219;
					break;
				case 37:
					key = 183;
					break;
				case 38:
					key = 69;
					break;
				case 39:
					key = 149;
					break;
				case 40:
					key = 9;
					break;
				case 41:
					key = 37;
					break;
				case 42:
					key = 201;
					break;
				case 43:
					key = 226;
					break;
				case 44:
					key = 77;
					break;
				case 45:
					key = 167;
					break;
				case 46:
					key = 168;
					break;
				case 47:
					key = 207;
					break;
				case 48:
					key = 247;
					break;
				case 49:
					key = 205;
					break;
				case 50:
					key = 93;
					break;
				case 51:
					key = 40;
					break;
				case 52:
					key = 131;
					break;
				case 53:
					key = 150;
					break;
				case 54:
					key = 128;
					break;
				case 55:
					key = 234;
					break;
				case 56:
					key = 192;
					break;
				case 57:
					key = 117;
					break;
				case 58:
					key = 220;
					break;
				case 59:
					key = 161;
					break;
				case 60:
					key = 223;
					break;
				case 61:
					key = 180;
					break;
				case 62:
					key = 204;
					break;
				case 63:
					key = 68;
					break;
				case 64:
					key = 39;
					break;
				case 65:
					key = 230;
					break;
				case 66:
					key = 54;
					break;
				case 67:
					key = 85;
					break;
				case 68:
					key = 53;
					break;
				case 69:
					key = 41;
					break;
				case 70:
					key = 49;
					break;
				case 71:
					key = 114;
					break;
				case 72:
					key = 13;
					break;
				case 73:
					key = 200;
					break;
				case 74:
					key = 250;
					break;
				case 75:
					key = 24;
					break;
				case 76:
					key = 147;
					break;
				case 77:
					key = 217;
					break;
				case 78:
					key = 184;
					break;
				case 79:
					key = 2;
					break;
				case 80:
					key = 82;
					break;
				case 81:
					key = 240;
					break;
				case 82:
					key = 89;
					break;
				case 83:
					key = 206;
					break;
				case 84:
					key = 81;
					break;
				case 85:
					key = 218;
					break;
				case 86:
					key = 155;
					break;
				case 87:
					key = 203;
					break;
				case 88:
					key = 12;
					break;
				case 89:
					key = 27;
					break;
				case 90:
					key = 30;
					break;
				case 91:
					key = 96;
					break;
				case 92:
					key = 171;
					break;
				case 93:
					key = 71;
					break;
				case 94:
					key = 255;
					break;
				case 95:
					key = 146;
					break;
				case 96:
					key = 189;
					break;
				case 97:
					key = 187;
					break;
				case 98:
					key = 231;
					break;
				case 99:
					key = 139;
					break;
				case 100:
					key = 225;
					break;
				case 101:
					key = 174;
					break;
				case 102:
					key = 191;
					break;
				case 103:
					key = 173;
					break;
				case 104:
					key = 158;
					break;
				case 105:
					key = 235;
					break;
				case 106:
					key = 64;
					break;
				case 107:
					key = 73;
					break;
				case 108:
					key = 76;
					break;
				case 109:
					key = 113;
					break;
				case 110:
					key = 48;
					break;
				case 111:
					key = 34;
					break;
				case 112:
					key = 166;
					break;
				case 113:
					key = 208;
					break;
				case 114:
					key = 4;
					break;
				case 115:
					key = 212;
					break;
				case 116:
					key = 112;
					break;
				case 117:
					key = 65;
					break;
				case 118:
					key = 7;
					break;
				case 119:
					key = 29;
					break;
				case 120:
					key = 124;
					break;
				case 121:
					key = 78;
					break;
				case 122:
					key = 72;
					break;
				case 123:
					key = 102;
					break;
				case 124:
					key = 141;
					break;
				case 125:
					key = 116;
					break;
				case 126:
					key = 92;
					break;
				case 127:
					key = 245;
					break;
				case 128:
					key = 157;
					break;
				case 129:
					key = 57;
					break;
				case 130:
					key = 241;
					break;
				case 131:
					key = 18;
					break;
				case 132:
					key = 84;
					break;
				case 133:
					key = 153;
					break;
				case 134:
					key = 19;
					break;
				case 135:
					key = 22;
					break;
				case 136:
					key = 87;
					break;
				case 137:
					key = 132;
					break;
				case 138:
					key = 172;
					break;
				case 139:
					key = 106;
					break;
				case 140:
					key = 110;
					break;
				case 141:
					key = 98;
					break;
				case 142:
					key = 1;
					break;
				case 143:
					key = 46;
					break;
				case 144:
					key = 152;
					break;
				case 145:
					key = 239;
					break;
				case 146:
					key = 246;
					break;
				case 147:
					key = 254;
					break;
				case 148:
					key = 163;
					break;
				case 149:
					key = 228;
					break;
				case 150:
					key = 122;
					break;
				case 151:
					key = 137;
					break;
				case 152:
					key = 169;
					break;
				case 153:
					key = 215;
					break;
				case 154:
					key = 177;
					break;
				case 155:
					key = 227;
					break;
				case 156:
					key = 209;
					break;
				case 157:
					key = 232;
					break;
				case 158:
					key = 50;
					break;
				case 159:
					key = 115;
					break;
				case 160:
					key = 101;
					break;
				case 161:
					key = 83;
					break;
				case 162:
					key = 214;
					break;
				case 163:
					key = 176;
					break;
				case 164:
					key = 224;
					break;
				case 165:
					key = 136;
					break;
				case 166:
					key = 186;
					break;
				case 167:
					key = 111;
					break;
				case 168:
					key = 94;
					break;
				case 169:
					key = 51;
					break;
				case 170:
					key = 80;
					break;
				case 171:
					key = 67;
					break;
				case 172:
					key = 44;
					break;
				case 173:
					key = 244;
					break;
				case 174:
					key = 138;
					break;
				case 175:
					key = 148;
					break;
				case 176:
					key = 178;
					break;
				case 177:
					key = 33;
					break;
				case 178:
					key = 90;
					break;
				case 179:
					key = 145;
					break;
				case 180:
					key = 14;
					break;
				case 181:
					key = 21;
					break;
				case 182:
					key = 197;
					break;
				case 183:
					key = 211;
					break;
				case 184:
					key = 8;
					break;
				case 185:
					key = 108;
					break;
				case 186:
					key = 56;
					break;
				case 187:
					key = 119;
					break;
				case 188:
					key = 199;
					break;
				case 189:
					key = 164;
					break;
				case 190:
					key = 156;
					break;
				case 191:
					key = 35;
					break;
				case 192:
					key = 103;
					break;
				case 193:
					key = 126;
					break;
				case 194:
					key = 159;
					break;
				case 195:
					key = 125;
					break;
				case 196:
					key = 120;
					break;
				case 197:
					key = 121;
					break;
				case 198:
					key = 253;
					break;
				case 199:
					key = 181;
					break;
				case 200:
					key = 5;
					break;
				case 201:
					key = 195;
					break;
				case 202:
					key = 165;
					break;
				case 203:
					key = 196;
					break;
				case 204:
					key = 202;
					break;
				case 205:
					key = 175;
					break;
				case 206:
					key = 194;
					break;
				case 207:
					key = 95;
					break;
				case 208:
					key = 16;
					break;
				case 209:
					key = 75;
					break;
				case 210:
					key = 3;
					break;
				case 211:
					key = 107;
					break;
				case 212:
					key = 45;
					break;
				case 213:
					key = 237;
					break;
				case 214:
					key = 38;
					break;
				case 215:
					key = 61;
					break;
				case 216:
					key = 243;
					break;
				case 217:
					key = 135;
					break;
				case 218:
					key = 143;
					break;
				case 219:
					key = 221;
					break;
				case 220:
					key = 248;
					break;
				case 221:
					key = 233;
					break;
				case 222:
					key = 238;
					break;
				case 223:
					key = 185;
					break;
				case 224:
					key = 15;
					break;
				case 225:
					key = 193;
					break;
				case 226:
					key = 127;
					break;
				case 227:
					key = 28;
					break;
				case 228:
					key = 91;
					break;
				case 229:
					key = 26;
					break;
				case 230:
					key = 182;
					break;
				case 231:
					key = 17;
					break;
				case 232:
					key = 134;
					break;
				case 233:
					key = 32;
					break;
				case 234:
					key = 55;
					break;
				case 235:
					key = 63;
					break;
				case 236:
					key = 74;
					break;
				case 237:
					key = 216;
					break;
				case 238:
					key = 10;
					break;
				case 239:
					key = 97;
					break;
				case 240:
					key = 100;
					break;
				case 241:
					key = 6;
					break;
				case 242:
					key = 142;
					break;
				case 243:
					key = 190;
					break;
				case 244:
					key = 170;
					break;
				case 245:
					key = 58;
					break;
				case 246:
					key = 179;
					break;
				case 247:
					key = 62;
					break;
				case 248:
					key = 133;
					break;
				case 249:
					key = 99;
					break;
				case 250:
					key = 60;
					break;
				case 251:
					key = 140;
					break;
				case 252:
					key = 25;
					break;
				case 253:
					key = 154;
					break;
				case 254:
					key = 104;
					break;
				default:
					key = 151;
					break;
			}
			int evenKey = (seed & 0xFF) - key;
			if(evenKey < 0)
			{
				evenKey += 256;
			}
			int oddKey = ((seed & 0xFFFF) >>> 8) - key;
			if(oddKey < 0)
			{
				oddKey += 256;
			}
			for(int i = 0; i < arr.length; ++i)
			{
				if(i % 2 == 0)
				{
					arr[i] ^= evenKey;
					evenKey = ((evenKey >>> 3 | evenKey << 5) ^ arr[i]) & 0xFF;
				}
				else
				{
					arr[i] ^= oddKey;
					oddKey = ((oddKey >>> 3 | oddKey << 5) ^ arr[i]) & 0xFF;
				}
			}
			FillCommand.decodedStrings2[index] = new String(arr).intern();
		}
		return FillCommand.decodedStrings2[index];
	}

	static
	{
		final String[] strings = new String[19];
		int stringIndex = 0;
		String encoded = "";
		int encodedLength = encoded.length();
		char partLength = '\u0004';
		int offset = -1;
		outer:
		while(true)
		{
			int partKey = 118;
			offset++;
			String part = encoded.substring(offset, offset + partLength);
			int mode = -1;
			while(true)
			{
				char[] chars = part.toCharArray();
				int charIndex = 0;
				do
				{
					int mask;
					switch(charIndex % 7)
					{
						case 0:
							mask = 54;
							break;
						case 1:
							mask = 7;
							break;
						case 2:
							mask = 12;
							break;
						case 3:
							mask = 112;
							break;
						case 4:
							mask = 60;
							break;
						case 5:
							mask = 26;
							break;
						default:
							mask = 37;
							break;
					}
					chars[charIndex] = (char)(chars[charIndex] ^ (partKey ^ mask));
					charIndex++;
				}
				while(charIndex < chars.length);
				String decoded = new String(chars).intern();
				switch(mode)
				{
					case 0:
						strings[stringIndex++] = decoded;
						if((offset += partLength) < encodedLength)
						{
							partLength = encoded.charAt(offset);
							break;
						}
						encodedStrings2 = strings;
						decodedStrings2 = new String[19];
						break outer;
					default:
						strings[stringIndex++] = decoded;
						if((offset += partLength) < encodedLength)
						{
							partLength = encoded.charAt(offset);
							continue outer;
						}
						// continue with the second encoded block
						encoded = "";
						encodedLength = encoded.length();
						partLength = '\u0018';
						offset = -1;
						break;
				}
				partKey = 38;
				offset++;
				part = encoded.substring(offset, offset + partLength);
				mode = 0;
			}
		}
	}
}

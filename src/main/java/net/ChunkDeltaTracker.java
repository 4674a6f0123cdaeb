/*
 * Tracks one chunk's watching players and the blocks changed in it, and batches those changes into
 * packets. markBlockChanged records edits and enrolls the tracker in the manager's ticking list on
 * its first edit. flushChanges sends a single update, a multi-block update or a section resend,
 * depending on the count, and then resets the buffer. addPlayer and removePlayer maintain the
 * watcher list and each player's pendingChunks. When the last watcher leaves, elapsed time is
 * credited and the tracker is unregistered before the chunk is dropped.
 */
package net;

import java.util.Iterator;
import java.util.List;

class ChunkDeltaTracker
{
	static boolean canInteractWith(Cursor container, PlayerEntity player)
	{
		return container.canInteractWith(player);
	}

	static void onClosed(Cursor container, PlayerEntity player)
	{
		container.onContainerClosed(player);
	}

	private final List<ServerPlayer> watchers;
	private final ChunkPos chunkPos;
	/**
	 * Holds up to 64 changed positions, packed as x<<12 | z<<8 | y; changeCount is the number of
	 * entries in use.
	 */
	private final short[] changedBlocks;
	private int changeCount;
	private int dirtySections;
	private long lastUpdateTime;
	final ChunkManager world;
	/**
	 * Log message used by addPlayer for a player who already watches this chunk, filled with the
	 * player and the chunk's x and z.
	 */
	private static final String addErrorMessage;

	static
	{
		// Decodes the obfuscated string constant in place at class load
		char[] chars = "".toCharArray();
		int index = 0;

		do
		{
			int key;

			switch (index % 7)
			{
				case 0:
					key = 100;
					break;
				case 1:
					key = 82;
					break;
				case 2:
					key = 87;
					break;
				case 3:
					key = 32;
					break;
				case 4:
					key = 93;
					break;
				case 5:
					key = 111;
					break;
				default:
					key = 39;
					break;
			}

			chars[index] = (char)(chars[index] ^ (104 ^ key));
			++index;
		}
		while (index < chars.length);

		addErrorMessage = new String(chars).intern();
	}

	public ChunkDeltaTracker(ChunkManager serverWorldIn, int chunkPosX, int chunkPosZ)
	{
		this.world = serverWorldIn;
		this.watchers = ListFactory.createList();
		this.changedBlocks = new short[64];
		this.chunkPos = new ChunkPos(chunkPosX, chunkPosZ);
		// The chunk is loaded here and dropped again in removePlayer when the last watcher leaves.
		ChunkProviderUtil.loadChunk(ContainerAccess4.getContents(serverWorldIn).chunkProvider, chunkPosX, chunkPosZ);
	}

	public void addPlayer(ServerPlayer player)
	{
		if (ListUtil2.contains(this.watchers, player))
		{
			LoggerHelper.log(ChunkManager.getLogger(), addErrorMessage, new Object[] {player, IntegerUtils.boxInt(this.chunkPos.chunkX), IntegerUtils.boxInt(this.chunkPos.chunkZ)});
		}
		else
		{
			// The clock starts when the first watcher joins, so addTimeInhabited never credits
			// time when nobody was watching.
			if (ListUtil2.isEmpty(this.watchers))
			{
				this.lastUpdateTime = WorldFacade2.getWorldTime(ChunkManager.worldOf(this.world));
			}

			ListUtil2.add(this.watchers, player);
			ListUtil2.add(player.pendingChunks, this.chunkPos);
		}
	}

	public void removePlayer(ServerPlayer player)
	{
		if (ListUtil2.contains(this.watchers, player))
		{
			Chunk2 chunk = WorldFacade2.getChunkAt(ChunkManager.worldOf(this.world), this.chunkPos.chunkX, this.chunkPos.chunkZ);

			if (WorldAccess4.isDaytime(chunk))
			{
				TessellatorDrawHelper.drawComponent(player.connection, new ChunkDataPacket(chunk, true, 0));
			}

			ListUtil2.remove(this.watchers, player);
			ListUtil2.remove(player.pendingChunks, this.chunkPos);

			if (ListUtil2.isEmpty(this.watchers))
			{
				// Key for the manager's chunk map: x and z are each offset by 2147483647 to be
				// non-negative, with x in the low 32 bits and z shifted into the high 32.
				long i = (long)this.chunkPos.chunkX + 2147483647L | (long)this.chunkPos.chunkZ + 2147483647L << 32;
				this.addTimeInhabited(chunk);
				LongMapUtil.remove(ChunkManager.chunkMapOf(this.world), i);
				ListUtil2.remove(ChunkManager.loadedChunksOf(this.world), this);

				// markBlockChanged adds the tracker to the ticking list only as changeCount leaves
				// zero, so it is removed only while changes are pending.
				if (this.changeCount > 0)
				{
					ListUtil2.remove(ChunkManager.tickingChunksOf(this.world), this);
				}

				ChunkProviderUtil.dropChunk(ContainerAccess4.getContents(this.world).chunkProvider, this.chunkPos.chunkX, this.chunkPos.chunkZ);
			}
		}
	}

	public void refresh()
	{
		Chunk2 chunk = WorldFacade2.getChunkAt(ChunkManager.worldOf(this.world), this.chunkPos.chunkX, this.chunkPos.chunkZ);
		this.addTimeInhabited(chunk);
	}

	private void addTimeInhabited(Chunk2 chunkIn)
	{
		// Credits the world time elapsed since lastUpdateTime; e.g. stored 100, world time 1500
		// and last update 1200 give 400, and the clock restarts at 1500.
		WorldAccess4.setSeed(chunkIn, WorldAccess4.getSeed(chunkIn) + WorldFacade2.getWorldTime(ChunkManager.worldOf(this.world)) - this.lastUpdateTime);
		this.lastUpdateTime = WorldFacade2.getWorldTime(ChunkManager.worldOf(this.world));
	}

	public void markBlockChanged(int x, int y, int z)
	{
		if (this.changeCount == 0)
		{
			ListUtil2.add(ChunkManager.tickingChunksOf(this.world), this);
		}

		// y=70 sets bit 70>>4 = 4; this still happens past 64 changes, so the full resend knows
		// which sections to send.
		this.dirtySections |= 1 << (y >> 4);

		if (this.changeCount < 64)
		{
			// For x=3, z=5, y=70 the packed value is 12288 + 1280 + 70 = 13638; an x above 7 makes
			// the short negative, which the &15 masks in flushChanges absorb when unpacking.
			short short1 = (short)(x << 12 | z << 8 | y);

			// A duplicate position is stored once; after 64 distinct entries new positions are not
			// recorded and only dirtySections grows.
			for (int i = 0; i < this.changeCount; ++i)
			{
				if (this.changedBlocks[i] == short1)
				{
					return;
				}
			}

			this.changedBlocks[this.changeCount++] = short1;
		}
	}

	public void sendToWatchers(BufferSerializer packetIn)
	{
		Iterator iterator = ListUtil2.iterator(this.watchers);

		while (IteratorUtil.hasNext(iterator))
		{
			ServerPlayer entityplayer = (ServerPlayer)IteratorUtil.next(iterator);

			// Players whose pendingChunks still hold this position are skipped; addPlayer adds it
			// and removePlayer removes it.
			if (!ListUtil2.contains(entityplayer.pendingChunks, this.chunkPos))
			{
				TessellatorDrawHelper.drawComponent(entityplayer.connection, packetIn);
			}
		}
	}

	public void flushChanges()
	{
		if (this.changeCount != 0)
		{
			if (this.changeCount == 1)
			{
				// Bits 12-15 give x and bits 8-11 give z, each added to the chunk origin, and the
				// low 8 bits give y.
				int i = (this.changedBlocks[0] >> 12 & 15) + this.chunkPos.chunkX * 16;
				int j = this.changedBlocks[0] & 255;
				int k = (this.changedBlocks[0] >> 8 & 15) + this.chunkPos.chunkZ * 16;
				BlockPos blockpos = new BlockPos(i, j, k);
				this.sendToWatchers(new BlockChangePacket(ChunkManager.worldOf(this.world), blockpos));
				BlockState iblockstate = WorldFacade2.fetchState(ChunkManager.worldOf(this.world), blockpos);

				if (ItemHelper3.isTicking(BlockStateUtil3.getBlock(iblockstate)))
				{
					this.sendBlockEntity(WorldFacade2.getBlockEntity(ChunkManager.worldOf(this.world), blockpos));
				}
			}
			else if (this.changeCount == 64)
			{
				// A full buffer means later edits were not recorded, so the chunk is resent with
				// dirtySections as the mask and every block entity in each dirty section is sent;
				// e.g. section 4 covers y 64 to 80.
				int i1 = this.chunkPos.chunkX * 16;
				int k1 = this.chunkPos.chunkZ * 16;
				this.sendToWatchers(new ChunkDataPacket(WorldFacade2.getChunkAt(ChunkManager.worldOf(this.world), this.chunkPos.chunkX, this.chunkPos.chunkZ), false, this.dirtySections));

				for (int j1 = 0; j1 < 16; ++j1)
				{
					if ((this.dirtySections & 1 << j1) != 0)
					{
						int l1 = j1 << 4;
						Iterator iterator = ListUtil2.iterator(WorldFacade2.collectInRange(ChunkManager.worldOf(this.world), i1, l1, k1, i1 + 16, l1 + 16, k1 + 16));

						while (IteratorUtil.hasNext(iterator))
						{
							BlockEntity tileentity = (BlockEntity)IteratorUtil.next(iterator);
							this.sendBlockEntity(tileentity);
						}
					}
				}
			}
			else
			{
				// Between 2 and 63 changes go out in one MultiBlockChangePacket, followed by block
				// entity updates for each position whose block passes isTicking.
				this.sendToWatchers(new MultiBlockChangePacket(this.changeCount, this.changedBlocks, WorldFacade2.getChunkAt(ChunkManager.worldOf(this.world), this.chunkPos.chunkX, this.chunkPos.chunkZ)));

				for (int j2 = 0; j2 < this.changeCount; ++j2)
				{
					int l = (this.changedBlocks[j2] >> 12 & 15) + this.chunkPos.chunkX * 16;
					int k2 = this.changedBlocks[j2] & 255;
					int l2 = (this.changedBlocks[j2] >> 8 & 15) + this.chunkPos.chunkZ * 16;
					BlockPos blockpos1 = new BlockPos(l, k2, l2);
					BlockState iblockstate1 = WorldFacade2.fetchState(ChunkManager.worldOf(this.world), blockpos1);

					if (ItemHelper3.isTicking(BlockStateUtil3.getBlock(iblockstate1)))
					{
						this.sendBlockEntity(WorldFacade2.getBlockEntity(ChunkManager.worldOf(this.world), blockpos1));
					}
				}
			}

			// Resetting both lets the next markBlockChanged enroll the tracker again and start a
			// fresh batch.
			this.changeCount = 0;
			this.dirtySections = 0;
		}
	}

	private void sendBlockEntity(BlockEntity tileEntityIn)
	{
		if (tileEntityIn != null)
		{
			BufferSerializer packet = PlayerHelper.getUpdatePacket(tileEntityIn);

			if (packet != null)
			{
				this.sendToWatchers(packet);
			}
		}
	}

	static ChunkPos getPos(ChunkDeltaTracker tracker)
	{
		return tracker.chunkPos;
	}

	static List getWatchers(ChunkDeltaTracker tracker)
	{
		return tracker.watchers;
	}
}

/*
 * Builds a 58 by 58 block ocean monument structure piece in two stages. The constructor lays out a
 * grid of room cells, links neighbouring cells, reserves the entrance and a randomly placed
 * eight-cell block, and randomly closes openings between cells as long as canConnect still holds
 * on both sides. It then turns each free cell into a child piece chosen by the first filter that
 * accepts it. Those child pieces are shifted from grid space into world space, and two
 * DoubleRoomPiece wings and a MonumentTopPiece are appended; their boxes are already in world
 * coordinates. generate later draws the fixed shell through a chain of private helpers, then the
 * foundation pillars and the stepped outer slabs, and finally asks each child piece that overlaps
 * the requested area to draw itself.
 */
package net;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public class OceanMonument extends SectionPiece {
	/**
	 * Cell taken from the room array at ENTRANCE_LAYOUT. generateRooms marks it isEntry, and the
	 * constructor marks it reserved and builds a SmallHallwayPiece on it, so the filter loop never
	 * claims it.
	 */
	private BoundingBox entryRoom;
	/**
	 * Randomly chosen cell at y 0, z 2. Its 2 by 2 by 2 block of cells is reserved for the
	 * SquareRoomPiece built on it.
	 */
	private BoundingBox sideRoom;

	/**
	 * Child pieces in the order they are built; generate draws them in this order, after the
	 * shell.
	 */
	private List<SectionPiece> pieces = Lists.newArrayList();

	/**
	 * Leaves entryRoom and sideRoom null and pieces empty; only the constructor below fills them.
	 */
	public OceanMonument() {
	}

	/**
	 * Lays out the monument over a footprint of 58 by 58 at (x, z), spanning y 39 to 61. x + 58 -
	 * 1 gives the inclusive far edge, so x 100 yields 100 to 157.
	 */
	public OceanMonument(Random random, int x, int z, Direction facing) {
		super(0);
		this.facing = facing;

		switch (this.facing) {
		case NORTH:
		case SOUTH:
			this.boundingBox = new BoundingBox2(x, 39, z, x + 58 - 1, 61, z + 58 - 1);
			break;
		default:
			this.boundingBox = new BoundingBox2(x, 39, z, x + 58 - 1, 61, z + 58 - 1);
			break;
		}

		// generateRooms also sets entryRoom and sideRoom, so it must run before the next lines
		// read them.
		List rooms = this.generateRooms(random);
		// Reserving the entry cell keeps the filter loop below from building a second piece on it.
		this.entryRoom.reserved = true;
		ListUtil2.add(this.pieces, new SmallHallwayPiece(this.facing, this.entryRoom));
		ListUtil2.add(this.pieces, new SquareRoomPiece(this.facing, this.sideRoom, random));
		// Order matters: each free cell goes to the first filter whose accepts returns true, so
		// moving a filter earlier lets it claim cells that a later one would have taken.
		ArrayList filters = Lists.newArrayList();
		ListUtil2.add(filters, new SquareFeature(null));
		ListUtil2.add(filters, new RoomPieceType(null));
		ListUtil2.add(filters, new CorridorGenerator(null));
		ListUtil2.add(filters, new RoomConnector(null));
		ListUtil2.add(filters, new RoomPieceType2(null));
		ListUtil2.add(filters, new EnclosedTypeFactory(null));
		ListUtil2.add(filters, new RoomPieceType3(null));
		Iterator cellIterator = ListUtil2.iterator(rooms);

		// Cells that are reserved, or for which isLinked is true, are skipped. The three appended
		// cells numbered 1001 to 1003 and the side room block fall in the reserved group.
		nextCell: while (IteratorUtil.hasNext(cellIterator)) {
			BoundingBox cell = (BoundingBox) IteratorUtil.next(cellIterator);

			if (!cell.reserved && !cell.isLinked()) {
				Iterator filterIterator = ListUtil2.iterator(filters);

				RoomPieceFilter filter;

				// the first filter that accepts the cell builds its piece
				do {
					// No filter accepted this cell, so it gets no piece and the outer loop moves
					// on to the next cell.
					if (!IteratorUtil.hasNext(filterIterator)) {
						continue nextCell;
					}

					filter = (RoomPieceFilter) IteratorUtil.next(filterIterator);
				} while (!filter.accepts(cell));

				ListUtil2.add(this.pieces, filter.build(this.facing, cell, random));
			}
		}

		// The pieces built so far use grid-local coordinates. This loop shifts each one by the
		// structure's base height and by the offset that getXWithOffset and getZWithOffset return
		// for (9, 22), placing it in world space.
		int y = this.boundingBox.minY;
		int rx = this.getXWithOffset(9, 22);
		int rz = this.getZWithOffset(9, 22);
		Iterator iterator = ListUtil2.iterator(this.pieces);

		while (IteratorUtil.hasNext(iterator)) {
			BoxFactory.offset(((SectionPiece) IteratorUtil.next(iterator)).getBoundingBox(), rx, y, rz);
		}

		// These three boxes are already in world space through the offset helpers. That is why the
		// pieces using them are added after the shift loop; adding them earlier would offset them
		// twice.
		BoundingBox2 box = BoxFactory.create(this.getXWithOffset(1, 1), this.getYWithOffset(1), this.getZWithOffset(1, 1), this.getXWithOffset(23, 21), this.getYWithOffset(8), this.getZWithOffset(23, 21));
		BoundingBox2 box1 = BoxFactory.create(this.getXWithOffset(34, 1), this.getYWithOffset(1), this.getZWithOffset(34, 1), this.getXWithOffset(56, 21), this.getYWithOffset(8), this.getZWithOffset(56, 21));
		BoundingBox2 box2 = BoxFactory.create(this.getXWithOffset(22, 22), this.getYWithOffset(13), this.getZWithOffset(22, 22), this.getXWithOffset(35, 35), this.getYWithOffset(17), this.getZWithOffset(35, 35));
		// Each double room gets its own seed: the post-increment passes s to the first and s + 1
		// to the second.
		int roomSeed = RandomUtil.nextSeed(random);
		ListUtil2.add(this.pieces, new DoubleRoomPiece(this.facing, box, roomSeed++));
		ListUtil2.add(this.pieces, new DoubleRoomPiece(this.facing, box1, roomSeed++));
		ListUtil2.add(this.pieces, new MonumentTopPiece(this.facing, box2));
	}

	/**
	 * Builds the cell grid and returns every real cell in shuffled order, followed by the three
	 * extra reserved cells. As a side effect it sets entryRoom and sideRoom.
	 */
	private List<BoundingBox> generateRooms(Random random) {
		// Sized for 5 x 5 x 3 = 75 slots, matching the bounds the neighbour loop checks. Slots not
		// filled below stay null.
		BoundingBox[] rooms = new BoundingBox[75];

		// Fills two full layers (y 0 and y 1) of 5 by 4 cells and a 3 by 2 top layer at x 1 to 3,
		// z 0 to 1, giving 20 + 20 + 6 = 46 cells in all.
		for (int x = 0; x < 5; ++x) {
			for (int z = 0; z < 4; ++z) {
				int index = this.packIndex(x, 0, z);
				rooms[index] = new BoundingBox(index);
			}
		}

		for (int x = 0; x < 5; ++x) {
			for (int z = 0; z < 4; ++z) {
				int index = this.packIndex(x, 1, z);
				rooms[index] = new BoundingBox(index);
			}
		}

		for (int x = 1; x < 4; ++x) {
			for (int z = 0; z < 2; ++z) {
				int index = this.packIndex(x, 2, z);
				rooms[index] = new BoundingBox(index);
			}
		}

		this.entryRoom = rooms[ENTRANCE_LAYOUT];

		// The z loop runs to 5 while cells exist only for z 0 to 3; the null check below skips the
		// empty slots.
		for (int x = 0; x < 5; ++x) {
			for (int z = 0; z < 5; ++z) {
				for (int y = 0; y < 3; ++y) {
					int index = this.packIndex(x, y, z);

					if (rooms[index] != null) {
						Direction[] directions = Direction.values();
						int directionCount = directions.length;

						for (int i = 0; i < directionCount; ++i) {
							Direction facing = directions[i];
							int offsetX = x + DirectionHelper.offsetX(facing);
							int offsetY = y + DirectionHelper.offsetY(facing);
							int offsetZ = z + DirectionHelper.offsetZ(facing);

							// Offsets that leave the 5 by 3 by 5 grid are dropped, so cells on the
							// edge link only inward.
							if (offsetX >= 0 && offsetX < 5 && offsetZ >= 0 && offsetZ < 5 && offsetY >= 0 && offsetY < 3) {
								int offsetIndex = this.packIndex(offsetX, offsetY, offsetZ);

								// Only existing cells are linked. For a neighbour that differs in
								// z, the link is recorded under rotateY of the direction rather
								// than the direction itself.
								if (rooms[offsetIndex] != null) {
									if (offsetZ != z) {
										rooms[index].connect(DirectionHelper.rotateY(facing), rooms[offsetIndex]);
									} else {
										rooms[index].connect(facing, rooms[offsetIndex]);
									}
								}
							}
						}
					}
				}
			}
		}

		BoundingBox layout;

		// Three extra cells, numbered 1003, 1001 and 1002, hang off fixed grid cells. They are
		// reserved so the constructor's filter loop builds nothing on them.
		rooms[CORRIDOR_LAYOUT].connect(Direction.UP, layout = new BoundingBox(1003));

		BoundingBox layout1;

		rooms[TOWER_LAYOUT].connect(Direction.SOUTH, layout1 = new BoundingBox(1001));

		BoundingBox layout2;

		rooms[WING_LAYOUT].connect(Direction.SOUTH, layout2 = new BoundingBox(1002));

		layout.reserved = true;
		layout1.reserved = true;
		layout2.reserved = true;

		this.entryRoom.isEntry = true;
		// Picks the side room at y 0, z 2, with x taken from RandomUtil.nextInt(random, 4).
		this.sideRoom = rooms[this.packIndex(RandomUtil.nextInt(random, 4), 0, 2)];

		// Reserves eight cells: the side room, its east, north and east-then-north neighbours, and
		// the cell above each of those four. Each neighbour lookup needs the linking loop above to
		// have filled that slot.
		this.sideRoom.reserved = true;
		this.sideRoom.neighbors[DirectionHelper.index(Direction.EAST)].reserved = true;
		this.sideRoom.neighbors[DirectionHelper.index(Direction.NORTH)].reserved = true;
		this.sideRoom.neighbors[DirectionHelper.index(Direction.EAST)].neighbors[DirectionHelper.index(Direction.NORTH)].reserved = true;
		this.sideRoom.neighbors[DirectionHelper.index(Direction.UP)].reserved = true;
		this.sideRoom.neighbors[DirectionHelper.index(Direction.EAST)].neighbors[DirectionHelper.index(Direction.UP)].reserved = true;
		this.sideRoom.neighbors[DirectionHelper.index(Direction.NORTH)].neighbors[DirectionHelper.index(Direction.UP)].reserved = true;
		this.sideRoom.neighbors[DirectionHelper.index(Direction.EAST)].neighbors[DirectionHelper.index(Direction.NORTH)].neighbors[DirectionHelper.index(Direction.UP)].reserved = true;

		// prepare runs on each real cell before the list is shuffled and before any openings are
		// closed.
		ArrayList cellList = Lists.newArrayList();

		for (BoundingBox cell : rooms) {
			if (cell != null) {
				cell.prepare();
				ListUtil2.add(cellList, cell);
			}
		}

		layout.prepare();
		// Shuffling randomises the order in which cells try to close their openings.
		CollectionUtils.shuffleWith(cellList, random);
		int linkIndex = 1;
		Iterator roomIterator = ListUtil2.iterator(cellList);

		// close up to two random openings per room, reopening them when the rooms would no longer connect
		while (IteratorUtil.hasNext(roomIterator)) {
			BoundingBox room = (BoundingBox) IteratorUtil.next(roomIterator);
			int linkedRooms = 0;
			int linkAttempts = 0;

			// Each cell gets at most 5 random tries and stops after 2 successful closures. A try
			// that lands on a side already closed still uses up an attempt. For example, the
			// sequence closed, open-pass, open-fail, open-pass ends after 4 tries with two sides
			// closed.
			while (linkedRooms < 2 && linkAttempts < 5) {
				++linkAttempts;
				int side = RandomUtil.nextInt(random, 6);
				if (room.open[side]) {
					// Index on the neighbour for the shared opening, found through rotateY of this
					// side's direction.
					int oppositeSide = DirectionHelper.index(DirectionHelper.rotateY(DirectionHelper.direction(side)));

					room.open[side] = false;
					room.neighbors[side].open[oppositeSide] = false;
					// Each canConnect check gets a fresh linkIndex value. Because of &&, the
					// neighbour is checked, and linkIndex advanced a second time, only when the
					// room's own check passes. On failure both flags are restored, leaving the
					// grid as it was.
					if (room.canConnect(linkIndex++) && room.neighbors[side].canConnect(linkIndex++)) {
						++linkedRooms;
					} else {
						room.open[side] = true;
						room.neighbors[side].open[oppositeSide] = true;
					}
				}
			}
		}

		// Appended after the shuffle and the closing loop, so the three extra cells keep a fixed
		// place at the end and never have openings closed.
		ListUtil2.add(cellList, layout);
		ListUtil2.add(cellList, layout1);
		ListUtil2.add(cellList, layout2);
		return cellList;
	}

	@Override
	public boolean generate(World worldIn, Random randomIn, BoundingBox2 structureBoundingBoxIn) {
		// Covers the whole footprint from local y 0 up to a height derived from
		// WorldFacade.getTickCount and 64, less minY, before any shell part is drawn on top.
		fillBoundingBox(worldIn, structureBoundingBoxIn, 0, 0, 0, 58, MathHelper2.maxInt(WorldFacade.getTickCount(worldIn), 64) - this.boundingBox.minY, 58, false);
		// Both wings use generateWing; the second is offset 33 in x and mirrored, so the wings
		// cover x 0 to 24 and x 33 to 57.
		this.generateWing(false, 0, worldIn, randomIn, structureBoundingBoxIn);
		this.generateWing(true, 33, worldIn, randomIn, structureBoundingBoxIn);
		this.generateRoof(worldIn, randomIn, structureBoundingBoxIn);
		this.generateLowerHall(worldIn, randomIn, structureBoundingBoxIn);
		this.generateCoreRoom(worldIn, randomIn, structureBoundingBoxIn);
		this.generateSideWings(worldIn, randomIn, structureBoundingBoxIn);
		this.generateSouthWall(worldIn, randomIn, structureBoundingBoxIn);
		this.generateNorthWings(worldIn, randomIn, structureBoundingBoxIn);

		int dx;

		// Places 4 by 4 foundation columns on a 9-block grid. Edge columns gridX 0 and 6 step
		// gridZ by 1 and get all seven pillars; inner columns step by 6, so they get only z 0 and
		// 6. For gridX 3, gridZ jumps from 0 to 6, leaving one pillar, for 14 + 8 + 1 = 23 in all.
		// For example, gridX 6, gridZ 6 covers x 54 to 57 and z 54 to 57.
		for (int gridX = 0; gridX < 7; ++gridX) {
			int gridZ = 0;

			while (gridZ < 7) {
				if (gridZ == 0 && gridX == 3) {
					gridZ = 6;
				}

				int baseX = gridX * 9;
				int baseZ = gridZ * 9;

				for (dx = 0; dx < 4; ++dx) {
					for (int dz = 0; dz < 4; ++dz) {
						this.placeBlock(worldIn, this.secondaryBlock, baseX + dx, 0, baseZ + dz, structureBoundingBoxIn);
						this.placeBelowBlock(worldIn, this.secondaryBlock, baseX + dx, -1, baseZ + dz, structureBoundingBoxIn);
					}
				}

				if (gridX == 0 || gridX == 6) {
					++gridZ;
				} else {
					gridZ += 6;
				}
			}
		}

		// Five rings of one-block slabs around the footprint. Each step moves one block further
		// out and starts two blocks higher, and all rise to y 23. Step 0 sits at x -1, x 58, z -1
		// and z 58 from y 0; step 4 sits at x -5, x 62, z -5 and z 62 from y 8.
		for (int step = 0; step < 5; ++step) {
			this.fillBoundingBox(worldIn, structureBoundingBoxIn, -1 - step, 0 + step * 2, -1 - step, -1 - step, 23, 58 + step, false);
			this.fillBoundingBox(worldIn, structureBoundingBoxIn, 58 + step, 0 + step * 2, -1 - step, 58 + step, 23, 58 + step, false);
			this.fillBoundingBox(worldIn, structureBoundingBoxIn, 0 - step, 0 + step * 2, -1 - step, 57 + step, 23, -1 - step, false);
			this.fillBoundingBox(worldIn, structureBoundingBoxIn, 0 - step, 0 + step * 2, 58 + step, 57 + step, 23, 58 + step, false);
		}

		Iterator pieceIterator = ListUtil2.iterator(this.pieces);

		// Child pieces are drawn last, over the shell, and only when their box overlaps
		// structureBoundingBoxIn.
		while (IteratorUtil.hasNext(pieceIterator)) {
			SectionPiece sectionpiece = (SectionPiece) IteratorUtil.next(pieceIterator);

			if (BoxFactory.intersects(sectionpiece.getBoundingBox(), structureBoundingBoxIn)) {
				sectionpiece.generate(worldIn, randomIn, structureBoundingBoxIn);
			}
		}

		return true;
	}

	/**
	 * Draws one wing 25 blocks wide, from x xOffset to xOffset + 24 and z 0 to wingDepth - 4 (20).
	 * mirrored swaps the trim columns so the second wing is a mirror image of the first.
	 */
	private void generateWing(boolean mirrored, int xOffset, World worldIn, Random randomIn, BoundingBox2 structureBoundingBoxIn) {
		int wingDepth = 24;

		if (boundsIntersect(structureBoundingBoxIn, xOffset, 0, xOffset + 23, wingDepth - 4)) {
			this.fillBlocks(worldIn, structureBoundingBoxIn, xOffset + 0, 0, 0, xOffset + 24, 0, wingDepth - 4, this.primaryBlock, this.primaryBlock, false);
			this.fillBoundingBox(worldIn, structureBoundingBoxIn, xOffset + 0, 1, 0, xOffset + 24, 10, wingDepth - 4, false);

			int k;
			int l;

			// Stepped walls: on level k (y k + 1) the outer walls and the front sit k blocks in,
			// and an inner tier starts at x offset 7 and 17 at y 5. For example, k 3 puts the
			// outer walls at x offset 3 and 21, y 4.
			for (k = 0; k < 4; ++k) {
				this.fillBlocks(worldIn, structureBoundingBoxIn, xOffset + k, k + 1, k, xOffset + k, k + 1, wingDepth - 4, this.secondaryBlock, this.secondaryBlock, false);
				this.fillBlocks(worldIn, structureBoundingBoxIn, xOffset + k + 7, k + 5, k + 7, xOffset + k + 7, k + 5, wingDepth - 4, this.secondaryBlock, this.secondaryBlock, false);
				this.fillBlocks(worldIn, structureBoundingBoxIn, xOffset + 17 - k, k + 5, k + 7, xOffset + 17 - k, k + 5, wingDepth - 4, this.secondaryBlock, this.secondaryBlock, false);
				this.fillBlocks(worldIn, structureBoundingBoxIn, xOffset + 24 - k, k + 1, k, xOffset + 24 - k, k + 1, wingDepth - 4, this.secondaryBlock, this.secondaryBlock, false);
				this.fillBlocks(worldIn, structureBoundingBoxIn, xOffset + k + 1, k + 1, k, xOffset + 23 - k, k + 1, k, this.secondaryBlock, this.secondaryBlock, false);
				this.fillBlocks(worldIn, structureBoundingBoxIn, xOffset + k + 8, k + 5, k + 7, xOffset + 16 - k, k + 5, k + 7, this.secondaryBlock, this.secondaryBlock, false);
			}

			this.fillBlocks(worldIn, structureBoundingBoxIn, xOffset + 4, 4, 4, xOffset + 6, 4, wingDepth - 4, this.primaryBlock, this.primaryBlock, false);
			this.fillBlocks(worldIn, structureBoundingBoxIn, xOffset + 7, 4, 4, xOffset + 17, 4, 6, this.primaryBlock, this.primaryBlock, false);
			this.fillBlocks(worldIn, structureBoundingBoxIn, xOffset + 18, 4, 4, xOffset + 20, 4, wingDepth - 4, this.primaryBlock, this.primaryBlock, false);
			this.fillBlocks(worldIn, structureBoundingBoxIn, xOffset + 11, 8, 11, xOffset + 13, 8, wingDepth - 4, this.primaryBlock, this.primaryBlock, false);
			this.placeBlock(worldIn, this.trimBlock, xOffset + 12, 9, 12, structureBoundingBoxIn);
			this.placeBlock(worldIn, this.trimBlock, xOffset + 12, 9, 15, structureBoundingBoxIn);
			this.placeBlock(worldIn, this.trimBlock, xOffset + 12, 9, 18, structureBoundingBoxIn);
			// Trim columns: when unmirrored, k is x offset 5 and l is x offset 19, and mirrored
			// swaps them. k gets trim at z 20, 17, ... 5 and l at z 19, 16, ... 7.
			k = mirrored ? xOffset + 19 : xOffset + 5;
			l = mirrored ? xOffset + 5 : xOffset + 19;

			int i1;

			for (i1 = wingDepth - 4; i1 >= 5; i1 -= 3) {
				this.placeBlock(worldIn, this.trimBlock, k, 5, i1, structureBoundingBoxIn);
			}

			for (i1 = wingDepth - 5; i1 >= 7; i1 -= 3) {
				this.placeBlock(worldIn, this.trimBlock, l, 5, i1, structureBoundingBoxIn);
			}

			// Four trim blocks along z 5, at offset 17, 14, 11 and 8, or at 7, 10, 13 and 16 when
			// mirrored, because 24 - (17 - 3i) reflects each x across the wing.
			for (i1 = 0; i1 < 4; ++i1) {
				int j1 = mirrored ? xOffset + 24 - (17 - i1 * 3) : xOffset + 17 - i1 * 3;
				this.placeBlock(worldIn, this.trimBlock, j1, 5, 5, structureBoundingBoxIn);
			}

			this.placeBlock(worldIn, this.trimBlock, l, 5, 5, structureBoundingBoxIn);
			// Plus-shaped column centred at local (12, 12), three blocks wide each way, from y 1
			// to 7.
			this.fillBlocks(worldIn, structureBoundingBoxIn, xOffset + 11, 1, 12, xOffset + 13, 7, 12, this.primaryBlock, this.primaryBlock, false);
			this.fillBlocks(worldIn, structureBoundingBoxIn, xOffset + 12, 1, 11, xOffset + 12, 7, 13, this.primaryBlock, this.primaryBlock, false);
		}
	}

	/**
	 * Draws the section between the wings, x 22 to 35 and z 0 to 20: fillBoundingBox over x 25 to
	 * 32, y 0 to 8, then four matching rows.
	 */
	private void generateRoof(World worldIn, Random randomIn, BoundingBox2 structureBoundingBoxIn) {
		if (boundsIntersect(structureBoundingBoxIn, 22, 5, 35, 17)) {
			this.fillBoundingBox(worldIn, structureBoundingBoxIn, 25, 0, 0, 32, 8, 20, false);

			// Rows at z 5, 9, 13 and 17. Each row pairs blocks around the centre line (24 with 33,
			// 25 with 32, 26 with 31), topped by a primary span over x 27 to 30 at y 6.
			for (int k = 0; k < 4; ++k) {
				this.fillBlocks(worldIn, structureBoundingBoxIn, 24, 2, 5 + k * 4, 24, 4, 5 + k * 4, this.secondaryBlock, this.secondaryBlock, false);
				this.fillBlocks(worldIn, structureBoundingBoxIn, 22, 4, 5 + k * 4, 23, 4, 5 + k * 4, this.secondaryBlock, this.secondaryBlock, false);
				this.placeBlock(worldIn, this.secondaryBlock, 25, 5, 5 + k * 4, structureBoundingBoxIn);
				this.placeBlock(worldIn, this.secondaryBlock, 26, 6, 5 + k * 4, structureBoundingBoxIn);
				this.placeBlock(worldIn, this.carpetBlock, 26, 5, 5 + k * 4, structureBoundingBoxIn);
				this.fillBlocks(worldIn, structureBoundingBoxIn, 33, 2, 5 + k * 4, 33, 4, 5 + k * 4, this.secondaryBlock, this.secondaryBlock, false);
				this.fillBlocks(worldIn, structureBoundingBoxIn, 34, 4, 5 + k * 4, 35, 4, 5 + k * 4, this.secondaryBlock, this.secondaryBlock, false);
				this.placeBlock(worldIn, this.secondaryBlock, 32, 5, 5 + k * 4, structureBoundingBoxIn);
				this.placeBlock(worldIn, this.secondaryBlock, 31, 6, 5 + k * 4, structureBoundingBoxIn);
				this.placeBlock(worldIn, this.carpetBlock, 31, 5, 5 + k * 4, structureBoundingBoxIn);
				this.fillBlocks(worldIn, structureBoundingBoxIn, 27, 6, 5 + k * 4, 30, 6, 5 + k * 4, this.primaryBlock, this.primaryBlock, false);
			}
		}
	}

	/**
	 * Draws a wall one block thick in the plane z 21, from x 15 to 42, built from horizontal
	 * primary rows whose length changes with height, then patterned and cut.
	 */
	private void generateLowerHall(World worldIn, Random randomIn, BoundingBox2 structureBoundingBoxIn) {
		if (boundsIntersect(structureBoundingBoxIn, 15, 20, 42, 21)) {
			this.fillBlocks(worldIn, structureBoundingBoxIn, 15, 0, 21, 42, 0, 21, this.primaryBlock, this.primaryBlock, false);
			this.fillBoundingBox(worldIn, structureBoundingBoxIn, 26, 1, 21, 31, 3, 21, false);
			// Row widths by height: y 12 spans 21 to 36, y 11 spans 17 to 40, y 10 spans 16 to 41,
			// and y 7 to 9 the full 15 to 42. Rows narrow again below to 21 to 36 at y 4, and y 2
			// and 3 keep only short pieces on either side of the gap at x 26 to 31.
			this.fillBlocks(worldIn, structureBoundingBoxIn, 21, 12, 21, 36, 12, 21, this.primaryBlock, this.primaryBlock, false);
			this.fillBlocks(worldIn, structureBoundingBoxIn, 17, 11, 21, 40, 11, 21, this.primaryBlock, this.primaryBlock, false);
			this.fillBlocks(worldIn, structureBoundingBoxIn, 16, 10, 21, 41, 10, 21, this.primaryBlock, this.primaryBlock, false);
			this.fillBlocks(worldIn, structureBoundingBoxIn, 15, 7, 21, 42, 9, 21, this.primaryBlock, this.primaryBlock, false);
			this.fillBlocks(worldIn, structureBoundingBoxIn, 16, 6, 21, 41, 6, 21, this.primaryBlock, this.primaryBlock, false);
			this.fillBlocks(worldIn, structureBoundingBoxIn, 17, 5, 21, 40, 5, 21, this.primaryBlock, this.primaryBlock, false);
			this.fillBlocks(worldIn, structureBoundingBoxIn, 21, 4, 21, 36, 4, 21, this.primaryBlock, this.primaryBlock, false);
			this.fillBlocks(worldIn, structureBoundingBoxIn, 22, 3, 21, 26, 3, 21, this.primaryBlock, this.primaryBlock, false);
			this.fillBlocks(worldIn, structureBoundingBoxIn, 31, 3, 21, 35, 3, 21, this.primaryBlock, this.primaryBlock, false);
			this.fillBlocks(worldIn, structureBoundingBoxIn, 23, 2, 21, 25, 2, 21, this.primaryBlock, this.primaryBlock, false);
			this.fillBlocks(worldIn, structureBoundingBoxIn, 32, 2, 21, 34, 2, 21, this.primaryBlock, this.primaryBlock, false);
			// Secondary blocks frame the gap, stepping outward from x 28 and 29 at y 4 down to x
			// 25 and 32 at y 1; the y 4 pair also extends to z 20.
			this.fillBlocks(worldIn, structureBoundingBoxIn, 28, 4, 20, 29, 4, 21, this.secondaryBlock, this.secondaryBlock, false);
			this.placeBlock(worldIn, this.secondaryBlock, 27, 3, 21, structureBoundingBoxIn);
			this.placeBlock(worldIn, this.secondaryBlock, 30, 3, 21, structureBoundingBoxIn);
			this.placeBlock(worldIn, this.secondaryBlock, 26, 2, 21, structureBoundingBoxIn);
			this.placeBlock(worldIn, this.secondaryBlock, 31, 2, 21, structureBoundingBoxIn);
			this.placeBlock(worldIn, this.secondaryBlock, 25, 1, 21, structureBoundingBoxIn);
			this.placeBlock(worldIn, this.secondaryBlock, 32, 1, 21, structureBoundingBoxIn);

			int k;

			// Tertiary diagonals are placed after the primary rows so they replace those blocks.
			// The first loop runs from x 28 and 29 at y 6 out to 22 and 35 at y 12; the second
			// runs from y 9 to 12 out to 25 and 32.
			for (k = 0; k < 7; ++k) {
				this.placeBlock(worldIn, this.tertiaryBlock, 28 - k, 6 + k, 21, structureBoundingBoxIn);
				this.placeBlock(worldIn, this.tertiaryBlock, 29 + k, 6 + k, 21, structureBoundingBoxIn);
			}

			for (k = 0; k < 4; ++k) {
				this.placeBlock(worldIn, this.tertiaryBlock, 28 - k, 9 + k, 21, structureBoundingBoxIn);
				this.placeBlock(worldIn, this.tertiaryBlock, 29 + k, 9 + k, 21, structureBoundingBoxIn);
			}

			this.placeBlock(worldIn, this.tertiaryBlock, 28, 12, 21, structureBoundingBoxIn);
			this.placeBlock(worldIn, this.tertiaryBlock, 29, 12, 21, structureBoundingBoxIn);

			// Pairs at y 8 and 9 on x 22, 20 and 18, mirrored at 35, 37 and 39.
			for (k = 0; k < 3; ++k) {
				this.placeBlock(worldIn, this.tertiaryBlock, 22 - k * 2, 8, 21, structureBoundingBoxIn);
				this.placeBlock(worldIn, this.tertiaryBlock, 22 - k * 2, 9, 21, structureBoundingBoxIn);
				this.placeBlock(worldIn, this.tertiaryBlock, 35 + k * 2, 8, 21, structureBoundingBoxIn);
				this.placeBlock(worldIn, this.tertiaryBlock, 35 + k * 2, 9, 21, structureBoundingBoxIn);
			}

			// These fillBoundingBox calls come last and cover the stepped areas outside the row
			// outline, above y 13 and at each end. For example, x 15 takes y 1 to 6, while x 23
			// and 24 take only y 1.
			this.fillBoundingBox(worldIn, structureBoundingBoxIn, 15, 13, 21, 42, 15, 21, false);
			this.fillBoundingBox(worldIn, structureBoundingBoxIn, 15, 1, 21, 15, 6, 21, false);
			this.fillBoundingBox(worldIn, structureBoundingBoxIn, 16, 1, 21, 16, 5, 21, false);
			this.fillBoundingBox(worldIn, structureBoundingBoxIn, 17, 1, 21, 20, 4, 21, false);
			this.fillBoundingBox(worldIn, structureBoundingBoxIn, 21, 1, 21, 21, 3, 21, false);
			this.fillBoundingBox(worldIn, structureBoundingBoxIn, 22, 1, 21, 22, 2, 21, false);
			this.fillBoundingBox(worldIn, structureBoundingBoxIn, 23, 1, 21, 24, 1, 21, false);
			this.fillBoundingBox(worldIn, structureBoundingBoxIn, 42, 1, 21, 42, 6, 21, false);
			this.fillBoundingBox(worldIn, structureBoundingBoxIn, 41, 1, 21, 41, 5, 21, false);
			this.fillBoundingBox(worldIn, structureBoundingBoxIn, 37, 1, 21, 40, 4, 21, false);
			this.fillBoundingBox(worldIn, structureBoundingBoxIn, 36, 1, 21, 36, 3, 21, false);
			this.fillBoundingBox(worldIn, structureBoundingBoxIn, 33, 1, 21, 34, 1, 21, false);
			this.fillBoundingBox(worldIn, structureBoundingBoxIn, 35, 1, 21, 35, 2, 21, false);
		}
	}

	/**
	 * Draws the central room, x 21 to 36 and z 22 to 36, with fillBoundingBox reaching y 23.
	 */
	private void generateCoreRoom(World worldIn, Random randomIn, BoundingBox2 structureBoundingBoxIn) {
		if (boundsIntersect(structureBoundingBoxIn, 21, 21, 36, 36)) {
			this.fillBlocks(worldIn, structureBoundingBoxIn, 21, 0, 22, 36, 0, 36, this.primaryBlock, this.primaryBlock, false);
			this.fillBoundingBox(worldIn, structureBoundingBoxIn, 21, 1, 22, 36, 23, 36, false);

			int k;

			// Four nested rings, each one block further in and one higher: k 0 at y 13 spans 21 to
			// 36, and k 3 at y 16 spans 24 to 33.
			for (k = 0; k < 4; ++k) {
				this.fillBlocks(worldIn, structureBoundingBoxIn, 21 + k, 13 + k, 21 + k, 36 - k, 13 + k, 21 + k, this.secondaryBlock, this.secondaryBlock, false);
				this.fillBlocks(worldIn, structureBoundingBoxIn, 21 + k, 13 + k, 36 - k, 36 - k, 13 + k, 36 - k, this.secondaryBlock, this.secondaryBlock, false);
				this.fillBlocks(worldIn, structureBoundingBoxIn, 21 + k, 13 + k, 22 + k, 21 + k, 13 + k, 35 - k, this.secondaryBlock, this.secondaryBlock, false);
				this.fillBlocks(worldIn, structureBoundingBoxIn, 36 - k, 13 + k, 22 + k, 36 - k, 13 + k, 35 - k, this.secondaryBlock, this.secondaryBlock, false);
			}

			// A primary platform over x 25 to 32 at y 16 sits just inside the top ring, with
			// secondary posts three blocks high at its four corners.
			this.fillBlocks(worldIn, structureBoundingBoxIn, 25, 16, 25, 32, 16, 32, this.primaryBlock, this.primaryBlock, false);
			this.fillBlocks(worldIn, structureBoundingBoxIn, 25, 17, 25, 25, 19, 25, this.secondaryBlock, this.secondaryBlock, false);
			this.fillBlocks(worldIn, structureBoundingBoxIn, 32, 17, 25, 32, 19, 25, this.secondaryBlock, this.secondaryBlock, false);
			this.fillBlocks(worldIn, structureBoundingBoxIn, 25, 17, 32, 25, 19, 32, this.secondaryBlock, this.secondaryBlock, false);
			this.fillBlocks(worldIn, structureBoundingBoxIn, 32, 17, 32, 32, 19, 32, this.secondaryBlock, this.secondaryBlock, false);
			// Each corner steps in and up toward the centre, with a carpetBlock under the upper
			// block. The four strips at y 21 then close a ring around x and z 27 to 30.
			this.placeBlock(worldIn, this.secondaryBlock, 26, 20, 26, structureBoundingBoxIn);
			this.placeBlock(worldIn, this.secondaryBlock, 27, 21, 27, structureBoundingBoxIn);
			this.placeBlock(worldIn, this.carpetBlock, 27, 20, 27, structureBoundingBoxIn);
			this.placeBlock(worldIn, this.secondaryBlock, 26, 20, 31, structureBoundingBoxIn);
			this.placeBlock(worldIn, this.secondaryBlock, 27, 21, 30, structureBoundingBoxIn);
			this.placeBlock(worldIn, this.carpetBlock, 27, 20, 30, structureBoundingBoxIn);
			this.placeBlock(worldIn, this.secondaryBlock, 31, 20, 31, structureBoundingBoxIn);
			this.placeBlock(worldIn, this.secondaryBlock, 30, 21, 30, structureBoundingBoxIn);
			this.placeBlock(worldIn, this.carpetBlock, 30, 20, 30, structureBoundingBoxIn);
			this.placeBlock(worldIn, this.secondaryBlock, 31, 20, 26, structureBoundingBoxIn);
			this.placeBlock(worldIn, this.secondaryBlock, 30, 21, 27, structureBoundingBoxIn);
			this.placeBlock(worldIn, this.carpetBlock, 30, 20, 27, structureBoundingBoxIn);
			this.fillBlocks(worldIn, structureBoundingBoxIn, 28, 21, 27, 29, 21, 27, this.primaryBlock, this.primaryBlock, false);
			this.fillBlocks(worldIn, structureBoundingBoxIn, 27, 21, 28, 27, 21, 29, this.primaryBlock, this.primaryBlock, false);
			this.fillBlocks(worldIn, structureBoundingBoxIn, 28, 21, 30, 29, 21, 30, this.primaryBlock, this.primaryBlock, false);
			this.fillBlocks(worldIn, structureBoundingBoxIn, 30, 21, 28, 30, 21, 29, this.primaryBlock, this.primaryBlock, false);
		}
	}

	/**
	 * Draws three low strips: west x 0 to 6 and east x 51 to 57 along z 21 to 57, and a south
	 * strip z 51 to 57 across x 7 to 50. Each is tested separately, so any one can be drawn alone.
	 */
	private void generateSideWings(World worldIn, Random randomIn, BoundingBox2 structureBoundingBoxIn) {
		if (boundsIntersect(structureBoundingBoxIn, 0, 21, 6, 58)) {
			this.fillBlocks(worldIn, structureBoundingBoxIn, 0, 0, 21, 6, 0, 57, this.primaryBlock, this.primaryBlock, false);
			this.fillBoundingBox(worldIn, structureBoundingBoxIn, 0, 1, 21, 6, 7, 57, false);
			this.fillBlocks(worldIn, structureBoundingBoxIn, 4, 4, 21, 6, 4, 53, this.primaryBlock, this.primaryBlock, false);

			int k;

			// Stepped outer wall: at level k the wall sits k blocks in, at y k + 1, and ends at z
			// 57 - k.
			for (k = 0; k < 4; ++k) {
				this.fillBlocks(worldIn, structureBoundingBoxIn, k, k + 1, 21, k, k + 1, 57 - k, this.secondaryBlock, this.secondaryBlock, false);
			}

			// Trim every 3 blocks from z 23 to 50 (ten blocks), then one more at z 52 beside the
			// cross-shaped pillar at (5, 52).
			for (int l1 = 23; l1 < 53; l1 += 3) {
				this.placeBlock(worldIn, this.trimBlock, 5, 5, l1, structureBoundingBoxIn);
			}

			this.placeBlock(worldIn, this.trimBlock, 5, 5, 52, structureBoundingBoxIn);

			for (k = 0; k < 4; ++k) {
				this.fillBlocks(worldIn, structureBoundingBoxIn, k, k + 1, 21, k, k + 1, 57 - k, this.secondaryBlock, this.secondaryBlock, false);
			}

			this.fillBlocks(worldIn, structureBoundingBoxIn, 4, 1, 52, 6, 3, 52, this.primaryBlock, this.primaryBlock, false);
			this.fillBlocks(worldIn, structureBoundingBoxIn, 5, 1, 51, 5, 3, 53, this.primaryBlock, this.primaryBlock, false);
		}

		if (boundsIntersect(structureBoundingBoxIn, 51, 21, 58, 58)) {
			this.fillBlocks(worldIn, structureBoundingBoxIn, 51, 0, 21, 57, 0, 57, this.primaryBlock, this.primaryBlock, false);
			this.fillBoundingBox(worldIn, structureBoundingBoxIn, 51, 1, 21, 57, 7, 57, false);
			this.fillBlocks(worldIn, structureBoundingBoxIn, 51, 4, 21, 53, 4, 53, this.primaryBlock, this.primaryBlock, false);

			int k;

			for (k = 0; k < 4; ++k) {
				this.fillBlocks(worldIn, structureBoundingBoxIn, 57 - k, k + 1, 21, 57 - k, k + 1, 57 - k, this.secondaryBlock, this.secondaryBlock, false);
			}

			for (int l1 = 23; l1 < 53; l1 += 3) {
				this.placeBlock(worldIn, this.trimBlock, 52, 5, l1, structureBoundingBoxIn);
			}

			this.placeBlock(worldIn, this.trimBlock, 52, 5, 52, structureBoundingBoxIn);
			this.fillBlocks(worldIn, structureBoundingBoxIn, 51, 1, 52, 53, 3, 52, this.primaryBlock, this.primaryBlock, false);
			this.fillBlocks(worldIn, structureBoundingBoxIn, 52, 1, 51, 52, 3, 53, this.primaryBlock, this.primaryBlock, false);
		}

		if (boundsIntersect(structureBoundingBoxIn, 0, 51, 57, 57)) {
			this.fillBlocks(worldIn, structureBoundingBoxIn, 7, 0, 51, 50, 0, 57, this.primaryBlock, this.primaryBlock, false);
			this.fillBoundingBox(worldIn, structureBoundingBoxIn, 7, 1, 51, 50, 10, 57, false);

			// Stepped wall along the south face, shortened by one at each end per level: k 0 spans
			// x 1 to 56 at y 1, and k 3 spans 4 to 53 at y 4.
			for (int k = 0; k < 4; ++k) {
				this.fillBlocks(worldIn, structureBoundingBoxIn, k + 1, k + 1, 57 - k, 56 - k, k + 1, 57 - k, this.secondaryBlock, this.secondaryBlock, false);
			}
		}
	}

	/**
	 * Draws two strips, x 7 to 13 and x 44 to 50, along z 21 to 50, and a cross strip over x 14 to
	 * 43, z 44 to 50, each up to y 10, with ledges at y 8 reaching z 53.
	 */
	private void generateSouthWall(World worldIn, Random randomIn, BoundingBox2 structureBoundingBoxIn) {
		if (boundsIntersect(structureBoundingBoxIn, 7, 21, 13, 50)) {
			this.fillBlocks(worldIn, structureBoundingBoxIn, 7, 0, 21, 13, 0, 50, this.primaryBlock, this.primaryBlock, false);
			this.fillBoundingBox(worldIn, structureBoundingBoxIn, 7, 1, 21, 13, 10, 50, false);
			this.fillBlocks(worldIn, structureBoundingBoxIn, 11, 8, 21, 13, 8, 53, this.primaryBlock, this.primaryBlock, false);

			// Stepped wall rising from y 5 to 8 as it moves in from x 7 to 10, running from z 21
			// through 54.
			for (int k = 0; k < 4; ++k) {
				this.fillBlocks(worldIn, structureBoundingBoxIn, k + 7, k + 5, 21, k + 7, k + 5, 54, this.secondaryBlock, this.secondaryBlock, false);
			}

			// Nine trim blocks at z 21, 24, ... 45.
			for (int l1 = 21; l1 <= 45; l1 += 3) {
				this.placeBlock(worldIn, this.trimBlock, 12, 9, l1, structureBoundingBoxIn);
			}
		}

		if (boundsIntersect(structureBoundingBoxIn, 44, 21, 50, 54)) {
			this.fillBlocks(worldIn, structureBoundingBoxIn, 44, 0, 21, 50, 0, 50, this.primaryBlock, this.primaryBlock, false);
			this.fillBoundingBox(worldIn, structureBoundingBoxIn, 44, 1, 21, 50, 10, 50, false);
			this.fillBlocks(worldIn, structureBoundingBoxIn, 44, 8, 21, 46, 8, 53, this.primaryBlock, this.primaryBlock, false);

			int k;

			for (k = 0; k < 4; ++k) {
				this.fillBlocks(worldIn, structureBoundingBoxIn, 50 - k, k + 5, 21, 50 - k, k + 5, 54, this.secondaryBlock, this.secondaryBlock, false);
			}

			for (int l1 = 21; l1 <= 45; l1 += 3) {
				this.placeBlock(worldIn, this.trimBlock, 45, 9, l1, structureBoundingBoxIn);
			}
		}

		if (boundsIntersect(structureBoundingBoxIn, 8, 44, 49, 54)) {
			this.fillBlocks(worldIn, structureBoundingBoxIn, 14, 0, 44, 43, 0, 50, this.primaryBlock, this.primaryBlock, false);
			this.fillBoundingBox(worldIn, structureBoundingBoxIn, 14, 1, 44, 43, 10, 50, false);

			// Trim every 3 blocks from x 12 to 45 along z 45 and 52. Of those twelve x values, six
			// (12, 18, 24, 33, 39, 45) also get a pattern rising from y 9 to y 12 at z 48 and 49,
			// which leaves 27 and 30 plain in the middle.
			for (int k = 12; k <= 45; k += 3) {
				this.placeBlock(worldIn, this.trimBlock, k, 9, 45, structureBoundingBoxIn);
				this.placeBlock(worldIn, this.trimBlock, k, 9, 52, structureBoundingBoxIn);

				if (k == 12 || k == 18 || k == 24 || k == 33 || k == 39 || k == 45) {
					this.placeBlock(worldIn, this.trimBlock, k, 9, 47, structureBoundingBoxIn);
					this.placeBlock(worldIn, this.trimBlock, k, 9, 50, structureBoundingBoxIn);
					this.placeBlock(worldIn, this.trimBlock, k, 10, 45, structureBoundingBoxIn);
					this.placeBlock(worldIn, this.trimBlock, k, 10, 46, structureBoundingBoxIn);
					this.placeBlock(worldIn, this.trimBlock, k, 10, 51, structureBoundingBoxIn);
					this.placeBlock(worldIn, this.trimBlock, k, 10, 52, structureBoundingBoxIn);
					this.placeBlock(worldIn, this.trimBlock, k, 11, 47, structureBoundingBoxIn);
					this.placeBlock(worldIn, this.trimBlock, k, 11, 50, structureBoundingBoxIn);
					this.placeBlock(worldIn, this.trimBlock, k, 12, 48, structureBoundingBoxIn);
					this.placeBlock(worldIn, this.trimBlock, k, 12, 49, structureBoundingBoxIn);
				}
			}

			// Face at z 54: three primary rows narrowing by one on each side per level (8 to 49 at
			// y 5, 10 to 47 at y 7), then a secondary row at y 8, then the y 8 ledge over x 14 to
			// 43 from z 44 to 53.
			for (int l1 = 0; l1 < 3; ++l1) {
				this.fillBlocks(worldIn, structureBoundingBoxIn, 8 + l1, 5 + l1, 54, 49 - l1, 5 + l1, 54, this.primaryBlock, this.primaryBlock, false);
			}

			this.fillBlocks(worldIn, structureBoundingBoxIn, 11, 8, 54, 46, 8, 54, this.secondaryBlock, this.secondaryBlock, false);
			this.fillBlocks(worldIn, structureBoundingBoxIn, 14, 8, 44, 43, 8, 53, this.primaryBlock, this.primaryBlock, false);
		}
	}

	/**
	 * Draws two strips, x 14 to 20 and x 37 to 43, along z 21 to 43, and a cross strip over x 21
	 * to 36, z 37 to 43, each up to y 14 with a ledge at y 12.
	 */
	private void generateNorthWings(World worldIn, Random randomIn, BoundingBox2 structureBoundingBoxIn) {
		if (boundsIntersect(structureBoundingBoxIn, 14, 21, 20, 43)) {
			this.fillBlocks(worldIn, structureBoundingBoxIn, 14, 0, 21, 20, 0, 43, this.primaryBlock, this.primaryBlock, false);
			// fillBoundingBox starts at z 22, leaving the z 21 face to the secondary row at y 12
			// and to the stepped wall.
			this.fillBoundingBox(worldIn, structureBoundingBoxIn, 14, 1, 22, 20, 14, 43, false);
			this.fillBlocks(worldIn, structureBoundingBoxIn, 18, 12, 22, 20, 12, 39, this.primaryBlock, this.primaryBlock, false);
			this.fillBlocks(worldIn, structureBoundingBoxIn, 18, 12, 21, 20, 12, 21, this.secondaryBlock, this.secondaryBlock, false);

			int k;

			// Stepped wall climbing from y 9 to 12 as it moves in from x 14 to 17, with each level
			// ending one block earlier in z (43 - k).
			for (k = 0; k < 4; ++k) {
				this.fillBlocks(worldIn, structureBoundingBoxIn, k + 14, k + 9, 21, k + 14, k + 9, 43 - k, this.secondaryBlock, this.secondaryBlock, false);
			}

			// Six trim blocks at x 19, y 13, on z 23, 26, ... 39.
			for (int l1 = 23; l1 <= 39; l1 += 3) {
				this.placeBlock(worldIn, this.trimBlock, 19, 13, l1, structureBoundingBoxIn);
			}
		}

		if (boundsIntersect(structureBoundingBoxIn, 37, 21, 43, 43)) {
			this.fillBlocks(worldIn, structureBoundingBoxIn, 37, 0, 21, 43, 0, 43, this.primaryBlock, this.primaryBlock, false);
			this.fillBoundingBox(worldIn, structureBoundingBoxIn, 37, 1, 22, 43, 14, 43, false);
			this.fillBlocks(worldIn, structureBoundingBoxIn, 37, 12, 22, 39, 12, 39, this.primaryBlock, this.primaryBlock, false);
			this.fillBlocks(worldIn, structureBoundingBoxIn, 37, 12, 21, 39, 12, 21, this.secondaryBlock, this.secondaryBlock, false);

			int k;

			for (k = 0; k < 4; ++k) {
				this.fillBlocks(worldIn, structureBoundingBoxIn, 43 - k, k + 9, 21, 43 - k, k + 9, 43 - k, this.secondaryBlock, this.secondaryBlock, false);
			}

			for (int l1 = 23; l1 <= 39; l1 += 3) {
				this.placeBlock(worldIn, this.trimBlock, 38, 13, l1, structureBoundingBoxIn);
			}
		}

		if (boundsIntersect(structureBoundingBoxIn, 15, 37, 42, 43)) {
			this.fillBlocks(worldIn, structureBoundingBoxIn, 21, 0, 37, 36, 0, 43, this.primaryBlock, this.primaryBlock, false);
			this.fillBoundingBox(worldIn, structureBoundingBoxIn, 21, 1, 37, 36, 14, 43, false);
			this.fillBlocks(worldIn, structureBoundingBoxIn, 21, 12, 37, 36, 12, 39, this.primaryBlock, this.primaryBlock, false);

			// Stepped wall along z 43 - k, narrowing from x 15 to 42 at y 9 to x 18 to 39 at y 12.
			for (int k = 0; k < 4; ++k) {
				this.fillBlocks(worldIn, structureBoundingBoxIn, 15 + k, k + 9, 43 - k, 42 - k, k + 9, 43 - k, this.secondaryBlock, this.secondaryBlock, false);
			}

			// Six trim blocks at x 21, 24, ... 36 along z 38.
			for (int l1 = 21; l1 <= 36; l1 += 3) {
				this.placeBlock(worldIn, this.trimBlock, l1, 13, 38, structureBoundingBoxIn);
			}
		}
	}
}

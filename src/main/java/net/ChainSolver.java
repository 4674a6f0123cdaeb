/*
 * Collects the group of connected blocks reached from a start position and direction on a board,
 * capped at twelve entries, along with the positions where that group ends. The constructor fixes
 * the start, the working direction and the first target. isValid clears both lists, rebuilds them
 * and reports whether the group is acceptable. extendChain and checkAllDirections recurse into
 * each other to grow the group, and getChain and getEnds expose the result afterwards.
 */
package net;

import java.util.List;

public class ChainSolver {
	private final World board;
	private final GridPosition start, target;
	private final Direction direction;

	private final List<GridPosition> chain = Lists.newList();
	private final List<GridPosition> ends = Lists.newList();

	/**
	 * When isEnd is true, the target is one step along direction and direction is kept; otherwise
	 * the stored direction becomes StackUtil2.getTag(direction), while the target is two steps
	 * along the passed direction.
	 */
	public ChainSolver(World board, GridPosition start, Direction direction, boolean isEnd) {
		this.board = board;
		this.start = start;
		if (isEnd) {
			this.direction = direction;
			this.target = BlockPosUtil.step(start, direction);
		} else {
			this.direction = StackUtil2.getTag(direction);
			this.target = BlockPosUtil.step(start, direction, 2);
		}
	}

	public boolean isValid() {
		ListUtil2.clear(chain);
		ListUtil2.clear(ends);
		Block initial = BlockStateUtil3.blockOf(WorldFacade.getChunkData(board, target));
		// If tryPlace rejects the target, it is accepted on its own only when its tick delay is 1,
		// leaving it as the single end with an empty chain.
		if (!Lookups.tryPlace(initial, board, target, direction, false))
			if (ItemHelper3.getTickDelay(initial) == 1) {
				ListUtil2.add(ends, target);
				return true;
			} else
				return false;
		if (!extendChain(target))
			return false;
		
		// The size is re-read on every pass, so entries appended by checkAllDirections during the
		// loop are visited too.
		for (int i = 0; i < ListUtil2.size(chain); i++) {
			GridPosition pos = ListUtil2.get(chain, i);
			if (BlockStateUtil3.blockOf(WorldFacade.getChunkData(board, pos)) != Blocks.CHAIN)
				continue;

			if (!checkAllDirections(pos)) {
				return false;
			}
		}
		return true;
	}

	private boolean checkAllDirections(GridPosition pos) {
		for (Direction diry : Direction.values()) {
			// Skips each direction whose getEnchantments value equals that of the working
			// direction.
			if (StackUtil2.getEnchantments(diry) == StackUtil2.getEnchantments(direction))
				continue;
			if (!extendChain(BlockPosUtil.step(pos, diry)))
				return false;
		}
		return true;
	}

	private boolean extendChain(GridPosition nextPos) {
		final Block next = BlockStateUtil3.blockOf(WorldFacade.getChunkData(board, nextPos));
		// Air, rejected blocks, the start and positions already in the chain add nothing and count
		// as success, which keeps the recursion from revisiting entries.
		if (ItemHelper3.getMaterial(next) == BlockMaterial.AIR)
			return true;
		if (!Lookups.tryPlace(next, board, nextPos, direction, false))
			return true;
		if (nextPos.equals(start))
			return true;
		if (ListUtil2.contains(chain, nextPos))
			return true;
		int reach = 1;
		// With 11 entries, a reach of 1 passes (12) but a reach of 2 fails (13).
		if (reach + ListUtil2.size(chain) > 12)
			return false;

		Block currentBlock = next;
		// Counts consecutive Blocks.CHAIN positions from nextPos along
		// StackUtil2.getTag(direction), stopping at air, a rejected block or the start.
		while (currentBlock == Blocks.CHAIN) {
			GridPosition current = BlockPosUtil.step(nextPos, StackUtil2.getTag(direction), reach);
			currentBlock = BlockStateUtil3.blockOf(WorldFacade.getChunkData(board, current));
			if (ItemHelper3.getMaterial(currentBlock) == BlockMaterial.AIR)
				break;
			if (!Lookups.tryPlace(currentBlock, board, current, direction, false))
				break;
			if (current.equals(start))
				break;
			reach++;
			if (reach + ListUtil2.size(chain) > 12)
				return false;
		}

		int shift = 0;
		// Appends that run farthest first, so nextPos lands last; shift counts the entries added
		// by this call.
		for (int offset = reach - 1; offset >= 0; offset--) {
			ListUtil2.add(chain, BlockPosUtil.step(nextPos, StackUtil2.getTag(direction), offset));
			shift++;
		}
		for (int progress = 1;; progress++) {
			GridPosition pos = BlockPosUtil.step(nextPos, direction, progress);
			int endIndex = ListUtil2.indexOf(chain, pos);
			if (endIndex > -1) {
				// Loopback found, finish chain and check connections
				rotateChain(shift, endIndex);

				// After rotation, indices 0 through endIndex+shift cover the earlier prefix, this
				// call's entries and the entry that was looped back to.
				for (int i = 0; i <= endIndex + shift; i++) {
					GridPosition position = ListUtil2.get(chain, i);
					if (BlockStateUtil3.blockOf(WorldFacade.getChunkData(board, position)) != Blocks.CHAIN)
						continue;
					if (!checkAllDirections(position)) {
						return false;
					}
				}
				return true;
			}
			Block block = BlockStateUtil3.blockOf(WorldFacade.getChunkData(board, pos));
			if (ItemHelper3.getMaterial(block) == BlockMaterial.AIR)
				return true;
			if (!Lookups.tryPlace(block, board, pos, direction, true))
				return false;
			if (pos.equals(start))
				return false;
			if (ItemHelper3.getTickDelay(block) == 1) {
				ListUtil2.add(ends, pos);
				return true;
			}
			if (ListUtil2.size(chain) >= 12)
				return false;
			ListUtil2.add(chain, pos);
			shift++;
		}
	}

	/**
	 * Moves the last shift entries in front of the entry at endIndex; for example, [A,B,C,D,E]
	 * with shift 2 and endIndex 1 becomes [A,D,E,B,C].
	 */
	private void rotateChain(int shift, int endIndex) {
		List<GridPosition> tail = Lists.newList();
		List<GridPosition> head = Lists.newList();
		List<GridPosition> mid = Lists.newList();
		ListUtil2.addAll(tail, ListUtil2.subList(chain, 0, endIndex));
		ListUtil2.addAll(head, ListUtil2.subList(chain, ListUtil2.size(chain) - shift, ListUtil2.size(chain)));
		ListUtil2.addAll(mid, ListUtil2.subList(chain, endIndex, ListUtil2.size(chain) - shift));
		ListUtil2.clear(chain);
		ListUtil2.addAll(chain, tail);
		ListUtil2.addAll(chain, head);
		ListUtil2.addAll(chain, mid);
	}

	/**
	 * Returns the field itself, which each isValid call clears and refills.
	 */
	public List<GridPosition> getChain() {
		return chain;
	}

	public List<GridPosition> getEnds() {
		return ends;
	}
}

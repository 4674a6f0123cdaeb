/*
 * Static pass-through layer over Block, BlockState2 and ItemStack: almost every method forwards
 * its arguments unchanged to one Block instance or static method and returns the result, so
 * behaviour, null handling and exceptions are those of the called method. Several methods call the
 * same target (for example getDefaultState, defaultStateOf and getHeldStack), and many names
 * differ from the call they make, so callers should go by the target call rather than the name.
 * The only state is a static String array, keys, created when the class loads and read by
 * placeBlock and onRightClick; placeBlock can replace it depending on Logger2. allowsSpawn and
 * blocksMovement read the block's material instead of asking the block itself.
 */
package net;

import java.util.List;
import java.util.Random;

public class ItemHelper3
{
	/**
	 * Shared by every caller; the only writer is setKeys, which the static initializer and
	 * placeBlock also use.
	 */
	private static String[] keys;

	static
	{
		// keys has no initializer, so on first class load this check passes and a new String[5]
		// whose five slots are all null is stored.
		if (getKeys() == null)
		{
			setKeys( new String[5] );
		}
	}

	/**
	 * Whether a player may stand in the block when it spawns: nothing solid and no liquid.
	 */
	public static boolean allowsSpawn( Block block )
	{
		// Both tests read the same material; for example, a material that is neither solid nor
		// liquid gives true, a liquid gives false even though it is not solid, and a solid one
		// gives false.
		return !block.getMaterial().isSolid() && !block.getMaterial().isLiquid();
	}

	public static BlockState2 getHeldStack( Block block )
	{
		return block.getDefaultState();
	}

	public static BlockState2 withVariant( Block block, BlockVariant variant )
	{
		// Starts from the block's default state, not from a state passed in, and sets
		// PrismarineBlock.VARIANT on it whichever block is given.
		return BlockStateUtil3.withProperty( block.getDefaultState(), PrismarineBlock.VARIANT, variant );
	}

	public static Item findSlot( Block block, BlockState2 backState )
	{
		// Returns the block's map colour for the state, typed as Item.
		return block.getMapColor( backState );
	}

	public static Block fromId( BlockBase blockBase )
	{
		// fromId, fromState and getBlockFromItem all make this same static call.
		return Block.getBlockFromItem( blockBase );
	}

	public static Direction getEntityTargetFacing( GridPosition entityVec )
	{
		return Block.getEntityTargetFacing( entityVec );
	}

	public static boolean canPlace( Block block, World world, GridPosition pos )
	{
		// Returns whether the block counts as a ladder at that position.
		return block.isLadder( world, pos );
	}

	public static BlockState2 placeBlock( Block block, World world, GridPosition pos, Direction face, float x, float y, float z, int var, LivingCreature entity )
	{
		getKeys();

		// The placement state is worked out before the keys check, so the returned state does not
		// depend on that check.
		BlockState2 stack = block.getStateForPlacement( world, pos, face, x, y, z, var, entity );

		// Each time Logger2 reports no log keys, keys is replaced by a new two-slot array of
		// nulls, and the array stored before is no longer held here.
		if (Logger2.getLogKeys() == null)
		{
			setKeys( new String[2] );
		}

		return stack;
	}

	public static void updateBlock( Block block, World world, GridPosition pos, BlockState2 newState, LivingCreature entity, ItemStack stack )
	{
		block.onBlockHarvested( world, pos, newState, entity, stack );
	}

	public static float getBlockHardness( Block block, World world, GridPosition pos )
	{
		// Returns the blast resistance at the position, not the hardness.
		return block.getBlastResistance( world, pos );
	}

	public static boolean isEnabled( Block block )
	{
		return block.isOpaque();
	}

	public static int getMeta( Block block )
	{
		// Returns the block's numeric id through the static Block.getId; the two-argument getMeta
		// returns state metadata instead.
		return Block.getId( block );
	}

	public static boolean isSolid( Block block )
	{
		return block.isFullBlock();
	}

	public static boolean isLiquid( Block block )
	{
		// Returns isOpaqueCube, while isSolid and isFullCube both return isFullBlock.
		return block.isOpaqueCube();
	}

	public static BlockMaterial getMaterial( Block block )
	{
		return block.getMaterial();
	}

	/**
	 * The render layer of a block held as Block3.
	 */
	public static RenderLayer getMaterial( Block3 block )
	{
		// Casts to Block before asking for the render layer, so a Block3 that is not a Block
		// throws ClassCastException.
		return ((Block) block).getRenderLayer();
	}

	public static int getLightOpacity( Block block )
	{
		// Returns the render type as an int.
		return block.getRenderType();
	}

	public static BlockState2 stackFromId( Block block, int id )
	{
		return block.getStateFromMeta( id );
	}

	public static void updateAccess( Block block, WorldView worldView, GridPosition pos )
	{
		block.onBlockPlacedBy( worldView, pos );
	}

	public static BoundingBox3 getShapeAt( Block block, World world, GridPosition pos, BlockState2 state )
	{
		return block.getSelectedBoundingBox( world, pos, state );
	}

	public static int getMaxStackSize( Block block, BlockState2 state )
	{
		// Same call as getMeta(Block, BlockState2): both return the metadata of the given state.
		return block.getMetaFromState( state );
	}

	public static void applyDamage( Block block, World world, GridPosition pos, BlockState2 state, Entity4 entity )
	{
		block.onFallenUpon( world, pos, state, entity );
	}

	public static Block fromName( String name )
	{
		return Block.getBlockByName( name );
	}

	public static Block byId( int id )
	{
		return Block.getBlockById( id );
	}

	public static BlockBase getBlockBaseAt( Block block, World world, GridPosition pos )
	{
		return block.getPickBlock( world, pos );
	}

	public static boolean isReplaceable( Block block )
	{
		return block.isReplaceable();
	}

	public static int getLightValueAt( Block block, World world, GridPosition pos )
	{
		return block.getBlockBrightness( world, pos );
	}

	public static boolean hasBlockEntity( Block block )
	{
		// True for any block that implements Connectable; isTicking makes the same test.
		return block instanceof Connectable;
	}

	public static int getStateId( BlockState2 state )
	{
		return Block.getStateId( state );
	}

	public static float getBreakProgress( Block block, PlayerEntity player, World world, GridPosition pos )
	{
		// Same call, with the same arguments, as getBreakSpeed.
		return block.getPlayerRelativeBlockHardness( player, world, pos );
	}

	public static double getMinX( Block block )
	{
		return block.getMinX();
	}

	public static double getMaxX( Block block )
	{
		return block.getMaxX();
	}

	public static double getMinY( Block block )
	{
		return block.getMinY();
	}

	public static double getMaxY( Block block )
	{
		return block.getMaxY();
	}

	public static double getMinZ( Block block )
	{
		return block.getMinZ();
	}

	public static int getTickRate( Block block )
	{
		// getTickRate and getOpacity both return the light opacity.
		return block.getLightOpacity();
	}

	public static BlockState2 stateById( int id )
	{
		return Block.getStateById( id );
	}

	public static boolean canPlaceAt( Block block, World world, GridPosition pos )
	{
		// Same solidity check as canHarvest; both return isSolidAt for the position.
		return block.isSolidAt( world, pos );
	}

	public static boolean canHarvest( Block block, World world, GridPosition pos )
	{
		return block.isSolidAt( world, pos );
	}

	public static float getBreakSpeed( Block block, PlayerEntity player, World world, GridPosition pos )
	{
		return block.getPlayerRelativeBlockHardness( player, world, pos );
	}

	public static void onStartBreak( Block block, World world, GridPosition pos, PlayerEntity player )
	{
		// onStartBreak and onSensorTrigger both end in onBlockClicked.
		block.onBlockClicked( world, pos, player );
	}

	public static void onBreak( Block block, World world, GridPosition pos, BlockState2 state, PlayerEntity player )
	{
		block.onPlayerDestroy( world, pos, state, player );
	}

	public static void onBlockInteract( Block block, World world, PlayerEntity player, GridPosition pos, BlockState2 state, BlockEntity model )
	{
		// Same harvestBlock call as onInteract.
		block.harvestBlock( world, player, pos, state, model );
	}

	public static int getTintColor( Block block, WorldView world, GridPosition pos, int tintIndex )
	{
		return block.getColorAt( world, pos, tintIndex );
	}

	public static int getBrightness( Block block, BlockState2 state )
	{
		return block.getLightLevel();
	}

	public static BlockBase getItem( ItemStack stack )
	{
		return stack.getItem();
	}

	public static CreativeTabs getGroup( Block block )
	{
		return block.getCreativeTabOf();
	}

	public static void addVariants( Block block, BlockBase blockBase, CreativeTabs group, List list )
	{
		block.getSubBlocks( blockBase, group, list );
	}

	public static int getOpacity( Block block )
	{
		return block.getLightOpacity();
	}

	public static boolean isFullCube( Block block )
	{
		return block.isFullBlock();
	}

	public static double getMaxZ( Block block )
	{
		return block.getMaxZ();
	}

	public static int getDroppedMeta( Block block, BlockState2 state )
	{
		return block.damageDropped( state );
	}

	public static void onDisplayTick( Block block, World world, GridPosition pos, BlockState2 state, Random rand )
	{
		block.randomDisplayTick( world, pos, state, rand );
	}

	public static boolean blocksMovement( Block block )
	{
		// Reads the flag from the material, as allowsSpawn does, rather than from the block.
		return block.getMaterial().blocksMovement();
	}

	public static BlockStateContainer getInfo( Block block )
	{
		return block.getStateContainer();
	}

	public static boolean canProvidePower( Block block )
	{
		return block.canProvidePower();
	}

	public static BlockState2 getActualState( Block block, BlockState2 state, WorldView view, GridPosition pos )
	{
		return block.getActualState( state, view, pos );
	}

	public static boolean hasComparatorOutput( Block block )
	{
		return block.hasComparatorOutput();
	}

	public static String getTranslationKey( Block block )
	{
		return block.getUnlocalizedKey();
	}

	public static void onRemoved( Block block, World world, GridPosition pos, BlockState2 state )
	{
		block.onBlockRemoved( world, pos, state );
	}

	public static void onBreak( Block block, World world, GridPosition pos, BlockState2 state )
	{
		// This overload, without a player, calls breakBlock, while the five-argument onBreak with
		// a player calls onPlayerDestroy, so the overload chosen decides which hook runs.
		block.breakBlock( world, pos, state );
	}

	public static void onSensorTrigger( Block block, World world, GridPosition pos, PlayerEntity entity )
	{
		block.onBlockClicked( world, pos, entity );
	}

	public static void onNeighborChange( Block block, World world, GridPosition pos, BlockState2 state, PlayerEntity entity )
	{
		block.onEntityInside( world, pos, state, entity );
	}

	public static void onBlockUpdate( Block block, World world, GridPosition pos, BlockState2 state )
	{
		block.onBlockAdded( world, pos, state );
	}

	public static void onInteract( Block block, World world, PlayerEntity entity, GridPosition pos, BlockState2 state, BlockEntity model )
	{
		block.harvestBlock( world, entity, pos, state, model );
	}

	public static boolean onRightClick( Block block, World world, GridPosition pos, BlockState2 stack, PlayerEntity entity, Direction face, float x, float y, float z )
	{
		// keys is read before the block handles the activation, so a setKeys made during
		// onBlockActivated does not change the check below.
		String[] arr = getKeys();

		// Activation runs whether or not keys is null, and its result is returned unchanged either
		// way.
		boolean res = block.onBlockActivated( world, pos, stack, entity, face, x, y, z );

		// After class load keys is non-null, so this branch is reached only after setKeys(null)
		// has been called.
		if (arr == null)
		{
			Logger2.logWarning( "q4Ri4b" );
		}

		return res;
	}

	public static void onStepOn( Block block, World world, GridPosition pos )
	{
		block.onBlockExplosion( world, pos );
	}

	public static void onScheduled( Block block, World world, GridPosition pos, BlockState2 state, Random rand )
	{
		block.randomTick( world, pos, state, rand );
	}

	public static boolean isTranslucent( Block block )
	{
		return block.isCollisionEnabled();
	}

	public static void onTick( Block block, World world, GridPosition pos, BlockState2 state, Random rand )
	{
		block.scheduledTick( world, pos, state, rand );
	}

	public static boolean isSameBlock( Block block, Block otherBlock )
	{
		return Block.isSameBlock( block, otherBlock );
	}

	public static boolean onEvent( Block block, World world, GridPosition pos, BlockState2 state, int oldState, int stack )
	{
		return block.receiveClientEvent( world, pos, state, oldState, stack );
	}

	public static String getName( Block block )
	{
		return block.getLocalizedName();
	}

	public static int getWeakPower( Block block, WorldView worldView, GridPosition pos )
	{
		return block.getWeakPower( worldView, pos );
	}

	public static int getFlammability( Block block, BlockState2 model )
	{
		// Returns the colour multiplier for the state.
		return block.getColorMultiplier( model );
	}

	public static boolean isAir( Block block )
	{
		// Returns whether the block is a normal cube.
		return block.isNormalCube();
	}

	public static boolean isPowered( Block block, WorldView model, GridPosition typeName )
	{
		return block.isPassable( model, typeName );
	}

	public static float getDamageResistance( Block block, Entity4 entity )
	{
		return block.getPlayerHardness( entity );
	}

	public static boolean canApplyEffect( Block block, Explosion explosion )
	{
		return block.canEntitySpawn( explosion );
	}

	public static void onFall( Block block, World world, GridPosition pos, BlockState2 state, float multiplier, int death )
	{
		block.dropBlockWithChance( world, pos, state, multiplier, death );
	}

	public static void onEffect( Block block, World world, GridPosition pos, Explosion explosion )
	{
		block.onExploded( world, pos, explosion );
	}

	public static void onProjectile( Block block, World world, Entity4 entity )
	{
		block.slowEntity( world, entity );
	}

	public static void onDamage( Block block, World world, GridPosition pos, Entity4 entity )
	{
		block.onEntityWalk( world, pos, entity );
	}

	public static void onExplode( Block block, World world, GridPosition pos, Entity4 entity, float death )
	{
		block.onLanded( world, pos, entity, death );
	}

	public static void initialize()
	{
		// Registers every block through Block.registerAll; this method keeps no flag, so each call
		// makes that call again.
		Block.registerAll();
	}

	public static boolean canConnect( Block block )
	{
		return block.isTickable();
	}

	public static int getStrongPowerSide( Block block, WorldView worldView, GridPosition pos, BlockState2 state, Direction mode )
	{
		// Forwards to the side-specific weak power, with the same direction.
		return block.getWeakPowerSide( worldView, pos, state, mode );
	}

	public static int getTickDelay( Block block )
	{
		return block.getPushReaction();
	}

	public static BoundingBox3 getCollisionShape( Block block, World world, GridPosition pos )
	{
		return block.getCollisionBoundingBox( world, pos );
	}

	public static boolean canConnectTo( Block block, WorldView view, GridPosition pos, Direction side )
	{
		return block.isSideSupported( view, pos, side );
	}

	public static int getWeakOutput( Block block, WorldView worldView, GridPosition pos )
	{
		return block.getSignalStrength( worldView, pos );
	}

	public static EnumBlockRenderType getContainer( Block block )
	{
		return block.getOffsetType();
	}

	public static int getStrongPower( Block block, WorldView worldView, GridPosition pos, int page )
	{
		// Same getColorAt call as getTintColor, with page used as the tint index.
		return block.getColorAt( worldView, pos, page );
	}

	public static void dispose( Block block )
	{
		// Calls onBlockLoaded on the block and releases nothing here.
		block.onBlockLoaded();
	}

	public static BlockState2 getDrop( Block block, BlockState2 state )
	{
		// Returns the block's rotation of the given state.
		return block.rotateState( state );
	}

	public static float getSpeedFactor( Block block )
	{
		// Returns the block's speed factor as a float.
		return block.getSpeedFactor();
	}

	public static boolean isFalling( Block block )
	{
		return block.isSolid();
	}

	public static boolean isLadder( Block block )
	{
		return block.isFlammable();
	}

	public static void onPowerChange( Block block, World world, GridPosition pos, BlockState2 state, int id )
	{
		block.dropExperience( world, pos, state, id );
	}

	public static void onBlockChange( Block block, World view, GridPosition pos, BlockState2 state, Block neighbor )
	{
		block.onNeighborChange( view, pos, state, neighbor );
	}

	public static boolean isValidFor( Block block, BlockState2 type, boolean from )
	{
		return block.shouldRenderFace( type, from );
	}

	public static RayTraceResult rayTrace( Block block, World world, GridPosition pos, Vec3 from, Vec3 to )
	{
		return block.collisionRayTrace( world, pos, from, to );
	}

	public static void addCollision( Block block, World world, GridPosition pos, BlockState2 state, BoundingBox3 clip, List boxes, Entity4 entity )
	{
		block.addCollisionBoxes( world, pos, state, clip, boxes, entity );
	}

	public static Vec3 clip( Block block, World world, GridPosition pos, Entity4 entity, Vec3 hit )
	{
		return block.modifyCollisionRay( world, pos, entity, hit );
	}

	public static boolean onUse( Block block, World world, GridPosition pos, Direction mode, ItemStack stack )
	{
		return block.canConnectToward( world, pos, mode, stack );
	}

	public static int getComparatorOutput( Block block, WorldView view, GridPosition pos, BlockState2 state, Direction mode )
	{
		return block.getStrongPower( view, pos, state, mode );
	}

	public static boolean canSurvive( Block block, World world, GridPosition pos, Direction side )
	{
		return block.isWithinFace( world, pos, side );
	}

	public static void emitParticles( World world, GridPosition pos, ItemStack stack )
	{
		Block.spawnItemEntity( world, pos, stack );
	}

	public static boolean isPassable( Block block )
	{
		// Returns getDrops as the boolean result.
		return block.getDrops();
	}

	public static void setKeys( String[] keys )
	{
		// Replaces the array for every caller at once; null is accepted, and onRightClick then
		// logs its warning.
		ItemHelper3.keys = keys;
	}

	public static String[] getKeys()
	{
		// Returns the stored array itself, so writes into its slots are seen by every later
		// caller.
		return keys;
	}

	public static BlockState2 getDefaultState( Block block )
	{
		return block.getDefaultState();
	}

	public static BlockState2 defaultStateOf( Block block )
	{
		// Same as getDefaultState and getHeldStack.
		return block.getDefaultState();
	}

	public static BlockState2 stateFor( Block block, int meta )
	{
		return block.getStateFromMeta( meta );
	}

	public static BlockState2 getStateFromMeta( Block block, int meta )
	{
		// Same call as stateFor and stackFromId.
		return block.getStateFromMeta( meta );
	}

	public static boolean isTicking( Block block )
	{
		return block instanceof Connectable;
	}

	public static boolean hasTileEntity( Block block )
	{
		return block.hasTileEntity();
	}

	public static int stackToId( BlockState2 state )
	{
		// stackToId matches getStateId, and createStack matches stateById; each pair makes the
		// same static call.
		return Block.getStateId( state );
	}

	public static BlockState2 createStack( int id )
	{
		return Block.getStateById( id );
	}

	public static Block fromState( BlockBase item )
	{
		return Block.getBlockFromItem( item );
	}

	public static Block getBlockFromItem( BlockBase item )
	{
		return Block.getBlockFromItem( item );
	}

	public static int getMeta( Block block, BlockState2 state )
	{
		// Unlike getMeta(Block), which returns the block id, this returns the metadata of the
		// given state.
		return block.getMetaFromState( state );
	}
}

package net;

/**
 * The block-state properties the doors, beds, pistons and cauldrons share: the way they face,
 * which half of a door (HALF) or part of a bed (PART) a block is, the side a door hangs on, whether
 * a bed is taken, the kind of piston and whether its arm is the short one, and whether the
 * cauldron holds water.
 */
public class BlockProperties {
	public static final PropertyDirection FACING = DirectionalBlock.FACING;
	public static final EnumNameIndex<DoorHalf> HALF = PropertyFactory.createFiltered("half", DoorHalf.class, half -> half == DoorHalf.UPPER || half == DoorHalf.LOWER);
	public static final EnumNameIndex<DoorHalf> PART = PropertyFactory.createFiltered("part", DoorHalf.class, half -> half == DoorHalf.HEAD || half == DoorHalf.FOOT);
	public static final EnumNameIndex<DoorHinge> HINGE = PropertyFactory.create("hinge", DoorHinge.class);
	public static final EnumNameIndex<PistonType> TYPE = PropertyFactory.create("type", PistonType.class);
	public static final Property2 OCCUPIED = PropertyFactory.create("occupied");
	public static final Property2 SHORT = PropertyFactory.create("short");
	public static final Property2 WATERLOGGED = PropertyFactory.create("waterlogged");
}

package net;

/**
 * What stands behind an entity or a command sender and acts for it; an entity on its own has none.
 * Under the same name, the items the achievements table shows as icons (see EntryTable, and
 * BlockHolder for the blocks).
 */
public class ItemHolder {
    public static BlockBase rootIcon;
    public static BlockBase charlieIcon;
    public static BlockBase echoIcon;
    public static BlockBase foxtrotIcon;
    public static BlockBase golfIcon;
    public static BlockBase hotelIcon;
    public static BlockBase indiaIcon;
    public static BlockBase julietIcon;
    public static BlockBase limaIcon;
    public static BlockBase mikeIcon;
    public static BlockBase novemberIcon;
    public static BlockBase oscarIcon;
    public static BlockBase papaIcon;
    public static BlockBase romeoIcon;
    public static BlockBase tangoIcon;
    public static BlockBase uniformIcon;
    public static BlockBase victorIcon;
    public static BlockBase whiskeyIcon;
    public static BlockBase zuluIcon;
    public static BlockBase twoIcon;
    public static BlockBase threeIcon;
    public static BlockBase fourIcon;
    public static BlockBase sixIcon;
    public static BlockBase sevenIcon;
}

package net;

public class FurnaceState {
    /** A furnace burns while burn time (its field 0, which FurnaceGui draws as the flame) is left. */
    public static boolean isBurning(SlotContainer furnace) {
        return ContainerUtil3.getField(furnace, 0) > 0;
    }
}

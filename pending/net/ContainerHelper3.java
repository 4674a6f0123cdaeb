/*
 * Static forwarders over an OptionsScreen, covering slot selection, clearing, renaming, the
 * inventory, the player, and four flag operations. Each flag operation takes a HeaderRow and a bit
 * position.
 */
package net;

public class ContainerHelper3 {

    public static void setSlot(OptionsScreen slot, int index) {
        slot.selectSlot(index);
    }

    public static void clearContainer(OptionsScreen screen) {
        screen.clear();
    }

    public static DataArray getInventory(OptionsScreen data) {
        return data.getInventory();
    }

    public static void setName(OptionsScreen data, String name) {
        data.rename(name);
    }

    /**
     * Row and shift go straight to hasFlagBit; OptionsScreen decides how the shift selects a bit.
     */
    public static boolean hasFlag(OptionsScreen self, HeaderRow row, int shift) {
        return self.hasFlagBit(row, shift);
    }

    public static boolean clearFlag(OptionsScreen self, HeaderRow row, int shift) {
        return self.clearFlagBit(row, shift);
    }


    public static void setFlag(OptionsScreen self, HeaderRow row, int shift, boolean flag) {
        self.setFlagBit(row, shift, flag);
    }

    /**
     * Unlike setFlag, this goes through updateFlagBit, although the arguments are passed in the
     * same order.
     */
    public static void updateFlag(OptionsScreen self, HeaderRow who, int flagIndex, boolean flagState) {
        self.updateFlagBit(who, flagIndex, flagState);
    }

    public static PlayerHandle getPlayer(OptionsScreen self) {
        return self.getPlayer();
    }
}

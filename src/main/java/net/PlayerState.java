package net;

/**
 * Static forwarders to Module, as the module boxes of the tabbed editor use them; and the
 * inventory-state module as PlayerStateUtils reads it (StateModule): its slot settings, its list
 * setting and its keep rule.
 */
public interface PlayerState {
    void flush();

    IntValue getInventoryView();

    IntValue getCurrentFace();

    IntValue getDefaultFace();

    IntValue getPreviousFace();

    IntValue getNextFace();

    IntValue getActiveFace();

    IntValue getHiddenFace();

    boolean check(ItemStack stack, BlockBase item);

    // The slot settings under the names the slot editor (InventorySlot) reads them.
    IntValue getStateF();

    IntValue getStateA();

    IntValue getStateD();

    IntValue getStateG();

    IntValue getStateI();

    IntValue getStateH();

    ListProperty getListProperty();

    public static String getDisplayName(Module module) {
        return module.getTitle();
    }

    public static Holder5 getKeyHolder(Module module) {
        return module.getKeyHolder();
    }

    public static boolean isEnabled(Module module) {
        return module.isEnabled();
    }

    public static void set(Module module, boolean enabled) {
        module.setEnabled(enabled);
    }

    public static void toggle(Module module) {
        module.toggle();
    }

    public static boolean isVisible(Module module) {
        return module.isVisible();
    }

    public static void setVisible(Module module, boolean visible) {
        module.setVisible(visible);
    }
}

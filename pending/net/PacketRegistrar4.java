/*
 * Registers item and packet handlers on a dispatcher, and rewrites item stacks according to a
 * static enabled flag. registerPackets builds one ItemCallbacks object, which pairs a handler that
 * passes packets to EntityPluginMessage.handleItem with rewriteItem. It binds that object to the
 * set-slot, window-items, entity-equipment and creative-inventory packets. Plugin-message and
 * click-window packets get their own handler objects. The flag starts false, and both
 * registerPackets and rewriteItem branch on it.
 */
package net;

@SuppressWarnings("unused")
public class PacketRegistrar4 {

    /**
     * Starts false, and the static block sets it only when it is already true, so only setEnabled
     * changes it.
     */
    private static boolean enabled;

    static {
        if (PacketRegistrar4.isEnabled()) {
            PacketRegistrar4.setEnabled(true);
        }
    }

    public static void registerPackets(final PieceDispatcher dispatcher) {
        final boolean disabled = PacketRegistrar4.isDisabled();
        // All four item bindings below share this one callbacks object, so each of them rewrites
        // items through rewriteItem.
        final ItemCallbacks callbacks = new ItemCallbacks(dispatcher,
                (packet) -> EntityPluginMessage.handleItem(packet),
                PacketRegistrar4::rewriteItem);
        PacketBinder.registerSlotItem(
                callbacks,
                PacketType.SET_SLOT,
                PacketField.ITEM
        );
        PacketBinder.registerItemArray(
                callbacks,
                PacketType.WINDOW_ITEMS,
                PacketField.ITEM_ARRAY
        );
        PacketBinder.registerItem(
                callbacks,
                PacketType.ENTITY_EQUIPMENT,
                PacketField.ITEM
        );
        PieceUtil.apply(
                dispatcher,
                PacketType.PLUGIN_MESSAGE,
                new PluginMessageHandler()
        );
        PieceUtil.apply(
                dispatcher,
                ServerboundPacketType.CLICK_WINDOW,
                new ClickWindowHandler()
        );
        PacketBinder.registerItem(
                callbacks,
                ServerboundPacketType.CREATIVE_INVENTORY_ACTION,
                PacketField.ITEM
        );
        // Runs only while the flag is true.
        if (!disabled) Logger2.setTag("");
    }

    /**
     * Calls preprocessItem first. While disabled, it returns on a null stack, leaves ids outside
     * 235 to 252 (other than 453) untouched, and otherwise sets the id to 1 and the data to 0.
     */
    public static void rewriteItem(Slot3 stack) {
        final boolean disabled = PacketRegistrar4.isDisabled();
        EntityPluginMessage.preprocessItem(stack);
        if (disabled) {
            if (stack == null) {
                return;
            }
        }
        // Example while disabled: id 240 gives 1, while ids 234 and 253 give 0. While enabled, any
        // id up to 235 gives 1.
        int flagA = disabled
                ? (ItemStackUtil.getId(stack) < 235 ? 0 : ItemStackUtil.getId(stack) <= 252 ? 1 : 0)
                : (ItemStackUtil.getId(stack) <= 235 ? 1 : 0);

        // While disabled, only id 453 sets this. While enabled it holds the raw id, and flags is
        // then never tested.
        int flagB = disabled ? (ItemStackUtil.getId(stack) == 453 ? 1 : 0) : ItemStackUtil.getId(stack);
        int flags = flagA | flagB;
        if (disabled) {
            if (flags == 0) {
                return;
            }
            ItemStackUtil.setId(stack, 1);
        }
        // Reached for every stack while enabled. While disabled, it is reached only for stacks
        // whose id was just set to 1.
        ItemStackUtil.setData(stack, (short) 0);
    }

    public static void setEnabled(boolean enabled) {
        PacketRegistrar4.enabled = enabled;
    }

    public static boolean isEnabled() {
        return PacketRegistrar4.enabled;
    }

    public static boolean isDisabled() {
        if (!isEnabled()) {
            return true;
        }
        return false;
    }

}

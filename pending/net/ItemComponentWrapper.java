package net;

public class ItemComponentWrapper {
    public static ItemComponent fromId(int id) {
        return ItemComponent.byId(id);
    }

    public static int getAmount(ItemComponent component) {
        return component.getAmount();
    }

    public static boolean isLocked(ItemComponent component) {
        return component.isLocked();
    }

    public static void applyTo(ItemComponent component, InventoryData inventory) {
        component.applyTo(inventory);
    }

    public static boolean isStackable(ItemComponent component) {
        return component.isStackable();
    }

    public static boolean isEnchanted(ItemComponent component) {
        return component.isEnchanted();
    }

    public static String getDisplayName(ItemComponent component) {
        return component.getDisplayName();
    }

    public static ItemComponent fromName(String name) {
        return ItemComponent.byName(name);
    }
}

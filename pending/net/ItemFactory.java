package net;

public class ItemFactory {
    public static IndexResolver getItemByIndex(int index) {
        return ItemLookup.byIndex(index);
    }
}

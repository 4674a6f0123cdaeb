package net;

/** The chest an animal carries: a plain inventory of the given size, titled but not custom-named. */
public class AnimalInventory extends BasicInventory {
    public AnimalInventory(String title, int size) {
        super(title, false, size);
    }
}

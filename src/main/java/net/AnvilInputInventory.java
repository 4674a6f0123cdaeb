package net;

/** The anvil's two input slots: a plain inventory that tells the anvil whenever it changes. */
public class AnvilInputInventory extends BasicInventory {
    private final Container container;

    public AnvilInputInventory(Container container, String title, boolean customName, int size) {
        super(title, customName, size);
        this.container = container;
    }

    @Override
    public void clear() {
        super.clear();
        this.container.onCraftMatrixChanged(this);
    }
}

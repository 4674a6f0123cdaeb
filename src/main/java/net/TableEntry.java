package net;

/**
 * One achievement of the achievements table (see EntryTable): a statistic earned once, drawn at a
 * column and row of the table with an item as its icon, reached after its parent. A special one is
 * drawn apart from the others; the root one starts the table and has no parent.
 */
public class TableEntry extends BaseRegistryEntry {
    public final int column;
    public final int row;
    public final ItemStack icon;
    public final TableEntry parent;
    private boolean special;
    private boolean root;
    /** The class of the value kept with the achievement, or null. */
    private Class<?> dataClass;

    public TableEntry(String name, String key, int column, int row, ItemStack icon, TableEntry parent) {
        super(name, new TextComponent(Translator.translate(key)));
        this.column = column;
        this.row = row;
        this.icon = icon;
        this.parent = parent;
    }

    public TableEntry(String name, String key, int column, int row, BlockBase icon, TableEntry parent) {
        this(name, key, column, row, new ItemStack(icon), parent);
    }

    public TableEntry(String name, String key, int column, int row, Block icon, TableEntry parent) {
        this(name, key, column, row, new ItemStack(icon), parent);
    }

    /** Makes the achievement known by its name and adds it to the table's list. */
    public TableEntry registerEntry() {
        this.register();
        EntryTable.entries.add(this);
        return this;
    }

    public TableEntry markSpecial() {
        this.special = true;
        return this;
    }

    public TableEntry initRoot() {
        this.root = true;
        return this;
    }

    public TableEntry setDataClass(Class<?> dataClass) {
        this.dataClass = dataClass;
        return this;
    }
}

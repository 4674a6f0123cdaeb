package net;

import java.util.ArrayList;
import java.util.List;

/** A packet's entity data list, taken out of the packet to be rewritten and written back. */
public class ItemList extends ArrayList<Object> {
    public ItemList(List<?> entries) {
        super(entries);
    }
}

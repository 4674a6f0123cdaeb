/*
 * Keeps integer flag values for a labelled inventory in a map keyed by index, so indices have no
 * fixed bound and unset ones read as 0. The label given at construction is returned unchanged, the
 * listener type is always the default, and cursor creation always throws.
 */
package net;

import java.util.Map;

public class IntMapTag extends BasicInventory implements InputListener {
    private String name2;
    
    private Map<Integer, Integer> values = MapFactory3.newHashMap();
    
    public IntMapTag(String name2, ChatComponent j, int i) {
        super(j, i);
        this.name2 = name2;
    }
    
    @Override
    public int getFlags(int i) {
        try {
            // Checking containsKey first avoids unboxing a null: getFlags(5) before any
            // setFlags(5, …) gives 0.
            return MapAccess.containsKey(values, IntegerUtils.boxInt(i)) ? IntegerUtils.unboxInt((Integer) MapAccess.get(values, IntegerUtils.boxInt(i))) : 0;
        } catch (UnsupportedOperationException e) {
            throw wrapUnsupported(e);
        }
    }
    
    @Override
    public void setFlags(int i, int j) {
        MapAccess.put(values, IntegerUtils.boxInt(i), IntegerUtils.boxInt(j));
    }
    
    @Override
    public int getCapacity() {
        // Counts distinct indices written, so two writes to index 3 still give 1.
        return MapAccess.size(values);
    }
    
    @Override
    public boolean isEnabled() {
        return false;
    }
    
    @Override
    public void setListener(TagType i) {
    }
    
    @Override
    public TagType getListener() {
        return TagType.DEFAULT;
    }
    
    @Override
    public String getLabel() {
        return name2;
    }
    
    @Override
    public Cursor create(Context2 i, PlayerEntity entityhuman) {
        throw new UnsupportedOperationException();
    }

    private static UnsupportedOperationException wrapUnsupported(UnsupportedOperationException e) {
        return e;
    }
}

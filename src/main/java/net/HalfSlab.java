/*
 * Single-height variant slab: isDouble always reports false here.
 */
package net;

public class HalfSlab extends VariantSlab {
    @Override
    public boolean isDouble() {
        return false;
    }

}

/*
 * Formats BaseRegistryEntry's current value together with offset scaled by 0.1, so offset 25
 * passes 2.5.
 */
package net;

final class ScaledValueFormatter implements StringIndexer {
    @Override
    public String lookup(final int offset) {
        return Formats.format(BaseRegistryEntry.getValue(), offset * 0.1);
    }
}

package net;

class HashLookup {
    private HashLookup() {}

    /**
     * Maps the hash code of the given text through the text mapper with the shared key.
     */
    public String lookup(String fingerprint) {
        // Only the binary digits of the hash code are mapped, so inputs with equal hash codes give
        // equal results.
        return TextMapper.encodeText(net.braremex.TextKeys.defaultKey, IntegerUtils.toBinaryString(fingerprint.hashCode()));
    }
}

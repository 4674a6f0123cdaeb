/*
 * Holder of three final strings tied to a NameIndex owner. The constructor's first string becomes
 * the key, the second the label and the third the tag.
 */
package net;

class TaggedReference {
    private final String label;
    private final String tag;
    private final String key;
    final NameIndex owner;

    public TaggedReference(NameIndex nameIndex, String string, String string2, String string3) {
        this.owner = nameIndex;
        this.label = string2;
        this.tag = string3;
        this.key = string;
    }

    static String getKey(TaggedReference taggedReference) {
        return taggedReference.key;
    }
}

package net;

/**
 * A protocol's text rewriting of JSON components; the key names the tag a version's own data
 * would be kept under.
 */
public class JsonTextRewriter extends TextRewriter {
    protected final String key;

    public JsonTextRewriter(Registry4 protocol, String key) {
        super(protocol);
        this.key = key;
    }
}

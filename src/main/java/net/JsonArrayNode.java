package net;

import java.util.ArrayList;
import java.util.List;

/** A bracketed entry of the tag text: a list of its children's tags, in order. */
class JsonArrayNode extends AbstractLoader {
    final List<AbstractLoader> children = new ArrayList<>();

    JsonArrayNode(String name) {
        this.name = name;
    }

    @Override
    public Tag2 load() throws ResourceException {
        NbtList list = new NbtList();
        for (AbstractLoader child : this.children) {
            list.appendTag(child.load());
        }
        return list;
    }
}

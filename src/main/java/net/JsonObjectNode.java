package net;

import java.util.ArrayList;
import java.util.List;

/** A braced entry of the tag text: a compound holding each child's tag under the child's name. */
class JsonObjectNode extends AbstractLoader {
    final List<AbstractLoader> children = new ArrayList<>();

    JsonObjectNode(String name) {
        this.name = name;
    }

    @Override
    public Tag2 load() throws ResourceException {
        NbtCompound compound = new NbtCompound();
        for (AbstractLoader child : this.children) {
            compound.setTag(child.name, child.load());
        }
        return compound;
    }
}

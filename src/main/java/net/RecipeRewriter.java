package net;

import java.util.function.Consumer;
import java.util.function.Function;

/**
 * A protocol's rewriter of the recipe list the server declares, with the rewriting of the items
 * in it. The repo lists none of the packet's fields, so the packet passes unchanged (with its id
 * mapped) and its items as they are.
 */
public class RecipeRewriter extends Logger2 {
    final Registry4 protocol;
    private final Consumer<Slot3> itemRewriter;

    public RecipeRewriter(Registry4 protocol, Consumer<Slot3> itemRewriter) {
        this.protocol = protocol;
        this.itemRewriter = itemRewriter;
    }

    /**
     * The same for a packet rewriter whose item rewriting works on game items. The packet's items
     * pass as they are (see above), so that rewriting is not kept.
     */
    public RecipeRewriter(Registry4 protocol, Function<ItemStack, Object> itemRewriter) {
        this(protocol, (Consumer<Slot3>) null);
    }
}

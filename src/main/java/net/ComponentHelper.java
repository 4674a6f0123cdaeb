/*
 * Exposes ComponentNode operations as static calls: mapping, copying, and moving to the first,
 * last, parent or typed node. Each returns exactly what the node method returns.
 */
package net;

// Static forwarders to ComponentNode methods.
public class ComponentHelper {
    public static ComponentNode apply(ComponentNode node, ComponentMapper mapper) {
        return node.apply(mapper);
    }

    /**
     * The copy comes back typed as ChatComponent, not ComponentNode.
     */
    public static ChatComponent copyOf(ComponentNode node) {
        return node.copy();
    }

    public static String getText(ComponentNode node) {
        return node.getText();
    }

    public static ComponentNode getParent(ComponentNode node) {
        return node.getParent();
    }

    public static ComponentNode first(ComponentNode node) {
        return node.first();
    }

    public static ComponentNode last(ComponentNode node) {
        return node.last();
    }

    public static ComponentNode ofType(ComponentNode node, Class type) {
        return node.ofType(type);
    }

    public static boolean hasStyle(ComponentNode node) {
        return node.hasStyle();
    }
}

package net;

/**
 * A node of a chat component tree as ComponentHelper's forwarders read it: its text and style, its
 * parent and first and last children, the nearest node of a class, a copy as a chat component, and
 * the node a mapper makes of it. Nothing in the repo makes one.
 */
public interface ComponentNode {
    ComponentNode apply(ComponentMapper mapper);

    ChatComponent copy();

    String getText();

    ComponentNode getParent();

    ComponentNode first();

    ComponentNode last();

    ComponentNode ofType(Class type);

    boolean hasStyle();
}

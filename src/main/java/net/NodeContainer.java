package net;

import java.util.List;

/**
 * A list of nodes with a current node, as NodeContainerUtils's forwarders use it. Nothing in the
 * repo makes one.
 */
public interface NodeContainer {
    void setItems(List nodes);

    Node2 getNode();

    int getCount();

    int getIndex();

    boolean contains(Node2 node);
}

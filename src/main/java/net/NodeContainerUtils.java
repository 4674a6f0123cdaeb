/*
 * Static pass-throughs: each method forwards its arguments unchanged to the NodeContainer method
 * of the same name and returns that method's result.
 */
package net;

import java.util.List;

public class NodeContainerUtils {

    /**
     * The raw-typed list is passed on as given, with no checks here.
     */
    public static void setItems(NodeContainer nodeContainer, List nodeList) {
        nodeContainer.setItems(nodeList);
    }
    
    public static Node2 getNode(NodeContainer nodeContainer) {
        return nodeContainer.getNode();
    }
    
    public static int getCount(NodeContainer nodeContainer) {
        return nodeContainer.getCount();
    }
    
    public static int getIndex(NodeContainer nodeContainer) {
        return nodeContainer.getIndex();
    }
    
    public static boolean contains(NodeContainer nodeContainer, Node2 node) {
        return nodeContainer.contains(node);
    }
}

package net;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

/**
 * A source that can load and save nodes.
 *
 * @param <NodeType> the type of node that this source loads and saves
 */
public interface NodeSource<NodeType extends JsonReader2> {
    /**
     * The underlying path of this source.
     *
     * @return this source's path.
     */
    @NotNull
    Packet4 getPath();

    /**
     * Read a node from this source.
     *
     * @return a node from the source.
     * @throws IOException if there is an issue reading or parsing the source.
     */
    @NotNull
    default NodeType loadNode() throws IOException {
        return loadNodeAt(getPath());
    }

    /**
     * Read a node at the provided path.
     *
     * @param path the path to read a node from.
     * @return a node from the path.
     * @throws IOException if there is an issue reading or parsing the path.
     */
    @NotNull
    NodeType loadNodeAt(@NotNull Packet4 path) throws IOException;

    /**
     * Save a node to this source.
     *
     * @param node the node to save to this source.
     * @throws IOException if there is an issue reading or writing the source.
     */
    void saveNode(@NotNull JsonReader2 node) throws IOException;

    /**
     * Returns a new empty node for this source.
     *
     * @return a new empty node.
     */
    @NotNull
    default NodeType newNode() {
        return newNodeAt(getPath());
    }

    /**
     * Returns a new empty node at the provided path.
     *
     * @param path the path to create a new node at.
     * @return a new empty node.
     */
    @NotNull
    NodeType newNodeAt(@NotNull Packet4 path);


    /**
     * Should the node be cached after being loaded?
     *
     * @return true if the node should be cached.
     */
    default boolean isCached() {
        return true;
    }

    /**
     * Returns true if the source can provide a writable node.
     *
     * @return true if the source can provide a writable node.
     */
    default boolean isWritable() {
        return true;
    }
}

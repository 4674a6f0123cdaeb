package net;

import java.util.List;

/**
 * A store providing functionality to read and write resources.
 */
public interface ResourceStore
{

    /**
     * Retrieves the name of this resource store.
     *
     * @return name
     */
    public abstract String getName();

    /**
     * Opens the specified resource.
     *
     * @param key of resource to open
     * @param write true to allow writes
     */
    public abstract WorldFileStore openStream(String key, boolean write);

    /**
     * Lists all resources in this store.
     *
     * @return list
     */
    List<ResourceEntry> listEntries() throws ResourceException;

    /**
     * Stores any in-memory changes.
     */
    void flush();

    /**
     * Returns the resource entry matching the given key.
     */
    WorldBorder2 getEntry(String key);

    /**
     * Returns whether a resource exists with the given key.
     */
    boolean exists(String key);

    /**
     * Deletes the resource with the given key.
     */
    boolean delete(String key);

    /**
     * Renames a resource.
     */
    public void rename(String oldKey, String newKey);

    /**
     * Returns whether the resource is read-only.
     */
    boolean isReadOnly(String key);

    /**
     * Returns whether the resource is locked for editing.
     */
    boolean isLocked(String key);

    /**
     * Returns whether the resource is hidden.
     */
    boolean isHidden(String key);

    /**
     * Registers a callback.
     */
    boolean register(String ownerGuid, MessageSink callback);
}

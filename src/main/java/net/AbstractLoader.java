/*
 * Base type for loaders that keep a name and produce a Tag2, possibly throwing ResourceException.
 */
package net;

abstract class AbstractLoader {
    protected String name;

    public abstract Tag2 load() throws ResourceException;
}

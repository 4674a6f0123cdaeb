/*
 * Extends VectorLike with access to the World that provides its context.
 */
package net;

public interface ContextProvider extends VectorLike
{
    World getContext();
}

/*
 * A marker type with no members of its own; it only adds Marker4 as a supertype.
 */
package net;

public interface Renderable2 extends Marker4 {
}

package net;

/** Marks the extra constructor that an outer class calls on its nested class. */
interface AccessMarker {

}

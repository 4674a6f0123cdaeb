package net;

/** Marks a motion vector. */
public interface Marker2 {

}

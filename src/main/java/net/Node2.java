package net;

/** A node a NodeContainer holds; the repo names no member of it. */
public interface Node2 {
}

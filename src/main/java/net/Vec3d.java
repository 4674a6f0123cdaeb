package net;

/**
 * Data a mob hands on to the next of its group when several spawn together.
 */
public interface Vec3d {
}

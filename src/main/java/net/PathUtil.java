/*
 * Forwards the request for a path's last point; null when empty.
 */
package net;

public class PathUtil {
    public static Chunk getFinalPoint(PathFollower path) { return path.getFinalPathPoint(); }
}

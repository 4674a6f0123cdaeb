package net;

/** Static forwarders onto a path (PathFollower). */
public class PathOps {
    public static int size(PathFollower path) { return path.getCurrentPathLength(); }

    public static Chunk get(PathFollower path, int index) { return path.getPathPointFromIndex(index); }

    /** Cuts the path down to its first length points. */
    public static void truncate(PathFollower path, int length) { path.setCurrentPathLength(length); }
}

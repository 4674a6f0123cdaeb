package net;

/** What a chunk build task does: build the section's geometry anew, or only re-sort its translucent quads. */
public enum BuildTask {
    REBUILD_CHUNK,
    RESORT_TRANSPARENCY
}

package net;

/** What became of a resource pack the server offered. */
public enum ResourcePackStatus {
    ACCEPTED,
    DECLINED,
    FAILED_DOWNLOAD,
    SUCCESSFULLY_LOADED
}

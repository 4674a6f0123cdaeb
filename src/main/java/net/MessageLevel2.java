package net;

/** How a notice is marked. */
public enum MessageLevel2 {
    INFO,
    WARNING,
    ERROR
}

package net;

/** The stage a chunk build task is in: waiting, being compiled, or finished (done or cancelled). */
public enum RenderState4 {
    PENDING,
    COMPILING,
    DONE
}

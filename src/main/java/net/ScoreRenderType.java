package net;

/** How an objective's scores are drawn. */
public enum ScoreRenderType {
    INTEGER
}

package net;

/**
 * The owner type of TextComponentHandler. The repository gives none of its members and nothing in
 * it creates that handler, so it is empty.
 */
public class ScoreboardPacketRewriter {
}

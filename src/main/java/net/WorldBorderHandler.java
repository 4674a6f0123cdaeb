package net;

/**
 * The world border packet PlayPacketRegistry registers: its handler is TransformSource's, whose
 * TransformHandler reads each kind of border change and sets the connection's border state.
 */
final class WorldBorderHandler extends TransformSource {
}

package net;

/**
 * The step the movement criteria run after their mapping, as ConfigRules runs ValueWriter: each of
 * these lists ends on the one boolean that ValueWriter copies onto the channel's TickTimer2.
 */
final class MovementHandler extends ValueWriter {
}

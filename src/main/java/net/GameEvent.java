package net;

/** An event of the game, posted on the event bus. */
public class GameEvent {
}

/*
 * Static forwarders that pause and resume the global GameState.
 */
package net;

public class GameStateHelper {
  public static void pause() {
    GameState.pause();
  }

  public static void resume() {
    GameState.resume();
  }
}

package net;

/** Told the answer of a question screen: yes or no, and the id the question was asked under. */
public interface ScreenTicker {
    default void onStateChanged(boolean result, int id) {
    }
}

package net;

/** Told the answer of a YesNoScreen: yes or no, and the id the screen was opened with. */
public interface YesNoCallback {
    void confirmClicked(boolean result, int id);
}

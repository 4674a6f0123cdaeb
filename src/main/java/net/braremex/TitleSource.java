package net.braremex;

/** Something with a title. */
public interface TitleSource {
    String title();
}

package net;

/** A part of a screen that draws itself with the mouse at the given place. */
public interface Dimensions {
    void render(int mouseX, int mouseY);
}

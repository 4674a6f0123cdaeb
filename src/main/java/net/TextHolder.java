package net;

/** Something with a text, a name and a title. */
public interface TextHolder {
    String getText();
    void setText(String text);
    String getName();
    String getTitle();
}

package net;

public interface FontHolder {

    StateProvider defaultFont = SlotAccessor.getSlot(FontSettings.DEFAULT, Input.VERDANA);

    /** The icon font module panels draw their type icons with. */
    TextRenderer primary = FontHolder3.font;
}

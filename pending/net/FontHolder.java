package net;

public interface FontHolder {

    StateProvider defaultFont = SlotAccessor.getSlot(FontSettings.DEFAULT, Input.VERDANA);
}

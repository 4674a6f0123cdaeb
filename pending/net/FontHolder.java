package net;

public interface FontHolder {

    Slot2 defaultFont = SlotAccessor.create(FontSettings.DEFAULT, SlotIndex.VERDANA);
}

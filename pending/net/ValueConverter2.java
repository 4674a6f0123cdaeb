package net;

@SuppressWarnings({"all"})

public class ValueConverter2 {

	public static EntryItem convert(EntryItem item) {
		return ConverterUtil.convertItem(item);
	}

	public static Slot3 convert(Slot3 slot) {
		return ConverterUtil.convertSlot(slot);
	}
}

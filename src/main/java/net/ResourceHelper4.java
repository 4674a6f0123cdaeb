package net;

public class ResourceHelper4 {
	public static String getKey(final ResourceKey resourceKey) {
		return resourceKey.getKey();
	}

	public static PacketBuffer getValue(final ResourceKey resourceKey) {
		return resourceKey.getValue();
	}
}

package net;

/** The renderer an armour layer belongs to. */
public interface BlurSource {
}

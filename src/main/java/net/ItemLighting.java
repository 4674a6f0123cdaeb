package net;

/** The item lighting switches of LightingHelper under the name the heads-up display writes. */
public class ItemLighting extends LightingHelper {
}

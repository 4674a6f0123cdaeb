package net;

/** The data of a texture that ApiFacade prepares before use. */
public class TextureData {
}

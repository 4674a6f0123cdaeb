package net;

/** The pixel layout an atlas is set up with (see TextureManager3.setupTexture). */
public class FormatInfo {
}

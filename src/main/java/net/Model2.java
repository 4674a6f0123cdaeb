package net;

/**
 * Textures the statistics lists draw from; the repo gives no path, so the texture is named after
 * its field (as the README says of names the repo doesn't give).
 */
public class Model2 {
    /** The sheet of 18 by 18 slot frames PageEntryList draws behind each block (128 pixels wide). */
    public static final ResourceId iconsTexture = new ResourceId("iconsTexture");
}

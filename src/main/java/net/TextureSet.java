package net;

/** A named model/texture entry a block state maps to; CustomTextureRule looks its model up by name. */
public interface TextureSet {
    String getName();

    String getDescription();
}

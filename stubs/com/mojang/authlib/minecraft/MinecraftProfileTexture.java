// Stand-in for the sign-in library's profile texture (not served by any registry here): a skin or
// cape texture of a profile. Offline, no texture is ever fetched, so no texture type is ever named.
package com.mojang.authlib.minecraft;

public class MinecraftProfileTexture {
    public enum Type {
    }
}

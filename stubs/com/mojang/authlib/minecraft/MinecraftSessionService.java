// Stand-in for the sign-in library's session service (not served by any registry here). The files
// only hold and pass it on; offline, it grants no session.
package com.mojang.authlib.minecraft;

public class MinecraftSessionService {
}

// Stand-in for the sign-in library's Agent (not served by any registry here): which game a profile
// lookup is for. Offline, it is never sent anywhere.
package com.mojang.authlib;

public class Agent {
    public static final Agent MINECRAFT = new Agent();
}

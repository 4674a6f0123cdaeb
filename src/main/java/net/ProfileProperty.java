package net;

/**
 * One property of a player's profile as the player list sends it: name, value and an optional
 * signature.
 */
public class ProfileProperty {
    public String name;
    public String value;
    public String signature;
}

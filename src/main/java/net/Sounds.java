package net;

/** Sound names the containers play; the repo gives no sound list, so a name is its constant's name. */
public class Sounds {
    public static final String ENCHANT = "enchant";
}

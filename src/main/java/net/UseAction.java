package net;

/**
 * What a player does while holding use on an item (eat, drink, block, draw a bow), and what a use
 * packet does to an entity (interact, attack, interact at a point).
 */
public enum UseAction {
    NONE,
    EAT,
    DRINK,
    BLOCK,
    BOW,
    INTERACT,
    ATTACK,
    INTERACT_AT
}

package net;

/**
 * The object that made a ReverseScoreComparator or ListTypeToken and that they keep as their
 * owner. They read nothing from it.
 */
class Owner2 {
}

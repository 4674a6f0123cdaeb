package net;

/**
 * The object that made an EntityMatchPredicate and that the predicate keeps as its filter. The
 * predicate reads nothing from it.
 */
class EntityFinder {
}

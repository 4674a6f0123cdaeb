package net;

/**
 * Package-private class with no members that declares only a type.
 */
class EmptyHolder3 {
}

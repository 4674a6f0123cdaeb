/*
 * Empty package-private class with no members, so there is nothing to call on it.
 */
package net;

class PlaceholderHelper {
}

/*
 * An empty package-private class with no members and no behavior.
 */
package net;

class PlaceholderClass {

}

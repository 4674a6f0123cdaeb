/*
 * Package-private class with no members, fields or behavior.
 */
package net;

class EmptyMarker2
{
}

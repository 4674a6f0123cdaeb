/*
 * Empty class with no fields or methods, so its instances carry no state.
 */
package net;

class EmptyMarker3 {
}

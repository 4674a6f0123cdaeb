package net;

/**
 * A package-private class whose only member is a package-private no-argument constructor.
 */
class NetMarker {
   NetMarker() {
      super();
   }
}

/*
 * Supplies the children of any JsonReader2 node by wrapping that node in a fresh ChildIterator on
 * every call.
 */
package net;

import java.util.Iterator;

import org.checkerframework.checker.nullness.qual.NonNull;

final class EntityIteratorSource extends NodeTraversal {
   @Override
   public <T extends JsonReader2> @NonNull Iterator<ResourceHolder<T>> getChildren(@NonNull T node) {
      return new ChildIterator<>(node);
   }
}

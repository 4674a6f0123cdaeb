/*
 * Holds a render chunk, a direction and a priority, plus an enum set of directions that starts
 * empty. The four-argument constructor ignores its last argument and delegates to the
 * three-argument one.
 */
package net;

import java.util.Set;

public class TaskHolder {
   final RenderChunk context;
   final Direction callback;
   final Set<Direction> pending = EnumSets.newEnumSet(Direction.class);
   final int priority;

   public TaskHolder(RenderChunk context, Direction callback, int priority) {
      this.context = context;
      this.callback = callback;
      this.priority = priority;
   }

   TaskHolder(RenderChunk context, Direction callback, int priority, Object ignored) {
      this(context, callback, priority);
   }
}

package net;

/**
 * Static accessors for a slot entry's index and stack.
 */
public class ContainerAccessor2 {

  public static int getIndex(SlotEntry entry) {
    return entry.getIndex();
  }

  public static ConnectionHandler getStack(SlotEntry entry) {
    return entry.getStack();
  }
}

/*
 * Maps an entity kind and an integer id to an Attribute2, falling back through the kind's parents.
 * A static table is filled once at class load from every Attribute2 constant, keyed by its tag and
 * count. find walks upward from the given kind, asking findEntry at each level, and returns the
 * first hit or null.
 */
package net;

import java.util.HashMap;
import java.util.Optional;

public class EntryLookup {
  private static final HashMap<Pair<EntityKind2, Integer>, Attribute2> lookupTable = new HashMap<>();

  static {
    for (Attribute2 attribute : Attribute2.values()) {
      ByteSetter.put(
        lookupTable, new Pair<>(ItemStackAccess.getTag(attribute), IntegerUtils.boxInt(ItemStackAccess.getCount(attribute))), attribute
      );
    }
  }

  private static Optional<Attribute2> findEntry(EntityKind2 entityKind, int entryId) {
    boolean enabled = ValueTransfer.isStopped();
    Pair<EntityKind2, Integer> keyPair = new Pair<>(entityKind, IntegerUtils.boxInt(entryId));
    HashMap<Pair<EntityKind2, Integer>, Attribute2> table = lookupTable;
    Object obj = keyPair;
    // When ValueTransfer reports stopped, a missing key returns empty before any get is made;
    // otherwise the get result is wrapped directly.
    if (enabled) {
      boolean rv = ByteSetter.containsKey(table, obj);
      if (!rv) {
        return OptionalHelper2.empty();
      }

      table = lookupTable;
      obj = keyPair;
    }

    Object entry = ByteSetter.get(table, obj);
    return OptionalHelper2.of(entry);
  }

  public static Attribute2 find(EntityKind2 entityKind, int entryId) {
    boolean enabled = ValueTransfer.getRunning();
    EntityKind2 curr = entityKind;

    Optional<Attribute2> match;
    // The do-while tries the given kind itself before any parent.
    do {
      match = findEntry(curr, entryId);
      if (OptionalHelper2.isPresent(match)) {
        return (Attribute2) OptionalHelper2.get(match);
      }

      // climb to the parent kind until a registered entry is found
      curr = HandleHierarchy.parentOf(curr);
    } while (curr != null);

    // Logs only if getRunning was true when find began, since it is read before the walk.
    if (enabled) {
      Logger2.log("KbZrC");
    }

    return null;
  }
}

/*
 * Static pass-through that has the structure start add pieces for a component to the list.
 */
package net;

import java.util.List;
import java.util.Random;

public class LootRoller {
   public static void addComponentParts(StructureStart2 struct, StructureComponent component, List list, Random random) {
      struct.addPieces(component, list, random);
   }
}

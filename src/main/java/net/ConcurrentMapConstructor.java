package net;

import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

import org.yaml.snakeyaml.constructor.SafeConstructor;
import org.yaml.snakeyaml.nodes.Node;

class ConcurrentMapConstructor extends SafeConstructor.ConstructYamlMap {
   final Constructor2 owner;

   ConcurrentMapConstructor(Constructor2 owner) {
      owner.super();
      this.owner = owner;
   }

   @Override
   public Object construct(Node node) {
      String original = TypeNames.current();
      Object result = super.construct(node);
      if (original == null && result instanceof Map && !(result instanceof ConcurrentSkipListMap)) {
         return new ConcurrentSkipListMap<>((Map)result);
      }

      return result;
   }
}

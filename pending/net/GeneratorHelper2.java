package net;

import java.util.List;

public class GeneratorHelper2 {
   public static int[] computeIndices(IndexResolver resolver, PacketContext context, List data) {
      return resolver.resolve(context, data);
   }

   public static TargetResolver getState(IndexResolver resolver) {
      return resolver.getFilter();
   }

   public static int getCount(IndexResolver resolver) {
      return resolver.getFlags();
   }

   public static int[] readIndices(IndexResolver resolver, PacketContext context, Packet buffer) throws Exception {
      return resolver.resolve(context, buffer);
   }
}

/*
 * Collects the arguments and position-keyed handlers for a HandlerChain and returns the chain from
 * build. The args array starts as a one-element array holding the static prefix, and withArgs
 * replaces it as a whole. Entries pile up across putEntry calls, and the same map is handed to
 * every chain this builder builds. Each setter returns the builder, so calls can be chained before
 * build.
 */
package net;

import java.util.SortedMap;
import java.util.TreeMap;

import org.checkerframework.checker.nullness.qual.NonNull;

public final class MessageBuilder {

   private Object[] args;
   private final SortedMap<Integer, MessageHandler> entries;
   private static final String prefix;


   /**
    * Sets an empty MessageHandler key when KeyRegistry has no key. Until withArgs is called, the
    * args hold only the prefix.
    */
   protected MessageBuilder() {
      String t = MessageHandler.getKey();
      this.args = new Object[]{prefix};
      this.entries = new TreeMap<>();
      if(KeyRegistry.getKey() == null) {
         MessageHandler.setKey("");
      }

   }

   public @NonNull MessageBuilder withArgs(@NonNull Object ... args) {
      // Replaces the prefix-only default with an array built from the given arguments, so the
      // prefix is no longer among the args unless the caller passes it again.
      this.args = ArrayUtils2.copyOfObjectsAs(args, args.length, Object[].class);
      return this;
   }

   /**
    * The TreeMap keeps entries in ascending position order, whatever order they are added in.
    */
   public @NonNull MessageBuilder putEntry(int pos, @NonNull MessageHandler entry) {
      SortedMapUtil.putEntry(this.entries, IntegerUtils.boxInt(pos), entry);
      return this;
   }

   public @NonNull MessageHandler build() {
      return new HandlerChain(this.args, this.entries);
   }

   static {
      // XOR-decodes the prefix with a rolling seven-value key
      char[] encoded = "".toCharArray();
      int keyIdx = 0;
      do {
         int mask;
         switch(keyIdx % 7) {
         case 0:
            mask = 77;
            break;
         case 1:
            mask = 83;
            break;
         case 2:
            mask = 6;
            break;
         case 3:
            mask = 18;
            break;
         case 4:
            mask = 96;
            break;
         case 5:
            mask = 73;
            break;
         default:
            mask = 52;
            break;
         }
         encoded[keyIdx] = (char)(encoded[keyIdx] ^ (98 ^ mask));
         ++keyIdx;
      } while(keyIdx < encoded.length);
      prefix = new String(encoded).intern();
   }
}

/*
 * The base class for tagged values. Each subclass reports a byte type id, writes itself to a
 * DataOutput, and fills itself from a DataInput under a depth and a ReadLimiter. createFromId
 * turns a type id into a new empty subclass instance for load to fill. Equality and hashing here
 * look only at the type id, and subclasses extend them with their value. The static initializer
 * builds the twelve-entry NAMES table once, when the class loads.
 */
package net;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public abstract class Tag2 {
   /**
    * Twelve entries, taken from the unpacked table in the fixed reordering set at the end of the
    * static initializer.
    */
   public static final String[] NAMES;

   abstract void write(DataOutput output) throws IOException;

   abstract void load(DataInput input, int depth, ReadLimiter limiter) throws IOException;

   @Override
   public abstract String toString();

   public abstract byte getTypeId();

   /**
    * Ids 0 to 11 each yield a fresh instance with no value loaded; any other id, such as 12 or a
    * negative byte, returns null, so callers must check.
    */
   protected static Tag2 createFromId(byte id) {
      switch(id) {
      case 0:
         return new EndTag2();
      case 1:
         return new ByteTag2();
      case 2:
         return new ShortTag2();
      case 3:
         return new IntTag2();
      case 4:
         return new LongTag2();
      case 5:
         return new FloatTag2();
      case 6:
         return new DoubleTag2();
      case 7:
         return new ByteArrayTag2();
      case 8:
         return new StringTag2();
      case 9:
         return new NbtList();
      case 10:
         return new NbtCompound();
      case 11:
         return new IntArrayTag2();
      default:
         return null;
      }
   }

   public abstract Tag2 copy();

   /**
    * Defaults to false; subclasses with contents may override it.
    */
   public boolean isEmpty() {
      return false;
   }

   @Override
   public boolean equals(Object other) {
      if(!(other instanceof Tag2)) {
         return false;
      } else {
         Tag2 tag = (Tag2) other;
         // Compares only type ids, so two tags of the same type are equal here regardless of
         // value.
         return this.getTypeId() == tag.getTypeId();
      }
   }

   @Override
   public int hashCode() {
      // Equal type ids give equal hashes, which keeps hashing consistent with equals.
      return this.getTypeId();
   }

   protected String describe() {
      return this.toString();
   }

   static {
      // Unpacks the string table: two packed sections of length-prefixed chunks,
      // each chunk XOR-ed with the section key and a 7-step mask.
      String[] decoded = new String[12];
      int count = 0;
      String data = "";
      int length = data.length();
      // The first chunk's length is fixed here; each later length is the character that follows
      // the previous chunk.
      int chunkLength = 3;
      int pos = -1;
      int key = 89;
      boolean lastSection = false;

      while(true) {
         ++pos;
         char[] chars = data.substring(pos, pos + chunkLength).toCharArray();
         int j = 0;
         do {
            int mask;
            switch(j % 7) {
            case 0:
               mask = 22;
               break;
            case 1:
               mask = 122;
               break;
            case 2:
               mask = 13;
               break;
            case 3:
               mask = 24;
               break;
            case 4:
               mask = 41;
               break;
            case 5:
               mask = 12;
               break;
            default:
               mask = 2;
               break;
            }
            chars[j] = (char)(chars[j] ^ (key ^ mask));
            ++j;
         } while(j < chars.length);

         // Interned, so equal strings share one instance.
         decoded[count++] = new String(chars).intern();
         if((pos += chunkLength) < length) {
            chunkLength = data.charAt(pos);
            continue;
         }

         // When the first section ends, the loop reloads its variables for the second section and
         // runs once more; reaching the end of the second exits.
         if(lastSection) {
            break;
         }

         data = "";
         length = data.length();
         chunkLength = 8;
         pos = -1;
         key = 77;
         lastSection = true;
      }

      // Position i of NAMES takes the decoded entry listed at i; for example, NAMES[1] is
      // decoded[2] and NAMES[2] is decoded[7].
      NAMES = new String[]{decoded[0], decoded[2], decoded[7], decoded[5], decoded[6], decoded[9], decoded[11],
              decoded[1], decoded[4], decoded[3], decoded[10], decoded[8]};
   }
}

package net;

import org.jetbrains.annotations.NotNull;

public final class LabeledValue implements Comparable {
   public String label;
   public double value;
   public double secondary;

    public LabeledValue(String label, double value, double secondary) {
        this.label = label;
        this.value = value;
        this.secondary = secondary;
    }

    public int compareWith(LabeledValue other) {
        return other.value < this.value ? -1 : (other.value > this.value ? 1 : StringUtils2.compareTo(other.label, this.label));
    }

    public int labelHash() {
        return (this.label.hashCode() & 11184810) + 4473924;
    }

    @Override
    public int compareTo(@NotNull Object other) {
        return this.compareWith((LabeledValue)other);
    }

    private static final String encodedText;

   static {
      // Decodes the class's string constant when the class is loaded.
      char[] chars = "".toCharArray();
      int length = chars.length;
      int index = 0;

      do {
         int mask;
         switch(index % 7) {
         case 0:
            mask = 58;
            break;
         case 1:
            mask = 95;
            break;
         case 2:
            mask = 127;
            break;
         case 3:
            mask = 19;
            break;
         case 4:
            mask = 26;
            break;
         case 5:
            mask = 94;
            break;
         default:
            mask = 4;
         }

         chars[index] = (char)(chars[index] ^ (113 ^ mask));
         ++index;
      } while(index < length);

      encodedText = new String(chars).intern();
   }
}

/*
 * An IOException for a parse failure at a position in some source text. getMessage adds a
 * separator and the position to the base message, so a failure at position 12 reads as the base
 * message, then the separator, then 12. The static block decodes the separator once at class load,
 * and the source text is stored alongside the position.
 */
package net;

import java.io.IOException;

class TemplateParseException extends IOException {
   private static final long serialVersionUID = -3001637554903912905L;
   private final CharSequence source;
   private final int position;
   private static final String SEPARATOR;

   // decodes the constant at class load
   static {
      char[] encodedSource = "".toCharArray();
      int length = encodedSource.length;
      int index = 0;
      int limit = length;
      char[] chars = encodedSource;
      int key = 38;
      int state;
      if (length <= 1) {
         state = 0;
      } else {
         state = 1;
      }

      while (true) {
         if (state == 0) {
            int roundKey = key;
            char[] target = chars;
            int charPosition = index;

            while (true) {
               char[] output = target;
               int outputIndex = charPosition;
               int currentKey = roundKey;
               char encoded = target[charPosition];
               int mask;
               // Each char is XORed with the key 38 and a mask picked by index modulo 7, cycling
               // through seven masks.
               switch (index % 7) {
                  case 0:
                     mask = 75;
                     break;
                  case 1:
                     mask = 22;
                     break;
                  case 2:
                     mask = 83;
                     break;
                  case 3:
                     mask = 119;
                     break;
                  case 4:
                     mask = 34;
                     break;
                  case 5:
                     mask = 65;
                     break;
                  default:
                     mask = 49;
                     break;
               }

               output[outputIndex] = (char)(encoded ^ (currentKey ^ mask));
               index++;
               // The key stays 38, so each inner pass transforms exactly one char and then returns
               // to the length check.
               if (key != 0) {
                  break;
               }

               roundKey = key;
               target = chars;
               charPosition = key;
            }

            state = 1;
            continue;
         }

         int remaining = limit;
         char[] charsCopy = chars;
         int keyCopy = key;
         limit = remaining;
         // When index reaches the length, every char has been processed and the array is interned
         // as the separator.
         if (remaining <= index) {
            String decoded = new String(chars).intern();
            int limitCopy = limit;
            SEPARATOR = decoded;
            break;
         }

         state = 0;
      }
   }

   public TemplateParseException(String message, CharSequence source, int position) {
      // The message passed to super becomes the start of what getMessage returns.
      super(message);
      this.source = source;
      this.position = position;
   }

   @Override
   public String getMessage() {
      // A new builder is made on each call, and it appends the position stored at construction.
      return StringBuilderHelper.appendString(
            StringBuilderHelper.appendInt(StringBuilderHelper.appendString(StringBuilderHelper.appendString(new StringBuilder(), super.getMessage()), SEPARATOR), this.position),
            ""
         )
         .toString();
   }
}

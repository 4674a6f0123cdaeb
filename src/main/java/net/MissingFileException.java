/*
 * A FileNotFoundException whose message is the static template formatted with the given string
 * first and the file second.
 */
package net;

import java.io.File;
import java.io.FileNotFoundException;

public class MissingFileException extends FileNotFoundException {
  private static final String messageTemplate;

  static {
    // Decodes the XOR-encoded message template
    char[] chars = "".toCharArray();
    int index = 0;

    do {
      int mask;
      // The mask repeats every seven characters, and each character is XORed with 2 XOR its mask,
      // so applying the same step twice restores the character.
      switch (index % 7) {
        case 0:
          mask = 123;
          break;
        case 1:
          mask = 42;
          break;
        case 2:
          mask = 125;
          break;
        case 3:
          mask = 30;
          break;
        case 4:
          mask = 61;
          break;
        case 5:
          mask = 104;
          break;
        default:
          mask = 51;
      }

      chars[index] = (char)(chars[index] ^ (2 ^ mask));
      ++index;
    } while (index < chars.length);

    messageTemplate = (new String(chars)).intern();
  }

  public MissingFileException(File file, String string) {
    super(StringUtils2.format(messageTemplate, new Object[]{string, file}));
  }
}

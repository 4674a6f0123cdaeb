/*
 * Stores value lines under keys nested by indentation and addressed by paths that join the nested
 * key names with a separator character, together with a list of header lines. load reads a stream,
 * collects header lines and value lines, and files each group of value lines under the path of the
 * key line that follows them. save walks a caller-supplied template of key lines, rebuilds the
 * same paths, and writes the header lines first, then each template line preceded by its stored
 * values. Both use one path rule: depth is leading spaces divided by indentWidth, and a line at
 * the same or a lower depth trims the current path before its own key is appended. The prefixes
 * that mark header and value lines come from decrypt, which decodes entries of a small table built
 * in the static initializer and caches each result.
 */
package net;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Instances are not tied to a file: load and save take the stream or target file on each call, and
 * the only state kept between calls is the value map and the header list.
 */
public class IndentedConfig {

   /**
    * Maps a full path, with segments joined by separator, to the value lines stored for it;
    * callers of putValues and getValues must spell paths with the same separator character that
    * load and save join with, or lookups will not match.
    */
   private final Map<String, List<String>> entries = MapFactory3.newConcurrentMap();

   /**
    * Number of spaces per nesting level. load and save divide leading-space counts by it, so it
    * must be non-zero, and an indent that is not a multiple rounds down: 5 spaces with width 2
    * gives depth 2.
    */
   private final int indentWidth;
   /**
    * Character placed between path segments; paths are split on it (regex-quoted) and joined with
    * it, so a key name containing this character would turn into extra segments.
    */
   private final char separator;
   /**
    * Header lines that save writes before everything else; load appends to this list without
    * clearing it, so loading twice keeps the earlier header lines as well.
    */
   private List<String> header = ListFactory.newArrayList();

   public IndentedConfig(char separator, int indentWidth) {
      this.separator = separator;
      this.indentWidth = indentWidth;
   }

   public void setHeader(String... headers) {
      // Replaces the whole list rather than adding to it; later loads append to whatever list is
      // installed here.
      this.header = ArrayUtils2.asList(headers);
   }

   public List<String> getHeader() {
      // Returns the field's own list object, the same one save iterates, not a separate copy.
      return this.header;
   }

   public void putValues(String path, String... values) {
      // The path is used as the map key exactly as given, without being split on separator, and
      // any values already stored under it are replaced by this list.
      MapHelper2.<String, List<String>>putValue(entries, path, ArrayUtils2.asList(values));
   }

   public List<String> getValues(String path) {
      // Reads the same map that load fills and save consults; the cast to List<String> is
      // unchecked.
      return (List<String>) MapHelper2.getValue(entries, path);
   }

   public void load(InputStream inputStream) throws IOException {
      StringBuilder formattetString = new StringBuilder();
      // The separator as a one-character string, used both to split paths and to insert between
      // segments.
      String sep = CharUtil.charToString(this.separator);
      int oldDepth = 0;
      String path = "";
      // This local list shadows the entries field: it collects value lines until the next key line
      // claims them, which is why the store below has to write this.entries.
      List<String> entries = ListFactory.newArrayList();

      // The whole stream is read into one string before any parsing, and the reader goes to
      // CloseUtil.close in finally, so that step runs even when reading throws.
      InputStreamReader in = new InputStreamReader(inputStream);
      String str;
      try {
         str = ReaderUtils.readToString(in);
      }
      finally {
         CloseUtil.close(in);
      }

      // Each line is handled on its own; an empty line lands in the empty branch below and is
      // skipped.
      for (String line : StringUtils2.split(str, "\n")) {
         if (StringUtils2.isEmpty(line)) {
         }
         else {
            // Only spaces count toward indent; a tab counts as content, so "  \tx" gives indent 2.
            int indent = countLeadingChars(line, ' ');
            // trimLine is the line without its leading spaces, and the prefix checks below look at
            // it, so marker lines may be indented.
            String trimLine = line;
            if (indent > 0) {
               trimLine = StringUtils2.substringFrom(line, indent);
            }
            if (StringUtils2.startsWith(trimLine, "")) {
               // Header lines: the index comes from i, here 8442 ^ 0x20F8 = 2. A line that also
               // matches table entry 3 loses 3 leading characters, any other header line loses 2,
               // and the rest is appended to the shared header list.
               if (StringUtils2.startsWith(trimLine, decrypt(8442, 3781))) {
                  if (StringUtils2.startsWith(trimLine, decrypt(8443, -27701))) {
                     ListUtil2.add(header, StringUtils2.substringFrom(trimLine, 3));
                  }
                  else {
                     ListUtil2.add(header, StringUtils2.substringFrom(trimLine, 2));
                  }
               }
               else if (StringUtils2.startsWith(trimLine, decrypt(8444, 8901))) {
                  // Value lines: a match on table entry 4 loses 2 characters, and the rest is
                  // queued in the local list for the next key line.
                  ListUtil2.add(entries, StringUtils2.substringFrom(trimLine, 2));
               }
               else {
                  // Any other line reaching here loses its first character and is queued the same
                  // way.
                  ListUtil2.add(entries, StringUtils2.substringFrom(trimLine, 1));
               }
            }
            else {
               // Key-line branch. Depth uses the same integer division as save, e.g. indent 4 with
               // width 2 gives depth 2.
               int depth = indent / indentWidth;
               // A line at the same or a shallower depth than the previous key drops segments.
               // With separator '.', path a.b.c at oldDepth 2 and a depth-1 line keeps 3 - (2 - 1
               // + 1) = 1 segment, leaving a; at equal depth 2 it keeps 2, leaving a.b, so the new
               // key becomes a sibling. A deeper line keeps the whole path and becomes a child.
               if (depth <= oldDepth) {
                  String[] path2 = StringUtils2.split(path, RegexUtil.quote(sep));
                  path = joinRange(path2, separator, 0, path2.length - (oldDepth - depth + 1));
               }
               // The separator is inserted only when path already has a segment, so a top-level
               // key does not begin with one.
               String extraSep = "";
               if (StringUtils2.length(path) > 0) {
                  extraSep = sep;
               }
               String key;
               if (StringUtils2.contains(line, "")) {
                  key = StringUtils2.split(line, RegexUtil.quote(""))[0];
               }
               else {
                  key = line;
               }
               // The key still carries the line's leading spaces, so its first indent characters
               // are cut off before it becomes the path's last segment.
               path = new StringBuilder().append(path).append(extraSep).append(StringUtils2.substringFrom(key, indent)).toString();
               // Remembered so that the next key line knows how many segments to drop.
               oldDepth = depth;
               formattetString.append(line).append('\n');

               // Pending value lines are filed under this key's full path, and a fresh list
               // replaces them so that later value lines do not extend the list already stored.
               if (!ListUtil2.isEmpty(entries)) {
                  MapHelper2.putValue(this.entries, path, entries);
                  entries = ListFactory.newArrayList();
               }
            }
         }
      }

      // Logging goes through ValueLog only when Logger2 reports no current logger.
      if (Logger2.current() == null) {
         ValueLog.log("");
      }
   }

   /**
    * defaultValues is the template whose lines, order and indentation decide the output; the value
    * map is only read here, never changed.
    */
   public void save(String defaultValues, File filepath) throws IOException {
      int oldDepth = 0;
      String path = "";
      // Same per-level width as load; a zero width makes the division below throw
      // ArithmeticException on the first non-empty template line.
      int spacesPerTab = this.indentWidth;
      String valueLine;
      String sep = CharUtil.charToString(this.separator);
      
      StringBuilder formattetString = new StringBuilder();

      // Header lines are written first, in list order, each preceded by the prefix from table
      // entry 1 (8441 ^ 0x20F8 = 1).
      Iterator<String> headerLines = ListUtil2.iterator(header);
      while(IteratorUtil.hasNext(headerLines)) {
         String line = (String)IteratorUtil.next(headerLines);
         formattetString.append(decrypt(8441, 32441)).append(line).append('\n');
      }

      // Empty template lines are dropped and do not appear in the written file.
      String[] lines = StringUtils2.split(defaultValues, "\n");
      for (String line : lines) {
         if (StringUtils2.isEmpty(line)) continue;

         int indent = countLeadingChars(line, ' ');
         int depth = indent / spacesPerTab;

         // spaces keeps the template line's own leading spaces, so the value lines written above
         // it get the same indentation.
         String spaces = "";
         if (indent > 0) {
            spaces = StringUtils2.substringBetween(line, 0, indent);
         }

         // Same trimming rule as load: with path a.b.c, oldDepth 2 and a depth-1 line, one segment
         // stays. joinRange requires the path to have at least oldDepth - depth + 1 segments.
         if (depth <= oldDepth) {
            String[] path2 = StringUtils2.split(path, RegexUtil.quote(sep));
            path = joinRange(path2, this.separator, 0, path2.length - (oldDepth - depth + 1));
         }
         String extraSep = "";
         if (StringUtils2.length(path) > 0) {
            extraSep = sep;
         }
         String key;
         if (StringUtils2.contains(line, "")) {
	        key = StringUtils2.split(line, RegexUtil.quote(""))[0];
         }
         else {
        	key = line;
         }
         // Built exactly as load builds its paths, so the lookup below finds what load stored for
         // the matching key line.
         path = new StringBuilder().append(path).append(extraSep).append(StringUtils2.substringFrom(key, indent)).toString();
         oldDepth = depth;

         // A path with stored values gets them written as extra lines above the template line; a
         // path with nothing stored produces only the template line itself.
         List<String> values = (List<String>) MapHelper2.getValue(this.entries, path);

         if (values != null) {
            valueLine = formatLines(values, spaces);
         }
         else {
            valueLine = "";
         }

         // Values come before their key, matching load, where queued value lines are claimed by
         // the next key line that appears.
         formattetString.append(valueLine).append(line).append('\n');
      }

      // FileWriter uses the platform default charset and overwrites any existing file at filepath.
      FileWriter writer = null;
      try {
         writer = new FileWriter(filepath);
         WriterUtil2.write(writer, formattetString.toString());
         WriterUtil2.flush(writer);
      }
      finally {
         // Errors from writing or flushing propagate to the caller; an IOException from closing is
         // caught and dropped, so when writing already failed the caller sees that first
         // exception.
         if (writer != null) {
            try {
               WriterUtil2.close(writer);
            }
            catch (IOException ignore) {
               ;
            }
         }
      }
   }

   /**
    * Turns each stored value into one output line: the key's indentation, the prefix from table
    * entry 0 (8440 ^ 0x20F8 = 0), the value and a newline; an empty list yields an empty string.
    */
   private String formatLines(List<String> lines, String spaces) {
      StringBuilder out = new StringBuilder();

      for (String line : lines) out.append(spaces).append(decrypt(8440, 23114)).append(line).append('\n');

      return out.toString();
   }

   /**
    * Copies the elements of arr from index from up to, but not including, index to into a new
    * array and joins them with sep; ['a','b','c'] with 0, 2 and '.' gives a.b. to must not be less
    * than from, since a negative size makes the array allocation throw NegativeArraySizeException.
    */
   private String joinRange(String[] arr, char sep, int from, int to) {
      String[] array = new String[to - from];
      SystemHelper.arraycopy(arr, from, array, 0, to - from);
      return JoinerUtil.joinArray(JoinerUtil.joinerOnChar(sep), array);
   }

   /**
    * Returns the index of the first character that differs from ch, e.g. 3 for "   key"; a string
    * made only of ch returns its full length.
    */
   private int countLeadingChars(String str, char ch) {
      for (int i = 0; i < StringUtils2.length(str); i++) {
         if (StringUtils2.charAt(str, i) != ch) {
            return i;
         }
      }
      return StringUtils2.length(str);
   }
   /**
    * Returns the given exception unchanged, without wrapping it.
    */
   private static IOException rethrow(IOException cause) {
      return cause;
   }
   /**
    * Decoded table filled once by the static initializer; decrypt reads entries from it by index.
    */
   private static final String[] encryptedStrings;
   /**
    * Holds each entry's second-stage result at the same index; every slot starts null until
    * decrypt fills it.
    */
   private static final String[] decryptCache;

   // Builds the obfuscated string table from two length-prefixed data blocks
   static {
      // Holds at most five chunks, so the two blocks together must not yield more, or the store
      // below runs past the array.
      String[] encrypted = new String[5];
      int arrIndex = 0;

      String encryptedData = "";
      int dataLength = encryptedData.length();
      // First block state: the length of its first chunk, its XOR base, and startIndex -1 so that
      // the increment at the top of the loop lands on 0.
      char chunkLength = 2;
      int startIndex = -1;
      int charSum = 25;
      boolean secondBlock = false;
      while (true) {
         startIndex++;
         // Each pass takes chunkLength characters, starting at startIndex.
         String s = encryptedData.substring(startIndex, startIndex + chunkLength);

         char[] chars = s.toCharArray();
         int offs = 0;
         do {
            int mask;
            // Each character's key is charSum XOR one of seven masks chosen by position modulo 7,
            // so the mask pattern repeats every seven characters within a chunk.
            switch (offs % 7) {
               case 0:
                  mask = 18;
                  break;
               case 1:
                  mask = 64;
                  break;
               case 2:
                  mask = 61;
                  break;
               case 3:
                  mask = 118;
                  break;
               case 4:
                  mask = 11;
                  break;
               case 5:
                  mask = 27;
                  break;
               default:
                  mask = 14;
                  break;
            }
            chars[offs] = (char)(chars[offs] ^ (charSum ^ mask));
            offs++;
         } while (offs < chars.length);

         // Chunks are interned and stored in the order they appear, first block before second.
         encrypted[arrIndex++] = new String(chars).intern();

         // After a chunk, the next character, if any, holds the length of the following chunk, and
         // continue then increments startIndex past it. Trace: a 2-character first chunk at 0 to 1
         // puts the length at 2, and the next chunk starts at 3.
         startIndex += chunkLength;
         if (startIndex < dataLength) {
            chunkLength = encryptedData.charAt(startIndex);
            continue;
         }
         // Running out of data in the second block ends the loop; running out in the first block
         // falls through to the reset below.
         if (secondBlock) {
            break;
         }

         // The second block starts over with its own data, first chunk length 3, startIndex -1 and
         // XOR base 55.
         encryptedData = "";
         dataLength = encryptedData.length();
         chunkLength = 3;
         startIndex = -1;
         charSum = 55;
         secondBlock = true;
      }

      // decryptCache is sized to match the table, so decrypt can use one index for both arrays.
      encryptedStrings = encrypted;
      decryptCache = new String[5];
   }

   // Decodes and caches one entry of the obfuscated string table
   private static String decrypt(int i, int j) {

      // i selects the entry: XOR with 0x20F8 (8440) maps the arguments used in this class, 8440 to
      // 8444, onto indices 0 to 4, e.g. 8442 ^ 8440 = 2.
      int idx = (i ^ 0x20F8) & 0xFFFF;
      // An entry is decoded only on its first request; later calls return the cached string, and
      // their j is then not used.
      if (decryptCache[idx] == null) {
         final char[] encB = encryptedStrings[idx].toCharArray();

         int retner;
         // The low byte of the entry's first character selects a value from a fixed lookup: values
         // 0 to 254 have their own case and 255 falls to default. The selected value is subtracted
         // from both starting key bytes.
         switch (((int) encB[0]) & 0xFF) {
            case 0:
               retner = 232;
               break;
            case 1:
               retner = 54;
               break;
            case 2:
               retner = 108;
               break;
            case 3:
               retner = 71;
               break;
            case 4:
               retner = 111;
               break;
            case 5:
               retner = 238;
               break;
            case 6:
               retner = 166;
               break;
            case 7:
               retner = 154;
               break;
            case 8:
               retner = 146;
               break;
            case 9:
               retner = 7;
               break;
            case 10:
               retner = 214;
               break;
            case 11:
               retner = 36;
               break;
            case 12:
               retner = 13;
               break;
            case 13:
               retner = 22;
               break;
            case 14:
               retner = 51;
               break;
            case 15:
               retner = 141;
               break;
            case 16:
               retner = 81;
               break;
            case 17:
               retner = 14;
               break;
            case 18:
               retner = 173;
               break;
            case 19:
               retner = 192;
               break;
            case 20:
               retner = 201;
               break;
            case 21:
               retner = 190;
               break;
            case 22:
               retner = 39;
               break;
            case 23:
               retner = 25;
               break;
            case 24:
               retner = 250;
               break;
            case 25:
               retner = 150;
               break;
            case 26:
               retner = 139;
               break;
            case 27:
               retner = 235;
               break;
            case 28:
               retner = 48;
               break;
            case 29:
               retner = 106;
               break;
            case 30:
               retner = 6;
               break;
            case 31:
               retner = 64;
               break;
            case 32:
               retner = 199;
               break;
            case 33:
               retner = 136;
               break;
            case 34:
               retner = 161;
               break;
            case 35:
               retner = 37;
               break;
            case 36:
               retner = 229;
               break;
            case 37:
               retner = 72;
               break;
            case 38:
               retner = 160;
               break;
            case 39:
               retner = 225;
               break;
            case 40:
               retner = 218;
               break;
            case 41:
               retner = 103;
               break;
            case 42:
               retner = 97;
               break;
            case 43:
               retner = 107;
               break;
            case 44:
               retner = 58;
               break;
            case 45:
               retner = 223;
               break;
            case 46:
               retner = 180;
               break;
            case 47:
               retner = 231;
               break;
            case 48:
               retner = 29;
               break;
            case 49:
               retner = 0;
               break;
            case 50:
               retner = 32;
               break;
            case 51:
               retner = 117;
               break;
            case 52:
               retner = 162;
               break;
            case 53:
               retner = 195;
               break;
            case 54:
               retner = 42;
               break;
            case 55:
               retner = 38;
               break;
            case 56:
               retner = 174;
               break;
            case 57:
               retner = 217;
               break;
            case 58:
               retner = 194;
               break;
            case 59:
               retner = 50;
               break;
            case 60:
               retner = 73;
               break;
            case 61:
               retner = 151;
               break;
            case 62:
               retner = 241;
               break;
            case 63:
               retner = 135;
               break;
            case 64:
               retner = 27;
               break;
            case 65:
               retner = 172;
               break;
            case 66:
               retner = 181;
               break;
            case 67:
               retner = 55;
               break;
            case 68:
               retner = 197;
               break;
            case 69:
               retner = 138;
               break;
            case 70:
               retner = 147;
               break;
            case 71:
               retner = 246;
               break;
            case 72:
               retner = 187;
               break;
            case 73:
               retner = 165;
               break;
            case 74:
               retner = 249;
               break;
            case 75:
               retner = 66;
               break;
            case 76:
               retner = 60;
               break;
            case 77:
               retner = 149;
               break;
            case 78:
               retner = 177;
               break;
            case 79:
               retner = 243;
               break;
            case 80:
               retner = 46;
               break;
            case 81:
               retner = 44;
               break;
            case 82:
               retner = 87;
               break;
            case 83:
               retner = 101;
               break;
            case 84:
               retner = 196;
               break;
            case 85:
               retner = 224;
               break;
            case 86:
               retner = 4;
               break;
            case 87:
               retner = 207;
               break;
            case 88:
               retner = 45;
               break;
            case 89:
               retner = 93;
               break;
            case 90:
               retner = 79;
               break;
            case 91:
               retner = 222;
               break;
            case 92:
               retner = 120;
               break;
            case 93:
               retner = 105;
               break;
            case 94:
               retner = 95;
               break;
            case 95:
               retner = 131;
               break;
            case 96:
               retner = 208;
               break;
            case 97:
               retner = 210;
               break;
            case 98:
               retner = 8;
               break;
            case 99:
               retner = 76;
               break;
            case 100:
               retner = 206;
               break;
            case 101:
               retner = 239;
               break;
            case 102:
               retner = 255;
               break;
            case 103:
               retner = 75;
               break;
            case 104:
               retner = 193;
               break;
            case 105:
               retner = 57;
               break;
            case 106:
               retner = 209;
               break;
            case 107:
               retner = 129;
               break;
            case 108:
               retner = 227;
               break;
            case 109:
               retner = 49;
               break;
            case 110:
               retner = 96;
               break;
            case 111:
               retner = 115;
               break;
            case 112:
               retner = 216;
               break;
            case 113:
               retner = 219;
               break;
            case 114:
               retner = 240;
               break;
            case 115:
               retner = 112;
               break;
            case 116:
               retner = 237;
               break;
            case 117:
               retner = 130;
               break;
            case 118:
               retner = 185;
               break;
            case 119:
               retner = 16;
               break;
            case 120:
               retner = 211;
               break;
            case 121:
               retner = 10;
               break;
            case 122:
               retner = 198;
               break;
            case 123:
               retner = 157;
               break;
            case 124:
               retner = 183;
               break;
            case 125:
               retner = 94;
               break;
            case 126:
               retner = 53;
               break;
            case 127:
               retner = 47;
               break;
            case 128:
               retner = 3;
               break;
            case 129:
               retner = 11;
               break;
            case 130:
               retner = 2;
               break;
            case 131:
               retner = 123;
               break;
            case 132:
               retner = 41;
               break;
            case 133:
               retner = 82;
               break;
            case 134:
               retner = 156;
               break;
            case 135:
               retner = 74;
               break;
            case 136:
               retner = 110;
               break;
            case 137:
               retner = 159;
               break;
            case 138:
               retner = 215;
               break;
            case 139:
               retner = 169;
               break;
            case 140:
               retner = 247;
               break;
            case 141:
               retner = 253;
               break;
            case 142:
               retner = 18;
               break;
            case 143:
               retner = 59;
               break;
            case 144:
               retner = 230;
               break;
            case 145:
               retner = 5;
               break;
            case 146:
               retner = 52;
               break;
            case 147:
               retner = 63;
               break;
            case 148:
               retner = 132;
               break;
            case 149:
               retner = 100;
               break;
            case 150:
               retner = 40;
               break;
            case 151:
               retner = 90;
               break;
            case 152:
               retner = 148;
               break;
            case 153:
               retner = 119;
               break;
            case 154:
               retner = 200;
               break;
            case 155:
               retner = 33;
               break;
            case 156:
               retner = 213;
               break;
            case 157:
               retner = 34;
               break;
            case 158:
               retner = 92;
               break;
            case 159:
               retner = 31;
               break;
            case 160:
               retner = 30;
               break;
            case 161:
               retner = 176;
               break;
            case 162:
               retner = 65;
               break;
            case 163:
               retner = 204;
               break;
            case 164:
               retner = 62;
               break;
            case 165:
               retner = 251;
               break;
            case 166:
               retner = 70;
               break;
            case 167:
               retner = 69;
               break;
            case 168:
               retner = 167;
               break;
            case 169:
               retner = 203;
               break;
            case 170:
               retner = 85;
               break;
            case 171:
               retner = 15;
               break;
            case 172:
               retner = 118;
               break;
            case 173:
               retner = 226;
               break;
            case 174:
               retner = 88;
               break;
            case 175:
               retner = 68;
               break;
            case 176:
               retner = 67;
               break;
            case 177:
               retner = 125;
               break;
            case 178:
               retner = 77;
               break;
            case 179:
               retner = 242;
               break;
            case 180:
               retner = 121;
               break;
            case 181:
               retner = 19;
               break;
            case 182:
               retner = 91;
               break;
            case 183:
               retner = 191;
               break;
            case 184:
               retner = 233;
               break;
            case 185:
               retner = 56;
               break;
            case 186:
               retner = 102;
               break;
            case 187:
               retner = 236;
               break;
            case 188:
               retner = 21;
               break;
            case 189:
               retner = 127;
               break;
            case 190:
               retner = 99;
               break;
            case 191:
               retner = 114;
               break;
            case 192:
               retner = 89;
               break;
            case 193:
               retner = 1;
               break;
            case 194:
               retner = 178;
               break;
            case 195:
               retner = 189;
               break;
            case 196:
               retner = 83;
               break;
            case 197:
               retner = 78;
               break;
            case 198:
               retner = 175;
               break;
            case 199:
               retner = 202;
               break;
            case 200:
               retner = 134;
               break;
            case 201:
               retner = 153;
               break;
            case 202:
               retner = 113;
               break;
            case 203:
               retner = 128;
               break;
            case 204:
               retner = 84;
               break;
            case 205:
               retner = 80;
               break;
            case 206:
               retner = 86;
               break;
            case 207:
               retner = 179;
               break;
            case 208:
               retner = 145;
               break;
            case 209:
               retner = 163;
               break;
            case 210:
               retner = 104;
               break;
            case 211:
               retner = 98;
               break;
            case 212:
               retner = 228;
               break;
            case 213:
               retner = 28;
               break;
            case 214:
               retner = 12;
               break;
            case 215:
               retner = 126;
               break;
            case 216:
               retner = 212;
               break;
            case 217:
               retner = 61;
               break;
            case 218:
               retner = 158;
               break;
            case 219:
               retner = 186;
               break;
            case 220:
               retner = 142;
               break;
            case 221:
               retner = 205;
               break;
            case 222:
               retner = 43;
               break;
            case 223:
               retner = 188;
               break;
            case 224:
               retner = 152;
               break;
            case 225:
               retner = 124;
               break;
            case 226:
               retner = 155;
               break;
            case 227:
               retner = 137;
               break;
            case 228:
               retner = 248;
               break;
            case 229:
               retner = 164;
               break;
            case 230:
               retner = 182;
               break;
            case 231:
               retner = 168;
               break;
            case 232:
               retner = 122;
               break;
            case 233:
               retner = 244;
               break;
            case 234:
               retner = 184;
               break;
            case 235:
               retner = 143;
               break;
            case 236:
               retner = 116;
               break;
            case 237:
               retner = 109;
               break;
            case 238:
               retner = 254;
               break;
            case 239:
               retner = 234;
               break;
            case 240:
               retner = 245;
               break;
            case 241:
               retner = 17;
               break;
            case 242:
               retner = 221;
               break;
            case 243:
               retner = 24;
               break;
            case 244:
               retner = 252;
               break;
            case 245:
               retner = 23;
               break;
            case 246:
               retner = 140;
               break;
            case 247:
               retner = 220;
               break;
            case 248:
               retner = 171;
               break;
            case 249:
               retner = 170;
               break;
            case 250:
               retner = 26;
               break;
            case 251:
               retner = 144;
               break;
            case 252:
               retner = 35;
               break;
            case 253:
               retner = 133;
               break;
            case 254:
               retner = 20;
               break;
            default:
               retner = 9;
               break;
         }

         // The first key byte is j's low byte minus the table value, wrapped into 0 to 255: a low
         // byte of 10 with table value 30 gives 10 - 30 + 256 = 236.
         int byte1 = (j & 0xFF) - retner;
         if (byte1 < 0) {
            byte1 += 256;
         }
         // The second key byte comes from j's next byte in the same way; masking with 0xFFFF first
         // keeps a negative j, such as -27701, from bringing in its sign bits.
         int byte2 = ((j & 0xFFFF) >>> 8) - retner;
         if (byte2 < 0) {
            byte2 += 256;
         }

         int alt_char = 0;
         for (int q = 0; q < encB.length; q++) {

            // Even positions use byte1 and odd positions use byte2, so two key streams alternate
            // along the string.
            if ((q % 2) == 0) {
               alt_char = byte1;
            }
            else {
               alt_char = byte2;
            }

            // After this XOR, encB[q] holds the decoded character, and the key update below reads
            // that decoded value.
            encB[q] = (char) (encB[q] ^ alt_char);

            // The key byte just used is rotated right by 3 within 8 bits, so 0b00000001 becomes
            // 0b00100000, then XORed with the decoded character and masked to a byte; each later
            // key therefore depends on the output so far, and the string has to be decoded from
            // its first character onward.
            if ((q % 2) == 0)
               byte1 = (((byte1 >>> 3) | (byte1 << (8 - 3))) ^ encB[q]) & 0xFF;
            else
               byte2 = (((byte2 >>> 3) | (byte2 << (8 - 3))) ^ encB[q]) & 0xFF;
         }
         // The result is interned and cached at the same index as its source entry, so every later
         // call for this i returns this same string object.
         decryptCache[idx] = new String(encB).intern();
      }

      return decryptCache[idx];
   }
}

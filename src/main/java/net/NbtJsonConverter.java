package net;

import com.github.steveice10.opennbt.tag.builtin.CompoundTag;
import com.github.steveice10.opennbt.tag.builtin.ListTag;
import com.github.steveice10.opennbt.tag.builtin.Tag;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Iterator;
import java.util.Map;
import java.util.regex.Pattern;

public class NbtJsonConverter {
  private static final Pattern unquotedPattern;

  static {
    String pattern = "".intern();

    unquotedPattern = RegexUtil.compile(pattern);
  }

  public static String toJsonString(JsonObject object) {

    var result = new StringBuilder("{");

    Iterator iterator = JsonHelper4.entries(object).iterator();

    while (true) {
      while (true) {
        if (!iterator.hasNext()) {
          return StringBuilderHelper.appendChar(result, '}').toString();
        }

        var entry = (Map.Entry) iterator.next();
        Checks.check(JsonHelper5.isPrimitive((JsonElement) EntryUtil.getValue(entry)));

        if (StringBuilderHelper.length(result) != 1) {
          StringBuilderHelper.appendChar(result, ',');
        }

        var value = quoteString(JsonHelper5.asString((JsonElement) EntryUtil.getValue(entry)));

        StringBuilderHelper.appendString(StringBuilderHelper.appendChar(StringBuilderHelper.appendString(result, (String) EntryUtil.getKey(entry)), ':'), value);
      }
    }
  }

  public static JsonObject toJsonObject(CompoundTag tag) {

    var result = new JsonObject();

    Iterator iterator = MapHelper2.entries(CompoundTagUtil.getValue(tag)).iterator();

    while (true) {
      while (true) {
        if (!iterator.hasNext()) {
          return result;
        }

        var entry = (Map.Entry) iterator.next();

        JsonHelper4.addElement(result, (String) EntryUtil.getKey(entry), toJsonElement((Tag) EntryUtil.getValue(entry)));
      }
    }
  }

  private static JsonElement toJsonElement(Tag tag) {

    Object element;

    if (tag instanceof CompoundTag) {
      element = toJsonObject((CompoundTag) tag);
    } else if (!(tag instanceof ListTag)) {
      element = new JsonPrimitive(TagHelper2.tagValue(tag).toString());
    } else {

      var array = new JsonArray();
      var listTag = (ListTag) tag;
      Iterator iterator = ListTagUtil.iterator(listTag);

      while (iterator.hasNext()) {
        var nbtElement = (Tag) iterator.next();

        JsonArrays.add(array, toJsonElement(nbtElement));
      }
      element = array;
    }

    return (JsonElement) element;
  }

  public static String quoteString(String s) {

    if (MatcherUtil.matches(RegexUtil.matcher(unquotedPattern, s))) {
      return s;
    }

    char quoteChar = '\u0000';
    var withQuotes = new StringBuilder(" ");

    for (int i = 0; i < StringUtils2.length(s); ++i) {

      char c = StringUtils2.charAt(s, i);

      if (c == '\\') {
        StringBuilderHelper.appendChar(withQuotes, '\\');
      } else if (c == '"' || c == '\'') {

        // the first quote character seen decides which one encloses the result
        if (quoteChar == 0) {
          quoteChar = c == '"' ? '\'' : '"';
        }

        if (quoteChar == c) {
          StringBuilderHelper.appendChar(withQuotes, '\\');
        }
      }

      StringBuilderHelper.appendChar(withQuotes, c);
    }

    if (quoteChar == 0) {
      quoteChar = '"';
    }

    StringBuilderHelper.setCharAt(withQuotes, 0, quoteChar);
    StringBuilderHelper.appendChar(withQuotes, quoteChar);

    return withQuotes.toString();
  }
}

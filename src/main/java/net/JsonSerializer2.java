package net;

import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;

public class JsonSerializer2 {
  /**
   * With Gson, null serializes to JsonNull. Otherwise the object's runtime class selects the
   * adapter.
   */
  public static JsonElement serialize(JsonSerializationContext context, Object object) {
    return context.serialize(object);
  }

  // The text component packets a protocol registers with its text rewriter.
  public static void registerBossBar(TextRewriter rewriter, Object packetType) { rewriter.register(packetType); }
  public static void registerCombatEvent(TextRewriter rewriter, Object packetType) { rewriter.register(packetType); }
  public static void registerDisconnect(TextRewriter rewriter, Object packetType) { rewriter.register(packetType); }
  public static void registerTabList(TextRewriter rewriter, Object packetType) { rewriter.register(packetType); }
  public static void registerTitle(TextRewriter rewriter, Object packetType) { rewriter.register(packetType); }

  /** The rewriter's own default packets: the repo names none, so none is registered. */
  public static void registerDefaults(TextRewriter rewriter) { }

  public static void process(TextRewriter rewriter, JsonElement component) { rewriter.handle(component); }
}

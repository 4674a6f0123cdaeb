/*
 * Calls a Nashorn JSObject as a function, with the given scope as this and the given argument
 * array.
 */
package net;

import org.openjdk.nashorn.api.scripting.JSObject;

public class ScriptCaller {
   public static Object callScript(JSObject js, Object scope, Object[] args) {
      return js.call(scope, args);
   }
}

/*
 * Looks up a script engine by name, and getEngineByName returns null when no engine is registered
 * under that name.
 */
package net;

import javax.script.ScriptEngine;
import javax.script.ScriptEngineManager;

public class ScriptEngineFactoryHelper {

    public static ScriptEngine createEngine(ScriptEngineManager mgr, String name) {
        return mgr.getEngineByName(name);
    }
}

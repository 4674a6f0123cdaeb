package net;

import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.script.ScriptEngine;
import javax.script.ScriptEngineManager;
import org.openjdk.nashorn.api.scripting.JSObject;
import org.junit.jupiter.api.Test;

/** A script function the engine hands out is called back through the first commit's ScriptCaller. */
class ScriptCallTest {
    @Test
    void aScriptFunctionTheEngineGivesIsCalledBack() throws Exception {
        ScriptEngine engine = ScriptEngineFactoryHelper.createEngine(new ScriptEngineManager(), "nashorn");
        engine.eval("function add(a, b) { return a + b; }");
        Object result = ScriptCaller.callScript((JSObject) engine.get("add"), null, new Object[]{1, 2});
        assertEquals(3, ((Number) result).intValue());
    }
}

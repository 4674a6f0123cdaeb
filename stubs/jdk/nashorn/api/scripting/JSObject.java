// Stand-in for JSObject of the script engine's old API (a JDK 8 API gone from Java 17): a script
// object that can be called as a function.
package jdk.nashorn.api.scripting;

public interface JSObject {
    Object call(Object thiz, Object... args);
}

/*
 * Static pass-throughs to ConfigSource: the read, write, origin, root-value and object methods
 * each forward to the source they are given, and the default config, render options and parse
 * options come from ConfigSource's static methods. It also holds one launch-argument array shared
 * by every caller through a static setter and getter.
 */
package net;

import com.typesafe.config.ConfigParseOptions;
import com.typesafe.config.ConfigRenderOptions;

import java.io.IOException;

public class ConfigUtil {
    public static ConfigOptionsBuilder getDefaultConfig() {
        return ConfigSource.getDefaultConfig();
    }

    public static JsonReader2 readValue(ConfigSource source, Packet4 packet) throws IOException {
        return source.readValue(packet);
    }

    public static void writeValue(ConfigSource source, JsonReader2 value) throws IOException {
        source.writeValue(value);
    }

    public static Packet4 getOrigin(ConfigSource source) {
        return source.getOrigin();
    }

    public static JsonReader2 getRootValue(ConfigSource source) throws IOException {
        return source.getRootValue();
    }

    public static ConfigRenderOptions getDefaultRenderOptions() {
        return ConfigSource.getDefaultRenderOptions();
    }

    public static ConfigParseOptions getDefaultParseOptions() {
        return ConfigSource.getDefaultParseOptions();
    }

    public static JsonReader2 getObject(ConfigSource source) {
        return source.getObject();
    }

    private static String[] launchArgs;

    static {
        // Runs once when the class loads, so until setLaunchArgs is called the getter returns a
        // one-element array holding null rather than null itself; the setter keeps the array
        // reference it is given and does not copy it.
        if(getLaunchArgs() == null) setLaunchArgs(new String[1]);
    }

    public static void setLaunchArgs(String[] launchArgs) {
        ConfigUtil.launchArgs = launchArgs;
    }

    public static String[] getLaunchArgs() {
        return launchArgs;
    }

}

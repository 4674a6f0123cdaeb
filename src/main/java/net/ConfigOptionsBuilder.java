/*
 * Fluent builder that holds a Typesafe Config render option and a parse option, both starting from
 * ConfigUtil defaults. Each setter replaces one of them and returns this for chaining, and build
 * hands the builder to a new ConfigOperation. A static flag with a freeze check sits beside them.
 */
package net;

import com.typesafe.config.ConfigParseOptions;
import com.typesafe.config.ConfigRenderOptions;

import org.jetbrains.annotations.NotNull;

public class ConfigOptionsBuilder extends OptionsBuilderBase<ConfigOptionsBuilder> {
    private ConfigRenderOptions renderOptions = ConfigUtil.getDefaultRenderOptions();
    private ConfigParseOptions parseOptions = ConfigUtil.getDefaultParseOptions();
    protected ConfigOptionsBuilder() {
    }

    @NotNull
    public ConfigOptionsBuilder setRenderOptions(@NotNull ConfigRenderOptions renderOptions) {
        this.renderOptions = renderOptions;
        return this;
    }

    @NotNull
    public ConfigRenderOptions getRenderOptions() {
        return renderOptions;
    }

    @NotNull
    public ConfigOptionsBuilder setParseOptions(ConfigParseOptions parseOptions) {
        this.parseOptions = parseOptions;
        return this;
    }

    @NotNull
    public ConfigParseOptions getParseOptions() {
        return parseOptions;
    }

    @NotNull
    @Override
    public ConfigOperation build() {
        // Each call makes a new ConfigOperation from this builder.
        ConfigOperation jsonOperation = new ConfigOperation(this, null);
        return jsonOperation;
    }

    private static int flag;

    static {
        // At class load the flag is 0, so freeze returns 60 and the flag becomes 30; after that,
        // freeze returns 0.
        if (freeze() != 0) {
            setFlag(30);
        }
    }

    public static void setFlag(int arg) {
        flag = arg;
    }

    public static int getFlag() {
        return flag;
    }

    public static int freeze() {
        if (getFlag() != 0) {
            return 0;
        }
        return 60;
    }
}

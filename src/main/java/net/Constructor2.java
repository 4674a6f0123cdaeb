package net;

import org.yaml.snakeyaml.LoaderOptions;
import org.yaml.snakeyaml.constructor.SafeConstructor;
import org.yaml.snakeyaml.nodes.Tag;

/** Builds plain YAML values, with mappings read into maps that may be shared between threads. */
public class Constructor2 extends SafeConstructor {
    public Constructor2(LoaderOptions options) {
        super(options);
        this.yamlConstructors.put(Tag.MAP, new ConcurrentMapConstructor(this));
    }
}

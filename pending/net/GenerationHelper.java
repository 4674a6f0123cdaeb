/*
 * Forwards a structure-generation call, passing the context, list and random unchanged to the
 * generator.
 */
package net;

import java.util.List;
import java.util.Random;

public class GenerationHelper {
    public static void generate(FeatureGenerator generator, StructureComponent context, List list, Random random) {
        generator.generate(context, list, random);
    }
}

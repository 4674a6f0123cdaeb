package net;

import java.util.List;
import java.util.Random;

public class GeneratorFactory {
    public static StructureGenerator createGenerator(List structures, Random random, int width, int depth, int height, Direction facing, int startY) {
        return StructureGenerator.create(structures, random, width, depth, height, facing, startY);
    }
}

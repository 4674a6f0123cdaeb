package net;

import org.apache.commons.lang3.ArrayUtils;

import java.util.ArrayList;
import java.util.List;

/** Builds arrays of resource names: joined parts, kept where the source holds the resource. */
public class NameArrays {
    /** begin + middle + each name, for the names whose resource the source holds. */
    public static String[] expandNames(ResourceSource source, String begin, String middle, String[] names) {
        List<String> found = new ArrayList<>();
        for (String name : names) {
            String path = begin + middle + name;
            if (source.exists(new ResourceId(path))) {
                found.add(path);
            }
        }
        return found.toArray(new String[0]);
    }

    /** Each first name followed by each second name, for the pairs whose resource the source holds. */
    public static String[] expandNamesWith(ResourceSource source, String[] names1, String[] names2) {
        List<String> found = new ArrayList<>();
        for (String first : names1) {
            for (String second : names2) {
                String path = first + second;
                if (source.exists(new ResourceId(path))) {
                    found.add(path);
                }
            }
        }
        return found.toArray(new String[0]);
    }

    public static String[] concatPair(String first, String second) {
        return new String[] {first, second};
    }

    public static String[] concatArrays(String[] a, String[] b) {
        return ArrayUtils.addAll(a, b);
    }
}

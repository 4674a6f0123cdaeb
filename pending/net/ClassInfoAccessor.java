/*
 * Static pass-throughs returning a ClassInfo's builder, either its default one or one picked for a
 * given value.
 */
package net;

public class ClassInfoAccessor {
    public static ComponentMapper2 getBuilder(ClassInfo classInfo) throws StateException {
        return classInfo.builder();
    }

    public static ComponentMapper2 getBuilderFor(ClassInfo classInfo, Object value) {
        return classInfo.builderFor(value);
    }
}

/*
 * Marker annotation for types that is kept at runtime, so reflection can read it, and that appears
 * in generated Javadoc.
 */
package net;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@Documented
public @interface RuntimeTypeMarker {
}

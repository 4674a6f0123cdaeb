/*
 * Marks listener methods; runtime retention keeps it readable through reflection, and value is 2
 * when omitted.
 */
package net;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface Subscribe {
    byte value() default 2;
}

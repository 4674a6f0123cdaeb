/*
 * Converts a Java Class into its Kotlin KClass through Kotlin's reflection bridge.
 */
package net;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public class KClassUtil {
   public static KClass getKotlinClass(Class javaClass) {
      return Reflection.getOrCreateKotlinClass(javaClass);
   }
}

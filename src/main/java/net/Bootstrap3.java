/*
 * Exposes one static entry point, init, which triggers Registry.bootstrap().
 */
package net;

public class Bootstrap3 {
    public static void init(){
        Registry.bootstrap();
    }
}

/*
 * Static helper that runs the given model's invoke method.
 */
package net;

public class ActionInvoker2 {
    public static void invoke(ModelBase2 model) {
        model.invoke();
    }
}

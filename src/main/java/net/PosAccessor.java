/*
 * Static helpers that read and write the three components of an IntTriple through its first,
 * second and third accessors, so callers can work with a triple without calling its methods
 * directly.
 */
package net;

public class PosAccessor {

    public static int getComponentA(IntTriple intTriple) {
        return intTriple.getFirst();
    }

    public static int getComponentB(IntTriple intTriple) {
        return intTriple.getSecond();
    }

    public static int getComponentC(IntTriple intTriple) {
        return intTriple.getThird();
    }

    public static void setComponentC(IntTriple intTriple, int i) {
        intTriple.setFirst(i);
    }

    public static void setComponentA(IntTriple intTriple, int i) {
        intTriple.setSecond(i);
    }

    public static void setComponentB(IntTriple intTriple, int i) {
        intTriple.setThird(i);
    }

}

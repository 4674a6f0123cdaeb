package net;

public class FunctionResolver {
    /** The option of that name, or null. */
    public static Registry3 find(String name, Registry3[] options) {
        for (Registry3 option : options) {
            if (option != null && option.getName().equals(name)) {
                return option;
            }
        }
        return null;
    }
}

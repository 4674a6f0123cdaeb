package net;

public class StatusCodeHolder {
    public static void invoke(Config2 rt, String s, String s1) {
        Project.applyStyle(rt,s,s1);
    }

    public static void reset() {
        Project.open();
    }

    private static int code;

    public static void setCode(int code) {
        StatusCodeHolder.code = code;
    }

    public static int getCode() {
        return code;
    }

    public static int computeCode() {
        if (StatusCodeHolder.getCode() == 0) {
            return 118;
        }
        return 0;
    }

    static {
        if (StatusCodeHolder.computeCode() != 0) {
            StatusCodeHolder.setCode('A');
        }
    }
}

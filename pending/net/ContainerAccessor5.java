package net;

import java.util.List;

public class ContainerAccessor5 {
    public static int getLevelIndex(AbstractHolder holder) {
        return holder.getLevelIndex();
    }

    public static List getEntries(AbstractHolder holder) {
        return holder.getEntries();
    }

    public static int getCapacity(AbstractHolder holder) {
        return holder.getCapacity();
    }

    public static int getDepth(AbstractHolder holder) {
        return holder.getDepth();
    }

    public static int getMode(AbstractHolder holder) {
        return holder.getMode();
    }

    public static ModulePanel getStack(AbstractHolder holder) {
        return holder.getStack();
    }

    public static Direction3 createDefault() {
        return AbstractHolder.createDefault();
    }

    public static int getTimer(AbstractHolder holder) {
        return holder.getTimer();
    }

    public static boolean isReady(AbstractHolder holder) {
        return holder.isReady();
    }

    public static void tick(AbstractHolder holder) {
        holder.tick();
    }

    private static String[] cachedStrings = null;

    public static void setStrings(String[] strings) {
        ContainerAccessor5.cachedStrings = strings;
    }

    public static String[] getStrings() {
        return ContainerAccessor5.cachedStrings;
    }

    static {
        if (ContainerAccessor5.getStrings() != null) {
            ContainerAccessor5.setStrings(new String[5]);
        }
    }
}

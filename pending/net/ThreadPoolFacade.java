package net;

import java.util.List;
import java.util.SortedSet;

public class ThreadPoolFacade {
    public static void addAll(Registry4 registry, List list, int i) {
        ThreadPoolCore.addAll(registry, list, i);
    }

    public static void addPair(Registry4 registry, Score first, Score second) {
        ThreadPoolCore.addPair(registry, first, second);
    }

    public static List getRange(int from, int to) {
        return ThreadPoolCore.getRange(from, to);
    }

    public static void register(Class first, Class second, Runnable runnable) {
        ThreadPoolCore.register(first, second, runnable);
    }

    public static boolean isActive() {
        return ThreadPoolCore.isActive();
    }

    public static void shutdown() {
        ThreadPoolCore.shutdown();
    }

    public static boolean isRunning() {
        return ThreadPoolCore.isRunning();
    }

    public static boolean contains(Registry4 registry) {
        return ThreadPoolCore.contains(registry);
    }

    public static SortedSet getSorted() {
        return ThreadPoolCore.getSorted();
    }

    public static void unregister(Class c) throws Exception {
        ThreadPoolCore.unregister(c);
    }

    public static Registry4 getById(int i) {
        return ThreadPoolCore.getById(i);
    }

    public static Registry4 getByClass(Class c) {
        return ThreadPoolCore.getByClass(c);
    }
}

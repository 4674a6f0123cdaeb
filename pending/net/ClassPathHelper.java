/*
 * Adds URLs to a sun.misc.URLClassPath so that classes and resources can be looked up there, and
 * keeps a static int array reachable through its getter and setter.
 */
package net;

import java.net.URL;

import sun.misc.URLClassPath;

public class ClassPathHelper
{
    private static int[] flags;
    
    public static void addClassPathUrl(final URLClassPath path, final URL url) {
        path.addURL(url);
    }

    public static void setFlags(int[] flags) {
        ClassPathHelper.flags = flags;
    }

    public static int[] getFlags() {
        return flags;
    }

    static {
        if (getFlags() != null) {
            setFlags(new int[1]);
        }
    }
}

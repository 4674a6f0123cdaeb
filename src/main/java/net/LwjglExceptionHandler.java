/*
 * Prints an LWJGLException's stack trace to standard error.
 */
package net;

import org.lwjgl.LWJGLException;

public class LwjglExceptionHandler
{
    public static void printError(LWJGLException lwjglException)
    {
        lwjglException.printStackTrace();
    }
}

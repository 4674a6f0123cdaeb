/*
 * Returns the stream that carries a started process's standard output.
 */
package net;

import java.io.InputStream;

public class ProcessStreams
{

    public static InputStream getInputStream(Process process)
    {
        return process.getInputStream();
    }
}

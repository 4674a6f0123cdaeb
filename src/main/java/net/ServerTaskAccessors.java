/*
 * Static wrappers over ServerTask whose names differ from what they call: the first and second
 * strings are the name and id, getCount returns getStatus, flush calls start and close calls stop.
 */
package net;

import com.google.gson.JsonObject;

public class ServerTaskAccessors
{

    public static String getFirstString(ServerTask process)
    {
        return process.getName();
    }

    public static String getSecondString(ServerTask process)
    {
        return process.getId();
    }

    /**
     * Declared to throw Exception, so checked failures from status, start and stop reach the
     * caller.
     */
    public static int getCount(ServerTask process) throws Exception
    {
        return process.getStatus();
    }

    public static void flush(ServerTask process) throws Exception
    {
        process.start();
    }

    public static void close(ServerTask process) throws Exception
    {
        process.stop();
    }

    public static JsonObject toJson(ServerTask process)
    {
        return process.toJson();
    }

}

/*
 * Contract for a task that can be started and stopped and that reports an integer status, a name,
 * an id and a JSON form.
 */
package net;

import com.google.gson.JsonObject;

public interface ServerTask
{
    void start() throws Exception;
    
    void stop() throws Exception;
    
    int getStatus() throws Exception;
    
    String getName();
    
    String getId();
    
    JsonObject toJson();
}

/*
 * Static facade that forwards JSON reading, connection opening and Gson access unchanged to
 * JsonHelper.
 */
package net;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.function.Consumer;

public class JsonHttp {
    /**
     * Arguments pass straight through, and any IOException from JsonHelper reaches the caller.
     */
    public static JsonElement readJson(HttpURLConnection httpURLConnection, Consumer consumer, Class cl) throws IOException {
        return JsonHelper.readJson(httpURLConnection, consumer, cl);
    }


    
    public static HttpURLConnection openConnection(String string) throws IOException {
        return JsonHelper.openConnection(string);
    }

    
    public static Gson getGson() {
        return JsonHelper.getGson();
    }
}

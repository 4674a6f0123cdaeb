package net;

import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;

public class HttpSupport {

    private static String[] names;

    static {
        if(getNames() != null) {
            setNames(new String[3]);
        }
    }

    /**
     * Builds a new client on every call; the caller owns it and must close it.
     */
    public static CloseableHttpClient createClient() {
        return HttpClients.createDefault();
    }

    /**
     * Keeps the caller's array itself, not a copy, so later changes show through getNames.
     */
    public static void setNames(String[] names) {
        HttpSupport.names = names;
    }

    public static String[] getNames() {
        return names;
    }
}

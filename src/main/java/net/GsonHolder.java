package net;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/** The one Gson the translation layer reads and writes JSON with. */
public class GsonHolder {
    private static final Gson GSON = new GsonBuilder().create();

    public static Gson get() { return GSON; }

    public static Gson getGson() { return GSON; }
}

package com.s4m.ftgson;

import com.google.gson.GsonBuilder;

/** The one GsonBuilder the UI kit builds its Gson instances from. */
public final class GsonHelper {
    private static GsonHelper instance;
    public final GsonBuilder builder = new GsonBuilder();

    private GsonHelper() {
    }

    public static synchronized GsonHelper Instance() {
        if (instance == null) {
            instance = new GsonHelper();
        }
        return instance;
    }
}

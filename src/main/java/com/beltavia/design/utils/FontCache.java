package com.beltavia.design.utils;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/**
 * Typefaces made from font files, once a path, since each one holds the whole file.
 */
public class FontCache {
    private static final Map<String, Typeface> cache = new HashMap<>();

    /** The type is the callers' kind of source; every font here is a file at path. */
    public static synchronized Typeface getTypeface(String path, Context context, int type) {
        Typeface typeface = cache.get(path);
        if (typeface == null) {
            typeface = Typeface.createFromFile(path);
            cache.put(path, typeface);
        }
        return typeface;
    }
}

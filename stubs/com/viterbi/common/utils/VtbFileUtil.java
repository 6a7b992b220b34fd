package com.viterbi.common.utils;

import android.content.Context;

import java.io.File;

/** Stand-in for the maker's common library (com.viterbi.common): folders in the app's own storage. */
public class VtbFileUtil {
    public static String getBaseFilePath(Context context, String dirName) {
        return new File(context.getFilesDir(), dirName).getAbsolutePath();
    }
}

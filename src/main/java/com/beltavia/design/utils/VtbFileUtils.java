/*
 * Static file helpers for the app's storage directories. Path helpers build the typeface and sign
 * directories under the "vtbData" base path from VtbFileUtil, and per-word image paths under a
 * separate "words" base. saveImageToGallery writes a bitmap into a directory, can add it to the
 * system gallery, and returns the saved path, or "" on failure. The delete helpers remove a single
 * file or a whole directory tree, with deleteDirectory calling itself for each subdirectory.
 */
package com.beltavia.design.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.viterbi.common.utils.VtbFileUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * 文件操作公共类
 **/
public class VtbFileUtils {

    private static final String LINE_SEP = System.getProperty("line.separator");

    /**
     * 保存图片后缀
     */
    public static final String imageJPG = ".jpg";


    /**
     * 判断文件是否存在
     *
     * @param strFile 文件路径
     * @return 存在返回true，否则返回false
     */
    public static boolean isFileExist(String strFile) {
        return new File(strFile).exists();
    }

    /**
     * 判断文件是否存在
     *
     * @param filePath 所在目录
     * @param strFile  文件名
     * @return 存在返回true，否则返回false
     */
    public static boolean isFileExist(String filePath, String strFile) {
        // Joins directory and name with the platform separator, so ("/a", "b.ttf") checks
        // "/a/b.ttf".
        return isFileExist(filePath + File.separator + strFile);
    }

    private static String getBasePathOnSD(Context context) {
        return VtbFileUtil.getBaseFilePath(context, "vtbData");
    }

    /**
     * 获取字体文件存储地址
     *
     * @return
     */
    public static String getTypefaceBasePath(Context context) {
        return getBasePathOnSD(context) + File.separator + "typeface";
    }

    public static String getTypefacePath(Context context, String fontName) {
        // fontName is appended as given, so it must already carry any file extension the stored
        // font uses.
        return getTypefaceBasePath(context) + File.separator + fontName;
    }

    /**
     * 获取签名图片存储地址
     *
     * @return
     */
    public static String getSignPath(Context context) {
        return getBasePathOnSD(context) + File.separator + "sign";
    }

    /**
     * 删除文件
     *
     * @param strFile
     * @return 删除成功，返回true，否则返回false
     */
    public static boolean deleteFile(String strFile) {
        File f = new File(strFile);
        // The isFile check makes this return false for a directory, unlike the two-argument
        // overload below.
        return f.exists() && f.isFile() && f.delete();
    }

    /**
     * 删除文件
     *
     * @param strFile
     * @return 删除成功，返回true，否则返回false
     */
    public static boolean deleteFile(String filePath, String strFile) {
        File f = new File(filePath + File.separator + strFile);
        // There is no isFile check here, so an existing empty directory is deleted too;
        // File.delete returns false for a non-empty one.
        return f.exists() && f.delete();
    }

    /**
     * 删除目录
     * 递归删除
     *
     * @param directory
     * @return
     */
    public static boolean deleteDirectory(String directory) {
        // 如果dir对应的文件不存在，或者不是一个目录，则退出
        if (!directory.endsWith(File.separator)) {
            // The trailing separator is added so "x" and "x/" are treated the same.
            directory = directory + File.separator;
        }
        File dirFile = new File(directory);
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            return false;
        }
        boolean flag = true;
        // 删除文件夹下的所有文件(包括子目录)
        File[] files = dirFile.listFiles();
        // The loop stops at the first child that fails to delete and the method returns false,
        // leaving the children removed so far deleted.
        for (int i = 0; i < files.length; i++) {
            // 删除子文件
            if (files[i].isFile()) {
                flag = deleteFile(files[i].getAbsolutePath());
                if (!flag) {
                    break;
                }
            } // 删除子目录
            else if (files[i].isDirectory()) {
                flag = deleteDirectory(files[i].getAbsolutePath());
                if (!flag) {
                    break;
                }
            }
        }

        if (!flag) {
            return false;
        }
        // 删除当前目录
        if (dirFile.delete()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 把图片插入到相册
     */
    public static String saveImageToGallery(Context context, Bitmap bmp, String filePath, String fileName, boolean isAddImageToGallery) {
        //创建一个指定根目录
        File rootDir = new File(filePath);

        //判断根目录是否存在
        if (!rootDir.exists()) {
            // mkdirs also creates any missing parent directories.
            rootDir.mkdirs();
        }
        if (TextUtils.isEmpty(fileName)) {
            // An empty name becomes the current millisecond count plus ".jpg", so 123456789 gives
            // "123456789.jpg"; a given name only gets ".jpg" appended.
            fileName = System.currentTimeMillis() + imageJPG;
        } else {
            fileName = fileName + imageJPG;
        }
        File file = new File(rootDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // The compress result is kept because the path is returned only when compression
            // reports success, even after the stream has been flushed and closed.
            boolean isCompressed = bmp.compress(Bitmap.CompressFormat.PNG, 60, fos);
            //通过IO流的方式来压缩保存图片 质量60
            fos.flush();
            fos.close();
            //把保存的图片插入系统相册
            if (isAddImageToGallery) {
                // The gallery copy is taken from the file just written, with fileName as its
                // title.
                MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), fileName, null);
            }
            if (isCompressed) {
                // Joined with "/" rather than File.separator; for example, "dir" and "5.jpg" give
                // "dir/5.jpg".
                return filePath + "/" + fileName;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // "" signals failure, reached when compress returns false or an IOException occurs;
        // callers such as SignActivity test for emptiness.
        return "";
    }

    /**
     * 获取指定目录下的所有文件列表
     */
    public static ArrayList<File> getAllFiles(File root) {
        ArrayList<File> files = new ArrayList<File>();
        // listFiles returns null for a path that is not a directory or cannot be read, and in that
        // case the list stays empty.
        File[] fs = root.listFiles();
        if (fs != null) {
            for (int i = 0; i < fs.length; i++) {
                // Each directory is added before its contents, so a root holding directory a that
                // contains b gives [a, a/b].
                files.add(fs[i]);
                if (fs[i].isDirectory()) {
                    files.addAll(getAllFiles(fs[i]));
                }
            }
        }
        return files;
    }


    public static String getPath(Context context, String word) {
        return VtbFileUtil.getBaseFilePath(context, "words") + File.separator + word;
    }

    public static String getImagePath(Context context, String word, int index) {
        // For word "cat" and index 3, this gives the words base path, then "/cat/cat3.jpg".
        return getPath(context, word) + File.separator + word + index + imageJPG;
    }
}

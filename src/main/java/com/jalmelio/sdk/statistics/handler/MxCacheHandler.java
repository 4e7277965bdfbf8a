/*
 * Keeps statistics records in a directory of cache_<millis> files that act as a disk queue. append
 * writes each record at the end of the first file under 100 KB, and creates a new file when there
 * is none. read takes records from one file and stores where it stopped. Each file starts with an
 * 8-byte read offset, which is -1 until the first read, followed by records made of a 4-byte flag
 * (0 unread, 1 read) and a writeUTF string. Both sides hold a FileLock on the whole file while
 * using it, so appends and reads of one file take turns.
 */
package com.jalmelio.sdk.statistics.handler;

import android.text.TextUtils;

import com.jalmelio.sdk.statistics.AMetaData;
import com.jalmelio.sdk.statistics.utils.MxLogUtils;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 本地缓存文件处理类
 */
public class MxCacheHandler {

    /**
     * A file counts as full once its length reaches 102400 bytes; a file at 102399 still takes one
     * more record, so files can grow past this limit by one record.
     */
    private final static int MAX_FILE_SIZE = 1024 * 100;
    /**
     * Once the directory holds this many entries, one of them is deleted before a new file is
     * created.
     */
    private final static int MAX_FILE_NUM = 20;
    private final static String CACHE_PREFIX = "cache_";

    /**
     * 追加数据到缓存文件
     *
     * @param cacheDir
     * @param data
     */
    public static void append(String cacheDir, AMetaData data) {
        File ts = null;
        try {
            ts = getWriteFile(cacheDir);
        } catch (Exception e) {
            MxLogUtils.e("getWriteFile Exception = ", e);
        }
        if (ts == null || !ts.canWrite()) {
            MxLogUtils.w("can not append cache!");
            return;
        }
        MxLogUtils.d("append to : " + ts.getAbsolutePath());
        RandomAccessFile raf = null;
        FileLock fl = null;
        // Stays -1 until the file length is known, so a failure before that point truncates
        // nothing.
        long end = -1;
        try {
            raf = new RandomAccessFile(ts, "rw");
            // Blocks until the whole-file lock is free, so a read holding the lock never sees a
            // half-written record.
            fl = raf.getChannel().lock();
            end = raf.length();
            raf.seek(end);
            // Flag 0 marks the record as not yet read; read later flips it to 1.
            raf.writeInt(0);
            // writeUTF stores a 2-byte length followed by modified UTF-8, which read decodes with
            // readUTF.
            raf.writeUTF(data.genCacheString());
            fl.release();
            raf.close();
        } catch (IOException e) {
            MxLogUtils.e("append IOException = ", e);
            // A record that could not be written, such as one over writeUTF's 64 KB, is cut off
            // again, and closing the file releases its lock.
            try {
                if (raf != null) {
                    if (end >= 0) {
                        raf.setLength(end);
                    }
                    raf.close();
                }
            } catch (IOException e1) {
                MxLogUtils.e("append close IOException = ", e1);
            }
        }
    }

    /**
     * 获得要添加的缓存文件
     *
     * @param cacheDir
     * @return 找到的缓存文件
     */
    private static File getWriteFile(String cacheDir) {
        if (TextUtils.isEmpty(cacheDir)) {
            return null;
        }
        File baseDir = new File(cacheDir);
        if (!baseDir.exists() || !baseDir.isDirectory()) {
            baseDir.delete();
            baseDir.mkdirs();
        }
        if (!baseDir.canWrite()) {
            baseDir.setWritable(true, false);
        }
        File[] caches = baseDir.listFiles();
        if (caches != null && caches.length > 0) {
            for (File f : caches) {
                // The first entry in listFiles order whose path contains cache_ and is under the
                // size limit is reused.
                if (f.getPath().contains(CACHE_PREFIX)) {
                    if (f.length() < MAX_FILE_SIZE) {
                        MxLogUtils.d("getWriteFile use old");
                        return f;
                    }
                }
            }
        }
        // Only reached when every cache file is full or none exists.
        checkCacheSize(baseDir);
        MxLogUtils.d("getWriteFile create new");
        return newCacheFile(cacheDir);
    }

    /**
     * 缓存文件数控制
     *
     * @param baseDir
     */
    private static void checkCacheSize(File baseDir) {
        File[] caches = baseDir.listFiles();
        if (caches == null || caches.length < MAX_FILE_NUM) {
            return;
        }
        // Sorting by path orders cache_<millis> names by age as long as their timestamps have the
        // same number of digits, so caches[0] is the oldest one.
        Arrays.sort(caches);
        File deleteFile = caches[0];
        MxLogUtils.d("too many cache files, will delete : " + deleteFile.getAbsolutePath());
        deleteFile.delete();
    }

    /**
     * 根据路径和当前时间新建文件
     *
     * @param cacheDir
     * @return
     */
    private static File newCacheFile(String cacheDir) {
        File ret = null;
        long timeStamp = System.currentTimeMillis();
        // No separator is added, so cacheDir must end with one for the file to be created inside
        // the directory.
        String filePath = cacheDir + CACHE_PREFIX + timeStamp;
        ret = new File(filePath);
        RandomAccessFile raf = null;
        try {
            raf = new RandomAccessFile(ret, "rw");
            raf.setLength(0);
            // The header offset -1 tells read to start at byte 8, just past this long.
            raf.writeLong(-1);
            raf.close();
        } catch (IOException e) {
            MxLogUtils.e("newCacheFile IOException = ", e);
        }
        return ret;
    }

    /**
     * 读取缓存文件
     *
     * @param cacheDir
     * @param itemNum
     * @return
     */
    public static List<AMetaData> read(String cacheDir, int itemNum) {
        List<AMetaData> list = new ArrayList<AMetaData>();
        File ts = null;
        try {
            ts = getReadFile(cacheDir);
        } catch (Exception e) {
            MxLogUtils.e("getReadFile Exception", e);
        }
        if (ts == null || !ts.canRead()) {
            MxLogUtils.w("file to read is null or can't read, return empty list");
            return list;
        }

        MxLogUtils.d("read from : " + ts.getAbsolutePath());
        RandomAccessFile raf = null;
        FileLock fl = null;
        try {
            raf = new RandomAccessFile(ts, "rw");
            fl = raf.getChannel().lock();
            long index = raf.readLong();
            if (index < 0)
                index = 1 * 8;
            MxLogUtils.d("read index = " + index);
            raf.seek(index);
            boolean readOver = false;
            for (int i = 0; i < itemNum; i++) {
                MxLogUtils.d("read item = " + i + " pointer = " + raf.getFilePointer() + " length = " + raf.length());
                // Stops when fewer than 2 bytes remain; a header-only file of 8 bytes stops at
                // once, since 8 >= 7.
                if (raf.getFilePointer() >= raf.length() - 1) {
                    readOver = true;
                    break;
                }
                AMetaData data = null;
                try {
                    int haveRead = raf.readInt();
                    if (haveRead == 0) {
                        // Steps back over the flag and rewrites it as 1 before parsing, so the
                        // record is never returned twice, even when it fails to parse.
                        raf.seek(raf.getFilePointer() - 4);
                        raf.writeInt(1);
                        data = AMetaData.getMetaDataFromCache(raf.readUTF());
                    } else {
                        // Records that were already read are skipped and do not count toward
                        // itemNum.
                        raf.readUTF();
                    }
                } catch (Exception e) {
                    MxLogUtils.e("read Exception = ", e);
                }
                if (data != null)
                    list.add(data);
                else
                    i--;
            }
            // Storing the stop position in the header lets the next read resume here instead of
            // scanning again from byte 8.
            index = raf.getFilePointer();
            raf.seek(0);
            raf.writeLong(index);
            MxLogUtils.d("read finish set index = " + index);
            fl.release();
            raf.close();
            MxLogUtils.d("readOver = " + readOver);
            // A full file receives no more appends, so once it has been read to the end it is
            // deleted; a file under the limit is kept for later appends.
            if (readOver && ts.length() >= MAX_FILE_SIZE) {
                ts.delete();
            }
        } catch (IOException e) {
            MxLogUtils.e("read IOException = ", e);
        }
        return list;
    }

    /**
     * 缓存文件夹中是否有存在的缓存文件
     *
     * @param cacheDir
     * @return
     */
    public static boolean isCacheExist(String cacheDir) {
        boolean ret = false;
        if (TextUtils.isEmpty(cacheDir)) {
            return ret;
        }
        File baseDir = new File(cacheDir);
        if (!baseDir.exists() || !baseDir.isDirectory())
            return ret;
        File[] caches = baseDir.listFiles();
        if (caches == null || caches.length == 0) {
            return ret;
        }
        for (File f : caches) {
            if (f.getPath().contains(CACHE_PREFIX)) {
                MxLogUtils.d("cache file exists!");
                ret = true;
                break;
            }
        }
        return ret;
    }

    /**
     * Picks the first full cache_ file that listFiles returns, else the one still being
     * written; a full file takes no more records, so it is read through and deleted first.
     */
    private static File getReadFile(String cacheDir) {
        File ret = null;
        if (isCacheExist(cacheDir)) {
            File baseDir = new File(cacheDir);
            File[] caches = baseDir.listFiles();
            for (File f : caches) {
                if (f.getPath().contains(CACHE_PREFIX)) {
                    ret = f;
                    if (f.length() >= MAX_FILE_SIZE) {
                        break;
                    }
                }
            }
        }
        return ret;
    }

}

/*
 * Tests the statistics disk cache, in which AMetaData records are appended to files under a
 * directory, read back in batches, and files are rotated or deleted as they fill and are consumed.
 * Each test gets a fresh temporary folder and builds its records with a fixed verify string and
 * the formal post type. It then checks both what read returns and the raw bytes on disk.
 */
package com.jalmelio.sdk.statistics.handler;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.jalmelio.sdk.statistics.AMetaData;
import com.jalmelio.sdk.statistics.IStatModel;
import com.jalmelio.sdk.statistics.utils.EnumUtil;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The cache file: an 8-byte read offset, then records of a 4-byte read flag and the
 * AMetaData cache string in writeUTF form.
 */
@RunWith(RobolectricTestRunner.class)
public class MxCacheHandlerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Wraps the given ser type and payload in an anonymous model. The payload may be null, which
     * the last test uses to get a cache string that the parser must refuse.
     */
    private static AMetaData record(final int serType, final byte[] data) {
        return AMetaData.getMetaDataFromModel(new IStatModel() {
            @Override
            public byte[] getSerData() {
                return data;
            }

            @Override
            public int getSerType() {
                return serType;
            }

            @Override
            public String getVerifyInfo() {
                return "&act=test&ver=1.0";
            }
        }, EnumUtil.PostType.formal);
    }

    /**
     * Ends in a slash because the rotation test appends file names such as cache_1000 straight
     * onto it.
     */
    private String dir() {
        return folder.getRoot().getAbsolutePath() + "/mxstat/";
    }

    private List<Integer> serTypes(List<AMetaData> list) {
        List<Integer> types = new ArrayList<Integer>();
        for (AMetaData data : list) {
            types.add(data.getSerType());
        }
        return types;
    }

    @Test
    public void recordsAreReadBackInOrderOnceEach() throws Exception {
        for (int serType = 1; serType <= 3; serType++) {
            MxCacheHandler.append(dir(), record(serType, new byte[] {(byte) serType, 9}));
        }
        File[] files = new File(dir()).listFiles();
        assertEquals(1, files.length);
        RandomAccessFile raf = new RandomAccessFile(files[0], "r");
        // A fresh file starts with its read offset at -1 and its first record's read flag at 0.
        assertEquals(-1, raf.readLong());
        assertEquals(0, raf.readInt());
        assertEquals(record(1, new byte[] {1, 9}).genCacheString(), raf.readUTF());
        raf.close();

        // Asking for two of three records returns the oldest two in write order. Each is marked as
        // coming from the cache and keeps its payload, verify info and post type.
        List<AMetaData> first = MxCacheHandler.read(dir(), 2);
        assertEquals(List.of(1, 2), serTypes(first));
        assertEquals(1, first.get(0).isCache());
        assertArrayEquals(new byte[] {1, 9}, first.get(0).getData());
        assertEquals("&act=test&ver=1.0", first.get(0).getVerifyInfo());
        assertEquals(EnumUtil.PostType.formal, first.get(0).getPostType());

        assertEquals(List.of(3), serTypes(MxCacheHandler.read(dir(), 2)));
        assertTrue(MxCacheHandler.read(dir(), 2).isEmpty());
        raf = new RandomAccessFile(files[0], "r");
        // This file is not full, so it is kept after being read through: its offset now equals its
        // length, and the first record's flag reads 1.
        assertEquals(files[0].length(), raf.readLong());
        assertEquals(1, raf.readInt());
        raf.close();
    }

    @Test
    public void aRecordTooLongToWriteLeavesTheFileToTheNextOne() throws Exception {
        // The test expects this 51,200-byte payload to be too long to write. The following append
        // must still succeed and be the only record read back.
        MxCacheHandler.append(dir(), record(1, new byte[50 * 1024]));
        MxCacheHandler.append(dir(), record(2, new byte[] {2}));

        assertEquals(List.of(2), serTypes(MxCacheHandler.read(dir(), 2)));
    }

    @Test
    public void aFullFileIsDeletedOnceReadThrough() throws Exception {
        byte[] data = new byte[10 * 1024];
        // Eight 10 KB payloads push the file to at least 100 KB, which the test treats as full.
        for (int i = 0; i < 8; i++) {
            MxCacheHandler.append(dir(), record(i, data));
        }
        File full = new File(dir()).listFiles()[0];
        assertTrue(full.length() >= 100 * 1024);

        // Asking for 20 returns all 8 records. Once a full file has been consumed, read deletes
        // it, which leaves no cache at all.
        assertEquals(8, MxCacheHandler.read(dir(), 20).size());
        assertFalse(full.exists());
        assertFalse(MxCacheHandler.isCacheExist(dir()));
    }

    @Test
    public void twentyFullFilesDropTheOldestForANewOne() throws Exception {
        new File(dir()).mkdirs();
        for (int i = 0; i < 20; i++) {
            // Twenty files already at 100 KB each are each counted as full, so the next append
            // must make room for a new file.
            RandomAccessFile raf = new RandomAccessFile(dir() + "cache_" + (1000 + i), "rw");
            raf.setLength(100 * 1024);
            raf.close();
        }

        MxCacheHandler.append(dir(), record(5, new byte[] {1}));

        // The count stays at 20: cache_1000, the lowest-numbered file, is dropped and cache_1001
        // is kept.
        assertEquals(20, new File(dir()).listFiles().length);
        assertFalse(new File(dir() + "cache_1000").exists());
        assertTrue(new File(dir() + "cache_1001").exists());
    }

    @Test
    public void cacheStringsReadBackAndForeignOnesAreRefused() {
        AMetaData original = record(7, new byte[] {1, 2, 3});
        AMetaData back = AMetaData.getMetaDataFromCache(original.genCacheString());
        assertEquals(7, back.getSerType());
        assertEquals(EnumUtil.PostType.formal, back.getPostType());
        assertEquals("&act=test&ver=1.0", back.getVerifyInfo());
        assertArrayEquals(new byte[] {1, 2, 3}, back.getData());
        assertEquals(1, back.isCache());
        // Only a record rebuilt from a cache string reports isCache 1; the original built from the
        // model reports 0.
        assertEquals(0, original.isCache());

        // Each of these inputs must yield null instead of a record: a string whose first character
        // is changed, a record with null data, a hand-written string, and a null model.
        assertNull(AMetaData.getMetaDataFromCache("1" + original.genCacheString().substring(1)));
        assertNull(AMetaData.getMetaDataFromCache(record(7, null).genCacheString()));
        assertNull(AMetaData.getMetaDataFromCache("2:x:0::AQID"));
        assertNull(AMetaData.getMetaDataFromModel(null, EnumUtil.PostType.normal));
    }
}

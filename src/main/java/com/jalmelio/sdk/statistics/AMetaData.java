/*
 * Holds one statistics payload with its type code, verify text and post type, built either from an
 * IStatModel (isCache 0) or from a cached line (isCache 1). genCacheString flattens it into
 * colon-separated fields and getMetaDataFromCache parses them back in the same order. The verify
 * text and data are Base64 encoded, whose alphabet has no colon, so the payload cannot break the
 * split.
 */
package com.jalmelio.sdk.statistics;

import android.text.TextUtils;
import android.util.Base64;

import com.jalmelio.sdk.statistics.utils.EnumUtil;
import com.jalmelio.sdk.statistics.utils.MxLogUtils;

public class AMetaData {
    private byte[] data;
    private int serType;
    private String verifyInfo;
    private EnumUtil.PostType postType;
    /**
     * 0 when built from a model, 1 when restored from a cache line.
     */
    private int isCache;

    /**
     * Instances come only from the two static factories, which set every field.
     */
    private AMetaData() {
    }

    private static final String CACHE_SEPARATOR = ":";
    /**
     * Written as the first field; getMetaDataFromCache returns null for any other value, so a
     * change to the field layout needs a new number.
     */
    private static final int CACHE_VERSION = 2;

    public int getSerType() {
        return serType;
    }

    public EnumUtil.PostType getPostType() {
        return postType;
    }

    public String getVerifyInfo() {
        return verifyInfo;
    }

    public int isCache() {
        return isCache;
    }

    public byte[] getData() {
        return data;
    }

    /**
     * Returns null for a null model; otherwise takes the model's three values and marks the entry
     * as not from cache.
     */
    public static AMetaData getMetaDataFromModel(IStatModel model, EnumUtil.PostType pType) {
        AMetaData mData = null;
        if (model == null) {
            return null;
        }

        mData = new AMetaData();
        mData.data = model.getSerData();
        mData.serType = model.getSerType();
        mData.verifyInfo = model.getVerifyInfo();
        mData.postType = pType;
        mData.isCache = 0;

        return mData;
    }

    /**
     * cacheString format
     * ver:serType:postType:b64VerifyString:b64DataString
     */
    public String genCacheString() {
        // Example: serType 3, a post type whose value is 1, verifyInfo "ab" and null data give
        // "2:3:1:YWI=:".
        StringBuilder builder = new StringBuilder();
        builder.append(CACHE_VERSION).append(CACHE_SEPARATOR)
                .append(serType).append(CACHE_SEPARATOR)
                .append(postType.getValue())
                .append(CACHE_SEPARATOR);
        // Null or empty verifyInfo leaves the field empty, so it reads back as an empty string,
        // not null.
        if (!TextUtils.isEmpty(verifyInfo)) {
            builder.append(Base64.encodeToString(verifyInfo.getBytes(), Base64.NO_WRAP));
        }
        builder.append(CACHE_SEPARATOR);
        if (data != null) {
            builder.append(Base64.encodeToString(data, Base64.NO_WRAP));
        }

        return builder.toString();
    }

    public static AMetaData getMetaDataFromCache(String cacheString){
        MxLogUtils.d("getMetaDataFromCache");

        AMetaData mData = null;
        try {
            // Fields are positional: version, serType, postType, verify text, data.
            String[] strs = cacheString.split(CACHE_SEPARATOR);
            String verString = strs[0];
            int version = Integer.valueOf(verString);
            // Lines from another format version are dropped rather than parsed.
            if (version != CACHE_VERSION) {
                return null;
            }

            String serString = strs[1];
            int serType = Integer.valueOf(serString);

            String pString = strs[2];
            int postInt = Integer.valueOf(pString);
            EnumUtil.PostType postType = EnumUtil.PostType.getTypeByInt(postInt);

            String vfString = strs[3];
            byte[] vfBytes = Base64.decode(vfString, Base64.NO_WRAP);
            String verifyString = new String(vfBytes);

            String dString = strs[4];
            byte[] data = Base64.decode(dString, Base64.NO_WRAP);

            // The object is built only after every field parsed, so any failure leaves mData null.
            mData = new AMetaData();
            mData.isCache = 1;
            mData.serType = serType;
            mData.postType = postType;
            mData.verifyInfo = verifyString;
            mData.data = data;
        } catch (Exception e) {
            // Any exception, such as a null string, a non-numeric field, fewer than five fields or
            // bad Base64, is logged and null is returned.
            MxLogUtils.e("getMetaDataFromCache cacheString = " + cacheString + " Exception = ", e);
        }

        MxLogUtils.d("getMetaDataFromCache over");
        return mData;
    }
}

/*
 * Frames a record for upload by putting a 3-byte header in front of the record's bytes: the header
 * length, the record's service type and its cache flag, each cut to its low 8 bits.
 */
package com.jalmelio.sdk.statistics.handler;

import com.jalmelio.sdk.statistics.AMetaData;

/**
 * 协议内容处理类
 */
public class MxContentHandler {

    private static final int FLAG_LENGTH = 3;

    /**
     * 生成要上传的完整数据
     *
     * @param data
     * @return
     */
    public static byte[] getUploadData(AMetaData data) {
        byte[] body = data.getData();
        byte[] flag = new byte[FLAG_LENGTH + body.length];
        flag[0] = (byte) FLAG_LENGTH;
        flag[1] = (byte) data.getSerType();
        flag[2] = (byte) data.isCache();
        for (int i = 0; i < body.length; i++) {
            flag[i + FLAG_LENGTH] = body[i];
        }
        return flag;
    }

}

/*
 * XORs a byte array in place with a key, byte by byte. Encrypting and decrypting are the same
 * operation, so applying it twice with the same key restores the input. The public methods return
 * the very array they were given, or null if an exception occurred.
 */
package com.jalmelio.sdk.statistics.utils;

public class XorUtil {
    private static byte[] xorEncrypt(byte[] sourceData, byte[] xorKey) throws Exception {
        // Only the first min(data, key) bytes change, so with a 3-byte key every byte from index 3
        // onward passes through unchanged.
        int encryptLength = Math.min(sourceData.length, xorKey.length);
        for(int i = 0; i < encryptLength; ++i) {
            int k = sourceData[i];
            int m = xorKey[i];
            // E.g. 0x0F ^ 0x3C gives 0x33, and 0x33 ^ 0x3C gives 0x0F back.
            k ^= m;
            sourceData[i] = (byte) k;
        }
        return sourceData;
    }

    private static byte[] xorDecrypt(byte[] xorData, byte[] xorKey) throws Exception {
        int decryptLength = Math.min(xorData.length, xorKey.length);
        for(int i = 0; i < decryptLength; ++i) {
            int k = xorData[i];
            int m = xorKey[i];
            k ^= m;
            xorData[i] = (byte) k;
        }
        return xorData;
    }

    /**
     * A null array or key throws when its length is read; the exception is caught and logged, and
     * null is returned.
     */
    public static synchronized byte[] getEncryptData(byte[] sourceData, byte[] xorKey){

        byte[] xorData = null;
        try {
            xorData = xorEncrypt(sourceData, xorKey);
        }catch (Exception e){
            MxLogUtils.e("getEncryptData Exception = ", e);
        }

        return xorData;
    }

    public static synchronized byte[] getDecryptData(byte[] xorData, byte[] xorKey){

        byte[] sourceData = null;
        try {
            sourceData = xorDecrypt(xorData, xorKey);
        }catch (Exception e){
            MxLogUtils.e("getDecryptData Exception = ", e);
        }

        return sourceData;
    }
}

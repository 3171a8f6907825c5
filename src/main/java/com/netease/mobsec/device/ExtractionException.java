/*
 * Unchecked exception thrown when no APK contains the requested native library. Its message
 * combines the library name, the ABI list and the collected paths, formatting both arrays with
 * Arrays.toString.
 */
package com.netease.mobsec.device;

import java.util.Arrays;

public class ExtractionException extends RuntimeException {
    public ExtractionException(String library, String[] abis, String[] apks) {
        super(decryptString(new char[]{}, "") + library + decryptString(new char[]{},"") + Arrays.toString(abis) + decryptString(new char[]{}, "") + Arrays.toString(apks) + decryptString(new char[]{},""));
    }

    /**
     * Applies the same per-char transformation as in ApkExtractor, but with the constants 237 and
     * 19, and modifies cArr in place.
     */
    public static String decryptString(char[] cArr, String inKey) {
        int KL = inKey.length();
        for (int i = 0,l = cArr.length; i < l; i++) {
            char ch = cArr[i];
            if (ch > 255) {
                char ret = ((char)(((int)ch) ^ ((int)inKey.charAt(i % KL) & 0xFF))) ;
                cArr[i] = (char)((int)(ret)  & 0xFFFF);
            } else {
                char ret = ((char)((((((ch << 7) | (ch >> 1)) & 0xFF) + i & 0xFF) ^ i) & 0xFF));
                ret = ((char)(((((ret + 237) & 0xFF) << 7) & 0xFF) ^ (((ret + 237) & 0xFF) >> 1) & 0xFF));
                ret = (char)((char)(((((ret - 19) & 0xFF) << 5) & 0xFF) | (((ret - 19) & 0xFF) >> 3)) & 0xFF);
                cArr[i] = ((char)(((int)ret) ^ ((int)inKey.charAt(i % KL) & 0xFF)));
            }
        }
        return new String(cArr);
    }

}

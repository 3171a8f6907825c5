/*
 * Maps a library name to its platform file name with System.mapLibraryName, unless the name
 * already has the expected prefix and suffix, in which case it is returned unchanged.
 */
package com.netease.mobsec.device;

public final class SystemLibraryNameResolver implements LibraryNameResolver {

    // Decodes an obfuscated string in place
    public static String decrypt(char[] chars, String key) {
        // This uses the same byte steps as NativeLibraryLoader.decrypt but different add and
        // subtract constants, so the same input decodes differently in the two methods.
        int keyLength = key.length();
        for (int i = 0; i < chars.length; i++) {
            char c = chars[i];
            if (c > '\u00ff') {
                chars[i] = (char) ((c ^ 0xff & key.charAt(i % keyLength)) & 0xffff);
            } else {
                int step1 = ((((c << 7 | c >> 1) & 0xff) + i & 0xff ^ i) & 0xff) + 46 & 0xff;
                int step2 = ((step1 << 7 & 0xff ^ step1 >> 1 & 0xff) & 0xff) - 210 & 0xff;
                chars[i] = (char) (((step2 << 5 & 0xff | step2 >> 3 & 0xff) & 0xff ^ key.charAt(i % keyLength)) & 0xff);
            }
        }
        return new String(chars);
    }

    public String mapLibraryName(String libName) {
        // Mapping is skipped only when both the prefix and suffix checks pass; a name with just
        // one of them is still mapped.
        if (!libName.startsWith(decrypt(new char[]{}, ""))
                || !libName.endsWith(decrypt(new char[]{}, ""))) {
            return System.mapLibraryName(libName);
        } else {
            return libName;
        }
    }

}

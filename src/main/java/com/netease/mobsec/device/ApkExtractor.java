/*
 * Copies a native library out of the app's installed APK files into a target file. extract asks
 * findEntry for the first zip entry that matches one of the given ABIs, searching the base APK and
 * then each split APK from getApkPaths. It then copies that entry, making up to five attempts and
 * checking the written length before it sets permissions. The ZipFile opened by findEntry stays
 * open during the copy and is closed in extract's finally block. When no APK holds the entry,
 * listMatchingPaths scans every APK and its results go into an ExtractionException.
 */
package com.netease.mobsec.device;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ApkExtractor implements Extractor {

    /**
     * Pairs an open ZipFile with one of its entries. findEntry hands over the open file, and the
     * receiver must close it.
     */
    public static class ZipEntrySource {
        public ZipFile zipFile;
        public ZipEntry entry;

        public ZipEntrySource(ZipFile zipFile, ZipEntry entry) {
            this.zipFile = zipFile;
            this.entry = entry;
        }
    }

    @Override
    public void extract(Context context, String[] abis, String libName, File to, NativeLibraryLoader loader) {
        // Each attempt opens fresh streams, so a short or failed write can be retried from the
        // start of the entry.
        final int RETRY_COUNT = 5;
        InputStream is = null;
        FileOutputStream os = null;
        ZipEntrySource src = null;

        try {
            src = findEntry(context, abis, libName, loader);
            if (src != null) {
                for (int i = 0; i < RETRY_COUNT; i++) {
                    String.format(Locale.US, decryptString(new char[]{}, ""), libName);
                    try {
                        // If the file already exists, FileOutputStream truncates it and overwrites
                        // it. If createNewFile returns false and the file does not exist, the
                        // attempt is skipped without copying anything.
                        if (to.exists() || to.createNewFile()) {
                            try {
                                is = src.zipFile.getInputStream(src.entry);
                                os = new FileOutputStream(to);

                                // Copies in 4096-byte chunks and counts the bytes. For example, a
                                // 10000-byte entry is read as 4096, 4096 and then 1808 bytes.
                                byte[] buffer = new byte[4096];
                                long total = 0;
                                int count;
                                while ((count = is.read(buffer)) != -1) {
                                    os.write(buffer, 0, count);
                                    total += count;
                                }

                                // The stream is flushed and synced to disk before to.length() is
                                // compared with the copied total. On a mismatch, continue still
                                // runs the finally block, which closes both streams before the
                                // next attempt.
                                os.flush();
                                os.getFD().sync();
                                if (total != to.length()) {
                                    continue;
                                }

                                // Passing false as ownerOnly makes the file readable and
                                // executable by all users. setWritable(true) applies to the owner
                                // only.
                                to.setReadable(true, false);
                                to.setExecutable(true, false);
                                to.setWritable(true);

                                // Returning here runs the inner finally, which closes the streams,
                                // and then the outer finally, which closes the zip file.
                                return;
                            } catch (IOException e) {
                                // ignored
                            } finally {
                                // These calls run on success, on a length mismatch and on an
                                // IOException, so each attempt closes the streams it opened.
                                closeQuietly(is);
                                closeQuietly(os);
                            }
                        }
                    } catch (IOException ignored) {
                        // ignored
                    }
                }
                decryptString(new char[]{}, "");
                // Once all five attempts have failed, the method returns without throwing.
                return;
            }

            // No APK contained the entry. The matching entry paths are gathered for the exception
            // message, and if the scan itself fails, the exception's text becomes the single
            // element.
            String[] paths;
            try {
                paths = listMatchingPaths(context, libName);
            } catch (Exception e) {
                paths = new String[]{e.toString()};
            }
            throw new ExtractionException(libName, abis, paths);
        } finally {
            // Closes the zip file handed over by findEntry, on every path out of the try block.
            if (src != null && src.zipFile != null) {
                try {
                    src.zipFile.close();
                } catch (IOException e) {
                    // ignored
                }
            }
        }
    }

    /**
     * Rewrites cArr in place and returns it as a String. A char above 255 is XORed with the low
     * byte of the key char at position i modulo the key length. Any other char goes through
     * byte-wide rotations, an add of 164, a subtract of 92 and a mix with its index i, followed by
     * the same key XOR.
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
                ret = ((char)(((((ret + 164) & 0xFF) << 7) & 0xFF) ^ (((ret + 164) & 0xFF) >> 1) & 0xFF));
                ret = (char)((char)(((((ret - 92) & 0xFF) << 5) & 0xFF) | (((ret - 92) & 0xFF) >> 3)) & 0xFF);
                cArr[i] = ((char)(((int)ret) ^ ((int)inKey.charAt(i % KL) & 0xFF)));
            }
        }
        return new String(cArr);
    }

    /**
     * Skips null and swallows IOException, so finally blocks can call it without extra checks.
     */
    public final void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException ignored) {
        }
    }

    /**
     * APKs are tried in getApkPaths order, and within each APK the ABIs are tried in the order
     * given, so earlier entries in each list win. The first hit is returned with its ZipFile still
     * open. An APK with no matching entry is closed before the next APK is tried.
     */
    public final ZipEntrySource findEntry(Context context, String[] abis, String libName, NativeLibraryLoader loader) {
        for (String sourcePath : getApkPaths(context)) {
            ZipFile file = null;
            for (int i = 0; i < 5 /*RETRY_COUNT*/; i++) {
                // Reset on every attempt so that if all five opens fail, file stays null and that
                // APK is skipped.
                file = null;
                try {
                    file = new ZipFile(new File(sourcePath), ZipFile.OPEN_READ);
                    break;
                } catch (IOException ignored) {
                    // ignored
                }
            }

            if (file != null) {
                for (int i = 0; i < 5 /* RETRY_COUNT */; i++) {
                    for (String abi : abis) {
                        String entryName = decryptString(new char[]{}, "") + File.separatorChar + abi + File.separatorChar + libName;
                        String.format(Locale.US, decryptString(new char[]{},""), entryName, sourcePath);
                        ZipEntry entry = file.getEntry(entryName);
                        if (entry != null) {
                            // Ownership of the open zip file passes to the caller.
                            return new ZipEntrySource(file, entry);
                        }
                    }
                }
                try {
                    file.close();
                } catch (IOException e) {
                    // ignored
                }
            }
        }
        return null;
    }

    /**
     * Places the base APK first and then the split APKs. For example, two splits give [sourceDir,
     * split0, split1].
     */
    public final String[] getApkPaths(Context context) {
        ApplicationInfo appInfo = context.getApplicationInfo();

        String[] splitSourceDirs = appInfo.splitSourceDirs;
        if (splitSourceDirs == null || splitSourceDirs.length == 0) {
            return new String[]{appInfo.sourceDir};
        }

        String[] apkPaths = new String[splitSourceDirs.length + 1];
        apkPaths[0] = appInfo.sourceDir;
        System.arraycopy(splitSourceDirs, 0, apkPaths, 1, splitSourceDirs.length);
        return apkPaths;
    }

    /**
     * Scans every APK that opens and records capture group 1 of each entry name that fully matches
     * the pattern. Because the names are collected in a HashSet, duplicates across APKs are merged
     * and the order of the returned array is unspecified.
     */
    public final String[] listMatchingPaths(Context context, String libName) {
        Pattern pattern = Pattern.compile(decryptString(new char[]{},"") + File.separatorChar + decryptString(new char[]{},"") + File.separatorChar + decryptString(new char[]{},"") + File.separatorChar + libName);
        Set<String> results = new HashSet<String>();
        for (String sourcePath : getApkPaths(context)) {
            ZipFile file;
            try {
                file = new ZipFile(new File(sourcePath), ZipFile.OPEN_READ);
            } catch (IOException e) {
                // An APK that fails to open is skipped here without retrying.
                continue;
            }

            Enumeration<? extends ZipEntry> entries = file.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                Matcher matcher = pattern.matcher(entry.getName());
                if (matcher.matches()) {
                    results.add(matcher.group(1));
                }
            }
        }
        return results.toArray(new String[results.size()]);
    }

}

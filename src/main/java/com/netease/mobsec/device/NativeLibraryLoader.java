/*
 * Loads a native library at most once per loader, first through the system library search path
 * and, if that fails, from a private app directory into which the library is extracted for the
 * device's ABIs. loadAsync checks its arguments, then loads either on the calling thread or on a
 * new thread that reports the outcome to the callback. loadLibrary records each loaded name in a
 * shared set, so a repeated name returns at once. Before extracting, it deletes other files in the
 * library directory whose names start with the mapped library name.
 */
package com.netease.mobsec.device;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import java.io.File;
import java.io.FileFilter;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class NativeLibraryLoader {

    /**
     * Name of the private directory returned by Context.getDir, which holds every extracted
     * library file.
     */
    public static final String libDirName = decrypt(new char[]{}, "");

    /**
     * Holds the unmapped names given to loadLibrary, added only after a load succeeds.
     */
    public final Set<String> loadedLibraries = new HashSet<String>();
    public final LibraryNameResolver nameResolver;
    public final Extractor installer;

    public NativeLibraryLoader(LibraryNameResolver nameResolver, Extractor installer) {
        this.nameResolver = nameResolver;
        this.installer = installer;
    }

    public File getLibDir(Context context) {
        // Mode 0 is Context.MODE_PRIVATE, and getDir creates the directory if it does not exist.
        return context.getDir(libDirName, 0);
    }

    public File getLibFile(Context context, String libName, String hashSuffix) {
        // The cast requires nameResolver to be a SystemLibraryNameResolver, otherwise a
        // ClassCastException is thrown.
        libName = ((SystemLibraryNameResolver) nameResolver).mapLibraryName(libName);
        // With no suffix the file is just the mapped name; with one, a separator and the suffix
        // are appended, so each suffix gives a distinct file sharing the same name prefix.
        if (DeviceIdentifiers.isEmptyText(hashSuffix)) {
            return new File(getLibDir(context), libName);
        } else {
            return new File(getLibDir(context), libName + decrypt(new char[]{}, "") + hashSuffix);
        }
    }

    public void loadAsync(final Context context, final String libName, final String hashSuffix, final LoadCallback callback) {
        if (context == null) {
            throw new IllegalArgumentException(decrypt(new char[]{}, ""));
        }
        if (DeviceIdentifiers.isEmptyText(libName)) {
            throw new IllegalArgumentException(decrypt(new char[]{}, ""));
        }
        String.format(Locale.US, decrypt(new char[]{}, ""), libName);
        // Without a callback the load runs on the caller's thread and any error propagates to the
        // caller.
        if (callback == null) {
            loadLibrary(context, libName, hashSuffix);
            return;
        }
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    loadLibrary(context, libName, hashSuffix);
                    callback.onLoaded();
                } catch (UnsatisfiedLinkError | ExtractionException ex) {
                    callback.onError(ex);
                }
            }
        });
        t.start();
    }

    public final void loadLibrary(Context context, String libName,
                                  String hashSuffix) {

        // The check uses the raw libName, not the mapped file name.
        if (loadedLibraries.contains(libName)) {
            String.format(Locale.US, decrypt(new char[]{}, ""), libName);
            return;
        }

        try {
            // A successful system load skips the directory lookup and extraction entirely.
            System.loadLibrary(libName);
            loadedLibraries.add(libName);
            String.format(Locale.US, decrypt(new char[]{}, ""), libName, hashSuffix);
            return;
        } catch (UnsatisfiedLinkError e) {
            String.format(Locale.US, decrypt(new char[]{}, ""), Log.getStackTraceString(e));
            String.format(Locale.US, decrypt(new char[]{}, ""), libName, hashSuffix);
        }

        File libFile = getLibFile(context, libName, hashSuffix);
        // An existing file is loaded without being extracted again; extraction and cleanup happen
        // only when it is absent.
        if (!libFile.exists()) {
            File libDir = getLibDir(context);
            // This is the same path as libFile, computed again for the comparison below.
            final File currentValidLibFile = getLibFile(context, libName, hashSuffix);
            final String mappedLibName = ((SystemLibraryNameResolver) nameResolver).mapLibraryName(libName);
            // Matches every extracted copy of this library, whatever its suffix
            File[] files = libDir.listFiles(new FileFilter() {
                @Override
                public boolean accept(File f) {
                    boolean match = false;
                    if (f.isFile()) {
                        String fname = f.getName();
                        // For a mapped name such as libfoo.so, both libfoo.so and libfoo.so
                        // followed by a suffix match this prefix test.
                        if (fname.startsWith(mappedLibName)) {
                            match = true;
                        }
                    }
                    return match;
                }
            });

            // Remove stale copies, keeping only the current one
            if (files != null) {
                for (File f : files) {
                    // Comparing absolute paths spares the current file, although it does not exist
                    // at this point.
                    if (!f.getAbsolutePath().equals(currentValidLibFile.getAbsolutePath())) {
                        f.delete();
                    }
                }
            }

            // The extractor receives ABIs in preference order; when SUPPORTED_ABIS is empty,
            // CPU_ABI is used, followed by CPU_ABI2 if that is non-empty.
            String[] abis = Build.SUPPORTED_ABIS;
            if (abis.length <= 0) {
                String abi2 = Build.CPU_ABI2;
                if (!DeviceIdentifiers.isEmptyText(abi2)) {
                    abis = new String[]{Build.CPU_ABI, abi2};
                } else {
                    abis = new String[]{Build.CPU_ABI};
                }
            }
            ((LibraryExtractor) installer).extract(context, abis,
                    ((SystemLibraryNameResolver) nameResolver).mapLibraryName(libName), libFile, this);
        }

        // System.load requires an absolute path, unlike System.loadLibrary, which takes a bare
        // name.
        System.load(libFile.getAbsolutePath());
        loadedLibraries.add(libName);
        String.format(Locale.US, decrypt(new char[]{}, ""), libName, hashSuffix);
    }

    // Decodes an obfuscated string in place
    public static String decrypt(char[] chars, String key) {
        // Chars above 0xff are XORed with the low byte of the key char at position i modulo the
        // key length. Chars up to 0xff go through fixed rotate, add and XOR byte steps before that
        // key XOR, so their result stays within 0 to 0xff. The input array is overwritten.
        int keyLength = key.length();
        for (int i = 0; i < chars.length; i++) {
            char c = chars[i];
            if (c > '\u00ff') {
                chars[i] = (char) ((c ^ 0xff & key.charAt(i % keyLength)) & 0xffff);
            } else {
                int step1 = ((((c << 7 | c >> 1) & 0xff) + i & 0xff ^ i) & 0xff) + 188 & 0xff;
                int step2 = ((step1 << 7 & 0xff ^ step1 >> 1 & 0xff) & 0xff) - 68 & 0xff;
                chars[i] = (char) (((step2 << 5 & 0xff | step2 >> 3 & 0xff) & 0xff ^ key.charAt(i % keyLength)) & 0xff);
            }
        }
        return new String(chars);
    }

}

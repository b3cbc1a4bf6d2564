// Stand-in for MMKV (its native library does not load under Robolectric): only the members this app calls.
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * A key-value store kept in a properties file under files/mmkv of the app. Every write goes to the
 * file at once (through a temporary file and a rename), so the values outlive the instance and the
 * process. Values are kept as text and read back in the type asked for; an integral one read as
 * Int is narrowed.
 */
public class MMKV {

    private static final MMKV DEFAULT = new MMKV();
    private static volatile File file;

    private final Properties values = new Properties();
    private File loadedFrom;

    private MMKV() {
    }

    /** Sets the storage folder to files/mmkv of the context and returns its path. */
    public static String initialize(Context context) {
        File dir = new File(context.getApplicationContext().getFilesDir(), "mmkv");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IllegalStateException("Cannot create " + dir);
        }
        file = new File(dir, "mmkv.default.properties");
        return dir.getAbsolutePath();
    }

    public static MMKV defaultMMKV() {
        if (file == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        return DEFAULT;
    }

    public boolean encode(String key, boolean value) {
        return put(key, String.valueOf(value));
    }

    public boolean encode(String key, int value) {
        return put(key, String.valueOf(value));
    }

    public boolean encode(String key, long value) {
        return put(key, String.valueOf(value));
    }

    public boolean encode(String key, float value) {
        return put(key, String.valueOf(value));
    }

    public boolean encode(String key, double value) {
        return put(key, String.valueOf(value));
    }

    public boolean encode(String key, String value) {
        return put(key, value);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        String value = get(key);
        return value == null ? defaultValue : "true".equals(value);
    }

    public int decodeInt(String key, int defaultValue) {
        Long number = parseLong(get(key));
        return number != null ? number.intValue() : defaultValue;
    }

    public long decodeLong(String key, long defaultValue) {
        Long number = parseLong(get(key));
        return number != null ? number : defaultValue;
    }

    public String decodeString(String key, String defaultValue) {
        String value = get(key);
        return value != null ? value : defaultValue;
    }

    private synchronized boolean put(String key, String value) {
        load();
        if (value == null) {
            values.remove(key);
        } else {
            values.setProperty(key, value);
        }
        File temp = new File(file.getParentFile(), file.getName() + ".tmp");
        try (OutputStream out = new FileOutputStream(temp)) {
            values.store(out, null);
        } catch (IOException e) {
            return false;
        }
        return temp.renameTo(file);
    }

    private synchronized String get(String key) {
        load();
        return values.getProperty(key);
    }

    /** Reads the file when this store has not read it yet, or initialize named another one since. */
    private void load() {
        File current = file;
        if (current.equals(loadedFrom)) {
            return;
        }
        values.clear();
        if (current.isFile()) {
            try (InputStream in = new FileInputStream(current)) {
                values.load(in);
            } catch (IOException e) {
                throw new IllegalStateException("Cannot read " + current, e);
            }
        }
        loadedFrom = current;
    }

    private static Long parseLong(String value) {
        if (value == null) {
            return null;
        }
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}

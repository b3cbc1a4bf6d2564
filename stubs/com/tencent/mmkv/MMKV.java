// Stand-in for MMKV (its native library does not load under Robolectric): only the members this app calls.
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * A key-value store kept in a properties file per store under files/mmkv of the app. Every write
 * goes to the file at once (through a temporary file and a rename), so the values outlive the
 * instance and the process. Numbers and booleans are kept as text and read back in the type
 * asked for; a value of another type reads as the default, an integral one is narrowed.
 */
public class MMKV {

    private static final String DEFAULT_ID = "mmkv.default";
    private static final Map<String, MMKV> INSTANCES = new HashMap<>();
    private static volatile File rootDir;
    private static volatile int generation;

    private final String mmapID;
    private final Properties values = new Properties();
    private File loadedFrom;
    private int loadedGeneration;

    private MMKV(String mmapID) {
        this.mmapID = mmapID;
    }

    /** Sets the storage folder to files/mmkv of the context and returns its path. */
    public static String initialize(Context context) {
        File dir = new File(context.getApplicationContext().getFilesDir(), "mmkv");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IllegalStateException("Cannot create " + dir);
        }
        rootDir = dir;
        generation++;
        return dir.getAbsolutePath();
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID(DEFAULT_ID);
    }

    public static MMKV mmkvWithID(String mmapID) {
        synchronized (INSTANCES) {
            if (rootDir == null) {
                throw new IllegalStateException("You should Call MMKV.initialize() first.");
            }
            MMKV kv = INSTANCES.get(mmapID);
            if (kv == null) {
                kv = new MMKV(mmapID);
                INSTANCES.put(mmapID, kv);
            }
            return kv;
        }
    }

    public String mmapID() {
        return mmapID;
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
        if (value == null) {
            removeValueForKey(key);
            return true;
        }
        return put(key, value);
    }

    public boolean decodeBool(String key) {
        return decodeBool(key, false);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        String value = get(key);
        if (value == null) {
            return defaultValue;
        }
        if ("true".equals(value) || "false".equals(value)) {
            return Boolean.parseBoolean(value);
        }
        Long number = parseLong(value);
        return number != null ? number != 0 : defaultValue;
    }

    public int decodeInt(String key) {
        return decodeInt(key, 0);
    }

    public int decodeInt(String key, int defaultValue) {
        Long number = parseLong(get(key));
        return number != null ? number.intValue() : defaultValue;
    }

    public long decodeLong(String key) {
        return decodeLong(key, 0L);
    }

    public long decodeLong(String key, long defaultValue) {
        Long number = parseLong(get(key));
        return number != null ? number : defaultValue;
    }

    public float decodeFloat(String key) {
        return decodeFloat(key, 0f);
    }

    public float decodeFloat(String key, float defaultValue) {
        Double number = parseDouble(get(key));
        return number != null ? number.floatValue() : defaultValue;
    }

    public double decodeDouble(String key) {
        return decodeDouble(key, 0d);
    }

    public double decodeDouble(String key, double defaultValue) {
        Double number = parseDouble(get(key));
        return number != null ? number : defaultValue;
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public String decodeString(String key, String defaultValue) {
        String value = get(key);
        return value != null ? value : defaultValue;
    }

    public boolean containsKey(String key) {
        return get(key) != null;
    }

    public void removeValueForKey(String key) {
        synchronized (this) {
            load();
            if (values.remove(key) != null) {
                save();
            }
        }
    }

    public String[] allKeys() {
        synchronized (this) {
            load();
            return values.stringPropertyNames().toArray(new String[0]);
        }
    }

    public void clearAll() {
        synchronized (this) {
            load();
            values.clear();
            save();
        }
    }

    private boolean put(String key, String value) {
        synchronized (this) {
            load();
            values.setProperty(key, value);
            return save();
        }
    }

    private String get(String key) {
        synchronized (this) {
            load();
            return values.getProperty(key);
        }
    }

    private File file() {
        File dir = rootDir;
        if (dir == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        return new File(dir, mmapID + ".properties");
    }

    /** Reads the file when this instance has not read it yet, or initialize ran again since. */
    private void load() {
        File file = file();
        int current = generation;
        if (file.equals(loadedFrom) && loadedGeneration == current) {
            return;
        }
        values.clear();
        if (file.isFile()) {
            try (InputStream in = new FileInputStream(file)) {
                values.load(in);
            } catch (IOException e) {
                throw new IllegalStateException("Cannot read " + file, e);
            }
        }
        loadedFrom = file;
        loadedGeneration = current;
    }

    private boolean save() {
        File file = file();
        File parent = file.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            return false;
        }
        File temp = new File(parent, file.getName() + ".tmp");
        try (OutputStream out = new FileOutputStream(temp)) {
            values.store(out, null);
        } catch (IOException e) {
            return false;
        }
        return temp.renameTo(file);
    }

    private static Long parseLong(String value) {
        if (value == null) {
            return null;
        }
        if ("true".equals(value) || "false".equals(value)) {
            return "true".equals(value) ? 1L : 0L;
        }
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            Double number = parseDouble(value);
            return number != null ? number.longValue() : null;
        }
    }

    private static Double parseDouble(String value) {
        if (value == null) {
            return null;
        }
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}

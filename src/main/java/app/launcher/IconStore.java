/*
 * Custom tile pictures sent from the phone (POST /api/icon?app=<key>): one PNG per app key under
 * files/icons/, at most 512 px on its longer side. stamp changes whenever a picture is saved or
 * removed, so the phone and the tiles can tell a fresh picture from a cached one; version is the
 * Compose state the tiles read (refresh bumps it). The context is AppSettings.appContext.
 */
package app.launcher;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.settings.AppSettings;

import D.k0_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public final class IconStore {
    public static final IconStore INSTANCE = new IconStore();

    /** Longest side of a stored picture. */
    public static final int MAX_SIDE = 512;

    /** Bumped on every change; tiles showing custom pictures read it. */
    public static final k0_2 version = new k0_2(0);

    private IconStore() {
    }

    private static File dir() {
        Context context = AppSettings.appContext;
        if (context == null) {
            throw new IllegalStateException("lateinit property app has not been initialized");
        }
        File dir = new File(context.getFilesDir(), "icons");
        dir.mkdirs();
        return dir;
    }

    /** The picture file of an app key (it may not exist). */
    public static File file(String key) {
        try {
            return new File(dir(), URLEncoder.encode(key, "UTF-8") + ".png");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    public static File fileFor(String key) {
        return file(key);
    }

    public static boolean hasCustom(String key) {
        return file(key).isFile();
    }

    /** The file's time, 0 without a picture. */
    public static long stamp(String key) {
        return file(key).lastModified();
    }

    /** The stored picture, or null. */
    public static Bitmap load(String key) {
        File f = file(key);
        return f.isFile() ? BitmapFactory.decodeFile(f.getPath()) : null;
    }

    /**
     * Reads a picture (PNG, JPEG, WebP …) through a temp file in tempDir, scales it down to
     * MAX_SIDE and stores it as the key's PNG. False when the bytes are not a picture.
     */
    public static boolean save(String key, InputStream picture, File tempDir) throws IOException {
        File temp = File.createTempFile("icon", ".part", tempDir);
        try {
            Files.copy(picture, temp.toPath(), StandardCopyOption.REPLACE_EXISTING);
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(temp.getPath(), bounds);
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return false;
            BitmapFactory.Options options = new BitmapFactory.Options();
            int side = Math.max(bounds.outWidth, bounds.outHeight);
            options.inSampleSize = 1;
            while (side / (options.inSampleSize * 2) >= MAX_SIDE) options.inSampleSize *= 2;
            Bitmap bitmap = BitmapFactory.decodeFile(temp.getPath(), options);
            if (bitmap == null) return false;
            float scale = Math.min(1f, MAX_SIDE / (float) Math.max(bitmap.getWidth(), bitmap.getHeight()));
            if (scale < 1f) {
                bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                        Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            }
            File target = file(key);
            File part = new File(target.getPath() + ".part");
            boolean written;
            try (FileOutputStream out = new FileOutputStream(part)) {
                written = bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            if (!written || !part.renameTo(target)) {
                part.delete();
                return false;
            }
            refresh();
            return true;
        } finally {
            temp.delete();
        }
    }

    /** Tells the tiles that pictures changed. */
    public static void refresh() {
        version.i(version.h() + 1);
    }

    /** Makes sure the folder exists (the pictures themselves are read on demand). */
    public static void ensureLoaded() {
        dir();
    }
}

/*
 * Stand-in for androidx.media3.datasource.cache.SimpleCache under R8's name r1.s_2: cached bytes
 * kept in files under its directory, one file per span, named
 * <key in hex>.<position>.<last touch time>.v3.exo. Spans found there are taken back on start, so
 * the cache outlives the app. write() adds a span, read() gives its bytes back (and touches it),
 * m(span) removes it (removeSpan). Calls synchronize on the cache, as the app's evictor does.
 */
package r1;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

public final class s_2 implements b_2 {
    private static final String SUFFIX = ".v3.exo";

    public final File directory;
    private final TreeSet<t_2> spans = new TreeSet<>();

    public s_2(File directory) {
        this.directory = directory;
        directory.mkdirs();
        File[] files = directory.listFiles();
        if (files != null) {
            for (File file : files) {
                t_2 span = parse(file);
                if (span != null) {
                    spans.add(span);
                }
            }
        }
    }

    /** Stores data as the span of key starting at position, replacing one that started there. */
    public synchronized t_2 write(String key, long position, byte[] data) throws IOException {
        for (t_2 old : spansOf(key)) {
            if (old.i == position) {
                m(old);
            }
        }
        t_2 span = spanFile(key, position, data.length, System.currentTimeMillis());
        Files.write(span.l.toPath(), data);
        spans.add(span);
        return span;
    }

    /** The bytes of a span held here; the span's touch time moves to now. */
    public synchronized byte[] read(i_2 span) throws IOException {
        byte[] data = Files.readAllBytes(span.l.toPath());
        if (span instanceof t_2 && spans.remove(span)) {
            t_2 touched = spanFile(span.h, span.i, span.j, System.currentTimeMillis());
            if (span.l.renameTo(touched.l)) {
                spans.add(touched);
            } else {
                spans.add((t_2) span);
            }
        }
        return data;
    }

    /** The spans of key, by position. */
    public synchronized List<t_2> spansOf(String key) {
        List<t_2> found = new ArrayList<>();
        for (t_2 span : spans) {
            if (span.h.equals(key)) {
                found.add(span);
            }
        }
        return found;
    }

    /** getCacheSpace(): the bytes held. */
    public synchronized long getCacheSpace() {
        long total = 0L;
        for (t_2 span : spans) {
            total += span.j;
        }
        return total;
    }

    /** removeSpan(span): forgets it and deletes its file. */
    @Override
    public synchronized void m(i_2 span) {
        for (t_2 held : new ArrayList<>(spans)) {
            if (held.compareTo(span) == 0) {
                spans.remove(held);
                held.l.delete();
            }
        }
    }

    private t_2 spanFile(String key, long position, long length, long touched) {
        StringBuilder hex = new StringBuilder();
        for (byte b : key.getBytes(StandardCharsets.UTF_8)) {
            hex.append(String.format("%02x", b));
        }
        File file = new File(directory, hex + "." + position + "." + touched + SUFFIX);
        return new t_2(key, position, length, touched, file);
    }

    private static t_2 parse(File file) {
        String name = file.getName();
        if (!file.isFile() || !name.endsWith(SUFFIX)) {
            return null;
        }
        String[] parts = name.substring(0, name.length() - SUFFIX.length()).split("\\.");
        if (parts.length != 3 || parts[0].length() % 2 != 0) {
            return null;
        }
        try {
            byte[] bytes = new byte[parts[0].length() / 2];
            for (int k = 0; k < bytes.length; k++) {
                bytes[k] = (byte) Integer.parseInt(parts[0].substring(2 * k, 2 * k + 2), 16);
            }
            String key = new String(bytes, StandardCharsets.UTF_8);
            return new t_2(key, Long.parseLong(parts[1]), file.length(), Long.parseLong(parts[2]), file);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}

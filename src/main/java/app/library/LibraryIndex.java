/*
 * The icon library's index: for each app key with a folder under files/library, its pictures
 * (LibraryStore.choices). entries is a Compose state, so readers (ResourceProvider kind 28) follow
 * a rescan. LibraryStore.reloadCredits, which reads the library's credits again, rescans it.
 */
package app.library;

import D.n0_2;

import app.launcher.LibraryChoice;
import app.launcher.LibraryStore;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class LibraryIndex {
    /** App key -> the library's pictures for it, in key order. */
    public static final n0_2<Map<String, List<LibraryChoice>>> entries = new n0_2<>(Collections.emptyMap());

    private LibraryIndex() {
    }

    /** Reads files/library again; an app folder without pictures is left out. */
    public static void rescan() {
        Map<String, List<LibraryChoice>> index = new LinkedHashMap<>();
        for (String key : LibraryStore.keys()) {
            List<LibraryChoice> choices = LibraryStore.choices(key);
            if (!choices.isEmpty()) {
                index.put(key, Collections.unmodifiableList(choices));
            }
        }
        entries.setValue(Collections.unmodifiableMap(index));
    }
}

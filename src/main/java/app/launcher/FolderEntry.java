/*
 * A folder on the home screen: its id ("folder:<n>"), the name the user gave it and its members in
 * order. The folder's tile is an AppEntry whose folder field points here.
 */
package app.launcher;

import app.apps.AppEntry;

import java.util.List;

public final class FolderEntry {
    public final String id;
    public final String name;
    public final List<AppEntry> members;

    public FolderEntry(String id, String name, List<AppEntry> members) {
        this.id = id;
        this.name = name;
        this.members = members;
    }
}

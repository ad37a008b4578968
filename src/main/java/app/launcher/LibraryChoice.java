/*
 * One picture of the icon library for an app: id (its file name without extension), the file, and
 * creditKey, the key of its author in the library's credits. choiceId() is the id the phone sends
 * back as choice=.
 */
package app.launcher;

import java.io.File;

public final class LibraryChoice {
    public final String id;
    public final File file;
    public final String creditKey;

    public LibraryChoice(String id, File file, String creditKey) {
        this.id = id;
        this.file = file;
        this.creditKey = creditKey;
    }

    public String choiceId() {
        return id;
    }
}

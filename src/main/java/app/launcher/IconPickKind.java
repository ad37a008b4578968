/* Which picture an app's tile uses when it has no custom one: a picture from the library, or its own icon. */
package app.launcher;

public enum IconPickKind {
    Library,
    Own
}

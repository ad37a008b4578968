/*
 * The kind of a picker entry (PhotoEntry): a daily photo, an imported photo, a built-in preset, the
 * live aerial film, "Follow App", a video, or an extra source. ControlServer sends name() lower-cased.
 */
package app.wallpaper.media;

public enum EntryKind {
    Daily,
    Photo,
    Builtin,
    Live,
    Auto,
    Video,
    Source
}

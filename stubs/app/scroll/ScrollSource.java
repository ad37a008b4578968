/*
 * Readable name of Compose's NestedScrollSource / the scroll's source marker.
 */
package app.scroll;

public interface ScrollSource {
}

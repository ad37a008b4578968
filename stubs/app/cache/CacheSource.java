/*
 * The readable name under which the decompiled code imports the Compose type a PageCacheHolder
 * keeps as its fixed source (app.cache.CacheSource). PageCacheHolder only holds it; no member is
 * called.
 */
package app.cache;

public interface CacheSource {
}

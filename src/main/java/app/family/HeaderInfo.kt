/*
 * The signed-in account shown at the top of the home screen, as HeaderLoader reads it from
 * PolicyStore: title (never null), subtitle and detail lines, the account image and whether the
 * account is active.
 */
package app.family

data class HeaderInfo(
    @JvmField val title: String,
    @JvmField val subtitle: String?,
    @JvmField val detail: String?,
    @JvmField val image: Any?,
    @JvmField val active: Boolean,
)

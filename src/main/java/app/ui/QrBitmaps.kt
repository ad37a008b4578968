/*
 * generateQrBitmap: the QR picture of a bind link for the connection screen (PairingRefresher),
 * drawn locally by FilmList.render at the scale the gateway's pairing QR uses; null when it cannot
 * be made.
 */
package app.ui

import W.h_2 as Bitmap2
import app.wallpaper.media.FilmList

fun generateQrBitmap(payload: String): Bitmap2? =
    runCatching { FilmList.render(10, payload) }.getOrNull()?.let { Bitmap2(it) }

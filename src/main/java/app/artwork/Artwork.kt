/*
 * One picture of the time-driven scene: the thumbnail it shows, if one has been made.
 */
package app.artwork

import androidx.compose.ui.graphics.ImageBitmap

class Artwork(val id: String, val thumbnail: Thumbnail?) {
    /** A small rendering of the artwork. */
    class Thumbnail(val image: ImageBitmap?)
}

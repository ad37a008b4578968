/*
 * What hosts the tile grid, as TileLoadContinuation.tileFacePasses (its only caller) sees it: the
 * context whose display metrics the tile faces are baked for, read again before each pass.
 */
package app.tiles

import android.content.Context

interface TileHost {
    fun hostContext(): Context
}

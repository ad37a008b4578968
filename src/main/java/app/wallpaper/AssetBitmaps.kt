/*
 * loadAssetBitmap: a bitmap bundled in the app's assets, decoded by AssetBitmapLoader's decode job
 * (kind 1), or null when it is missing or is not an image. QrCodeCache calls it on the IO dispatcher.
 */
package app.wallpaper

import android.content.Context
import W.h_2 as Bitmap2

fun loadAssetBitmap(context: Context, assetName: String): Bitmap2? =
    AssetBitmapLoader(1, context, assetName, null).invokeSuspend(Unit) as Bitmap2?

/*
 * Effects of the home screen on what is shown over the grid (HomeScreenKt):
 * - OverlayEffect kind 6 (overlay, view model): an open folder that no longer exists closes.
 *   Kind 5 (kids lock, view model): when the lock comes on, any panel and pick are dropped.
 * - FilmTitleEffect: when the live film changes, its cover is made from the backdrop's picture.
 */
package app.home.effects

import app.function.Callback2
import app.home.FolderItem
import app.home.HomeViewModel
import app.wallpaper.EffectTask
import app.wallpaper.media.AerialBackdrop

class OverlayEffect(private val subject: Any?, private val vm: HomeViewModel, continuation: Any?, private val kind: Int) :
    EffectTask(), Callback2 {
    override suspend fun run(receiver: Any?) {
        if (kind == 5) {
            if (subject != null) {
                vm.closeOverlay()
                vm.selectedAppId.value = null
            }
            return
        }
        val folder = subject as? FolderItem ?: return
        if (!vm.getFolders().containsKey(folder.id)) vm.closeOverlay()
    }
}

class FilmTitleEffect(private val filmKey: String?, continuation: Any?, private val kind: Int) : EffectTask(), Callback2 {
    override suspend fun run(receiver: Any?) {
        val film = filmKey ?: return
        val frame = AerialBackdrop.currentImage()?.a ?: return
        AerialBackdrop.requestFilmCover(film, frame) { filmKey }
    }
}

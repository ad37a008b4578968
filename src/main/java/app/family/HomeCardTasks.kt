/*
 * Runs one-shot suspend tasks that fill Compose state for the home screen. HeaderLoader gathers
 * signed-in account details from PolicyStore into one HeaderInfo. ArtworkSwitcher either fades out
 * the current image or loads a new one and crossfades it in, driving the shared reveal and motion
 * animatables. ToggleApplier sends an on/off value to PolicyStore and reports the outcome through
 * message or error state. Each task writes its state only after its blocking calls finish.
 */
package app.family

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import app.effects.fadeOut
import app.quiz.ChangeResult
import app.quiz.QuizToggler
import app.policy.PolicyStore
import app.ui.showMessage
import app.wallpaper.CrossfadeState
import app.wallpaper.WallpaperFilm
import app.wallpaper.media.AerialBackdrop
import app.wallpaper.media.PhotoEntry as AerialItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class HeaderLoader(
    private val state: MutableState<HeaderInfo?>,
) {
    /**
     * When not signed in, the existing header is left as is. A null title becomes an empty string,
     * while subtitle and detail pass through unchanged. Only the sign-in check, the image load and
     * the active check are moved to the IO dispatcher.
     */
    suspend fun load() {
        val signedIn = withContext(Dispatchers.IO) { PolicyStore.isSignedIn() }
        if (!signedIn) return
        val title = PolicyStore.title() ?: ""
        val subtitle = PolicyStore.subtitle()
        val detail = PolicyStore.detail()
        val image = withContext(Dispatchers.IO) { PolicyStore.loadImage() }
        val active = withContext(Dispatchers.IO) { PolicyStore.isActive() }
        state.value = HeaderInfo(title, subtitle, detail, image, active)
    }
}

class ArtworkSwitcher(
    private val item: AerialItem?,
    private val reveal: Animatable<Float, AnimationVector1D>,
    private val state: MutableState<Any?>,
    private val animate: Boolean,
    private val motion: Animatable<Float, AnimationVector1D>,
    private val crossfade: CrossfadeState,
) {
    suspend fun run() {
        if (item == null) {
            // Nothing to show: fade the current image out, then drop it.
            if (state.value != null) {
                // coroutineScope waits for the fade to finish before the image is dropped.
                coroutineScope { fadeOut(motion, reveal) }
                state.value = null
            }
            return
        }
        // The new image starts hidden. If loading returns null, reveal stays at 0 and the old
        // image stays in state.
        reveal.snapTo(0f)
        val image = withContext(Dispatchers.Default) { AerialBackdrop.render(item, AerialBackdrop.screenWidth, AerialBackdrop.screenHeight) }
        if (image != null) {
            state.value = image
            coroutineScope { crossfade.fadeIn(this, animate, motion, reveal) }
        }
    }
}

class ToggleApplier(
    private val enabled: Boolean,
    private val busy: MutableState<Boolean>,
    private val current: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val messageText: MutableState<Any?>,
    private val messageVisible: MutableState<Any?>,
    private val error: MutableState<Int?>,
) {
    suspend fun apply() {
        val result = withContext(Dispatchers.IO) { QuizToggler.setQuizEnabled(enabled) }
        // busy is cleared for every result before the outcome is handled.
        busy.value = false
        when (result) {
            ChangeResult.Changed -> {
                // current changes only when the change is applied. A failed or denied result
                // leaves it and sets an error resource instead.
                current.value = enabled
                showMessage(2131493377, messageText, messageVisible, scope)
            }
            ChangeResult.StorageError -> error.value = 2131493706
            ChangeResult.SessionRunning -> error.value = 2131493736
        }
    }
}

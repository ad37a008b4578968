/*
 * A full-screen surface for a backdrop scene: a black box, optionally tinted, with the scene
 * composed inside it.
 */
package app.scene

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun BackdropSurface(modifier: Modifier, tint: Color?, content: @Composable () -> Unit) {
    Box(modifier.background(tint ?: Color.Black)) {
        content()
    }
}

/*
 * Text drawn over a moving picture (the screensaver clock and captions). The shadow that keeps it
 * readable on bright frames is part of the style; the node holds the text and the style.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

@Composable
fun ShadowText(text: String, modifier: Modifier, style: TextStyle) {
    D3.j_2.b(text, modifier, style, 0, true, Int.MAX_VALUE, 1, currentComposer, 0, 0)
}

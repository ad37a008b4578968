/*
 * Text drawn over a moving picture (the screensaver clock and captions). The shadow that keeps it
 * readable on bright frames is part of the style; the node holds the text and the style.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.group
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/**
 * Its own group, so a ShadowText that comes and goes (the clock when hidden) takes its node with it
 * instead of leaving its text on the sibling that moves into its place.
 */
@Composable
fun ShadowText(text: String, modifier: Modifier, style: TextStyle) {
    group(-1_487_113_507) {
        D3.j_2.b(text, modifier, style, 0, true, Int.MAX_VALUE, 1, currentComposer, 0, 0)
    }
}

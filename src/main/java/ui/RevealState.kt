/*
 * Whether a delayed part of a screen has been revealed yet (ContinuationTask kind 3 sets it 2.1 s
 * after the screen got its content); screens read it as Compose state.
 */
package ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class RevealState {
    @JvmField
    val revealed: MutableState<Boolean> = mutableStateOf(false)
}

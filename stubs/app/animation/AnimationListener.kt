/*
 * Readable alias of androidx.compose.animation.core.KeyframesSpec (m.KeyframesSpec) under the name
 * PolicySyncTask's reset animation uses: the animation spec built from a keyframe track.
 */
package app.animation

class AnimationListener(config: m.F_2) : m.KeyframesSpec(config)

/*
 * Kotlin's name for the theme's reduced-motion local (the same object as
 * ThemeLocals.LOCAL_REDUCE_MOTION): AerialScreenKt reads LocalReducedMotion.current.
 */
package app.theme

val LocalReducedMotion: D.Z0_2<Boolean> get() = ThemeLocals.LOCAL_REDUCE_MOTION

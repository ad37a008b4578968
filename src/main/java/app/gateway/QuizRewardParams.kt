/*
 * The quiz reward parameters reported to the gateway after the parent saves the quiz settings on
 * the TV (BackgroundTask kind 1): the same-named fields of the saved QuizConfig.
 */
package app.gateway

data class QuizRewardParams(
    val defaultTimeLimitSec: Int,
    val minutesPerPoint: Int,
    val minCorrectCount: Int,
    val maxEarnedMinutes: Int,
)

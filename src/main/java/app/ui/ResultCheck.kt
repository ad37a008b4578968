/*
 * Computes on the IO dispatcher whether a quiz result is correct, then publishes the outcome to
 * Compose states.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.quiz.QuestionReporter
import app.quiz.catalog.QuizItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the result check on the IO dispatcher and publishes its outcome.
 */
class ResultCheck(
    private val scope: Any?,
    private val request: QuizItem,
    private val retryCount: Int,
    private val deviceId: String,
    private val resultState: MutableState<Boolean>,
    private val loadingState: MutableState<Boolean>,
    private val errorState: MutableState<Boolean>,
) {

    suspend fun check() {
        val isCorrect = withContext(Dispatchers.IO) {
            QuestionReporter.reportQuestion(request, retryCount, deviceId)
        }
        // The states are written after withContext returns, back on the caller's context.
        resultState.value = isCorrect
        // Loading is cleared whatever the outcome.
        loadingState.value = false
        // The error flag is only ever set to true here and never reset.
        if (!isCorrect) {
            errorState.value = true
        }
    }
}

/*
 * Runs one of two UI side effects chosen by kind. Kind 0 loads the session decision for index off
 * the main thread (a start of index minutes, within the day's budget), and on rejection it clears a
 * flag and stores a message resource. Any other kind scrolls a list to index.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import app.policy.LocalPolicy
import app.policy.QuizCoroutine
import app.policy3.Accepted
import app.policy3.Pending
import app.policy3.PolicyUiState
import app.policy3.Rejected
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun StateLoadCoroutine(
  index: Int,
  obj: Any,
  obj2: Any,
  kind: Int,
) {
  when (kind) {
    0 -> {
      // A start past what is left of the day (daily allowance and reward, LocalPolicy's ledger) is
      // the one QuizCoroutine 14 reserves: cut to what is left, or refused when nothing is.
      val left = (LocalPolicy.getState().value as PolicyUiState).ledgerRemainingSeconds
      val decision = if (index * 60L > left) withContext(Dispatchers.IO, QuizCoroutine(2, null, 14) as suspend CoroutineScope.() -> Any?)
        else withContext(Dispatchers.IO) { LocalPolicy.INSTANCE.requestStart(index * 60L) }
      when (decision) {
        // Accepted and pending decisions leave both states unchanged.
        Accepted, Pending -> {
        }
        is Rejected -> {
          (obj as MutableState<Boolean>).value = false
          (obj2 as MutableState<Int>).value = DetailComponents.getStatusIconRes(decision.reason)
        }
      }
    }
    else -> {
      val listState = obj2 as LazyListState
      // An index outside the list does nothing; for example, index 5 in a three-item list.
      if (index >= 0 && index < (obj as List<*>).size) {
        // Only scroll when the item is not already on screen.
        if (listState.layoutInfo.visibleItemsInfo.none { it.index == index }) {
          listState.animateScrollToItem(index)
        }
      }
    }
  }
}

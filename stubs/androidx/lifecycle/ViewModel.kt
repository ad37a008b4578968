/*
 * Stand-in for androidx.lifecycle.ViewModel and AndroidViewModel (lifecycle-viewmodel, an AAR) and
 * for the viewModelScope extension (facade ViewModelKt, as in lifecycle-viewmodel-ktx). The scope is
 * SupervisorJob + Dispatchers.Main.immediate, made once per view model and cancelled by clear(),
 * which the owner of the view model calls when it is done with it (then onCleared runs).
 */
package androidx.lifecycle

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

abstract class ViewModel {
    @Volatile
    private var cleared = false
    internal var scope: CoroutineScope? = null

    protected open fun onCleared() {}

    /** Cancels viewModelScope, then calls onCleared; called once by the view model's owner. */
    fun clear() {
        if (cleared) return
        cleared = true
        scope?.cancel()
        onCleared()
    }

    internal val isCleared: Boolean get() = cleared
}

open class AndroidViewModel(private val application: Application) : ViewModel() {
    @Suppress("UNCHECKED_CAST")
    open fun <T : Application> getApplication(): T = application as T
}

val ViewModel.viewModelScope: CoroutineScope
    get() = synchronized(this) {
        scope ?: CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate).also {
            scope = it
            if (isCleared) it.cancel()
        }
    }

/*
 * API 28 path of PolicyUtils.createHandler: an asynchronous Handler on the given looper.
 */
package compat

import android.os.Handler
import android.os.Looper

object HandlerApi28 {
    @JvmStatic
    fun createAsync(looper: Looper): Handler = Handler.createAsync(looper)
}

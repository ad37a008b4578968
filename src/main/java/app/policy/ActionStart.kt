/*
 * Starts the action a cloud grant names in its source before the grant is delivered (read from
 * ModeScreen.deliverGrant, the only caller: "a non-blank source starts an action before delivery,
 * only when an app context exists"). The source is taken as an intent action: the activity that
 * answers it is started in a new task; a source no activity answers starts nothing.
 */
package app.policy

import android.content.Context
import android.content.Intent
import android.util.Log

object ActionStart {
    @JvmStatic
    fun start(context: Context, source: String) {
        val intent = Intent(source).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (intent.resolveActivity(context.packageManager) == null) {
            Log.i("PolicyGrant", "grant source $source: no activity answers it")
            return
        }
        runCatching { context.startActivity(intent) }
            .onFailure { Log.w("PolicyGrant", "grant source $source not started: ${it.javaClass.simpleName}") }
    }
}

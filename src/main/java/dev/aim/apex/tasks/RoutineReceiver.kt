package dev.aim.apex.tasks

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import unnamed.RoutineBroadcastHandler

/**
 * Receives a routine's alarm (DUE) and the due notification's actions (RESUME, CANCEL) with the
 * routine's id ("*" for all) in "routine_id", and hands each on to [RoutineBroadcastHandler] off the main
 * thread; RoutineBroadcastHandler finishes the broadcast.
 */
class RoutineReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // goAsync keeps the broadcast open until the handler finishes it, after onReceive has
        // returned.
        val pendingResult = goAsync()
        // A missing "routine_id" is passed on as an empty id.
        scope.launch { RoutineBroadcastHandler(context.applicationContext, intent, intent.getStringExtra("routine_id").orEmpty(), pendingResult)() }
    }

    private companion object {
        /**
         * With SupervisorJob, one failing handler does not cancel the scope for later alarms.
         */
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    }
}

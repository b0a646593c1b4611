package dev.aim.apex.tasks

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import unnamed.ApexTask

/** After a restart or an update: starts the overlay when the settings allow it and checks the due routines (ApexTask's boot kind). */
class BootReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // goAsync keeps the broadcast open after onReceive returns. The task must finish
        // pendingResult, or the system may kill the process at its timeout.
        val pendingResult = goAsync()
        scope.launch { ApexTask(context.applicationContext, intent, pendingResult, 1.toByte())(this) }
    }

    private companion object {
        /**
         * With SupervisorJob, one failed task does not cancel the shared scope for later
         * broadcasts.
         */
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    }
}

// The thread factory of emoji2's ConcurrencyHelpers.createBackgroundPriorityExecutor (package-private there):
// threads take the given name and the priority the library sets (Process.THREAD_PRIORITY_BACKGROUND).
package unnamed

import android.os.Process
import java.util.concurrent.ThreadFactory

class NamedThreadFactory(private val name: String) : ThreadFactory {
    override fun newThread(runnable: Runnable): Thread {
        val thread = Thread(runnable, name)
        thread.priority = Process.THREAD_PRIORITY_BACKGROUND
        return thread
    }
}

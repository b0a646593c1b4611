// Stand-in for kotlinx.coroutines.JobImpl (Job()): a CompletableJob with no parent.
package unnamed;

public final class CompletableTask {
    public final kotlinx.coroutines.CompletableJob job;

    public CompletableTask(boolean active) {
        job = kotlinx.coroutines.JobKt.Job(null);
    }

    /**
     * Empty: the job never joins a parent, whereas JobSupport lets a parent's cancellation cancel
     * it.
     */
    public void initParentJob(Object parent) {
    }
}

package unnamed;

/** kotlinx.coroutines.NotCompleted: a state of a job or continuation that has not completed. */
public interface JobState extends kotlinx.coroutines.NotCompleted {
}

package unnamed;

/** kotlinx.coroutines.Job (R8 name). */
public interface fh0 extends kotlinx.coroutines.Job {
}

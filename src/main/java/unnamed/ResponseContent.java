package unnamed;

/** What the overlay's panel shows: an answer, a confirmation or an error. */
public interface ResponseContent {
}

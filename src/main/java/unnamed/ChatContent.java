package unnamed;

/** A card the chat panel shows besides an answer: a confirm, pick or error card. */
public interface ChatContent {
}

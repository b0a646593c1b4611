package unnamed;

import java.util.List;

/** Shared constant values. */
public final class Constants {
    public static final List EMPTY_LIST = kotlin.collections.CollectionsKt.emptyList();
    /**
     * This is the same immutable, shared empty list, typed for chat turns.
     */
    public static final List<ChatTurn> emptyItems = EMPTY_LIST;
    /** What can be done with a drafted text. */
    public static final List DEFAULT_DRAFT_OPTIONS = CandidateUtils.listOf(new String[]{"Insert", "Copy"});
    /** What can be done with a drafted reply. */
    public static final List REPLY_DRAFT_OPTIONS = CandidateUtils.listOf(new String[]{"Insert", "Send", "Copy"});

    /**
     * The class only holds constants and is never instantiated.
     */
    private Constants() {
    }
}

package unnamed;

/**
 * Where an AI answer failed, as SourcedException carries it; retryable kinds are tried again by
 * GeminiRequestRetry.
 */
public enum ChatRole {
    SERVER(true),
    TIMEOUT(true),
    NETWORK(true),
    BUSY(true),
    RATE_LIMIT(true),
    BLOCKED(false),
    AUTH(false),
    BAD_REQUEST(false),
    OFFLINE(false);

    /**
     * True for server, timeout, network, busy and rate-limit failures only.
     */
    public final boolean retryable;

    ChatRole(boolean retryable) {
        this.retryable = retryable;
    }
}

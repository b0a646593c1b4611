package unnamed;

/** Shared empty arrays (kotlinx/Compose keep an empty stack trace for stackless exceptions). */
public final class ArrayConstants {
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];
}

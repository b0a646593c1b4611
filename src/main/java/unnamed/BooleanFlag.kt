package unnamed

/** Set once an attempt has sent output, so it is not retried. */
class BooleanFlag {
    /**
     * Volatile, so a value set on one thread is seen by the others.
     */
    @JvmField
    @Volatile
    var value = false
}

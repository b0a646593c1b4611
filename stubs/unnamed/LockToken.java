// Stand-in: the lock object (kotlinx SynchronizedObject) merged into one class with a variant byte; CacheKey
// (ImageVector) counts its instances under variant 4. Only the object's monitor is used.
package unnamed;

public final class LockToken {
    public LockToken(byte kind) {
    }
}

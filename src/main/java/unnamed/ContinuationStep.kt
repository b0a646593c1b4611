/*
 * Acquires the session when label is zero, and releases it for any other label.
 */
package unnamed

private suspend fun ContinuationStep(repository: SessionGuard, label: Byte) {
	if (label == 0.toByte()) {
		repository.acquireSession()
	} else {
		repository.releaseSession()
	}
}

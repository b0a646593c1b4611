package unnamed

/**
 * Suspends until the gate releases.
 */
fun awaitStepTask(gate: StepGate): suspend TaskScope.() -> Unit = {
    gate.await()
}

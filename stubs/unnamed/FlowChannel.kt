// androidx.datastore.core.DataStore in its compiled form: updateData(transform, continuation) and its data flow.
package unnamed

interface FlowChannel {
    fun runBlock(block: TwoArgFunction, step: SuspendStep): Any?

    fun source(): ValueFlow
}

// androidx.datastore.core.DataStore in its compiled form: updateData(transform, continuation) and its data flow.
package unnamed

interface FlowChannel {
    fun runBlock(block: TwoArgFunction, step: Continuation2): Any?

    fun source(): ValueFlow
}

/*
 * Turns each ListBuildBatchesForProjectResponse page into its separate ids strings, emitting them
 * in list order to the wrapped String collector.
 */
package aws.sdk.kotlin.services.codebuild.paginators

import aws.sdk.kotlin.services.codebuild.model.ListBuildBatchesForProjectResponse
import kotlinx.coroutines.flow.FlowCollector

class ListBuildBatchesForProjectIdsCollector(private val collector: FlowCollector<String>): FlowCollector<ListBuildBatchesForProjectResponse>  {
    override suspend fun emit(value: ListBuildBatchesForProjectResponse) {
        val values = value.ids
        if (values != null) {
           for (item in values) {
               // This suspends until the downstream collector has finished with this id, so the
               // next id waits for it.
               collector.emit(item)
            }
        }
    }
}

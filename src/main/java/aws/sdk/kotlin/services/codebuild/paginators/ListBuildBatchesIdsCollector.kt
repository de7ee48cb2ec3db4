/*
 * Flattens ListBuildBatchesResponse pages into single id strings, forwarding each page's ids list
 * in order to the wrapped collector.
 */
package aws.sdk.kotlin.services.codebuild.paginators

import aws.sdk.kotlin.services.codebuild.model.ListBuildBatchesResponse
import kotlinx.coroutines.flow.FlowCollector

class ListBuildBatchesIdsCollector(private val collector: FlowCollector<String>): FlowCollector<ListBuildBatchesResponse>  {
    override suspend fun emit(value: ListBuildBatchesResponse) {
        val values = value.ids
        // A page whose ids list is null emits nothing, and so does an empty list.
        if (values != null) {
           for (item in values) {
               collector.emit(item)
            }
        }
    }
}

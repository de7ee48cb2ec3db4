/*
 * Flattens ListBuildsResponse pages into the separate ids strings they hold, emitting them in
 * order to the wrapped collector.
 */
package aws.sdk.kotlin.services.codebuild.paginators

import aws.sdk.kotlin.services.codebuild.model.ListBuildsResponse
import kotlinx.coroutines.flow.FlowCollector

class ListBuildsIdsCollector(private val collector: FlowCollector<String>): FlowCollector<ListBuildsResponse>  {
    override suspend fun emit(value: ListBuildsResponse) {
        val values = value.ids
        // A page whose ids list is null emits nothing.
        if (values != null) {
           for (item in values) {
               collector.emit(item)
            }
        }
    }
}

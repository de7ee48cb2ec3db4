/*
 * Unpacks each ListBuildsForProjectResponse page, passing its ids to the wrapped String collector
 * one at a time and in list order.
 */
package aws.sdk.kotlin.services.codebuild.paginators

import aws.sdk.kotlin.services.codebuild.model.ListBuildsForProjectResponse
import kotlinx.coroutines.flow.FlowCollector

class ListBuildsForProjectIdsCollector(private val collector: FlowCollector<String>): FlowCollector<ListBuildsForProjectResponse>  {
    override suspend fun emit(value: ListBuildsForProjectResponse) {
        val values = value.ids
        if (values != null) {
           for (item in values) {
               // An exception thrown downstream propagates out of emit, so the remaining ids of
               // this page are not emitted.
               collector.emit(item)
            }
        }
    }
}

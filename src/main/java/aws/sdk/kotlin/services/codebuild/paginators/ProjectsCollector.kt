/*
 * Flattens ListProjectsResponse pages into single strings from each page's projects list, emitted
 * in order to the wrapped collector.
 */
package aws.sdk.kotlin.services.codebuild.paginators

import aws.sdk.kotlin.services.codebuild.model.ListProjectsResponse
import kotlinx.coroutines.flow.FlowCollector

class ProjectsCollector(private val collector: FlowCollector<String>): FlowCollector<ListProjectsResponse>  {
    override suspend fun emit(value: ListProjectsResponse) {
        val values = value.projects
        // A page whose projects list is null emits nothing.
        if (values != null) {
           for (item in values) {
               collector.emit(item)
            }
        }
    }
}

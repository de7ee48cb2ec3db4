/*
 * Flattens pages of DescribeCodeCoveragesResponse into single CodeCoverage values, forwarding each
 * page's codeCoverages list to the wrapped collector in list order.
 */
package aws.sdk.kotlin.services.codebuild.paginators

import aws.sdk.kotlin.services.codebuild.model.CodeCoverage
import aws.sdk.kotlin.services.codebuild.model.DescribeCodeCoveragesResponse
import kotlinx.coroutines.flow.FlowCollector

class CodeCoveragesCollector(private val collector: FlowCollector<CodeCoverage>): FlowCollector<DescribeCodeCoveragesResponse>  {
    override suspend fun emit(value: DescribeCodeCoveragesResponse) {
        val values = value.codeCoverages
        // A page whose codeCoverages list is null emits nothing, and so does an empty list.
        if (values != null) {
           for (item in values) {
               collector.emit(item)
            }
        }
    }
}

/*
 * Exercises the report operations of CodeBuildClient against the server that StandInTest starts
 * fresh for each test, and checks the values the client decodes from its replies. Every test body
 * runs inside withClient, so its calls go to the client built for that server. The expected ARNs,
 * counts and percentages come from the seed file named in StandInTest. The listing tests also rely
 * on the page size of 2 set there.
 */
package aws.sdk.kotlin.services.codebuild

import aws.sdk.kotlin.services.codebuild.model.*
import aws.sdk.kotlin.services.codebuild.paginators.codeCoverages
import aws.sdk.kotlin.services.codebuild.paginators.describeCodeCoveragesPaginated
import kotlinx.coroutines.flow.toList
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.Timeout

/**
 * A test that runs longer than ten seconds fails, so a call that hangs on the server ends the test
 * instead of blocking the run.
 */
@Timeout(10)
class ReportsTest : StandInTest() {
    /**
     * Builds an ARN in us-east-1 under the account id shown. For example,
     * arn("report/coverage:0001") ends in ":report/coverage:0001", and the seeded reports must
     * match these strings exactly.
     */
    private fun arn(resource: String) = "arn:aws:codebuild:us-east-1:000000000000:$resource"
    private val unit1 = arn("report/unit-tests:0001")
    private val unit2 = arn("report/unit-tests:0002")
    private val coverage = arn("report/coverage:0001")

    @Test
    fun batchGetReports() = withClient {
        // The third ARN names no report, so it is expected under reportsNotFound, while the other
        // two come back under reports.
        val r = batchGetReports(BatchGetReportsRequest { reportArns = listOf(unit1, coverage, arn("report/none:0001")) })
        assertEquals(listOf(arn("report/none:0001")), r.reportsNotFound)
        // Destructuring takes the first two elements, so this check depends on the reports
        // arriving in request order: the test report, then the coverage report.
        val (test, cov) = r.reports!!
        assertEquals(ReportType.Test, test.type)
        assertEquals(ReportStatusType.Failed, test.status)
        assertEquals(arn("report-group/unit-tests"), test.reportGroupArn)
        assertEquals(4, test.testSummary?.total)
        // The status counts add up to the total checked above, 3 + 1 = 4.
        assertEquals(mapOf("SUCCEEDED" to 3, "FAILED" to 1), test.testSummary?.statusCounts)
        assertEquals(1_500_000_000L, test.testSummary?.durationInNanoSeconds)
        assertEquals(ReportType.CodeCoverage, cov.type)
        val s = cov.codeCoverageSummary!!
        // The percentages agree with the counts on the next line: 84 covered out of 84 + 21 lines
        // is 80%, and 10 out of 10 + 6 branches is 62.5%.
        assertEquals(listOf(80.0, 62.5), listOf(s.lineCoveragePercentage, s.branchCoveragePercentage))
        assertEquals(listOf(84, 21, 10, 6), listOf(s.linesCovered, s.linesMissed, s.branchesCovered, s.branchesMissed))
    }

    @Test
    fun listReports() = withClient {
        // With a page size of 2, the first descending page holds two reports and a token. Passing
        // that token back returns the one report left, with no further token.
        val first = listReports(ListReportsRequest { sortOrder = SortOrderType.Descending })
        assertEquals(listOf(unit2, coverage), first.reports)
        val next = listReports(ListReportsRequest { sortOrder = SortOrderType.Descending; nextToken = first.nextToken })
        assertEquals(listOf(unit1), next.reports)
        assertNull(next.nextToken)

        // With maxResults = 1 and no sortOrder, each page holds one report: unit1 comes first,
        // then coverage on the next page.
        val one = listReports(ListReportsRequest { maxResults = 1 })
        assertEquals(listOf(unit1), one.reports)
        assertEquals(listOf(coverage), listReports(ListReportsRequest { maxResults = 1; nextToken = one.nextToken }).reports)
    }

    @Test
    fun listReportsForReportGroup() = withClient {
        // The filter keeps only reports with status Failed, and unit1 is the report that
        // batchGetReports showed as Failed.
        val r = listReportsForReportGroup(ListReportsForReportGroupRequest {
            reportGroupArn = arn("report-group/unit-tests"); filter = ReportFilter { status = ReportStatusType.Failed }
        })
        assertEquals(listOf(unit1), r.reports)
    }

    @Test
    fun describeTestCases() = withClient {
        val r = describeTestCases(DescribeTestCasesRequest {
            // The status and keyword filters both apply, and together they leave exactly one test
            // case.
            reportArn = unit1; filter = TestCaseFilter { status = "SUCCEEDED"; keyword = "to" }
        })
        val c = r.testCases!!.single()
        assertEquals(listOf("addsItemToCart", "CartTest", "SUCCEEDED"), listOf(c.name, c.prefix, c.status))
        assertEquals(250_000_000L, c.durationInNanoSeconds)
        assertEquals("reports/unit-tests/0001/TEST-CartTest.xml", c.testRawDataPath)
        assertEquals(unit1, c.reportArn)

        // Neither expected name contains "price", so the keyword must match some other field of
        // the test case. The two results are expected in this order.
        val byPrefix = describeTestCases(DescribeTestCasesRequest { reportArn = unit1; filter = TestCaseFilter { keyword = "price" } })
        assertEquals(listOf("computesTotalWithTax", "roundsHalfUp"), byPrefix.testCases!!.map { it.name })
    }

    @Test
    fun describeCodeCoverages() = withClient {
        // The paginator keeps requesting pages with the returned token until none is left, and
        // codeCoverages flattens the pages. That is how all three files are gathered even though
        // one page holds two.
        val all = describeCodeCoveragesPaginated(DescribeCodeCoveragesRequest { reportArn = coverage }).codeCoverages().toList()
        assertEquals(listOf("src/cart/Cart.kt", "src/cart/Price.kt", "src/cart/Tax.kt"), all.map { it.filePath })
        assertEquals(listOf(coverage), all.map { it.reportArn }.distinct())
        val c = all.first()
        // The numbers for Cart.kt: 45 out of 45 + 5 lines is 90%, and 6 out of 6 + 2 branches is
        // 75%.
        assertEquals(listOf(90.0, 75.0), listOf(c.lineCoveragePercentage, c.branchCoveragePercentage))
        assertEquals(listOf(45, 5, 6, 2), listOf(c.linesCovered, c.linesMissed, c.branchesCovered, c.branchesMissed))
        assertEquals("cov-0001", c.id)
    }
}

/*
 * Checks report-group calls through a create helper that sends a Test-type group with no export
 * and one tag.
 */
package aws.sdk.kotlin.services.codebuild

import aws.sdk.kotlin.services.codebuild.model.*
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test

class ReportGroupsTest : StandInTest() {
    private suspend fun CodeBuildClient.create(name: String): ReportGroup = createReportGroup(CreateReportGroupRequest {
        this.name = name
        type = ReportType.Test
        exportConfig = ReportExportConfig { exportConfigType = ReportExportConfigType.NoExport }
        tags = listOf(Tag { key = "team"; value = "cart" })
    }).reportGroup!!

    @Test
    fun createReportGroup() = withClient {
        val g = create("lint")
        assertTrue(g.arn!!.endsWith(":report-group/lint"))
        assertEquals("lint", g.name)
        assertEquals(ReportType.Test, g.type)
        assertEquals(ReportExportConfigType.NoExport, g.exportConfig?.exportConfigType)
        assertEquals("team", g.tags?.single()?.key)
        assertEquals(ReportGroupStatusType.Active, g.status)
        assertNotNull(g.created)
    }

    @Test
    fun updateReportGroup() = withClient {
        val arn = create("lint").arn
        val g = updateReportGroup(UpdateReportGroupRequest {
            // Sending a new tag list replaces the old one, so the single tag now holds "tools",
            // and the type stays Test.
            this.arn = arn; tags = listOf(Tag { key = "team"; value = "tools" })
        }).reportGroup!!
        assertEquals(arn, g.arn)
        assertEquals("tools", g.tags?.single()?.value)
        assertEquals(ReportType.Test, g.type)
    }

    @Test
    fun deleteReportGroup() = withClient {
        val arn = create("lint").arn
        deleteReportGroup(DeleteReportGroupRequest { this.arn = arn })
        // Creating the same name again after deletion must succeed, so the name is free once the
        // group is deleted.
        assertEquals("lint", create("lint").name)
    }

    @Test
    fun getReportGroupTrend() = withClient {
        val arn = create("unit-tests").arn
        val r = getReportGroupTrend(GetReportGroupTrendRequest {
            reportGroupArn = arn; trendField = ReportGroupTrendFieldType.PassRate
        })
        // Stats come back as strings. The raw values are 80 and 75, so average = (80 + 75) / 2 =
        // 77.5, max is 80 and min is 75.
        assertEquals(listOf("77.5", "80", "75"), listOf(r.stats?.average, r.stats?.max, r.stats?.min))
        assertEquals(listOf("80", "75"), r.rawData?.map { it.data })
        // The raw data must list report 0002 first.
        assertTrue(r.rawData!!.first().reportArn!!.endsWith(":report/unit-tests:0002"))
    }
}

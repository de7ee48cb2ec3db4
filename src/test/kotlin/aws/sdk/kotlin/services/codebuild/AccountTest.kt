/*
 * Checks account-level calls on the client given by withClient: importing source credentials,
 * attaching a resource policy to a report group and reading the curated image catalogue.
 */
package aws.sdk.kotlin.services.codebuild

import aws.sdk.kotlin.services.codebuild.model.*
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test

class AccountTest : StandInTest() {
    @Test
    fun importSourceCredentials() = withClient {
        val r = importSourceCredentials(ImportSourceCredentialsRequest {
            serverType = ServerType.Bitbucket; authType = AuthType.BasicAuth; username = "dev"; token = "s3cret"
        })
        assertEquals("arn:aws:codebuild:us-east-1:000000000000:token/bitbucket", r.arn)

        // A second import for the same server type with a different token must return the same
        // ARN, so the ARN follows the server type and not the token.
        val again = importSourceCredentials(ImportSourceCredentialsRequest {
            serverType = ServerType.Bitbucket; authType = AuthType.BasicAuth; username = "dev"; token = "rotated"
        })
        assertEquals(r.arn, again.arn)
    }

    @Test
    fun putResourcePolicy() = withClient {
        val arn = createReportGroup(CreateReportGroupRequest { name = "lint"; type = ReportType.Test }).reportGroup!!.arn
        val r = putResourcePolicy(PutResourcePolicyRequest { resourceArn = arn; policy = """{"Version":"2012-10-17"}""" })
        assertEquals(arn, r.resourceArn)
    }

    @Test
    fun listCuratedEnvironmentImages() = withClient {
        val platforms = listCuratedEnvironmentImages(ListCuratedEnvironmentImagesRequest {}).platforms!!
        // The map compares platforms regardless of order but each language list in order;
        // associate would keep only the last entry if a platform appeared twice.
        assertEquals(
            mapOf(PlatformType.Ubuntu to listOf(LanguageType.Java, LanguageType.Python), PlatformType.AmazonLinux to listOf(LanguageType.NodeJs, LanguageType.Golang)),
            platforms.associate { p -> p.platform to p.languages!!.map { it.language } },
        )
        val images = platforms.first().languages!!.first().images!!
        // Images are expected in the order 7.0 then 6.0, while the first image's versions are in
        // ascending order.
        assertEquals(listOf("standard:7.0", "standard:6.0"), images.map { it.name })
        assertEquals(listOf("standard:7.0-1.0.0", "standard:7.0-1.1.0"), images.first().versions)
        assertTrue(images.first().description!!.startsWith("Standard image 7.0 with"))
    }
}

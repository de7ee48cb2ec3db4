/*
 * Holds badgeEnabled and badgeRequestUrl read back on a Project; with no public factory, only code
 * in this module builds it.
 */
package aws.sdk.kotlin.services.codebuild.model

public class ProjectBadge private constructor(builder: Builder) {
    public val badgeEnabled: Boolean? = builder.badgeEnabled
    public val badgeRequestUrl: String? = builder.badgeRequestUrl

    public class Builder {
        public var badgeEnabled: Boolean? = null
        public var badgeRequestUrl: String? = null

        @PublishedApi
        internal fun build(): ProjectBadge = ProjectBadge(this)
    }
}

/*
 * Returns only the arn of the imported credential; it is constructed within this module through
 * the internal Builder.build.
 */
package aws.sdk.kotlin.services.codebuild.model

public class ImportSourceCredentialsResponse private constructor(builder: Builder) {
    public val arn: String? = builder.arn

    public class Builder {
        public var arn: String? = null

        @PublishedApi
        internal fun build(): ImportSourceCredentialsResponse = ImportSourceCredentialsResponse(this)
    }
}

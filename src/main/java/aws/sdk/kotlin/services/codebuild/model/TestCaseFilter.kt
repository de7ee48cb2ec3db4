/*
 * Immutable filter holding an optional keyword and status, built through a DSL block: the
 * companion invoke runs the block on a fresh Builder and then calls build.
 */
package aws.sdk.kotlin.services.codebuild.model

public class TestCaseFilter private constructor(builder: Builder) {
    public val keyword: String? = builder.keyword
    public val status: String? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): TestCaseFilter = Builder().apply(block).build()
    }

    public class Builder {
        public var keyword: String? = null
        public var status: String? = null

        @PublishedApi
        internal fun build(): TestCaseFilter = TestCaseFilter(this)
    }
}

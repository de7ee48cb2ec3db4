package aws.sdk.kotlin.services.codebuild

import aws.sdk.kotlin.runtime.http.AwsUserAgentMetadata

// Built from the service's shape name, CodeBuild_20161006.
internal val awsUserAgentMetadata = AwsUserAgentMetadata(serviceId = "CodeBuild", version = "20161006")

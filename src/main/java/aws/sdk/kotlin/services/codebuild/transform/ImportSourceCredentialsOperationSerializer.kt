/*
 * Builds the HTTP request for importing source credentials as a POST to path "/" with a JSON body.
 * serialize delegates body encoding to serializeImportSourceCredentialsOperationBody, which writes
 * each non-null request property under its field descriptor within OBJ_DESCRIPTOR. The top-level
 * descriptors must exist before OBJ_DESCRIPTOR registers them, which their declaration order
 * provides.
 */
package aws.sdk.kotlin.services.codebuild.transform

import aws.sdk.kotlin.services.codebuild.model.ImportSourceCredentialsRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

public class ImportSourceCredentialsOperationSerializer : HttpSerialize<ImportSourceCredentialsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ImportSourceCredentialsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        val payload = serializeImportSourceCredentialsOperationBody(context, input)
        builder.body = ByteArrayContent(payload)

        // setMissing leaves any Content-Type already present on the builder untouched and adds the
        // JSON 1.1 type only when none is set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeImportSourceCredentialsOperationBody(context: ExecutionContext, input: ImportSourceCredentialsRequest): ByteArray {
    val serializer = JsonSerializer()
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // Null properties are omitted rather than written as JSON null, so a request with only
        // token set serializes to an object holding just "token". authType and serverType are
        // written through their value strings.
        input.authType?.also { field(AUTHTYPE_DESCRIPTOR, it.value) }
        input.serverType?.also { field(SERVERTYPE_DESCRIPTOR, it.value) }
        // Written as a JSON boolean, matching the Boolean kind of SHOULDOVERWRITE_DESCRIPTOR.
        input.shouldOverwrite?.also { field(SHOULDOVERWRITE_DESCRIPTOR, it) }
        input.token?.also { field(TOKEN_DESCRIPTOR, it) }
        input.username?.also { field(USERNAME_DESCRIPTOR, it) }
    }.endStruct()
    // endStruct closes the object before the bytes are taken, so the returned array holds complete
    // JSON.
    return serializer.toByteArray()
}

private val AUTHTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("authType"))
private val SERVERTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("serverType"))
private val SHOULDOVERWRITE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("shouldOverwrite"))
private val TOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("token"))
private val USERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("username"))

// Declared after the field descriptors so they are initialized before being registered here.
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(AUTHTYPE_DESCRIPTOR)
    field(SERVERTYPE_DESCRIPTOR)
    field(SHOULDOVERWRITE_DESCRIPTOR)
    field(TOKEN_DESCRIPTOR)
    field(USERNAME_DESCRIPTOR)
}

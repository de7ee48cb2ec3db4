/*
 * Turns one JSON object describing a test case into a TestCase model. One field descriptor per
 * JSON key is bundled into an object descriptor. The struct reader then reports which known key
 * comes next, so the matching value can be read and stored on a TestCase.Builder. The builder is
 * built only after the whole object has been consumed.
 */
package aws.sdk.kotlin.services.codebuild.transform

import aws.sdk.kotlin.services.codebuild.model.TestCase
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeTestCaseDocument(deserializer: Deserializer): TestCase {
    val builder = TestCase.Builder()
    // Descriptors are created on each call and matter only through their index inside
    // OBJ_DESCRIPTOR, which is the value findNextFieldIndex reports for a recognised key.
    val DURATIONINNANOSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("durationInNanoSeconds"))
    val EXPIRED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("expired"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val PREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("prefix"))
    val REPORTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("reportArn"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val TESTRAWDATAPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("testRawDataPath"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DURATIONINNANOSECONDS_DESCRIPTOR)
        field(EXPIRED_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PREFIX_DESCRIPTOR)
        field(REPORTARN_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TESTRAWDATAPATH_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DURATIONINNANOSECONDS_DESCRIPTOR.index -> builder.durationInNanoSeconds = deserializeLong()
                // The expired value is read as text and converted with Instant.fromEpochSeconds,
                // so its contents are treated as epoch seconds.
                EXPIRED_DESCRIPTOR.index -> builder.expired = deserializeString().let { Instant.fromEpochSeconds(it) }
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                PREFIX_DESCRIPTOR.index -> builder.prefix = deserializeString()
                REPORTARN_DESCRIPTOR.index -> builder.reportArn = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                TESTRAWDATAPATH_DESCRIPTOR.index -> builder.testRawDataPath = deserializeString()
                // A null index means the object has ended. Any key not listed above is skipped, so
                // unknown fields do not fail the parse, and fields absent from the JSON are never
                // assigned on the builder.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}

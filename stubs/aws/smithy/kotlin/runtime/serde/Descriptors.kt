// Stand-in for the runtime's serde package: field and object descriptors.
package aws.smithy.kotlin.runtime.serde

enum class SerialKind { String, Struct, List, Integer, Boolean, Timestamp, Double, Long, Map }

interface FieldTrait

/**
 * Holds a single trait, whereas the runtime's field descriptor takes a set of traits.
 */
class SdkFieldDescriptor(val kind: SerialKind, val trait: FieldTrait) {
    var index: Int = -1
        internal set
}

class SdkObjectDescriptor private constructor(val fields: List<SdkFieldDescriptor>) {
    companion object {
        fun build(block: Builder.() -> Unit): SdkObjectDescriptor = Builder().apply(block).build()
    }

    class Builder {
        private val fields = mutableListOf<SdkFieldDescriptor>()

        fun field(descriptor: SdkFieldDescriptor) {
            descriptor.index = fields.size
            fields.add(descriptor)
        }

        fun build(): SdkObjectDescriptor = SdkObjectDescriptor(fields.toList())
    }
}

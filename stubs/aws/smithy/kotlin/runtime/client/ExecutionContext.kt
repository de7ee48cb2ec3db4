// Stand-in for the runtime's client package: the context handed to every serializer and deserializer.
package aws.smithy.kotlin.runtime.client

class ExecutionContext

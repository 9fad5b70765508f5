package serializers

import kotlin.reflect.KClass

/** Stand-in for kotlinx.serialization's polymorphic serializer: the base class it serializes. */
class BaseClassSerializer(val baseClass: KClass<*>)

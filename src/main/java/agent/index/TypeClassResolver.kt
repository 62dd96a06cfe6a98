package agent.index

import app.computation.ComputationInput
import com.hivemq.pulse.typesystem.ProviderChain

/**
 * The class of the value an input hands to a computation: the class of the input's data type,
 * walked along its selector. A field of a builtin object tag carries its own declared type
 * (legacyFieldTypes), which is used as it is.
 */
fun resolveTypeClass(provider: ProviderChain, input: ComputationInput): Class<*> {
    val fieldTypes = input.legacyFieldTypes
    if (fieldTypes != null) {
        return provider.findClass(fieldTypes.dataTypeId)
    }
    val cls = provider.findClass(input.dataTypeId)
    if (input.selector.steps.isEmpty()) {
        return cls
    }
    return resolveType(cls, input.selector)
}

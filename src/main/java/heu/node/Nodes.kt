package heu.node

import heu.operator.OperatorId
import heu.operator.UnaryOperator
import heu.schema.Schema

/** A source that reads the stored [topic], whose records have [inputSchema]. */
class SourceNode(id: OperatorId, val topic: String, inputSchema: Schema, outputSchema: Schema) :
    UnaryOperator(id, inputSchema, outputSchema)

/** A sink that keeps the fields of its output schema from the records it reads. */
class SchemaNode(id: OperatorId, inputSchema: Schema, outputSchema: Schema) :
    UnaryOperator(id, inputSchema, outputSchema)

/** Passes its records on unchanged. */
class PassThroughNode(id: OperatorId, inputSchema: Schema, outputSchema: Schema) :
    UnaryOperator(id, inputSchema, outputSchema)

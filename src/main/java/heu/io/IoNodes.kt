package heu.io

import heu.operator.Operator
import heu.operator.OperatorId
import heu.operator.UnaryOperator
import heu.schema.Schema

/** A source that reads the records of the stored [topic]. */
class TopicNode(id: OperatorId, val topic: String, outputSchema: Schema) : Operator(id, outputSchema)

/** A sink that hands on the records it reads. */
class SinkOperator(id: OperatorId, inputSchema: Schema, outputSchema: Schema) :
    UnaryOperator(id, inputSchema, outputSchema)

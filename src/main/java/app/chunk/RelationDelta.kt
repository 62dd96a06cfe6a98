/*
 * Pairs a relation's previous id with its updated NodeRelation, which may be null.
 */
package app.chunk

import app.model.NodeRelation
import app.util.RelationIds

data class RelationDelta(
    val previousId: RelationIds,
    val updated: NodeRelation?
)

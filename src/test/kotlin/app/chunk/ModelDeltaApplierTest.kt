/*
 * Applies an information model delta to a fixed base model after the delta has made a protobuf
 * round trip. The delta must upsert, remove and re-activate nodes, relations and ignored
 * deviations, and keep only the custom type bundles still in use. A delta whose value carries an
 * id other than its key must be rejected.
 */
package app.chunk

import agent.capabilities.InformationModelProto
import agent.index.ModelDeltaApplier
import app.util.NodeIds
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import java.util.UUID

class ModelDeltaApplierTest {

    /**
     * Node 1 has type A, nodes 2 and 3 have type B, and there are bundles for A, B and C;
     * relations 2 and 3 both point at node 1, and ignored deviations 1 to 3 come from model().
     */
    private val base = model(nodes = 3).copy(
        nodes = listOf(typedNode(1, "A"), typedNode(2, "B"), typedNode(3, "B")),
        customTypes = listOf(bundle("A"), bundle("B"), bundle("C")),
    )

    @Test
    fun `delta from the wire upserts, removes, activates and evicts unused bundles`() {
        // One delta covers every kind of change: a null value removes an entry, a value replaces
        // or adds one, and the activation for UUID(7, 7) names a node that is not in the base.
        val delta = InformationModelDelta(
            newVersion = 8,
            nodeDeltas = listOf(
                NodeDelta(node(1).id, null),
                NodeDelta(node(2).id, node(2, props = "{\"x\":1}")),
                NodeDelta(node(5).id, node(5)),
            ),
            relationDeltas = listOf(RelationDelta(relation(2, 2, 1).id, null), RelationDelta(relation(4, 5, 3).id, relation(4, 5, 3))),
            ignoredDeviationDeltas = listOf(
                IgnoredDeviationDelta(ignored(1).deviationId, null),
                IgnoredDeviationDelta(ignored(2).deviationId, ignored(2).copy(selector = "[]")),
            ),
            nodeActivationDeltas = listOf(NodeActivationDelta(node(3).id, false), NodeActivationDelta(NodeIds(UUID(7, 7)), true)),
            customTypeDeltas = listOf(CustomTypeBytecodeDelta.of(bundle("D"))),
        )
        // The delta must also survive its own proto round trip unchanged before it is applied.
        val wireDelta = toDelta(InformationModelProto.parseFrom(toProto(delta).toByteArray()))
        assertEquals(delta, wireDelta)

        val result = ModelDeltaApplier.applyDelta(base, wireDelta)

        assertEquals(8, result.version)
        // Existing entries keep their place and new ones are appended; node 2 now has no data
        // type, node 3 is inactive, and no node appears for the unknown activation id.
        assertEquals(listOf(node(2, props = "{\"x\":1}"), typedNode(3, "B").copy(active = false), node(5)), result.nodes)
        assertEquals(listOf(relation(3, 3, 1), relation(4, 5, 3)), result.relations)
        // Ignored deviation 2 is replaced in place, and 3 is kept as it was.
        assertEquals(listOf(ignored(2).copy(selector = "[]"), ignored(3)), result.ignoredDeviations)
        // A lost its last node; B is still used by node 3; C was never touched; D is new.
        assertEquals(listOf("B", "C", "D"), result.customTypes.map { it.dataTypeId.value })
    }

    @Test
    fun `delta refuses to change an id`() {
        // Each delta keys one entry by one id but carries a value with another id; apply expects
        // IllegalArgumentException from each case.
        fun apply(delta: InformationModelDelta) = assertThrows<IllegalArgumentException> { ModelDeltaApplier.applyDelta(base, delta) }
        apply(InformationModelDelta(8, listOf(NodeDelta(node(2).id, node(3))), emptyList(), emptyList()))
        apply(InformationModelDelta(8, emptyList(), listOf(RelationDelta(relation(2, 2, 1).id, relation(3, 3, 1))), emptyList()))
        apply(InformationModelDelta(8, emptyList(), emptyList(), listOf(IgnoredDeviationDelta(ignored(1).deviationId, ignored(2)))))
    }
}

package agent.index

import app.chunk.CustomTypeBytecodeDelta
import app.chunk.InformationModelDelta
import app.model.InformationModel
import app.model.Node
import app.util.NodeIds
import app.util.RelationIds
import com.hivemq.pulse.typesystem.CustomTypeBytecode
import com.hivemq.pulse.typesystem.DataTypeId
import com.hivemq.pulse.typesystem.SerializationFormatId
import org.json.JSONException
import org.json.JSONObject

/**
 * Pure delta-application: produces the new [InformationModel] from an
 * existing one + an incremental [InformationModelDelta]. Nodes, relations and
 * ignored deviations are upserted under their (unchanged) id or removed under
 * their previous id.
 *
 * Custom-type bundles are pruned once per delta (not per node): when no node
 * dropped a reference to a bundle the scan is skipped entirely; otherwise only the
 * keys that just lost a reference are scanned for, and the walk stops as
 * soon as every such key has been seen.
 */
object ModelDeltaApplier {

    fun applyDelta(model: InformationModel, delta: InformationModelDelta): InformationModel {
        var nodes = model.nodes.associateBy { it.id }.toMutableMap()
        var relations = model.relations.associateBy { it.id }.toMutableMap()
        var ignoredDeviations = model.ignoredDeviations.associateBy { it.deviationId }.toMutableMap()
        // Type keys that some node stopped pointing at during this batch; only these are checked
        // for eviction later.
        val clearedTypeKeys = mutableSetOf<CustomTypeBytecode.Key>()

        // Node application: an updated node is upserted under its id, a missing
        // update removes the node under its previous id.
        for (nd in delta.nodeDeltas) {
            val updated = nd.updated
            // Parsed from the entry still in the working map, before this delta overwrites it, so
            // it reflects any earlier delta for the same id in this batch.
            val previous = nodes[nd.previousId]?.let { parseTypeKey(it) }
            val newTypeInfo = updated?.let { parseTypeKey(it) }

            // A failed id check throws before anything is returned; the working maps are fresh
            // copies, so the input model is left unchanged.
            if (updated != null) {
                // An entity's id must not change; a mismatch would corrupt the
                // model (the upsert key no longer matches the node's real id).
                require(updated.id == nd.previousId) {
                    "Node delta ID mismatch: previousId=${nd.previousId}, " +
                        "updated.id=${updated.id}. " +
                        "Entity IDs must not change; this delta would corrupt the in-memory model."
                }
                // Upsert into the materialized model.
                nodes[updated.id] = updated
            } else {
                // Removal: drop the entry under the previous id.
                nodes.remove(nd.previousId)
            }

            // Schedule cleanup of an overwritten type if its key disappeared
            // or changed.
            if (previous != null && previous != newTypeInfo) {
                // A removal counts as a change because the new key is null; a node that keeps its
                // key schedules nothing.
                clearedTypeKeys.add(previous)
            }
        }

        for (rd in delta.relationDeltas) {
            val updated = rd.updated
            if (updated != null) {
                require(updated.id == rd.previousId) {
                    "Relation delta ID mismatch: previousId=${rd.previousId}, " +
                        "updated.id=${updated.id}. " +
                        "Entity IDs must not change; this delta would corrupt the in-memory model."
                }
                relations[updated.id] = updated
            } else {
                relations.remove(rd.previousId)
            }
        }

        // IgnoredDeviations: the same id guard + upsert as Nodes. A null update
        // removes the entry from the model.
        for (dd in delta.ignoredDeviationDeltas) {
            val updated = dd.updatedDeviation
            if (updated != null) {
                require(updated.deviationId == dd.previousId) {
                    "IgnoredDeviation delta ID mismatch: previousId=${dd.previousId}, " +
                        "updated.id=${updated.deviationId}. " +
                        "Entity IDs must not change; this delta would corrupt the in-memory model."
                }
                ignoredDeviations[updated.deviationId] = updated
            } else {
                ignoredDeviations.remove(dd.previousId)
            }
        }

        // Last value wins per node: a node touched by more than one delta
        // in the batch keeps its final activation.
        for (activation in delta.nodeActivationDeltas) {
            // Activations may name a node removed earlier in this delta or never present; they are
            // skipped rather than failing the whole delta.
            val node = nodes[activation.nodeId] ?: run {
                deltaLog.debug("Ignoring activation for unknown node {}",
                    activation.nodeId)
                continue
            }
            // Runs after the node upserts, so this activation overrides the one carried by an
            // updated node.
            nodes[activation.nodeId] = node.copy(active = activation.active)
        }

        // The map keeps insertion order: updated nodes stay in place and new ones are appended.
        val updatedNodes = nodes.values.toList()
        val updatedCustomTypes =
            pruneBundles(model.customTypes, delta.customTypeDeltas, updatedNodes, clearedTypeKeys)

        return model.copy(
            version = delta.newVersion,
            nodes = updatedNodes,
            relations = relations.values.toList(),
            ignoredDeviations = ignoredDeviations.values.toList(),
            customTypes = updatedCustomTypes
        )
    }

    /** Fast paths first, then apply deltas, then prune — the evictor runs on the model
     *  *after* the bundle upserts, so a delta that adds node + bundle together never evicts a bundle that's about to be
     *  referenced, and one that removes both resolves eviction against the final node set. */
    private fun pruneBundles(
        bundles: List<CustomTypeBytecode>,
        bundleDeltas: List<CustomTypeBytecodeDelta>,
        nodes: List<Node>,
        clearedKeys: Set<CustomTypeBytecode.Key>,
    ): List<CustomTypeBytecode> {
        // Nothing to keep and nothing to add.
        if (bundles.isEmpty() && bundleDeltas.isEmpty()) return emptyList()
        val map = bundles.associateBy { it.key }.toMutableMap()
        for (delta in bundleDeltas) {
            val updated = delta.updated
            // Upserts are stored under the delta's key, not the bundle's own key.
            if (updated == null) map.remove(delta.key) else map[delta.key] = updated
        }
        // A key whose bundle the deltas already removed needs no scan.
        val candidates = clearedKeys.filterTo(mutableSetOf()) { it in map }
        if (candidates.isEmpty()) return map.values.toList()
        // Candidates {A, B} with some node still on A leaves {B} evicted.
        val evicted = candidates - referencedTypes(nodes, candidates)
        if (evicted.isEmpty()) return map.values.toList()
        deltaLog.debug("Evicted {} custom-type bundle(s) no longer referenced by the model", evicted.size)
        return map.values.filterNot { it.key in evicted }
    }

    /** Scan with an early stop: ends as soon as every candidate key has been seen. */
    private fun referencedTypes(
        nodes: List<Node>,
        candidates: Set<CustomTypeBytecode.Key>,
    ): Set<CustomTypeBytecode.Key> = buildSet {
        for (node in nodes) {
            val key = parseTypeKey(node) ?: continue
            // add is true only for a first sighting, so size counts distinct candidates; the scan
            // stops once all are found.
            if (key in candidates && add(key) && size == candidates.size) return@buildSet
        }
    }

    private fun parseTypeKey(node: Node): CustomTypeBytecode.Key? {
        val typeInfo = node.properties ?: return null
        // Malformed type info is treated as having no custom type, not as an error.
        val obj = try { JSONObject(typeInfo) } catch (e: JSONException) { return null }
        val id = obj.optString("dataTypeId")
        val format = obj.optString("dataSerializationFormatId")
        // optString yields an empty string for a missing field, so if either field is missing
        // there is no key.
        if (id.isBlank() || format.isBlank()) return null
        return CustomTypeBytecode.Key(DataTypeId(id), SerializationFormatId(format))
    }
}

/*
 * Holds a project id, an agent id and a current information-model version number.
 */
package app.chunk

import app.util.NodeIds
import app.util.UuidHelper

data class InformationModelRequest(
    val projectId: UuidHelper,
    val agentId: NodeIds,
    val informationModelCurrentVersion: Long
)

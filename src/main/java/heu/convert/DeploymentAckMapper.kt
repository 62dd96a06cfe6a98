/*
 * Converts deployment acknowledgements between the internal model and the generated protobuf
 * message, in both directions. Ids pass through the uuid byte helpers and are rewrapped in IdCodec
 * or ProcessIdCodec on the way in. Statuses map enum to enum by matching names.
 */
package heu.convert

import heu.deployment.DeploymentAck
import heu.deployment.DeploymentStatus
import heu.plan.IdCodec
import heu.plan.ProcessIdCodec
import agent.capabilities.DeploymentAckProto
import agent.capabilities.DeploymentAckProto.DeploymentStatusProto
import heu.uuid.toProtoBytes
import heu.uuid.toUuid

/** converts between the internal (heu) DeploymentAck model and its generated protobuf form. */

fun DeploymentAck.toProto(): DeploymentAckProto =
    DeploymentAckProto.newBuilder()
        .setDeploymentId(this.deploymentId.toProtoBytes())
        .setProcessId(this.processId.toProtoBytes())
        .setStatus(this.status.toProtoStatus())
        .setReason(this.reason)
        .build()

/**
 * Fails with IllegalStateException from toModelStatus when the message's status has no model
 * counterpart.
 */
fun DeploymentAckProto.toModel(): DeploymentAck = DeploymentAck(
    deploymentId = IdCodec(this.deploymentId.toUuid()),
    processId = ProcessIdCodec(this.processId.toUuid()),
    status = this.status.toModelStatus(),
    reason = this.reason
)

/**
 * Exhaustive without else, so a new DeploymentStatus constant stops compilation until it is mapped
 * here.
 */
fun DeploymentStatus.toProtoStatus(): DeploymentStatusProto = when (this) {
    DeploymentStatus.RECEIVED -> DeploymentStatusProto.RECEIVED
    DeploymentStatus.ALREADY_PRESENT -> DeploymentStatusProto.ALREADY_PRESENT
    DeploymentStatus.STARTING -> DeploymentStatusProto.STARTING
    DeploymentStatus.RUNNING -> DeploymentStatusProto.RUNNING
    DeploymentStatus.STOPPING -> DeploymentStatusProto.STOPPING
    DeploymentStatus.STOPPED -> DeploymentStatusProto.STOPPED
    DeploymentStatus.FAILED -> DeploymentStatusProto.FAILED
}

/**
 * Mirrors toProtoStatus name for name; only the two proto-only constants below fall outside it.
 */
fun DeploymentStatusProto.toModelStatus(): DeploymentStatus = when (this) {
    DeploymentStatusProto.RECEIVED -> DeploymentStatus.RECEIVED
    DeploymentStatusProto.ALREADY_PRESENT -> DeploymentStatus.ALREADY_PRESENT
    DeploymentStatusProto.STARTING -> DeploymentStatus.STARTING
    DeploymentStatusProto.RUNNING -> DeploymentStatus.RUNNING
    DeploymentStatusProto.STOPPING -> DeploymentStatus.STOPPING
    DeploymentStatusProto.STOPPED -> DeploymentStatus.STOPPED
    DeploymentStatusProto.FAILED -> DeploymentStatus.FAILED
    // Protobuf-java reports unknown wire numbers as UNRECOGNIZED; neither it nor
    // STATUS_UNSPECIFIED maps to a model status, so both throw instead of defaulting.
    DeploymentStatusProto.STATUS_UNSPECIFIED,
    DeploymentStatusProto.UNRECOGNIZED,
    -> throw IllegalStateException("DeploymentAckProto.status is unspecified or unrecognised")
}

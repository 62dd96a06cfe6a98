package heu.convert

import heu.deployment.DeploymentEvent
import agent.capabilities.AcceptedEventProto
import agent.capabilities.DeploymentEventProto
import agent.capabilities.Undeploy
import heu.uuid.toProtoBytes

/** converts the internal (heu) DeploymentEvent model into its generated protobuf form. */

fun DeploymentEvent.toProto(): DeploymentEventProto {
    // Every event carries the deployment id, whatever its kind.
    val builder = DeploymentEventProto.newBuilder()
        .setDeploymentId(this.deploymentId.toProtoBytes())
    // An AcceptedEvent fills only accepted, and a RejectedEvent fills only undeploy with the
    // process and flow ids.
    when (this) {
        is DeploymentEvent.AcceptedEvent ->
            builder.setAccepted(
                AcceptedEventProto.newBuilder()
                    .setFlow(this.flow.toProtoFlowProto())
                    .build(),
            )
        is DeploymentEvent.RejectedEvent ->
            builder.setUndeploy(
                Undeploy.newBuilder()
                    .setProcessId(this.processId.toProtoBytes())
                    .setFlowId(this.flowId.toProtoBytes())
                    .build(),
            )
    }
    return builder.build()
}

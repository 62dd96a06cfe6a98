package heu.convert

import heu.deployment.DeploymentEvent
import agent.capabilities.AcceptedEventProto
import agent.capabilities.DeploymentEventProto
import agent.capabilities.Undeploy

/** converts the internal (heu) DeploymentEvent model into its generated protobuf form. */

fun DeploymentEvent.toProto(): DeploymentEventProto {
    // Every event carries the deployment id, whatever its kind.
    val builder = DeploymentEventProto.newBuilder()
        .setId(ByteStrings.toProtoUuid(this.deploymentId))
    // An AcceptedEvent fills only deploy, and a RejectedEvent fills only undeploy with the
    // process and flow ids.
    when (this) {
        is DeploymentEvent.AcceptedEvent ->
            builder.setDeploy(
                AcceptedEventProto.newBuilder()
                    .setPlan(IdentifierMapper.toProto(this.plan))
                    .build(),
            )
        is DeploymentEvent.RejectedEvent ->
            builder.setUndeploy(
                Undeploy.newBuilder()
                    .setSecond(ByteStrings.toProtoUuid(this.processId.value))
                    .setFirst(ByteStrings.toProtoUuid(this.flowId.value))
                    .build(),
            )
    }
    return builder.build()
}

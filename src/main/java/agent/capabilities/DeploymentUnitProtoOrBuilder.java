/*
 * Declares the read accessors shared by DeploymentEventProto and its builder: presence checks and
 * getters for the id and for each member of the unit oneof, plus getUnitCase to say which member,
 * if any, is set.
 */
package agent.capabilities;

import com.google.protobuf.MessageOrBuilder;

public interface DeploymentUnitProtoOrBuilder extends
    MessageOrBuilder {

  /**
   * @return Whether the id field is set.
   */
  boolean hasId();

  /**
   * @return The id.
   */
  ProtoUuid getId();

  LimitOrBuilder getIdOrBuilder();

  /**
   * @return Whether the deploy field is set.
   */
  boolean hasDeploy();

  /**
   * @return The deploy.
   */
  AcceptedEventProto getDeploy();

  DeployProtoOrBuilder getDeployOrBuilder();

  /**
   * @return Whether the undeploy field is set.
   */
  boolean hasUndeploy();

  /**
   * @return The undeploy.
   */
  Undeploy getUndeploy();

  UndeployOrBuilder getUndeployOrBuilder();

  public DeploymentEventProto.UnitCase getUnitCase();
}

/*
 * The nested type names that AgentEventProtoOrBuilder declares for an agent event's parts. No
 * message class implements that interface, and the agent_event descriptor (AgentEventProtos)
 * declares none of these parts, so they carry no fields: they exist so the interface compiles.
 */
package agent.capabilities;

import com.google.protobuf.MessageOrBuilder;

public final class AgentEventProto {
  private AgentEventProto() {}

  public interface DefaultDeviationOrBuilder extends MessageOrBuilder {}
  public interface DefaultDeviationDetailOrBuilder extends MessageOrBuilder {}
  public interface DefaultDiscoveryOrBuilder extends MessageOrBuilder {}
  public interface DefaultDiscoveryDetailOrBuilder extends MessageOrBuilder {}
  public interface QuatenorDiscoveryDetailOrBuilder extends MessageOrBuilder {}

  public interface DefaultDeviation extends DefaultDeviationOrBuilder {}
  public interface DefaultDeviationDetail extends DefaultDeviationDetailOrBuilder {}
  public interface DefaultDiscovery extends DefaultDiscoveryOrBuilder {}
  public interface DefaultDiscoveryDetail extends DefaultDiscoveryDetailOrBuilder {}
  public interface QuatenorDiscoveryDetail extends QuatenorDiscoveryDetailOrBuilder {}

  /** Which member of the event oneof is set, numbered as in the descriptor. */
  public enum EventCase {
    QUATENOR_DISCOVERY(1), QUATENOR_DISCOVERY_DETAIL(3), DEFAULT_DISCOVERY(4), DEFAULT_DISCOVERY_DETAIL(5),
    DEFAULT_DEVIATION(6), DEFAULT_DEVIATION_DETAIL(7), EVENT_NOT_SET(0);
    private final int value;
    EventCase(int value) { this.value = value; }
    public int getNumber() { return value; }
  }
}

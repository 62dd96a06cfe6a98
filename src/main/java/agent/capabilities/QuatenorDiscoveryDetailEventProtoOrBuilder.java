/*
 * Read-only view shared by QuatenorDiscoveryDetailEventProto and its Builder, so callers can read
 * topic, birth timestamp and metrics from a finished message or from one still being built.
 */
package agent.capabilities;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface QuatenorDiscoveryDetailEventProtoOrBuilder extends MessageOrBuilder {
    String getTopic();

    ByteString getTopicBytes();

    long getBirthTimestamp();

    List<QuatenorMetricSchemaProto> getMetricsList();

    QuatenorMetricSchemaProto getMetrics(int index);

    int getMetricsCount();

    List<? extends QuatenorEnvelopeOrBuilder> getMetricsOrBuilderList();

    QuatenorEnvelopeOrBuilder getMetricsOrBuilder(int index);
}

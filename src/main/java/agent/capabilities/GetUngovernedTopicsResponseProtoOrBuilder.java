/*
 * Read-only view shared by the message and its Builder, so callers can read topics and count from
 * either without building first.
 */
package agent.capabilities;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface GetUngovernedTopicsResponseProtoOrBuilder extends MessageOrBuilder {
    List<UngovernedTopic> getTopicsList();

    UngovernedTopic getTopics(int index);

    int getTopicsCount();

    List<? extends UngovernedTopicOrBuilder> getTopicsOrBuilderList();

    UngovernedTopicOrBuilder getTopicsOrBuilder(int index);

    int getCount();
}

/*
 * Declares the read accessors shared by the message and its Builder, so code can read the data
 * type id, serialization format id, sequence and suggestion list from either one without building
 * first.
 */
package agent.capabilities;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface DefaultDiscoveryDetailEventProtoOrBuilder extends
		MessageOrBuilder {

	/**
	 * @return The dataTypeId.
	 */
	int getDataTypeId();

	/**
	 * @return The serializationFormatId.
	 */
	long getSerializationFormatId();

	/**
	 * @return The sequence.
	 */
	long getSequence();

	List<DefaultDiscoveryDataTypeSuggestionProto>
			getDetailsList();

	DefaultDiscoveryDataTypeSuggestionProto getDetails(int index);

	int getDetailsCount();

	List<? extends DefaultDiscoveryDataTypeSuggestionProtoOrBuilder>
			getDetailsOrBuilderList();

	DefaultDiscoveryDataTypeSuggestionProtoOrBuilder getDetailsOrBuilder(
			int index);
}

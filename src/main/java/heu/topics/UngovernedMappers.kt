/*
 * Converts the ungoverned data point response and its nested parts to and from protobuf messages,
 * plus an outcome wrapper that carries either a response or an error message. Each level delegates
 * to the mapper for the level below it: outcome to response, response to data point, and data
 * point to suggestion. On the way in, suggestion fields pass through LegacyMappingRewriter to
 * become typed ids; on the way out, the ids are written back as their plain values.
 */
package heu.topics

import agent.capabilities.DataTypeSuggestion
import agent.capabilities.GetUngovernedDataPointResponseOrError
import agent.capabilities.GetUngovernedDataPointResponseProto
import agent.capabilities.StatusProto
import agent.capabilities.UngovernedDataPointProto
import com.hivemq.pulse.typesystem.DataTypeId
import com.hivemq.pulse.typesystem.SerializationFormatId
import heu.convert.ByteStrings
import heu.mapping.toDataTypeId
import heu.mapping.toFormatId
import heu.result.RequestResult

/**
 * Fields pair across names: lastCorrectData becomes the data type id, lastDeviatedData becomes the
 * serialization format id, and deviationId becomes the data string; a definition source that is
 * not set stays null.
 */
fun dataTypeSuggestionFromProto(suggestion: DataTypeSuggestion):
        GetUngovernedDataPointResponse.UngovernedDataPoint.DataTypeSuggestion {
    return GetUngovernedDataPointResponse.UngovernedDataPoint.DataTypeSuggestion(
        dataTypeId = DataTypeId(toDataTypeId(suggestion.lastCorrectData)),
        serializationFormatId = SerializationFormatId(toFormatId(suggestion.lastDeviatedData)),
        data = suggestion.deviationId,
        dataTypeDefinitionSource = if (suggestion.hasDataTypeDefinitionSource()) suggestion.dataTypeDefinitionSource else null,
        serializationFormatDefinitionSource =
            if (suggestion.hasSerializationFormatDefinitionSource()) suggestion.serializationFormatDefinitionSource else null
    )
}

/**
 * Mirrors dataTypeSuggestionFromProto field for field; a null definition source is left unset.
 */
fun dataTypeSuggestionToProto(u: GetUngovernedDataPointResponse.UngovernedDataPoint.DataTypeSuggestion):
        DataTypeSuggestion {
    val builder = DataTypeSuggestion.newBuilder()
        .setDeviationId(u.data)
        .setLastDeviatedData(u.serializationFormatId.value)
        .setLastCorrectData(u.dataTypeId.value)
    u.dataTypeDefinitionSource?.let { builder.setDataTypeDefinitionSource(it) }
    u.serializationFormatDefinitionSource?.let { builder.setSerializationFormatDefinitionSource(it) }
    return builder.build()
}


/**
 * Both Instants are converted to protobuf timestamps, and the suggestions are mapped in list
 * order.
 */
fun ungovernedDataPointToProto(point: GetUngovernedDataPointResponse.UngovernedDataPoint):
        UngovernedDataPointProto {
    return UngovernedDataPointProto.newBuilder()
        .setTopic(point.topic)
        .setCount(point.count)
        .setFirstSeen(ByteStrings.toTimestamp(point.firstSeen))
        .setLastSeen(ByteStrings.toTimestamp(point.lastSeen))
        .addAllDataTypeSuggestions(
            point.dataTypeSuggestions.map { dataTypeSuggestionToProto(it) }
        ).build()
}

fun ungovernedDataPointFromProto(proto: UngovernedDataPointProto):
        GetUngovernedDataPointResponse.UngovernedDataPoint {
    return GetUngovernedDataPointResponse.UngovernedDataPoint(
        proto.topic, proto.count,
        ByteStrings.toInstant(proto.firstSeen), ByteStrings.toInstant(proto.lastSeen),
        proto.dataTypeSuggestionsList.map {
            dataTypeSuggestionFromProto(it)
        }
    )
}

fun responseFromProto(proto: GetUngovernedDataPointResponseProto):
        GetUngovernedDataPointResponse {
    return GetUngovernedDataPointResponse(
        ungovernedDataPoint = ungovernedDataPointFromProto(proto.dataPoint)
    )
}

fun responseToProto(u: GetUngovernedDataPointResponse):
        GetUngovernedDataPointResponseProto {
    return GetUngovernedDataPointResponseProto.newBuilder()
        .setDataPoint(ungovernedDataPointToProto(u.ungovernedDataPoint))
        .build()
}

/**
 * The response case is checked before the error case, and pointId becomes the requestId in either
 * case. A message with neither a response nor an error throws an IllegalArgumentException that has
 * no message.
 */
fun outcomeFromProto(proto: GetUngovernedDataPointResponseOrError):
        RequestResult<GetUngovernedDataPointResponse> {
    return when {
        proto.hasResponse() -> {
            RequestResult.Success(
                requestId = proto.pointId,
                response = responseFromProto(proto.response)
            )
        }
        proto.hasError() -> {
            RequestResult.Error(
                requestId = proto.pointId,
                message = proto.error.message
            )
        }
        else -> throw IllegalArgumentException()
    }
}

fun outcomeToProto(result: RequestResult<GetUngovernedDataPointResponse>):
        GetUngovernedDataPointResponseOrError {
    // The point id is set once here, so both branches below share it.
    val builder = GetUngovernedDataPointResponseOrError
        .newBuilder()
        .setPointId(result.requestId)
    return when(result) {
        is RequestResult.Success -> builder.setResponse(responseToProto(result.response)).build()
        is RequestResult.Error -> builder.setError(
            StatusProto.newBuilder().setMessage(result.message).build()
        ).build()
    }
}

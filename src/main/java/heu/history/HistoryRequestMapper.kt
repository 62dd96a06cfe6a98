package heu.history

import agent.capabilities.GetHistoryRequestProto2
import java.util.UUID

object HistoryRequestMapper {
    // The Java accessors carry hand-changed names: timeRange is tag_or_field_id, limit is
    // max_history_size and pageSize is max_history_bytes.
    fun fromProto(proto: GetHistoryRequestProto2): HistoryRequest =
        HistoryRequest(
            requestId = proto.requestId,
            uuid = UUID(proto.timeRange.mostSignificantBits, proto.timeRange.leastSignificantBits),
            cursor = if (proto.hasCursor()) proto.cursor else null,
            maxHistorySize = proto.limit,
            maxHistoryBytes = if (proto.hasPageSize()) proto.pageSize else null,
        )
}

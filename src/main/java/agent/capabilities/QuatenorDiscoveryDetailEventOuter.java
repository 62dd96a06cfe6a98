package agent.capabilities;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedFile;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.RuntimeVersion;

public final class QuatenorDiscoveryDetailEventOuter extends GeneratedFile {
    private QuatenorDiscoveryDetailEventOuter() {
    }

    static {
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 33, 5, "", "QuatenorDiscoveryDetailEvent");
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    static final Descriptors.Descriptor detailEventDescriptor;
    static final GeneratedMessage.FieldAccessorTable detailEventFieldAccessorTable;
    static final Descriptors.Descriptor metricSchemaDescriptor;
    static final GeneratedMessage.FieldAccessorTable metricSchemaFieldAccessorTable;
    static final Descriptors.Descriptor scalarDescriptor;
    static final GeneratedMessage.FieldAccessorTable scalarFieldAccessorTable;
    static final Descriptors.Descriptor dataSetDescriptor;
    static final GeneratedMessage.FieldAccessorTable dataSetFieldAccessorTable;
    static final Descriptors.Descriptor columnDescriptor;
    static final GeneratedMessage.FieldAccessorTable columnFieldAccessorTable;
    static final Descriptors.Descriptor templateDescriptor;
    static final GeneratedMessage.FieldAccessorTable templateFieldAccessorTable;
    private static Descriptors.FileDescriptor fileDescriptor;

    static {
        String[] descriptorData = {
                "\n-events/sparkplug_discovery_detail_event.proto\u0012\u0011hivemq.pulse.grpc\"\u009b\u0001\n\"SparkplugDiscoveryDetailEventProto\u0012\r\n\u0005topic\u0018\u0001 \u0001(\t\u0012\u0017\n\u000fbirth_timestamp\u0018\u0003 \u0001(\u0004\u0012>\n\u0007metrics\u0018\u0004 \u0003(\u000b2-.hivemq.pulse.grpc.SparkplugMetricSchemaProtoJ\u0004\b\u0002\u0010\u0003R\u0007details\"\u00dc\u0004\n\u001aSparkplugMetricSchemaProto\u0012\f\n\u0004name\u0018\u0001 \u0001(\t\u0012K\n\u0006scalar\u0018\u0002 \u0001(\u000b29.hivemq.pulse.grpc.SparkplugMetricSchemaProto.ScalarProtoH\u0000\u0012N\n\bdata_set\u0018\u0003 \u0001(\u000b2:.hivemq.pulse.grpc.SparkplugMetricSchemaProto.DataSetProtoH\u0000\u0012O\n\btemplate\u0018\u0004 \u0001(\u000b2;.hivemq.pulse.grpc.SparkplugMetricSchemaProto.TemplateProtoH\u0000\u001a*\n\u000bScalarProto\u0012\u001b\n\u0013sparkplug_data_type\u0018\u0001 \u0001(\r\u001a\u00a1\u0001\n\fDataSetProto\u0012W\n\u0007columns\u0018\u0001 \u0003(\u000b2F.hivemq.pulse.grpc.SparkplugMetricSchemaProto.DataSetProto.ColumnProto\u001a8\n\u000bColumnProto\u0012\f\n\u0004name\u0018\u0001 \u0001(\t\u0012\u001b\n\u0013sparkplug_data_type\u0018\u0002 \u0001(\r\u001ae\n\rTemplateProto\u0012\u0014\n\ftemplate_ref\u0018\u0001 \u0001(\t\u0012>\n\u0007members\u0018\u0002 \u0003(\u000b2-.hivemq.pulse.grpc.SparkplugMetricSchemaProtoB\u000b\n\tstructureB=\n9com.hivemq.pulse.agent.server.communication.message.protoP\u0001b\u0006proto3"
        };
        fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0]);
        detailEventDescriptor = getDescriptor().getMessageType(0);
        detailEventFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(detailEventDescriptor, new String[]{"Topic", "BirthTimestamp", "Metrics"});
        metricSchemaDescriptor = getDescriptor().getMessageType(1);
        metricSchemaFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(metricSchemaDescriptor, new String[]{"Name", "Scalar", "DataSet", "Template", "Structure"});
        scalarDescriptor = metricSchemaDescriptor.getNestedType(0);
        scalarFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(scalarDescriptor, new String[]{"QuatenorDataType"});
        dataSetDescriptor = metricSchemaDescriptor.getNestedType(1);
        dataSetFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(dataSetDescriptor, new String[]{"Columns"});
        columnDescriptor = dataSetDescriptor.getNestedType(0);
        columnFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(columnDescriptor, new String[]{"Name", "QuatenorDataType"});
        templateDescriptor = metricSchemaDescriptor.getNestedType(2);
        templateFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(templateDescriptor, new String[]{"TemplateRef", "Members"});
        fileDescriptor.resolveAllFeaturesImmutable();
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }
}

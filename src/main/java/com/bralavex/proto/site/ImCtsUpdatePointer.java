package com.bralavex.proto.site;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntry;
import com.google.protobuf.MapField;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Map;

public final class ImCtsUpdatePointer {

    public interface ImCtsUpdatePointerRequestOrBuilder extends MessageOrBuilder {
        boolean containsGroupsPointer(String key);

        @Deprecated
        Map<String, Long> getGroupsPointer();

        int getGroupsPointerCount();

        Map<String, Long> getGroupsPointerMap();

        long getGroupsPointerOrDefault(String key, long defaultValue);

        long getGroupsPointerOrThrow(String key);

        long getU2Pointer();
    }

    public static final class ImCtsUpdatePointerRequest extends GeneratedMessageV3 implements ImCtsUpdatePointerRequestOrBuilder {
        public static final int GROUPSPOINTER_FIELD_NUMBER = 2;
        public static final int U2POINTER_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0;
        private static final ImCtsUpdatePointerRequest DEFAULT_INSTANCE = new ImCtsUpdatePointerRequest();
        private static final Parser<ImCtsUpdatePointerRequest> PARSER = new AbstractParser<ImCtsUpdatePointerRequest>() {
            public ImCtsUpdatePointerRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ImCtsUpdatePointerRequest(input, extensionRegistry);
            }
        };
        private static final class GroupsPointerEntryHolder {
            static final MapEntry<String, Long> groupsPointerDefaultEntry = MapEntry.newDefaultInstance(ImCtsUpdatePointer.groupsEntryDescriptor, WireFormat.FieldType.STRING, "", WireFormat.FieldType.INT64, 0L);
        }
        private int bitField0_;
        private byte memoizedIsInitialized;
        private MapField<String, Long> groupsPointer_;
        private long u2Pointer_;

        private ImCtsUpdatePointerRequest(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            memoizedIsInitialized = -1;
        }

        private ImCtsUpdatePointerRequest() {
            memoizedIsInitialized = -1;
            u2Pointer_ = 0;
        }

        private ImCtsUpdatePointerRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            int mutable_bitField0_ = 0;
            try {
                while (!done) {
                    int tag = input.readTag();
                    if (tag != 0) {
                        if (tag == 8) {
                            u2Pointer_ = input.readInt64();
                            continue;
                        }
                        if (tag == 18) {
                            if ((mutable_bitField0_ & 2) != 2) {
                                groupsPointer_ = MapField.newMapField(GroupsPointerEntryHolder.groupsPointerDefaultEntry);
                                mutable_bitField0_ |= 2;
                            }
                            MapEntry<String, Long> groupsPointer = input.readMessage(GroupsPointerEntryHolder.groupsPointerDefaultEntry.getParserForType(), extensionRegistry);
                            groupsPointer_.getMutableMap().put(groupsPointer.getKey(), groupsPointer.getValue());
                            continue;
                        }
                        if (!parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                    } else {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return ImCtsUpdatePointer.requestDescriptor;
        }

        public static ImCtsUpdatePointerRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ImCtsUpdatePointerRequest parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static ImCtsUpdatePointerRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static ImCtsUpdatePointerRequest parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static ImCtsUpdatePointerRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        protected MapField internalGetMapField(int number) {
            if (number != 2) {
                throw new RuntimeException("Invalid map field number: " + number);
            } else {
                return internalGetGroupsPointer();
            }
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ImCtsUpdatePointer.requestAccessorTable.ensureFieldAccessorsInitialized(ImCtsUpdatePointerRequest.class, ImCtsUpdatePointerRequest.Builder.class);
        }

        public static ImCtsUpdatePointerRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ImCtsUpdatePointerRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ImCtsUpdatePointerRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ImCtsUpdatePointerRequest parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static ImCtsUpdatePointerRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static ImCtsUpdatePointerRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ImCtsUpdatePointerRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ImCtsUpdatePointerRequest prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static ImCtsUpdatePointerRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ImCtsUpdatePointerRequest> parser() {
            return PARSER;
        }

        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public long getU2Pointer() {
            return u2Pointer_;
        }

        private MapField<String, Long> internalGetGroupsPointer() {
            if (groupsPointer_ == null) {
                return MapField.emptyMapField(GroupsPointerEntryHolder.groupsPointerDefaultEntry);
            } else {
                return groupsPointer_;
            }
        }

        public int getGroupsPointerCount() {
            return internalGetGroupsPointer().getMap().size();
        }

        @Override
        public boolean containsGroupsPointer(String key) {
            if (key == null) {
                throw new NullPointerException();
            }
            return internalGetGroupsPointer().getMap().containsKey(key);
        }

        @Deprecated
        public Map<String, Long> getGroupsPointer() {
            return getGroupsPointerMap();
        }

        public Map<String, Long> getGroupsPointerMap() {
            return internalGetGroupsPointer().getMap();
        }

        public long getGroupsPointerOrDefault(String key, long defaultValue) {
            if (key == null) {
                throw new NullPointerException();
            }
            Map<String, Long> map = internalGetGroupsPointer().getMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }

        public long getGroupsPointerOrThrow(String key) {
            if (key == null) {
                throw new NullPointerException();
            }
            Map<String, Long> map = internalGetGroupsPointer().getMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            } else {
                return map.get(key);
            }
        }

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (u2Pointer_ != 0) {
                output.writeInt64(1, u2Pointer_);
            }
            GeneratedMessageV3.serializeStringMapTo(output, internalGetGroupsPointer(), GroupsPointerEntryHolder.groupsPointerDefaultEntry, 2);
            unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (u2Pointer_ != 0) {
                    size += CodedOutputStream.computeInt64Size(1, u2Pointer_);
                }
                for (Map.Entry<String, Long> entry : internalGetGroupsPointer().getMap().entrySet()) {
                    MapEntry<String, Long> groupsPointer = GroupsPointerEntryHolder.groupsPointerDefaultEntry.newBuilderForType().setKey(entry.getKey()).setValue(entry.getValue()).build();
                    size += CodedOutputStream.computeMessageSize(2, groupsPointer);
                }
                size += unknownFields.getSerializedSize();
                memoizedSize = size;
                return size;
            }
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof ImCtsUpdatePointerRequest)) {
                return super.equals(obj);
            } else {
                ImCtsUpdatePointerRequest other = (ImCtsUpdatePointerRequest) obj;
                boolean result = getU2Pointer() == other.getU2Pointer();
                result &= internalGetGroupsPointer().equals(other.internalGetGroupsPointer());
                return result && unknownFields.equals(other.unknownFields);
            }
        }

        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            } else {
                int hash = 41;
                hash = 19 * hash + getDescriptor().hashCode();
                hash = 37 * hash + U2POINTER_FIELD_NUMBER;
                hash = 53 * hash + Internal.hashLong(getU2Pointer());
                if (!internalGetGroupsPointer().getMap().isEmpty()) {
                    hash = 37 * hash + GROUPSPOINTER_FIELD_NUMBER;
                    hash = 53 * hash + internalGetGroupsPointer().hashCode();
                }
                hash = 29 * hash + unknownFields.hashCode();
                memoizedHashCode = hash;
                return hash;
            }
        }

        public ImCtsUpdatePointerRequest getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public Parser<ImCtsUpdatePointerRequest> getParserForType() {
            return PARSER;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements ImCtsUpdatePointerRequestOrBuilder {
            private int bitField0_;
            private MapField<String, Long> groupsPointer_;
            private long u2Pointer_;

            public static final Descriptors.Descriptor getDescriptor() {
                return ImCtsUpdatePointer.requestDescriptor;
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean useFieldBuilders = ImCtsUpdatePointerRequest.alwaysUseFieldBuilders;
            }

            private MapField<String, Long> internalGetGroupsPointer() {
                if (groupsPointer_ == null) {
                    return MapField.emptyMapField(GroupsPointerEntryHolder.groupsPointerDefaultEntry);
                } else {
                    return groupsPointer_;
                }
            }

            private MapField<String, Long> internalGetMutableGroupsPointer() {
                onChanged();
                if (groupsPointer_ == null) {
                    groupsPointer_ = MapField.newMapField(GroupsPointerEntryHolder.groupsPointerDefaultEntry);
                }
                if (!groupsPointer_.isMutable()) {
                    groupsPointer_ = groupsPointer_.copy();
                }
                return groupsPointer_;
            }

            protected MapField internalGetMapField(int number) {
                if (number != 2) {
                    throw new RuntimeException("Invalid map field number: " + number);
                } else {
                    return internalGetGroupsPointer();
                }
            }

            protected MapField internalGetMutableMapField(int number) {
                if (number != 2) {
                    throw new RuntimeException("Invalid map field number: " + number);
                } else {
                    return internalGetMutableGroupsPointer();
                }
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ImCtsUpdatePointer.requestAccessorTable.ensureFieldAccessorsInitialized(ImCtsUpdatePointerRequest.class, ImCtsUpdatePointerRequest.Builder.class);
            }

            public Builder clear() {
                super.clear();
                u2Pointer_ = 0L;
                internalGetMutableGroupsPointer().clear();
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return ImCtsUpdatePointer.requestDescriptor;
            }

            public ImCtsUpdatePointerRequest getDefaultInstanceForType() {
                return ImCtsUpdatePointerRequest.getDefaultInstance();
            }

            public ImCtsUpdatePointerRequest build() {
                ImCtsUpdatePointerRequest result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public ImCtsUpdatePointerRequest buildPartial() {
                ImCtsUpdatePointerRequest result = new ImCtsUpdatePointerRequest(this);
                int from_bitField0_ = bitField0_;
                result.u2Pointer_ = u2Pointer_;
                result.groupsPointer_ = internalGetGroupsPointer();
                result.groupsPointer_.makeImmutable();
                result.bitField0_ = 0;
                onBuilt();
                return result;
            }

            public Builder clone() {
                return super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof ImCtsUpdatePointerRequest) {
                    return mergeFrom((ImCtsUpdatePointerRequest) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(ImCtsUpdatePointerRequest other) {
                if (other == getDefaultInstance()) {
                    return this;
                } else {
                    if (other.getU2Pointer() != 0L) {
                        setU2Pointer(other.getU2Pointer());
                    }
                    internalGetMutableGroupsPointer().mergeFrom(other.internalGetGroupsPointer());
                    mergeUnknownFields(other.unknownFields);
                    onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                ImCtsUpdatePointerRequest parsedMessage = null;
                try {
                    parsedMessage = ImCtsUpdatePointerRequest.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ImCtsUpdatePointerRequest) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public long getU2Pointer() {
                return u2Pointer_;
            }

            public Builder setU2Pointer(long value) {
                u2Pointer_ = value;
                onChanged();
                return this;
            }

            public Builder clearU2Pointer() {
                u2Pointer_ = 0L;
                onChanged();
                return this;
            }

            public int getGroupsPointerCount() {
                return internalGetGroupsPointer().getMap().size();
            }

            public boolean containsGroupsPointer(String key) {
                if (key == null) {
                    throw new NullPointerException();
                }
                return internalGetGroupsPointer().getMap().containsKey(key);
            }

            @Deprecated
            public Map<String, Long> getGroupsPointer() {
                return getGroupsPointerMap();
            }

            public Map<String, Long> getGroupsPointerMap() {
                return internalGetGroupsPointer().getMap();
            }

            public long getGroupsPointerOrDefault(String key, long defaultValue) {
                if (key == null) {
                    throw new NullPointerException();
                }
                Map<String, Long> map = internalGetGroupsPointer().getMap();
                return map.containsKey(key) ? map.get(key) : defaultValue;
            }

            public long getGroupsPointerOrThrow(String key) {
                if (key == null) {
                    throw new NullPointerException();
                }
                Map<String, Long> map = internalGetGroupsPointer().getMap();
                if (!map.containsKey(key)) {
                    throw new IllegalArgumentException();
                } else {
                    return map.get(key);
                }
            }

            public Builder clearGroupsPointer() {
                internalGetMutableGroupsPointer().getMutableMap().clear();
                return this;
            }

            public Builder removeGroupsPointer(String key) {
                if (key == null) {
                    throw new NullPointerException();
                } else {
                    internalGetMutableGroupsPointer().getMutableMap().remove(key);
                    return this;
                }
            }

            @Deprecated
            public Map<String, Long> getMutableGroupsPointer() {
                return internalGetMutableGroupsPointer().getMutableMap();
            }

            public Builder putGroupsPointer(String key, long value) {
                if (key == null) {
                    throw new NullPointerException();
                } else {
                    internalGetMutableGroupsPointer().getMutableMap().put(key, value);
                    return this;
                }
            }

            public Builder putAllGroupsPointer(Map<String, Long> values) {
                internalGetMutableGroupsPointer().getMutableMap().putAll(values);
                return this;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFieldsProto3(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    private static final Descriptors.Descriptor requestDescriptor;

    private static final GeneratedMessageV3.FieldAccessorTable requestAccessorTable;

    private static final Descriptors.Descriptor groupsEntryDescriptor;

    private static final GeneratedMessageV3.FieldAccessorTable groupsEntryAccessorTable;

    private static Descriptors.FileDescriptor fileDescriptor;

    public static Descriptors.FileDescriptor getFileDescriptor() {
        return fileDescriptor;
    }

    static {
        // Serialized descriptor of site/im_cts.updatePointer.proto
        String[] descriptorData = {"\n\u001fsite/im_cts.updatePointer.proto\u0012\u0004site\"\u00af\u0001\n\u0019ImCtsUpdatePointerRequest\u0012\u0011\n\tu2Pointer\u0018\u0001 \u0001(\u0003\u0012I\n\rgroupsPointer\u0018\u0002 \u0003(\u000b22.site.ImCtsUpdatePointerRequest.GroupsPointerEntry\u001a4\n\u0012GroupsPointerEntry\u0012\u000b\n\u0003key\u0018\u0001 \u0001(\t\u0012\r\n\u0005value\u0018\u0002 \u0001(\u0003:\u00028\u0001BX\n\u0013com.zaly.proto.siteZ/code.example/exampleorg/examplerelay/proto/site\u00ca\u0002\u000fZaly\\Proto\\Siteb\u0006proto3"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                ImCtsUpdatePointer.fileDescriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[] { }, assigner);
        requestDescriptor = (Descriptors.Descriptor) getFileDescriptor().getMessageTypes().get(0);
        requestAccessorTable = new GeneratedMessageV3.FieldAccessorTable(requestDescriptor, new String[] { "U2Pointer", "GroupsPointer", });
        groupsEntryDescriptor = (Descriptors.Descriptor) requestDescriptor.getNestedTypes().get(0);
        groupsEntryAccessorTable = new GeneratedMessageV3.FieldAccessorTable(groupsEntryDescriptor, new String[] { "Key", "Value", });
    }
}

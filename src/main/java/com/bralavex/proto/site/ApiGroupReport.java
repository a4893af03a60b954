package com.bralavex.proto.site;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner;
import com.google.protobuf.Descriptors.OneofDescriptor;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.GeneratedMessageV3.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ApiGroupReport {

    /**
     * 举报请求
     *
     * Protobuf type {@code site.ApiGroupReportRequest}
     */
    public static final class ApiGroupReportRequest extends GeneratedMessageV3 implements ApiGroupReportRequestOrBuilder {
        private static final long serialVersionUID = 0L;
        public static final int GROUPID_FIELD_NUMBER = 1;
        public static final int REPORTTYPE_FIELD_NUMBER = 2;
        public static final int NOTE_FIELD_NUMBER = 3;
        private static final ApiGroupReportRequest DEFAULT_INSTANCE;
        private static final Parser<ApiGroupReportRequest> PARSER;
        private volatile Object groupId_;
        private int reportType_;
        private volatile Object note_;
        private byte memoizedIsInitialized;

        private ApiGroupReportRequest(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private ApiGroupReportRequest() {
            this.memoizedIsInitialized = -1;
            this.groupId_ = "";
            this.reportType_ = 0;
            this.note_ = "";
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private ApiGroupReportRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

            try {
                boolean done = false;

                while(!done) {
                    int tag = input.readTag();
                    switch(tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            this.groupId_ = input.readStringRequireUtf8();
                            break;
                        case 16:
                            this.reportType_ = input.readInt32();
                            break;
                        case 26:
                            this.note_ = input.readStringRequireUtf8();
                            break;
                        default:
                            if(!this.parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }
        }

        public static final Descriptor getDescriptor() {
            return ApiGroupReport.requestDescriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return ApiGroupReport.requestAccessorTable.ensureFieldAccessorsInitialized(ApiGroupReportRequest.class, Builder.class);
        }

        @Override
        public String getGroupId() {
            Object ref = this.groupId_;
            if(ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.groupId_ = s;
                return s;
            }
        }

        @Override
        public ByteString getGroupIdBytes() {
            Object ref = this.groupId_;
            if(ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.groupId_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        @Override
        public int getReportType() {
            return this.reportType_;
        }

        @Override
        public String getNote() {
            Object ref = this.note_;
            if(ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.note_ = s;
                return s;
            }
        }

        @Override
        public ByteString getNoteBytes() {
            Object ref = this.note_;
            if(ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.note_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if(isInitialized == 1) {
                return true;
            } else if(isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if(!this.getGroupIdBytes().isEmpty()) {
                writeString(output, 1, this.groupId_);
            }

            if(this.reportType_ != 0) {
                output.writeInt32(2, this.reportType_);
            }

            if(!this.getNoteBytes().isEmpty()) {
                writeString(output, 3, this.note_);
            }

            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if(size != -1) {
                return size;
            } else {
                size = 0;
                if(!this.getGroupIdBytes().isEmpty()) {
                    size += computeStringSize(1, this.groupId_);
                }

                if(this.reportType_ != 0) {
                    size += CodedOutputStream.computeInt32Size(2, this.reportType_);
                }

                if(!this.getNoteBytes().isEmpty()) {
                    size += computeStringSize(3, this.note_);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        @Override
        public boolean equals(Object obj) {
            if(obj == this) {
                return true;
            } else if(!(obj instanceof ApiGroupReportRequest)) {
                return super.equals(obj);
            } else {
                ApiGroupReportRequest other = (ApiGroupReportRequest)obj;
                boolean result = true;
                result = result && this.getGroupId().equals(other.getGroupId());
                result = result && this.getReportType() == other.getReportType();
                result = result && this.getNote().equals(other.getNote());
                result = result && this.unknownFields.equals(other.unknownFields);
                return result;
            }
        }

        @Override
        public int hashCode() {
            if(this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 41;
                hash = 19 * hash + getDescriptor().hashCode();
                hash = 37 * hash + 1;
                hash = 53 * hash + this.getGroupId().hashCode();
                hash = 37 * hash + 2;
                hash = 53 * hash + this.getReportType();
                hash = 37 * hash + 3;
                hash = 53 * hash + this.getNote().hashCode();
                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static ApiGroupReportRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ApiGroupReportRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ApiGroupReportRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ApiGroupReportRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ApiGroupReportRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ApiGroupReportRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ApiGroupReportRequest parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static ApiGroupReportRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static ApiGroupReportRequest parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static ApiGroupReportRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static ApiGroupReportRequest parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static ApiGroupReportRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static ApiGroupReportRequest.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public ApiGroupReportRequest.Builder newBuilderForType() {
            return newBuilder();
        }

        public static ApiGroupReportRequest.Builder newBuilder(ApiGroupReportRequest prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public ApiGroupReportRequest.Builder toBuilder() {
            return this == DEFAULT_INSTANCE?new ApiGroupReportRequest.Builder():(new ApiGroupReportRequest.Builder()).mergeFrom(this);
        }

        @Override
        protected ApiGroupReportRequest.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            ApiGroupReportRequest.Builder builder = new ApiGroupReportRequest.Builder(parent);
            return builder;
        }

        public static ApiGroupReportRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ApiGroupReportRequest> parser() {
            return PARSER;
        }

        @Override
        public Parser<ApiGroupReportRequest> getParserForType() {
            return PARSER;
        }

        @Override
        public ApiGroupReportRequest getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        static {
            DEFAULT_INSTANCE = new ApiGroupReportRequest();
            PARSER = new AbstractParser<ApiGroupReportRequest>() {
                @Override
                public ApiGroupReportRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new ApiGroupReportRequest(input, extensionRegistry);
                }
            };
        }

        public static final class Builder extends GeneratedMessageV3.Builder<ApiGroupReportRequest.Builder> implements ApiGroupReportRequestOrBuilder {
            private Object groupId_;
            private int reportType_;
            private Object note_;

            public static final Descriptor getDescriptor() {
                return ApiGroupReport.requestDescriptor;
            }

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return ApiGroupReport.requestAccessorTable.ensureFieldAccessorsInitialized(ApiGroupReportRequest.class, Builder.class);
            }

            private Builder() {
                this.groupId_ = "";
                this.reportType_ = 0;
                this.note_ = "";
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.groupId_ = "";
                this.reportType_ = 0;
                this.note_ = "";
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if(ApiGroupReportRequest.alwaysUseFieldBuilders) {
                    ;
                }

            }

            @Override
            public ApiGroupReportRequest.Builder clear() {
                super.clear();
                this.groupId_ = "";
                this.reportType_ = 0;
                this.note_ = "";
                return this;
            }

            @Override
            public Descriptor getDescriptorForType() {
                return ApiGroupReport.requestDescriptor;
            }

            @Override
            public ApiGroupReportRequest getDefaultInstanceForType() {
                return ApiGroupReportRequest.getDefaultInstance();
            }

            @Override
            public ApiGroupReportRequest build() {
                ApiGroupReportRequest result = this.buildPartial();
                if(!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            @Override
            public ApiGroupReportRequest buildPartial() {
                ApiGroupReportRequest result = new ApiGroupReportRequest(this);
                result.groupId_ = this.groupId_;
                result.reportType_ = this.reportType_;
                result.note_ = this.note_;
                this.onBuilt();
                return result;
            }

            @Override
            public ApiGroupReportRequest.Builder clone() {
                return super.clone();
            }

            @Override
            public ApiGroupReportRequest.Builder setField(FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public ApiGroupReportRequest.Builder clearField(FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public ApiGroupReportRequest.Builder clearOneof(OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public ApiGroupReportRequest.Builder setRepeatedField(FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public ApiGroupReportRequest.Builder addRepeatedField(FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public ApiGroupReportRequest.Builder mergeFrom(Message other) {
                if(other instanceof ApiGroupReportRequest) {
                    return this.mergeFrom((ApiGroupReportRequest)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public ApiGroupReportRequest.Builder mergeFrom(ApiGroupReportRequest other) {
                if(other == ApiGroupReportRequest.getDefaultInstance()) {
                    return this;
                } else {
                    if(!other.getGroupId().isEmpty()) {
                        this.groupId_ = other.groupId_;
                        this.onChanged();
                    }

                    if(other.getReportType() != 0) {
                        this.setReportType(other.getReportType());
                    }

                    if(!other.getNote().isEmpty()) {
                        this.note_ = other.note_;
                        this.onChanged();
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public ApiGroupReportRequest.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                ApiGroupReportRequest parsedMessage = null;

                try {
                    parsedMessage = ApiGroupReportRequest.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // keep whatever was parsed before the failure
                    parsedMessage = (ApiGroupReportRequest)e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if(parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            @Override
            public String getGroupId() {
                Object ref = this.groupId_;
                if(!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.groupId_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            @Override
            public ByteString getGroupIdBytes() {
                Object ref = this.groupId_;
                if(ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.groupId_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public ApiGroupReportRequest.Builder setGroupId(String value) {
                if(value == null) {
                    throw new NullPointerException();
                } else {
                    this.groupId_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public ApiGroupReportRequest.Builder clearGroupId() {
                this.groupId_ = ApiGroupReportRequest.getDefaultInstance().getGroupId();
                this.onChanged();
                return this;
            }

            public ApiGroupReportRequest.Builder setGroupIdBytes(ByteString value) {
                if(value == null) {
                    throw new NullPointerException();
                } else {
                    checkByteStringIsUtf8(value);
                    this.groupId_ = value;
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public int getReportType() {
                return this.reportType_;
            }

            public ApiGroupReportRequest.Builder setReportType(int value) {
                this.reportType_ = value;
                this.onChanged();
                return this;
            }

            public ApiGroupReportRequest.Builder clearReportType() {
                this.reportType_ = 0;
                this.onChanged();
                return this;
            }

            @Override
            public String getNote() {
                Object ref = this.note_;
                if(!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.note_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            @Override
            public ByteString getNoteBytes() {
                Object ref = this.note_;
                if(ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.note_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public ApiGroupReportRequest.Builder setNote(String value) {
                if(value == null) {
                    throw new NullPointerException();
                } else {
                    this.note_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public ApiGroupReportRequest.Builder clearNote() {
                this.note_ = ApiGroupReportRequest.getDefaultInstance().getNote();
                this.onChanged();
                return this;
            }

            public ApiGroupReportRequest.Builder setNoteBytes(ByteString value) {
                if(value == null) {
                    throw new NullPointerException();
                } else {
                    checkByteStringIsUtf8(value);
                    this.note_ = value;
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public final ApiGroupReportRequest.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFieldsProto3(unknownFields);
            }

            @Override
            public final ApiGroupReportRequest.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public interface ApiGroupReportRequestOrBuilder extends MessageOrBuilder {
        /**
         * <pre>
         * 群聊 id
         * </pre>
         * <code>string groupId = 1;</code>
         *
         * @return The groupId.
         */
        String getGroupId();

        /**
         * <pre>
         * 群聊 id
         * </pre>
         *
         * <code>string groupId = 1;</code>
         *
         * @return The bytes for groupId.
         */
        com.google.protobuf.ByteString getGroupIdBytes();

        /**
         * <pre>
         * 违规内容类型
         * </pre>
         *
         * <code>int32 reportType = 2;</code>
         *
         * @return The reportType.
         */
        int getReportType();

        /**
         * <pre>
         * 违规描述内容
         * </pre>
         *
         * <code>string note = 3;</code>
         *
         * @return The note.
         */
        String getNote();

        /**
         * <pre>
         * 违规描述内容
         * </pre>
         *
         * <code>string note = 3;</code>
         *
         * @return The bytes for note.
         */
        ByteString getNoteBytes();
    }

    public static final class ApiGroupReportResponse extends GeneratedMessageV3 implements ApiGroupReportResponseOrBuilder {
        private static final long serialVersionUID = 0L;
        private static final ApiGroupReportResponse DEFAULT_INSTANCE;
        private static final Parser<ApiGroupReportResponse> PARSER;
        private byte memoizedIsInitialized;

        private ApiGroupReportResponse(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private ApiGroupReportResponse() {
            this.memoizedIsInitialized = -1;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private ApiGroupReportResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

            try {
                boolean done = false;

                while(!done) {
                    int tag = input.readTag();
                    switch(tag) {
                        case 0:
                            done = true;
                            break;
                        default:
                            if(!this.parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }
        }

        public static final Descriptor getDescriptor() {
            return ApiGroupReport.responseDescriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return ApiGroupReport.responseAccessorTable.ensureFieldAccessorsInitialized(ApiGroupReportResponse.class, Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if(isInitialized == 1) {
                return true;
            } else if(isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if(size != -1) {
                return size;
            } else {
                size = 0;
                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        @Override
        public boolean equals(Object obj) {
            if(obj == this) {
                return true;
            } else if(!(obj instanceof ApiGroupReportResponse)) {
                return super.equals(obj);
            } else {
                ApiGroupReportResponse other = (ApiGroupReportResponse)obj;
                boolean result = true;
                result = result && this.unknownFields.equals(other.unknownFields);
                return result;
            }
        }

        @Override
        public int hashCode() {
            if(this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 41;
                hash = 19 * hash + getDescriptor().hashCode();
                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static ApiGroupReportResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ApiGroupReportResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ApiGroupReportResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ApiGroupReportResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ApiGroupReportResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ApiGroupReportResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ApiGroupReportResponse parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static ApiGroupReportResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static ApiGroupReportResponse parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static ApiGroupReportResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static ApiGroupReportResponse parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static ApiGroupReportResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static ApiGroupReportResponse.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public ApiGroupReportResponse.Builder newBuilderForType() {
            return newBuilder();
        }

        public static ApiGroupReportResponse.Builder newBuilder(ApiGroupReportResponse prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public ApiGroupReportResponse.Builder toBuilder() {
            return this == DEFAULT_INSTANCE?new ApiGroupReportResponse.Builder():(new ApiGroupReportResponse.Builder()).mergeFrom(this);
        }

        @Override
        protected ApiGroupReportResponse.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            ApiGroupReportResponse.Builder builder = new ApiGroupReportResponse.Builder(parent);
            return builder;
        }

        public static ApiGroupReportResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ApiGroupReportResponse> parser() {
            return PARSER;
        }

        @Override
        public Parser<ApiGroupReportResponse> getParserForType() {
            return PARSER;
        }

        @Override
        public ApiGroupReportResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        static {
            DEFAULT_INSTANCE = new ApiGroupReportResponse();
            PARSER = new AbstractParser<ApiGroupReportResponse>() {
                @Override
                public ApiGroupReportResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new ApiGroupReportResponse(input, extensionRegistry);
                }
            };
        }

        public static final class Builder extends GeneratedMessageV3.Builder<ApiGroupReportResponse.Builder> implements ApiGroupReportResponseOrBuilder {
            public static final Descriptor getDescriptor() {
                return ApiGroupReport.responseDescriptor;
            }

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return ApiGroupReport.responseAccessorTable.ensureFieldAccessorsInitialized(ApiGroupReportResponse.class, Builder.class);
            }

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if(ApiGroupReportResponse.alwaysUseFieldBuilders) {
                    ;
                }

            }

            @Override
            public ApiGroupReportResponse.Builder clear() {
                super.clear();
                return this;
            }

            @Override
            public Descriptor getDescriptorForType() {
                return ApiGroupReport.responseDescriptor;
            }

            @Override
            public ApiGroupReportResponse getDefaultInstanceForType() {
                return ApiGroupReportResponse.getDefaultInstance();
            }

            @Override
            public ApiGroupReportResponse build() {
                ApiGroupReportResponse result = this.buildPartial();
                if(!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            @Override
            public ApiGroupReportResponse buildPartial() {
                ApiGroupReportResponse result = new ApiGroupReportResponse(this);
                this.onBuilt();
                return result;
            }

            @Override
            public ApiGroupReportResponse.Builder clone() {
                return super.clone();
            }

            @Override
            public ApiGroupReportResponse.Builder setField(FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public ApiGroupReportResponse.Builder clearField(FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public ApiGroupReportResponse.Builder clearOneof(OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public ApiGroupReportResponse.Builder setRepeatedField(FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public ApiGroupReportResponse.Builder addRepeatedField(FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public ApiGroupReportResponse.Builder mergeFrom(Message other) {
                if(other instanceof ApiGroupReportResponse) {
                    return this.mergeFrom((ApiGroupReportResponse)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public ApiGroupReportResponse.Builder mergeFrom(ApiGroupReportResponse other) {
                if(other == ApiGroupReportResponse.getDefaultInstance()) {
                    return this;
                } else {
                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public ApiGroupReportResponse.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                ApiGroupReportResponse parsedMessage = null;

                try {
                    parsedMessage = ApiGroupReportResponse.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // keep whatever was parsed before the failure
                    parsedMessage = (ApiGroupReportResponse)e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if(parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            @Override
            public final ApiGroupReportResponse.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFieldsProto3(unknownFields);
            }

            @Override
            public final ApiGroupReportResponse.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public interface ApiGroupReportResponseOrBuilder extends MessageOrBuilder {
    }

    private static Descriptor requestDescriptor;
    private static FieldAccessorTable requestAccessorTable;
    private static Descriptor responseDescriptor;
    private static FieldAccessorTable responseAccessorTable;
    private static FileDescriptor fileDescriptor;

    public static FileDescriptor getFileDescriptor() {
        return fileDescriptor;
    }

    static {
        String[] descriptorData = new String[]{"\n\u001bsite/api_group_report.proto\u0012\u0004site\"J\n\u0015ApiGroupReportRequest\u0012\u000f\n\u0007groupId\u0018\u0001 \u0001(\t\u0012\u0012\n\nreportType\u0018\u0002 \u0001(\u0005\u0012\f\n\u0004note\u0018\u0003 \u0001(\t\"\u0018\n\u0016ApiGroupReportResponseBX\n\u0013com.acme.proto.siteZ/code.example/msgteam/msgteam-backend/proto/site\u00ca\u0002\u000fAcme\\Proto\\Siteb\u0006proto3"};
        InternalDescriptorAssigner assigner = new InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(FileDescriptor root) {
                ApiGroupReport.fileDescriptor = root;
                return null;
            }
        };
        FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new FileDescriptor[0], assigner);
        requestDescriptor = getFileDescriptor().getMessageTypes().get(0);
        requestAccessorTable = new FieldAccessorTable(requestDescriptor, new String[]{"GroupId", "ReportType", "Note"});
        responseDescriptor = getFileDescriptor().getMessageTypes().get(1);
        responseAccessorTable = new FieldAccessorTable(responseDescriptor, new String[0]);
    }
}

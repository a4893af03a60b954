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
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.bralavex.proto.core.Net;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ApiFileUpload {
    private static final Descriptors.Descriptor requestDescriptor;
    private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable requestFieldAccessorTable;
    private static final Descriptors.Descriptor responseDescriptor;
    private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable responseFieldAccessorTable;
    private static Descriptors.FileDescriptor fileDescriptor;
    static {
        String[] descriptorData = {"\n\u001asite/api_file_upload.proto\u0012\u0004site\u001a\u000ecore/net.proto\"c\n\u0014ApiFileUploadRequest\u0012\f\n\u0004file\u0018\u0001 \u0001(\f\u0012 \n\bfileType\u0018\u0002 \u0001(\u000e2\u000e.core.FileType\u0012\u001b\n\u0013isMessageAttachment\u0018\u0003 \u0001(\b\"'\n\u0015ApiFileUploadResponse\u0012\u000e\n\u0006fileId\u0018\u0001 \u0001(\tBX\n\u0013com.zaly.proto.siteZ/code.example/chatbox/chatbox-backend/proto/site\u00CA\u0002\u000FZaly\\Proto\\Siteb\u0006proto3"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                fileDescriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{Net.getDescriptor()}, assigner);
        requestDescriptor = getFileDescriptor().getMessageTypes().get(0);
        requestFieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(requestDescriptor, new String[]{"File", "FileType", "IsMessageAttachment"});
        responseDescriptor = getFileDescriptor().getMessageTypes().get(1);
        responseFieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(responseDescriptor, new String[]{"FileId"});
        Net.getDescriptor();
    }

    public static Descriptors.FileDescriptor getFileDescriptor() {
        return fileDescriptor;
    }

    public static final class ApiFileUploadRequest extends GeneratedMessageV3 implements ApiFileUploadRequestOrBuilder {
        public static final int FILE_FIELD_NUMBER = 1;
        public static final int FILETYPE_FIELD_NUMBER = 2;
        public static final int ISMESSAGEATTACHMENT_FIELD_NUMBER = 3;
        private static final long serialVersionUID = 0;
        private static final ApiFileUploadRequest DEFAULT_INSTANCE = new ApiFileUploadRequest();
        private static final Parser<ApiFileUploadRequest> PARSER = new AbstractParser<ApiFileUploadRequest>() {
            @Override
            public ApiFileUploadRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new ApiFileUploadRequest(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized;
        private ByteString file_;
        private int fileType_;
        private boolean isMessageAttachment_;

        private ApiFileUploadRequest(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private ApiFileUploadRequest() {
            this.memoizedIsInitialized = -1;
            this.file_ = ByteString.EMPTY;
            this.fileType_ = 0;
            this.isMessageAttachment_ = false;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private ApiFileUploadRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            com.google.protobuf.UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (tag == 10) {
                                this.file_ = input.readBytes();
                                continue;
                            }
                            if (tag == 16) {
                                this.fileType_ = input.readEnum();
                                continue;
                            }
                            if (tag == 24) {
                                this.isMessageAttachment_ = input.readBool();
                                continue;
                            }
                            if (this.parseUnknownFieldProto3(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
                    }
                }
            } finally {
                this.unknownFields = unknownFieldsBuilder.build();
                this.makeExtensionsImmutable();
            }

        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return ApiFileUpload.requestDescriptor;
        }

        @Override
        protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return ApiFileUpload.requestFieldAccessorTable.ensureFieldAccessorsInitialized(ApiFileUploadRequest.class, ApiFileUploadRequest.Builder.class);
        }

        public ByteString getFile() {
            return this.file_;
        }

        public int getFileTypeValue() {
            return this.fileType_;
        }

        public Net.FileType getFileType() {
            Net.FileType result = Net.FileType.valueOf(this.fileType_);
            return result == null ? Net.FileType.UNRECOGNIZED : result;
        }

        public boolean getIsMessageAttachment() {
            return this.isMessageAttachment_;
        }

        public final boolean isInitialized() {
            byte tmp = this.memoizedIsInitialized;
            if (tmp == 1) {
                return true;
            } else if (tmp == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (!this.file_.isEmpty()) {
                output.writeBytes(1, this.file_);
            }

            if (this.fileType_ != Net.FileType.FileInvalid.getNumber()) {
                output.writeEnum(2, this.fileType_);
            }

            if (this.isMessageAttachment_) {
                output.writeBool(3, this.isMessageAttachment_);
            }

            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (!this.file_.isEmpty()) {
                    size += CodedOutputStream.computeBytesSize(1, this.file_);
                }

                if (this.fileType_ != Net.FileType.FileInvalid.getNumber()) {
                    size += CodedOutputStream.computeEnumSize(2, this.fileType_);
                }

                if (this.isMessageAttachment_) {
                    size += CodedOutputStream.computeBoolSize(3, this.isMessageAttachment_);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof ApiFileUploadRequest)) {
                return super.equals(obj);
            } else {
                ApiFileUploadRequest other = (ApiFileUploadRequest) obj;
                boolean result = true;
                result = result && this.getFile().equals(other.getFile());
                result = result && this.fileType_ == other.fileType_;
                result = result && this.getIsMessageAttachment() == other.getIsMessageAttachment();
                result = result && this.unknownFields.equals(other.unknownFields);
                return result;
            }
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 779 + getDescriptor().hashCode();
                hash = 53 * (37 * hash + 1) + this.getFile().hashCode();
                hash = 53 * (37 * hash + 2) + this.fileType_;
                hash = 53 * (37 * hash + 3) + Internal.hashBoolean(this.getIsMessageAttachment());
                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static ApiFileUploadRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (PARSER.parseFrom(data));
        }

        public static ApiFileUploadRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (PARSER.parseFrom(data, extensionRegistry));
        }

        public static ApiFileUploadRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (PARSER.parseFrom(data));
        }

        public static ApiFileUploadRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (PARSER.parseFrom(data, extensionRegistry));
        }

        public static ApiFileUploadRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (PARSER.parseFrom(data));
        }

        public static ApiFileUploadRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (PARSER.parseFrom(data, extensionRegistry));
        }

        public static ApiFileUploadRequest parseFrom(InputStream input) throws IOException {
            return (parseWithIOException(PARSER, input));
        }

        public static ApiFileUploadRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (parseWithIOException(PARSER, input, extensionRegistry));
        }

        public static ApiFileUploadRequest parseDelimitedFrom(InputStream input) throws IOException {
            return (parseDelimitedWithIOException(PARSER, input));
        }

        public static ApiFileUploadRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (parseDelimitedWithIOException(PARSER, input, extensionRegistry));
        }

        public static ApiFileUploadRequest parseFrom(CodedInputStream input) throws IOException {
            return (parseWithIOException(PARSER, input));
        }

        public static ApiFileUploadRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (parseWithIOException(PARSER, input, extensionRegistry));
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ApiFileUploadRequest prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
        }

        protected Builder newBuilderForType(BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static ApiFileUploadRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ApiFileUploadRequest> parser() {
            return PARSER;
        }

        public Parser<ApiFileUploadRequest> getParserForType() {
            return PARSER;
        }

        public ApiFileUploadRequest getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements ApiFileUploadRequestOrBuilder {
            private ByteString file_;
            private int fileType_;
            private boolean isMessageAttachment_;

            public static final Descriptors.Descriptor
            getDescriptor() {
                return ApiFileUpload.requestDescriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return ApiFileUpload.requestFieldAccessorTable.ensureFieldAccessorsInitialized(ApiFileUploadRequest.class, ApiFileUploadRequest.Builder.class);
            }

            private Builder() {
                this.file_ = ByteString.EMPTY;
                this.fileType_ = 0;
                this.maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                this.file_ = ByteString.EMPTY;
                this.fileType_ = 0;
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders) {
                }

            }

            public Builder clear() {
                super.clear();
                this.file_ = ByteString.EMPTY;
                this.fileType_ = 0;
                this.isMessageAttachment_ = false;
                return this;
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return ApiFileUpload.requestDescriptor;
            }

            public ApiFileUploadRequest getDefaultInstanceForType() {
                return ApiFileUploadRequest.getDefaultInstance();
            }

            public ApiFileUploadRequest build() {
                ApiFileUploadRequest result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public ApiFileUploadRequest buildPartial() {
                ApiFileUploadRequest result = new ApiFileUploadRequest(this);
                result.file_ = this.file_;
                result.fileType_ = this.fileType_;
                result.isMessageAttachment_ = this.isMessageAttachment_;
                this.onBuilt();
                return result;
            }

            public Builder clone() {
                return (Builder) super.clone();
            }

            public Builder setField(final Descriptors.FieldDescriptor field, final Object value) {
                return (Builder) super.setField(field, value);
            }

            public Builder clearField(final Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            public Builder clearOneof(final Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            public Builder setRepeatedField(final Descriptors.FieldDescriptor field, final int index, final Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(final Descriptors.FieldDescriptor field, final Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof ApiFileUploadRequest) {
                    return mergeFrom((ApiFileUploadRequest) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(ApiFileUploadRequest other) {
                if (other == ApiFileUploadRequest.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.getFile() != ByteString.EMPTY) {
                        this.setFile(other.getFile());
                    }

                    if (other.fileType_ != 0) {
                        this.setFileTypeValue(other.getFileTypeValue());
                    }

                    if (other.getIsMessageAttachment()) {
                        this.setIsMessageAttachment(other.getIsMessageAttachment());
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                ApiFileUploadRequest parsedMessage = null;

                try {
                    parsedMessage = (ApiFileUploadRequest) ApiFileUploadRequest.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage =
                            (ApiFileUploadRequest) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public ByteString getFile() {
                return this.file_;
            }

            public Builder setFile(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.file_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearFile() {
                this.file_ =
                        getDefaultInstance().getFile();
                this.onChanged();
                return this;
            }

            public int getFileTypeValue() {
                return this.fileType_;
            }

            public Builder setFileTypeValue(int value) {
                this.fileType_ = value;
                this.onChanged();
                return this;
            }

            public Net.FileType getFileType() {
                Net.FileType result = Net.FileType.valueOf(this.fileType_);
                return result == null ? Net.FileType.UNRECOGNIZED : result;
            }

            public Builder setFileType(Net.FileType value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.fileType_ = value.getNumber();
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearFileType() {
                this.fileType_ = 0;
                this.onChanged();
                return this;
            }

            public boolean getIsMessageAttachment() {
                return this.isMessageAttachment_;
            }

            public Builder setIsMessageAttachment(boolean value) {
                this.isMessageAttachment_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearIsMessageAttachment() {
                this.isMessageAttachment_ =
                        false;
                this.onChanged();
                return this;
            }

            public final Builder setUnknownFields(UnknownFieldSet fields) {
                return (Builder) super.setUnknownFieldsProto3(fields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet fields) {
                return (Builder) super.mergeUnknownFields(fields);
            }

            public final boolean isInitialized() {
                return true;
            }
        }
    }

    public interface ApiFileUploadRequestOrBuilder extends MessageOrBuilder {
        ByteString getFile();

        int getFileTypeValue();

        Net.FileType getFileType();

        boolean getIsMessageAttachment();
    }

    public static final class ApiFileUploadResponse extends GeneratedMessageV3 implements ApiFileUploadResponseOrBuilder {
        public static final int FILEID_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0;
        private static final ApiFileUploadResponse DEFAULT_INSTANCE = new ApiFileUploadResponse();
        private static final Parser<ApiFileUploadResponse> PARSER = new AbstractParser<ApiFileUploadResponse>() {
            @Override
            public ApiFileUploadResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new ApiFileUploadResponse(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized;
        private volatile Object fileId_;

        private ApiFileUploadResponse(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private ApiFileUploadResponse() {
            this.memoizedIsInitialized = -1;
            this.fileId_ = "";
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private ApiFileUploadResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            com.google.protobuf.UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (tag == 10) {
                                this.fileId_ = input.readStringRequireUtf8();
                                continue;
                            }
                            if (this.parseUnknownFieldProto3(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
                    }
                }
            } finally {
                this.unknownFields = unknownFieldsBuilder.build();
                this.makeExtensionsImmutable();
            }

        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return ApiFileUpload.responseDescriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return ApiFileUpload.responseFieldAccessorTable.ensureFieldAccessorsInitialized(ApiFileUploadResponse.class, ApiFileUploadResponse.Builder.class);
        }

        public String getFileId() {
            Object ref = this.fileId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString) ref;
                String s = bytes.toStringUtf8();
                this.fileId_ = s;
                return s;
            }
        }

        public com.google.protobuf.ByteString getFileIdBytes() {
            Object ref = this.fileId_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.fileId_ = bytes;
                return bytes;
            } else {
                return (ByteString) ref;
            }
        }

        public final boolean isInitialized() {
            byte tmp = this.memoizedIsInitialized;
            if (tmp == 1) {
                return true;
            } else if (tmp == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (!this.getFileIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, this.fileId_);
            }

            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int tmp = this.memoizedSize;
            if (tmp != -1) {
                return tmp;
            } else {
                tmp = 0;
                if (!this.getFileIdBytes().isEmpty()) {
                    tmp += GeneratedMessageV3.computeStringSize(1, this.fileId_);
                }

                tmp += this.unknownFields.getSerializedSize();
                this.memoizedSize = tmp;
                return tmp;
            }
        }

        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof ApiFileUploadResponse)) {
                return super.equals(obj);
            } else {
                ApiFileUploadResponse tmp = (ApiFileUploadResponse) obj;
                boolean result = true;
                result = result && this.getFileId().equals(tmp.getFileId());
                result = result && this.unknownFields.equals(tmp.unknownFields);
                return result;
            }
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 779 + getDescriptor().hashCode();
                hash = 53 * (37 * hash + 1) + this.getFileId().hashCode();
                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static ApiFileUploadResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (PARSER.parseFrom(data));
        }

        public static ApiFileUploadResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (PARSER.parseFrom(data, extensionRegistry));
        }

        public static ApiFileUploadResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (PARSER.parseFrom(data));
        }

        public static ApiFileUploadResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (PARSER.parseFrom(data, extensionRegistry));
        }

        public static ApiFileUploadResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (PARSER.parseFrom(data));
        }

        public static ApiFileUploadResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (PARSER.parseFrom(data, extensionRegistry));
        }

        public static ApiFileUploadResponse parseFrom(InputStream input) throws IOException {
            return (parseWithIOException(PARSER, input));
        }

        public static ApiFileUploadResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (parseWithIOException(PARSER, input, extensionRegistry));
        }

        public static ApiFileUploadResponse parseDelimitedFrom(InputStream input) throws IOException {
            return (parseDelimitedWithIOException(PARSER, input));
        }

        public static ApiFileUploadResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (parseDelimitedWithIOException(PARSER, input, extensionRegistry));
        }

        public static ApiFileUploadResponse parseFrom(CodedInputStream input) throws IOException {
            return (parseWithIOException(PARSER, input));
        }

        public static ApiFileUploadResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (parseWithIOException(PARSER, input, extensionRegistry));
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ApiFileUploadResponse prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
        }

        protected Builder newBuilderForType(BuilderParent parent) {
            Builder tmp = new Builder(parent);
            return tmp;
        }

        public static ApiFileUploadResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ApiFileUploadResponse> parser() {
            return PARSER;
        }

        public Parser<ApiFileUploadResponse> getParserForType() {
            return PARSER;
        }

        public ApiFileUploadResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements ApiFileUploadResponseOrBuilder {
            private Object fileId_;

            public static final Descriptors.Descriptor
            getDescriptor() {
                return ApiFileUpload.responseDescriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return ApiFileUpload.responseFieldAccessorTable.ensureFieldAccessorsInitialized(ApiFileUploadResponse.class, ApiFileUploadResponse.Builder.class);
            }

            private Builder() {
                this.fileId_ = "";
                this.maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                this.fileId_ = "";
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders) {
                }

            }

            public Builder clear() {
                super.clear();
                this.fileId_ = "";
                return this;
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return ApiFileUpload.responseDescriptor;
            }

            public ApiFileUploadResponse getDefaultInstanceForType() {
                return ApiFileUploadResponse.getDefaultInstance();
            }

            public ApiFileUploadResponse build() {
                ApiFileUploadResponse tmp = this.buildPartial();
                if (!tmp.isInitialized()) {
                    throw newUninitializedMessageException(tmp);
                } else {
                    return tmp;
                }
            }

            public ApiFileUploadResponse buildPartial() {
                ApiFileUploadResponse tmp = new ApiFileUploadResponse(this);
                tmp.fileId_ = this.fileId_;
                this.onBuilt();
                return tmp;
            }

            public Builder clone() {
                return (Builder) super.clone();
            }

            public Builder setField(final Descriptors.FieldDescriptor field, final Object value) {
                return (Builder) super.setField(field, value);
            }

            public Builder clearField(final Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            public Builder clearOneof(final Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            public Builder setRepeatedField(final Descriptors.FieldDescriptor field, final int index, final Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(final Descriptors.FieldDescriptor field, final Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof ApiFileUploadResponse) {
                    return mergeFrom((ApiFileUploadResponse) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(ApiFileUploadResponse other) {
                if (other == ApiFileUploadResponse.getDefaultInstance()) {
                    return this;
                } else {
                    if (!other.getFileId().isEmpty()) {
                        this.fileId_ = other.fileId_;
                        this.onChanged();
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                ApiFileUploadResponse parsedMessage = null;

                try {
                    parsedMessage = (ApiFileUploadResponse) ApiFileUploadResponse.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage =
                            (ApiFileUploadResponse) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public String getFileId() {
                Object ref = this.fileId_;
                if (!(ref instanceof String)) {
                    com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString) ref;
                    String s = bytes.toStringUtf8();
                    this.fileId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public com.google.protobuf.ByteString getFileIdBytes() {
                Object ref = this.fileId_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString bytes = ByteString.copyFromUtf8((String) ref);
                    this.fileId_ = bytes;
                    return bytes;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setFileId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.fileId_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearFileId() {
                this.fileId_ = getDefaultInstance().getFileId();
                this.onChanged();
                return this;
            }

            public Builder setFileIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    checkByteStringIsUtf8(value);
                    this.fileId_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public final Builder setUnknownFields(UnknownFieldSet fields) {
                return (Builder) super.setUnknownFieldsProto3(fields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet fields) {
                return (Builder) super.mergeUnknownFields(fields);
            }

            public final boolean isInitialized() {
                return true;
            }
        }
    }

    public interface ApiFileUploadResponseOrBuilder extends MessageOrBuilder {
        String getFileId();

        ByteString getFileIdBytes();
    }
}

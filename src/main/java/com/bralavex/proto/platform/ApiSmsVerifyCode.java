package com.bralavex.proto.platform;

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
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ApiSmsVerifyCode {
    private static final com.google.protobuf.Descriptors.Descriptor apiVerifyCodeRequestDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable apiVerifyCodeRequestFieldAccessorTable;
    private static final com.google.protobuf.Descriptors.Descriptor apiVerifyCodeResponseDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable apiVerifyCodeResponseFieldAccessorTable;
    private static com.google.protobuf.Descriptors.FileDescriptor descriptor;

    static {
        String[] descriptorData = new String[]{"\n!platform/api_sms_verifyCode.proto\u0012\bplatform\"p\n\u0014ApiVerifyCodeRequest\u0012\u0018\n\u0010phoneCountryCode\u0018\u0001 \u0001(\t\u0012\u0013\n\u000bphoneNumber\u0018\u0002 \u0001(\t\u0012)\n\u0004type\u0018\u0003 \u0001(\u000e2\u001b.platform.SmsVerifyCodeType\"\u0017\n\u0015ApiVerifyCodeResponse*E\n\u0011SmsVerifyCodeType\u0012\u0018\n\u0014SmsVerifyCodeInvalid\u0010\u0000\u0012\u0016\n\u0012SmsVerifyCodeLogin\u0010\u0001B/\n\u0017com.zaly.proto.platform\u00CA\u0002\u0013Zaly\\Proto\\Platformb\u0006proto3"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                ApiSmsVerifyCode.descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
        apiVerifyCodeRequestDescriptor = ApiSmsVerifyCode.getDescriptor().getMessageTypes().get(0);
        apiVerifyCodeRequestFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(apiVerifyCodeRequestDescriptor, new String[]{"PhoneCountryCode", "PhoneNumber", "Type"});
        apiVerifyCodeResponseDescriptor = ApiSmsVerifyCode.getDescriptor().getMessageTypes().get(1);
        apiVerifyCodeResponseFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(apiVerifyCodeResponseDescriptor, new String[0]);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public interface ApiVerifyCodeRequestOrBuilder extends MessageOrBuilder {
        String getPhoneCountryCode();

        ByteString getPhoneCountryCodeBytes();

        String getPhoneNumber();

        ByteString getPhoneNumberBytes();

        int getTypeValue();

        SmsVerifyCodeType getType();
    }

    public interface ApiVerifyCodeResponseOrBuilder extends MessageOrBuilder {
    }

    public static final class ApiVerifyCodeResponse extends GeneratedMessageV3 implements ApiVerifyCodeResponseOrBuilder {
        private static final long serialVersionUID = 0;
        private static final Parser<ApiVerifyCodeResponse> PARSER = new AbstractParser<ApiVerifyCodeResponse>() {
            public ApiVerifyCodeResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ApiVerifyCodeResponse(input, extensionRegistry);
            }
        };

        private static final ApiVerifyCodeResponse DEFAULT_INSTANCE = new ApiVerifyCodeResponse();

        private byte memoizedIsInitialized;

        private ApiVerifyCodeResponse(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private ApiVerifyCodeResponse() {
            this.memoizedIsInitialized = -1;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private ApiVerifyCodeResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean _done = false;

            try {
                while (!_done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            _done = true;
                            break;
                        default:
                            if (!this.parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
                                _done = true;
                            }
                            break;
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

        public static final Descriptors.Descriptor getDescriptor() {
            return ApiSmsVerifyCode.apiVerifyCodeResponseDescriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ApiSmsVerifyCode.apiVerifyCodeResponseFieldAccessorTable.ensureFieldAccessorsInitialized(ApiVerifyCodeResponse.class, ApiVerifyCodeResponse.Builder.class);
        }

        public final boolean isInitialized() {
            byte _memoizedIsInitialized = this.memoizedIsInitialized;
            if (_memoizedIsInitialized == 1) {
                return true;
            } else if (_memoizedIsInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof ApiVerifyCodeResponse)) {
                return super.equals(obj);
            } else {
                ApiVerifyCodeResponse other = (ApiVerifyCodeResponse) obj;
                boolean result = true;

                result = result && this.unknownFields.equals(other.unknownFields);
                return result;
            }
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 779 + getDescriptor().hashCode();
                hash = hash * 29 + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static ApiVerifyCodeResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (ApiVerifyCodeResponse) PARSER.parseFrom(data);
        }

        public static ApiVerifyCodeResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (ApiVerifyCodeResponse) PARSER.parseFrom(data, extensionRegistry);
        }

        public static ApiVerifyCodeResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (ApiVerifyCodeResponse) PARSER.parseFrom(data);
        }

        public static ApiVerifyCodeResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (ApiVerifyCodeResponse) PARSER.parseFrom(data, extensionRegistry);
        }

        public static ApiVerifyCodeResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (ApiVerifyCodeResponse) PARSER.parseFrom(data);
        }

        public static ApiVerifyCodeResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (ApiVerifyCodeResponse) PARSER.parseFrom(data, extensionRegistry);
        }

        public static ApiVerifyCodeResponse parseFrom(InputStream input) throws IOException {
            return (ApiVerifyCodeResponse) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static ApiVerifyCodeResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ApiVerifyCodeResponse) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static ApiVerifyCodeResponse parseDelimitedFrom(InputStream input) throws IOException {
            return (ApiVerifyCodeResponse) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static ApiVerifyCodeResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ApiVerifyCodeResponse) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static ApiVerifyCodeResponse parseFrom(CodedInputStream input) throws IOException {
            return (ApiVerifyCodeResponse) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static ApiVerifyCodeResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ApiVerifyCodeResponse) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public ApiVerifyCodeResponse.Builder newBuilderForType() {
            return newBuilder();
        }

        public static ApiVerifyCodeResponse.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static ApiVerifyCodeResponse.Builder newBuilder(ApiVerifyCodeResponse prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public ApiVerifyCodeResponse.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new ApiVerifyCodeResponse.Builder() : (new ApiVerifyCodeResponse.Builder()).mergeFrom(this);
        }

        protected ApiVerifyCodeResponse.Builder newBuilderForType(final BuilderParent parent) {
            ApiVerifyCodeResponse.Builder builder = new ApiVerifyCodeResponse.Builder(parent);
            return builder;
        }

        public static ApiVerifyCodeResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ApiVerifyCodeResponse> parser() {
            return PARSER;
        }

        public Parser<ApiVerifyCodeResponse> getParserForType() {
            return PARSER;
        }

        public ApiVerifyCodeResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<ApiVerifyCodeResponse.Builder> implements ApiVerifyCodeResponseOrBuilder {
            public static final Descriptors.Descriptor getDescriptor() {
                return ApiSmsVerifyCode.apiVerifyCodeResponseDescriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ApiSmsVerifyCode.apiVerifyCodeResponseFieldAccessorTable.ensureFieldAccessorsInitialized(ApiVerifyCodeResponse.class, ApiVerifyCodeResponse.Builder.class);
            }

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }

            }

            public ApiVerifyCodeResponse.Builder clear() {
                super.clear();
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return ApiSmsVerifyCode.apiVerifyCodeResponseDescriptor;
            }

            public ApiVerifyCodeResponse getDefaultInstanceForType() {
                return ApiVerifyCodeResponse.getDefaultInstance();
            }

            public ApiVerifyCodeResponse build() {
                ApiVerifyCodeResponse result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public ApiVerifyCodeResponse buildPartial() {
                ApiVerifyCodeResponse result = new ApiVerifyCodeResponse(this);
                this.onBuilt();
                return result;
            }

            public ApiVerifyCodeResponse.Builder clone() {
                return (ApiVerifyCodeResponse.Builder) super.clone();
            }

            public ApiVerifyCodeResponse.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (ApiVerifyCodeResponse.Builder) super.setField(field, value);
            }

            public ApiVerifyCodeResponse.Builder clearField(Descriptors.FieldDescriptor field) {
                return (ApiVerifyCodeResponse.Builder) super.clearField(field);
            }

            public ApiVerifyCodeResponse.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (ApiVerifyCodeResponse.Builder) super.clearOneof(oneof);
            }

            public ApiVerifyCodeResponse.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (ApiVerifyCodeResponse.Builder) super.setRepeatedField(field, index, value);
            }

            public ApiVerifyCodeResponse.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (ApiVerifyCodeResponse.Builder) super.addRepeatedField(field, value);
            }

            public ApiVerifyCodeResponse.Builder mergeFrom(Message other) {
                if (other instanceof ApiVerifyCodeResponse) {
                    return this.mergeFrom((ApiVerifyCodeResponse) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public ApiVerifyCodeResponse.Builder mergeFrom(ApiVerifyCodeResponse other) {
                if (other == ApiVerifyCodeResponse.getDefaultInstance()) {
                    return this;
                } else {
                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public ApiVerifyCodeResponse.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                ApiVerifyCodeResponse parsedMessage = null;

                try {
                    parsedMessage = (ApiVerifyCodeResponse) ApiVerifyCodeResponse.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ApiVerifyCodeResponse) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public final ApiVerifyCodeResponse.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (ApiVerifyCodeResponse.Builder) super.setUnknownFieldsProto3(unknownFields);
            }

            public final ApiVerifyCodeResponse.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (ApiVerifyCodeResponse.Builder) super.mergeUnknownFields(unknownFields);
            }

            public final boolean isInitialized() {
                return true;
            }
        }
    }

    public static final class ApiVerifyCodeRequest extends GeneratedMessageV3 implements ApiVerifyCodeRequestOrBuilder {
        public static final int PHONECOUNTRYCODE_FIELD_NUMBER = 1;
        public static final int PHONENUMBER_FIELD_NUMBER = 2;
        public static final int TYPE_FIELD_NUMBER = 3;
        private static final long serialVersionUID = 0;
        private static final Parser<ApiVerifyCodeRequest> PARSER = new AbstractParser<ApiVerifyCodeRequest>() {
            public ApiVerifyCodeRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ApiVerifyCodeRequest(input, extensionRegistry);
            }
        };

        private static final ApiVerifyCodeRequest DEFAULT_INSTANCE = new ApiVerifyCodeRequest();

        private volatile Object phoneCountryCode_;
        private volatile Object phoneNumber_;
        private int type_;

        private byte memoizedIsInitialized;

        private ApiVerifyCodeRequest(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private ApiVerifyCodeRequest() {
            this.memoizedIsInitialized = -1;
            this.phoneCountryCode_ = "";
            this.phoneNumber_ = "";
            this.type_ = 0;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private ApiVerifyCodeRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean _done = false;

            try {
                while (!_done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            _done = true;
                            break;
                        case 10:
                            String s = input.readStringRequireUtf8();
                            this.phoneCountryCode_ = s;
                            break;
                        case 18:
                            s = input.readStringRequireUtf8();
                            this.phoneNumber_ = s;
                            break;
                        case 24:
                            int rawValue = input.readEnum();
                            this.type_ = rawValue;
                            break;
                        default:
                            if (!this.parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
                                _done = true;
                            }
                            break;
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

        public static final Descriptors.Descriptor getDescriptor() {
            return ApiSmsVerifyCode.apiVerifyCodeRequestDescriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ApiSmsVerifyCode.apiVerifyCodeRequestFieldAccessorTable.ensureFieldAccessorsInitialized(ApiVerifyCodeRequest.class, ApiVerifyCodeRequest.Builder.class);
        }

        public String getPhoneCountryCode() {
            Object ref = this.phoneCountryCode_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.phoneCountryCode_ = s;
                return s;
            }
        }

        public ByteString getPhoneCountryCodeBytes() {
            Object ref = this.phoneCountryCode_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.phoneCountryCode_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public String getPhoneNumber() {
            Object ref = this.phoneNumber_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.phoneNumber_ = s;
                return s;
            }
        }

        public ByteString getPhoneNumberBytes() {
            Object ref = this.phoneNumber_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.phoneNumber_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public int getTypeValue() {
            return this.type_;
        }

        public SmsVerifyCodeType getType() {
            SmsVerifyCodeType result = SmsVerifyCodeType.valueOf(this.type_);
            return result == null ? SmsVerifyCodeType.UNRECOGNIZED : result;
        }

        public final boolean isInitialized() {
            byte _memoizedIsInitialized = this.memoizedIsInitialized;
            if (_memoizedIsInitialized == 1) {
                return true;
            } else if (_memoizedIsInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (!this.getPhoneCountryCodeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, this.phoneCountryCode_);
            }

            if (!this.getPhoneNumberBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, this.phoneNumber_);
            }

            if (this.type_ != SmsVerifyCodeType.SmsVerifyCodeInvalid.getNumber()) {
                output.writeEnum(3, this.type_);
            }

            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (!this.getPhoneCountryCodeBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(1, this.phoneCountryCode_);
                }

                if (!this.getPhoneNumberBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(2, this.phoneNumber_);
                }

                if (this.type_ != SmsVerifyCodeType.SmsVerifyCodeInvalid.getNumber()) {
                    size += CodedOutputStream.computeEnumSize(3, this.type_);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof ApiVerifyCodeRequest)) {
                return super.equals(obj);
            } else {
                ApiVerifyCodeRequest other = (ApiVerifyCodeRequest) obj;
                boolean result = true;

                result = result && this.getPhoneCountryCode().equals(other.getPhoneCountryCode());
                result = result && this.getPhoneNumber().equals(other.getPhoneNumber());
                result = result && this.type_ == other.type_;
                result = result && this.unknownFields.equals(other.unknownFields);
                return result;
            }
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 779 + getDescriptor().hashCode();
                hash = hash * 37 + 1;
                hash = hash * 53 + this.getPhoneCountryCode().hashCode();
                hash = hash * 37 + 2;
                hash = hash * 53 + this.getPhoneNumber().hashCode();
                hash = hash * 37 + 3;
                hash = hash * 53 + this.type_;
                hash = hash * 29 + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static ApiVerifyCodeRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (ApiVerifyCodeRequest) PARSER.parseFrom(data);
        }

        public static ApiVerifyCodeRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (ApiVerifyCodeRequest) PARSER.parseFrom(data, extensionRegistry);
        }

        public static ApiVerifyCodeRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (ApiVerifyCodeRequest) PARSER.parseFrom(data);
        }

        public static ApiVerifyCodeRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (ApiVerifyCodeRequest) PARSER.parseFrom(data, extensionRegistry);
        }

        public static ApiVerifyCodeRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (ApiVerifyCodeRequest) PARSER.parseFrom(data);
        }

        public static ApiVerifyCodeRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (ApiVerifyCodeRequest) PARSER.parseFrom(data, extensionRegistry);
        }

        public static ApiVerifyCodeRequest parseFrom(InputStream input) throws IOException {
            return (ApiVerifyCodeRequest) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static ApiVerifyCodeRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ApiVerifyCodeRequest) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static ApiVerifyCodeRequest parseDelimitedFrom(InputStream input) throws IOException {
            return (ApiVerifyCodeRequest) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static ApiVerifyCodeRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ApiVerifyCodeRequest) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static ApiVerifyCodeRequest parseFrom(CodedInputStream input) throws IOException {
            return (ApiVerifyCodeRequest) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static ApiVerifyCodeRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ApiVerifyCodeRequest) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public ApiVerifyCodeRequest.Builder newBuilderForType() {
            return newBuilder();
        }

        public static ApiVerifyCodeRequest.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static ApiVerifyCodeRequest.Builder newBuilder(ApiVerifyCodeRequest prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public ApiVerifyCodeRequest.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new ApiVerifyCodeRequest.Builder() : (new ApiVerifyCodeRequest.Builder()).mergeFrom(this);
        }

        protected ApiVerifyCodeRequest.Builder newBuilderForType(final BuilderParent parent) {
            ApiVerifyCodeRequest.Builder builder = new ApiVerifyCodeRequest.Builder(parent);
            return builder;
        }

        public static ApiVerifyCodeRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ApiVerifyCodeRequest> parser() {
            return PARSER;
        }

        public Parser<ApiVerifyCodeRequest> getParserForType() {
            return PARSER;
        }

        public ApiVerifyCodeRequest getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<ApiVerifyCodeRequest.Builder> implements ApiVerifyCodeRequestOrBuilder {
            private Object phoneCountryCode_ = "";
            private Object phoneNumber_ = "";
            private int type_ = 0;

            public static final Descriptors.Descriptor getDescriptor() {
                return ApiSmsVerifyCode.apiVerifyCodeRequestDescriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ApiSmsVerifyCode.apiVerifyCodeRequestFieldAccessorTable.ensureFieldAccessorsInitialized(ApiVerifyCodeRequest.class, ApiVerifyCodeRequest.Builder.class);
            }

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }

            }

            public ApiVerifyCodeRequest.Builder clear() {
                super.clear();
                this.phoneCountryCode_ = "";
                this.phoneNumber_ = "";
                this.type_ = 0;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return ApiSmsVerifyCode.apiVerifyCodeRequestDescriptor;
            }

            public ApiVerifyCodeRequest getDefaultInstanceForType() {
                return ApiVerifyCodeRequest.getDefaultInstance();
            }

            public ApiVerifyCodeRequest build() {
                ApiVerifyCodeRequest result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public ApiVerifyCodeRequest buildPartial() {
                ApiVerifyCodeRequest result = new ApiVerifyCodeRequest(this);
                result.phoneCountryCode_ = this.phoneCountryCode_;
                result.phoneNumber_ = this.phoneNumber_;
                result.type_ = this.type_;
                this.onBuilt();
                return result;
            }

            public ApiVerifyCodeRequest.Builder clone() {
                return (ApiVerifyCodeRequest.Builder) super.clone();
            }

            public ApiVerifyCodeRequest.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (ApiVerifyCodeRequest.Builder) super.setField(field, value);
            }

            public ApiVerifyCodeRequest.Builder clearField(Descriptors.FieldDescriptor field) {
                return (ApiVerifyCodeRequest.Builder) super.clearField(field);
            }

            public ApiVerifyCodeRequest.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (ApiVerifyCodeRequest.Builder) super.clearOneof(oneof);
            }

            public ApiVerifyCodeRequest.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (ApiVerifyCodeRequest.Builder) super.setRepeatedField(field, index, value);
            }

            public ApiVerifyCodeRequest.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (ApiVerifyCodeRequest.Builder) super.addRepeatedField(field, value);
            }

            public ApiVerifyCodeRequest.Builder mergeFrom(Message other) {
                if (other instanceof ApiVerifyCodeRequest) {
                    return this.mergeFrom((ApiVerifyCodeRequest) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public ApiVerifyCodeRequest.Builder mergeFrom(ApiVerifyCodeRequest other) {
                if (other == ApiVerifyCodeRequest.getDefaultInstance()) {
                    return this;
                } else {
                    if (!other.getPhoneCountryCode().isEmpty()) {
                        this.phoneCountryCode_ = other.phoneCountryCode_;
                        this.onChanged();
                    }

                    if (!other.getPhoneNumber().isEmpty()) {
                        this.phoneNumber_ = other.phoneNumber_;
                        this.onChanged();
                    }

                    if (other.type_ != 0) {
                        this.setTypeValue(other.getTypeValue());
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public ApiVerifyCodeRequest.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                ApiVerifyCodeRequest parsedMessage = null;

                try {
                    parsedMessage = (ApiVerifyCodeRequest) ApiVerifyCodeRequest.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ApiVerifyCodeRequest) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public String getPhoneCountryCode() {
                Object ref = this.phoneCountryCode_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.phoneCountryCode_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getPhoneCountryCodeBytes() {
                Object ref = this.phoneCountryCode_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.phoneCountryCode_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public ApiVerifyCodeRequest.Builder setPhoneCountryCode(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.phoneCountryCode_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public ApiVerifyCodeRequest.Builder clearPhoneCountryCode() {
                this.phoneCountryCode_ = ApiVerifyCodeRequest.getDefaultInstance().getPhoneCountryCode();
                this.onChanged();
                return this;
            }

            public ApiVerifyCodeRequest.Builder setPhoneCountryCodeBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    checkByteStringIsUtf8(value);
                    this.phoneCountryCode_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public String getPhoneNumber() {
                Object ref = this.phoneNumber_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.phoneNumber_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getPhoneNumberBytes() {
                Object ref = this.phoneNumber_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.phoneNumber_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public ApiVerifyCodeRequest.Builder setPhoneNumber(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.phoneNumber_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public ApiVerifyCodeRequest.Builder clearPhoneNumber() {
                this.phoneNumber_ = ApiVerifyCodeRequest.getDefaultInstance().getPhoneNumber();
                this.onChanged();
                return this;
            }

            public ApiVerifyCodeRequest.Builder setPhoneNumberBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    checkByteStringIsUtf8(value);
                    this.phoneNumber_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public int getTypeValue() {
                return this.type_;
            }

            public ApiVerifyCodeRequest.Builder setTypeValue(int value) {
                this.type_ = value;
                this.onChanged();
                return this;
            }

            public SmsVerifyCodeType getType() {
                SmsVerifyCodeType result = SmsVerifyCodeType.valueOf(this.type_);
                return result == null ? SmsVerifyCodeType.UNRECOGNIZED : result;
            }

            public ApiVerifyCodeRequest.Builder setType(SmsVerifyCodeType value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.type_ = value.getNumber();
                    this.onChanged();
                    return this;
                }
            }

            public ApiVerifyCodeRequest.Builder clearType() {
                this.type_ = 0;
                this.onChanged();
                return this;
            }

            public final ApiVerifyCodeRequest.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (ApiVerifyCodeRequest.Builder) super.setUnknownFieldsProto3(unknownFields);
            }

            public final ApiVerifyCodeRequest.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (ApiVerifyCodeRequest.Builder) super.mergeUnknownFields(unknownFields);
            }

            public final boolean isInitialized() {
                return true;
            }
        }
    }

    public enum SmsVerifyCodeType implements ProtocolMessageEnum {
        SmsVerifyCodeInvalid(0),
        SmsVerifyCodeLogin(1),
        UNRECOGNIZED(-1);

        public static final int SmsVerifyCodeInvalid_VALUE = 0;
        public static final int SmsVerifyCodeLogin_VALUE = 1;
        private static final SmsVerifyCodeType[] VALUES = values();
        private static final Internal.EnumLiteMap<SmsVerifyCodeType> internalValueMap = new Internal.EnumLiteMap<SmsVerifyCodeType>() {
            public SmsVerifyCodeType findValueByNumber(int number) {
                return SmsVerifyCodeType.forNumber(number);
            }
        };
        private final int value;

        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            } else {
                return this.value;
            }
        }

        @Deprecated
        public static SmsVerifyCodeType valueOf(int value) {
            return forNumber(value);
        }

        public static SmsVerifyCodeType forNumber(int value) {
            switch (value) {
                case 0:
                    return SmsVerifyCodeInvalid;
                case 1:
                    return SmsVerifyCodeLogin;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<SmsVerifyCodeType> internalGetValueMap() {
            return internalValueMap;
        }

        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            return getDescriptor().getValues().get(this.ordinal());
        }

        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            return ApiSmsVerifyCode.getDescriptor().getEnumTypes().get(0);
        }

        public static SmsVerifyCodeType valueOf(Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            } else {
                return desc.getIndex() == -1 ? UNRECOGNIZED : VALUES[desc.getIndex()];
            }
        }

        private SmsVerifyCodeType(int value) {
            this.value = value;
        }
    }
}

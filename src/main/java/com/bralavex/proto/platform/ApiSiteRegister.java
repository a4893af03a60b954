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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ApiSiteRegister {

    public interface ApiSiteRegisterRequestOrBuilder extends MessageOrBuilder {
        boolean getAllowShareRealname();

        String getInvitationCode();

        ByteString getInvitationCodeBytes();

        String getNickname();

        ByteString getNicknameBytes();

        String getSitePubkPem();

        ByteString getSitePubkPemBytes();
    }

    public interface ApiSiteRegisterResponseOrBuilder extends MessageOrBuilder {
        String getLoginName();

        ByteString getLoginNameBytes();

        String getPreSessionId();

        ByteString getPreSessionIdBytes();
    }

    public static final class ApiSiteRegisterRequest extends GeneratedMessageV3 implements ApiSiteRegisterRequestOrBuilder {
        public static final int ALLOWSHAREREALNAME_FIELD_NUMBER = 3;
        public static final int INVITATIONCODE_FIELD_NUMBER = 2;
        public static final int NICKNAME_FIELD_NUMBER = 1;
        public static final int SITEPUBKPEM_FIELD_NUMBER = 4;
        private static final ApiSiteRegisterRequest DEFAULT_INSTANCE = new ApiSiteRegisterRequest();
        private static final Parser<ApiSiteRegisterRequest> PARSER = new AbstractParser<ApiSiteRegisterRequest>() {

            public ApiSiteRegisterRequest parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new ApiSiteRegisterRequest(codedInputStream, extensionRegistryLite);
            }
        };
        private static final long serialVersionUID = 0;
        private boolean allowShareRealname_;
        private volatile Object invitationCode_;
        private byte memoizedIsInitialized;
        private volatile Object nickname_;
        private volatile Object sitePubkPem_;

        private ApiSiteRegisterRequest(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private ApiSiteRegisterRequest() {
            this.memoizedIsInitialized = -1;
            this.nickname_ = "";
            this.invitationCode_ = "";
            this.allowShareRealname_ = false;
            this.sitePubkPem_ = "";
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private ApiSiteRegisterRequest(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this();
            UnknownFieldSet.Builder newBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag == 0) {
                            done = true;
                        } else if (readTag == 10) {
                            this.nickname_ = codedInputStream.readStringRequireUtf8();
                        } else if (readTag == 18) {
                            this.invitationCode_ = codedInputStream.readStringRequireUtf8();
                        } else if (readTag == 24) {
                            this.allowShareRealname_ = codedInputStream.readBool();
                        } else if (readTag == 34) {
                            this.sitePubkPem_ = codedInputStream.readStringRequireUtf8();
                        } else if (!parseUnknownFieldProto3(codedInputStream, newBuilder, extensionRegistryLite, readTag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    this.unknownFields = newBuilder.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            this.unknownFields = newBuilder.build();
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return ApiSiteRegister.requestDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ApiSiteRegister.requestFieldAccessorTable.ensureFieldAccessorsInitialized(ApiSiteRegisterRequest.class, Builder.class);
        }

        @Override
        public String getNickname() {
            Object obj = this.nickname_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.nickname_ = stringUtf8;
            return stringUtf8;
        }

        @Override
        public ByteString getNicknameBytes() {
            Object obj = this.nickname_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.nickname_ = copyFromUtf8;
            return copyFromUtf8;
        }

        @Override
        public String getInvitationCode() {
            Object obj = this.invitationCode_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.invitationCode_ = stringUtf8;
            return stringUtf8;
        }

        @Override
        public ByteString getInvitationCodeBytes() {
            Object obj = this.invitationCode_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.invitationCode_ = copyFromUtf8;
            return copyFromUtf8;
        }

        @Override
        public boolean getAllowShareRealname() {
            return this.allowShareRealname_;
        }

        @Override
        public String getSitePubkPem() {
            Object obj = this.sitePubkPem_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.sitePubkPem_ = stringUtf8;
            return stringUtf8;
        }

        @Override
        public ByteString getSitePubkPemBytes() {
            Object obj = this.sitePubkPem_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.sitePubkPem_ = copyFromUtf8;
            return copyFromUtf8;
        }

        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b == 1) {
                return true;
            }
            if (b == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if (!getNicknameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(codedOutputStream, 1, this.nickname_);
            }
            if (!getInvitationCodeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(codedOutputStream, 2, this.invitationCode_);
            }
            boolean z = this.allowShareRealname_;
            if (z) {
                codedOutputStream.writeBool(3, z);
            }
            if (!getSitePubkPemBytes().isEmpty()) {
                GeneratedMessageV3.writeString(codedOutputStream, 4, this.sitePubkPem_);
            }
            this.unknownFields.writeTo(codedOutputStream);
        }

        @Override
        public int getSerializedSize() {
            int i = this.memoizedSize;
            if (i != -1) {
                return i;
            }
            int computeStringSize = !getNicknameBytes().isEmpty() ? 0 + GeneratedMessageV3.computeStringSize(1, this.nickname_) : 0;
            if (!getInvitationCodeBytes().isEmpty()) {
                computeStringSize += GeneratedMessageV3.computeStringSize(2, this.invitationCode_);
            }
            boolean z = this.allowShareRealname_;
            if (z) {
                computeStringSize += CodedOutputStream.computeBoolSize(3, z);
            }
            if (!getSitePubkPemBytes().isEmpty()) {
                computeStringSize += GeneratedMessageV3.computeStringSize(4, this.sitePubkPem_);
            }
            int serializedSize = computeStringSize + this.unknownFields.getSerializedSize();
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ApiSiteRegisterRequest)) {
                return super.equals(obj);
            }
            ApiSiteRegisterRequest apiSiteRegisterRequest = (ApiSiteRegisterRequest) obj;
            if (!getNickname().equals(apiSiteRegisterRequest.getNickname()) || !getInvitationCode().equals(apiSiteRegisterRequest.getInvitationCode()) || getAllowShareRealname() != apiSiteRegisterRequest.getAllowShareRealname() || !getSitePubkPem().equals(apiSiteRegisterRequest.getSitePubkPem()) || !this.unknownFields.equals(apiSiteRegisterRequest.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hashCode = ((((((((((((((((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + getNickname().hashCode()) * 37) + 2) * 53) + getInvitationCode().hashCode()) * 37) + 3) * 53) + Internal.hashBoolean(getAllowShareRealname())) * 37) + 4) * 53) + getSitePubkPem().hashCode()) * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hashCode;
            return hashCode;
        }

        public static ApiSiteRegisterRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer);
        }

        public static ApiSiteRegisterRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
        }

        public static ApiSiteRegisterRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static ApiSiteRegisterRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static ApiSiteRegisterRequest parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr);
        }

        public static ApiSiteRegisterRequest parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr, extensionRegistryLite);
        }

        public static ApiSiteRegisterRequest parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        public static ApiSiteRegisterRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static ApiSiteRegisterRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static ApiSiteRegisterRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static ApiSiteRegisterRequest parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
        }

        public static ApiSiteRegisterRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ApiSiteRegisterRequest apiSiteRegisterRequest) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(apiSiteRegisterRequest);
        }

        public Builder toBuilder() {
            if (this == DEFAULT_INSTANCE) {
                return new Builder();
            }
            return new Builder().mergeFrom(this);
        }

        public static ApiSiteRegisterRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ApiSiteRegisterRequest> parser() {
            return PARSER;
        }

        @Override
        public Parser<ApiSiteRegisterRequest> getParserForType() {
            return PARSER;
        }

        public ApiSiteRegisterRequest getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements ApiSiteRegisterRequestOrBuilder {
            private boolean allowShareRealname_;
            private Object invitationCode_;
            private Object nickname_;
            private Object sitePubkPem_;

            public static final Descriptors.Descriptor getDescriptor() {
                return ApiSiteRegister.requestDescriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ApiSiteRegister.requestFieldAccessorTable.ensureFieldAccessorsInitialized(ApiSiteRegisterRequest.class, Builder.class);
            }

            private Builder() {
                this.nickname_ = "";
                this.invitationCode_ = "";
                this.sitePubkPem_ = "";
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
                this.nickname_ = "";
                this.invitationCode_ = "";
                this.sitePubkPem_ = "";
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean unused = ApiSiteRegisterRequest.alwaysUseFieldBuilders;
            }

            public Builder clear() {
                super.clear();
                this.nickname_ = "";
                this.invitationCode_ = "";
                this.allowShareRealname_ = false;
                this.sitePubkPem_ = "";
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return ApiSiteRegister.requestDescriptor;
            }

            @Override
            public ApiSiteRegisterRequest getDefaultInstanceForType() {
                return ApiSiteRegisterRequest.getDefaultInstance();
            }

            @Override
            public ApiSiteRegisterRequest build() {
                ApiSiteRegisterRequest buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw newUninitializedMessageException((Message) buildPartial);
            }

            @Override
            public ApiSiteRegisterRequest buildPartial() {
                ApiSiteRegisterRequest apiSiteRegisterRequest = new ApiSiteRegisterRequest(this);
                apiSiteRegisterRequest.nickname_ = this.nickname_;
                apiSiteRegisterRequest.invitationCode_ = this.invitationCode_;
                apiSiteRegisterRequest.allowShareRealname_ = this.allowShareRealname_;
                apiSiteRegisterRequest.sitePubkPem_ = this.sitePubkPem_;
                onBuilt();
                return apiSiteRegisterRequest;
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return (Builder) super.setField(fieldDescriptor, obj);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return (Builder) super.clearField(fieldDescriptor);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                return (Builder) super.clearOneof(oneofDescriptor);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
                return (Builder) super.setRepeatedField(fieldDescriptor, i, obj);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return (Builder) super.addRepeatedField(fieldDescriptor, obj);
            }

            public Builder mergeFrom(Message message) {
                if (message instanceof ApiSiteRegisterRequest) {
                    return mergeFrom((ApiSiteRegisterRequest) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public Builder mergeFrom(ApiSiteRegisterRequest apiSiteRegisterRequest) {
                if (apiSiteRegisterRequest == ApiSiteRegisterRequest.getDefaultInstance()) {
                    return this;
                }
                if (!apiSiteRegisterRequest.getNickname().isEmpty()) {
                    this.nickname_ = apiSiteRegisterRequest.nickname_;
                    onChanged();
                }
                if (!apiSiteRegisterRequest.getInvitationCode().isEmpty()) {
                    this.invitationCode_ = apiSiteRegisterRequest.invitationCode_;
                    onChanged();
                }
                if (apiSiteRegisterRequest.getAllowShareRealname()) {
                    setAllowShareRealname(apiSiteRegisterRequest.getAllowShareRealname());
                }
                if (!apiSiteRegisterRequest.getSitePubkPem().isEmpty()) {
                    this.sitePubkPem_ = apiSiteRegisterRequest.sitePubkPem_;
                    onChanged();
                }
                mergeUnknownFields(apiSiteRegisterRequest.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                ApiSiteRegisterRequest unfinishedRequest = null;
                ApiSiteRegisterRequest parsePartialFrom;
                try {
                    try {
                        parsePartialFrom = ApiSiteRegisterRequest.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                    } catch (InvalidProtocolBufferException e) {
                        unfinishedRequest = (ApiSiteRegisterRequest) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable th) {
                    if (unfinishedRequest != null) {
                        mergeFrom(unfinishedRequest);
                    }
                    throw th;
                }
                if (parsePartialFrom != null) {
                    mergeFrom(parsePartialFrom);
                }
                return this;
            }

            @Override
            public String getNickname() {
                Object obj = this.nickname_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.nickname_ = stringUtf8;
                return stringUtf8;
            }

            @Override
            public ByteString getNicknameBytes() {
                Object obj = this.nickname_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.nickname_ = copyFromUtf8;
                return copyFromUtf8;
            }

            public Builder setNickname(String str) {
                if (str != null) {
                    this.nickname_ = str;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearNickname() {
                this.nickname_ = ApiSiteRegisterRequest.getDefaultInstance().getNickname();
                onChanged();
                return this;
            }

            public Builder setNicknameBytes(ByteString byteString) {
                if (byteString != null) {
                    ApiSiteRegisterRequest.checkByteStringIsUtf8(byteString);
                    this.nickname_ = byteString;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            @Override
            public String getInvitationCode() {
                Object obj = this.invitationCode_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.invitationCode_ = stringUtf8;
                return stringUtf8;
            }

            @Override
            public ByteString getInvitationCodeBytes() {
                Object obj = this.invitationCode_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.invitationCode_ = copyFromUtf8;
                return copyFromUtf8;
            }

            public Builder setInvitationCode(String str) {
                if (str != null) {
                    this.invitationCode_ = str;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearInvitationCode() {
                this.invitationCode_ = ApiSiteRegisterRequest.getDefaultInstance().getInvitationCode();
                onChanged();
                return this;
            }

            public Builder setInvitationCodeBytes(ByteString byteString) {
                if (byteString != null) {
                    ApiSiteRegisterRequest.checkByteStringIsUtf8(byteString);
                    this.invitationCode_ = byteString;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            @Override
            public boolean getAllowShareRealname() {
                return this.allowShareRealname_;
            }

            public Builder setAllowShareRealname(boolean z) {
                this.allowShareRealname_ = z;
                onChanged();
                return this;
            }

            public Builder clearAllowShareRealname() {
                this.allowShareRealname_ = false;
                onChanged();
                return this;
            }

            @Override
            public String getSitePubkPem() {
                Object obj = this.sitePubkPem_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.sitePubkPem_ = stringUtf8;
                return stringUtf8;
            }

            @Override
            public ByteString getSitePubkPemBytes() {
                Object obj = this.sitePubkPem_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.sitePubkPem_ = copyFromUtf8;
                return copyFromUtf8;
            }

            public Builder setSitePubkPem(String str) {
                if (str != null) {
                    this.sitePubkPem_ = str;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearSitePubkPem() {
                this.sitePubkPem_ = ApiSiteRegisterRequest.getDefaultInstance().getSitePubkPem();
                onChanged();
                return this;
            }

            public Builder setSitePubkPemBytes(ByteString byteString) {
                if (byteString != null) {
                    ApiSiteRegisterRequest.checkByteStringIsUtf8(byteString);
                    this.sitePubkPem_ = byteString;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                return (Builder) super.setUnknownFieldsProto3(unknownFieldSet);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return (Builder) super.mergeUnknownFields(unknownFieldSet);
            }
        }
    }

    public static final class ApiSiteRegisterResponse extends GeneratedMessageV3 implements ApiSiteRegisterResponseOrBuilder {
        public static final int LOGINNAME_FIELD_NUMBER = 2;
        public static final int PRESESSIONID_FIELD_NUMBER = 1;
        private static final ApiSiteRegisterResponse DEFAULT_INSTANCE = new ApiSiteRegisterResponse();
        private static final Parser<ApiSiteRegisterResponse> PARSER = new AbstractParser<ApiSiteRegisterResponse>() {

            public ApiSiteRegisterResponse parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new ApiSiteRegisterResponse(codedInputStream, extensionRegistryLite);
            }
        };
        private static final long serialVersionUID = 0;
        private volatile Object loginName_;
        private byte memoizedIsInitialized;
        private volatile Object preSessionId_;

        private ApiSiteRegisterResponse(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private ApiSiteRegisterResponse() {
            this.memoizedIsInitialized = -1;
            this.preSessionId_ = "";
            this.loginName_ = "";
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private ApiSiteRegisterResponse(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this();
            UnknownFieldSet.Builder newBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag == 0) {
                            done = true;
                        } else if (readTag == 10) {
                            this.preSessionId_ = codedInputStream.readStringRequireUtf8();
                        } else if (readTag == 18) {
                            this.loginName_ = codedInputStream.readStringRequireUtf8();
                        } else if (!parseUnknownFieldProto3(codedInputStream, newBuilder, extensionRegistryLite, readTag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    this.unknownFields = newBuilder.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            this.unknownFields = newBuilder.build();
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return ApiSiteRegister.responseDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ApiSiteRegister.responseFieldAccessorTable.ensureFieldAccessorsInitialized(ApiSiteRegisterResponse.class, Builder.class);
        }

        @Override
        public String getPreSessionId() {
            Object obj = this.preSessionId_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.preSessionId_ = stringUtf8;
            return stringUtf8;
        }

        @Override
        public ByteString getPreSessionIdBytes() {
            Object obj = this.preSessionId_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.preSessionId_ = copyFromUtf8;
            return copyFromUtf8;
        }

        @Override
        public String getLoginName() {
            Object obj = this.loginName_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.loginName_ = stringUtf8;
            return stringUtf8;
        }

        @Override
        public ByteString getLoginNameBytes() {
            Object obj = this.loginName_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.loginName_ = copyFromUtf8;
            return copyFromUtf8;
        }

        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b == 1) {
                return true;
            }
            if (b == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if (!getPreSessionIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(codedOutputStream, 1, this.preSessionId_);
            }
            if (!getLoginNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(codedOutputStream, 2, this.loginName_);
            }
            this.unknownFields.writeTo(codedOutputStream);
        }

        @Override
        public int getSerializedSize() {
            int i = this.memoizedSize;
            if (i != -1) {
                return i;
            }
            int computeStringSize = !getPreSessionIdBytes().isEmpty() ? 0 + GeneratedMessageV3.computeStringSize(1, this.preSessionId_) : 0;
            if (!getLoginNameBytes().isEmpty()) {
                computeStringSize += GeneratedMessageV3.computeStringSize(2, this.loginName_);
            }
            int serializedSize = computeStringSize + this.unknownFields.getSerializedSize();
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ApiSiteRegisterResponse)) {
                return super.equals(obj);
            }
            ApiSiteRegisterResponse apiSiteRegisterResponse = (ApiSiteRegisterResponse) obj;
            if (!getPreSessionId().equals(apiSiteRegisterResponse.getPreSessionId()) || !getLoginName().equals(apiSiteRegisterResponse.getLoginName()) || !this.unknownFields.equals(apiSiteRegisterResponse.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hashCode = ((((((((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + getPreSessionId().hashCode()) * 37) + 2) * 53) + getLoginName().hashCode()) * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hashCode;
            return hashCode;
        }

        public static ApiSiteRegisterResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer);
        }

        public static ApiSiteRegisterResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
        }

        public static ApiSiteRegisterResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static ApiSiteRegisterResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static ApiSiteRegisterResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr);
        }

        public static ApiSiteRegisterResponse parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr, extensionRegistryLite);
        }

        public static ApiSiteRegisterResponse parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        public static ApiSiteRegisterResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static ApiSiteRegisterResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static ApiSiteRegisterResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static ApiSiteRegisterResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
        }

        public static ApiSiteRegisterResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ApiSiteRegisterResponse apiSiteRegisterResponse) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(apiSiteRegisterResponse);
        }

        public Builder toBuilder() {
            if (this == DEFAULT_INSTANCE) {
                return new Builder();
            }
            return new Builder().mergeFrom(this);
        }

        public static ApiSiteRegisterResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ApiSiteRegisterResponse> parser() {
            return PARSER;
        }

        @Override
        public Parser<ApiSiteRegisterResponse> getParserForType() {
            return PARSER;
        }

        public ApiSiteRegisterResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements ApiSiteRegisterResponseOrBuilder {
            private Object loginName_;
            private Object preSessionId_;

            public static final Descriptors.Descriptor getDescriptor() {
                return ApiSiteRegister.responseDescriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ApiSiteRegister.responseFieldAccessorTable.ensureFieldAccessorsInitialized(ApiSiteRegisterResponse.class, Builder.class);
            }

            private Builder() {
                this.preSessionId_ = "";
                this.loginName_ = "";
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
                this.preSessionId_ = "";
                this.loginName_ = "";
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean unused = ApiSiteRegisterResponse.alwaysUseFieldBuilders;
            }

            public Builder clear() {
                super.clear();
                this.preSessionId_ = "";
                this.loginName_ = "";
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return ApiSiteRegister.responseDescriptor;
            }

            @Override
            public ApiSiteRegisterResponse getDefaultInstanceForType() {
                return ApiSiteRegisterResponse.getDefaultInstance();
            }

            @Override
            public ApiSiteRegisterResponse build() {
                ApiSiteRegisterResponse buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw newUninitializedMessageException((Message) buildPartial);
            }

            @Override
            public ApiSiteRegisterResponse buildPartial() {
                ApiSiteRegisterResponse apiSiteRegisterResponse = new ApiSiteRegisterResponse(this);
                apiSiteRegisterResponse.preSessionId_ = this.preSessionId_;
                apiSiteRegisterResponse.loginName_ = this.loginName_;
                onBuilt();
                return apiSiteRegisterResponse;
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return (Builder) super.setField(fieldDescriptor, obj);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return (Builder) super.clearField(fieldDescriptor);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                return (Builder) super.clearOneof(oneofDescriptor);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
                return (Builder) super.setRepeatedField(fieldDescriptor, i, obj);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return (Builder) super.addRepeatedField(fieldDescriptor, obj);
            }

            public Builder mergeFrom(Message message) {
                if (message instanceof ApiSiteRegisterResponse) {
                    return mergeFrom((ApiSiteRegisterResponse) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public Builder mergeFrom(ApiSiteRegisterResponse apiSiteRegisterResponse) {
                if (apiSiteRegisterResponse == ApiSiteRegisterResponse.getDefaultInstance()) {
                    return this;
                }
                if (!apiSiteRegisterResponse.getPreSessionId().isEmpty()) {
                    this.preSessionId_ = apiSiteRegisterResponse.preSessionId_;
                    onChanged();
                }
                if (!apiSiteRegisterResponse.getLoginName().isEmpty()) {
                    this.loginName_ = apiSiteRegisterResponse.loginName_;
                    onChanged();
                }
                mergeUnknownFields(apiSiteRegisterResponse.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                ApiSiteRegisterResponse unfinishedResponse = null;
                ApiSiteRegisterResponse parsePartialFrom;
                try {
                    try {
                        parsePartialFrom = ApiSiteRegisterResponse.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                    } catch (InvalidProtocolBufferException e) {
                        unfinishedResponse = (ApiSiteRegisterResponse) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable th) {
                    if (unfinishedResponse != null) {
                        mergeFrom(unfinishedResponse);
                    }
                    throw th;
                }
                if (parsePartialFrom != null) {
                    mergeFrom(parsePartialFrom);
                }
                return this;
            }

            @Override
            public String getPreSessionId() {
                Object obj = this.preSessionId_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.preSessionId_ = stringUtf8;
                return stringUtf8;
            }

            @Override
            public ByteString getPreSessionIdBytes() {
                Object obj = this.preSessionId_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.preSessionId_ = copyFromUtf8;
                return copyFromUtf8;
            }

            public Builder setPreSessionId(String str) {
                if (str != null) {
                    this.preSessionId_ = str;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearPreSessionId() {
                this.preSessionId_ = ApiSiteRegisterResponse.getDefaultInstance().getPreSessionId();
                onChanged();
                return this;
            }

            public Builder setPreSessionIdBytes(ByteString byteString) {
                if (byteString != null) {
                    ApiSiteRegisterResponse.checkByteStringIsUtf8(byteString);
                    this.preSessionId_ = byteString;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            @Override
            public String getLoginName() {
                Object obj = this.loginName_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.loginName_ = stringUtf8;
                return stringUtf8;
            }

            @Override
            public ByteString getLoginNameBytes() {
                Object obj = this.loginName_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.loginName_ = copyFromUtf8;
                return copyFromUtf8;
            }

            public Builder setLoginName(String str) {
                if (str != null) {
                    this.loginName_ = str;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearLoginName() {
                this.loginName_ = ApiSiteRegisterResponse.getDefaultInstance().getLoginName();
                onChanged();
                return this;
            }

            public Builder setLoginNameBytes(ByteString byteString) {
                if (byteString != null) {
                    ApiSiteRegisterResponse.checkByteStringIsUtf8(byteString);
                    this.loginName_ = byteString;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                return (Builder) super.setUnknownFieldsProto3(unknownFieldSet);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return (Builder) super.mergeUnknownFields(unknownFieldSet);
            }
        }
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    private static Descriptors.FileDescriptor fileDescriptor;
    private static final Descriptors.Descriptor requestDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable requestFieldAccessorTable;
    private static final Descriptors.Descriptor responseDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable responseFieldAccessorTable;

    static {
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n platform/api_site_register.proto\u0012\bplatform\"s\n\u0016ApiSiteRegisterRequest\u0012\u0010\n\bnickname\u0018\u0001 \u0001(\t\u0012\u0016\n\u000einvitationCode\u0018\u0002 \u0001(\t\u0012\u001a\n\u0012allowShareRealname\u0018\u0003 \u0001(\b\u0012\u0013\n\u000bsitePubkPem\u0018\u0004 \u0001(\t\"B\n\u0017ApiSiteRegisterResponse\u0012\u0014\n\fpreSessionId\u0018\u0001 \u0001(\t\u0012\u0011\n\tloginName\u0018\u0002 \u0001(\tB/\n\u0017com.zaly.proto.platform\u00ca\u0002\u0013Zaly\\Proto\\Platformb\u0006proto3"}, new Descriptors.FileDescriptor[0], new Descriptors.FileDescriptor.InternalDescriptorAssigner() {

            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor descriptor) {
                ApiSiteRegister.fileDescriptor = descriptor;
                return null;
            }
        });
        requestDescriptor = getDescriptor().getMessageTypes().get(0);
        requestFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(requestDescriptor, new String[]{"Nickname", "InvitationCode", "AllowShareRealname", "SitePubkPem"});
        responseDescriptor = getDescriptor().getMessageTypes().get(1);
        responseFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(responseDescriptor, new String[]{"PreSessionId", "LoginName"});
    }
}

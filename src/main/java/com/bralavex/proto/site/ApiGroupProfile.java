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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.bralavex.proto.core.Group;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ApiGroupProfile {

    private static final Descriptors.Descriptor requestDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable requestFieldAccessorTable;
    private static final Descriptors.Descriptor responseDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable responseFieldAccessorTable;
    private static Descriptors.FileDescriptor fileDescriptor;

    static {
        String[] descriptorData = {
                "\n\u001csite/api_group_profile.proto\u0012\u0004site\u001a\u0010core/group.proto" +
                        "\")\n\u0016ApiGroupProfileRequest\u0012\u000f\n\u0007groupId\u0018\u0001 \u0001(\t\"\u007f\n\u0017ApiGroupProfileResponse\u0012)" +
                        "\n\u0007profile\u0018\u0001 \u0001(\u000b2\u0018.core.PublicGroupProfile\u0012\u000e\n" +
                        "\u0006isMute\u0018\u0002 \u0001(\b\u0012)\n\nmemberType\u0018\u0003 \u0001(\u000e2\u0015.c" +
                        "ore.GroupMemberTypeBX\n\u0013com.zaly.proto.siteZ/gitsrv.example/sample" +
                        "/sample-backend/proto/site\u00CA\u0002\u000FZaly\\Proto\\Siteb\u0006proto3"
        };
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                ApiGroupProfile.fileDescriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{
                        Group.getFileDescriptor(),
                }, assigner);
        requestDescriptor = getFileDescriptor().getMessageTypes().get(0);
        requestFieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                requestDescriptor,
                new String[]{"GroupId"});
        responseDescriptor = getFileDescriptor().getMessageTypes().get(1);
        responseFieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                responseDescriptor,
                new String[]{"Profile", "IsMute", "MemberType"});
        Group.getFileDescriptor();
    }

    public static Descriptors.FileDescriptor getFileDescriptor() {
        return fileDescriptor;
    }

    public interface ApiGroupProfileRequestOrBuilder extends
            MessageOrBuilder {

        /**
         * <code>string groupId = 1;</code>
         */
        String getGroupId();

        /**
         * <code>string groupId = 1;</code>
         */
        ByteString getGroupIdBytes();
    }

    public interface ApiGroupProfileResponseOrBuilder extends
            MessageOrBuilder {

        /**
         * <code>.core.PublicGroupProfile profile = 1;</code>
         */
        boolean hasProfile();

        /**
         * <code>.core.PublicGroupProfile profile = 1;</code>
         */
        Group.PublicGroupProfile getProfile();

        /**
         * <code>.core.PublicGroupProfile profile = 1;</code>
         */
        Group.PublicGroupProfileOrBuilder getProfileOrBuilder();

        /**
         * <code>bool isMute = 2;</code>
         */
        boolean getIsMute();

        /**
         * <code>.core.GroupMemberType memberType = 3;</code>
         */
        int getMemberTypeValue();

        /**
         * <code>.core.GroupMemberType memberType = 3;</code>
         */
        Group.GroupMemberType getMemberType();
    }

    /**
     * Protobuf type {@code site.ApiGroupProfileRequest}
     */
    public static final class ApiGroupProfileRequest extends
            GeneratedMessageV3 implements
            ApiGroupProfileRequestOrBuilder {
        public static final int GROUPID_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0L;
        private static final ApiGroupProfileRequest DEFAULT_INSTANCE;
        private static final Parser<ApiGroupProfileRequest>
                PARSER = new AbstractParser<ApiGroupProfileRequest>() {
            public ApiGroupProfileRequest parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new ApiGroupProfileRequest(input, extensionRegistry);
            }
        };

        static {
            DEFAULT_INSTANCE = new ApiGroupProfileRequest();
        }

        private volatile Object groupId_;
        private byte memoizedIsInitialized = -1;
        // Use ApiGroupProfileRequest.newBuilder() to construct.
        private ApiGroupProfileRequest(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private ApiGroupProfileRequest() {
            groupId_ = "";
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private ApiGroupProfileRequest(CodedInputStream input,
                                       ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            String s = input.readStringRequireUtf8();

                            groupId_ = s;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return requestDescriptor;
        }

        public static ApiGroupProfileRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ApiGroupProfileRequest> parser() {
            return PARSER;
        }

        public static ApiGroupProfileRequest parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ApiGroupProfileRequest parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ApiGroupProfileRequest parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ApiGroupProfileRequest parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ApiGroupProfileRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ApiGroupProfileRequest parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ApiGroupProfileRequest parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static ApiGroupProfileRequest parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static ApiGroupProfileRequest parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static ApiGroupProfileRequest parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static ApiGroupProfileRequest parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static ApiGroupProfileRequest parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public ApiGroupProfileRequest.Builder newBuilderForType() {
            return newBuilder();
        }

        public static ApiGroupProfileRequest.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static ApiGroupProfileRequest.Builder newBuilder(ApiGroupProfileRequest prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public ApiGroupProfileRequest.Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new ApiGroupProfileRequest.Builder() : new ApiGroupProfileRequest.Builder().mergeFrom(this);
        }

        protected Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            ApiGroupProfileRequest.Builder builder = new ApiGroupProfileRequest.Builder(parent);
            return builder;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return requestFieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            ApiGroupProfileRequest.class, ApiGroupProfileRequest.Builder.class);
        }

        /**
         * <code>string groupId = 1;</code>
         */
        public String getGroupId() {
            Object ref = groupId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                groupId_ = s;
                return s;
            }
        }

        /**
         * <code>string groupId = 1;</code>
         */
        public ByteString
        getGroupIdBytes() {
            Object ref = groupId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                groupId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (!getGroupIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, groupId_);
            }
            unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (!getGroupIdBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(1, groupId_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ApiGroupProfileRequest)) {
                return super.equals(obj);
            }
            ApiGroupProfileRequest other = (ApiGroupProfileRequest) obj;

            boolean result = true;
            result = result && getGroupId()
                    .equals(other.getGroupId());
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + GROUPID_FIELD_NUMBER;
            hash = (53 * hash) + getGroupId().hashCode();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public Parser<ApiGroupProfileRequest> getParserForType() {
            return PARSER;
        }

        public ApiGroupProfileRequest getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends
                GeneratedMessageV3.Builder<ApiGroupProfileRequest.Builder> implements
                ApiGroupProfileRequestOrBuilder {

            private Object groupId_ = "";
            // Construct using com.bralavex.proto.site.ApiGroupProfile.ApiGroupProfileRequest.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                // this message has no nested field builders to create eagerly
                if (ApiGroupProfileRequest.alwaysUseFieldBuilders) {
                }
            }

            public ApiGroupProfileRequest.Builder clear() {
                super.clear();
                groupId_ = "";

                return this;
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return requestDescriptor;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return requestDescriptor;
            }

            public ApiGroupProfileRequest getDefaultInstanceForType() {
                return ApiGroupProfileRequest.getDefaultInstance();
            }

            public ApiGroupProfileRequest build() {
                ApiGroupProfileRequest result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public ApiGroupProfileRequest buildPartial() {
                ApiGroupProfileRequest result = new ApiGroupProfileRequest(this);
                result.groupId_ = groupId_;
                onBuilt();
                return result;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return requestFieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                ApiGroupProfileRequest.class, ApiGroupProfileRequest.Builder.class);
            }

            public ApiGroupProfileRequest.Builder clone() {
                return super.clone();
            }

            public ApiGroupProfileRequest.Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            public ApiGroupProfileRequest.Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public ApiGroupProfileRequest.Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public ApiGroupProfileRequest.Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public ApiGroupProfileRequest.Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            public ApiGroupProfileRequest.Builder mergeFrom(Message other) {
                if (other instanceof ApiGroupProfileRequest) {
                    return mergeFrom((ApiGroupProfileRequest) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public ApiGroupProfileRequest.Builder mergeFrom(ApiGroupProfileRequest other) {
                if (other == ApiGroupProfileRequest.getDefaultInstance()) return this;
                if (!other.getGroupId().isEmpty()) {
                    groupId_ = other.groupId_;
                    onChanged();
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public ApiGroupProfileRequest.Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                ApiGroupProfileRequest parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ApiGroupProfileRequest) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * <code>string groupId = 1;</code>
             */
            public String getGroupId() {
                Object ref = groupId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    groupId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string groupId = 1;</code>
             */
            public ByteString
            getGroupIdBytes() {
                Object ref = groupId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    groupId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string groupId = 1;</code>
             */
            public ApiGroupProfileRequest.Builder setGroupId(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                groupId_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string groupId = 1;</code>
             */
            public ApiGroupProfileRequest.Builder clearGroupId() {

                groupId_ = getDefaultInstance().getGroupId();
                onChanged();
                return this;
            }

            /**
             * <code>string groupId = 1;</code>
             */
            public ApiGroupProfileRequest.Builder setGroupIdBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                groupId_ = value;
                onChanged();
                return this;
            }

            public final ApiGroupProfileRequest.Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFieldsProto3(unknownFields);
            }

            public final ApiGroupProfileRequest.Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }

    }

    /**
     * Protobuf type {@code site.ApiGroupProfileResponse}
     */
    public static final class ApiGroupProfileResponse extends
            GeneratedMessageV3 implements
            ApiGroupProfileResponseOrBuilder {
        public static final int PROFILE_FIELD_NUMBER = 1;
        public static final int ISMUTE_FIELD_NUMBER = 2;
        public static final int MEMBERTYPE_FIELD_NUMBER = 3;
        private static final long serialVersionUID = 0L;
        private static final ApiGroupProfileResponse DEFAULT_INSTANCE;
        private static final Parser<ApiGroupProfileResponse>
                PARSER = new AbstractParser<ApiGroupProfileResponse>() {
            public ApiGroupProfileResponse parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new ApiGroupProfileResponse(input, extensionRegistry);
            }
        };

        static {
            DEFAULT_INSTANCE = new ApiGroupProfileResponse();
        }

        private Group.PublicGroupProfile profile_;
        private boolean isMute_;
        private int memberType_;
        private byte memoizedIsInitialized = -1;
        // Use ApiGroupProfileResponse.newBuilder() to construct.
        private ApiGroupProfileResponse(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private ApiGroupProfileResponse() {
            isMute_ = false;
            memberType_ = 0;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private ApiGroupProfileResponse(CodedInputStream input,
                                        ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            Group.PublicGroupProfile.Builder subBuilder = null;
                            if (profile_ != null) {
                                subBuilder = profile_.toBuilder();
                            }
                            profile_ = input.readMessage(Group.PublicGroupProfile.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(profile_);
                                profile_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        case 16: {

                            isMute_ = input.readBool();
                            break;
                        }
                        case 24: {
                            int rawValue = input.readEnum();

                            memberType_ = rawValue;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return responseDescriptor;
        }

        public static ApiGroupProfileResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ApiGroupProfileResponse> parser() {
            return PARSER;
        }

        public static ApiGroupProfileResponse parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ApiGroupProfileResponse parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ApiGroupProfileResponse parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ApiGroupProfileResponse parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ApiGroupProfileResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ApiGroupProfileResponse parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ApiGroupProfileResponse parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static ApiGroupProfileResponse parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static ApiGroupProfileResponse parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static ApiGroupProfileResponse parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static ApiGroupProfileResponse parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static ApiGroupProfileResponse parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public ApiGroupProfileResponse.Builder newBuilderForType() {
            return newBuilder();
        }

        public static ApiGroupProfileResponse.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static ApiGroupProfileResponse.Builder newBuilder(ApiGroupProfileResponse prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        protected Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            ApiGroupProfileResponse.Builder builder = new ApiGroupProfileResponse.Builder(parent);
            return builder;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return responseFieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            ApiGroupProfileResponse.class, ApiGroupProfileResponse.Builder.class);
        }

        /**
         * <code>.core.PublicGroupProfile profile = 1;</code>
         */
        public boolean hasProfile() {
            return profile_ != null;
        }

        /**
         * <code>.core.PublicGroupProfile profile = 1;</code>
         */
        public Group.PublicGroupProfile getProfile() {
            return profile_ == null ? Group.PublicGroupProfile.getDefaultInstance() : profile_;
        }

        /**
         * <code>.core.PublicGroupProfile profile = 1;</code>
         */
        public Group.PublicGroupProfileOrBuilder getProfileOrBuilder() {
            return getProfile();
        }

        /**
         * <code>bool isMute = 2;</code>
         */
        public boolean getIsMute() {
            return isMute_;
        }

        /**
         * <code>.core.GroupMemberType memberType = 3;</code>
         */
        public int getMemberTypeValue() {
            return memberType_;
        }

        /**
         * <code>.core.GroupMemberType memberType = 3;</code>
         */
        public Group.GroupMemberType getMemberType() {
            Group.GroupMemberType result = Group.GroupMemberType.valueOf(memberType_);
            return result == null ? Group.GroupMemberType.UNRECOGNIZED : result;
        }

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (profile_ != null) {
                output.writeMessage(1, getProfile());
            }
            if (isMute_ != false) {
                output.writeBool(2, isMute_);
            }
            if (memberType_ != Group.GroupMemberType.GroupMemberGuest.getNumber()) {
                output.writeEnum(3, memberType_);
            }
            unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (profile_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(1, getProfile());
            }
            if (isMute_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(2, isMute_);
            }
            if (memberType_ != Group.GroupMemberType.GroupMemberGuest.getNumber()) {
                size += CodedOutputStream
                        .computeEnumSize(3, memberType_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ApiGroupProfileResponse)) {
                return super.equals(obj);
            }
            ApiGroupProfileResponse other = (ApiGroupProfileResponse) obj;

            boolean result = true;
            result = result && (hasProfile() == other.hasProfile());
            if (hasProfile()) {
                result = result && getProfile()
                        .equals(other.getProfile());
            }
            result = result && (getIsMute()
                    == other.getIsMute());
            result = result && memberType_ == other.memberType_;
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasProfile()) {
                hash = (37 * hash) + PROFILE_FIELD_NUMBER;
                hash = (53 * hash) + getProfile().hashCode();
            }
            hash = (37 * hash) + ISMUTE_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashBoolean(
                    getIsMute());
            hash = (37 * hash) + MEMBERTYPE_FIELD_NUMBER;
            hash = (53 * hash) + memberType_;
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public Parser<ApiGroupProfileResponse> getParserForType() {
            return PARSER;
        }

        public ApiGroupProfileResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public ApiGroupProfileResponse.Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new ApiGroupProfileResponse.Builder() : new ApiGroupProfileResponse.Builder().mergeFrom(this);
        }

        public static final class Builder extends
                GeneratedMessageV3.Builder<ApiGroupProfileResponse.Builder> implements
                ApiGroupProfileResponseOrBuilder {

            private Group.PublicGroupProfile profile_ = null;
            private SingleFieldBuilderV3<
                    Group.PublicGroupProfile, Group.PublicGroupProfile.Builder, Group.PublicGroupProfileOrBuilder> profileBuilder_;
            private boolean isMute_;
            private int memberType_ = 0;

            public static final Descriptors.Descriptor
            getDescriptor() {
                return responseDescriptor;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return responseDescriptor;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return responseFieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                ApiGroupProfileResponse.class, ApiGroupProfileResponse.Builder.class);
            }

            // Construct using com.bralavex.proto.site.ApiGroupProfile.ApiGroupProfileResponse.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                // the profile field builder is only created on demand
                if (ApiGroupProfileResponse.alwaysUseFieldBuilders) {
                }
            }

            public ApiGroupProfileResponse.Builder clear() {
                super.clear();
                if (profileBuilder_ == null) {
                    profile_ = null;
                } else {
                    profile_ = null;
                    profileBuilder_ = null;
                }
                isMute_ = false;

                memberType_ = 0;

                return this;
            }

            public ApiGroupProfileResponse getDefaultInstanceForType() {
                return ApiGroupProfileResponse.getDefaultInstance();
            }

            public ApiGroupProfileResponse build() {
                ApiGroupProfileResponse result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public ApiGroupProfileResponse buildPartial() {
                ApiGroupProfileResponse result = new ApiGroupProfileResponse(this);
                if (profileBuilder_ == null) {
                    result.profile_ = profile_;
                } else {
                    result.profile_ = profileBuilder_.build();
                }
                result.isMute_ = isMute_;
                result.memberType_ = memberType_;
                onBuilt();
                return result;
            }

            public ApiGroupProfileResponse.Builder clone() {
                return super.clone();
            }

            public ApiGroupProfileResponse.Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            public ApiGroupProfileResponse.Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public ApiGroupProfileResponse.Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public ApiGroupProfileResponse.Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public ApiGroupProfileResponse.Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            public ApiGroupProfileResponse.Builder mergeFrom(Message other) {
                if (other instanceof ApiGroupProfileResponse) {
                    return mergeFrom((ApiGroupProfileResponse) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public ApiGroupProfileResponse.Builder mergeFrom(ApiGroupProfileResponse other) {
                if (other == ApiGroupProfileResponse.getDefaultInstance()) return this;
                if (other.hasProfile()) {
                    mergeProfile(other.getProfile());
                }
                if (other.getIsMute() != false) {
                    setIsMute(other.getIsMute());
                }
                if (other.memberType_ != 0) {
                    setMemberTypeValue(other.getMemberTypeValue());
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public ApiGroupProfileResponse.Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                ApiGroupProfileResponse parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ApiGroupProfileResponse) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * <code>.core.PublicGroupProfile profile = 1;</code>
             */
            public boolean hasProfile() {
                return profileBuilder_ != null || profile_ != null;
            }

            /**
             * <code>.core.PublicGroupProfile profile = 1;</code>
             */
            public Group.PublicGroupProfile getProfile() {
                if (profileBuilder_ == null) {
                    return profile_ == null ? Group.PublicGroupProfile.getDefaultInstance() : profile_;
                } else {
                    return profileBuilder_.getMessage();
                }
            }

            /**
             * <code>.core.PublicGroupProfile profile = 1;</code>
             */
            public ApiGroupProfileResponse.Builder setProfile(Group.PublicGroupProfile value) {
                if (profileBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    profile_ = value;
                    onChanged();
                } else {
                    profileBuilder_.setMessage(value);
                }

                return this;
            }

            /**
             * <code>.core.PublicGroupProfile profile = 1;</code>
             */
            public ApiGroupProfileResponse.Builder setProfile(
                    Group.PublicGroupProfile.Builder builderForValue) {
                if (profileBuilder_ == null) {
                    profile_ = builderForValue.build();
                    onChanged();
                } else {
                    profileBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            /**
             * <code>.core.PublicGroupProfile profile = 1;</code>
             */
            public ApiGroupProfileResponse.Builder mergeProfile(Group.PublicGroupProfile value) {
                if (profileBuilder_ == null) {
                    if (profile_ != null) {
                        profile_ =
                                Group.PublicGroupProfile.newBuilder(profile_).mergeFrom(value).buildPartial();
                    } else {
                        profile_ = value;
                    }
                    onChanged();
                } else {
                    profileBuilder_.mergeFrom(value);
                }

                return this;
            }

            /**
             * <code>.core.PublicGroupProfile profile = 1;</code>
             */
            public ApiGroupProfileResponse.Builder clearProfile() {
                if (profileBuilder_ == null) {
                    profile_ = null;
                    onChanged();
                } else {
                    profile_ = null;
                    profileBuilder_ = null;
                }

                return this;
            }

            /**
             * <code>.core.PublicGroupProfile profile = 1;</code>
             */
            public Group.PublicGroupProfile.Builder getProfileBuilder() {

                onChanged();
                return getProfileFieldBuilder().getBuilder();
            }

            /**
             * <code>.core.PublicGroupProfile profile = 1;</code>
             */
            public Group.PublicGroupProfileOrBuilder getProfileOrBuilder() {
                if (profileBuilder_ != null) {
                    return profileBuilder_.getMessageOrBuilder();
                } else {
                    return profile_ == null ?
                            Group.PublicGroupProfile.getDefaultInstance() : profile_;
                }
            }

            /**
             * <code>.core.PublicGroupProfile profile = 1;</code>
             */
            private SingleFieldBuilderV3<
                    Group.PublicGroupProfile, Group.PublicGroupProfile.Builder, Group.PublicGroupProfileOrBuilder>
            getProfileFieldBuilder() {
                if (profileBuilder_ == null) {
                    profileBuilder_ = new SingleFieldBuilderV3<
                            Group.PublicGroupProfile, Group.PublicGroupProfile.Builder, Group.PublicGroupProfileOrBuilder>(
                            getProfile(),
                            getParentForChildren(),
                            isClean());
                    profile_ = null;
                }
                return profileBuilder_;
            }

            /**
             * <code>bool isMute = 2;</code>
             */
            public boolean getIsMute() {
                return isMute_;
            }

            /**
             * <code>bool isMute = 2;</code>
             */
            public ApiGroupProfileResponse.Builder setIsMute(boolean value) {

                isMute_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>bool isMute = 2;</code>
             */
            public ApiGroupProfileResponse.Builder clearIsMute() {

                isMute_ = false;
                onChanged();
                return this;
            }

            /**
             * <code>.core.GroupMemberType memberType = 3;</code>
             */
            public int getMemberTypeValue() {
                return memberType_;
            }

            /**
             * <code>.core.GroupMemberType memberType = 3;</code>
             */
            public ApiGroupProfileResponse.Builder setMemberTypeValue(int value) {
                memberType_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>.core.GroupMemberType memberType = 3;</code>
             */
            public Group.GroupMemberType getMemberType() {
                Group.GroupMemberType result = Group.GroupMemberType.valueOf(memberType_);
                return result == null ? Group.GroupMemberType.UNRECOGNIZED : result;
            }

            /**
             * <code>.core.GroupMemberType memberType = 3;</code>
             */
            public ApiGroupProfileResponse.Builder setMemberType(Group.GroupMemberType value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                memberType_ = value.getNumber();
                onChanged();
                return this;
            }

            /**
             * <code>.core.GroupMemberType memberType = 3;</code>
             */
            public ApiGroupProfileResponse.Builder clearMemberType() {

                memberType_ = 0;
                onChanged();
                return this;
            }

            public final ApiGroupProfileResponse.Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFieldsProto3(unknownFields);
            }

            public final ApiGroupProfileResponse.Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }

    }
}

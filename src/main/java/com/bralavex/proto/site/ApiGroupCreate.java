/*
 * Defines two protobuf messages: a request that holds one string field, groupName (field 1), and a
 * response that holds one optional nested Group.AllGroupProfile message, profile (field 1). Each
 * message is immutable. It is built through its own Builder, and read from bytes by a static
 * PARSER that runs a tag-reading constructor. A shared DEFAULT_INSTANCE serves as the empty value
 * and as the starting point of newBuilder. The outer class's static block must run before any
 * descriptor or reflective access. It builds the file descriptor from embedded serialized data,
 * with Group's file descriptor as a dependency, then takes each message descriptor by index and
 * wraps it in an accessor table.
 */
package com.bralavex.proto.site;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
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

/**
 * Holds both message classes together with the static descriptors and accessor tables they look
 * up. Those statics are assigned only in the static block at the end of this class, so every
 * getDescriptor call depends on that block having run.
 */
public final class ApiGroupCreate {

    /**
     * Read-only view implemented by both the immutable request and its Builder, so code can read
     * groupName from either one without building first.
     */
    public interface ApiGroupCreateRequestOrBuilder extends
            MessageOrBuilder {

        /**
         * <code>string groupName = 1;</code>
         */
        String getGroupName();

        /**
         * <code>string groupName = 1;</code>
         */
        ByteString
        getGroupNameBytes();
    }

    /**
     * Protobuf type {@code site.ApiGroupCreateRequest}
     */
    public static final class ApiGroupCreateRequest extends
            GeneratedMessageV3 implements ApiGroupCreateRequestOrBuilder {
        private static final long serialVersionUID = 0L;

        /**
         * Used by Builder.buildPartial. The base constructor takes the builder's unknown fields,
         * and buildPartial then copies groupName_ onto the new message itself.
         */
        private ApiGroupCreateRequest(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Makes the empty message used for DEFAULT_INSTANCE and as the starting state of the
         * parsing constructor. Setting groupName_ to "" means the getters never meet null.
         */
        private ApiGroupCreateRequest() {
            groupName_ = "";
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Reads tags until tag 0 (end of input) or until parseUnknownFieldProto3 reports that the
         * message ends. Tag 10 is field 1 with wire type 2, length-delimited: (1 << 3) | 2 = 10.
         * If tag 10 occurs twice, the second string overwrites the first, so the last value wins.
         * Any other tag is kept in unknownFields, so writeTo can emit it again unchanged.
         */
        private ApiGroupCreateRequest(
                CodedInputStream input,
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
                            // The default branch comes before case 10 in the source, but switch
                            // matching ignores order. A false result means the tag closed the
                            // message, so the loop stops there rather than reading further.
                            if (!parseUnknownFieldProto3(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            // readStringRequireUtf8 throws InvalidProtocolBufferException on
                            // malformed UTF-8. Bad text in field 1 therefore fails the whole parse
                            // and is never stored.
                            String s = input.readStringRequireUtf8();

                            groupName_ = s;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaching this partly filled message lets the Builder's stream mergeFrom recover
                // and merge whatever fields were read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Plain I/O errors are wrapped so callers see only the protobuf exception type,
                // and the partial message is still attached.
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // This runs on both success and failure, so the partial message handed out with an
                // exception also has its unknown fields set.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Returns the descriptor that the outer static block took at index 0 of the file's message
         * types.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return ApiGroupCreate.requestDescriptor;
        }

        /**
         * ensureFieldAccessorsInitialized binds the accessor table to this class and its Builder
         * on first use. Reflective getField and setField on this message rely on that binding.
         */
        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return ApiGroupCreate.requestAccessorTable
                    .ensureFieldAccessorsInitialized(
                            ApiGroupCreateRequest.class, ApiGroupCreateRequest.Builder.class);
        }

        /**
         * Also mixed into hashCode, so changing the number changes every hash.
         */
        public static final int GROUPNAME_FIELD_NUMBER = 1;
        /**
         * Holds either a String or a ByteString of UTF-8 bytes. Each getter converts on demand and
         * stores the converted form back, and volatile makes the stored form visible to other
         * threads. Example: a parsed message holds a String; a call to getGroupNameBytes replaces
         * it with a ByteString, and a later getGroupName decodes it back.
         */
        private volatile Object groupName_;

        /**
         * <code>string groupName = 1;</code>
         */
        public String getGroupName() {
            // The field is copied into a local first, so the instanceof check and the cast act on
            // the same object even if another thread replaces the field in between.
            Object ref = groupName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                // Storing the decoded String means later calls return it directly without decoding
                // again.
                String s = bs.toStringUtf8();
                groupName_ = s;
                return s;
            }
        }

        /**
         * <code>string groupName = 1;</code>
         */
        public ByteString
        getGroupNameBytes() {
            Object ref = groupName_;
            if (ref instanceof String) {
                // writeTo and getSerializedSize both call getGroupNameBytes, so caching the
                // encoded bytes here saves encoding the string again for each call.
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                groupName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Tri-state cache: -1 means not yet checked, 0 means false, 1 means true. This message has
         * no required fields, and nothing in this class sets 0, so the first call stores 1.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Under proto3 rules the empty default is not written. A request with groupName "" and
            // no unknown fields serializes to zero bytes.
            if (!getGroupNameBytes().isEmpty()) {
                // writeString accepts the raw Object, so it writes either the String form or the
                // cached ByteString form.
                GeneratedMessageV3.writeString(output, 1, groupName_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // memoizedSize starts at -1 in the base class. The cached size stays correct because
            // the message cannot change after it is built.
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (!getGroupNameBytes().isEmpty()) {
                // Example: groupName "abc" takes 1 tag byte, 1 length byte and 3 data bytes, 5
                // bytes in total.
                size += GeneratedMessageV3.computeStringSize(1, groupName_);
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
            // Any other type falls back to the base equality, which compares descriptors and field
            // values reflectively.
            if (!(obj instanceof ApiGroupCreateRequest)) {
                return super.equals(obj);
            }
            ApiGroupCreateRequest other = (ApiGroupCreateRequest) obj;

            boolean result = true;
            // The decoded strings are compared, so two messages are equal when one holds the
            // String form and the other the ByteString form of the same text.
            result = result && getGroupName()
                    .equals(other.getGroupName());
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        @Override
        public int hashCode() {
            // 0 means not yet computed. A hash that really comes out as 0 is therefore recomputed
            // on every call.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // The field number and the value are mixed in even when groupName is empty. The
            // response class below mixes in its field only when it is present.
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + GROUPNAME_FIELD_NUMBER;
            hash = (53 * hash) + getGroupName().hashCode();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Every byte-based parseFrom overload delegates to PARSER, which parses and then checks
         * initialization. Malformed input raises InvalidProtocolBufferException.
         */
        public static ApiGroupCreateRequest parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ApiGroupCreateRequest parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ApiGroupCreateRequest parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ApiGroupCreateRequest parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ApiGroupCreateRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ApiGroupCreateRequest parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * The stream variants go through parseWithIOException, which passes real I/O failures on
         * as IOException instead of a protobuf parse error.
         */
        public static ApiGroupCreateRequest parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static ApiGroupCreateRequest parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * The delimited variants first read a varint length prefix, then parse exactly that many
         * bytes, so several messages can be read one after another from one stream.
         */
        public static ApiGroupCreateRequest parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static ApiGroupCreateRequest parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static ApiGroupCreateRequest parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static ApiGroupCreateRequest parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public ApiGroupCreateRequest.Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Starts from DEFAULT_INSTANCE, whose toBuilder returns a fresh empty Builder without
         * merging anything.
         */
        public static ApiGroupCreateRequest.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static ApiGroupCreateRequest.Builder newBuilder(ApiGroupCreateRequest prototype) {
            // Only a non-empty groupName and the unknown fields of the prototype reach the new
            // builder, because of the merge rules in mergeFrom.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public ApiGroupCreateRequest.Builder toBuilder() {
            // The identity check skips a pointless merge of the empty default.
            return this == DEFAULT_INSTANCE
                    ? new ApiGroupCreateRequest.Builder() : new ApiGroupCreateRequest.Builder().mergeFrom(this);
        }

        /**
         * A builder created with a parent reports its changes through onChanged, which lets an
         * enclosing builder know that this nested value changed.
         */
        @Override
        protected ApiGroupCreateRequest.Builder newBuilderForType(
                BuilderParent parent) {
            ApiGroupCreateRequest.Builder builder = new ApiGroupCreateRequest.Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code site.ApiGroupCreateRequest}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<ApiGroupCreateRequest.Builder> implements ApiGroupCreateRequestOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return ApiGroupCreate.requestDescriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return ApiGroupCreate.requestAccessorTable
                        .ensureFieldAccessorsInitialized(
                                ApiGroupCreateRequest.class, ApiGroupCreateRequest.Builder.class);
            }

            // Construct using com.bralavex.proto.site.ApiGroupCreate.ApiGroupCreateRequest.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            /**
             * super.clear resets the unknown fields, and groupName_ goes back to "", the same
             * state as the default instance.
             */
            @Override
            public ApiGroupCreateRequest.Builder clear() {
                super.clear();
                groupName_ = "";

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return ApiGroupCreate.requestDescriptor;
            }

            @Override
            public ApiGroupCreateRequest getDefaultInstanceForType() {
                return ApiGroupCreateRequest.getDefaultInstance();
            }

            @Override
            public ApiGroupCreateRequest build() {
                // isInitialized on this message always returns true, so build never throws here.
                // It behaves like buildPartial.
                ApiGroupCreateRequest result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public ApiGroupCreateRequest buildPartial() {
                // The groupName_ reference is shared, not copied. Both possible forms are
                // immutable, so later setters on the builder only replace the builder's own
                // reference.
                ApiGroupCreateRequest result = new ApiGroupCreateRequest(this);
                result.groupName_ = groupName_;
                // Marks the builder clean, so its next change notifies its parent again.
                onBuilt();
                return result;
            }

            @Override
            public ApiGroupCreateRequest.Builder clone() {
                return super.clone();
            }

            /**
             * These reflective overrides only narrow the return type to this Builder, so calls can
             * be chained. The work is done in the base class through the accessor table.
             */
            @Override
            public ApiGroupCreateRequest.Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            @Override
            public ApiGroupCreateRequest.Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public ApiGroupCreateRequest.Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public ApiGroupCreateRequest.Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public ApiGroupCreateRequest.Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public ApiGroupCreateRequest.Builder mergeFrom(Message other) {
                // A message of this type takes the typed fast path. Any other Message is merged
                // reflectively, field by field, in the base class.
                if (other instanceof ApiGroupCreateRequest) {
                    return mergeFrom((ApiGroupCreateRequest) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public ApiGroupCreateRequest.Builder mergeFrom(ApiGroupCreateRequest other) {
                // Merging the shared default changes nothing, so the method returns before
                // onChanged is called.
                if (other == ApiGroupCreateRequest.getDefaultInstance()) {
                    return this;
                }
                // An empty string in other never overwrites. Example: this builder holds "a";
                // merging "" leaves "a", and merging "b" gives "b". The raw reference is copied,
                // so the form other holds is kept.
                if (!other.getGroupName().isEmpty()) {
                    groupName_ = other.groupName_;
                    onChanged();
                }
                // Unknown fields from other are merged into this builder's set, not used to
                // replace it.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * The input is parsed into a separate message, which is then merged. If parsing fails,
             * the finally block still merges the unfinished message before the exception reaches
             * the caller. unwrapIOException returns the underlying IOException when the error came
             * from I/O.
             */
            @Override
            public ApiGroupCreateRequest.Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                ApiGroupCreateRequest parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ApiGroupCreateRequest) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Uses the same String-or-ByteString scheme as the message field and starts at "",
             * matching a freshly cleared builder.
             */
            private Object groupName_ = "";

            /**
             * <code>string groupName = 1;</code>
             */
            public String getGroupName() {
                Object ref = groupName_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    groupName_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string groupName = 1;</code>
             */
            public ByteString
            getGroupNameBytes() {
                Object ref = groupName_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    groupName_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string groupName = 1;</code>
             */
            public ApiGroupCreateRequest.Builder setGroupName(
                    String value) {
                // null is rejected. Use clearGroupName to return to the empty default.
                if (value == null) {
                    throw new NullPointerException();
                }

                groupName_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string groupName = 1;</code>
             */
            public ApiGroupCreateRequest.Builder clearGroupName() {

                // Resets to the default instance's value, which is "" because of the no-argument
                // constructor.
                groupName_ = getDefaultInstance().getGroupName();
                onChanged();
                return this;
            }

            /**
             * <code>string groupName = 1;</code>
             */
            public ApiGroupCreateRequest.Builder setGroupNameBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // checkByteStringIsUtf8 throws IllegalArgumentException for invalid UTF-8. Raw
                // bytes stored here can therefore be decoded later by getGroupName on the built
                // message.
                checkByteStringIsUtf8(value);

                groupName_ = value;
                onChanged();
                return this;
            }

            @Override
            public final ApiGroupCreateRequest.Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Uses the proto3 form of the unknown-field setter from the base builder.
                return super.setUnknownFieldsProto3(unknownFields);
            }

            @Override
            public final ApiGroupCreateRequest.Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

        }

        /**
         * The single shared empty request, returned by getDefaultInstance and used as the base of
         * newBuilder.
         */
        private static final ApiGroupCreateRequest DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new ApiGroupCreateRequest();
        }

        public static ApiGroupCreateRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Each parse creates a new message through the parsing constructor. parsePartialFrom skips
         * the initialization check, and the parseFrom methods inherited from AbstractParser add
         * that check.
         */
        private static final Parser<ApiGroupCreateRequest>
                PARSER = new AbstractParser<ApiGroupCreateRequest>() {
            @Override
            public ApiGroupCreateRequest parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new ApiGroupCreateRequest(input, extensionRegistry);
            }
        };

        public static Parser<ApiGroupCreateRequest> parser() {
            return PARSER;
        }

        @Override
        public Parser<ApiGroupCreateRequest> getParserForType() {
            return PARSER;
        }

        @Override
        public ApiGroupCreateRequest getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Read-only view of the response, shared by the message and its Builder. Callers can test
     * presence with hasProfile before reading.
     */
    public interface ApiGroupCreateResponseOrBuilder extends
            MessageOrBuilder {

        /**
         * <code>.core.AllGroupProfile profile = 1;</code>
         */
        boolean hasProfile();

        /**
         * <code>.core.AllGroupProfile profile = 1;</code>
         */
        Group.AllGroupProfile getProfile();

        /**
         * <code>.core.AllGroupProfile profile = 1;</code>
         */
        Group.AllGroupProfileOrBuilder getProfileOrBuilder();
    }

    /**
     * Protobuf type {@code site.ApiGroupCreateResponse}
     */
    public static final class ApiGroupCreateResponse extends
            GeneratedMessageV3 implements ApiGroupCreateResponseOrBuilder {
        private static final long serialVersionUID = 0L;

        private ApiGroupCreateResponse(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Leaves profile_ null, which means the profile is absent. hasProfile and writeTo both
         * rely on that.
         */
        private ApiGroupCreateResponse() {
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Same loop as the request's parsing constructor. Here tag 10 carries a length-delimited
         * nested Group.AllGroupProfile, and unrecognized tags go to unknownFields.
         */
        private ApiGroupCreateResponse(
                CodedInputStream input,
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
                            if (!parseUnknownFieldProto3(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            // If field 1 occurs more than once, the occurrences are merged rather
                            // than replaced. Example: a first copy that sets one profile field and
                            // a second copy that sets another leave both set. On the first
                            // occurrence profile_ is null, so the parsed value is taken as it is.
                            Group.AllGroupProfile.Builder subBuilder = null;
                            if (profile_ != null) {
                                subBuilder = profile_.toBuilder();
                            }
                            profile_ = input.readMessage(Group.AllGroupProfile.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(profile_);
                                profile_ = subBuilder.buildPartial();
                            }

                            break;
                        }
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

        public static final Descriptors.Descriptor
        getDescriptor() {
            return ApiGroupCreate.responseDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return ApiGroupCreate.responseAccessorTable
                    .ensureFieldAccessorsInitialized(
                            ApiGroupCreateResponse.class, ApiGroupCreateResponse.Builder.class);
        }

        public static final int PROFILE_FIELD_NUMBER = 1;
        /**
         * null means absent. hasProfile uses this to tell a missing profile from one that is
         * present but empty.
         */
        private Group.AllGroupProfile profile_;

        /**
         * <code>.core.AllGroupProfile profile = 1;</code>
         */
        public boolean hasProfile() {
            return profile_ != null;
        }

        /**
         * <code>.core.AllGroupProfile profile = 1;</code>
         */
        public Group.AllGroupProfile getProfile() {
            // Returns the empty default instead of null, so callers can read nested fields without
            // checking presence first.
            return profile_ == null ? Group.AllGroupProfile.getDefaultInstance() : profile_;
        }

        /**
         * <code>.core.AllGroupProfile profile = 1;</code>
         */
        public Group.AllGroupProfileOrBuilder getProfileOrBuilder() {
            return getProfile();
        }

        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Presence depends only on null, so a present but empty profile is still written: one
            // tag byte and a zero length byte.
            if (profile_ != null) {
                output.writeMessage(1, getProfile());
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (profile_ != null) {
                // computeMessageSize counts the tag, the varint length prefix and the nested
                // message's own size.
                size += CodedOutputStream
                        .computeMessageSize(1, getProfile());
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
            if (!(obj instanceof ApiGroupCreateResponse)) {
                return super.equals(obj);
            }
            ApiGroupCreateResponse other = (ApiGroupCreateResponse) obj;

            boolean result = true;
            // Presence is compared first. Two absent profiles are equal, while an absent one and a
            // present empty one are not.
            result = result && (hasProfile() == other.hasProfile());
            if (hasProfile()) {
                result = result && getProfile()
                        .equals(other.getProfile());
            }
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
            // The profile affects the hash only when it is present, matching the presence rule in
            // equals.
            if (hasProfile()) {
                hash = (37 * hash) + PROFILE_FIELD_NUMBER;
                hash = (53 * hash) + getProfile().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static ApiGroupCreateResponse parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ApiGroupCreateResponse parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ApiGroupCreateResponse parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ApiGroupCreateResponse parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ApiGroupCreateResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ApiGroupCreateResponse parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ApiGroupCreateResponse parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static ApiGroupCreateResponse parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static ApiGroupCreateResponse parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static ApiGroupCreateResponse parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static ApiGroupCreateResponse parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static ApiGroupCreateResponse parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public ApiGroupCreateResponse.Builder newBuilderForType() {
            return newBuilder();
        }

        public static ApiGroupCreateResponse.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static ApiGroupCreateResponse.Builder newBuilder(ApiGroupCreateResponse prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public ApiGroupCreateResponse.Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new ApiGroupCreateResponse.Builder() : new ApiGroupCreateResponse.Builder().mergeFrom(this);
        }

        @Override
        protected ApiGroupCreateResponse.Builder newBuilderForType(
                BuilderParent parent) {
            ApiGroupCreateResponse.Builder builder = new ApiGroupCreateResponse.Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code site.ApiGroupCreateResponse}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<ApiGroupCreateResponse.Builder> implements ApiGroupCreateResponseOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return ApiGroupCreate.responseDescriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return ApiGroupCreate.responseAccessorTable
                        .ensureFieldAccessorsInitialized(
                                ApiGroupCreateResponse.class, ApiGroupCreateResponse.Builder.class);
            }

            // Construct using com.bralavex.proto.site.ApiGroupCreate.ApiGroupCreateResponse.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            /**
             * Drops both the plain value and any nested field builder, so hasProfile becomes
             * false.
             */
            @Override
            public ApiGroupCreateResponse.Builder clear() {
                super.clear();
                if (profileBuilder_ == null) {
                    profile_ = null;
                } else {
                    profile_ = null;
                    profileBuilder_ = null;
                }
                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return ApiGroupCreate.responseDescriptor;
            }

            @Override
            public ApiGroupCreateResponse getDefaultInstanceForType() {
                return ApiGroupCreateResponse.getDefaultInstance();
            }

            @Override
            public ApiGroupCreateResponse build() {
                ApiGroupCreateResponse result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public ApiGroupCreateResponse buildPartial() {
                ApiGroupCreateResponse result = new ApiGroupCreateResponse(this);
                // If a nested builder exists, its current state is built into a new profile now.
                // Otherwise the immutable profile reference is shared.
                if (profileBuilder_ == null) {
                    result.profile_ = profile_;
                } else {
                    result.profile_ = profileBuilder_.build();
                }
                onBuilt();
                return result;
            }

            @Override
            public ApiGroupCreateResponse.Builder clone() {
                return super.clone();
            }

            @Override
            public ApiGroupCreateResponse.Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            @Override
            public ApiGroupCreateResponse.Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public ApiGroupCreateResponse.Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public ApiGroupCreateResponse.Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public ApiGroupCreateResponse.Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public ApiGroupCreateResponse.Builder mergeFrom(Message other) {
                if (other instanceof ApiGroupCreateResponse) {
                    return mergeFrom((ApiGroupCreateResponse) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Same early exit for the shared default as the request builder. A present profile is
             * merged field by field through mergeProfile, not substituted.
             */
            public ApiGroupCreateResponse.Builder mergeFrom(ApiGroupCreateResponse other) {
                if (other == ApiGroupCreateResponse.getDefaultInstance()) {
                    return this;
                }
                if (other.hasProfile()) {
                    mergeProfile(other.getProfile());
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses into a separate response, and even on failure merges the unfinished part
             * before rethrowing, like the request builder.
             */
            @Override
            public ApiGroupCreateResponse.Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                ApiGroupCreateResponse parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ApiGroupCreateResponse) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * The profile lives in one form at a time: profile_ while no nested builder exists, or
             * profileBuilder_ once getProfileFieldBuilder has run. That method moves the value
             * into the nested builder and sets profile_ to null, so each accessor branches on
             * profileBuilder_.
             */
            private Group.AllGroupProfile profile_ = null;
            private SingleFieldBuilderV3<
                    Group.AllGroupProfile, Group.AllGroupProfile.Builder, Group.AllGroupProfileOrBuilder> profileBuilder_;

            /**
             * <code>.core.AllGroupProfile profile = 1;</code>
             */
            public boolean hasProfile() {
                // True if either form exists. Once getProfileBuilder has been called, this stays
                // true even if nothing was set through it.
                return profileBuilder_ != null || profile_ != null;
            }

            /**
             * <code>.core.AllGroupProfile profile = 1;</code>
             */
            public Group.AllGroupProfile getProfile() {
                // Like the message's getter, this returns the empty default rather than null when
                // nothing is set.
                if (profileBuilder_ == null) {
                    return profile_ == null ? Group.AllGroupProfile.getDefaultInstance() : profile_;
                } else {
                    return profileBuilder_.getMessage();
                }
            }

            /**
             * <code>.core.AllGroupProfile profile = 1;</code>
             */
            public ApiGroupCreateResponse.Builder setProfile(Group.AllGroupProfile value) {
                // On the plain path null throws NullPointerException, and the value replaces any
                // earlier profile instead of merging with it.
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
             * <code>.core.AllGroupProfile profile = 1;</code>
             */
            public ApiGroupCreateResponse.Builder setProfile(
                    Group.AllGroupProfile.Builder builderForValue) {
                // builderForValue is built at once, so later changes to that builder do not reach
                // this response.
                if (profileBuilder_ == null) {
                    profile_ = builderForValue.build();
                    onChanged();
                } else {
                    profileBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            /**
             * <code>.core.AllGroupProfile profile = 1;</code>
             */
            public ApiGroupCreateResponse.Builder mergeProfile(Group.AllGroupProfile value) {
                // If a profile already exists, the two are merged field by field into a new
                // immutable profile. Otherwise value is taken as it is. Example: the existing
                // profile sets one field and value sets another; the result keeps both.
                if (profileBuilder_ == null) {
                    if (profile_ != null) {
                        profile_ =
                                Group.AllGroupProfile.newBuilder(profile_).mergeFrom(value).buildPartial();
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
             * <code>.core.AllGroupProfile profile = 1;</code>
             */
            public ApiGroupCreateResponse.Builder clearProfile() {
                // Removes the profile in both forms, so getProfile returns the empty default and
                // hasProfile returns false.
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
             * <code>.core.AllGroupProfile profile = 1;</code>
             */
            public Group.AllGroupProfile.Builder getProfileBuilder() {

                // onChanged comes first because the caller is about to change the profile through
                // the returned builder. Asking for the builder also makes the profile count as
                // present.
                onChanged();
                return getProfileFieldBuilder().getBuilder();
            }

            /**
             * <code>.core.AllGroupProfile profile = 1;</code>
             */
            public Group.AllGroupProfileOrBuilder getProfileOrBuilder() {
                // Reads without creating a nested builder, so read-only calls never switch the
                // field into builder form.
                if (profileBuilder_ != null) {
                    return profileBuilder_.getMessageOrBuilder();
                } else {
                    return profile_ == null ?
                            Group.AllGroupProfile.getDefaultInstance() : profile_;
                }
            }

            /**
             * <code>.core.AllGroupProfile profile = 1;</code>
             */
            private SingleFieldBuilderV3<
                    Group.AllGroupProfile, Group.AllGroupProfile.Builder, Group.AllGroupProfileOrBuilder>
            getProfileFieldBuilder() {
                // The nested builder is created lazily, seeded with the current profile or the
                // empty default. This builder is its parent, so changes made through it mark this
                // builder dirty. Setting profile_ to null afterwards keeps the nested builder as
                // the only live form.
                if (profileBuilder_ == null) {
                    profileBuilder_ = new SingleFieldBuilderV3<
                            Group.AllGroupProfile, Group.AllGroupProfile.Builder, Group.AllGroupProfileOrBuilder>(
                            getProfile(),
                            getParentForChildren(),
                            isClean());
                    profile_ = null;
                }
                return profileBuilder_;
            }

            @Override
            public final ApiGroupCreateResponse.Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFieldsProto3(unknownFields);
            }

            @Override
            public final ApiGroupCreateResponse.Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

        }

        private static final ApiGroupCreateResponse DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new ApiGroupCreateResponse();
        }

        /**
         * Shared empty response, with the profile absent.
         */
        public static ApiGroupCreateResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * As with the request, each parse creates a new response through the parsing constructor,
         * and the inherited parseFrom methods add the initialization check.
         */
        private static final Parser<ApiGroupCreateResponse>
                PARSER = new AbstractParser<ApiGroupCreateResponse>() {
            @Override
            public ApiGroupCreateResponse parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new ApiGroupCreateResponse(input, extensionRegistry);
            }
        };

        public static Parser<ApiGroupCreateResponse> parser() {
            return PARSER;
        }

        @Override
        public Parser<ApiGroupCreateResponse> getParserForType() {
            return PARSER;
        }

        @Override
        public ApiGroupCreateResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Assigned once in the static block. requestDescriptor is index 0 and responseDescriptor is
     * index 1 of the file's message types, so these must match the order in the embedded
     * descriptor data.
     */
    private static final Descriptors.Descriptor
            requestDescriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable
            requestAccessorTable;
    private static final Descriptors.Descriptor
            responseDescriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable
            responseAccessorTable;

    /**
     * Returns the root descriptor stored by the assigner callback during the static block. It is
     * null until that block has run.
     */
    public static Descriptors.FileDescriptor
    getFileDescriptor() {
        return fileDescriptor;
    }

    private static Descriptors.FileDescriptor
            fileDescriptor;

    static {
        // Serialized file descriptor, split into string chunks. Descriptors parses it when the
        // file descriptor is built below.
        String[] descriptorData = {
                "\n\033site/api_group_create.proto\022\004site\032\020co" +
                        "re/group.proto\"*\n\025ApiGroupCreateRequest\022" +
                        "\021\n\tgroupName\030\001 \001(\t\"@\n\026ApiGroupCreateResp" +
                        "onse\022&\n\007profile\030\001 \001(\0132\025.core.AllGroupPro" +
                        "fileBX\n\023com.zaly.proto.siteZ/github.com/" +
                        "acmecorp/acme-msg-backend/proto/site\312\002\017Z" +
                        "aly\\Proto\\Siteb\006proto3"
        };
        // The callback stores the built root descriptor, and returning null tells the library that
        // no extension registry has to be populated.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        fileDescriptor = root;
                        return null;
                    }
                };
        // Group's file descriptor is passed as a dependency so the response's nested profile field
        // can resolve its message type.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                                Group.getFileDescriptor(),
                        }, assigner);
        requestDescriptor =
                getFileDescriptor().getMessageTypes().get(0);
        // The name "GroupName" is used to find getGroupName, setGroupName and related accessors by
        // reflection, once ensureFieldAccessorsInitialized binds the table to its classes.
        requestAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                requestDescriptor,
                new String[]{"GroupName",});
        responseDescriptor =
                getFileDescriptor().getMessageTypes().get(1);
        // "Profile" is resolved the same way, to hasProfile, getProfile, setProfile and their
        // builder counterparts.
        responseAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                responseDescriptor,
                new String[]{"Profile",});
        // Calling Group again makes sure that Group's class and descriptors are fully initialized
        // once this block finishes.
        Group.getFileDescriptor();
    }

}

/*
 * Defines the platform package's push messages on top of protobuf's GeneratedMessageV3 runtime:
 * PushHeader carries five strings, PushBody carries room, sender, message-type and content fields
 * plus a repeated list of device ids, and Payload carries a typed entry with strings, an int badge
 * and a string-to-string map. Each message is immutable once built. A nested Builder collects
 * values, buildPartial hands its field references to a new instance, and a static PARSER reads
 * wire bytes through a private stream constructor. String fields are stored as Object so each can
 * hold either a String or a UTF-8 ByteString, converting lazily on access. The static initializer
 * at the bottom builds the file descriptor and fills the shared descriptor and accessor-table
 * fields that every getDescriptor and reflection call reads.
 */
package com.bralavex.proto.platform;

import com.google.protobuf.AbstractMessageLite;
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
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.MapField;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.WireFormat;
import com.bralavex.proto.core.MessageOuterClass;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;

/**
 * Acts only as a container: the nested messages, builders and enums share its static descriptor
 * fields, which its static initializer fills before any of them can be described or reflected on.
 */
public final class Common {
    public static Descriptors.FileDescriptor getFileDescriptor() {
        // Returns the descriptor stored by the assigner callback in the static initializer;
        // because that initializer runs when Common is first touched, outside callers find it
        // already set.
        return fileDescriptor;
    }

    /**
     * Not final because it is written from inside the anonymous assigner in the static
     * initializer, and Java does not let an inner class assign a final static field; it is null
     * until that callback runs.
     */
    private static Descriptors.FileDescriptor fileDescriptor;
    /**
     * Message descriptors and their reflection accessor tables, filled by the static initializer
     * in file order: PushHeader is message type 0, PushBody 1 and Payload 2. Every getDescriptor
     * and internalGetFieldAccessorTable below reads these fields.
     */
    private static final Descriptors.Descriptor pushHeaderDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable pushHeaderFieldAccessors;
    private static final Descriptors.Descriptor pushBodyDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable pushBodyFieldAccessors;
    private static final Descriptors.Descriptor payloadDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable payloadFieldAccessors;
    /**
     * Describes the key/value entry type behind Payload's extra map, which is nested type 0 of
     * Payload; ExtraDefaultEntryHolder needs it to create the default map entry.
     */
    private static final Descriptors.Descriptor payloadExtraEntryDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable payloadExtraEntryFieldAccessors;

    /**
     * Read-only view shared by PushHeader and its Builder, so code that only reads fields can
     * accept either a finished message or one still being built. Each string field has a String
     * getter and a ByteString getter returning its UTF-8 bytes.
     */
    public interface PushHeaderOrBuilder
        extends MessageOrBuilder {

        String getSiteAddress();
        ByteString
        getSiteAddressBytes();

        String getSiteName();
        ByteString
        getSiteNameBytes();

        String getSitePubkPemId();
        ByteString
        getSitePubkPemIdBytes();

        String getTimestampSeconds();
        ByteString
        getTimestampSecondsBytes();

        String getSignTimestamp();
        ByteString
        getSignTimestampBytes();
    }
    
    /**
     * Immutable message with five proto3 string fields numbered 1 to 5. Instances come from the
     * Builder, from PARSER reading wire bytes, or are the shared all-empty DEFAULT_INSTANCE; once
     * a build or parse finishes, fields change only through the String/ByteString caching inside
     * the getters.
     */
    public static final class PushHeader extends
                                              GeneratedMessageV3
            implements PushHeaderOrBuilder {
        /**
         * Fixed version id for Java serialization of the message.
         */
        private static final long serialVersionUID = 0;

        /**
         * Used by buildPartial: the superclass constructor takes over the builder's unknown
         * fields, and buildPartial then copies each declared field into the new instance.
         */
        private PushHeader(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }
        private PushHeader() {
            // Proto3 string fields have no presence, so the empty string stands for unset; writeTo
            // skips empty fields and mergeFrom ignores them. Both DEFAULT_INSTANCE and the parsing
            // constructor start from this state.
            siteAddress_ = "";
            siteName_ = "";
            sitePubkPemId_ = "";
            timestampSeconds_ = "";
            signTimestamp_ = "";
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            // Holds tags the parser did not recognise so writeTo can emit them again; for example
            // a field 6 sent by a peer with a larger schema survives a parse-and-reserialize round
            // trip.
            return unknownFields;
        }
        private PushHeader(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Starts every field at the empty default, so fields missing from the input stay empty
            // instead of null.
            this();
            // Collects every tag not handled by the switch; it is built into the message in the
            // finally block, so even a failed parse keeps what it saw.
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                // Each pass reads one tag; a tag encodes (field number << 3) | wire type. The loop
                // ends at tag 0, which readTag returns at end of input, or when
                // parseUnknownFieldProto3 reports an end-group tag.
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Any tag without a case lands here, including a known field number
                            // sent with an unexpected wire type, and is stored in unknownFields
                            // rather than rejected; a false result means an end-group tag was
                            // read.
                            if (!parseUnknownFieldProto3(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is (1 << 3) | 2, field 1 as a length-delimited value.
                        // readStringRequireUtf8 fails the whole parse on invalid UTF-8, and if
                        // field 1 appears twice the later value overwrites the earlier one.
                        case 10: {
                            String s = input.readStringRequireUtf8();

                            siteAddress_ = s;
                            break;
                        }
                        // Tag 18 is (2 << 3) | 2, field 2 length-delimited; like every string case
                        // here it keeps only the last occurrence.
                        case 18: {
                            String s = input.readStringRequireUtf8();

                            siteName_ = s;
                            break;
                        }
                        // Tag 26 is (3 << 3) | 2 for field 3.
                        case 26: {
                            String s = input.readStringRequireUtf8();

                            sitePubkPemId_ = s;
                            break;
                        }
                        // Tag 34 is (4 << 3) | 2 for field 4; the value is kept as text with no
                        // numeric parsing.
                        case 34: {
                            String s = input.readStringRequireUtf8();

                            timestampSeconds_ = s;
                            break;
                        }
                        // Tag 42 is (5 << 3) | 2 for field 5, the highest field number this
                        // message handles.
                        case 42: {
                            String s = input.readStringRequireUtf8();

                            signTimestamp_ = s;
                            break;
                        }
                    }
                }
            }  catch (InvalidProtocolBufferException e) {
                // Attaches this partly filled message to the exception, so Builder.mergeFrom can
                // still merge the fields read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Other I/O failures are wrapped so every parse error leaves as
                // InvalidProtocolBufferException carrying the same partial message.
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and failure alike, so a partial message handed out with an
                // exception still has the unknown fields gathered up to the failure.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        public static final Descriptors.Descriptor
        getDescriptor() {
            // The field read here belongs to Common, so the first call initializes Common, whose
            // static block sets it.
            return pushHeaderDescriptor;
        }

        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Binds the accessor names listed in the static initializer to the getters and setters
            // of PushHeader and Builder on first use; reflective calls such as getField and
            // setField depend on this, so renaming a getter without changing its listed name
            // breaks them at run time.
            return pushHeaderFieldAccessors.ensureFieldAccessorsInitialized(
                    PushHeader.class, Builder.class);
        }

        /**
         * Field-number constants match the numbers in the parse switch tags and are mixed into
         * hashCode.
         */
        public static final int SITEADDRESS_FIELD_NUMBER = 1;
        /**
         * Holds either a String or a ByteString of UTF-8 bytes; the two getters below swap it to
         * whichever form was asked for last. volatile makes a conversion cached by one thread
         * visible to others, and both forms hold the same text, so racing conversions only repeat
         * work.
         */
        private volatile Object siteAddress_;
        /**
         * <code>string siteAddress = 1;</code>
         */
        public String getSiteAddress() {
            // Returns the String directly when already decoded; otherwise decodes the bytes once
            // and caches the String, so repeated reads cost one conversion. After parsing the
            // field already holds a String.
            Object ref = siteAddress_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                siteAddress_ = s;
                return s;
            }
        }
        /**
         * <code>string siteAddress = 1;</code>
         */
        public ByteString
        getSiteAddressBytes() {
            // Encodes to UTF-8 and caches the ByteString in place of the String. writeTo and
            // getSerializedSize call this, so after serialization the field holds bytes and the
            // next getSiteAddress decodes again. Example: "ab" becomes a 2-byte ByteString.
            Object ref = siteAddress_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                siteAddress_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int SITENAME_FIELD_NUMBER = 2;
        /**
         * Same String-or-ByteString storage as siteAddress_; which form it holds depends on which
         * getter ran last.
         */
        private volatile Object siteName_;
        /**
         * <code>string siteName = 2;</code>
         */
        public String getSiteName() {
            // Reaches the decode branch when the builder stored bytes through setSiteNameBytes and
            // buildPartial passed that ByteString on, or after getSiteNameBytes cached bytes.
            Object ref = siteName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                siteName_ = s;
                return s;
            }
        }
        /**
         * <code>string siteName = 2;</code>
         */
        public ByteString
        getSiteNameBytes() {
            // Returns the bytes that writeTo measures and writes; a two-byte UTF-8 character such
            // as é gives a 2-byte ByteString while the String has length 1.
            Object ref = siteName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                siteName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int SITEPUBKPEMID_FIELD_NUMBER = 3;
        /**
         * Stored as plain text like the other fields; nothing here checks any structure inside the
         * value.
         */
        private volatile Object sitePubkPemId_;
        /**
         * <code>string sitePubkPemId = 3;</code>
         */
        public String getSitePubkPemId() {
            // Decode-and-cache as for siteAddress_.
            Object ref = sitePubkPemId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                sitePubkPemId_ = s;
                return s;
            }
        }
        /**
         * <code>string sitePubkPemId = 3;</code>
         */
        public ByteString
        getSitePubkPemIdBytes() {
            // Encode-and-cache; isEmpty on this result is how writeTo decides whether field 3 goes
            // on the wire.
            Object ref = sitePubkPemId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                sitePubkPemId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int TIMESTAMPSECONDS_FIELD_NUMBER = 4;
        /**
         * Kept as a string in memory and on the wire, so callers must parse any number themselves;
         * an empty string means unset.
         */
        private volatile Object timestampSeconds_;
        /**
         * <code>string timestampSeconds = 4;</code>
         */
        public String getTimestampSeconds() {
            // Decode-and-cache; the returned text is exactly what was parsed or set, with no
            // trimming.
            Object ref = timestampSeconds_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                timestampSeconds_ = s;
                return s;
            }
        }
        /**
         * <code>string timestampSeconds = 4;</code>
         */
        public ByteString
        getTimestampSecondsBytes() {
            // Encode-and-cache used when writing field 4.
            Object ref = timestampSeconds_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                timestampSeconds_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int SIGNTIMESTAMP_FIELD_NUMBER = 5;
        /**
         * Also a string field; as with field 4, any timestamp format is the caller's concern.
         */
        private volatile Object signTimestamp_;
        /**
         * <code>string signTimestamp = 5;</code>
         */
        public String getSignTimestamp() {
            // Decode-and-cache for field 5.
            Object ref = signTimestamp_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                signTimestamp_ = s;
                return s;
            }
        }
        /**
         * <code>string signTimestamp = 5;</code>
         */
        public ByteString
        getSignTimestampBytes() {
            // Encode-and-cache used when writing field 5.
            Object ref = signTimestamp_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                signTimestamp_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Cache of the required-field check: -1 not yet computed, 1 initialized, 0 not. The
         * message declares no required fields, so the first call stores 1 and every later call
         * returns true.
         */
        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // Proto3 omits empty strings, so a field set to "" cannot be told apart on the wire
            // from one never set. Calling the bytes getter first both tests emptiness and caches
            // the UTF-8 form, so writeString writes the cached ByteString without encoding again.
            // Fields go out in number order 1 to 5.
            if (!getSiteAddressBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, siteAddress_);
            }
            if (!getSiteNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, siteName_);
            }
            if (!getSitePubkPemIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, sitePubkPemId_);
            }
            if (!getTimestampSecondsBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 4, timestampSeconds_);
            }
            if (!getSignTimestampBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 5, signTimestamp_);
            }
            // Unknown fields go last, after every known field, so a round trip keeps them though
            // their position relative to known fields may change.
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // Cached size, -1 until computed; caching holds because the message cannot change
            // after it is built.
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (!getSiteAddressBytes().isEmpty()) {
                // computeStringSize counts tag, length prefix and data. Example: siteAddress "abc"
                // costs 1 tag byte + 1 length byte + 3 data bytes = 5.
                size += GeneratedMessageV3.computeStringSize(1, siteAddress_);
            }
            if (!getSiteNameBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, siteName_);
            }
            if (!getSitePubkPemIdBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(3, sitePubkPemId_);
            }
            if (!getTimestampSecondsBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(4, timestampSeconds_);
            }
            if (!getSignTimestampBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(5, signTimestamp_);
            }
            // Adds the unknown fields' own size so the total matches exactly what writeTo emits.
            size += unknownFields.getSerializedSize();
            // Stored so later calls return at the check above without walking the fields.
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            // Identity short-cut; also covers comparing DEFAULT_INSTANCE with itself.
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof PushHeader)) {
                // An object of another class falls back to the superclass comparison instead of
                // returning false outright.
                return super.equals(obj);
            }
            PushHeader other = (PushHeader) obj;

            boolean result = true;
            // Compares decoded Strings, so two messages with the same text are equal even when one
            // holds a String and the other a ByteString internally.
            result = result && getSiteAddress()
                    .equals(other.getSiteAddress());
            result = result && getSiteName()
                    .equals(other.getSiteName());
            result = result && getSitePubkPemId()
                    .equals(other.getSitePubkPemId());
            result = result && getTimestampSeconds()
                    .equals(other.getTimestampSeconds());
            result = result && getSignTimestamp()
                    .equals(other.getSignTimestamp());
            // Unknown fields count as well: two messages with identical known fields but different
            // unrecognised tags are not equal.
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        @Override
        public int hashCode() {
            // memoizedHashCode is 0 until first computed; a hash that happens to be 0 is simply
            // recomputed on each call.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Starts at 41, mixes in the descriptor by 19, then for each field the field number by
            // 37 and the value hash by 53, and finally the unknown fields by 29. int overflow
            // wraps silently. Because values are hashed as decoded Strings, messages that equals
            // treats as equal hash alike.
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + SITEADDRESS_FIELD_NUMBER;
            hash = (53 * hash) + getSiteAddress().hashCode();
            hash = (37 * hash) + SITENAME_FIELD_NUMBER;
            hash = (53 * hash) + getSiteName().hashCode();
            hash = (37 * hash) + SITEPUBKPEMID_FIELD_NUMBER;
            hash = (53 * hash) + getSitePubkPemId().hashCode();
            hash = (37 * hash) + TIMESTAMPSECONDS_FIELD_NUMBER;
            hash = (53 * hash) + getTimestampSeconds().hashCode();
            hash = (37 * hash) + SIGNTIMESTAMP_FIELD_NUMBER;
            hash = (53 * hash) + getSignTimestamp().hashCode();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static PushHeader parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            // Parses a whole buffer through PARSER; the library's initialization check always
            // passes because isInitialized is always true here.
            return PARSER.parseFrom(data);
        }
        public static PushHeader parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // The registry goes on to the parsing constructor, where only the unknown-field path
            // receives it.
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static PushHeader parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            // Same for ByteString input; malformed bytes or invalid UTF-8 raise
            // InvalidProtocolBufferException.
            return PARSER.parseFrom(data);
        }
        public static PushHeader parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static PushHeader parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            // The array must hold exactly one message, because parsing runs to the end of the
            // data.
            return PARSER.parseFrom(data);
        }
        public static PushHeader parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static PushHeader parseFrom(InputStream input)
                throws java.io.IOException {
            // Stream forms go through parseWithIOException, which reports an underlying stream
            // failure as the original IOException instead of the protobuf wrapper.
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }
        public static PushHeader parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }
        public static PushHeader parseDelimitedFrom(InputStream input)
                throws java.io.IOException {
            // Reads a varint length prefix and then only that many bytes, so several messages
            // written one after another with writeDelimitedTo can be read back from a single
            // stream.
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }
        public static PushHeader parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }
        public static PushHeader parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            // Reads from the stream's current position up to its end or current limit.
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }
        public static PushHeader parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Both factories start from DEFAULT_INSTANCE.toBuilder(), which yields a fresh, empty
         * Builder.
         */
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(PushHeader prototype) {
            // Copies the prototype's non-empty fields into a fresh builder; empty fields are
            // already empty there, so the copy is complete.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() {
            // The default instance needs no merge because all its fields already match a new
            // Builder.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            // A builder with a parent reports its changes to that parent through onChanged, which
            // lets an enclosing builder learn that this message was edited.
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code platform.PushHeader}
         */
        public static final class Builder extends
                                                  GeneratedMessageV3.Builder<Builder>
                implements PushHeaderOrBuilder {

            public static final Descriptors.Descriptor
            getDescriptor() {
                // The builder reads the same static descriptor as the message.
                return pushHeaderDescriptor;
            }

            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                // Must name the same accessor table as the message so reflective setField calls
                // reach this builder's setters.
                return pushHeaderFieldAccessors.ensureFieldAccessorsInitialized(
                        PushHeader.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                if (PushHeader.alwaysUseFieldBuilders) {
                }
            }
            public Builder clear() {
                // super.clear resets the unknown fields; each declared field then goes back to "",
                // so a cleared builder builds a message equal to DEFAULT_INSTANCE.
                super.clear();
                siteAddress_ = "";

                siteName_ = "";

                sitePubkPemId_ = "";

                timestampSeconds_ = "";

                signTimestamp_ = "";

                return this;
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return pushHeaderDescriptor;
            }

            public PushHeader getDefaultInstanceForType() {
                // Returns the shared all-empty instance that toBuilder and mergeFrom compare
                // against by identity.
                return PushHeader.getDefaultInstance();
            }

            public PushHeader build() {
                // With no required fields this check never fails, so build and buildPartial
                // produce equal results.
                PushHeader result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public PushHeader buildPartial() {
                // Copies the field references as they stand, String or ByteString; both are
                // immutable, so sharing them with the message is sound and later setter calls only
                // replace the builder's own reference.
                PushHeader result = new PushHeader(this);
                result.siteAddress_ = siteAddress_;
                result.siteName_ = siteName_;
                result.sitePubkPemId_ = sitePubkPemId_;
                result.timestampSeconds_ = timestampSeconds_;
                result.signTimestamp_ = signTimestamp_;
                // onBuilt marks the builder clean, so the next change is reported to any parent
                // again through onChanged.
                onBuilt();
                return result;
            }

            public Builder clone() {
                return super.clone();
            }
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                // The reflective setters here only narrow the return type to Builder; the
                // superclass does the work using the accessor table.
                return super.setField(field, value);
            }
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }
            public Builder mergeFrom(Message other) {
                // Takes the typed path for another PushHeader; any other message type is merged
                // reflectively by the superclass.
                if (other instanceof PushHeader) {
                    return mergeFrom((PushHeader)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(PushHeader other) {
                // Merging the default instance changes nothing, so it returns without calling
                // onChanged.
                if (other == PushHeader.getDefaultInstance()) return this;
                // Only non-empty values overwrite: builder siteAddress "x" merged with other ""
                // stays "x", merged with other "y" becomes "y". The raw field object is copied, so
                // a ByteString form stays bytes without another encoding.
                if (!other.getSiteAddress().isEmpty()) {
                    siteAddress_ = other.siteAddress_;
                    onChanged();
                }
                if (!other.getSiteName().isEmpty()) {
                    siteName_ = other.siteName_;
                    onChanged();
                }
                if (!other.getSitePubkPemId().isEmpty()) {
                    sitePubkPemId_ = other.sitePubkPemId_;
                    onChanged();
                }
                if (!other.getTimestampSeconds().isEmpty()) {
                    timestampSeconds_ = other.timestampSeconds_;
                    onChanged();
                }
                if (!other.getSignTimestamp().isEmpty()) {
                    signTimestamp_ = other.signTimestamp_;
                    onChanged();
                }
                // The other message's unknown fields are merged into this builder's, and one final
                // onChanged covers the whole merge.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                // No required fields, so a builder is always ready to build.
                return true;
            }

            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                PushHeader parsedMessage = null;
                try {
                    // Parses a complete separate message first and merges it afterwards, so a
                    // successful parse changes the builder in one step.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On a parse error the partly read message is kept and merged in the finally
                    // block before the error propagates, so the builder ends up holding every
                    // field read before the failure.
                    parsedMessage = (PushHeader) e.getUnfinishedMessage();
                    // Rethrows the underlying IOException when the protobuf error only wraps one;
                    // otherwise the protobuf error itself.
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Builder copy of field 1 with the same String-or-ByteString storage as the message;
             * unlike the message field it is not volatile.
             */
            private Object siteAddress_ = "";
            /**
             * <code>string siteAddress = 1;</code>
             */
            public String getSiteAddress() {
                // Same decode-and-cache as the message getter, with the type test inverted.
                Object ref = siteAddress_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    siteAddress_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>string siteAddress = 1;</code>
             */
            public ByteString
            getSiteAddressBytes() {
                // Encode-and-cache; buildPartial then hands this ByteString form to the message.
                Object ref = siteAddress_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    siteAddress_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>string siteAddress = 1;</code>
             */
            public Builder setSiteAddress(
                    String value) {
                // Null is rejected because every getter casts the field without a null check; a
                // stored null would make later reads and writeTo throw.
                if (value == null) {
                    throw new NullPointerException();
                }

                siteAddress_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>string siteAddress = 1;</code>
             */
            public Builder clearSiteAddress() {

                // Resets to the default instance's value, the empty string.
                siteAddress_ = getDefaultInstance().getSiteAddress();
                onChanged();
                return this;
            }
            /**
             * <code>string siteAddress = 1;</code>
             */
            public Builder setSiteAddressBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Rejects bytes that are not valid UTF-8 by throwing, so the field never holds
                // bytes that readStringRequireUtf8 would refuse when parsed back; on failure the
                // old value stays.
                checkByteStringIsUtf8(value);

                siteAddress_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder copy of field 2, starting empty.
             */
            private Object siteName_ = "";
            /**
             * <code>string siteName = 2;</code>
             */
            public String getSiteName() {
                // The cached String replaces bytes stored by setSiteNameBytes, so the next read is
                // a plain return.
                Object ref = siteName_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    siteName_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>string siteName = 2;</code>
             */
            public ByteString
            getSiteNameBytes() {
                // Encode-and-cache for field 2.
                Object ref = siteName_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    siteName_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>string siteName = 2;</code>
             */
            public Builder setSiteName(
                    String value) {
                // The empty string is accepted and means the field is left out on the wire.
                if (value == null) {
                    throw new NullPointerException();
                }

                siteName_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>string siteName = 2;</code>
             */
            public Builder clearSiteName() {

                // Restores "" from the default instance.
                siteName_ = getDefaultInstance().getSiteName();
                onChanged();
                return this;
            }
            /**
             * <code>string siteName = 2;</code>
             */
            public Builder setSiteNameBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // UTF-8 check first; a failed check leaves the previous value in place.
                checkByteStringIsUtf8(value);

                siteName_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder copy of field 3, starting empty.
             */
            private Object sitePubkPemId_ = "";
            /**
             * <code>string sitePubkPemId = 3;</code>
             */
            public String getSitePubkPemId() {
                // Decode-and-cache for field 3.
                Object ref = sitePubkPemId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    sitePubkPemId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>string sitePubkPemId = 3;</code>
             */
            public ByteString
            getSitePubkPemIdBytes() {
                // Encode-and-cache for field 3.
                Object ref = sitePubkPemId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    sitePubkPemId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>string sitePubkPemId = 3;</code>
             */
            public Builder setSitePubkPemId(
                    String value) {
                // Null rejected for the same reason as setSiteAddress.
                if (value == null) {
                    throw new NullPointerException();
                }

                sitePubkPemId_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>string sitePubkPemId = 3;</code>
             */
            public Builder clearSitePubkPemId() {

                // Restores "" from the default instance.
                sitePubkPemId_ = getDefaultInstance().getSitePubkPemId();
                onChanged();
                return this;
            }
            /**
             * <code>string sitePubkPemId = 3;</code>
             */
            public Builder setSitePubkPemIdBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Bytes must be valid UTF-8 before they are stored.
                checkByteStringIsUtf8(value);

                sitePubkPemId_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder copy of field 4, starting empty.
             */
            private Object timestampSeconds_ = "";
            /**
             * <code>string timestampSeconds = 4;</code>
             */
            public String getTimestampSeconds() {
                // Decode-and-cache for field 4.
                Object ref = timestampSeconds_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    timestampSeconds_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>string timestampSeconds = 4;</code>
             */
            public ByteString
            getTimestampSecondsBytes() {
                // Encode-and-cache for field 4.
                Object ref = timestampSeconds_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    timestampSeconds_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>string timestampSeconds = 4;</code>
             */
            public Builder setTimestampSeconds(
                    String value) {
                // Any text is accepted; nothing here checks that the value is numeric.
                if (value == null) {
                    throw new NullPointerException();
                }

                timestampSeconds_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>string timestampSeconds = 4;</code>
             */
            public Builder clearTimestampSeconds() {

                // Restores "" from the default instance.
                timestampSeconds_ = getDefaultInstance().getTimestampSeconds();
                onChanged();
                return this;
            }
            /**
             * <code>string timestampSeconds = 4;</code>
             */
            public Builder setTimestampSecondsBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Bytes must be valid UTF-8 before they are stored.
                checkByteStringIsUtf8(value);

                timestampSeconds_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder copy of field 5, starting empty.
             */
            private Object signTimestamp_ = "";
            /**
             * <code>string signTimestamp = 5;</code>
             */
            public String getSignTimestamp() {
                // Decode-and-cache for field 5.
                Object ref = signTimestamp_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    signTimestamp_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>string signTimestamp = 5;</code>
             */
            public ByteString
            getSignTimestampBytes() {
                // Encode-and-cache for field 5.
                Object ref = signTimestamp_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    signTimestamp_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>string signTimestamp = 5;</code>
             */
            public Builder setSignTimestamp(
                    String value) {
                // Null rejected; any non-null text is stored unchanged.
                if (value == null) {
                    throw new NullPointerException();
                }

                signTimestamp_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>string signTimestamp = 5;</code>
             */
            public Builder clearSignTimestamp() {

                // Restores "" from the default instance.
                signTimestamp_ = getDefaultInstance().getSignTimestamp();
                onChanged();
                return this;
            }
            /**
             * <code>string signTimestamp = 5;</code>
             */
            public Builder setSignTimestampBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Bytes must be valid UTF-8 before they are stored.
                checkByteStringIsUtf8(value);

                signTimestamp_ = value;
                onChanged();
                return this;
            }
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Replaces the builder's unknown fields wholesale through the superclass's proto3
                // variant.
                return super.setUnknownFieldsProto3(unknownFields);
            }

            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Merges rather than replaces, so unknown fields already held by the builder
                // remain.
                return super.mergeUnknownFields(unknownFields);
            }


        }

        private static final PushHeader DEFAULT_INSTANCE;
        static {
            // Built once with the no-argument constructor, so all five fields are empty; toBuilder
            // and mergeFrom compare against it by identity.
            DEFAULT_INSTANCE = new PushHeader();
        }

        public static PushHeader getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static final Parser<PushHeader>
                PARSER = new AbstractParser<PushHeader>() {
            public PushHeader parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // Every parse entry point ends here: the stream constructor reads the fields, and
                // AbstractParser supplies the byte, buffer and stream overloads around it.
                return new PushHeader(input, extensionRegistry);
            }
        };

        public static Parser<PushHeader> parser() {
            // Shared parser, also returned by getParserForType for callers holding only a Message.
            return PARSER;
        }

        @Override
        public Parser<PushHeader> getParserForType() {
            return PARSER;
        }

        public PushHeader getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Read view for PushBody and its Builder. Enum fields expose both the raw int and the mapped
     * enum, and the repeated device-id field exposes list, count and per-index String or
     * ByteString access.
     */
    public interface PushBodyOrBuilder
        extends MessageOrBuilder {

        String getRoomId();
        ByteString
        getRoomIdBytes();

        String getRoomName();
        ByteString
        getRoomNameBytes();

        int getRoomTypeValue();
        MessageOuterClass.MessageRoomType getRoomType();

        String getFromUserId();
        ByteString
        getFromUserIdBytes();

        String getFromUserName();
        ByteString
        getFromUserNameBytes();

        int getMsgTypeValue();
        MessageOuterClass.MessageType getMsgType();

        String getPushContent();
        ByteString
        getPushContentBytes();

        String getIconHref();
        ByteString
        getIconHrefBytes();

        String getGotoUrl();
        ByteString
        getGotoUrlBytes();

        List<String>
        getToDevicePubkPemIdsList();
        int getToDevicePubkPemIdsCount();
        String getToDevicePubkPemIds(int index);
        ByteString
        getToDevicePubkPemIdsBytes(int index);

        String getMsgId();
        ByteString
        getMsgIdBytes();
    }
    /**
     * Protobuf type {@code platform.PushBody}
     */
    public static final class PushBody extends
                                           GeneratedMessageV3
            implements PushBodyOrBuilder {
        /**
         * PushBody is an immutable message with eleven fields: eight single strings, two enums
         * from the core package and a repeated string list at field 10. Builder, parsing and
         * serialization follow the same pattern as PushHeader, with extra handling for the list's
         * ownership.
         */
        private static final long serialVersionUID = 0;

        /**
         * The superclass takes the builder's unknown fields; buildPartial fills the declared
         * fields afterwards.
         */
        private PushBody(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }
        private PushBody() {
            roomId_ = "";
            roomName_ = "";
            // Enums start at raw 0 and the list at the shared LazyStringArrayList.EMPTY, which
            // cannot be modified, so any code that adds elements must first swap in a new list.
            roomType_ = 0;
            fromUserId_ = "";
            fromUserName_ = "";
            msgType_ = 0;
            pushContent_ = "";
            iconHref_ = "";
            gotoUrl_ = "";
            toDevicePubkPemIds_ = LazyStringArrayList.EMPTY;
            msgId_ = "";
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            // Unrecognised tags kept from parsing and written back by writeTo.
            return unknownFields;
        }
        private PushBody(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Starts from the empty defaults so absent fields stay empty.
            this();
            // Bit 0x200 (1 << 9) records whether toDevicePubkPemIds_ was replaced by a fresh
            // mutable list during this parse; the shared EMPTY list must never be added to.
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                // Tag loop as in PushHeader: ends on tag 0 or an end-group tag.
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Unhandled tags, including known numbers with the wrong wire type,
                            // are kept as unknown fields.
                            if (!parseUnknownFieldProto3(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is (1 << 3) | 2, field 1; last occurrence wins.
                        case 10: {
                            String s = input.readStringRequireUtf8();

                            roomId_ = s;
                            break;
                        }
                        // Tag 18 is (2 << 3) | 2, field 2.
                        case 18: {
                            String s = input.readStringRequireUtf8();

                            roomName_ = s;
                            break;
                        }
                        // Tag 24 is (3 << 3) | 0, field 3 as a varint. readEnum keeps the raw
                        // number even when the enum has no constant for it, so an unknown room
                        // type survives and getRoomType reports it as UNRECOGNIZED.
                        case 24: {
                            int rawValue = input.readEnum();

                            roomType_ = rawValue;
                            break;
                        }
                        // Tag 34 is (4 << 3) | 2, field 4.
                        case 34: {
                            String s = input.readStringRequireUtf8();

                            fromUserId_ = s;
                            break;
                        }
                        // Tag 42 is (5 << 3) | 2, field 5.
                        case 42: {
                            String s = input.readStringRequireUtf8();

                            fromUserName_ = s;
                            break;
                        }
                        // Tag 48 is (6 << 3) | 0, field 6 as a varint; the raw number is kept as
                        // for field 3.
                        case 48: {
                            int rawValue = input.readEnum();

                            msgType_ = rawValue;
                            break;
                        }
                        // Tag 58 is (7 << 3) | 2, field 7.
                        case 58: {
                            String s = input.readStringRequireUtf8();

                            pushContent_ = s;
                            break;
                        }
                        // Tag 66 is (8 << 3) | 2, field 8.
                        case 66: {
                            String s = input.readStringRequireUtf8();

                            iconHref_ = s;
                            break;
                        }
                        // Tag 74 is (9 << 3) | 2, field 9.
                        case 74: {
                            String s = input.readStringRequireUtf8();

                            gotoUrl_ = s;
                            break;
                        }
                        // Tag 82 is (10 << 3) | 2. Each occurrence appends one string, so three
                        // field-10 records give a three-element list in wire order; the first one
                        // swaps the shared empty list for a new one.
                        case 82: {
                            String s = input.readStringRequireUtf8();
                            if (!((mutable_bitField0_ & 0x00000200) == 0x00000200)) {
                                toDevicePubkPemIds_ = new LazyStringArrayList();
                                mutable_bitField0_ |= 0x00000200;
                            }
                            toDevicePubkPemIds_.add(s);
                            break;
                        }
                        // Tag 90 is (11 << 3) | 2, field 11; still below 128, so its tag is one
                        // byte on the wire.
                        case 90: {
                            String s = input.readStringRequireUtf8();

                            msgId_ = s;
                            break;
                        }
                    }
                }
            }  catch (InvalidProtocolBufferException e) {
                // The partial message, list included, travels with the exception.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Wraps the list as unmodifiable only if this parse created it; otherwise it is
                // still the shared EMPTY list. Running in finally means a partial message attached
                // to an error also has a read-only list.
                if (((mutable_bitField0_ & 0x00000200) == 0x00000200)) {
                    toDevicePubkPemIds_ = toDevicePubkPemIds_.getUnmodifiableView();
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        public static final Descriptors.Descriptor
        getDescriptor() {
            // Reading this Common static initializes Common first if needed.
            return pushBodyDescriptor;
        }

        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Binds the eleven accessor names from the static initializer to PushBody and Builder
            // methods on first reflective use.
            return pushBodyFieldAccessors.ensureFieldAccessorsInitialized(
                    PushBody.class, Builder.class);
        }

        private int bitField0_;
        public static final int ROOMID_FIELD_NUMBER = 1;
        /**
         * String-or-ByteString storage, converted by the two getters below.
         */
        private volatile Object roomId_;
        /**
         * <code>string roomId = 1;</code>
         */
        public String getRoomId() {
            // Decode-and-cache for field 1.
            Object ref = roomId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                roomId_ = s;
                return s;
            }
        }
        /**
         * <code>string roomId = 1;</code>
         */
        public ByteString
        getRoomIdBytes() {
            // Encode-and-cache; writeTo uses its emptiness to decide whether field 1 is written.
            Object ref = roomId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                roomId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int ROOMNAME_FIELD_NUMBER = 2;
        /**
         * Same lazy storage for field 2.
         */
        private volatile Object roomName_;
        /**
         * <code>string roomName = 2;</code>
         */
        public String getRoomName() {
            // Decode-and-cache for field 2.
            Object ref = roomName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                roomName_ = s;
                return s;
            }
        }
        /**
         * <code>string roomName = 2;</code>
         */
        public ByteString
        getRoomNameBytes() {
            // Encode-and-cache for field 2.
            Object ref = roomName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                roomName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int ROOMTYPE_FIELD_NUMBER = 3;
        /**
         * Raw wire number for field 3, possibly one the enum does not define.
         */
        private int roomType_;
        /**
         * <code>.core.MessageRoomType roomType = 3;</code>
         */
        public int getRoomTypeValue() {
            // Returns the raw number unchanged, including values the enum lacks.
            return roomType_;
        }
        /**
         * <code>.core.MessageRoomType roomType = 3;</code>
         */
        public MessageOuterClass.MessageRoomType getRoomType() {
            // valueOf(int) gives null for numbers without a constant; that null becomes
            // UNRECOGNIZED, so callers never get null, while getRoomTypeValue still returns the
            // real number.
            @SuppressWarnings("deprecation")
            MessageOuterClass.MessageRoomType result = MessageOuterClass.MessageRoomType.valueOf(roomType_);
            return result == null ? MessageOuterClass.MessageRoomType.UNRECOGNIZED : result;
        }

        public static final int FROMUSERID_FIELD_NUMBER = 4;
        /**
         * Lazy storage for field 4.
         */
        private volatile Object fromUserId_;
        /**
         * <code>string fromUserId = 4;</code>
         */
        public String getFromUserId() {
            // Decode-and-cache for field 4.
            Object ref = fromUserId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                fromUserId_ = s;
                return s;
            }
        }
        /**
         * <code>string fromUserId = 4;</code>
         */
        public ByteString
        getFromUserIdBytes() {
            // Encode-and-cache for field 4.
            Object ref = fromUserId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                fromUserId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int FROMUSERNAME_FIELD_NUMBER = 5;
        /**
         * Lazy storage for field 5.
         */
        private volatile Object fromUserName_;
        /**
         * <code>string fromUserName = 5;</code>
         */
        public String getFromUserName() {
            // Decode-and-cache for field 5.
            Object ref = fromUserName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                fromUserName_ = s;
                return s;
            }
        }
        /**
         * <code>string fromUserName = 5;</code>
         */
        public ByteString
        getFromUserNameBytes() {
            // Encode-and-cache for field 5.
            Object ref = fromUserName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                fromUserName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int MSGTYPE_FIELD_NUMBER = 6;
        /**
         * Raw wire number for field 6, kept as an int for the same reason as roomType_.
         */
        private int msgType_;
        /**
         * <code>.core.MessageType msgType = 6;</code>
         */
        public int getMsgTypeValue() {
            // Raw number, unchanged.
            return msgType_;
        }
        /**
         * <code>.core.MessageType msgType = 6;</code>
         */
        public MessageOuterClass.MessageType getMsgType() {
            // Maps to the enum, turning a missing constant into UNRECOGNIZED instead of null.
            @SuppressWarnings("deprecation")
            MessageOuterClass.MessageType result = MessageOuterClass.MessageType.valueOf(msgType_);
            return result == null ? MessageOuterClass.MessageType.UNRECOGNIZED : result;
        }

        public static final int PUSHCONTENT_FIELD_NUMBER = 7;
        /**
         * Lazy storage for field 7.
         */
        private volatile Object pushContent_;
        /**
         * <code>string pushContent = 7;</code>
         */
        public String getPushContent() {
            // Decode-and-cache for field 7.
            Object ref = pushContent_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                pushContent_ = s;
                return s;
            }
        }
        /**
         * <code>string pushContent = 7;</code>
         */
        public ByteString
        getPushContentBytes() {
            // Encode-and-cache for field 7.
            Object ref = pushContent_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                pushContent_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int ICONHREF_FIELD_NUMBER = 8;
        /**
         * Lazy storage for field 8.
         */
        private volatile Object iconHref_;
        /**
         * <code>string iconHref = 8;</code>
         */
        public String getIconHref() {
            // Decode-and-cache for field 8.
            Object ref = iconHref_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                iconHref_ = s;
                return s;
            }
        }
        /**
         * <code>string iconHref = 8;</code>
         */
        public ByteString
        getIconHrefBytes() {
            // Encode-and-cache for field 8.
            Object ref = iconHref_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                iconHref_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int GOTOURL_FIELD_NUMBER = 9;
        /**
         * Lazy storage for field 9.
         */
        private volatile Object gotoUrl_;
        /**
         * <code>string gotoUrl = 9;</code>
         */
        public String getGotoUrl() {
            // Decode-and-cache for field 9.
            Object ref = gotoUrl_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                gotoUrl_ = s;
                return s;
            }
        }
        /**
         * <code>string gotoUrl = 9;</code>
         */
        public ByteString
        getGotoUrlBytes() {
            // Encode-and-cache for field 9.
            Object ref = gotoUrl_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                gotoUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int TODEVICEPUBKPEMIDS_FIELD_NUMBER = 10;
        /**
         * Elements may be held as String or ByteString inside the LazyStringList; get converts an
         * element to String and getByteString to bytes.
         */
        private LazyStringList toDevicePubkPemIds_;
        /**
         * <code>repeated string toDevicePubkPemIds = 10;</code>
         */
        public ProtocolStringList
        getToDevicePubkPemIdsList() {
            // Returns the field itself; after parsing or building it is an unmodifiable view or
            // the shared empty list, so callers cannot change the message through it.
            return toDevicePubkPemIds_;
        }
        /**
         * <code>repeated string toDevicePubkPemIds = 10;</code>
         */
        public int getToDevicePubkPemIdsCount() {
            // Counts elements, empty strings included.
            return toDevicePubkPemIds_.size();
        }
        /**
         * <code>repeated string toDevicePubkPemIds = 10;</code>
         */
        public String getToDevicePubkPemIds(int index) {
            // An index outside 0 to count-1 fails inside the list's get.
            return toDevicePubkPemIds_.get(index);
        }
        /**
         * <code>repeated string toDevicePubkPemIds = 10;</code>
         */
        public ByteString
        getToDevicePubkPemIdsBytes(int index) {
            // Gives the UTF-8 bytes of one element.
            return toDevicePubkPemIds_.getByteString(index);
        }

        public static final int MSGID_FIELD_NUMBER = 11;
        /**
         * Lazy storage for field 11.
         */
        private volatile Object msgId_;
        /**
         * <code>string msgId = 11;</code>
         */
        public String getMsgId() {
            // Decode-and-cache for field 11.
            Object ref = msgId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                msgId_ = s;
                return s;
            }
        }
        /**
         * <code>string msgId = 11;</code>
         */
        public ByteString
        getMsgIdBytes() {
            // Encode-and-cache for field 11.
            Object ref = msgId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                msgId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private byte memoizedIsInitialized = -1;
        /**
         * No required fields, so the first call caches 1 and returns true.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // Strings are written only when non-empty, in field-number order, and the bytes getter
            // caches the encoded form first.
            if (!getRoomIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, roomId_);
            }
            if (!getRoomNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, roomName_);
            }
            // roomType is skipped when it equals MessageRoomGroup's number and otherwise written
            // as a varint; writeEnum sign-extends a negative raw value to 10 bytes.
            if (roomType_ != MessageOuterClass.MessageRoomType.MessageRoomGroup.getNumber()) {
                output.writeEnum(3, roomType_);
            }
            if (!getFromUserIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 4, fromUserId_);
            }
            if (!getFromUserNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 5, fromUserName_);
            }
            // msgType is skipped when it equals MessageInvalid's number.
            if (msgType_ != MessageOuterClass.MessageType.MessageInvalid.getNumber()) {
                output.writeEnum(6, msgType_);
            }
            if (!getPushContentBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 7, pushContent_);
            }
            if (!getIconHrefBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 8, iconHref_);
            }
            if (!getGotoUrlBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 9, gotoUrl_);
            }
            // Each element becomes its own field-10 record with no emptiness check, so an empty
            // string in the list is still written. getRaw passes the stored String or ByteString
            // along without converting it.
            for (int i = 0; i < toDevicePubkPemIds_.size(); i++) {
                GeneratedMessageV3.writeString(output, 10, toDevicePubkPemIds_.getRaw(i));
            }
            if (!getMsgIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 11, msgId_);
            }
            // Unknown fields follow every known field.
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            // Cached size, -1 until first computed.
            if (size != -1) return size;

            size = 0;
            if (!getRoomIdBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(1, roomId_);
            }
            if (!getRoomNameBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, roomName_);
            }
            // Mirrors the condition in writeTo exactly; the two must stay in step or the cached
            // size would disagree with the bytes written.
            if (roomType_ != MessageOuterClass.MessageRoomType.MessageRoomGroup.getNumber()) {
                size += CodedOutputStream.computeEnumSize(3, roomType_);
            }
            if (!getFromUserIdBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(4, fromUserId_);
            }
            if (!getFromUserNameBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(5, fromUserName_);
            }
            // Same condition as in writeTo for field 6.
            if (msgType_ != MessageOuterClass.MessageType.MessageInvalid.getNumber()) {
                size += CodedOutputStream.computeEnumSize(6, msgType_);
            }
            if (!getPushContentBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(7, pushContent_);
            }
            if (!getIconHrefBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(8, iconHref_);
            }
            if (!getGotoUrlBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(9, gotoUrl_);
            }
            {
                // Sums each element's length prefix and bytes without tags, then adds one tag byte
                // per element because tag 82 fits in one byte. Example: ["ab", "cde"] gives (1+2)
                // + (1+3) = 7 data bytes plus 2 tag bytes = 9.
                int dataSize = 0;
                for (int i = 0; i < toDevicePubkPemIds_.size(); i++) {
                    dataSize += computeStringSizeNoTag(toDevicePubkPemIds_.getRaw(i));
                }
                size += dataSize;
                size += 1 * getToDevicePubkPemIdsList().size();
            }
            if (!getMsgIdBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(11, msgId_);
            }
            // Unknown fields' size completes the total written by writeTo.
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof PushBody)) {
                // A different class falls back to the superclass comparison.
                return super.equals(obj);
            }
            PushBody other = (PushBody) obj;

            boolean result = true;
            // Strings compare as decoded text, independent of internal form.
            result = result && getRoomId()
                    .equals(other.getRoomId());
            result = result && getRoomName()
                    .equals(other.getRoomName());
            // Enums compare by raw number, so two unrecognised values are equal only when the
            // numbers match.
            result = result && roomType_ == other.roomType_;
            result = result && getFromUserId()
                    .equals(other.getFromUserId());
            result = result && getFromUserName()
                    .equals(other.getFromUserName());
            result = result && msgType_ == other.msgType_;
            result = result && getPushContent()
                    .equals(other.getPushContent());
            result = result && getIconHref()
                    .equals(other.getIconHref());
            result = result && getGotoUrl()
                    .equals(other.getGotoUrl());
            // List equality is element by element and ordered: ["a", "b"] differs from ["b", "a"].
            result = result && getToDevicePubkPemIdsList()
                    .equals(other.getToDevicePubkPemIdsList());
            result = result && getMsgId()
                    .equals(other.getMsgId());
            // Differing unknown fields make the messages unequal.
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Same 41/19/37/53/29 mixing scheme as PushHeader.
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + ROOMID_FIELD_NUMBER;
            hash = (53 * hash) + getRoomId().hashCode();
            hash = (37 * hash) + ROOMNAME_FIELD_NUMBER;
            hash = (53 * hash) + getRoomName().hashCode();
            hash = (37 * hash) + ROOMTYPE_FIELD_NUMBER;
            // Enums contribute their raw int rather than an enum hash, which keeps the hash
            // defined for unrecognised numbers.
            hash = (53 * hash) + roomType_;
            hash = (37 * hash) + FROMUSERID_FIELD_NUMBER;
            hash = (53 * hash) + getFromUserId().hashCode();
            hash = (37 * hash) + FROMUSERNAME_FIELD_NUMBER;
            hash = (53 * hash) + getFromUserName().hashCode();
            hash = (37 * hash) + MSGTYPE_FIELD_NUMBER;
            hash = (53 * hash) + msgType_;
            hash = (37 * hash) + PUSHCONTENT_FIELD_NUMBER;
            hash = (53 * hash) + getPushContent().hashCode();
            hash = (37 * hash) + ICONHREF_FIELD_NUMBER;
            hash = (53 * hash) + getIconHref().hashCode();
            hash = (37 * hash) + GOTOURL_FIELD_NUMBER;
            hash = (53 * hash) + getGotoUrl().hashCode();
            // The list is mixed in only when non-empty; all empty lists are equal, so skipping
            // them keeps hashCode consistent with equals.
            if (getToDevicePubkPemIdsCount() > 0) {
                hash = (37 * hash) + TODEVICEPUBKPEMIDS_FIELD_NUMBER;
                hash = (53 * hash) + getToDevicePubkPemIdsList().hashCode();
            }
            hash = (37 * hash) + MSGID_FIELD_NUMBER;
            hash = (53 * hash) + getMsgId().hashCode();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static PushBody parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            // All parse overloads delegate to PARSER or to the stream helpers, exactly as for
            // PushHeader.
            return PARSER.parseFrom(data);
        }
        public static PushBody parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static PushBody parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static PushBody parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static PushBody parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static PushBody parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static PushBody parseFrom(InputStream input)
                throws java.io.IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }
        public static PushBody parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }
        public static PushBody parseDelimitedFrom(InputStream input)
                throws java.io.IOException {
            // Reads one length-prefixed PushBody, leaving the stream positioned at the next one.
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }
        public static PushBody parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }
        public static PushBody parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }
        public static PushBody parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder() {
            // Fresh builders start from the default instance.
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(PushBody prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() {
            // Non-default messages are copied into the builder by mergeFrom; repeated elements are
            // appended to its empty list.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            // Builder linked to a parent that it notifies of changes.
            Builder builder = new Builder(parent);
            return builder;
        }
        /**
         * Protobuf type {@code platform.PushBody}
         */
        public static final class Builder extends
                                                  GeneratedMessageV3.Builder<Builder>
                implements PushBodyOrBuilder {

            public static final Descriptors.Descriptor
            getDescriptor() {
                // Same static descriptor as the message.
                return pushBodyDescriptor;
            }

            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                // Same accessor table as the message so reflective calls reach this builder's
                // methods.
                return pushBodyFieldAccessors.ensureFieldAccessorsInitialized(
                        PushBody.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                if (PushBody.alwaysUseFieldBuilders) {
                }
            }
            public Builder clear() {
                // Clears unknown fields through super.clear, resets strings and enums, and drops
                // the list back to the shared EMPTY.
                super.clear();
                roomId_ = "";

                roomName_ = "";

                roomType_ = 0;

                fromUserId_ = "";

                fromUserName_ = "";

                msgType_ = 0;

                pushContent_ = "";

                iconHref_ = "";

                gotoUrl_ = "";

                toDevicePubkPemIds_ = LazyStringArrayList.EMPTY;
                // Clearing bit 0x200 marks the list as not owned by this builder; without it a
                // later add would write into the shared EMPTY list.
                bitField0_ = (bitField0_ & ~0x00000200);
                msgId_ = "";

                return this;
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return pushBodyDescriptor;
            }

            public PushBody getDefaultInstanceForType() {
                // Shared default instance for identity checks.
                return PushBody.getDefaultInstance();
            }

            public PushBody build() {
                // The initialization check never fails here, as no field is required.
                PushBody result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public PushBody buildPartial() {
                // Creates the message holding the builder's unknown fields, then copies the field
                // references.
                PushBody result = new PushBody(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                result.roomId_ = roomId_;
                result.roomName_ = roomName_;
                result.roomType_ = roomType_;
                result.fromUserId_ = fromUserId_;
                result.fromUserName_ = fromUserName_;
                result.msgType_ = msgType_;
                result.pushContent_ = pushContent_;
                result.iconHref_ = iconHref_;
                result.gotoUrl_ = gotoUrl_;
                // If the builder owns a mutable list, freezes it into an unmodifiable view and
                // drops ownership; message and builder then share the frozen view, and any later
                // add on the builder copies it first, so the built message never sees later edits.
                if (((bitField0_ & 0x00000200) == 0x00000200)) {
                    toDevicePubkPemIds_ = toDevicePubkPemIds_.getUnmodifiableView();
                    bitField0_ = (bitField0_ & ~0x00000200);
                }
                result.toDevicePubkPemIds_ = toDevicePubkPemIds_;
                result.msgId_ = msgId_;
                // The message's bit field is stored as 0.
                result.bitField0_ = to_bitField0_;
                // Marks the builder clean so the next change notifies any parent.
                onBuilt();
                return result;
            }

            public Builder clone() {
                return super.clone();
            }
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                // Reflective setter; the superclass finds the typed setter through the accessor
                // table.
                return super.setField(field, value);
            }
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }
            public Builder mergeFrom(Message other) {
                // Typed path for PushBody, reflective path for anything else.
                if (other instanceof PushBody) {
                    return mergeFrom((PushBody)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(PushBody other) {
                // Merging the default instance is a no-op.
                if (other == PushBody.getDefaultInstance()) return this;
                // Non-empty strings overwrite; empty ones leave the builder's value alone.
                if (!other.getRoomId().isEmpty()) {
                    roomId_ = other.roomId_;
                    onChanged();
                }
                if (!other.getRoomName().isEmpty()) {
                    roomName_ = other.roomName_;
                    onChanged();
                }
                // Enums are copied only when the other value is non-zero, going through the setter
                // so onChanged fires.
                if (other.roomType_ != 0) {
                    setRoomTypeValue(other.getRoomTypeValue());
                }
                if (!other.getFromUserId().isEmpty()) {
                    fromUserId_ = other.fromUserId_;
                    onChanged();
                }
                if (!other.getFromUserName().isEmpty()) {
                    fromUserName_ = other.fromUserName_;
                    onChanged();
                }
                if (other.msgType_ != 0) {
                    setMsgTypeValue(other.getMsgTypeValue());
                }
                if (!other.getPushContent().isEmpty()) {
                    pushContent_ = other.pushContent_;
                    onChanged();
                }
                if (!other.getIconHref().isEmpty()) {
                    iconHref_ = other.iconHref_;
                    onChanged();
                }
                if (!other.getGotoUrl().isEmpty()) {
                    gotoUrl_ = other.gotoUrl_;
                    onChanged();
                }
                // Repeated fields append instead of replace. An empty builder list adopts the
                // other message's immutable list directly and clears the ownership bit, so a later
                // add copies it; otherwise the builder makes sure it owns a mutable list and
                // appends. Example: ["a"] merged with ["b", "c"] gives ["a", "b", "c"].
                if (!other.toDevicePubkPemIds_.isEmpty()) {
                    if (toDevicePubkPemIds_.isEmpty()) {
                        toDevicePubkPemIds_ = other.toDevicePubkPemIds_;
                        bitField0_ = (bitField0_ & ~0x00000200);
                    } else {
                        ensureToDevicePubkPemIdsIsMutable();
                        toDevicePubkPemIds_.addAll(other.toDevicePubkPemIds_);
                    }
                    onChanged();
                }
                if (!other.getMsgId().isEmpty()) {
                    msgId_ = other.msgId_;
                    onChanged();
                }
                // Unknown fields are merged, then one onChanged covers the whole merge.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                // No required fields, so a builder is always ready.
                return true;
            }

            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                PushBody parsedMessage = null;
                try {
                    // Parses a separate message first and merges it afterwards.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On error the partial message, including any list elements read so far, is
                    // merged in the finally block before the exception leaves.
                    parsedMessage = (PushBody) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * Bit 0x200 set means toDevicePubkPemIds_ is a mutable list owned by this builder
             * alone; clear means it may be the shared EMPTY list or a view shared with a built
             * message, and must be copied before any change.
             */
            private int bitField0_;

            /**
             * Builder copy of field 1, starting empty.
             */
            private Object roomId_ = "";
            /**
             * <code>string roomId = 1;</code>
             */
            public String getRoomId() {
                // Decode-and-cache for field 1.
                Object ref = roomId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    roomId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>string roomId = 1;</code>
             */
            public ByteString
            getRoomIdBytes() {
                // Encode-and-cache for field 1.
                Object ref = roomId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    roomId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>string roomId = 1;</code>
             */
            public Builder setRoomId(
                    String value) {
                // Null rejected because the getters cast without checking.
                if (value == null) {
                    throw new NullPointerException();
                }

                roomId_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>string roomId = 1;</code>
             */
            public Builder clearRoomId() {

                // Restores "" from the default instance.
                roomId_ = getDefaultInstance().getRoomId();
                onChanged();
                return this;
            }
            /**
             * <code>string roomId = 1;</code>
             */
            public Builder setRoomIdBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Bytes must be valid UTF-8; otherwise it throws and keeps the old value.
                checkByteStringIsUtf8(value);

                roomId_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder copy of field 2, starting empty.
             */
            private Object roomName_ = "";
            /**
             * <code>string roomName = 2;</code>
             */
            public String getRoomName() {
                // Decode-and-cache for field 2.
                Object ref = roomName_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    roomName_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>string roomName = 2;</code>
             */
            public ByteString
            getRoomNameBytes() {
                // Encode-and-cache for field 2.
                Object ref = roomName_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    roomName_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>string roomName = 2;</code>
             */
            public Builder setRoomName(
                    String value) {
                // Null rejected; the empty string is allowed and means unset.
                if (value == null) {
                    throw new NullPointerException();
                }

                roomName_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>string roomName = 2;</code>
             */
            public Builder clearRoomName() {

                // Restores "" from the default instance.
                roomName_ = getDefaultInstance().getRoomName();
                onChanged();
                return this;
            }
            /**
             * <code>string roomName = 2;</code>
             */
            public Builder setRoomNameBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Bytes must be valid UTF-8.
                checkByteStringIsUtf8(value);

                roomName_ = value;
                onChanged();
                return this;
            }

            /**
             * Raw room type number, 0 in a new builder.
             */
            private int roomType_ = 0;
            /**
             * <code>.core.MessageRoomType roomType = 3;</code>
             */
            public int getRoomTypeValue() {
                // Returns the raw number, including values the enum lacks.
                return roomType_;
            }
            /**
             * <code>.core.MessageRoomType roomType = 3;</code>
             */
            public Builder setRoomTypeValue(int value) {
                // Stores any int without checking it against the enum; getRoomType then returns
                // UNRECOGNIZED for a number the enum lacks, while writeTo still writes the raw
                // value.
                roomType_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>.core.MessageRoomType roomType = 3;</code>
             */
            public MessageOuterClass.MessageRoomType getRoomType() {
                // A missing constant maps to UNRECOGNIZED rather than null.
                @SuppressWarnings("deprecation")
                MessageOuterClass.MessageRoomType result = MessageOuterClass.MessageRoomType.valueOf(roomType_);
                return result == null ? MessageOuterClass.MessageRoomType.UNRECOGNIZED : result;
            }
            /**
             * <code>.core.MessageRoomType roomType = 3;</code>
             */
            public Builder setRoomType(MessageOuterClass.MessageRoomType value) {
                // Rejects null; the constant's number is stored, not the constant itself.
                if (value == null) {
                    throw new NullPointerException();
                }

                roomType_ = value.getNumber();
                onChanged();
                return this;
            }
            /**
             * <code>.core.MessageRoomType roomType = 3;</code>
             */
            public Builder clearRoomType() {

                // Resets to raw 0 directly, the value a new builder starts with.
                roomType_ = 0;
                onChanged();
                return this;
            }

            /**
             * Builder copy of field 4, starting empty.
             */
            private Object fromUserId_ = "";
            /**
             * <code>string fromUserId = 4;</code>
             */
            public String getFromUserId() {
                // Decode-and-cache for field 4.
                Object ref = fromUserId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    fromUserId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>string fromUserId = 4;</code>
             */
            public ByteString
            getFromUserIdBytes() {
                // Encode-and-cache for field 4.
                Object ref = fromUserId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    fromUserId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>string fromUserId = 4;</code>
             */
            public Builder setFromUserId(
                    String value) {
                // Null rejected; any non-null text is stored unchanged.
                if (value == null) {
                    throw new NullPointerException();
                }

                fromUserId_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>string fromUserId = 4;</code>
             */
            public Builder clearFromUserId() {

                // Restores "" from the default instance.
                fromUserId_ = getDefaultInstance().getFromUserId();
                onChanged();
                return this;
            }
            /**
             * <code>string fromUserId = 4;</code>
             */
            public Builder setFromUserIdBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Bytes must be valid UTF-8.
                checkByteStringIsUtf8(value);

                fromUserId_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder copy of field 5, starting empty.
             */
            private Object fromUserName_ = "";
            /**
             * <code>string fromUserName = 5;</code>
             */
            public String getFromUserName() {
                // Decode-and-cache for field 5.
                Object ref = fromUserName_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    fromUserName_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>string fromUserName = 5;</code>
             */
            public ByteString
            getFromUserNameBytes() {
                // Encode-and-cache for field 5.
                Object ref = fromUserName_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    fromUserName_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>string fromUserName = 5;</code>
             */
            public Builder setFromUserName(
                    String value) {
                // Null rejected; the empty string means unset.
                if (value == null) {
                    throw new NullPointerException();
                }

                fromUserName_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>string fromUserName = 5;</code>
             */
            public Builder clearFromUserName() {

                // Restores "" from the default instance.
                fromUserName_ = getDefaultInstance().getFromUserName();
                onChanged();
                return this;
            }
            /**
             * <code>string fromUserName = 5;</code>
             */
            public Builder setFromUserNameBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Bytes must be valid UTF-8.
                checkByteStringIsUtf8(value);

                fromUserName_ = value;
                onChanged();
                return this;
            }

            /**
             * Raw message type number, 0 in a new builder.
             */
            private int msgType_ = 0;
            /**
             * <code>.core.MessageType msgType = 6;</code>
             */
            public int getMsgTypeValue() {
                // Returns the raw number unchanged.
                return msgType_;
            }
            /**
             * <code>.core.MessageType msgType = 6;</code>
             */
            public Builder setMsgTypeValue(int value) {
                // Accepts any int, including numbers the enum has no constant for.
                msgType_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>.core.MessageType msgType = 6;</code>
             */
            public MessageOuterClass.MessageType getMsgType() {
                // A missing constant maps to UNRECOGNIZED rather than null.
                @SuppressWarnings("deprecation")
                MessageOuterClass.MessageType result = MessageOuterClass.MessageType.valueOf(msgType_);
                return result == null ? MessageOuterClass.MessageType.UNRECOGNIZED : result;
            }
            /**
             * <code>.core.MessageType msgType = 6;</code>
             */
            public Builder setMsgType(MessageOuterClass.MessageType value) {
                // Rejects null; stores the constant's number.
                if (value == null) {
                    throw new NullPointerException();
                }

                msgType_ = value.getNumber();
                onChanged();
                return this;
            }
            /**
             * <code>.core.MessageType msgType = 6;</code>
             */
            public Builder clearMsgType() {

                // Resets to raw 0.
                msgType_ = 0;
                onChanged();
                return this;
            }

            /**
             * Builder copy of field 7, starting empty.
             */
            private Object pushContent_ = "";
            /**
             * <code>string pushContent = 7;</code>
             */
            public String getPushContent() {
                // Decode-and-cache for field 7.
                Object ref = pushContent_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    pushContent_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>string pushContent = 7;</code>
             */
            public ByteString
            getPushContentBytes() {
                // Encode-and-cache for field 7.
                Object ref = pushContent_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    pushContent_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>string pushContent = 7;</code>
             */
            public Builder setPushContent(
                    String value) {
                // Null rejected; any non-null text is stored unchanged.
                if (value == null) {
                    throw new NullPointerException();
                }

                pushContent_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>string pushContent = 7;</code>
             */
            public Builder clearPushContent() {

                // Restores "" from the default instance.
                pushContent_ = getDefaultInstance().getPushContent();
                onChanged();
                return this;
            }
            /**
             * <code>string pushContent = 7;</code>
             */
            public Builder setPushContentBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Bytes must be valid UTF-8.
                checkByteStringIsUtf8(value);

                pushContent_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder copy of field 8, starting empty.
             */
            private Object iconHref_ = "";
            /**
             * <code>string iconHref = 8;</code>
             */
            public String getIconHref() {
                // Decode-and-cache for field 8.
                Object ref = iconHref_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    iconHref_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>string iconHref = 8;</code>
             */
            public ByteString
            getIconHrefBytes() {
                // Encode-and-cache for field 8.
                Object ref = iconHref_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    iconHref_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>string iconHref = 8;</code>
             */
            public Builder setIconHref(
                    String value) {
                // Null rejected; the value is not checked for any format.
                if (value == null) {
                    throw new NullPointerException();
                }

                iconHref_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>string iconHref = 8;</code>
             */
            public Builder clearIconHref() {

                // Restores "" from the default instance.
                iconHref_ = getDefaultInstance().getIconHref();
                onChanged();
                return this;
            }
            /**
             * <code>string iconHref = 8;</code>
             */
            public Builder setIconHrefBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Bytes must be valid UTF-8.
                checkByteStringIsUtf8(value);

                iconHref_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder copy of field 9, starting empty.
             */
            private Object gotoUrl_ = "";
            /**
             * <code>string gotoUrl = 9;</code>
             */
            public String getGotoUrl() {
                // Decode-and-cache for field 9.
                Object ref = gotoUrl_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    gotoUrl_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>string gotoUrl = 9;</code>
             */
            public ByteString
            getGotoUrlBytes() {
                // Encode-and-cache for field 9.
                Object ref = gotoUrl_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    gotoUrl_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>string gotoUrl = 9;</code>
             */
            public Builder setGotoUrl(
                    String value) {
                // Null rejected; the value is not checked for any format.
                if (value == null) {
                    throw new NullPointerException();
                }

                gotoUrl_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>string gotoUrl = 9;</code>
             */
            public Builder clearGotoUrl() {

                // Restores "" from the default instance.
                gotoUrl_ = getDefaultInstance().getGotoUrl();
                onChanged();
                return this;
            }
            /**
             * <code>string gotoUrl = 9;</code>
             */
            public Builder setGotoUrlBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Bytes must be valid UTF-8.
                checkByteStringIsUtf8(value);

                gotoUrl_ = value;
                onChanged();
                return this;
            }

            /**
             * Starts as the shared immutable empty list with the ownership bit clear.
             */
            private LazyStringList toDevicePubkPemIds_ = LazyStringArrayList.EMPTY;
            /**
             * Copy-on-write guard: if the builder does not own the list, copies the current
             * elements into a new LazyStringArrayList and takes ownership. Every list mutator
             * below calls it first.
             */
            private void ensureToDevicePubkPemIdsIsMutable() {
                if (!((bitField0_ & 0x00000200) == 0x00000200)) {
                    toDevicePubkPemIds_ = new LazyStringArrayList(toDevicePubkPemIds_);
                    bitField0_ |= 0x00000200;
                }
            }
            /**
             * <code>repeated string toDevicePubkPemIds = 10;</code>
             */
            public ProtocolStringList
            getToDevicePubkPemIdsList() {
                // Returns an unmodifiable view so callers cannot change the list without going
                // through the setters and onChanged.
                return toDevicePubkPemIds_.getUnmodifiableView();
            }
            /**
             * <code>repeated string toDevicePubkPemIds = 10;</code>
             */
            public int getToDevicePubkPemIdsCount() {
                // Counts elements in the builder's current list.
                return toDevicePubkPemIds_.size();
            }
            /**
             * <code>repeated string toDevicePubkPemIds = 10;</code>
             */
            public String getToDevicePubkPemIds(int index) {
                // Index must lie between 0 and count-1.
                return toDevicePubkPemIds_.get(index);
            }
            /**
             * <code>repeated string toDevicePubkPemIds = 10;</code>
             */
            public ByteString
            getToDevicePubkPemIdsBytes(int index) {
                // Gives the UTF-8 bytes of one element.
                return toDevicePubkPemIds_.getByteString(index);
            }
            /**
             * <code>repeated string toDevicePubkPemIds = 10;</code>
             */
            public Builder setToDevicePubkPemIds(
                    int index, String value) {
                // Null rejected first; set replaces an element that must already exist at index.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureToDevicePubkPemIdsIsMutable();
                toDevicePubkPemIds_.set(index, value);
                onChanged();
                return this;
            }
            /**
             * <code>repeated string toDevicePubkPemIds = 10;</code>
             */
            public Builder addToDevicePubkPemIds(
                    String value) {
                // Appends at the end; duplicates are kept.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureToDevicePubkPemIdsIsMutable();
                toDevicePubkPemIds_.add(value);
                onChanged();
                return this;
            }
            /**
             * <code>repeated string toDevicePubkPemIds = 10;</code>
             */
            public Builder addAllToDevicePubkPemIds(
                    Iterable<String> values) {
                // The library helper adds every element of values to the list and rejects null
                // elements with NullPointerException.
                ensureToDevicePubkPemIdsIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, toDevicePubkPemIds_);
                onChanged();
                return this;
            }
            /**
             * <code>repeated string toDevicePubkPemIds = 10;</code>
             */
            public Builder clearToDevicePubkPemIds() {
                // Drops back to the shared EMPTY list instead of clearing in place, because the
                // current list may be a view shared with a built message.
                toDevicePubkPemIds_ = LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000200);
                onChanged();
                return this;
            }
            /**
             * <code>repeated string toDevicePubkPemIds = 10;</code>
             */
            public Builder addToDevicePubkPemIdsBytes(
                    ByteString value) {
                // Null rejected before any change.
                if (value == null) {
                    throw new NullPointerException();
                }
                // Validates UTF-8 before the list is copied or touched, so a rejected value leaves
                // the list as it was.
                checkByteStringIsUtf8(value);
                ensureToDevicePubkPemIdsIsMutable();
                toDevicePubkPemIds_.add(value);
                onChanged();
                return this;
            }

            /**
             * Builder copy of field 11, starting empty.
             */
            private Object msgId_ = "";
            /**
             * <code>string msgId = 11;</code>
             */
            public String getMsgId() {
                // Decode-and-cache for field 11.
                Object ref = msgId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    msgId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>string msgId = 11;</code>
             */
            public ByteString
            getMsgIdBytes() {
                // Encode-and-cache for field 11.
                Object ref = msgId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    msgId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>string msgId = 11;</code>
             */
            public Builder setMsgId(
                    String value) {
                // Null rejected; any non-null text is stored unchanged.
                if (value == null) {
                    throw new NullPointerException();
                }

                msgId_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>string msgId = 11;</code>
             */
            public Builder clearMsgId() {

                // Restores "" from the default instance.
                msgId_ = getDefaultInstance().getMsgId();
                onChanged();
                return this;
            }
            /**
             * <code>string msgId = 11;</code>
             */
            public Builder setMsgIdBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Bytes must be valid UTF-8.
                checkByteStringIsUtf8(value);

                msgId_ = value;
                onChanged();
                return this;
            }
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Replaces the builder's unknown fields through the proto3 variant.
                return super.setUnknownFieldsProto3(unknownFields);
            }

            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Merges into the unknown fields already held.
                return super.mergeUnknownFields(unknownFields);
            }


        }

        private static final PushBody DEFAULT_INSTANCE;
        static {
            // All-empty instance with both enums at raw 0 and the shared empty list.
            DEFAULT_INSTANCE = new PushBody();
        }

        public static PushBody getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static final Parser<PushBody>
                PARSER = new AbstractParser<PushBody>() {
            public PushBody parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // Parse entry point shared by all PushBody parse overloads.
                return new PushBody(input, extensionRegistry);
            }
        };

        public static Parser<PushBody> parser() {
            return PARSER;
        }

        @Override
        public Parser<PushBody> getParserForType() {
            return PARSER;
        }

        public PushBody getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Read view for Payload and its Builder; besides the enum, string and int fields it exposes
     * the string-to-string extra map through count, contains, whole-map and per-key lookups.
     */
    public interface PayloadOrBuilder
        extends MessageOrBuilder {

        int getTypeValue();
        PayloadType getType();

        String getToken();
        ByteString
        getTokenBytes();

        String getTitle();
        ByteString
        getTitleBytes();

        String getSubTitle();
        ByteString
        getSubTitleBytes();

        String getBody();
        ByteString
        getBodyBytes();

        int getBadge();

        String getSound();
        ByteString
        getSoundBytes();

        String getPushGoto();
        ByteString
        getPushGotoBytes();

        String getPicUrl();
        ByteString
        getPicUrlBytes();

        int getExtraCount();
        boolean containsExtra(
                String key);
        @Deprecated
        Map<String, String>
        getExtra();
        Map<String, String>
        getExtraMap();
        String getExtraOrDefault(
                String key,
                String defaultValue);
        String getExtraOrThrow(
                String key);
    }
    /**
     * Values of Payload's type field, wire numbers 0 to 5; UNRECOGNIZED stands for any number read
     * from the wire that has no constant, and its -1 is not a real wire number.
     */
    public enum PayloadType
            implements ProtocolMessageEnum {
        UNKNOW_TYPE(0),
        IOS(1),
        ANDROID(2),
        XIAOMI(3),
        HUAWEI(4),
        GCM(5),
        UNRECOGNIZED(-1),
        ;
        public static final int UNKNOW_TYPE_VALUE = 0;

        public static final int IOS_VALUE = 1;

        public static final int ANDROID_VALUE = 2;

        public static final int XIAOMI_VALUE = 3;

        public static final int HUAWEI_VALUE = 4;

        public static final int GCM_VALUE = 5;


        public final int getNumber() {
            // UNRECOGNIZED has no real number, so asking for one throws; this also stops
            // setType(UNRECOGNIZED) from storing -1.
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }
        @Deprecated
        public static PayloadType valueOf(int value) {
            // Deprecated alias for forNumber.
            return forNumber(value);
        }
        public static PayloadType forNumber(int value) {
            // Maps a wire number to its constant and returns null for anything outside 0 to 5,
            // such as 6 or -1; the getters in Payload turn that null into UNRECOGNIZED.
            switch (value) {
                case 0: return UNKNOW_TYPE;
                case 1: return IOS;
                case 2: return ANDROID;
                case 3: return XIAOMI;
                case 4: return HUAWEI;
                case 5: return GCM;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<PayloadType>
        internalGetValueMap() {
            return internalValueMap;
        }
        /**
         * Number-to-constant lookup handed to the protobuf runtime, backed by forNumber.
         */
        private static final Internal.EnumLiteMap<
                PayloadType> internalValueMap =
                new Internal.EnumLiteMap<PayloadType>() {
                    public PayloadType findValueByNumber(int number) {
                        return PayloadType.forNumber(number);
                    }
                };

        public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            // The constant's position in declaration order selects the matching value descriptor.
            return getDescriptor().getValues().get(ordinal());
        }
        public final Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }
        public static final Descriptors.EnumDescriptor
        getDescriptor() {
            // PayloadType is enum type 1 of the file descriptor and PushTokenType enum type 0,
            // following the order in the serialized descriptor.
            return Common.getFileDescriptor().getEnumTypes().get(1);
        }

        /**
         * values() returns a new array on every call, so it is taken once here.
         */
        private static final PayloadType[] VALUES = values();

        public static PayloadType valueOf(
                Descriptors.EnumValueDescriptor desc) {
            // A value descriptor from another enum type is rejected.
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            // An index of -1 maps to UNRECOGNIZED; any other index selects the constant at that
            // position in declaration order.
            if (desc.getIndex() == -1) {
                return UNRECOGNIZED;
            }
            return VALUES[desc.getIndex()];
        }

        /**
         * Wire number, -1 for UNRECOGNIZED.
         */
        private final int value;

        private PayloadType(int value) {
            this.value = value;
        }

    }

    public static final class Payload extends
                                              GeneratedMessageV3
            implements PayloadOrBuilder {
        /**
         * Payload is an immutable message with an enum type, seven strings, an int32 badge and a
         * string-to-string map named extra at field 10. The map is held in a MapField that
         * buildPartial freezes and the builder copies before changing.
         */
        private static final long serialVersionUID = 0;

        /**
         * The superclass takes the builder's unknown fields; buildPartial fills the rest.
         */
        private Payload(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }
        private Payload() {
            // extra_ is not set here and stays null; internalGetExtra stands in an empty map for
            // that case.
            type_ = 0;
            token_ = "";
            title_ = "";
            subTitle_ = "";
            body_ = "";
            badge_ = 0;
            sound_ = "";
            pushGoto_ = "";
            picUrl_ = "";
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return unknownFields;
        }
        private Payload(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Empty defaults first so absent fields stay empty.
            this();
            // Bit 0x200 records whether this parse has created the map field yet.
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                // Tag loop as in the other messages.
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Unhandled tags are kept as unknown fields.
                            if (!parseUnknownFieldProto3(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 8 is (1 << 3) | 0, field 1 as a varint; the raw number is kept even
                        // when PayloadType has no constant for it.
                        case 8: {
                            int rawValue = input.readEnum();

                            type_ = rawValue;
                            break;
                        }
                        // Tag 18 is (2 << 3) | 2, field 2; last occurrence wins.
                        case 18: {
                            String s = input.readStringRequireUtf8();

                            token_ = s;
                            break;
                        }
                        // Tag 26 is (3 << 3) | 2, field 3.
                        case 26: {
                            String s = input.readStringRequireUtf8();

                            title_ = s;
                            break;
                        }
                        // Tag 34 is (4 << 3) | 2, field 4.
                        case 34: {
                            String s = input.readStringRequireUtf8();

                            subTitle_ = s;
                            break;
                        }
                        // Tag 42 is (5 << 3) | 2, field 5.
                        case 42: {
                            String s = input.readStringRequireUtf8();

                            body_ = s;
                            break;
                        }
                        // Tag 48 is (6 << 3) | 0; readInt32 reads the varint and keeps the low 32
                        // bits, so a 10-byte negative encoding comes back as the original negative
                        // int.
                        case 48: {

                            badge_ = input.readInt32();
                            break;
                        }
                        // Tag 58 is (7 << 3) | 2, field 7.
                        case 58: {
                            String s = input.readStringRequireUtf8();

                            sound_ = s;
                            break;
                        }
                        // Tag 66 is (8 << 3) | 2, field 8.
                        case 66: {
                            String s = input.readStringRequireUtf8();

                            pushGoto_ = s;
                            break;
                        }
                        // Tag 74 is (9 << 3) | 2, field 9.
                        case 74: {
                            String s = input.readStringRequireUtf8();

                            picUrl_ = s;
                            break;
                        }
                        // Tag 82 is (10 << 3) | 2. Each occurrence carries one length-delimited
                        // map entry; the first one creates the map field.
                        case 82: {
                            if (!((mutable_bitField0_ & 0x00000200) == 0x00000200)) {
                                extra_ = MapField.newMapField(
                                        ExtraDefaultEntryHolder.defaultEntry);
                                mutable_bitField0_ |= 0x00000200;
                            }
                            // The entry is a small message with key as field 1 and value as field
                            // 2, each defaulting to the empty string when absent.
                            com.google.protobuf.MapEntry<String, String>
                                    extra = input.readMessage(
                                    ExtraDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
                            // put overwrites, so if key "k" arrives twice, first with "a" and then
                            // with "b", the map holds "k" -> "b".
                            extra_.getMutableMap().put(
                                    extra.getKey(), extra.getValue());
                            break;
                        }
                    }
                }
            }  catch (InvalidProtocolBufferException e) {
                // The partial message, including map entries read so far, travels with the
                // exception.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Unknown fields are recorded on both the success and the failure path.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        public static final Descriptors.Descriptor
        getDescriptor() {
            // Reading this Common static initializes Common first if needed.
            return payloadDescriptor;
        }

        @SuppressWarnings({"rawtypes"})
        protected MapField internalGetMapField(
                int number) {
            // Reflection hook: only field 10 is a map, and any other number throws
            // RuntimeException.
            switch (number) {
                case 10:
                    return internalGetExtra();
                default:
                    throw new RuntimeException(
                            "Invalid map field number: " + number);
            }
        }
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Binds the ten accessor names, Extra included, to Payload and Builder methods on
            // first reflective use.
            return payloadFieldAccessors.ensureFieldAccessorsInitialized(
                    Payload.class, Builder.class);
        }

        private int bitField0_;
        public static final int TYPE_FIELD_NUMBER = 1;
        /**
         * Raw wire number for field 1.
         */
        private int type_;
        /**
         * <code>.platform.PayloadType type = 1;</code>
         */
        public int getTypeValue() {
            // Returns the raw number, including values PayloadType lacks.
            return type_;
        }
        /**
         * <code>.platform.PayloadType type = 1;</code>
         */
        public PayloadType getType() {
            // Maps to PayloadType, turning a missing constant into UNRECOGNIZED instead of null.
            @SuppressWarnings("deprecation")
            PayloadType result = PayloadType.valueOf(type_);
            return result == null ? PayloadType.UNRECOGNIZED : result;
        }

        public static final int TOKEN_FIELD_NUMBER = 2;
        /**
         * String-or-ByteString storage for field 2.
         */
        private volatile Object token_;
        /**
         * <code>string token = 2;</code>
         */
        public String getToken() {
            // Decode-and-cache for field 2.
            Object ref = token_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                token_ = s;
                return s;
            }
        }
        /**
         * <code>string token = 2;</code>
         */
        public ByteString
        getTokenBytes() {
            // Encode-and-cache; writeTo uses its emptiness to decide whether field 2 is written.
            Object ref = token_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                token_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int TITLE_FIELD_NUMBER = 3;
        /**
         * Lazy storage for field 3.
         */
        private volatile Object title_;
        /**
         * <code>string title = 3;</code>
         */
        public String getTitle() {
            // Decode-and-cache for field 3.
            Object ref = title_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                title_ = s;
                return s;
            }
        }
        /**
         * <code>string title = 3;</code>
         */
        public ByteString
        getTitleBytes() {
            // Encode-and-cache for field 3.
            Object ref = title_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                title_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int SUBTITLE_FIELD_NUMBER = 4;
        /**
         * Lazy storage for field 4.
         */
        private volatile Object subTitle_;
        /**
         * <code>string subTitle = 4;</code>
         */
        public String getSubTitle() {
            // Decode-and-cache for field 4.
            Object ref = subTitle_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                subTitle_ = s;
                return s;
            }
        }
        /**
         * <code>string subTitle = 4;</code>
         */
        public ByteString
        getSubTitleBytes() {
            // Encode-and-cache for field 4.
            Object ref = subTitle_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                subTitle_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int BODY_FIELD_NUMBER = 5;
        /**
         * Lazy storage for field 5.
         */
        private volatile Object body_;
        /**
         * <code>string body = 5;</code>
         */
        public String getBody() {
            // Decode-and-cache for field 5.
            Object ref = body_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                body_ = s;
                return s;
            }
        }
        /**
         * <code>string body = 5;</code>
         */
        public ByteString
        getBodyBytes() {
            // Encode-and-cache for field 5.
            Object ref = body_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                body_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int BADGE_FIELD_NUMBER = 6;
        /**
         * Plain int32; 0 doubles as unset because proto3 scalars have no presence.
         */
        private int badge_;
        /**
         * <code>int32 badge = 6;</code>
         */
        public int getBadge() {
            // May be negative; no range is enforced.
            return badge_;
        }

        public static final int SOUND_FIELD_NUMBER = 7;
        /**
         * Lazy storage for field 7.
         */
        private volatile Object sound_;
        /**
         * <code>string sound = 7;</code>
         */
        public String getSound() {
            // Decode-and-cache for field 7.
            Object ref = sound_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                sound_ = s;
                return s;
            }
        }
        /**
         * <code>string sound = 7;</code>
         */
        public ByteString
        getSoundBytes() {
            // Encode-and-cache for field 7.
            Object ref = sound_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                sound_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int PUSHGOTO_FIELD_NUMBER = 8;
        /**
         * Lazy storage for field 8.
         */
        private volatile Object pushGoto_;
        /**
         * <code>string pushGoto = 8;</code>
         */
        public String getPushGoto() {
            // Decode-and-cache for field 8.
            Object ref = pushGoto_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                pushGoto_ = s;
                return s;
            }
        }
        /**
         * <code>string pushGoto = 8;</code>
         */
        public ByteString
        getPushGotoBytes() {
            // Encode-and-cache for field 8.
            Object ref = pushGoto_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                pushGoto_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int PICURL_FIELD_NUMBER = 9;
        /**
         * Lazy storage for field 9.
         */
        private volatile Object picUrl_;
        /**
         * <code>string picUrl = 9;</code>
         */
        public String getPicUrl() {
            // Decode-and-cache for field 9.
            Object ref = picUrl_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                picUrl_ = s;
                return s;
            }
        }
        /**
         * <code>string picUrl = 9;</code>
         */
        public ByteString
        getPicUrlBytes() {
            // Encode-and-cache for field 9.
            Object ref = picUrl_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                picUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int EXTRA_FIELD_NUMBER = 10;
        /**
         * The holder class creates the default map entry only when first used; its initializer
         * reads payloadExtraEntryDescriptor, which initializes Common first if that has not
         * happened yet.
         */
        private static final class ExtraDefaultEntryHolder {
            /**
             * Both key and value are typed STRING with "" as their defaults.
             */
            static final com.google.protobuf.MapEntry<
                    String, String> defaultEntry =
                    com.google.protobuf.MapEntry
                            .<String, String>newDefaultInstance(
                                    payloadExtraEntryDescriptor,
                                    WireFormat.FieldType.STRING,
                                    "",
                                    WireFormat.FieldType.STRING,
                                    "");
        }
        /**
         * Null until a parse reads a field-10 entry or buildPartial assigns one.
         */
        private MapField<
                String, String> extra_;
        private MapField<String, String>
        internalGetExtra() {
            // A null map field reads as a fresh empty map field, so readers never need a null
            // check.
            if (extra_ == null) {
                return MapField.emptyMapField(
                        ExtraDefaultEntryHolder.defaultEntry);
            }
            return extra_;
        }

        public int getExtraCount() {
            // Number of distinct keys.
            return internalGetExtra().getMap().size();
        }
        public boolean containsExtra(
                String key) {
            // Null keys are rejected up front.
            if (key == null) { throw new NullPointerException(); }
            return internalGetExtra().getMap().containsKey(key);
        }
        @Deprecated
        public Map<String, String> getExtra() {
            // Deprecated alias for getExtraMap.
            return getExtraMap();
        }
        public Map<String, String> getExtraMap() {
            // MapField.getMap returns a read-only map, so callers cannot change the message
            // through it.
            return internalGetExtra().getMap();
        }
        public String getExtraOrDefault(
                String key,
                String defaultValue) {
            // A null key is rejected; a null defaultValue is allowed and returned as is.
            if (key == null) { throw new NullPointerException(); }
            Map<String, String> map =
                    internalGetExtra().getMap();
            // Example: with extra {"k": "v"}, getExtraOrDefault("k", "d") gives "v" and
            // getExtraOrDefault("x", "d") gives "d".
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }
        public String getExtraOrThrow(
                String key) {
            if (key == null) { throw new NullPointerException(); }
            Map<String, String> map =
                    internalGetExtra().getMap();
            if (!map.containsKey(key)) {
                // A missing key throws IllegalArgumentException with no message.
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            // No required fields, so the first call caches 1 and returns true.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // type is skipped when equal to UNKNOW_TYPE's number 0; getNumber on that constant
            // cannot throw because it is not UNRECOGNIZED.
            if (type_ != PayloadType.UNKNOW_TYPE.getNumber()) {
                output.writeEnum(1, type_);
            }
            // Strings are written only when non-empty, with the encoded bytes cached first.
            if (!getTokenBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, token_);
            }
            if (!getTitleBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, title_);
            }
            if (!getSubTitleBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 4, subTitle_);
            }
            if (!getBodyBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 5, body_);
            }
            // badge 0 is skipped; a negative badge is written as a 10-byte varint.
            if (badge_ != 0) {
                output.writeInt32(6, badge_);
            }
            if (!getSoundBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 7, sound_);
            }
            if (!getPushGotoBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 8, pushGoto_);
            }
            if (!getPicUrlBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 9, picUrl_);
            }
            // Writes each map entry as its own field-10 record holding key and value.
            GeneratedMessageV3
                    .serializeStringMapTo(
                            output,
                            internalGetExtra(),
                            ExtraDefaultEntryHolder.defaultEntry,
                            10);
            // Unknown fields follow every known field.
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            // Cached size, -1 until first computed.
            if (size != -1) return size;

            size = 0;
            if (type_ != PayloadType.UNKNOW_TYPE.getNumber()) {
                // Example: type 2 costs 1 tag byte + 1 varint byte = 2.
                size += CodedOutputStream.computeEnumSize(1, type_);
            }
            if (!getTokenBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, token_);
            }
            if (!getTitleBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(3, title_);
            }
            if (!getSubTitleBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(4, subTitle_);
            }
            if (!getBodyBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(5, body_);
            }
            if (badge_ != 0) {
                // Example: badge 5 costs 1 tag byte + 1 varint byte = 2; badge -1 costs 1 + 10 =
                // 11.
                size += CodedOutputStream.computeInt32Size(6, badge_);
            }
            if (!getSoundBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(7, sound_);
            }
            if (!getPushGotoBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(8, pushGoto_);
            }
            if (!getPicUrlBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(9, picUrl_);
            }
            // Measures each entry by building a temporary MapEntry. Example: key "k" and value "v"
            // make an entry body of (1+1+1) + (1+1+1) = 6 bytes, and with its own tag and length
            // byte the record costs 8.
            for (Map.Entry<String, String> entry
                    : internalGetExtra().getMap().entrySet()) {
                com.google.protobuf.MapEntry<String, String>
                        extra = ExtraDefaultEntryHolder.defaultEntry.newBuilderForType()
                        .setKey(entry.getKey())
                        .setValue(entry.getValue())
                        .build();
                size += CodedOutputStream.computeMessageSize(10, extra);
            }
            // Unknown fields' size completes the total written by writeTo.
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Payload)) {
                // A different class falls back to the superclass comparison.
                return super.equals(obj);
            }
            Payload other = (Payload) obj;

            boolean result = true;
            // Type compares by raw number, so unrecognised values match only when the numbers are
            // equal.
            result = result && type_ == other.type_;
            result = result && getToken()
                    .equals(other.getToken());
            result = result && getTitle()
                    .equals(other.getTitle());
            result = result && getSubTitle()
                    .equals(other.getSubTitle());
            result = result && getBody()
                    .equals(other.getBody());
            // badge compares by value.
            result = result && (getBadge()
                    == other.getBadge());
            result = result && getSound()
                    .equals(other.getSound());
            result = result && getPushGoto()
                    .equals(other.getPushGoto());
            result = result && getPicUrl()
                    .equals(other.getPicUrl());
            // MapField equality compares map contents, so entry order plays no part.
            result = result && internalGetExtra().equals(
                    other.internalGetExtra());
            // Differing unknown fields make the messages unequal.
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Same 41/19/37/53/29 mixing scheme as the other messages.
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + TYPE_FIELD_NUMBER;
            hash = (53 * hash) + type_;
            hash = (37 * hash) + TOKEN_FIELD_NUMBER;
            hash = (53 * hash) + getToken().hashCode();
            hash = (37 * hash) + TITLE_FIELD_NUMBER;
            hash = (53 * hash) + getTitle().hashCode();
            hash = (37 * hash) + SUBTITLE_FIELD_NUMBER;
            hash = (53 * hash) + getSubTitle().hashCode();
            hash = (37 * hash) + BODY_FIELD_NUMBER;
            hash = (53 * hash) + getBody().hashCode();
            hash = (37 * hash) + BADGE_FIELD_NUMBER;
            // The int badge is added directly as its own hash.
            hash = (53 * hash) + getBadge();
            hash = (37 * hash) + SOUND_FIELD_NUMBER;
            hash = (53 * hash) + getSound().hashCode();
            hash = (37 * hash) + PUSHGOTO_FIELD_NUMBER;
            hash = (53 * hash) + getPushGoto().hashCode();
            hash = (37 * hash) + PICURL_FIELD_NUMBER;
            hash = (53 * hash) + getPicUrl().hashCode();
            // The map is mixed in only when non-empty, keeping hashCode consistent with equals for
            // empty maps.
            if (!internalGetExtra().getMap().isEmpty()) {
                hash = (37 * hash) + EXTRA_FIELD_NUMBER;
                hash = (53 * hash) + internalGetExtra().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static Payload parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            // All parse overloads delegate to PARSER or the stream helpers, exactly as for the
            // other messages.
            return PARSER.parseFrom(data);
        }
        public static Payload parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static Payload parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static Payload parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static Payload parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static Payload parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static Payload parseFrom(InputStream input)
                throws java.io.IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }
        public static Payload parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }
        public static Payload parseDelimitedFrom(InputStream input)
                throws java.io.IOException {
            // Reads one length-prefixed Payload, leaving the stream at the next one.
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }
        public static Payload parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }
        public static Payload parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }
        public static Payload parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder() {
            // Fresh builders start from the default instance.
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(Payload prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() {
            // Non-default messages are copied in by mergeFrom, which also copies the map entries.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            // Builder linked to a parent that it notifies of changes.
            Builder builder = new Builder(parent);
            return builder;
        }
        /**
         * Protobuf type {@code platform.Payload}
         */
        public static final class Builder extends
                                                  GeneratedMessageV3.Builder<Builder>
                implements PayloadOrBuilder {

            public static final Descriptors.Descriptor
            getDescriptor() {
                // Same static descriptor as the message.
                return payloadDescriptor;
            }

            @SuppressWarnings({"rawtypes"})
            protected MapField internalGetMapField(
                    int number) {
                // Read-side map hook for reflection; only field 10 is valid.
                switch (number) {
                    case 10:
                        return internalGetExtra();
                    default:
                        throw new RuntimeException(
                                "Invalid map field number: " + number);
                }
            }
            @SuppressWarnings({"rawtypes"})
            protected MapField internalGetMutableMapField(
                    int number) {
                // Mutable counterpart used by reflective setters; it goes through
                // internalGetMutableExtra, so a frozen map is copied before it is handed out.
                switch (number) {
                    case 10:
                        return internalGetMutableExtra();
                    default:
                        throw new RuntimeException(
                                "Invalid map field number: " + number);
                }
            }
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                // Same accessor table as the message.
                return payloadFieldAccessors.ensureFieldAccessorsInitialized(
                        Payload.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                if (Payload.alwaysUseFieldBuilders) {
                }
            }
            public Builder clear() {
                // Clears unknown fields, then resets every scalar and string.
                super.clear();
                type_ = 0;

                token_ = "";

                title_ = "";

                subTitle_ = "";

                body_ = "";

                badge_ = 0;

                sound_ = "";

                pushGoto_ = "";

                picUrl_ = "";

                // Clears through the mutable accessor, which first copies a frozen map, so a
                // message built earlier keeps its entries.
                internalGetMutableExtra().clear();
                return this;
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return payloadDescriptor;
            }

            public Payload getDefaultInstanceForType() {
                // Shared default instance for identity checks.
                return Payload.getDefaultInstance();
            }

            public Payload build() {
                // The initialization check never fails here.
                Payload result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public Payload buildPartial() {
                // Creates the message holding the builder's unknown fields, then copies the field
                // references.
                Payload result = new Payload(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                result.type_ = type_;
                result.token_ = token_;
                result.title_ = title_;
                result.subTitle_ = subTitle_;
                result.body_ = body_;
                result.badge_ = badge_;
                result.sound_ = sound_;
                result.pushGoto_ = pushGoto_;
                result.picUrl_ = picUrl_;
                // The message receives the builder's map field itself, which is then frozen; the
                // builder keeps the same reference, so its next change makes a private copy
                // through internalGetMutableExtra and the built message is unaffected.
                result.extra_ = internalGetExtra();
                result.extra_.makeImmutable();
                // The message's bit field is stored as 0.
                result.bitField0_ = to_bitField0_;
                // Marks the builder clean so the next change notifies any parent.
                onBuilt();
                return result;
            }

            public Builder clone() {
                return super.clone();
            }
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                // Reflective setter; the superclass finds the typed setter through the accessor
                // table.
                return super.setField(field, value);
            }
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }
            public Builder mergeFrom(Message other) {
                // Typed path for Payload, reflective path for anything else.
                if (other instanceof Payload) {
                    return mergeFrom((Payload)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(Payload other) {
                // Merging the default instance is a no-op.
                if (other == Payload.getDefaultInstance()) return this;
                // type and badge are copied only when non-zero and strings only when non-empty,
                // each through paths that call onChanged.
                if (other.type_ != 0) {
                    setTypeValue(other.getTypeValue());
                }
                if (!other.getToken().isEmpty()) {
                    token_ = other.token_;
                    onChanged();
                }
                if (!other.getTitle().isEmpty()) {
                    title_ = other.title_;
                    onChanged();
                }
                if (!other.getSubTitle().isEmpty()) {
                    subTitle_ = other.subTitle_;
                    onChanged();
                }
                if (!other.getBody().isEmpty()) {
                    body_ = other.body_;
                    onChanged();
                }
                if (other.getBadge() != 0) {
                    setBadge(other.getBadge());
                }
                if (!other.getSound().isEmpty()) {
                    sound_ = other.sound_;
                    onChanged();
                }
                if (!other.getPushGoto().isEmpty()) {
                    pushGoto_ = other.pushGoto_;
                    onChanged();
                }
                if (!other.getPicUrl().isEmpty()) {
                    picUrl_ = other.picUrl_;
                    onChanged();
                }
                // Maps merge key by key: other's entries are added and override equal keys.
                // Example: {"a": "1", "b": "2"} merged with {"b": "3"} gives {"a": "1", "b": "3"}.
                // The mutable accessor runs even when other's map is empty.
                internalGetMutableExtra().mergeFrom(
                        other.internalGetExtra());
                // Unknown fields are merged, then one onChanged covers the merge.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                // No required fields, so a builder is always ready.
                return true;
            }

            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                Payload parsedMessage = null;
                try {
                    // Parses a separate message first and merges it afterwards.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On error the partial message, map entries included, is merged in the finally
                    // block before the exception leaves.
                    parsedMessage = (Payload) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            private int bitField0_;

            /**
             * Raw type number, 0 in a new builder.
             */
            private int type_ = 0;
            /**
             * <code>.platform.PayloadType type = 1;</code>
             */
            public int getTypeValue() {
                // Returns the raw number unchanged.
                return type_;
            }
            /**
             * <code>.platform.PayloadType type = 1;</code>
             */
            public Builder setTypeValue(int value) {
                // Stores any int, including numbers PayloadType lacks; writeTo then emits it
                // unchanged and getType reports UNRECOGNIZED.
                type_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>.platform.PayloadType type = 1;</code>
             */
            public PayloadType getType() {
                // A missing constant maps to UNRECOGNIZED rather than null.
                @SuppressWarnings("deprecation")
                PayloadType result = PayloadType.valueOf(type_);
                return result == null ? PayloadType.UNRECOGNIZED : result;
            }
            /**
             * <code>.platform.PayloadType type = 1;</code>
             */
            public Builder setType(PayloadType value) {
                // Rejects null.
                if (value == null) {
                    throw new NullPointerException();
                }

                // getNumber throws for UNRECOGNIZED before the assignment, so the stored type
                // stays as it was.
                type_ = value.getNumber();
                onChanged();
                return this;
            }
            /**
             * <code>.platform.PayloadType type = 1;</code>
             */
            public Builder clearType() {

                // Resets to raw 0, the UNKNOW_TYPE number.
                type_ = 0;
                onChanged();
                return this;
            }

            /**
             * Builder copy of field 2, starting empty.
             */
            private Object token_ = "";
            /**
             * <code>string token = 2;</code>
             */
            public String getToken() {
                // Decode-and-cache for field 2.
                Object ref = token_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    token_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>string token = 2;</code>
             */
            public ByteString
            getTokenBytes() {
                // Encode-and-cache for field 2.
                Object ref = token_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    token_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>string token = 2;</code>
             */
            public Builder setToken(
                    String value) {
                // Null rejected because the getters cast without checking.
                if (value == null) {
                    throw new NullPointerException();
                }

                token_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>string token = 2;</code>
             */
            public Builder clearToken() {

                // Restores "" from the default instance.
                token_ = getDefaultInstance().getToken();
                onChanged();
                return this;
            }
            /**
             * <code>string token = 2;</code>
             */
            public Builder setTokenBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Bytes must be valid UTF-8; otherwise it throws and keeps the old value.
                checkByteStringIsUtf8(value);

                token_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder copy of field 3, starting empty.
             */
            private Object title_ = "";
            /**
             * <code>string title = 3;</code>
             */
            public String getTitle() {
                // Decode-and-cache for field 3.
                Object ref = title_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    title_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>string title = 3;</code>
             */
            public ByteString
            getTitleBytes() {
                // Encode-and-cache for field 3.
                Object ref = title_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    title_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>string title = 3;</code>
             */
            public Builder setTitle(
                    String value) {
                // Null rejected; the empty string means unset.
                if (value == null) {
                    throw new NullPointerException();
                }

                title_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>string title = 3;</code>
             */
            public Builder clearTitle() {

                // Restores "" from the default instance.
                title_ = getDefaultInstance().getTitle();
                onChanged();
                return this;
            }
            /**
             * <code>string title = 3;</code>
             */
            public Builder setTitleBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Bytes must be valid UTF-8.
                checkByteStringIsUtf8(value);

                title_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder copy of field 4, starting empty.
             */
            private Object subTitle_ = "";
            /**
             * <code>string subTitle = 4;</code>
             */
            public String getSubTitle() {
                // Decode-and-cache for field 4.
                Object ref = subTitle_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    subTitle_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>string subTitle = 4;</code>
             */
            public ByteString
            getSubTitleBytes() {
                // Encode-and-cache for field 4.
                Object ref = subTitle_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    subTitle_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>string subTitle = 4;</code>
             */
            public Builder setSubTitle(
                    String value) {
                // Null rejected; any non-null text is stored unchanged.
                if (value == null) {
                    throw new NullPointerException();
                }

                subTitle_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>string subTitle = 4;</code>
             */
            public Builder clearSubTitle() {

                // Restores "" from the default instance.
                subTitle_ = getDefaultInstance().getSubTitle();
                onChanged();
                return this;
            }
            /**
             * <code>string subTitle = 4;</code>
             */
            public Builder setSubTitleBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Bytes must be valid UTF-8.
                checkByteStringIsUtf8(value);

                subTitle_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder copy of field 5, starting empty.
             */
            private Object body_ = "";
            /**
             * <code>string body = 5;</code>
             */
            public String getBody() {
                // Decode-and-cache for field 5.
                Object ref = body_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    body_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>string body = 5;</code>
             */
            public ByteString
            getBodyBytes() {
                // Encode-and-cache for field 5.
                Object ref = body_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    body_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>string body = 5;</code>
             */
            public Builder setBody(
                    String value) {
                // Null rejected; any non-null text is stored unchanged.
                if (value == null) {
                    throw new NullPointerException();
                }

                body_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>string body = 5;</code>
             */
            public Builder clearBody() {

                // Restores "" from the default instance.
                body_ = getDefaultInstance().getBody();
                onChanged();
                return this;
            }
            /**
             * <code>string body = 5;</code>
             */
            public Builder setBodyBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Bytes must be valid UTF-8.
                checkByteStringIsUtf8(value);

                body_ = value;
                onChanged();
                return this;
            }

            /**
             * Badge in the builder, 0 until set.
             */
            private int badge_ ;
            /**
             * <code>int32 badge = 6;</code>
             */
            public int getBadge() {
                // Returns the current badge, possibly negative.
                return badge_;
            }
            /**
             * <code>int32 badge = 6;</code>
             */
            public Builder setBadge(int value) {

                // Any int is accepted, negative values included.
                badge_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>int32 badge = 6;</code>
             */
            public Builder clearBadge() {

                // Resets to 0, which writeTo then leaves off the wire.
                badge_ = 0;
                onChanged();
                return this;
            }

            /**
             * Builder copy of field 7, starting empty.
             */
            private Object sound_ = "";
            /**
             * <code>string sound = 7;</code>
             */
            public String getSound() {
                // Decode-and-cache for field 7.
                Object ref = sound_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    sound_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>string sound = 7;</code>
             */
            public ByteString
            getSoundBytes() {
                // Encode-and-cache for field 7.
                Object ref = sound_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    sound_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>string sound = 7;</code>
             */
            public Builder setSound(
                    String value) {
                // Null rejected; any non-null text is stored unchanged.
                if (value == null) {
                    throw new NullPointerException();
                }

                sound_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>string sound = 7;</code>
             */
            public Builder clearSound() {

                // Restores "" from the default instance.
                sound_ = getDefaultInstance().getSound();
                onChanged();
                return this;
            }
            /**
             * <code>string sound = 7;</code>
             */
            public Builder setSoundBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Bytes must be valid UTF-8.
                checkByteStringIsUtf8(value);

                sound_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder copy of field 8, starting empty.
             */
            private Object pushGoto_ = "";
            /**
             * <code>string pushGoto = 8;</code>
             */
            public String getPushGoto() {
                // Decode-and-cache for field 8.
                Object ref = pushGoto_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    pushGoto_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>string pushGoto = 8;</code>
             */
            public ByteString
            getPushGotoBytes() {
                // Encode-and-cache for field 8.
                Object ref = pushGoto_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    pushGoto_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>string pushGoto = 8;</code>
             */
            public Builder setPushGoto(
                    String value) {
                // Null rejected; the value is not checked for any format.
                if (value == null) {
                    throw new NullPointerException();
                }

                pushGoto_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>string pushGoto = 8;</code>
             */
            public Builder clearPushGoto() {

                // Restores "" from the default instance.
                pushGoto_ = getDefaultInstance().getPushGoto();
                onChanged();
                return this;
            }
            /**
             * <code>string pushGoto = 8;</code>
             */
            public Builder setPushGotoBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Bytes must be valid UTF-8.
                checkByteStringIsUtf8(value);

                pushGoto_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder copy of field 9, starting empty.
             */
            private Object picUrl_ = "";
            /**
             * <code>string picUrl = 9;</code>
             */
            public String getPicUrl() {
                // Decode-and-cache for field 9.
                Object ref = picUrl_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    picUrl_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>string picUrl = 9;</code>
             */
            public ByteString
            getPicUrlBytes() {
                // Encode-and-cache for field 9.
                Object ref = picUrl_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    picUrl_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>string picUrl = 9;</code>
             */
            public Builder setPicUrl(
                    String value) {
                // Null rejected; the value is not checked for any format.
                if (value == null) {
                    throw new NullPointerException();
                }

                picUrl_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>string picUrl = 9;</code>
             */
            public Builder clearPicUrl() {

                // Restores "" from the default instance.
                picUrl_ = getDefaultInstance().getPicUrl();
                onChanged();
                return this;
            }
            /**
             * <code>string picUrl = 9;</code>
             */
            public Builder setPicUrlBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Bytes must be valid UTF-8.
                checkByteStringIsUtf8(value);

                picUrl_ = value;
                onChanged();
                return this;
            }

            /**
             * Null until the first mutation creates it or a merge fills it.
             */
            private MapField<
                    String, String> extra_;
            private MapField<String, String>
            internalGetExtra() {
                // A null map field reads as a fresh empty one, so read-only accessors never need a
                // null check.
                if (extra_ == null) {
                    return MapField.emptyMapField(
                            ExtraDefaultEntryHolder.defaultEntry);
                }
                return extra_;
            }

            private MapField<String, String>
            internalGetMutableExtra() {
                // Reports a change before the map is touched, so every mutator that calls this
                // marks the builder dirty. A missing map field is created, and a frozen one, for
                // example after buildPartial, is copied so changes never reach a built message.
                onChanged();;
                if (extra_ == null) {
                    extra_ = MapField.newMapField(
                            ExtraDefaultEntryHolder.defaultEntry);
                }
                if (!extra_.isMutable()) {
                    extra_ = extra_.copy();
                }
                return extra_;
            }

            public int getExtraCount() {
                // Number of distinct keys currently in the builder.
                return internalGetExtra().getMap().size();
            }
            public boolean containsExtra(
                    String key) {
                // Null keys are rejected up front.
                if (key == null) { throw new NullPointerException(); }
                return internalGetExtra().getMap().containsKey(key);
            }
            @Deprecated
            public Map<String, String> getExtra() {
                // Deprecated alias for getExtraMap.
                return getExtraMap();
            }
            public Map<String, String> getExtraMap() {
                // Read-only map; changes go through putExtra, removeExtra and the other mutators.
                return internalGetExtra().getMap();
            }
            public String getExtraOrDefault(
                    String key,
                    String defaultValue) {
                if (key == null) { throw new NullPointerException(); }
                Map<String, String> map =
                        internalGetExtra().getMap();
                // Returns the value when the key is present, otherwise defaultValue, which may be
                // null.
                return map.containsKey(key) ? map.get(key) : defaultValue;
            }
            public String getExtraOrThrow(
                    String key) {
                if (key == null) { throw new NullPointerException(); }
                Map<String, String> map =
                        internalGetExtra().getMap();
                if (!map.containsKey(key)) {
                    // A missing key throws IllegalArgumentException with no message.
                    throw new IllegalArgumentException();
                }
                return map.get(key);
            }
            public Builder clearExtra() {
                // Clears in place after the copy-on-write check; messages built earlier keep their
                // frozen copies.
                internalGetMutableExtra().getMutableMap()
                        .clear();
                return this;
            }
            public Builder removeExtra(
                    String key) {
                if (key == null) { throw new NullPointerException(); }
                // Removing an absent key leaves the map as it was, though the builder is still
                // marked changed.
                internalGetMutableExtra().getMutableMap()
                        .remove(key);
                return this;
            }
            @Deprecated
            public Map<String, String>
            getMutableExtra() {
                // Hands out the live mutable map; writes through it skip the null checks of
                // putExtra and are reported only by the single onChanged made when it was fetched.
                return internalGetMutableExtra().getMutableMap();
            }
            public Builder putExtra(
                    String key,
                    String value) {
                // Neither key nor value may be null; an existing key gets the new value.
                if (key == null) { throw new NullPointerException(); }
                if (value == null) { throw new NullPointerException(); }

                internalGetMutableExtra().getMutableMap()
                        .put(key, value);
                return this;
            }
            public Builder putAllExtra(
                    Map<String, String> values) {
                // Copies all entries in one call; keys already present take the new values.
                internalGetMutableExtra().getMutableMap()
                        .putAll(values);
                return this;
            }
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Replaces the builder's unknown fields through the proto3 variant.
                return super.setUnknownFieldsProto3(unknownFields);
            }

            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Merges into the unknown fields already held.
                return super.mergeUnknownFields(unknownFields);
            }


        }

        private static final Payload DEFAULT_INSTANCE;
        static {
            // Default instance from the no-argument constructor, so its extra map field is null
            // and reads as empty.
            DEFAULT_INSTANCE = new Payload();
        }

        public static Payload getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static final Parser<Payload>
                PARSER = new AbstractParser<Payload>() {
            public Payload parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // Parse entry point shared by all Payload parse overloads.
                return new Payload(input, extensionRegistry);
            }
        };

        public static Parser<Payload> parser() {
            return PARSER;
        }

        @Override
        public Parser<Payload> getParserForType() {
            return PARSER;
        }

        public Payload getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }


    /**
     * Separate enum with the same 0 to 5 numbering as PayloadType; UNRECOGNIZED (-1) plays the
     * same role for numbers without a constant.
     */
    public enum PushTokenType
            implements ProtocolMessageEnum {
        pushTokenInvalid(0),
        pushTokenIOS(1),
        pushTokenAndroid(2),
        pushTokenXiaoMi(3),
        pushTokenHuawei(4),
        pushTokenGCM(5),
        UNRECOGNIZED(-1),
        ;
        public static final int pushTokenInvalid_VALUE = 0;

        public static final int pushTokenIOS_VALUE = 1;

        public static final int pushTokenAndroid_VALUE = 2;

        public static final int pushTokenXiaoMi_VALUE = 3;

        public static final int pushTokenHuawei_VALUE = 4;

        public static final int pushTokenGCM_VALUE = 5;


        public final int getNumber() {
            // UNRECOGNIZED has no real number, so asking for one throws.
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }
        @Deprecated
        public static PushTokenType valueOf(int value) {
            // Deprecated alias for forNumber.
            return forNumber(value);
        }
        public static PushTokenType forNumber(int value) {
            // Returns null for any number outside 0 to 5.
            switch (value) {
                case 0: return pushTokenInvalid;
                case 1: return pushTokenIOS;
                case 2: return pushTokenAndroid;
                case 3: return pushTokenXiaoMi;
                case 4: return pushTokenHuawei;
                case 5: return pushTokenGCM;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<PushTokenType>
        internalGetValueMap() {
            return internalValueMap;
        }
        /**
         * Number-to-constant lookup handed to the protobuf runtime, backed by forNumber.
         */
        private static final Internal.EnumLiteMap<
                PushTokenType> internalValueMap =
                new Internal.EnumLiteMap<PushTokenType>() {
                    public PushTokenType findValueByNumber(int number) {
                        return PushTokenType.forNumber(number);
                    }
                };

        public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            // Declaration position selects the matching value descriptor.
            return getDescriptor().getValues().get(ordinal());
        }
        public final Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }
        public static final Descriptors.EnumDescriptor
        getDescriptor() {
            // Enum type 0 of the file descriptor, ahead of PayloadType.
            return Common.getFileDescriptor().getEnumTypes().get(0);
        }

        /**
         * Cached copy of values() so valueOf does not allocate on each call.
         */
        private static final PushTokenType[] VALUES = values();

        public static PushTokenType valueOf(
                Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            // Index -1 maps to UNRECOGNIZED; other indices select constants in declaration order.
            if (desc.getIndex() == -1) {
                return UNRECOGNIZED;
            }
            return VALUES[desc.getIndex()];
        }

        private final int value;

        private PushTokenType(int value) {
            this.value = value;
        }

    }


    static {
        // Serialized descriptor for the whole file, split across string literals that the library
        // joins and parses. The message classes above must agree with it: field numbers, types and
        // the order of messages and enums are all taken from it at run time.
        String[] descriptorData = {
            "\n\025platform/common.proto\022\010platform\032\022core/" +
                    "message.proto\"{\n\nPushHeader\022\023\n\013siteAddr" +
                    "ess\030\001 \001(\t\022\020\n\010siteName\030\002 \001(\t\022\025\n\rsitePubk" +
                    "PemId\030\003 \001(\t\022\030\n\020timestampSeconds\030\004 \001(\t\022\025" +
                    "\n\rsignTimestamp\030\005 \001(\t\"\206\002\n\010PushBody\022\016\n\006r" +
                    "oomId\030\001 \001(\t\022\020\n\broomName\030\002 \001(\t\022\'\n\broomTyp" +
                    "e\030\003 \001(\0162\025.core.MessageRoomType\022\022\n\nfromU" +
                    "serId\030\004 \001(\t\022\024\n\ffromUserName\030\005 \001(\t\022\"\n\007msg" +
                    "Type\030\006 \001(\0162\021.core.MessageType\022\023\n\013pushCo" +
                    "ntent\030\007 \001(\t\022\020\n\biconHref\030\010 \001(\t\022\017\n\007gotoUr" +
                    "l\030\t \001(\t\022\032\n\022toDevicePubkPemIds\030\n \003(\t\022\r\n\005",
            "msgId\030\013 \001(\t\"\207\002\n\007Payload\022#\n\004type\030\001 \001(\0162\025." +
                    "platform.PayloadType\022\r\n\005token\030\002 \001(\t\022\r\n\005t" +
                    "itle\030\003 \001(\t\022\020\n\010subTitle\030\004 \001(\t\022\014\n\004body\030\005 \001(" +
                    "\t\022\r\n\005badge\030\006 \001(\005\022\r\n\005sound\030\007 \001(\t\022\020\n\010pushGo" +
                    "to\030\010 \001(\t\022\016\n\006picUrl\030\t \001(\t\022+\n\005extra\030\n \003(\013" +
                    "2\034.platform.Payload.ExtraEntry\032,\n\nExtraE" +
                    "ntry\022\013\n\003key\030\001 \001(\t\022\r\n\005value\030\002 \001(\t:\0028\001*\211\001\n" +
                    "\rPushTokenType\022\024\n\020pushTokenInvalid\020\000\022\020\n\f" +
                    "pushTokenIOS\020\001\022\024\n\020pushTokenAndroid\020\002\022\023\n\017" +
                    "pushTokenXiaoMi\020\003\022\023\n\017pushTok",
            "enHuawei\020\004\022\020\n\014pushTokenGCM\020\005*U\n\013PayloadTy" +
                    "pe\022\017\n\013UNKNOW_TYPE\020\000\022\007\n\003IOS\020\001\022\013\n\007ANDROID" +
                    "\020\002\022\n\n\006XIAOMI\020\003\022\n\n\006HUAWEI\020\004\022\007\n\003GCM\020\005B/\n" +
                    "\027com.zaly.proto.platform\312\002\023Zaly\\Proto\\Pl" +
                    "atformb\006proto3"
        };
        // Callback through which the library delivers the built descriptor; it stores the root in
        // fileDescriptor, and returning null means there are no extensions to register.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        fileDescriptor = root;
                        return null;
                    }
                };
        // Builds and cross-links the descriptor with MessageOuterClass's descriptor as its single
        // dependency, which PushBody's roomType and msgType fields refer to.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[] {
                    MessageOuterClass.getDescriptor(),
                }, assigner);
        // Message types come out in declaration order, and index 0 is PushHeader.
        pushHeaderDescriptor =
                getFileDescriptor().getMessageTypes().get(0);
        // Accessor names, one per field in field-number order, are turned into getter and setter
        // method names and looked up by reflection on first use; each must match an existing
        // method.
        pushHeaderFieldAccessors = new
                GeneratedMessageV3.FieldAccessorTable(
                pushHeaderDescriptor,
                new String[] { "SiteAddress", "SiteName", "SitePubkPemId", "TimestampSeconds", "SignTimestamp", });
        // Index 1 is PushBody, with its eleven accessor names.
        pushBodyDescriptor =
                getFileDescriptor().getMessageTypes().get(1);
        pushBodyFieldAccessors = new
                GeneratedMessageV3.FieldAccessorTable(
                pushBodyDescriptor,
                new String[] { "RoomId", "RoomName", "RoomType", "FromUserId", "FromUserName", "MsgType", "PushContent", "IconHref", "GotoUrl", "ToDevicePubkPemIds", "MsgId", });
        // Index 2 is Payload; its Extra name is served as a map field through internalGetMapField.
        payloadDescriptor =
                getFileDescriptor().getMessageTypes().get(2);
        payloadFieldAccessors = new
                GeneratedMessageV3.FieldAccessorTable(
                payloadDescriptor,
                new String[] { "Type", "Token", "Title", "SubTitle", "Body", "Badge", "Sound", "PushGoto", "PicUrl", "Extra", });
        // The map entry type is Payload's first nested type, and it must be set before
        // ExtraDefaultEntryHolder is first used.
        payloadExtraEntryDescriptor =
                payloadDescriptor.getNestedTypes().get(0);
        // Accessor table for the entry type's key and value.
        payloadExtraEntryFieldAccessors = new
                GeneratedMessageV3.FieldAccessorTable(
                payloadExtraEntryDescriptor,
                new String[] { "Key", "Value", });
        MessageOuterClass.getDescriptor();
    }

}

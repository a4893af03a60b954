/*
 * Holds the wire messages and enums for group data: GroupDescription pairs a description type with
 * a text body, PublicGroupProfile carries a group's identity, settings, description, owner and
 * admin and speaker lists, and AllGroupProfile wraps a PublicGroupProfile with its own owner,
 * admins and speakers. Each message is immutable and comes either from its Builder or from a
 * private constructor that reads tags from a CodedInputStream, reached through that type's PARSER.
 * Every descriptor comes from the static block at the end of Group, which builds the file
 * descriptor from a serialized schema that depends on User's descriptor; enums and messages then
 * find their own descriptor by position in that file. String fields are held as either String or
 * UTF-8 ByteString and converted on demand, repeated fields use copy-on-write lists tracked by
 * builder bits, and scalars at their default value are left out of the encoding.
 */
package com.bralavex.proto.core;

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
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Outer holder with no instance state: it only nests the enum and message types and owns the
 * static descriptor fields that every nested type reads through getFileDescriptor() or the
 * per-message descriptor fields.
 */
public final class Group {

    /**
     * Description kinds stored in GroupDescription.type. Wire numbers 0 and 1 map to constants;
     * any other number read from the wire stays as a raw int in the message and shows up through
     * getType() as UNRECOGNIZED.
     */
    public enum GroupDescriptionType implements ProtocolMessageEnum {

        /**
         * <code>GroupDescriptionText = 0;</code>
         */
        GroupDescriptionText(0),

        /**
         * <code>GroupDescriptionMarkdown = 1;</code>
         */
        GroupDescriptionMarkdown(1),

        /**
         * Sentinel for numbers with no constant. Its -1 is never encoded, because getNumber()
         * throws for it, so the raw int kept in the message is what gets written back.
         */
        UNRECOGNIZED(-1);

        /**
         * <code>GroupDescriptionText = 0;</code>
         */
        public static final int GroupDescriptionText_VALUE = 0;

        /**
         * <code>GroupDescriptionMarkdown = 1;</code>
         */
        public static final int GroupDescriptionMarkdown_VALUE = 1;

        /**
         * Returns the wire number. Throwing for UNRECOGNIZED means builder setType(UNRECOGNIZED)
         * fails with IllegalArgumentException instead of storing -1; use setTypeValue to keep an
         * unknown raw number.
         */
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static GroupDescriptionType valueOf(int value) {
            // Kept only for older callers; same result as forNumber, so an unknown number such as
            // 5 yields null rather than UNRECOGNIZED.
            return forNumber(value);
        }

        /**
         * Plain switch from wire number to constant. Every number outside 0 and 1, including -1,
         * returns null; callers in the messages turn that null into UNRECOGNIZED.
         */
        public static GroupDescriptionType forNumber(int value) {
            switch (value) {
                case 0: return GroupDescriptionText;
                case 1: return GroupDescriptionMarkdown;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<GroupDescriptionType>
        internalGetValueMap() {
            // Gives library code a number-to-constant lookup for this enum without reflection; it
            // returns the same shared map on each call.
            return internalValueMap;
        }
        /**
         * Anonymous lookup that defers to forNumber, so unknown numbers come back as null here
         * too.
         */
        private static final Internal.EnumLiteMap<
                GroupDescriptionType> internalValueMap =
                new Internal.EnumLiteMap<GroupDescriptionType>() {
                    public GroupDescriptionType findValueByNumber(int number) {
                        return GroupDescriptionType.forNumber(number);
                    }
                };

        public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            // Uses the Java ordinal as the index into the descriptor's value list, so the
            // constants must stay declared in the same order as the schema values:
            // GroupDescriptionMarkdown has ordinal 1 and picks the second entry.
            return getDescriptor().getValues().get(ordinal());
        }
        public final Descriptors.EnumDescriptor
        getDescriptorForType() {
            // Instance form of getDescriptor for callers holding a constant.
            return getDescriptor();
        }
        public static final Descriptors.EnumDescriptor
        getDescriptor() {
            // Picks enum type index 2 of the file descriptor. The index is positional in the
            // schema, not in this Java file: this enum is declared first here but sits third in
            // the schema, so moving enums in the schema requires changing these indexes.
            return com.bralavex.proto.core.Group.getFileDescriptor().getEnumTypes().get(2);
        }

        /**
         * Cached copy of values(); Java's values() allocates a new array on each call, so
         * valueOf(descriptor) reads this instead.
         */
        private static final GroupDescriptionType[] VALUES = values();

        public static GroupDescriptionType valueOf(
                Descriptors.EnumValueDescriptor desc) {
            // Identity check: a value descriptor from any other enum type is rejected rather than
            // mapped by index.
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            // Index -1 marks a value descriptor with no declared position, which maps to
            // UNRECOGNIZED.
            if (desc.getIndex() == -1) {
                return UNRECOGNIZED;
            }
            // Relies on descriptor index equalling ordinal, the same ordering rule
            // getValueDescriptor depends on.
            return VALUES[desc.getIndex()];
        }

        /**
         * Wire number for this constant; -1 only for UNRECOGNIZED, and getNumber() never returns
         * that one.
         */
        private final int value;

        private GroupDescriptionType(int value) {
            this.value = value;
        }
    }

    /**
     * Member role numbers 0 to 3 with the same UNRECOGNIZED handling as the other enums. No
     * message in this document has a field of this type, so it is read only through its own static
     * methods and descriptor.
     */
    public enum GroupMemberType implements ProtocolMessageEnum {

        /**
         * <code>GroupMemberGuest = 0;</code>
         */
        GroupMemberGuest(0),

        /**
         * <code>GroupMemberNormal = 1;</code>
         */
        GroupMemberNormal(1),

        /**
         * <code>GroupMemberAdmin = 2;</code>
         */
        GroupMemberAdmin(2),

        /**
         * <code>GroupMemberOwner = 3;</code>
         */
        GroupMemberOwner(3),

        /**
         * Sentinel for numbers outside 0 to 3; getNumber() refuses it so it cannot be encoded.
         */
        UNRECOGNIZED(-1);

        /**
         * <code>GroupMemberGuest = 0;</code>
         */
        public static final int GroupMemberGuest_VALUE = 0;

        /**
         * <code>GroupMemberNormal = 1;</code>
         */
        public static final int GroupMemberNormal_VALUE = 1;

        /**
         * <code>GroupMemberAdmin = 2;</code>
         */
        public static final int GroupMemberAdmin_VALUE = 2;

        /**
         * <code>GroupMemberOwner = 3;</code>
         */
        public static final int GroupMemberOwner_VALUE = 3;

        /**
         * Wire number of a role; throws IllegalArgumentException for UNRECOGNIZED.
         */
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static GroupMemberType valueOf(int value) {
            // Old entry point; null for any number without a constant, for example 4.
            return forNumber(value);
        }

        /**
         * Maps 0 Guest, 1 Normal, 2 Admin, 3 Owner; anything else, negatives included, gives null.
         */
        public static GroupMemberType forNumber(int value) {
            switch (value) {
                case 0: return GroupMemberGuest;
                case 1: return GroupMemberNormal;
                case 2: return GroupMemberAdmin;
                case 3: return GroupMemberOwner;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<GroupMemberType>
        internalGetValueMap() {
            // Exposes the number lookup map used by library code.
            return internalValueMap;
        }
        /**
         * Lookup that defers to forNumber, returning null for unknown numbers.
         */
        private static final Internal.EnumLiteMap<
                GroupMemberType> internalValueMap =
                new Internal.EnumLiteMap<GroupMemberType>() {
                    public GroupMemberType findValueByNumber(int number) {
                        return GroupMemberType.forNumber(number);
                    }
                };

        public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            // Ordinal-as-index lookup: GroupMemberOwner has ordinal 3 and takes the fourth value
            // descriptor, so declaration order must match the schema.
            return getDescriptor().getValues().get(ordinal());
        }
        public final Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }
        public static final Descriptors.EnumDescriptor
        getDescriptor() {
            // Enum type index 1 in the file descriptor; positional, so it shifts if enums are
            // reordered in the schema.
            return com.bralavex.proto.core.Group.getFileDescriptor().getEnumTypes().get(1);
        }

        /**
         * Array cached once because values() copies on every call.
         */
        private static final GroupMemberType[] VALUES = values();

        public static GroupMemberType valueOf(
                Descriptors.EnumValueDescriptor desc) {
            // Rejects value descriptors that belong to a different enum type.
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            // Index -1 means the value descriptor has no declared position and maps to the
            // sentinel.
            if (desc.getIndex() == -1) {
                return UNRECOGNIZED;
            }
            // Index into the cached array, valid only while descriptor index and ordinal agree.
            return VALUES[desc.getIndex()];
        }

        /**
         * Wire number captured by the private constructor for each constant.
         */
        private final int value;

        private GroupMemberType(int value) {
            this.value = value;
        }
    }

    /**
     * Join permission levels 0 to 2, stored in PublicGroupProfile.permissionJoin. Number 0
     * (Public) is the field default, so a profile whose raw value is 0 writes no tag 6 at all.
     */
    public enum GroupJoinPermissionType implements ProtocolMessageEnum {

        /**
         * <code>GroupJoinPermissionPublic = 0;</code>
         */
        GroupJoinPermissionPublic(0),

        /**
         * <code>GroupJoinPermissionMember = 1;</code>
         */
        GroupJoinPermissionMember(1),

        /**
         * <code>GroupJoinPermissionAdmin = 2;</code>
         */
        GroupJoinPermissionAdmin(2),

        /**
         * Sentinel returned by getPermissionJoin() for raw numbers without a constant, such as 3.
         */
        UNRECOGNIZED(-1);

        /**
         * <code>GroupJoinPermissionPublic = 0;</code>
         */
        public static final int GroupJoinPermissionPublic_VALUE = 0;

        /**
         * <code>GroupJoinPermissionMember = 1;</code>
         */
        public static final int GroupJoinPermissionMember_VALUE = 1;

        /**
         * <code>GroupJoinPermissionAdmin = 2;</code>
         */
        public static final int GroupJoinPermissionAdmin_VALUE = 2;

        /**
         * Throws for UNRECOGNIZED, so setPermissionJoin(UNRECOGNIZED) fails instead of storing -1.
         */
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static GroupJoinPermissionType valueOf(int value) {
            // Older name for forNumber; returns null on unknown input.
            return forNumber(value);
        }

        /**
         * 0 Public, 1 Member, 2 Admin; any other number gives null.
         */
        public static GroupJoinPermissionType forNumber(int value) {
            switch (value) {
                case 0: return GroupJoinPermissionPublic;
                case 1: return GroupJoinPermissionMember;
                case 2: return GroupJoinPermissionAdmin;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<GroupJoinPermissionType>
        internalGetValueMap() {
            // Shared number lookup for library use.
            return internalValueMap;
        }
        /**
         * Lookup that defers to forNumber.
         */
        private static final Internal.EnumLiteMap<
                GroupJoinPermissionType> internalValueMap =
                new Internal.EnumLiteMap<GroupJoinPermissionType>() {
                    public GroupJoinPermissionType findValueByNumber(int number) {
                        return GroupJoinPermissionType.forNumber(number);
                    }
                };

        public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            // Value descriptor chosen by ordinal, so GroupJoinPermissionAdmin (ordinal 2) takes
            // the third entry.
            return getDescriptor().getValues().get(ordinal());
        }
        public final Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }
        public static final Descriptors.EnumDescriptor
        getDescriptor() {
            // Enum type index 0 of the file descriptor: first in the schema although declared last
            // in this Java file.
            return com.bralavex.proto.core.Group.getFileDescriptor().getEnumTypes().get(0);
        }

        /**
         * Cached values() array for descriptor lookups.
         */
        private static final GroupJoinPermissionType[] VALUES = values();

        public static GroupJoinPermissionType valueOf(
                Descriptors.EnumValueDescriptor desc) {
            // Only value descriptors of this enum type are accepted.
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            // A value descriptor without a declared position maps to UNRECOGNIZED.
            if (desc.getIndex() == -1) {
                return UNRECOGNIZED;
            }
            // Descriptor index used directly as ordinal.
            return VALUES[desc.getIndex()];
        }

        /**
         * Wire number for the constant.
         */
        private final int value;

        private GroupJoinPermissionType(int value) {
            this.value = value;
        }
    }

    /**
     * Read-only view of GroupDescription shared by the message and its Builder, so code that only
     * reads can accept either one.
     */
    public interface GroupDescriptionOrBuilder extends
            MessageOrBuilder {

        /**
         * <code>.core.GroupDescriptionType type = 1;</code>
         */
        int getTypeValue();
        /**
         * <code>.core.GroupDescriptionType type = 1;</code>
         */
        GroupDescriptionType getType();

        /**
         * <code>string body = 2;</code>
         */
        String getBody();
        /**
         * <code>string body = 2;</code>
         */
        ByteString
        getBodyBytes();
    }
    /**
     * Protobuf type {@code core.GroupDescription}
     */
    public  static final class GroupDescription extends
            GeneratedMessageV3 implements
            GroupDescriptionOrBuilder {
        /**
         * GroupDescription stores type as a raw int, so unknown enum numbers survive a parse and
         * re-encode, and body as an Object that is either a String or a UTF-8 ByteString.
         * Instances come from Builder.buildPartial, from the stream constructor used by PARSER, or
         * from DEFAULT_INSTANCE.
         */
        private static final long serialVersionUID = 0L;
        // Use GroupDescription.newBuilder() to construct.
        private GroupDescription(GeneratedMessageV3.Builder<?> builder) {
            // Used by buildPartial; the builder copies type_ and body_ into the new object right
            // after this call.
            super(builder);
        }
        private GroupDescription() {
            // Proto3 defaults; the stream constructor calls this first so fields missing from the
            // input keep these values.
            type_ = 0;
            body_ = "";
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            // Tags not in the schema that were kept while parsing; writeTo emits them after the
            // known fields so they round-trip.
            return this.unknownFields;
        }
        private GroupDescription(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Starts from defaults; the loop below overwrites only the fields whose tags appear.
            this();
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // A tag combines field number and wire type as (number << 3) | type; 0 means
                    // end of input. So 8 is field 1 as varint (1 << 3 | 0) and 18 is field 2 as
                    // length-delimited (2 << 3 | 2).
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Any tag not matched below, including known field numbers arriving
                            // with an unexpected wire type, goes to parseUnknownFieldProto3; a
                            // false return ends the loop. Placing default before the cases does
                            // not change how Java's switch matches.
                            if (!parseUnknownFieldProto3(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            // The enum number is stored without checking it against the constants,
                            // so a value such as 9 is kept and later reported as UNRECOGNIZED by
                            // getType().
                            int rawValue = input.readEnum();

                            // When the tag repeats, the later value overwrites the earlier one.
                            type_ = rawValue;
                            break;
                        }
                        case 18: {
                            // Rejects invalid UTF-8 with InvalidProtocolBufferException, which the
                            // catch below turns into a partial-message error.
                            String s = input.readStringRequireUtf8();

                            body_ = s;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches this partly filled object so Builder.mergeFrom(CodedInputStream, ...)
                // can recover the fields read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures are wrapped so callers see one exception type carrying the
                // unfinished message.
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and failure alike, so even the unfinished message has a built
                // unknown-field set.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        public static final Descriptors.Descriptor
        getDescriptor() {
            // Reads the descriptor stored by the static block of Group, which runs before any
            // message class can reach it.
            return com.bralavex.proto.core.Group.groupDescriptionDescriptor;
        }

        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Binds the reflection accessors for the names "Type" and "Body" on first use; later
            // calls return the same initialized table.
            return com.bralavex.proto.core.Group.groupDescriptionAccessors
                    .ensureFieldAccessorsInitialized(
                            GroupDescription.class, Builder.class);
        }

        public static final int TYPE_FIELD_NUMBER = 1;
        /**
         * Raw enum number as read or set; may hold values without a constant.
         */
        private int type_;
        /**
         * <code>.core.GroupDescriptionType type = 1;</code>
         */
        public int getTypeValue() {
            // Returns the stored number as is, even when getType() would report UNRECOGNIZED.
            return type_;
        }
        /**
         * <code>.core.GroupDescriptionType type = 1;</code>
         */
        public GroupDescriptionType getType() {
            // Maps the raw number through the deprecated valueOf(int); a null result becomes
            // UNRECOGNIZED. Example: type_ = 7 gives UNRECOGNIZED here while getTypeValue()
            // returns 7.
            GroupDescriptionType result = GroupDescriptionType.valueOf(type_);
            return result == null ? GroupDescriptionType.UNRECOGNIZED : result;
        }

        public static final int BODY_FIELD_NUMBER = 2;
        /**
         * Holds a String after construction or a get, or a ByteString after getBodyBytes();
         * volatile so the cached replacement written by one thread is seen by others.
         */
        private volatile Object body_;
        /**
         * <code>string body = 2;</code>
         */
        public String getBody() {
            // Reads the field once into a local so the type check and cast see the same object.
            Object ref = body_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                // Decodes the bytes as UTF-8 and caches the String, so later calls skip decoding.
                String s = bs.toStringUtf8();
                body_ = s;
                return s;
            }
        }
        /**
         * <code>string body = 2;</code>
         */
        public ByteString
        getBodyBytes() {
            Object ref = body_;
            if (ref instanceof String) {
                // Encodes the String once and caches the bytes; writeTo and getSerializedSize call
                // this, so after the first serialization the field holds the ByteString.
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
         * Cache for isInitialized: -1 not computed, 1 true, 0 false.
         */
        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            // Value 0 is never stored by this class, so this branch is not reached here.
            if (isInitialized == 0) return false;

            // No field is required, so the check always succeeds and caches 1.
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes fields in field-number order and then unknown fields. Default values (type 0,
         * empty body) are skipped, so the default instance encodes to zero bytes.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Compares with the number of GroupDescriptionText, which is 0, the proto3 default.
            if (type_ != GroupDescriptionType.GroupDescriptionText.getNumber()) {
                output.writeEnum(1, type_);
            }
            // Uses the byte form for the empty check; writeString then finds body_ already holding
            // that ByteString.
            if (!getBodyBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, body_);
            }
            // Unknown fields go last, after all known fields.
            unknownFields.writeTo(output);
        }

        /**
         * Size in bytes cached in memoizedSize (-1 means not computed); the message does not
         * change once built, so the cached value stays valid. Its conditions must mirror writeTo,
         * or length-prefixed output would not match.
         */
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            // Example: type 1 adds 2 bytes, one for tag 8 and one for the varint 1; body "hi" adds
            // 4 bytes: tag 18, length 2 and two bytes of text, for a total of 6.
            if (type_ != GroupDescriptionType.GroupDescriptionText.getNumber()) {
                size += CodedOutputStream
                        .computeEnumSize(1, type_);
            }
            if (!getBodyBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, body_);
            }
            // Unknown fields count toward the size because writeTo emits them.
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            // Same reference short-circuits the field comparison.
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof GroupDescription)) {
                // For any other object the library's descriptor-based comparison decides.
                return super.equals(obj);
            }
            GroupDescription other = (GroupDescription) obj;

            boolean result = true;
            // Compares raw numbers, so two different unknown enum numbers make the messages
            // unequal even though both report UNRECOGNIZED.
            result = result && type_ == other.type_;
            result = result && getBody()
                    .equals(other.getBody());
            // Unknown fields take part, so otherwise identical messages parsed from inputs with
            // different extra tags are unequal.
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        @Override
        public int hashCode() {
            // A stored hash of 0 counts as not computed, so a message whose hash happens to be 0
            // recomputes on every call.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            // Seeds with the descriptor hash so messages of different types with the same field
            // values tend to hash apart.
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + TYPE_FIELD_NUMBER;
            // Mixes in the raw number, which matches equals comparing type_ directly.
            hash = (53 * hash) + type_;
            hash = (37 * hash) + BODY_FIELD_NUMBER;
            hash = (53 * hash) + getBody().hashCode();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Byte-based parse entry points: each runs PARSER, which builds the message through the
         * stream constructor and then checks isInitialized, which always passes here. Malformed
         * input throws InvalidProtocolBufferException.
         */
        public static GroupDescription parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static GroupDescription parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static GroupDescription parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static GroupDescription parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static GroupDescription parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static GroupDescription parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        /**
         * Stream form: parseWithIOException reports I/O failures as IOException rather than
         * wrapping them.
         */
        public static GroupDescription parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static GroupDescription parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * follow each other on one stream; returns null when the stream is already at its end.
         */
        public static GroupDescription parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }
        public static GroupDescription parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }
        /**
         * For a caller that already has a CodedInputStream positioned at the message.
         */
        public static GroupDescription parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static GroupDescription parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Instance form of newBuilder(), used by library code that holds only a message.
         */
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder() {
            // The default instance's toBuilder() returns a fresh empty Builder.
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(GroupDescription prototype) {
            // Copies the prototype by merging into an empty builder; since merging skips default
            // values and the target is empty, the result matches the prototype.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() {
            // Identity check against the default instance skips a merge that would copy nothing.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            // Builder attached to a parent so that edits through a nested builder notify the
            // parent via onChanged.
            Builder builder = new Builder(parent);
            return builder;
        }
        /**
         * Protobuf type {@code core.GroupDescription}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                GroupDescriptionOrBuilder {
            /**
             * Builder holds its own mutable copies of type_ and body_; build() and buildPartial()
             * copy them into a new immutable GroupDescription. Its descriptor is the same static
             * one the message uses.
             */
            public static final Descriptors.Descriptor
            getDescriptor() {
                return com.bralavex.proto.core.Group.groupDescriptionDescriptor;
            }

            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                // Shares the message's accessor table, registered for both the message and the
                // builder class.
                return com.bralavex.proto.core.Group.groupDescriptionAccessors
                        .ensureFieldAccessorsInitialized(
                                GroupDescription.class, Builder.class);
            }

            // Construct using com.bralavex.proto.core.Group.GroupDescription.newBuilder()
            private Builder() {
                // Both constructors pass through here; this type has no nested message fields, so
                // no field builders exist to prepare.
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                }
            }
            public Builder clear() {
                // super.clear() resets unknown fields and state kept by the base class; the lines
                // below restore the proto3 defaults.
                super.clear();
                type_ = 0;

                body_ = "";

                return this;
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return com.bralavex.proto.core.Group.groupDescriptionDescriptor;
            }

            public GroupDescription getDefaultInstanceForType() {
                // The shared empty message, the same object as
                // GroupDescription.getDefaultInstance().
                return GroupDescription.getDefaultInstance();
            }

            public GroupDescription build() {
                GroupDescription result = buildPartial();
                // isInitialized() on GroupDescription always returns true, so build() never throws
                // here and gives the same result as buildPartial().
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public GroupDescription buildPartial() {
                // Creates the message through the builder constructor and copies the fields; body_
                // is passed by reference, which is fine because String and ByteString cannot
                // change.
                GroupDescription result = new GroupDescription(this);
                result.type_ = type_;
                result.body_ = body_;
                // Tells the base class a message was built from the current state.
                onBuilt();
                return result;
            }

            public Builder clone() {
                // Field-by-field copy performed by the base class; the result is a separate
                // builder.
                return (Builder) super.clone();
            }
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.setField(field, value);
            }
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }
            /**
             * A GroupDescription takes the typed merge below; any other message goes through the
             * base class's descriptor-driven merge.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof GroupDescription) {
                    return mergeFrom((GroupDescription)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(GroupDescription other) {
                // Merging the default instance adds nothing, so it returns at once without calling
                // onChanged.
                if (other == GroupDescription.getDefaultInstance()) return this;
                // Proto3 merge: only non-default values overwrite. Example: builder type 1 body
                // "a" merged with type 0 body "b" ends as type 1 body "b".
                if (other.type_ != 0) {
                    setTypeValue(other.getTypeValue());
                }
                // Checks the decoded String for emptiness but copies the raw field, so a
                // ByteString stays undecoded in the builder.
                if (!other.getBody().isEmpty()) {
                    body_ = other.body_;
                    onChanged();
                }
                // Unknown fields from other are combined with this builder's, not replaced.
                this.mergeUnknownFields(other.unknownFields);
                // Called even when no field changed, which still notifies any parent builder.
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                // No field is required, so build() never rejects a builder of this type.
                return true;
            }

            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                GroupDescription parsedMessage = null;
                try {
                    // Parses a whole message first and then merges it, so the builder's existing
                    // values follow the same non-default-wins rule as mergeFrom(GroupDescription).
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On malformed input, the fields read before the error are merged in the
                    // finally block below before the exception is rethrown.
                    parsedMessage = (GroupDescription) e.getUnfinishedMessage();
                    // Rethrows the underlying IOException when the failure came from the stream
                    // itself.
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Raw enum number held by the builder; 0 is the default.
             */
            private int type_ = 0;
            /**
             * <code>.core.GroupDescriptionType type = 1;</code>
             */
            public int getTypeValue() {
                return type_;
            }
            /**
             * <code>.core.GroupDescriptionType type = 1;</code>
             */
            public Builder setTypeValue(int value) {
                // Accepts any int without checking it against the constants, which is how an
                // unknown number can be kept.
                type_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>.core.GroupDescriptionType type = 1;</code>
             */
            public GroupDescriptionType getType() {
                // Same mapping as the message: numbers without a constant read as UNRECOGNIZED.
                GroupDescriptionType result = GroupDescriptionType.valueOf(type_);
                return result == null ? GroupDescriptionType.UNRECOGNIZED : result;
            }
            /**
             * <code>.core.GroupDescriptionType type = 1;</code>
             */
            public Builder setType(GroupDescriptionType value) {
                // Null is rejected with NullPointerException; UNRECOGNIZED is rejected by
                // getNumber() with IllegalArgumentException.
                if (value == null) {
                    throw new NullPointerException();
                }

                type_ = value.getNumber();
                onChanged();
                return this;
            }
            /**
             * <code>.core.GroupDescriptionType type = 1;</code>
             */
            public Builder clearType() {

                // Resets to 0, the number of GroupDescriptionText.
                type_ = 0;
                onChanged();
                return this;
            }

            /**
             * String or ByteString, converted lazily by the getters like the message field.
             */
            private Object body_ = "";
            /**
             * <code>string body = 2;</code>
             */
            public String getBody() {
                Object ref = body_;
                // Only a ByteString needs decoding; the decoded String replaces it in the field.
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
             * <code>string body = 2;</code>
             */
            public ByteString
            getBodyBytes() {
                Object ref = body_;
                if (ref instanceof String) {
                    // Encodes once and keeps the bytes for later calls.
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
             * <code>string body = 2;</code>
             */
            public Builder setBody(
                    String value) {
                // A null body is refused; use clearBody() to reset.
                if (value == null) {
                    throw new NullPointerException();
                }

                body_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>string body = 2;</code>
             */
            public Builder clearBody() {

                // Takes the default instance's body, which is the empty string.
                body_ = getDefaultInstance().getBody();
                onChanged();
                return this;
            }
            /**
             * <code>string body = 2;</code>
             */
            public Builder setBodyBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Throws IllegalArgumentException when the bytes are not valid UTF-8, keeping the
                // same rule the parser applies with readStringRequireUtf8.
                checkByteStringIsUtf8(value);

                body_ = value;
                onChanged();
                return this;
            }
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Goes through the base class's proto3 form for unknown fields.
                return super.setUnknownFieldsProto3(unknownFields);
            }

            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Delegates merging of unknown fields to the base class.
                return super.mergeUnknownFields(unknownFields);
            }

        }

        /**
         * Single empty instance shared by the whole program; toBuilder() and mergeFrom() compare
         * against it by reference.
         */
        private static final GroupDescription DEFAULT_INSTANCE;
        static {
            // Built with the no-arg constructor, so it holds type 0 and an empty body.
            DEFAULT_INSTANCE = new GroupDescription();
        }

        public static GroupDescription getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Shared stateless parser; parsePartialFrom skips the initialization check, which the
         * library's parseFrom adds afterwards.
         */
        private static final Parser<GroupDescription>
                PARSER = new AbstractParser<GroupDescription>() {
            public GroupDescription parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // All parsing goes through the stream constructor, which fills the fields tag by
                // tag.
                return new GroupDescription(input, extensionRegistry);
            }
        };

        public static Parser<GroupDescription> parser() {
            // Static access to the parser for code that decodes this type without an instance.
            return PARSER;
        }

        @Override
        public Parser<GroupDescription> getParserForType() {
            // Instance form used by library code that holds a message.
            return PARSER;
        }

        public GroupDescription getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Read-only view of PublicGroupProfile implemented by both the message and its Builder; nested
     * values come back as messages or as OrBuilder views.
     */
    public interface PublicGroupProfileOrBuilder extends
            MessageOrBuilder {

        /**
         * <code>string id = 1;</code>
         */
        String getId();
        /**
         * <code>string id = 1;</code>
         */
        ByteString
        getIdBytes();

        /**
         * <code>string name = 2;</code>
         */
        String getName();
        /**
         * <code>string name = 2;</code>
         */
        ByteString
        getNameBytes();

        /**
         * <code>string nameInLatin = 3;</code>
         */
        String getNameInLatin();
        /**
         * <code>string nameInLatin = 3;</code>
         */
        ByteString
        getNameInLatinBytes();

        /**
         * <code>string avatar = 4;</code>
         */
        String getAvatar();
        /**
         * <code>string avatar = 4;</code>
         */
        ByteString
        getAvatarBytes();

        /**
         * <code>.core.GroupDescription description = 5;</code>
         */
        boolean hasDescription();
        /**
         * <code>.core.GroupDescription description = 5;</code>
         */
        GroupDescription getDescription();
        /**
         * <code>.core.GroupDescription description = 5;</code>
         */
        GroupDescriptionOrBuilder getDescriptionOrBuilder();

        /**
         * <code>.core.GroupJoinPermissionType permissionJoin = 6;</code>
         */
        int getPermissionJoinValue();
        /**
         * <code>.core.GroupJoinPermissionType permissionJoin = 6;</code>
         */
        GroupJoinPermissionType getPermissionJoin();

        /**
         * <code>bool canGuestReadMessage = 7;</code>
         */
        boolean getCanGuestReadMessage();

        /**
         * <code>int64 timeCreate = 8;</code>
         */
        long getTimeCreate();

        /**
         * <code>.core.PublicUserProfile owner = 9;</code>
         */
        boolean hasOwner();
        /**
         * <code>.core.PublicUserProfile owner = 9;</code>
         */
        User.PublicUserProfile getOwner();
        /**
         * <code>.core.PublicUserProfile owner = 9;</code>
         */
        User.PublicUserProfileOrBuilder getOwnerOrBuilder();

        /**
         * <code>repeated .core.PublicUserProfile admins = 10;</code>
         */
        java.util.List<User.PublicUserProfile>
        getAdminsList();
        /**
         * <code>repeated .core.PublicUserProfile admins = 10;</code>
         */
        User.PublicUserProfile getAdmins(int index);
        /**
         * <code>repeated .core.PublicUserProfile admins = 10;</code>
         */
        int getAdminsCount();
        /**
         * <code>repeated .core.PublicUserProfile admins = 10;</code>
         */
        java.util.List<? extends User.PublicUserProfileOrBuilder>
        getAdminsOrBuilderList();
        /**
         * <code>repeated .core.PublicUserProfile admins = 10;</code>
         */
        User.PublicUserProfileOrBuilder getAdminsOrBuilder(
                int index);

        /**
         * <code>repeated .core.PublicUserProfile speakers = 11;</code>
         */
        java.util.List<User.PublicUserProfile>
        getSpeakersList();
        /**
         * <code>repeated .core.PublicUserProfile speakers = 11;</code>
         */
        User.PublicUserProfile getSpeakers(int index);
        /**
         * <code>repeated .core.PublicUserProfile speakers = 11;</code>
         */
        int getSpeakersCount();
        /**
         * <code>repeated .core.PublicUserProfile speakers = 11;</code>
         */
        java.util.List<? extends User.PublicUserProfileOrBuilder>
        getSpeakersOrBuilderList();
        /**
         * <code>repeated .core.PublicUserProfile speakers = 11;</code>
         */
        User.PublicUserProfileOrBuilder getSpeakersOrBuilder(
                int index);

        /**
         * <code>bool canAddFriend = 12;</code>
         */
        boolean getCanAddFriend();
    }
    /**
     * Protobuf type {@code core.PublicGroupProfile}
     */
    public  static final class PublicGroupProfile extends
            GeneratedMessageV3 implements
            PublicGroupProfileOrBuilder {
        /**
         * PublicGroupProfile has twelve fields: four strings (1 to 4), a nested GroupDescription
         * (5), a raw join permission number (6), two booleans (7 and 12), an int64 (8), a nested
         * owner profile (9) and two repeated lists of user profiles (10 and 11). A nested field
         * set to null means absent, and the lists are never null.
         */
        private static final long serialVersionUID = 0L;
        // Use PublicGroupProfile.newBuilder() to construct.
        private PublicGroupProfile(GeneratedMessageV3.Builder<?> builder) {
            // Used by buildPartial, which copies every field right after this call.
            super(builder);
        }
        private PublicGroupProfile() {
            // Proto3 defaults for a message with nothing set; description_ and owner_ stay null,
            // which means absent.
            id_ = "";
            name_ = "";
            nameInLatin_ = "";
            avatar_ = "";
            permissionJoin_ = 0;
            canGuestReadMessage_ = false;
            timeCreate_ = 0L;
            // Shared immutable empty lists; the parser replaces them only when a tag for that list
            // actually appears.
            admins_ = java.util.Collections.emptyList();
            speakers_ = java.util.Collections.emptyList();
            canAddFriend_ = false;
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            // Tags that matched no field during parsing, kept so they are written back out.
            return this.unknownFields;
        }
        private PublicGroupProfile(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Starts from defaults so fields missing from the input keep them.
            this();
            // Local bits for this parse only: 0x200 means admins_ is already a fresh ArrayList,
            // 0x400 the same for speakers_. The bits are 1 << 9 and 1 << 10, the zero-based
            // positions of the two lists among the twelve fields.
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // Tags are (field number << 3) | wire type: 10, 18, 26 and 34 are strings 1 to
                    // 4, 42 is message 5, 48 and 56 and 64 are varints 6 to 8, 74, 82 and 90 are
                    // messages 9 to 11, and 96 is varint 12.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Tags without a matching case, including a known field with an
                            // unexpected wire type, go to the unknown-field set; a false return
                            // stops the loop.
                            if (!parseUnknownFieldProto3(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            // Invalid UTF-8 aborts parsing with InvalidProtocolBufferException; a
                            // repeated tag replaces the earlier string.
                            String s = input.readStringRequireUtf8();

                            id_ = s;
                            break;
                        }
                        case 18: {
                            String s = input.readStringRequireUtf8();

                            name_ = s;
                            break;
                        }
                        case 26: {
                            String s = input.readStringRequireUtf8();

                            nameInLatin_ = s;
                            break;
                        }
                        case 34: {
                            String s = input.readStringRequireUtf8();

                            avatar_ = s;
                            break;
                        }
                        case 42: {
                            // A second description tag is merged into the first rather than
                            // replacing it. Example: a first occurrence with type 1 and a second
                            // with only body "x" give type 1 body "x".
                            GroupDescription.Builder subBuilder = null;
                            if (description_ != null) {
                                subBuilder = description_.toBuilder();
                            }
                            // Reads one length-delimited GroupDescription through its own parser.
                            description_ = input.readMessage(GroupDescription.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(description_);
                                // buildPartial skips the initialization check; none is needed
                                // because GroupDescription has no required fields.
                                description_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        case 48: {
                            int rawValue = input.readEnum();

                            // Stored without validation so unknown permission numbers survive;
                            // getPermissionJoin() reports them as UNRECOGNIZED.
                            permissionJoin_ = rawValue;
                            break;
                        }
                        case 56: {

                            // The last occurrence wins if the tag repeats.
                            canGuestReadMessage_ = input.readBool();
                            break;
                        }
                        case 64: {

                            // Read as a signed 64-bit varint.
                            timeCreate_ = input.readInt64();
                            break;
                        }
                        case 74: {
                            // Same merge-on-repeat handling as description: a second owner tag
                            // merges into the first.
                            User.PublicUserProfile.Builder subBuilder = null;
                            if (owner_ != null) {
                                subBuilder = owner_.toBuilder();
                            }
                            owner_ = input.readMessage(User.PublicUserProfile.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(owner_);
                                owner_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        case 82: {
                            // The first admins tag replaces the shared empty list with a new
                            // ArrayList and sets the bit; later tags just append. Three tags give
                            // a list of three in wire order.
                            if (!((mutable_bitField0_ & 0x00000200) == 0x00000200)) {
                                admins_ = new java.util.ArrayList<User.PublicUserProfile>();
                                mutable_bitField0_ |= 0x00000200;
                            }
                            admins_.add(
                                    input.readMessage(User.PublicUserProfile.parser(), extensionRegistry));
                            break;
                        }
                        case 90: {
                            // Same lazy allocation for speakers, tracked by bit 0x400.
                            if (!((mutable_bitField0_ & 0x00000400) == 0x00000400)) {
                                speakers_ = new java.util.ArrayList<User.PublicUserProfile>();
                                mutable_bitField0_ |= 0x00000400;
                            }
                            speakers_.add(
                                    input.readMessage(User.PublicUserProfile.parser(), extensionRegistry));
                            break;
                        }
                        case 96: {

                            // Field 12; a repeated tag overwrites.
                            canAddFriend_ = input.readBool();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly read message so a builder merge can keep what was parsed
                // before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Lists allocated during this parse are wrapped read-only, even on failure, so
                // callers of getAdminsList() cannot modify the message. Untouched lists are still
                // the immutable empty ones.
                if (((mutable_bitField0_ & 0x00000200) == 0x00000200)) {
                    admins_ = java.util.Collections.unmodifiableList(admins_);
                }
                if (((mutable_bitField0_ & 0x00000400) == 0x00000400)) {
                    speakers_ = java.util.Collections.unmodifiableList(speakers_);
                }
                // Unknown fields are built on every path, including after an exception.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        public static final Descriptors.Descriptor
        getDescriptor() {
            // Static descriptor set up by Group's static block.
            return com.bralavex.proto.core.Group.publicGroupProfileDescriptor;
        }

        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Initializes reflection accessors for the twelve names listed in the static block on
            // first use.
            return com.bralavex.proto.core.Group.publicGroupProfileAccessors
                    .ensureFieldAccessorsInitialized(
                            PublicGroupProfile.class, Builder.class);
        }

        private int bitField0_;
        public static final int ID_FIELD_NUMBER = 1;
        /**
         * String or ByteString; the getters below swap in the converted form and cache it.
         */
        private volatile Object id_;
        /**
         * <code>string id = 1;</code>
         */
        public String getId() {
            // Single read into a local so the check and the cast see the same object.
            Object ref = id_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                // Decoding happens once; the String is stored back for later calls.
                String s = bs.toStringUtf8();
                id_ = s;
                return s;
            }
        }
        /**
         * <code>string id = 1;</code>
         */
        public ByteString
        getIdBytes() {
            Object ref = id_;
            if (ref instanceof String) {
                // Used by writeTo and getSerializedSize, so after the first serialization id_
                // holds the bytes.
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                id_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int NAME_FIELD_NUMBER = 2;
        /**
         * String field 2, converted lazily in the same way as id_.
         */
        private volatile Object name_;
        /**
         * <code>string name = 2;</code>
         */
        public String getName() {
            Object ref = name_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                // Caches the decoded name.
                String s = bs.toStringUtf8();
                name_ = s;
                return s;
            }
        }
        /**
         * <code>string name = 2;</code>
         */
        public ByteString
        getNameBytes() {
            Object ref = name_;
            if (ref instanceof String) {
                // Caches the encoded name for serialization.
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                name_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int NAMEINLATIN_FIELD_NUMBER = 3;
        /**
         * String field 3, lazily converted like the other strings.
         */
        private volatile Object nameInLatin_;
        /**
         * <code>string nameInLatin = 3;</code>
         */
        public String getNameInLatin() {
            Object ref = nameInLatin_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                // Caches the decoded value.
                String s = bs.toStringUtf8();
                nameInLatin_ = s;
                return s;
            }
        }
        /**
         * <code>string nameInLatin = 3;</code>
         */
        public ByteString
        getNameInLatinBytes() {
            Object ref = nameInLatin_;
            if (ref instanceof String) {
                // Caches the UTF-8 bytes.
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                nameInLatin_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int AVATAR_FIELD_NUMBER = 4;
        /**
         * String field 4, lazily converted between String and ByteString.
         */
        private volatile Object avatar_;
        /**
         * <code>string avatar = 4;</code>
         */
        public String getAvatar() {
            Object ref = avatar_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                // Caches the decoded avatar string.
                String s = bs.toStringUtf8();
                avatar_ = s;
                return s;
            }
        }
        /**
         * <code>string avatar = 4;</code>
         */
        public ByteString
        getAvatarBytes() {
            Object ref = avatar_;
            if (ref instanceof String) {
                // Caches the encoded bytes.
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                avatar_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int DESCRIPTION_FIELD_NUMBER = 5;
        /**
         * Null means absent; hasDescription() tells an absent description from a present but empty
         * one, which getDescription() alone cannot.
         */
        private GroupDescription description_;
        /**
         * <code>.core.GroupDescription description = 5;</code>
         */
        public boolean hasDescription() {
            return description_ != null;
        }
        /**
         * <code>.core.GroupDescription description = 5;</code>
         */
        public GroupDescription getDescription() {
            // Never returns null: absence yields GroupDescription's shared default instance.
            return description_ == null ? GroupDescription.getDefaultInstance() : description_;
        }
        /**
         * <code>.core.GroupDescription description = 5;</code>
         */
        public GroupDescriptionOrBuilder getDescriptionOrBuilder() {
            // The immutable message doubles as its own read-only view.
            return getDescription();
        }

        public static final int PERMISSIONJOIN_FIELD_NUMBER = 6;
        /**
         * Raw join permission number, possibly one without a constant.
         */
        private int permissionJoin_;
        /**
         * <code>.core.GroupJoinPermissionType permissionJoin = 6;</code>
         */
        public int getPermissionJoinValue() {
            // Returns the number unchanged, even when getPermissionJoin() reports UNRECOGNIZED.
            return permissionJoin_;
        }
        /**
         * <code>.core.GroupJoinPermissionType permissionJoin = 6;</code>
         */
        public GroupJoinPermissionType getPermissionJoin() {
            // Unknown numbers map to UNRECOGNIZED. Example: permissionJoin_ = 3 gives UNRECOGNIZED
            // while getPermissionJoinValue() returns 3.
            GroupJoinPermissionType result = GroupJoinPermissionType.valueOf(permissionJoin_);
            return result == null ? GroupJoinPermissionType.UNRECOGNIZED : result;
        }

        public static final int CANGUESTREADMESSAGE_FIELD_NUMBER = 7;
        /**
         * Field 7; false is the default and is not written.
         */
        private boolean canGuestReadMessage_;
        /**
         * <code>bool canGuestReadMessage = 7;</code>
         */
        public boolean getCanGuestReadMessage() {
            return canGuestReadMessage_;
        }

        public static final int TIMECREATE_FIELD_NUMBER = 8;
        /**
         * Field 8, signed 64-bit; 0 is the default and is not written.
         */
        private long timeCreate_;
        /**
         * <code>int64 timeCreate = 8;</code>
         */
        public long getTimeCreate() {
            return timeCreate_;
        }

        public static final int OWNER_FIELD_NUMBER = 9;
        /**
         * Null means absent, as with description_.
         */
        private User.PublicUserProfile owner_;
        /**
         * <code>.core.PublicUserProfile owner = 9;</code>
         */
        public boolean hasOwner() {
            return owner_ != null;
        }
        /**
         * <code>.core.PublicUserProfile owner = 9;</code>
         */
        public User.PublicUserProfile getOwner() {
            // Absence yields the shared default PublicUserProfile, never null.
            return owner_ == null ? User.PublicUserProfile.getDefaultInstance() : owner_;
        }
        /**
         * <code>.core.PublicUserProfile owner = 9;</code>
         */
        public User.PublicUserProfileOrBuilder getOwnerOrBuilder() {
            return getOwner();
        }

        public static final int ADMINS_FIELD_NUMBER = 10;
        /**
         * Either the shared empty list or a read-only list from the parser or from a builder; it
         * can be shared with the builder that produced it, which copies before any later edit.
         */
        private java.util.List<User.PublicUserProfile> admins_;
        /**
         * <code>repeated .core.PublicUserProfile admins = 10;</code>
         */
        public java.util.List<User.PublicUserProfile> getAdminsList() {
            // Returns the stored list directly; it cannot be modified, so callers receive no copy.
            return admins_;
        }
        /**
         * <code>repeated .core.PublicUserProfile admins = 10;</code>
         */
        public java.util.List<? extends User.PublicUserProfileOrBuilder>
        getAdminsOrBuilderList() {
            // Same list seen through its read-only interface type.
            return admins_;
        }
        /**
         * <code>repeated .core.PublicUserProfile admins = 10;</code>
         */
        public int getAdminsCount() {
            return admins_.size();
        }
        /**
         * <code>repeated .core.PublicUserProfile admins = 10;</code>
         */
        public User.PublicUserProfile getAdmins(int index) {
            // Throws IndexOutOfBoundsException outside 0 to getAdminsCount() - 1.
            return admins_.get(index);
        }
        /**
         * <code>repeated .core.PublicUserProfile admins = 10;</code>
         */
        public User.PublicUserProfileOrBuilder getAdminsOrBuilder(
                int index) {
            return admins_.get(index);
        }

        public static final int SPEAKERS_FIELD_NUMBER = 11;
        /**
         * Same representation and sharing rules as admins_.
         */
        private java.util.List<User.PublicUserProfile> speakers_;
        /**
         * <code>repeated .core.PublicUserProfile speakers = 11;</code>
         */
        public java.util.List<User.PublicUserProfile> getSpeakersList() {
            // Returned directly; the list cannot be modified.
            return speakers_;
        }
        /**
         * <code>repeated .core.PublicUserProfile speakers = 11;</code>
         */
        public java.util.List<? extends User.PublicUserProfileOrBuilder>
        getSpeakersOrBuilderList() {
            // Same object as getSpeakersList(), typed as read-only views.
            return speakers_;
        }
        /**
         * <code>repeated .core.PublicUserProfile speakers = 11;</code>
         */
        public int getSpeakersCount() {
            return speakers_.size();
        }
        /**
         * <code>repeated .core.PublicUserProfile speakers = 11;</code>
         */
        public User.PublicUserProfile getSpeakers(int index) {
            // Index must be within 0 to getSpeakersCount() - 1.
            return speakers_.get(index);
        }
        /**
         * <code>repeated .core.PublicUserProfile speakers = 11;</code>
         */
        public User.PublicUserProfileOrBuilder getSpeakersOrBuilder(
                int index) {
            return speakers_.get(index);
        }

        public static final int CANADDFRIEND_FIELD_NUMBER = 12;
        /**
         * Field 12; false is the default and is omitted on the wire.
         */
        private boolean canAddFriend_;
        /**
         * <code>bool canAddFriend = 12;</code>
         */
        public boolean getCanAddFriend() {
            return canAddFriend_;
        }

        /**
         * Cache for isInitialized: -1 unknown, 1 true; 0 is never stored here.
         */
        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            // No field is required and nested messages are not checked, so the result is always
            // true.
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Emits fields by number, strings and scalars only when non-default, then unknown fields.
         * A nested message is written whenever present, even if empty: an empty description still
         * costs 2 bytes, tag 42 and length 0.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (!getIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, id_);
            }
            if (!getNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, name_);
            }
            if (!getNameInLatinBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, nameInLatin_);
            }
            if (!getAvatarBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 4, avatar_);
            }
            if (description_ != null) {
                output.writeMessage(5, getDescription());
            }
            // Join permission 0 (Public) is the default and is not written.
            if (permissionJoin_ != GroupJoinPermissionType.GroupJoinPermissionPublic.getNumber()) {
                output.writeEnum(6, permissionJoin_);
            }
            if (canGuestReadMessage_ != false) {
                output.writeBool(7, canGuestReadMessage_);
            }
            if (timeCreate_ != 0L) {
                output.writeInt64(8, timeCreate_);
            }
            if (owner_ != null) {
                output.writeMessage(9, getOwner());
            }
            // Each element gets its own tag 82 entry, in list order, which is the order the parser
            // appends them back.
            for (int i = 0; i < admins_.size(); i++) {
                output.writeMessage(10, admins_.get(i));
            }
            for (int i = 0; i < speakers_.size(); i++) {
                output.writeMessage(11, speakers_.get(i));
            }
            if (canAddFriend_ != false) {
                output.writeBool(12, canAddFriend_);
            }
            // Unknown fields follow the known ones.
            unknownFields.writeTo(output);
        }

        /**
         * Cached in memoizedSize (-1 means not computed); the conditions must match writeTo
         * exactly. Example: id "g1" costs 4 bytes (tag, length, two bytes) and canAddFriend true
         * costs 2 (tag, value), so 6 in total.
         */
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (!getIdBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(1, id_);
            }
            if (!getNameBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, name_);
            }
            if (!getNameInLatinBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(3, nameInLatin_);
            }
            if (!getAvatarBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(4, avatar_);
            }
            if (description_ != null) {
                // Includes the nested message's own size plus its tag and length prefix; the
                // nested message caches its own size too.
                size += CodedOutputStream
                        .computeMessageSize(5, getDescription());
            }
            if (permissionJoin_ != GroupJoinPermissionType.GroupJoinPermissionPublic.getNumber()) {
                size += CodedOutputStream
                        .computeEnumSize(6, permissionJoin_);
            }
            if (canGuestReadMessage_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(7, canGuestReadMessage_);
            }
            // A negative timeCreate still costs 11 bytes, because an int64 varint of a negative
            // number takes 10 bytes plus the tag.
            if (timeCreate_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(8, timeCreate_);
            }
            if (owner_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(9, getOwner());
            }
            // Adds one tagged, length-prefixed entry per admin, matching the loop in writeTo.
            for (int i = 0; i < admins_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(10, admins_.get(i));
            }
            for (int i = 0; i < speakers_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(11, speakers_.get(i));
            }
            if (canAddFriend_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(12, canAddFriend_);
            }
            // Unknown fields count because writeTo emits them.
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            // Any other object falls back to the library's descriptor-based comparison.
            if (!(obj instanceof PublicGroupProfile)) {
                return super.equals(obj);
            }
            PublicGroupProfile other = (PublicGroupProfile) obj;

            boolean result = true;
            result = result && getId()
                    .equals(other.getId());
            result = result && getName()
                    .equals(other.getName());
            result = result && getNameInLatin()
                    .equals(other.getNameInLatin());
            result = result && getAvatar()
                    .equals(other.getAvatar());
            // Presence is compared first, so an absent description and a present empty one are not
            // equal even though getDescription() returns equal values.
            result = result && (hasDescription() == other.hasDescription());
            if (hasDescription()) {
                result = result && getDescription()
                        .equals(other.getDescription());
            }
            // Raw numbers are compared, so unknown numbers must match exactly.
            result = result && permissionJoin_ == other.permissionJoin_;
            result = result && (getCanGuestReadMessage()
                    == other.getCanGuestReadMessage());
            result = result && (getTimeCreate()
                    == other.getTimeCreate());
            result = result && (hasOwner() == other.hasOwner());
            if (hasOwner()) {
                result = result && getOwner()
                        .equals(other.getOwner());
            }
            // List equality is order-sensitive: the same admins in a different order make the
            // messages unequal.
            result = result && getAdminsList()
                    .equals(other.getAdminsList());
            result = result && getSpeakersList()
                    .equals(other.getSpeakersList());
            result = result && (getCanAddFriend()
                    == other.getCanAddFriend());
            // Extra unknown tags make otherwise identical profiles unequal.
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        @Override
        public int hashCode() {
            // 0 means not computed, so a true hash of 0 is recomputed on each call.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + ID_FIELD_NUMBER;
            hash = (53 * hash) + getId().hashCode();
            hash = (37 * hash) + NAME_FIELD_NUMBER;
            hash = (53 * hash) + getName().hashCode();
            hash = (37 * hash) + NAMEINLATIN_FIELD_NUMBER;
            hash = (53 * hash) + getNameInLatin().hashCode();
            hash = (37 * hash) + AVATAR_FIELD_NUMBER;
            hash = (53 * hash) + getAvatar().hashCode();
            // Nested fields and lists are mixed in only when present or non-empty, in step with
            // equals treating presence as part of the value.
            if (hasDescription()) {
                hash = (37 * hash) + DESCRIPTION_FIELD_NUMBER;
                hash = (53 * hash) + getDescription().hashCode();
            }
            hash = (37 * hash) + PERMISSIONJOIN_FIELD_NUMBER;
            hash = (53 * hash) + permissionJoin_;
            hash = (37 * hash) + CANGUESTREADMESSAGE_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashBoolean(
                    getCanGuestReadMessage());
            hash = (37 * hash) + TIMECREATE_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getTimeCreate());
            if (hasOwner()) {
                hash = (37 * hash) + OWNER_FIELD_NUMBER;
                hash = (53 * hash) + getOwner().hashCode();
            }
            if (getAdminsCount() > 0) {
                hash = (37 * hash) + ADMINS_FIELD_NUMBER;
                hash = (53 * hash) + getAdminsList().hashCode();
            }
            if (getSpeakersCount() > 0) {
                hash = (37 * hash) + SPEAKERS_FIELD_NUMBER;
                hash = (53 * hash) + getSpeakersList().hashCode();
            }
            hash = (37 * hash) + CANADDFRIEND_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashBoolean(
                    getCanAddFriend());
            // Unknown fields contribute last, matching equals.
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Byte-based entry points: each runs PARSER and then the library's initialization check,
         * which always passes for this type; malformed input throws
         * InvalidProtocolBufferException.
         */
        public static PublicGroupProfile parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static PublicGroupProfile parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static PublicGroupProfile parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static PublicGroupProfile parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static PublicGroupProfile parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static PublicGroupProfile parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        /**
         * Stream form that reports read failures as IOException.
         */
        public static PublicGroupProfile parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static PublicGroupProfile parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }
        /**
         * Length-prefixed form for several messages on one stream; returns null at end of stream.
         */
        public static PublicGroupProfile parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }
        public static PublicGroupProfile parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }
        /**
         * Parses from an existing CodedInputStream at its current position.
         */
        public static PublicGroupProfile parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static PublicGroupProfile parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Used by library code that needs a builder from an instance.
         */
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder() {
            // Starts from an empty Builder.
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(PublicGroupProfile prototype) {
            // Copies the prototype by merging into an empty builder; merge appends lists, and
            // since they start empty the result equals the prototype.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() {
            // Skips the merge when this is the shared empty instance.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            // Builder with a parent, used when this profile is edited as a nested field of another
            // builder.
            Builder builder = new Builder(parent);
            return builder;
        }
        /**
         * Protobuf type {@code core.PublicGroupProfile}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                PublicGroupProfileOrBuilder {
            /**
             * Builder keeps each string as String or ByteString, each nested message either as a
             * value or through a lazily created field builder, and each list either as a plain
             * list guarded by bitField0_ or through a RepeatedFieldBuilderV3; buildPartial()
             * gathers whichever form is active.
             */
            public static final Descriptors.Descriptor
            getDescriptor() {
                return com.bralavex.proto.core.Group.publicGroupProfileDescriptor;
            }

            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                // Accessor table shared with the message, registered for both classes.
                return com.bralavex.proto.core.Group.publicGroupProfileAccessors
                        .ensureFieldAccessorsInitialized(
                                PublicGroupProfile.class, Builder.class);
            }

            // Construct using com.bralavex.proto.core.Group.PublicGroupProfile.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            /**
             * When the library flag alwaysUseFieldBuilders is set, both list field builders are
             * created up front, so the lists are managed by RepeatedFieldBuilderV3 from the start.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                    getAdminsFieldBuilder();
                    getSpeakersFieldBuilder();
                }
            }
            public Builder clear() {
                // Base class clears unknown fields; the lines below reset each field to its proto3
                // default.
                super.clear();
                id_ = "";

                name_ = "";

                nameInLatin_ = "";

                avatar_ = "";

                // Both branches null the value; when a field builder exists it is also dropped
                // rather than cleared, so hasDescription() becomes false.
                if (descriptionBuilder_ == null) {
                    description_ = null;
                } else {
                    description_ = null;
                    descriptionBuilder_ = null;
                }
                permissionJoin_ = 0;

                canGuestReadMessage_ = false;

                timeCreate_ = 0L;

                if (ownerBuilder_ == null) {
                    owner_ = null;
                } else {
                    owner_ = null;
                    ownerBuilder_ = null;
                }
                // Without a field builder, the list goes back to the shared empty list and bit
                // 0x200 is cleared so the next edit allocates; with one, that builder is emptied
                // in place.
                if (adminsBuilder_ == null) {
                    admins_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000200);
                } else {
                    adminsBuilder_.clear();
                }
                // Same reset for speakers with bit 0x400.
                if (speakersBuilder_ == null) {
                    speakers_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000400);
                } else {
                    speakersBuilder_.clear();
                }
                canAddFriend_ = false;

                return this;
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return com.bralavex.proto.core.Group.publicGroupProfileDescriptor;
            }

            public PublicGroupProfile getDefaultInstanceForType() {
                return PublicGroupProfile.getDefaultInstance();
            }

            public PublicGroupProfile build() {
                // The message's isInitialized() always returns true, so build() never throws for
                // this type.
                PublicGroupProfile result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public PublicGroupProfile buildPartial() {
                // Copies fields into a new message; strings are shared as is because both String
                // and ByteString cannot change.
                PublicGroupProfile result = new PublicGroupProfile(this);
                int from_bitField0_ = bitField0_;
                result.id_ = id_;
                result.name_ = name_;
                result.nameInLatin_ = nameInLatin_;
                result.avatar_ = avatar_;
                // A nested field builder, if present, produces the value; otherwise the stored
                // message (or null for absent) is used.
                if (descriptionBuilder_ == null) {
                    result.description_ = description_;
                } else {
                    result.description_ = descriptionBuilder_.build();
                }
                result.permissionJoin_ = permissionJoin_;
                result.canGuestReadMessage_ = canGuestReadMessage_;
                result.timeCreate_ = timeCreate_;
                if (ownerBuilder_ == null) {
                    result.owner_ = owner_;
                } else {
                    result.owner_ = ownerBuilder_.build();
                }
                // Copy-on-write: a list this builder owns is wrapped read-only and its bit
                // cleared, so the new message and the builder share it, and the next builder edit
                // copies it first. Example: two addAdmins calls, then buildPartial, then a third
                // add leave the built message with two admins and the builder with three.
                if (adminsBuilder_ == null) {
                    if (((bitField0_ & 0x00000200) == 0x00000200)) {
                        admins_ = java.util.Collections.unmodifiableList(admins_);
                        bitField0_ = (bitField0_ & ~0x00000200);
                    }
                    result.admins_ = admins_;
                } else {
                    result.admins_ = adminsBuilder_.build();
                }
                // Same handoff for speakers using bit 0x400.
                if (speakersBuilder_ == null) {
                    if (((bitField0_ & 0x00000400) == 0x00000400)) {
                        speakers_ = java.util.Collections.unmodifiableList(speakers_);
                        bitField0_ = (bitField0_ & ~0x00000400);
                    }
                    result.speakers_ = speakers_;
                } else {
                    result.speakers_ = speakersBuilder_.build();
                }
                result.canAddFriend_ = canAddFriend_;
                result.bitField0_ = 0;
                // Lets the base class record that a message was built from this state.
                onBuilt();
                return result;
            }

            public Builder clone() {
                // The base class makes an independent copy of the builder.
                return (Builder) super.clone();
            }
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.setField(field, value);
            }
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }
            public Builder mergeFrom(Message other) {
                // Same type takes the typed merge below; other messages merge through descriptors
                // in the base class.
                if (other instanceof PublicGroupProfile) {
                    return mergeFrom((PublicGroupProfile)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(PublicGroupProfile other) {
                // Merging the shared empty instance changes nothing and skips onChanged.
                if (other == PublicGroupProfile.getDefaultInstance()) return this;
                // Strings overwrite only when non-empty, and the raw field is copied, so a
                // ByteString is not decoded here.
                if (!other.getId().isEmpty()) {
                    id_ = other.id_;
                    onChanged();
                }
                if (!other.getName().isEmpty()) {
                    name_ = other.name_;
                    onChanged();
                }
                if (!other.getNameInLatin().isEmpty()) {
                    nameInLatin_ = other.nameInLatin_;
                    onChanged();
                }
                if (!other.getAvatar().isEmpty()) {
                    avatar_ = other.avatar_;
                    onChanged();
                }
                // A present description is merged field by field into any existing one rather than
                // replacing it.
                if (other.hasDescription()) {
                    mergeDescription(other.getDescription());
                }
                // Non-default scalars overwrite; the raw number is copied, so unknown permission
                // numbers carry over.
                if (other.permissionJoin_ != 0) {
                    setPermissionJoinValue(other.getPermissionJoinValue());
                }
                if (other.getCanGuestReadMessage() != false) {
                    setCanGuestReadMessage(other.getCanGuestReadMessage());
                }
                if (other.getTimeCreate() != 0L) {
                    setTimeCreate(other.getTimeCreate());
                }
                if (other.hasOwner()) {
                    mergeOwner(other.getOwner());
                }
                // Lists are appended: builder [A] merged with [B, C] becomes [A, B, C]. When this
                // list is empty, other's read-only list is adopted by reference and bit 0x200
                // cleared so a later edit copies before writing.
                if (adminsBuilder_ == null) {
                    if (!other.admins_.isEmpty()) {
                        if (admins_.isEmpty()) {
                            admins_ = other.admins_;
                            bitField0_ = (bitField0_ & ~0x00000200);
                        } else {
                            // Copies into an owned ArrayList first if needed, then appends.
                            ensureAdminsIsMutable();
                            admins_.addAll(other.admins_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.admins_.isEmpty()) {
                        // An empty field builder is thrown away and other's list adopted directly;
                        // the field builder is recreated only if the library flag requires it.
                        if (adminsBuilder_.isEmpty()) {
                            adminsBuilder_.dispose();
                            adminsBuilder_ = null;
                            admins_ = other.admins_;
                            bitField0_ = (bitField0_ & ~0x00000200);
                            adminsBuilder_ =
                                    GeneratedMessageV3.alwaysUseFieldBuilders ?
                                            getAdminsFieldBuilder() : null;
                        } else {
                            // With a non-empty field builder, other's elements are appended
                            // through it.
                            adminsBuilder_.addAllMessages(other.admins_);
                        }
                    }
                }
                // Same append-or-adopt logic for speakers with bit 0x400.
                if (speakersBuilder_ == null) {
                    if (!other.speakers_.isEmpty()) {
                        if (speakers_.isEmpty()) {
                            speakers_ = other.speakers_;
                            bitField0_ = (bitField0_ & ~0x00000400);
                        } else {
                            ensureSpeakersIsMutable();
                            speakers_.addAll(other.speakers_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.speakers_.isEmpty()) {
                        if (speakersBuilder_.isEmpty()) {
                            speakersBuilder_.dispose();
                            speakersBuilder_ = null;
                            speakers_ = other.speakers_;
                            bitField0_ = (bitField0_ & ~0x00000400);
                            speakersBuilder_ =
                                    GeneratedMessageV3.alwaysUseFieldBuilders ?
                                            getSpeakersFieldBuilder() : null;
                        } else {
                            speakersBuilder_.addAllMessages(other.speakers_);
                        }
                    }
                }
                if (other.getCanAddFriend() != false) {
                    setCanAddFriend(other.getCanAddFriend());
                }
                // Unknown fields from other are combined with this builder's set.
                this.mergeUnknownFields(other.unknownFields);
                // Notifies any parent even if nothing was merged.
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                // No field is required, so the builder always reports itself complete.
                return true;
            }

            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                PublicGroupProfile parsedMessage = null;
                try {
                    // Parses a complete message and then merges it, so existing builder content
                    // follows the usual merge rules: strings and scalars replaced when
                    // non-default, lists appended.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On malformed input the partial message is merged in the finally block before
                    // the exception propagates.
                    parsedMessage = (PublicGroupProfile) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * Bit 0x200 means admins_ is an ArrayList this builder owns and may change in place;
             * bit 0x400 means the same for speakers_. A clear bit means the list may be shared and
             * must be copied before any edit.
             */
            private int bitField0_;

            /**
             * String or ByteString, converted lazily in both directions like the message field.
             */
            private Object id_ = "";
            /**
             * <code>string id = 1;</code>
             */
            public String getId() {
                Object ref = id_;
                // A ByteString is decoded once and the String stored back.
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    id_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>string id = 1;</code>
             */
            public ByteString
            getIdBytes() {
                Object ref = id_;
                // Encodes once and keeps the bytes.
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    id_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>string id = 1;</code>
             */
            public Builder setId(
                    String value) {
                // Null is refused; clearId() resets to the empty string.
                if (value == null) {
                    throw new NullPointerException();
                }

                id_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>string id = 1;</code>
             */
            public Builder clearId() {

                // Takes the default instance's id, the empty string.
                id_ = getDefaultInstance().getId();
                onChanged();
                return this;
            }
            /**
             * <code>string id = 1;</code>
             */
            public Builder setIdBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Invalid UTF-8 bytes throw IllegalArgumentException, keeping the rule the parser
                // enforces.
                checkByteStringIsUtf8(value);

                id_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder copy of name, held as String or ByteString.
             */
            private Object name_ = "";
            /**
             * <code>string name = 2;</code>
             */
            public String getName() {
                Object ref = name_;
                // Decodes and caches when the field holds bytes.
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    name_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>string name = 2;</code>
             */
            public ByteString
            getNameBytes() {
                Object ref = name_;
                // Encodes and caches when the field holds a String.
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    name_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>string name = 2;</code>
             */
            public Builder setName(
                    String value) {
                // Null is refused with NullPointerException.
                if (value == null) {
                    throw new NullPointerException();
                }

                name_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>string name = 2;</code>
             */
            public Builder clearName() {

                // Resets to the default instance's empty name.
                name_ = getDefaultInstance().getName();
                onChanged();
                return this;
            }
            /**
             * <code>string name = 2;</code>
             */
            public Builder setNameBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Rejects bytes that are not valid UTF-8.
                checkByteStringIsUtf8(value);

                name_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder copy of nameInLatin with the same dual representation.
             */
            private Object nameInLatin_ = "";
            /**
             * <code>string nameInLatin = 3;</code>
             */
            public String getNameInLatin() {
                Object ref = nameInLatin_;
                // Decodes once when needed.
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    nameInLatin_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>string nameInLatin = 3;</code>
             */
            public ByteString
            getNameInLatinBytes() {
                Object ref = nameInLatin_;
                // Encodes once when needed.
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    nameInLatin_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>string nameInLatin = 3;</code>
             */
            public Builder setNameInLatin(
                    String value) {
                // Null is refused.
                if (value == null) {
                    throw new NullPointerException();
                }

                nameInLatin_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>string nameInLatin = 3;</code>
             */
            public Builder clearNameInLatin() {

                // Resets to the empty default.
                nameInLatin_ = getDefaultInstance().getNameInLatin();
                onChanged();
                return this;
            }
            /**
             * <code>string nameInLatin = 3;</code>
             */
            public Builder setNameInLatinBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Checks the bytes are valid UTF-8 before storing them.
                checkByteStringIsUtf8(value);

                nameInLatin_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder copy of avatar with the same dual representation.
             */
            private Object avatar_ = "";
            /**
             * <code>string avatar = 4;</code>
             */
            public String getAvatar() {
                Object ref = avatar_;
                // Decodes and caches bytes.
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    avatar_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>string avatar = 4;</code>
             */
            public ByteString
            getAvatarBytes() {
                Object ref = avatar_;
                // Encodes and caches the String.
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    avatar_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>string avatar = 4;</code>
             */
            public Builder setAvatar(
                    String value) {
                // Null is refused.
                if (value == null) {
                    throw new NullPointerException();
                }

                avatar_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>string avatar = 4;</code>
             */
            public Builder clearAvatar() {

                // Resets to the empty default.
                avatar_ = getDefaultInstance().getAvatar();
                onChanged();
                return this;
            }
            /**
             * <code>string avatar = 4;</code>
             */
            public Builder setAvatarBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Invalid UTF-8 throws IllegalArgumentException.
                checkByteStringIsUtf8(value);

                avatar_ = value;
                onChanged();
                return this;
            }

            /**
             * Plain storage for the nested description, used until getDescriptionFieldBuilder()
             * switches to descriptionBuilder_; after that description_ stays null and the field
             * builder holds the value.
             */
            private GroupDescription description_ = null;
            private SingleFieldBuilderV3<
                    GroupDescription, GroupDescription.Builder, GroupDescriptionOrBuilder> descriptionBuilder_;
            /**
             * <code>.core.GroupDescription description = 5;</code>
             */
            public boolean hasDescription() {
                // Present if either form holds something; a field builder counts as present even
                // if never edited.
                return descriptionBuilder_ != null || description_ != null;
            }
            /**
             * <code>.core.GroupDescription description = 5;</code>
             */
            public GroupDescription getDescription() {
                // Reads whichever storage is active; absence gives the shared default instance.
                if (descriptionBuilder_ == null) {
                    return description_ == null ? GroupDescription.getDefaultInstance() : description_;
                } else {
                    return descriptionBuilder_.getMessage();
                }
            }
            /**
             * <code>.core.GroupDescription description = 5;</code>
             */
            public Builder setDescription(GroupDescription value) {
                // The null check runs only without a field builder; with one, the value goes
                // straight to setMessage.
                if (descriptionBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    description_ = value;
                    onChanged();
                } else {
                    descriptionBuilder_.setMessage(value);
                }

                return this;
            }
            /**
             * <code>.core.GroupDescription description = 5;</code>
             */
            public Builder setDescription(
                    GroupDescription.Builder builderForValue) {
                // Builds the given builder immediately, so later changes to builderForValue are
                // not seen here.
                if (descriptionBuilder_ == null) {
                    description_ = builderForValue.build();
                    onChanged();
                } else {
                    descriptionBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }
            /**
             * <code>.core.GroupDescription description = 5;</code>
             */
            public Builder mergeDescription(GroupDescription value) {
                // Existing value: a new message merges value into it, with value's non-default
                // fields winning. Example: existing type 1 body "a" merged with type 0 body "b"
                // gives type 1 body "b". No existing value: value is adopted as is.
                if (descriptionBuilder_ == null) {
                    if (description_ != null) {
                        description_ =
                                GroupDescription.newBuilder(description_).mergeFrom(value).buildPartial();
                    } else {
                        description_ = value;
                    }
                    onChanged();
                } else {
                    descriptionBuilder_.mergeFrom(value);
                }

                return this;
            }
            /**
             * <code>.core.GroupDescription description = 5;</code>
             */
            public Builder clearDescription() {
                // Both branches make the field absent; an existing field builder is discarded, not
                // cleared.
                if (descriptionBuilder_ == null) {
                    description_ = null;
                    onChanged();
                } else {
                    description_ = null;
                    descriptionBuilder_ = null;
                }

                return this;
            }
            /**
             * <code>.core.GroupDescription description = 5;</code>
             */
            public GroupDescription.Builder getDescriptionBuilder() {

                // Switches to field-builder mode and returns a nested builder whose edits flow
                // back to this one; calling it makes hasDescription() true even if nothing is set
                // afterwards.
                onChanged();
                return getDescriptionFieldBuilder().getBuilder();
            }
            /**
             * <code>.core.GroupDescription description = 5;</code>
             */
            public GroupDescriptionOrBuilder getDescriptionOrBuilder() {
                // Returns the live builder view when one exists, otherwise the stored or default
                // message.
                if (descriptionBuilder_ != null) {
                    return descriptionBuilder_.getMessageOrBuilder();
                } else {
                    return description_ == null ?
                            GroupDescription.getDefaultInstance() : description_;
                }
            }
            /**
             * <code>.core.GroupDescription description = 5;</code>
             */
            private SingleFieldBuilderV3<
                    GroupDescription, GroupDescription.Builder, GroupDescriptionOrBuilder>
            getDescriptionFieldBuilder() {
                // Created lazily from the current value (the default if absent) with this builder
                // as parent; description_ is then nulled so only one storage holds the value.
                if (descriptionBuilder_ == null) {
                    descriptionBuilder_ = new SingleFieldBuilderV3<
                            GroupDescription, GroupDescription.Builder, GroupDescriptionOrBuilder>(
                            getDescription(),
                            getParentForChildren(),
                            isClean());
                    description_ = null;
                }
                return descriptionBuilder_;
            }

            /**
             * Raw permission number held by the builder; 0 is Public, the default.
             */
            private int permissionJoin_ = 0;
            /**
             * <code>.core.GroupJoinPermissionType permissionJoin = 6;</code>
             */
            public int getPermissionJoinValue() {
                return permissionJoin_;
            }
            /**
             * <code>.core.GroupJoinPermissionType permissionJoin = 6;</code>
             */
            public Builder setPermissionJoinValue(int value) {
                // Accepts any int, including numbers without a constant.
                permissionJoin_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>.core.GroupJoinPermissionType permissionJoin = 6;</code>
             */
            public GroupJoinPermissionType getPermissionJoin() {
                // Unknown numbers read back as UNRECOGNIZED.
                GroupJoinPermissionType result = GroupJoinPermissionType.valueOf(permissionJoin_);
                return result == null ? GroupJoinPermissionType.UNRECOGNIZED : result;
            }
            /**
             * <code>.core.GroupJoinPermissionType permissionJoin = 6;</code>
             */
            public Builder setPermissionJoin(GroupJoinPermissionType value) {
                // Null throws NullPointerException, UNRECOGNIZED throws IllegalArgumentException
                // from getNumber().
                if (value == null) {
                    throw new NullPointerException();
                }

                permissionJoin_ = value.getNumber();
                onChanged();
                return this;
            }
            /**
             * <code>.core.GroupJoinPermissionType permissionJoin = 6;</code>
             */
            public Builder clearPermissionJoin() {

                // Back to 0, the number of GroupJoinPermissionPublic.
                permissionJoin_ = 0;
                onChanged();
                return this;
            }

            /**
             * Builder flag for field 7; false by default.
             */
            private boolean canGuestReadMessage_;
            /**
             * <code>bool canGuestReadMessage = 7;</code>
             */
            public boolean getCanGuestReadMessage() {
                return canGuestReadMessage_;
            }
            /**
             * <code>bool canGuestReadMessage = 7;</code>
             */
            public Builder setCanGuestReadMessage(boolean value) {

                // Notifies any parent builder after the change.
                canGuestReadMessage_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>bool canGuestReadMessage = 7;</code>
             */
            public Builder clearCanGuestReadMessage() {

                canGuestReadMessage_ = false;
                onChanged();
                return this;
            }

            /**
             * Builder value for field 8; 0 by default.
             */
            private long timeCreate_ ;
            /**
             * <code>int64 timeCreate = 8;</code>
             */
            public long getTimeCreate() {
                return timeCreate_;
            }
            /**
             * <code>int64 timeCreate = 8;</code>
             */
            public Builder setTimeCreate(long value) {

                // Any long is accepted; 0 means the field is not written.
                timeCreate_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>int64 timeCreate = 8;</code>
             */
            public Builder clearTimeCreate() {

                timeCreate_ = 0L;
                onChanged();
                return this;
            }

            /**
             * Nested owner, using the same two storage modes as description_.
             */
            private User.PublicUserProfile owner_ = null;
            private SingleFieldBuilderV3<
                    User.PublicUserProfile, User.PublicUserProfile.Builder, User.PublicUserProfileOrBuilder> ownerBuilder_;
            /**
             * <code>.core.PublicUserProfile owner = 9;</code>
             */
            public boolean hasOwner() {
                // A field builder counts as present even when its message is empty.
                return ownerBuilder_ != null || owner_ != null;
            }
            /**
             * <code>.core.PublicUserProfile owner = 9;</code>
             */
            public User.PublicUserProfile getOwner() {
                // Falls back to the shared default profile when absent.
                if (ownerBuilder_ == null) {
                    return owner_ == null ? User.PublicUserProfile.getDefaultInstance() : owner_;
                } else {
                    return ownerBuilder_.getMessage();
                }
            }
            /**
             * <code>.core.PublicUserProfile owner = 9;</code>
             */
            public Builder setOwner(User.PublicUserProfile value) {
                // Null is rejected only in plain-storage mode; with a field builder the value goes
                // straight to setMessage.
                if (ownerBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    owner_ = value;
                    onChanged();
                } else {
                    ownerBuilder_.setMessage(value);
                }

                return this;
            }
            /**
             * <code>.core.PublicUserProfile owner = 9;</code>
             */
            public Builder setOwner(
                    User.PublicUserProfile.Builder builderForValue) {
                // Builds the passed builder now, so its later edits do not reach this field.
                if (ownerBuilder_ == null) {
                    owner_ = builderForValue.build();
                    onChanged();
                } else {
                    ownerBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }
            /**
             * <code>.core.PublicUserProfile owner = 9;</code>
             */
            public Builder mergeOwner(User.PublicUserProfile value) {
                // Merges into an existing owner field by field, or adopts value when none is set
                // yet.
                if (ownerBuilder_ == null) {
                    if (owner_ != null) {
                        owner_ =
                                User.PublicUserProfile.newBuilder(owner_).mergeFrom(value).buildPartial();
                    } else {
                        owner_ = value;
                    }
                    onChanged();
                } else {
                    ownerBuilder_.mergeFrom(value);
                }

                return this;
            }
            /**
             * <code>.core.PublicUserProfile owner = 9;</code>
             */
            public Builder clearOwner() {
                // Makes the owner absent and drops any field builder.
                if (ownerBuilder_ == null) {
                    owner_ = null;
                    onChanged();
                } else {
                    owner_ = null;
                    ownerBuilder_ = null;
                }

                return this;
            }
            /**
             * <code>.core.PublicUserProfile owner = 9;</code>
             */
            public User.PublicUserProfile.Builder getOwnerBuilder() {

                // Switches to field-builder mode; the owner reads as present from then on.
                onChanged();
                return getOwnerFieldBuilder().getBuilder();
            }
            /**
             * <code>.core.PublicUserProfile owner = 9;</code>
             */
            public User.PublicUserProfileOrBuilder getOwnerOrBuilder() {
                // Live view from the field builder if one exists, otherwise the stored or default
                // message.
                if (ownerBuilder_ != null) {
                    return ownerBuilder_.getMessageOrBuilder();
                } else {
                    return owner_ == null ?
                            User.PublicUserProfile.getDefaultInstance() : owner_;
                }
            }
            /**
             * <code>.core.PublicUserProfile owner = 9;</code>
             */
            private SingleFieldBuilderV3<
                    User.PublicUserProfile, User.PublicUserProfile.Builder, User.PublicUserProfileOrBuilder>
            getOwnerFieldBuilder() {
                // Seeds the field builder from the current owner and hands storage over to it.
                if (ownerBuilder_ == null) {
                    ownerBuilder_ = new SingleFieldBuilderV3<
                            User.PublicUserProfile, User.PublicUserProfile.Builder, User.PublicUserProfileOrBuilder>(
                            getOwner(),
                            getParentForChildren(),
                            isClean());
                    owner_ = null;
                }
                return ownerBuilder_;
            }

            /**
             * Starts as the shared immutable empty list; ensureAdminsIsMutable() swaps in an owned
             * ArrayList before the first in-place edit.
             */
            private java.util.List<User.PublicUserProfile> admins_ =
                    java.util.Collections.emptyList();
            private void ensureAdminsIsMutable() {
                // Copies only when bit 0x200 is clear, so the first edit after a buildPartial or
                // an adopted merge copies, and later edits mutate the owned list in place.
                if (!((bitField0_ & 0x00000200) == 0x00000200)) {
                    admins_ = new java.util.ArrayList<User.PublicUserProfile>(admins_);
                    bitField0_ |= 0x00000200;
                }
            }

            /**
             * Once created, this field builder owns the admin list and admins_ is set to null;
             * every accessor below checks it first.
             */
            private RepeatedFieldBuilderV3<
                    User.PublicUserProfile, User.PublicUserProfile.Builder, User.PublicUserProfileOrBuilder> adminsBuilder_;

            /**
             * <code>repeated .core.PublicUserProfile admins = 10;</code>
             */
            public java.util.List<User.PublicUserProfile> getAdminsList() {
                if (adminsBuilder_ == null) {
                    // Read-only view of the current list object; if a later edit copies into a new
                    // ArrayList, this view keeps showing the old one.
                    return java.util.Collections.unmodifiableList(admins_);
                } else {
                    return adminsBuilder_.getMessageList();
                }
            }
            /**
             * <code>repeated .core.PublicUserProfile admins = 10;</code>
             */
            public int getAdminsCount() {
                if (adminsBuilder_ == null) {
                    // Size from whichever storage is active.
                    return admins_.size();
                } else {
                    return adminsBuilder_.getCount();
                }
            }
            /**
             * <code>repeated .core.PublicUserProfile admins = 10;</code>
             */
            public User.PublicUserProfile getAdmins(int index) {
                if (adminsBuilder_ == null) {
                    // Throws IndexOutOfBoundsException for an index outside the list.
                    return admins_.get(index);
                } else {
                    return adminsBuilder_.getMessage(index);
                }
            }
            /**
             * <code>repeated .core.PublicUserProfile admins = 10;</code>
             */
            public Builder setAdmins(
                    int index, User.PublicUserProfile value) {
                // Null is refused in list mode; the index must already exist, since set does not
                // grow the list.
                if (adminsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureAdminsIsMutable();
                    admins_.set(index, value);
                    onChanged();
                } else {
                    adminsBuilder_.setMessage(index, value);
                }
                return this;
            }
            /**
             * <code>repeated .core.PublicUserProfile admins = 10;</code>
             */
            public Builder setAdmins(
                    int index, User.PublicUserProfile.Builder builderForValue) {
                // Builds the passed builder at once and replaces the element at index.
                if (adminsBuilder_ == null) {
                    ensureAdminsIsMutable();
                    admins_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    adminsBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * <code>repeated .core.PublicUserProfile admins = 10;</code>
             */
            public Builder addAdmins(User.PublicUserProfile value) {
                // Null is refused, then the value is appended after making the list owned.
                if (adminsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureAdminsIsMutable();
                    admins_.add(value);
                    onChanged();
                } else {
                    adminsBuilder_.addMessage(value);
                }
                return this;
            }
            /**
             * <code>repeated .core.PublicUserProfile admins = 10;</code>
             */
            public Builder addAdmins(
                    int index, User.PublicUserProfile value) {
                // Inserts at index, shifting later elements; index may equal the size to append.
                if (adminsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureAdminsIsMutable();
                    admins_.add(index, value);
                    onChanged();
                } else {
                    adminsBuilder_.addMessage(index, value);
                }
                return this;
            }
            /**
             * <code>repeated .core.PublicUserProfile admins = 10;</code>
             */
            public Builder addAdmins(
                    User.PublicUserProfile.Builder builderForValue) {
                // Builds now; later edits to builderForValue are not reflected in the list.
                if (adminsBuilder_ == null) {
                    ensureAdminsIsMutable();
                    admins_.add(builderForValue.build());
                    onChanged();
                } else {
                    adminsBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }
            /**
             * <code>repeated .core.PublicUserProfile admins = 10;</code>
             */
            public Builder addAdmins(
                    int index, User.PublicUserProfile.Builder builderForValue) {
                // Builds the value and inserts it at index.
                if (adminsBuilder_ == null) {
                    ensureAdminsIsMutable();
                    admins_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    adminsBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * <code>repeated .core.PublicUserProfile admins = 10;</code>
             */
            public Builder addAllAdmins(
                    Iterable<? extends User.PublicUserProfile> values) {
                // Appends every element of values after making the list owned, through the library
                // helper for adding many elements at once.
                if (adminsBuilder_ == null) {
                    ensureAdminsIsMutable();
                    AbstractMessageLite.Builder.addAll(
                            values, admins_);
                    onChanged();
                } else {
                    adminsBuilder_.addAllMessages(values);
                }
                return this;
            }
            /**
             * <code>repeated .core.PublicUserProfile admins = 10;</code>
             */
            public Builder clearAdmins() {
                // Back to the shared empty list with bit 0x200 cleared, or an in-place clear of
                // the field builder.
                if (adminsBuilder_ == null) {
                    admins_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000200);
                    onChanged();
                } else {
                    adminsBuilder_.clear();
                }
                return this;
            }
            /**
             * <code>repeated .core.PublicUserProfile admins = 10;</code>
             */
            public Builder removeAdmins(int index) {
                // Copies the list first if it is shared, then removes the element at index.
                if (adminsBuilder_ == null) {
                    ensureAdminsIsMutable();
                    admins_.remove(index);
                    onChanged();
                } else {
                    adminsBuilder_.remove(index);
                }
                return this;
            }
            /**
             * <code>repeated .core.PublicUserProfile admins = 10;</code>
             */
            public User.PublicUserProfile.Builder getAdminsBuilder(
                    int index) {
                // Forces field-builder mode and returns an editable builder for the element at
                // index.
                return getAdminsFieldBuilder().getBuilder(index);
            }
            /**
             * <code>repeated .core.PublicUserProfile admins = 10;</code>
             */
            public User.PublicUserProfileOrBuilder getAdminsOrBuilder(
                    int index) {
                if (adminsBuilder_ == null) {
                    // Plain list elements are already immutable messages and serve as their own
                    // read-only views.
                    return admins_.get(index);  } else {
                    return adminsBuilder_.getMessageOrBuilder(index);
                }
            }
            /**
             * <code>repeated .core.PublicUserProfile admins = 10;</code>
             */
            public java.util.List<? extends User.PublicUserProfileOrBuilder>
            getAdminsOrBuilderList() {
                // Live views from the field builder, or a read-only view of the plain list.
                if (adminsBuilder_ != null) {
                    return adminsBuilder_.getMessageOrBuilderList();
                } else {
                    return java.util.Collections.unmodifiableList(admins_);
                }
            }
            /**
             * <code>repeated .core.PublicUserProfile admins = 10;</code>
             */
            public User.PublicUserProfile.Builder addAdminsBuilder() {
                // Appends a default PublicUserProfile and returns its builder for in-place
                // editing.
                return getAdminsFieldBuilder().addBuilder(
                        User.PublicUserProfile.getDefaultInstance());
            }
            /**
             * <code>repeated .core.PublicUserProfile admins = 10;</code>
             */
            public User.PublicUserProfile.Builder addAdminsBuilder(
                    int index) {
                // Inserts a default element at index and returns its builder.
                return getAdminsFieldBuilder().addBuilder(
                        index, User.PublicUserProfile.getDefaultInstance());
            }
            /**
             * <code>repeated .core.PublicUserProfile admins = 10;</code>
             */
            public java.util.List<User.PublicUserProfile.Builder>
            getAdminsBuilderList() {
                // Editable builders for every element, forcing field-builder mode.
                return getAdminsFieldBuilder().getBuilderList();
            }
            private RepeatedFieldBuilderV3<
                    User.PublicUserProfile, User.PublicUserProfile.Builder, User.PublicUserProfileOrBuilder>
            getAdminsFieldBuilder() {
                // Passes the current list and whether bit 0x200 says it is owned, so the field
                // builder knows if it may change that list in place or must copy it first; admins_
                // is then nulled.
                if (adminsBuilder_ == null) {
                    adminsBuilder_ = new RepeatedFieldBuilderV3<
                            User.PublicUserProfile, User.PublicUserProfile.Builder, User.PublicUserProfileOrBuilder>(
                            admins_,
                            ((bitField0_ & 0x00000200) == 0x00000200),
                            getParentForChildren(),
                            isClean());
                    admins_ = null;
                }
                return adminsBuilder_;
            }

            /**
             * Speakers list, starting as the shared empty list and guarded by bit 0x400.
             */
            private java.util.List<User.PublicUserProfile> speakers_ =
                    java.util.Collections.emptyList();
            private void ensureSpeakersIsMutable() {
                // Copies the list into an owned ArrayList only if it may be shared, then marks it
                // owned.
                if (!((bitField0_ & 0x00000400) == 0x00000400)) {
                    speakers_ = new java.util.ArrayList<User.PublicUserProfile>(speakers_);
                    bitField0_ |= 0x00000400;
                }
            }

            /**
             * Field builder that takes over the speakers list once created.
             */
            private RepeatedFieldBuilderV3<
                    User.PublicUserProfile, User.PublicUserProfile.Builder, User.PublicUserProfileOrBuilder> speakersBuilder_;

            /**
             * <code>repeated .core.PublicUserProfile speakers = 11;</code>
             */
            public java.util.List<User.PublicUserProfile> getSpeakersList() {
                if (speakersBuilder_ == null) {
                    // Read-only view over the current plain list.
                    return java.util.Collections.unmodifiableList(speakers_);
                } else {
                    return speakersBuilder_.getMessageList();
                }
            }
            /**
             * <code>repeated .core.PublicUserProfile speakers = 11;</code>
             */
            public int getSpeakersCount() {
                if (speakersBuilder_ == null) {
                    // Size from whichever storage is active.
                    return speakers_.size();
                } else {
                    return speakersBuilder_.getCount();
                }
            }
            /**
             * <code>repeated .core.PublicUserProfile speakers = 11;</code>
             */
            public User.PublicUserProfile getSpeakers(int index) {
                if (speakersBuilder_ == null) {
                    // Index must be within the current list.
                    return speakers_.get(index);
                } else {
                    return speakersBuilder_.getMessage(index);
                }
            }
            /**
             * <code>repeated .core.PublicUserProfile speakers = 11;</code>
             */
            public Builder setSpeakers(
                    int index, User.PublicUserProfile value) {
                // Null is refused in list mode; the element at index must already exist.
                if (speakersBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureSpeakersIsMutable();
                    speakers_.set(index, value);
                    onChanged();
                } else {
                    speakersBuilder_.setMessage(index, value);
                }
                return this;
            }
            /**
             * <code>repeated .core.PublicUserProfile speakers = 11;</code>
             */
            public Builder setSpeakers(
                    int index, User.PublicUserProfile.Builder builderForValue) {
                // Builds the passed builder and replaces the element.
                if (speakersBuilder_ == null) {
                    ensureSpeakersIsMutable();
                    speakers_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    speakersBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * <code>repeated .core.PublicUserProfile speakers = 11;</code>
             */
            public Builder addSpeakers(User.PublicUserProfile value) {
                // Null is refused, then the value is appended to an owned list.
                if (speakersBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureSpeakersIsMutable();
                    speakers_.add(value);
                    onChanged();
                } else {
                    speakersBuilder_.addMessage(value);
                }
                return this;
            }
            /**
             * <code>repeated .core.PublicUserProfile speakers = 11;</code>
             */
            public Builder addSpeakers(
                    int index, User.PublicUserProfile value) {
                // Inserts at index; index equal to the size appends.
                if (speakersBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureSpeakersIsMutable();
                    speakers_.add(index, value);
                    onChanged();
                } else {
                    speakersBuilder_.addMessage(index, value);
                }
                return this;
            }
            /**
             * <code>repeated .core.PublicUserProfile speakers = 11;</code>
             */
            public Builder addSpeakers(
                    User.PublicUserProfile.Builder builderForValue) {
                // Builds the value now and appends it.
                if (speakersBuilder_ == null) {
                    ensureSpeakersIsMutable();
                    speakers_.add(builderForValue.build());
                    onChanged();
                } else {
                    speakersBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }
            /**
             * <code>repeated .core.PublicUserProfile speakers = 11;</code>
             */
            public Builder addSpeakers(
                    int index, User.PublicUserProfile.Builder builderForValue) {
                // Builds the value and inserts it at index.
                if (speakersBuilder_ == null) {
                    ensureSpeakersIsMutable();
                    speakers_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    speakersBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * <code>repeated .core.PublicUserProfile speakers = 11;</code>
             */
            public Builder addAllSpeakers(
                    Iterable<? extends User.PublicUserProfile> values) {
                // Makes the list owned, then adds every element of values.
                if (speakersBuilder_ == null) {
                    ensureSpeakersIsMutable();
                    AbstractMessageLite.Builder.addAll(
                            values, speakers_);
                    onChanged();
                } else {
                    speakersBuilder_.addAllMessages(values);
                }
                return this;
            }
            /**
             * <code>repeated .core.PublicUserProfile speakers = 11;</code>
             */
            public Builder clearSpeakers() {
                // Resets to the shared empty list and clears bit 0x400, or clears the field
                // builder in place.
                if (speakersBuilder_ == null) {
                    speakers_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000400);
                    onChanged();
                } else {
                    speakersBuilder_.clear();
                }
                return this;
            }
            /**
             * <code>repeated .core.PublicUserProfile speakers = 11;</code>
             */
            public Builder removeSpeakers(int index) {
                // Copies first if shared, then removes the element.
                if (speakersBuilder_ == null) {
                    ensureSpeakersIsMutable();
                    speakers_.remove(index);
                    onChanged();
                } else {
                    speakersBuilder_.remove(index);
                }
                return this;
            }
            /**
             * <code>repeated .core.PublicUserProfile speakers = 11;</code>
             */
            public User.PublicUserProfile.Builder getSpeakersBuilder(
                    int index) {
                // Switches to field-builder mode and returns the element's builder.
                return getSpeakersFieldBuilder().getBuilder(index);
            }
            /**
             * <code>repeated .core.PublicUserProfile speakers = 11;</code>
             */
            public User.PublicUserProfileOrBuilder getSpeakersOrBuilder(
                    int index) {
                if (speakersBuilder_ == null) {
                    // Plain elements are immutable and act as their own views.
                    return speakers_.get(index);  } else {
                    return speakersBuilder_.getMessageOrBuilder(index);
                }
            }
            /**
             * <code>repeated .core.PublicUserProfile speakers = 11;</code>
             */
            public java.util.List<? extends User.PublicUserProfileOrBuilder>
            getSpeakersOrBuilderList() {
                // Field-builder views or a read-only view of the plain list.
                if (speakersBuilder_ != null) {
                    return speakersBuilder_.getMessageOrBuilderList();
                } else {
                    return java.util.Collections.unmodifiableList(speakers_);
                }
            }
            /**
             * <code>repeated .core.PublicUserProfile speakers = 11;</code>
             */
            public User.PublicUserProfile.Builder addSpeakersBuilder() {
                // Appends a default profile and returns its builder.
                return getSpeakersFieldBuilder().addBuilder(
                        User.PublicUserProfile.getDefaultInstance());
            }
            /**
             * <code>repeated .core.PublicUserProfile speakers = 11;</code>
             */
            public User.PublicUserProfile.Builder addSpeakersBuilder(
                    int index) {
                // Inserts a default profile at index and returns its builder.
                return getSpeakersFieldBuilder().addBuilder(
                        index, User.PublicUserProfile.getDefaultInstance());
            }
            /**
             * <code>repeated .core.PublicUserProfile speakers = 11;</code>
             */
            public java.util.List<User.PublicUserProfile.Builder>
            getSpeakersBuilderList() {
                // Builders for all elements, forcing field-builder mode.
                return getSpeakersFieldBuilder().getBuilderList();
            }
            private RepeatedFieldBuilderV3<
                    User.PublicUserProfile, User.PublicUserProfile.Builder, User.PublicUserProfileOrBuilder>
            getSpeakersFieldBuilder() {
                // Hands the list and its ownership bit 0x400 to a new field builder, then nulls
                // speakers_.
                if (speakersBuilder_ == null) {
                    speakersBuilder_ = new RepeatedFieldBuilderV3<
                            User.PublicUserProfile, User.PublicUserProfile.Builder, User.PublicUserProfileOrBuilder>(
                            speakers_,
                            ((bitField0_ & 0x00000400) == 0x00000400),
                            getParentForChildren(),
                            isClean());
                    speakers_ = null;
                }
                return speakersBuilder_;
            }

            /**
             * Builder flag for field 12; false by default.
             */
            private boolean canAddFriend_;
            /**
             * <code>bool canAddFriend = 12;</code>
             */
            public boolean getCanAddFriend() {
                return canAddFriend_;
            }
            /**
             * <code>bool canAddFriend = 12;</code>
             */
            public Builder setCanAddFriend(boolean value) {

                // Notifies any parent builder after the change.
                canAddFriend_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>bool canAddFriend = 12;</code>
             */
            public Builder clearCanAddFriend() {

                // Back to false, which is not written.
                canAddFriend_ = false;
                onChanged();
                return this;
            }
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Uses the base class's proto3 handling for unknown fields.
                return super.setUnknownFieldsProto3(unknownFields);
            }

            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Adds unknown fields to the existing set through the base class.
                return super.mergeUnknownFields(unknownFields);
            }

        }

        /**
         * Shared empty profile; toBuilder() and mergeFrom() compare against it by reference.
         */
        private static final PublicGroupProfile DEFAULT_INSTANCE;
        static {
            // All strings empty, nested fields absent, lists empty.
            DEFAULT_INSTANCE = new PublicGroupProfile();
        }

        public static PublicGroupProfile getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Shared stateless parser that builds through the stream constructor; the library adds the
         * initialization check on top.
         */
        private static final Parser<PublicGroupProfile>
                PARSER = new AbstractParser<PublicGroupProfile>() {
            public PublicGroupProfile parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // Every parse of this type goes through the stream constructor.
                return new PublicGroupProfile(input, extensionRegistry);
            }
        };

        public static Parser<PublicGroupProfile> parser() {
            // Static parser access for decoding without an instance.
            return PARSER;
        }

        @Override
        public Parser<PublicGroupProfile> getParserForType() {
            return PARSER;
        }

        public PublicGroupProfile getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Read-only view of AllGroupProfile shared by the message and its Builder.
     */
    public interface AllGroupProfileOrBuilder extends
            MessageOrBuilder {

        /**
         * <code>.core.PublicGroupProfile profile = 1;</code>
         */
        boolean hasProfile();
        /**
         * <code>.core.PublicGroupProfile profile = 1;</code>
         */
        PublicGroupProfile getProfile();
        /**
         * <code>.core.PublicGroupProfile profile = 1;</code>
         */
        PublicGroupProfileOrBuilder getProfileOrBuilder();

        /**
         * <code>.core.PublicUserProfile owner = 2;</code>
         */
        boolean hasOwner();
        /**
         * <code>.core.PublicUserProfile owner = 2;</code>
         */
        User.PublicUserProfile getOwner();
        /**
         * <code>.core.PublicUserProfile owner = 2;</code>
         */
        User.PublicUserProfileOrBuilder getOwnerOrBuilder();

        /**
         * <code>repeated .core.PublicUserProfile admins = 3;</code>
         */
        java.util.List<User.PublicUserProfile>
        getAdminsList();
        /**
         * <code>repeated .core.PublicUserProfile admins = 3;</code>
         */
        User.PublicUserProfile getAdmins(int index);
        /**
         * <code>repeated .core.PublicUserProfile admins = 3;</code>
         */
        int getAdminsCount();
        /**
         * <code>repeated .core.PublicUserProfile admins = 3;</code>
         */
        java.util.List<? extends User.PublicUserProfileOrBuilder>
        getAdminsOrBuilderList();
        /**
         * <code>repeated .core.PublicUserProfile admins = 3;</code>
         */
        User.PublicUserProfileOrBuilder getAdminsOrBuilder(
                int index);

        /**
         * <code>repeated .core.PublicUserProfile speakers = 4;</code>
         */
        java.util.List<User.PublicUserProfile>
        getSpeakersList();
        /**
         * <code>repeated .core.PublicUserProfile speakers = 4;</code>
         */
        User.PublicUserProfile getSpeakers(int index);
        /**
         * <code>repeated .core.PublicUserProfile speakers = 4;</code>
         */
        int getSpeakersCount();
        /**
         * <code>repeated .core.PublicUserProfile speakers = 4;</code>
         */
        java.util.List<? extends User.PublicUserProfileOrBuilder>
        getSpeakersOrBuilderList();
        /**
         * <code>repeated .core.PublicUserProfile speakers = 4;</code>
         */
        User.PublicUserProfileOrBuilder getSpeakersOrBuilder(
                int index);
    }
    /**
     * Protobuf type {@code core.AllGroupProfile}
     */
    public  static final class AllGroupProfile extends
            GeneratedMessageV3 implements
            AllGroupProfileOrBuilder {
        /**
         * AllGroupProfile wraps a nested PublicGroupProfile (field 1), a nested owner (2) and two
         * repeated user-profile lists (3 and 4) that sit beside, and are separate from, the lists
         * inside the nested profile. It has no scalar fields, so only presence and list contents
         * matter.
         */
        private static final long serialVersionUID = 0L;
        // Use AllGroupProfile.newBuilder() to construct.
        private AllGroupProfile(GeneratedMessageV3.Builder<?> builder) {
            // Used by buildPartial, which fills the fields afterwards.
            super(builder);
        }
        private AllGroupProfile() {
            // Lists start as shared empty lists; profile_ and owner_ stay null, which means
            // absent.
            admins_ = java.util.Collections.emptyList();
            speakers_ = java.util.Collections.emptyList();
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            // Tags outside the schema kept from parsing.
            return this.unknownFields;
        }
        private AllGroupProfile(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // Parse-local bits: 0x4 means admins_ was freshly allocated, 0x8 the same for
            // speakers_, matching the zero-based positions 2 and 3 of the two lists.
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // 10 and 18 are fields 1 and 2 as length-delimited messages; 26 and 34 are
                    // fields 3 and 4 (3 << 3 | 2 and 4 << 3 | 2).
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Unmatched tags go to the unknown-field set; a false return ends the
                            // loop.
                            if (!parseUnknownFieldProto3(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            // A repeated profile tag merges into the earlier one: strings and
                            // scalars from the later occurrence win when non-default, and its
                            // lists are appended.
                            PublicGroupProfile.Builder subBuilder = null;
                            if (profile_ != null) {
                                subBuilder = profile_.toBuilder();
                            }
                            // Reads one length-delimited PublicGroupProfile through its own
                            // parser.
                            profile_ = input.readMessage(PublicGroupProfile.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(profile_);
                                profile_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        case 18: {
                            // Same merge-on-repeat for the owner.
                            User.PublicUserProfile.Builder subBuilder = null;
                            if (owner_ != null) {
                                subBuilder = owner_.toBuilder();
                            }
                            owner_ = input.readMessage(User.PublicUserProfile.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(owner_);
                                owner_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        case 26: {
                            // The first admins tag allocates an ArrayList; each later tag appends
                            // in wire order.
                            if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                                admins_ = new java.util.ArrayList<User.PublicUserProfile>();
                                mutable_bitField0_ |= 0x00000004;
                            }
                            admins_.add(
                                    input.readMessage(User.PublicUserProfile.parser(), extensionRegistry));
                            break;
                        }
                        case 34: {
                            // Lazy allocation for speakers tracked by bit 0x8.
                            if (!((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                                speakers_ = new java.util.ArrayList<User.PublicUserProfile>();
                                mutable_bitField0_ |= 0x00000008;
                            }
                            speakers_.add(
                                    input.readMessage(User.PublicUserProfile.parser(), extensionRegistry));
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly read message travels with the exception for builder recovery.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Only lists allocated in this parse are wrapped read-only; the others are already
                // the immutable empty lists.
                if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                    admins_ = java.util.Collections.unmodifiableList(admins_);
                }
                if (((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                    speakers_ = java.util.Collections.unmodifiableList(speakers_);
                }
                // Built on every path, success or failure.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        public static final Descriptors.Descriptor
        getDescriptor() {
            // Descriptor from Group's static block.
            return com.bralavex.proto.core.Group.allGroupProfileDescriptor;
        }

        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Accessor table for the names Profile, Owner, Admins and Speakers, initialized on
            // first use.
            return com.bralavex.proto.core.Group.allGroupProfileAccessors
                    .ensureFieldAccessorsInitialized(
                            AllGroupProfile.class, Builder.class);
        }

        private int bitField0_;
        public static final int PROFILE_FIELD_NUMBER = 1;
        /**
         * Null means absent.
         */
        private PublicGroupProfile profile_;
        /**
         * <code>.core.PublicGroupProfile profile = 1;</code>
         */
        public boolean hasProfile() {
            // Tells an absent profile from a present empty one.
            return profile_ != null;
        }
        /**
         * <code>.core.PublicGroupProfile profile = 1;</code>
         */
        public PublicGroupProfile getProfile() {
            // Never null; absence gives PublicGroupProfile's default instance.
            return profile_ == null ? PublicGroupProfile.getDefaultInstance() : profile_;
        }
        /**
         * <code>.core.PublicGroupProfile profile = 1;</code>
         */
        public PublicGroupProfileOrBuilder getProfileOrBuilder() {
            return getProfile();
        }

        public static final int OWNER_FIELD_NUMBER = 2;
        /**
         * Null means absent; separate from the owner inside the nested profile.
         */
        private User.PublicUserProfile owner_;
        /**
         * <code>.core.PublicUserProfile owner = 2;</code>
         */
        public boolean hasOwner() {
            return owner_ != null;
        }
        /**
         * <code>.core.PublicUserProfile owner = 2;</code>
         */
        public User.PublicUserProfile getOwner() {
            // Absence gives the shared default PublicUserProfile.
            return owner_ == null ? User.PublicUserProfile.getDefaultInstance() : owner_;
        }
        /**
         * <code>.core.PublicUserProfile owner = 2;</code>
         */
        public User.PublicUserProfileOrBuilder getOwnerOrBuilder() {
            return getOwner();
        }

        public static final int ADMINS_FIELD_NUMBER = 3;
        /**
         * Either the shared empty list or a read-only list, possibly shared with the builder that
         * produced it.
         */
        private java.util.List<User.PublicUserProfile> admins_;
        /**
         * <code>repeated .core.PublicUserProfile admins = 3;</code>
         */
        public java.util.List<User.PublicUserProfile> getAdminsList() {
            // Returned without copying, since the list cannot be modified.
            return admins_;
        }
        /**
         * <code>repeated .core.PublicUserProfile admins = 3;</code>
         */
        public java.util.List<? extends User.PublicUserProfileOrBuilder>
        getAdminsOrBuilderList() {
            return admins_;
        }
        /**
         * <code>repeated .core.PublicUserProfile admins = 3;</code>
         */
        public int getAdminsCount() {
            return admins_.size();
        }
        /**
         * <code>repeated .core.PublicUserProfile admins = 3;</code>
         */
        public User.PublicUserProfile getAdmins(int index) {
            // Index must be within 0 to getAdminsCount() - 1.
            return admins_.get(index);
        }
        /**
         * <code>repeated .core.PublicUserProfile admins = 3;</code>
         */
        public User.PublicUserProfileOrBuilder getAdminsOrBuilder(
                int index) {
            return admins_.get(index);
        }

        public static final int SPEAKERS_FIELD_NUMBER = 4;
        /**
         * Same representation as admins_.
         */
        private java.util.List<User.PublicUserProfile> speakers_;
        /**
         * <code>repeated .core.PublicUserProfile speakers = 4;</code>
         */
        public java.util.List<User.PublicUserProfile> getSpeakersList() {
            // Returned directly; read-only.
            return speakers_;
        }
        /**
         * <code>repeated .core.PublicUserProfile speakers = 4;</code>
         */
        public java.util.List<? extends User.PublicUserProfileOrBuilder>
        getSpeakersOrBuilderList() {
            return speakers_;
        }
        /**
         * <code>repeated .core.PublicUserProfile speakers = 4;</code>
         */
        public int getSpeakersCount() {
            return speakers_.size();
        }
        /**
         * <code>repeated .core.PublicUserProfile speakers = 4;</code>
         */
        public User.PublicUserProfile getSpeakers(int index) {
            // Throws IndexOutOfBoundsException outside the list.
            return speakers_.get(index);
        }
        /**
         * <code>repeated .core.PublicUserProfile speakers = 4;</code>
         */
        public User.PublicUserProfileOrBuilder getSpeakersOrBuilder(
                int index) {
            return speakers_.get(index);
        }

        /**
         * isInitialized cache: -1 unknown, 1 true.
         */
        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            // No required fields and nested messages are not checked, so the result is always
            // true.
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes present nested messages, then each list element as its own tagged entry, then
         * unknown fields. A present but empty profile still costs 2 bytes: tag 10 and length 0.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (profile_ != null) {
                output.writeMessage(1, getProfile());
            }
            if (owner_ != null) {
                output.writeMessage(2, getOwner());
            }
            // One tag 26 entry per admin, in list order.
            for (int i = 0; i < admins_.size(); i++) {
                output.writeMessage(3, admins_.get(i));
            }
            for (int i = 0; i < speakers_.size(); i++) {
                output.writeMessage(4, speakers_.get(i));
            }
            unknownFields.writeTo(output);
        }

        /**
         * Cached in memoizedSize; each nested size comes from that message's own cached
         * getSerializedSize plus tag and length prefix. The conditions must match writeTo.
         */
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (profile_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(1, getProfile());
            }
            if (owner_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(2, getOwner());
            }
            for (int i = 0; i < admins_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(3, admins_.get(i));
            }
            for (int i = 0; i < speakers_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(4, speakers_.get(i));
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
            // Other types fall back to the library's descriptor comparison.
            if (!(obj instanceof AllGroupProfile)) {
                return super.equals(obj);
            }
            AllGroupProfile other = (AllGroupProfile) obj;

            boolean result = true;
            // Presence is part of equality: absent and present-but-empty profiles differ.
            result = result && (hasProfile() == other.hasProfile());
            if (hasProfile()) {
                result = result && getProfile()
                        .equals(other.getProfile());
            }
            result = result && (hasOwner() == other.hasOwner());
            if (hasOwner()) {
                result = result && getOwner()
                        .equals(other.getOwner());
            }
            // Lists compare element by element in order.
            result = result && getAdminsList()
                    .equals(other.getAdminsList());
            result = result && getSpeakersList()
                    .equals(other.getSpeakersList());
            // Unknown fields must match too.
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        @Override
        public int hashCode() {
            // 0 means not computed.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            // Nested fields and lists contribute only when present or non-empty, in line with
            // equals.
            if (hasProfile()) {
                hash = (37 * hash) + PROFILE_FIELD_NUMBER;
                hash = (53 * hash) + getProfile().hashCode();
            }
            if (hasOwner()) {
                hash = (37 * hash) + OWNER_FIELD_NUMBER;
                hash = (53 * hash) + getOwner().hashCode();
            }
            if (getAdminsCount() > 0) {
                hash = (37 * hash) + ADMINS_FIELD_NUMBER;
                hash = (53 * hash) + getAdminsList().hashCode();
            }
            if (getSpeakersCount() > 0) {
                hash = (37 * hash) + SPEAKERS_FIELD_NUMBER;
                hash = (53 * hash) + getSpeakersList().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Byte-based entry points through PARSER; malformed input throws
         * InvalidProtocolBufferException, and the initialization check always passes.
         */
        public static AllGroupProfile parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static AllGroupProfile parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static AllGroupProfile parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static AllGroupProfile parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static AllGroupProfile parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static AllGroupProfile parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        /**
         * Stream form reporting read failures as IOException.
         */
        public static AllGroupProfile parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static AllGroupProfile parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }
        /**
         * Reads a varint length and then the message; returns null at end of stream.
         */
        public static AllGroupProfile parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }
        public static AllGroupProfile parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }
        /**
         * Parses from an existing coded stream at its current position.
         */
        public static AllGroupProfile parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static AllGroupProfile parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder() {
            // Empty builder from the default instance.
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(AllGroupProfile prototype) {
            // Copies the prototype by merging into an empty builder.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() {
            // No merge is needed for the shared empty instance.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            // Builder attached to a parent builder for nested editing.
            Builder builder = new Builder(parent);
            return builder;
        }
        /**
         * Protobuf type {@code core.AllGroupProfile}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                AllGroupProfileOrBuilder {
            /**
             * Builder for AllGroupProfile: nested fields use a plain value or a lazily created
             * SingleFieldBuilderV3, and the lists use plain lists guarded by bits 0x4 and 0x8 or a
             * RepeatedFieldBuilderV3; buildPartial() reads whichever is active.
             */
            public static final Descriptors.Descriptor
            getDescriptor() {
                return com.bralavex.proto.core.Group.allGroupProfileDescriptor;
            }

            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                // Shares the message's accessor table.
                return com.bralavex.proto.core.Group.allGroupProfileAccessors
                        .ensureFieldAccessorsInitialized(
                                AllGroupProfile.class, Builder.class);
            }

            // Construct using com.bralavex.proto.core.Group.AllGroupProfile.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                // With the library flag alwaysUseFieldBuilders set, both list field builders are
                // created immediately.
                if (GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                    getAdminsFieldBuilder();
                    getSpeakersFieldBuilder();
                }
            }
            public Builder clear() {
                super.clear();
                // The field becomes absent; any existing field builder is dropped, not cleared.
                if (profileBuilder_ == null) {
                    profile_ = null;
                } else {
                    profile_ = null;
                    profileBuilder_ = null;
                }
                if (ownerBuilder_ == null) {
                    owner_ = null;
                } else {
                    owner_ = null;
                    ownerBuilder_ = null;
                }
                // The list returns to the shared empty list with bit 0x4 cleared, or the field
                // builder is cleared in place.
                if (adminsBuilder_ == null) {
                    admins_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000004);
                } else {
                    adminsBuilder_.clear();
                }
                // Same for speakers with bit 0x8.
                if (speakersBuilder_ == null) {
                    speakers_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000008);
                } else {
                    speakersBuilder_.clear();
                }
                return this;
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return com.bralavex.proto.core.Group.allGroupProfileDescriptor;
            }

            public AllGroupProfile getDefaultInstanceForType() {
                return AllGroupProfile.getDefaultInstance();
            }

            public AllGroupProfile build() {
                AllGroupProfile result = buildPartial();
                // isInitialized() always returns true for this type, so build() does not throw.
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public AllGroupProfile buildPartial() {
                AllGroupProfile result = new AllGroupProfile(this);
                int from_bitField0_ = bitField0_;
                // A nested field builder, if present, builds the value; otherwise the stored
                // message or null is used.
                if (profileBuilder_ == null) {
                    result.profile_ = profile_;
                } else {
                    result.profile_ = profileBuilder_.build();
                }
                if (ownerBuilder_ == null) {
                    result.owner_ = owner_;
                } else {
                    result.owner_ = ownerBuilder_.build();
                }
                // Copy-on-write handoff: an owned list is wrapped read-only, its bit cleared and
                // shared with the result, so the builder copies before its next edit.
                if (adminsBuilder_ == null) {
                    if (((bitField0_ & 0x00000004) == 0x00000004)) {
                        admins_ = java.util.Collections.unmodifiableList(admins_);
                        bitField0_ = (bitField0_ & ~0x00000004);
                    }
                    result.admins_ = admins_;
                } else {
                    result.admins_ = adminsBuilder_.build();
                }
                // Same handoff for speakers with bit 0x8.
                if (speakersBuilder_ == null) {
                    if (((bitField0_ & 0x00000008) == 0x00000008)) {
                        speakers_ = java.util.Collections.unmodifiableList(speakers_);
                        bitField0_ = (bitField0_ & ~0x00000008);
                    }
                    result.speakers_ = speakers_;
                } else {
                    result.speakers_ = speakersBuilder_.build();
                }
                result.bitField0_ = 0;
                // Informs the base class that a message was built.
                onBuilt();
                return result;
            }

            public Builder clone() {
                // The base class makes an independent copy of the builder.
                return (Builder) super.clone();
            }
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.setField(field, value);
            }
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }
            public Builder mergeFrom(Message other) {
                // Typed merge for the same class, descriptor-driven merge otherwise.
                if (other instanceof AllGroupProfile) {
                    return mergeFrom((AllGroupProfile)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(AllGroupProfile other) {
                // Merging the shared empty instance is a no-op and skips onChanged.
                if (other == AllGroupProfile.getDefaultInstance()) return this;
                // Nested profiles merge deeply, so the inner lists are appended, not replaced.
                if (other.hasProfile()) {
                    mergeProfile(other.getProfile());
                }
                if (other.hasOwner()) {
                    mergeOwner(other.getOwner());
                }
                // Appends other's admins; when this list is empty, other's read-only list is
                // adopted by reference and bit 0x4 cleared so a later edit copies.
                if (adminsBuilder_ == null) {
                    if (!other.admins_.isEmpty()) {
                        if (admins_.isEmpty()) {
                            admins_ = other.admins_;
                            bitField0_ = (bitField0_ & ~0x00000004);
                        } else {
                            ensureAdminsIsMutable();
                            admins_.addAll(other.admins_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.admins_.isEmpty()) {
                        // An empty field builder is discarded in favour of other's list, recreated
                        // only when the library flag demands it.
                        if (adminsBuilder_.isEmpty()) {
                            adminsBuilder_.dispose();
                            adminsBuilder_ = null;
                            admins_ = other.admins_;
                            bitField0_ = (bitField0_ & ~0x00000004);
                            adminsBuilder_ =
                                    GeneratedMessageV3.alwaysUseFieldBuilders ?
                                            getAdminsFieldBuilder() : null;
                        } else {
                            adminsBuilder_.addAllMessages(other.admins_);
                        }
                    }
                }
                // Same append-or-adopt rule for speakers with bit 0x8.
                if (speakersBuilder_ == null) {
                    if (!other.speakers_.isEmpty()) {
                        if (speakers_.isEmpty()) {
                            speakers_ = other.speakers_;
                            bitField0_ = (bitField0_ & ~0x00000008);
                        } else {
                            ensureSpeakersIsMutable();
                            speakers_.addAll(other.speakers_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.speakers_.isEmpty()) {
                        if (speakersBuilder_.isEmpty()) {
                            speakersBuilder_.dispose();
                            speakersBuilder_ = null;
                            speakers_ = other.speakers_;
                            bitField0_ = (bitField0_ & ~0x00000008);
                            speakersBuilder_ =
                                    GeneratedMessageV3.alwaysUseFieldBuilders ?
                                            getSpeakersFieldBuilder() : null;
                        } else {
                            speakersBuilder_.addAllMessages(other.speakers_);
                        }
                    }
                }
                // Unknown fields are combined rather than replaced.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                // No required fields, so the builder is always complete.
                return true;
            }

            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                AllGroupProfile parsedMessage = null;
                try {
                    // Parses a full message and then merges it with the usual rules: nested fields
                    // merged, lists appended.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On failure the partial message is merged in the finally block before
                    // rethrowing.
                    parsedMessage = (AllGroupProfile) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * Bit 0x4: admins_ is an owned ArrayList that may change in place; bit 0x8: the same
             * for speakers_.
             */
            private int bitField0_;

            /**
             * Plain storage for the nested profile until getProfileFieldBuilder() moves it into
             * profileBuilder_.
             */
            private PublicGroupProfile profile_ = null;
            private SingleFieldBuilderV3<
                    PublicGroupProfile, PublicGroupProfile.Builder, PublicGroupProfileOrBuilder> profileBuilder_;
            /**
             * <code>.core.PublicGroupProfile profile = 1;</code>
             */
            public boolean hasProfile() {
                // True when either storage holds a value; a created field builder counts as
                // present.
                return profileBuilder_ != null || profile_ != null;
            }
            /**
             * <code>.core.PublicGroupProfile profile = 1;</code>
             */
            public PublicGroupProfile getProfile() {
                // Whichever storage is active, or the default profile when absent.
                if (profileBuilder_ == null) {
                    return profile_ == null ? PublicGroupProfile.getDefaultInstance() : profile_;
                } else {
                    return profileBuilder_.getMessage();
                }
            }
            /**
             * <code>.core.PublicGroupProfile profile = 1;</code>
             */
            public Builder setProfile(PublicGroupProfile value) {
                // Null is refused only in plain-storage mode.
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
            public Builder setProfile(
                    PublicGroupProfile.Builder builderForValue) {
                // Builds the passed builder immediately; its later edits are not seen.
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
            public Builder mergeProfile(PublicGroupProfile value) {
                // Deep merge into an existing profile: strings and scalars overwrite when
                // non-default and inner lists are appended. Example: existing inner admins [A]
                // merged with a value holding [B] gives [A, B]. Without an existing profile, value
                // is adopted.
                if (profileBuilder_ == null) {
                    if (profile_ != null) {
                        profile_ =
                                PublicGroupProfile.newBuilder(profile_).mergeFrom(value).buildPartial();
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
            public Builder clearProfile() {
                // The profile becomes absent and any field builder is discarded.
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
            public PublicGroupProfile.Builder getProfileBuilder() {

                // Switches to field-builder mode; the profile then reads as present even if left
                // empty.
                onChanged();
                return getProfileFieldBuilder().getBuilder();
            }
            /**
             * <code>.core.PublicGroupProfile profile = 1;</code>
             */
            public PublicGroupProfileOrBuilder getProfileOrBuilder() {
                // Live builder view or the stored or default message.
                if (profileBuilder_ != null) {
                    return profileBuilder_.getMessageOrBuilder();
                } else {
                    return profile_ == null ?
                            PublicGroupProfile.getDefaultInstance() : profile_;
                }
            }
            /**
             * <code>.core.PublicGroupProfile profile = 1;</code>
             */
            private SingleFieldBuilderV3<
                    PublicGroupProfile, PublicGroupProfile.Builder, PublicGroupProfileOrBuilder>
            getProfileFieldBuilder() {
                // Created lazily from the current profile with this builder as parent; profile_ is
                // then nulled so only the field builder holds it.
                if (profileBuilder_ == null) {
                    profileBuilder_ = new SingleFieldBuilderV3<
                            PublicGroupProfile, PublicGroupProfile.Builder, PublicGroupProfileOrBuilder>(
                            getProfile(),
                            getParentForChildren(),
                            isClean());
                    profile_ = null;
                }
                return profileBuilder_;
            }

            /**
             * Nested owner with the same two storage modes as profile_.
             */
            private User.PublicUserProfile owner_ = null;
            private SingleFieldBuilderV3<
                    User.PublicUserProfile, User.PublicUserProfile.Builder, User.PublicUserProfileOrBuilder> ownerBuilder_;
            /**
             * <code>.core.PublicUserProfile owner = 2;</code>
             */
            public boolean hasOwner() {
                // Present if either storage holds something.
                return ownerBuilder_ != null || owner_ != null;
            }
            /**
             * <code>.core.PublicUserProfile owner = 2;</code>
             */
            public User.PublicUserProfile getOwner() {
                // Shared default profile when absent.
                if (ownerBuilder_ == null) {
                    return owner_ == null ? User.PublicUserProfile.getDefaultInstance() : owner_;
                } else {
                    return ownerBuilder_.getMessage();
                }
            }
            /**
             * <code>.core.PublicUserProfile owner = 2;</code>
             */
            public Builder setOwner(User.PublicUserProfile value) {
                // Null is refused only without a field builder.
                if (ownerBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    owner_ = value;
                    onChanged();
                } else {
                    ownerBuilder_.setMessage(value);
                }

                return this;
            }
            /**
             * <code>.core.PublicUserProfile owner = 2;</code>
             */
            public Builder setOwner(
                    User.PublicUserProfile.Builder builderForValue) {
                // Builds the passed builder now.
                if (ownerBuilder_ == null) {
                    owner_ = builderForValue.build();
                    onChanged();
                } else {
                    ownerBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }
            /**
             * <code>.core.PublicUserProfile owner = 2;</code>
             */
            public Builder mergeOwner(User.PublicUserProfile value) {
                // Merges into an existing owner or adopts value.
                if (ownerBuilder_ == null) {
                    if (owner_ != null) {
                        owner_ =
                                User.PublicUserProfile.newBuilder(owner_).mergeFrom(value).buildPartial();
                    } else {
                        owner_ = value;
                    }
                    onChanged();
                } else {
                    ownerBuilder_.mergeFrom(value);
                }

                return this;
            }
            /**
             * <code>.core.PublicUserProfile owner = 2;</code>
             */
            public Builder clearOwner() {
                // Makes the owner absent and drops any field builder.
                if (ownerBuilder_ == null) {
                    owner_ = null;
                    onChanged();
                } else {
                    owner_ = null;
                    ownerBuilder_ = null;
                }

                return this;
            }
            /**
             * <code>.core.PublicUserProfile owner = 2;</code>
             */
            public User.PublicUserProfile.Builder getOwnerBuilder() {

                // Switches to field-builder mode, making the owner present.
                onChanged();
                return getOwnerFieldBuilder().getBuilder();
            }
            /**
             * <code>.core.PublicUserProfile owner = 2;</code>
             */
            public User.PublicUserProfileOrBuilder getOwnerOrBuilder() {
                // Builder view when one exists, otherwise the stored or default message.
                if (ownerBuilder_ != null) {
                    return ownerBuilder_.getMessageOrBuilder();
                } else {
                    return owner_ == null ?
                            User.PublicUserProfile.getDefaultInstance() : owner_;
                }
            }
            /**
             * <code>.core.PublicUserProfile owner = 2;</code>
             */
            private SingleFieldBuilderV3<
                    User.PublicUserProfile, User.PublicUserProfile.Builder, User.PublicUserProfileOrBuilder>
            getOwnerFieldBuilder() {
                // Seeds the field builder from the current owner and nulls owner_.
                if (ownerBuilder_ == null) {
                    ownerBuilder_ = new SingleFieldBuilderV3<
                            User.PublicUserProfile, User.PublicUserProfile.Builder, User.PublicUserProfileOrBuilder>(
                            getOwner(),
                            getParentForChildren(),
                            isClean());
                    owner_ = null;
                }
                return ownerBuilder_;
            }

            /**
             * Starts as the shared empty list, copied into an owned ArrayList before the first
             * edit.
             */
            private java.util.List<User.PublicUserProfile> admins_ =
                    java.util.Collections.emptyList();
            private void ensureAdminsIsMutable() {
                // Copies only when bit 0x4 is clear, then marks the list as owned.
                if (!((bitField0_ & 0x00000004) == 0x00000004)) {
                    admins_ = new java.util.ArrayList<User.PublicUserProfile>(admins_);
                    bitField0_ |= 0x00000004;
                }
            }

            /**
             * Takes over the admins list once created; admins_ is nulled at that point.
             */
            private RepeatedFieldBuilderV3<
                    User.PublicUserProfile, User.PublicUserProfile.Builder, User.PublicUserProfileOrBuilder> adminsBuilder_;

            /**
             * <code>repeated .core.PublicUserProfile admins = 3;</code>
             */
            public java.util.List<User.PublicUserProfile> getAdminsList() {
                if (adminsBuilder_ == null) {
                    // Read-only view of the current plain list object.
                    return java.util.Collections.unmodifiableList(admins_);
                } else {
                    return adminsBuilder_.getMessageList();
                }
            }
            /**
             * <code>repeated .core.PublicUserProfile admins = 3;</code>
             */
            public int getAdminsCount() {
                if (adminsBuilder_ == null) {
                    // Size from the active storage.
                    return admins_.size();
                } else {
                    return adminsBuilder_.getCount();
                }
            }
            /**
             * <code>repeated .core.PublicUserProfile admins = 3;</code>
             */
            public User.PublicUserProfile getAdmins(int index) {
                if (adminsBuilder_ == null) {
                    // Throws for an index outside the list.
                    return admins_.get(index);
                } else {
                    return adminsBuilder_.getMessage(index);
                }
            }
            /**
             * <code>repeated .core.PublicUserProfile admins = 3;</code>
             */
            public Builder setAdmins(
                    int index, User.PublicUserProfile value) {
                // Null is refused in list mode; the index must already exist.
                if (adminsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureAdminsIsMutable();
                    admins_.set(index, value);
                    onChanged();
                } else {
                    adminsBuilder_.setMessage(index, value);
                }
                return this;
            }
            /**
             * <code>repeated .core.PublicUserProfile admins = 3;</code>
             */
            public Builder setAdmins(
                    int index, User.PublicUserProfile.Builder builderForValue) {
                // Builds the passed builder and replaces the element.
                if (adminsBuilder_ == null) {
                    ensureAdminsIsMutable();
                    admins_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    adminsBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * <code>repeated .core.PublicUserProfile admins = 3;</code>
             */
            public Builder addAdmins(User.PublicUserProfile value) {
                // Null is refused, then the value is appended to an owned list.
                if (adminsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureAdminsIsMutable();
                    admins_.add(value);
                    onChanged();
                } else {
                    adminsBuilder_.addMessage(value);
                }
                return this;
            }
            /**
             * <code>repeated .core.PublicUserProfile admins = 3;</code>
             */
            public Builder addAdmins(
                    int index, User.PublicUserProfile value) {
                // Inserts at index; index equal to the size appends.
                if (adminsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureAdminsIsMutable();
                    admins_.add(index, value);
                    onChanged();
                } else {
                    adminsBuilder_.addMessage(index, value);
                }
                return this;
            }
            /**
             * <code>repeated .core.PublicUserProfile admins = 3;</code>
             */
            public Builder addAdmins(
                    User.PublicUserProfile.Builder builderForValue) {
                // Builds now and appends.
                if (adminsBuilder_ == null) {
                    ensureAdminsIsMutable();
                    admins_.add(builderForValue.build());
                    onChanged();
                } else {
                    adminsBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }
            /**
             * <code>repeated .core.PublicUserProfile admins = 3;</code>
             */
            public Builder addAdmins(
                    int index, User.PublicUserProfile.Builder builderForValue) {
                // Builds and inserts at index.
                if (adminsBuilder_ == null) {
                    ensureAdminsIsMutable();
                    admins_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    adminsBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * <code>repeated .core.PublicUserProfile admins = 3;</code>
             */
            public Builder addAllAdmins(
                    Iterable<? extends User.PublicUserProfile> values) {
                // Makes the list owned and adds every element of values.
                if (adminsBuilder_ == null) {
                    ensureAdminsIsMutable();
                    AbstractMessageLite.Builder.addAll(
                            values, admins_);
                    onChanged();
                } else {
                    adminsBuilder_.addAllMessages(values);
                }
                return this;
            }
            /**
             * <code>repeated .core.PublicUserProfile admins = 3;</code>
             */
            public Builder clearAdmins() {
                // Resets to the shared empty list with bit 0x4 cleared, or clears the field
                // builder.
                if (adminsBuilder_ == null) {
                    admins_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000004);
                    onChanged();
                } else {
                    adminsBuilder_.clear();
                }
                return this;
            }
            /**
             * <code>repeated .core.PublicUserProfile admins = 3;</code>
             */
            public Builder removeAdmins(int index) {
                // Copies if shared, then removes at index.
                if (adminsBuilder_ == null) {
                    ensureAdminsIsMutable();
                    admins_.remove(index);
                    onChanged();
                } else {
                    adminsBuilder_.remove(index);
                }
                return this;
            }
            /**
             * <code>repeated .core.PublicUserProfile admins = 3;</code>
             */
            public User.PublicUserProfile.Builder getAdminsBuilder(
                    int index) {
                // Forces field-builder mode for in-place editing of one element.
                return getAdminsFieldBuilder().getBuilder(index);
            }
            /**
             * <code>repeated .core.PublicUserProfile admins = 3;</code>
             */
            public User.PublicUserProfileOrBuilder getAdminsOrBuilder(
                    int index) {
                if (adminsBuilder_ == null) {
                    // Plain elements serve as their own read-only views.
                    return admins_.get(index);  } else {
                    return adminsBuilder_.getMessageOrBuilder(index);
                }
            }
            /**
             * <code>repeated .core.PublicUserProfile admins = 3;</code>
             */
            public java.util.List<? extends User.PublicUserProfileOrBuilder>
            getAdminsOrBuilderList() {
                // Builder views or a read-only view of the plain list.
                if (adminsBuilder_ != null) {
                    return adminsBuilder_.getMessageOrBuilderList();
                } else {
                    return java.util.Collections.unmodifiableList(admins_);
                }
            }
            /**
             * <code>repeated .core.PublicUserProfile admins = 3;</code>
             */
            public User.PublicUserProfile.Builder addAdminsBuilder() {
                // Appends a default profile and returns its builder.
                return getAdminsFieldBuilder().addBuilder(
                        User.PublicUserProfile.getDefaultInstance());
            }
            /**
             * <code>repeated .core.PublicUserProfile admins = 3;</code>
             */
            public User.PublicUserProfile.Builder addAdminsBuilder(
                    int index) {
                // Inserts a default profile at index and returns its builder.
                return getAdminsFieldBuilder().addBuilder(
                        index, User.PublicUserProfile.getDefaultInstance());
            }
            /**
             * <code>repeated .core.PublicUserProfile admins = 3;</code>
             */
            public java.util.List<User.PublicUserProfile.Builder>
            getAdminsBuilderList() {
                // Builders for every element, switching to field-builder mode.
                return getAdminsFieldBuilder().getBuilderList();
            }
            private RepeatedFieldBuilderV3<
                    User.PublicUserProfile, User.PublicUserProfile.Builder, User.PublicUserProfileOrBuilder>
            getAdminsFieldBuilder() {
                // Passes the list and its ownership bit 0x4 to the new field builder, then nulls
                // admins_.
                if (adminsBuilder_ == null) {
                    adminsBuilder_ = new RepeatedFieldBuilderV3<
                            User.PublicUserProfile, User.PublicUserProfile.Builder, User.PublicUserProfileOrBuilder>(
                            admins_,
                            ((bitField0_ & 0x00000004) == 0x00000004),
                            getParentForChildren(),
                            isClean());
                    admins_ = null;
                }
                return adminsBuilder_;
            }

            /**
             * Speakers list guarded by bit 0x8, starting as the shared empty list.
             */
            private java.util.List<User.PublicUserProfile> speakers_ =
                    java.util.Collections.emptyList();
            private void ensureSpeakersIsMutable() {
                // Copies into an owned ArrayList when the bit is clear.
                if (!((bitField0_ & 0x00000008) == 0x00000008)) {
                    speakers_ = new java.util.ArrayList<User.PublicUserProfile>(speakers_);
                    bitField0_ |= 0x00000008;
                }
            }

            /**
             * Field builder that owns the speakers list once created.
             */
            private RepeatedFieldBuilderV3<
                    User.PublicUserProfile, User.PublicUserProfile.Builder, User.PublicUserProfileOrBuilder> speakersBuilder_;

            /**
             * <code>repeated .core.PublicUserProfile speakers = 4;</code>
             */
            public java.util.List<User.PublicUserProfile> getSpeakersList() {
                if (speakersBuilder_ == null) {
                    // Read-only view of the plain list.
                    return java.util.Collections.unmodifiableList(speakers_);
                } else {
                    return speakersBuilder_.getMessageList();
                }
            }
            /**
             * <code>repeated .core.PublicUserProfile speakers = 4;</code>
             */
            public int getSpeakersCount() {
                if (speakersBuilder_ == null) {
                    // Size from the active storage.
                    return speakers_.size();
                } else {
                    return speakersBuilder_.getCount();
                }
            }
            /**
             * <code>repeated .core.PublicUserProfile speakers = 4;</code>
             */
            public User.PublicUserProfile getSpeakers(int index) {
                if (speakersBuilder_ == null) {
                    // Index must be within the list.
                    return speakers_.get(index);
                } else {
                    return speakersBuilder_.getMessage(index);
                }
            }
            /**
             * <code>repeated .core.PublicUserProfile speakers = 4;</code>
             */
            public Builder setSpeakers(
                    int index, User.PublicUserProfile value) {
                // Null is refused; the element at index must already exist.
                if (speakersBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureSpeakersIsMutable();
                    speakers_.set(index, value);
                    onChanged();
                } else {
                    speakersBuilder_.setMessage(index, value);
                }
                return this;
            }
            /**
             * <code>repeated .core.PublicUserProfile speakers = 4;</code>
             */
            public Builder setSpeakers(
                    int index, User.PublicUserProfile.Builder builderForValue) {
                // Builds and replaces the element at index.
                if (speakersBuilder_ == null) {
                    ensureSpeakersIsMutable();
                    speakers_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    speakersBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * <code>repeated .core.PublicUserProfile speakers = 4;</code>
             */
            public Builder addSpeakers(User.PublicUserProfile value) {
                // Null is refused, then the value is appended.
                if (speakersBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureSpeakersIsMutable();
                    speakers_.add(value);
                    onChanged();
                } else {
                    speakersBuilder_.addMessage(value);
                }
                return this;
            }
            /**
             * <code>repeated .core.PublicUserProfile speakers = 4;</code>
             */
            public Builder addSpeakers(
                    int index, User.PublicUserProfile value) {
                // Inserts at index, shifting later elements.
                if (speakersBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureSpeakersIsMutable();
                    speakers_.add(index, value);
                    onChanged();
                } else {
                    speakersBuilder_.addMessage(index, value);
                }
                return this;
            }
            /**
             * <code>repeated .core.PublicUserProfile speakers = 4;</code>
             */
            public Builder addSpeakers(
                    User.PublicUserProfile.Builder builderForValue) {
                // Builds now and appends.
                if (speakersBuilder_ == null) {
                    ensureSpeakersIsMutable();
                    speakers_.add(builderForValue.build());
                    onChanged();
                } else {
                    speakersBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }
            /**
             * <code>repeated .core.PublicUserProfile speakers = 4;</code>
             */
            public Builder addSpeakers(
                    int index, User.PublicUserProfile.Builder builderForValue) {
                // Builds and inserts at index.
                if (speakersBuilder_ == null) {
                    ensureSpeakersIsMutable();
                    speakers_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    speakersBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * <code>repeated .core.PublicUserProfile speakers = 4;</code>
             */
            public Builder addAllSpeakers(
                    Iterable<? extends User.PublicUserProfile> values) {
                // Makes the list owned and appends every element of values.
                if (speakersBuilder_ == null) {
                    ensureSpeakersIsMutable();
                    AbstractMessageLite.Builder.addAll(
                            values, speakers_);
                    onChanged();
                } else {
                    speakersBuilder_.addAllMessages(values);
                }
                return this;
            }
            /**
             * <code>repeated .core.PublicUserProfile speakers = 4;</code>
             */
            public Builder clearSpeakers() {
                // Resets to the empty list and clears bit 0x8, or clears the field builder.
                if (speakersBuilder_ == null) {
                    speakers_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000008);
                    onChanged();
                } else {
                    speakersBuilder_.clear();
                }
                return this;
            }
            /**
             * <code>repeated .core.PublicUserProfile speakers = 4;</code>
             */
            public Builder removeSpeakers(int index) {
                // Copies if shared, then removes.
                if (speakersBuilder_ == null) {
                    ensureSpeakersIsMutable();
                    speakers_.remove(index);
                    onChanged();
                } else {
                    speakersBuilder_.remove(index);
                }
                return this;
            }
            /**
             * <code>repeated .core.PublicUserProfile speakers = 4;</code>
             */
            public User.PublicUserProfile.Builder getSpeakersBuilder(
                    int index) {
                // Returns an editable builder for one element, switching to field-builder mode.
                return getSpeakersFieldBuilder().getBuilder(index);
            }
            /**
             * <code>repeated .core.PublicUserProfile speakers = 4;</code>
             */
            public User.PublicUserProfileOrBuilder getSpeakersOrBuilder(
                    int index) {
                if (speakersBuilder_ == null) {
                    // Plain elements act as their own views.
                    return speakers_.get(index);  } else {
                    return speakersBuilder_.getMessageOrBuilder(index);
                }
            }
            /**
             * <code>repeated .core.PublicUserProfile speakers = 4;</code>
             */
            public java.util.List<? extends User.PublicUserProfileOrBuilder>
            getSpeakersOrBuilderList() {
                // Builder views or a read-only view of the list.
                if (speakersBuilder_ != null) {
                    return speakersBuilder_.getMessageOrBuilderList();
                } else {
                    return java.util.Collections.unmodifiableList(speakers_);
                }
            }
            /**
             * <code>repeated .core.PublicUserProfile speakers = 4;</code>
             */
            public User.PublicUserProfile.Builder addSpeakersBuilder() {
                // Appends a default profile and returns its builder.
                return getSpeakersFieldBuilder().addBuilder(
                        User.PublicUserProfile.getDefaultInstance());
            }
            /**
             * <code>repeated .core.PublicUserProfile speakers = 4;</code>
             */
            public User.PublicUserProfile.Builder addSpeakersBuilder(
                    int index) {
                // Inserts a default profile at index and returns its builder.
                return getSpeakersFieldBuilder().addBuilder(
                        index, User.PublicUserProfile.getDefaultInstance());
            }
            /**
             * <code>repeated .core.PublicUserProfile speakers = 4;</code>
             */
            public java.util.List<User.PublicUserProfile.Builder>
            getSpeakersBuilderList() {
                // Builders for all elements.
                return getSpeakersFieldBuilder().getBuilderList();
            }
            private RepeatedFieldBuilderV3<
                    User.PublicUserProfile, User.PublicUserProfile.Builder, User.PublicUserProfileOrBuilder>
            getSpeakersFieldBuilder() {
                // Hands the list and ownership bit 0x8 to a new field builder and nulls speakers_.
                if (speakersBuilder_ == null) {
                    speakersBuilder_ = new RepeatedFieldBuilderV3<
                            User.PublicUserProfile, User.PublicUserProfile.Builder, User.PublicUserProfileOrBuilder>(
                            speakers_,
                            ((bitField0_ & 0x00000008) == 0x00000008),
                            getParentForChildren(),
                            isClean());
                    speakers_ = null;
                }
                return speakersBuilder_;
            }
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Proto3 unknown-field handling from the base class.
                return super.setUnknownFieldsProto3(unknownFields);
            }

            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Merges unknown fields through the base class.
                return super.mergeUnknownFields(unknownFields);
            }

        }

        /**
         * Shared empty instance compared by reference in toBuilder() and mergeFrom().
         */
        private static final AllGroupProfile DEFAULT_INSTANCE;
        static {
            // Both nested fields absent and both lists empty.
            DEFAULT_INSTANCE = new AllGroupProfile();
        }

        public static AllGroupProfile getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Stateless shared parser built on the stream constructor.
         */
        private static final Parser<AllGroupProfile>
                PARSER = new AbstractParser<AllGroupProfile>() {
            public AllGroupProfile parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // All parsing of this type goes through the stream constructor.
                return new AllGroupProfile(input, extensionRegistry);
            }
        };

        public static Parser<AllGroupProfile> parser() {
            // Static parser access.
            return PARSER;
        }

        @Override
        public Parser<AllGroupProfile> getParserForType() {
            return PARSER;
        }

        public AllGroupProfile getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Descriptor and accessor table for GroupDescription, assigned once in the static block below
     * and read by the nested classes through their getDescriptor() and accessor methods.
     */
    private static final Descriptors.Descriptor
            groupDescriptionDescriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable
            groupDescriptionAccessors;
    /**
     * Descriptor and accessor table for PublicGroupProfile, set in the static block.
     */
    private static final Descriptors.Descriptor
            publicGroupProfileDescriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable
            publicGroupProfileAccessors;
    /**
     * Descriptor and accessor table for AllGroupProfile, set in the static block.
     */
    private static final Descriptors.Descriptor
            allGroupProfileDescriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable
            allGroupProfileAccessors;

    public static Descriptors.FileDescriptor
    getFileDescriptor() {
        // Returns the file descriptor built in the static block; enum getDescriptor() methods call
        // this, which triggers that block on first use.
        return fileDescriptor;
    }
    /**
     * Second name for the same file descriptor.
     */
    public static Descriptors.FileDescriptor getDescriptor() { return fileDescriptor; }
    /**
     * Not final because it is assigned inside the assigner callback rather than directly in the
     * static block.
     */
    private static Descriptors.FileDescriptor
            fileDescriptor;
    static {
        // Serialized schema for this file. It must stay consistent with the classes above: enum
        // and message descriptors are found by position in it, and the accessor name arrays below
        // must follow its field order.
        String[] descriptorData = {
                "\n\020core/group.proto\022\004core\032\017core/user.proto" +
                        "\"J\n\020GroupDescription\022(\n\004type\030\001 \001(\0162\032.core" +
                        ".GroupDescriptionType\022\014\n\004body\030\002 \001(\t\"\372\002\n\022P" +
                        "ublicGroupProfile\022\n\n\002id\030\001 \001(\t\022\014\n\004name\030\002 " +
                        "\001(\t\022\023\n\013nameInLatin\030\003 \001(\t\022\016\n\006avatar\030\004 \001(\t" +
                        "\022+\n\013description\030\005 \001(\0132\026.core.GroupDescri" +
                        "ption\0225\n\016permissionJoin\030\006 \001(\0162\035.core.Grou" +
                        "pJoinPermissionType\022\033\n\023canGuestReadMessa" +
                        "ge\030\007 \001(\010\022\022\n\ntimeCreate\030\010 \001(\003\022&\n\005owner\030\t \001" +
                        "(\0132\027.core.PublicUserProfile\022\'\n\006admins\030\n " +
                        "\003(\0132\027.core.PublicUserProfile\022)\n\010speakers" +
                        "\030\013 \003(\0132\027.core.PublicUserProfile\022\024\n\014canAd" +
                        "dFriend\030\014 \001(\010\"\270\001\n\017AllGroupProfile\022)\n\007prof" +
                        "ile\030\001 \001(\0132\030.core.PublicGroupProfile\022&\n\005ow" +
                        "ner\030\002 \001(\0132\027.core.PublicUserProfile\022\'\n\006adm" +
                        "ins\030\003 \003(\0132\027.core.PublicUserProfile\022)\n\010spe" +
                        "akers\030\004 \003(\0132\027.core.PublicUserProfile*u\n\027G" +
                        "roupJoinPermissionType\022\035\n\031GroupJoinPermi" +
                        "ssionPublic\020\000\022\035\n\031GroupJoinPermissionMemb" +
                        "er\020\001\022\034\n\030GroupJoinPermissionAdmin\020\002*j\n\017Gro" +
                        "upMemberType\022\024\n\020GroupMemberGuest\020\000\022\025\n\021Gr" +
                        "oupMemberNormal\020\001\022\024\n\020GroupMemberAdmin\020\002\022" +
                        "\024\n\020GroupMemberOwner\020\003*N\n\024GroupDescriptio" +
                        "nType\022\030\n\024GroupDescriptionText\020\000\022\034\n\030GroupD" +
                        "escriptionMarkdown\020\001BX\n\023com.zaly.proto.c" +
                        "oreZ/github.com/duckchat/duckchat-gatewa" +
                        "y/proto/core\312\002\017Zaly\\Proto\\Coreb\006proto3"
        };
        // Callback the library invokes with the built root descriptor; it stores the root and
        // returns null, so no extension registry is supplied.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        fileDescriptor = root;
                        return null;
                    }
                };
        // Builds the file descriptor from the serialized schema, resolving its references to user
        // profile types against User's file descriptor, which must be built first.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[] {
                                com.bralavex.proto.core.User.getDescriptor(),
                        }, assigner);
        // Message types are taken by position: 0 is GroupDescription, 1 PublicGroupProfile, 2
        // AllGroupProfile. Reordering messages in the schema requires changing these indexes.
        groupDescriptionDescriptor =
                getFileDescriptor().getMessageTypes().get(0);
        // Names are the camel-case field names in field order; the accessor table uses them to
        // reach methods such as getType and setBody by reflection, so a rename must be made in
        // both places.
        groupDescriptionAccessors = new
                GeneratedMessageV3.FieldAccessorTable(
                groupDescriptionDescriptor,
                new String[] { "Type", "Body", });
        publicGroupProfileDescriptor =
                getFileDescriptor().getMessageTypes().get(1);
        // Twelve names, one per PublicGroupProfile field, in field-number order.
        publicGroupProfileAccessors = new
                GeneratedMessageV3.FieldAccessorTable(
                publicGroupProfileDescriptor,
                new String[] { "Id", "Name", "NameInLatin", "Avatar", "Description", "PermissionJoin", "CanGuestReadMessage", "TimeCreate", "Owner", "Admins", "Speakers", "CanAddFriend", });
        allGroupProfileDescriptor =
                getFileDescriptor().getMessageTypes().get(2);
        // Four names for AllGroupProfile's fields, in field-number order.
        allGroupProfileAccessors = new
                GeneratedMessageV3.FieldAccessorTable(
                allGroupProfileDescriptor,
                new String[] { "Profile", "Owner", "Admins", "Speakers", });
        com.bralavex.proto.core.User.getDescriptor();
    }

}

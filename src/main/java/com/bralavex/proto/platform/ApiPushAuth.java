/*
 * Defines two protocol buffer message types with their builders, parsers and descriptor wiring.
 * The request holds nine UTF-8 string fields and one enum field, covering a site, a push token, a
 * device key, a timestamp and signatures; the response holds a single boolean. Callers fill a
 * Builder and call build(), or pass bytes to a parseFrom overload, which goes through the shared
 * PARSER into a private stream-reading constructor. Serialization follows proto3 rules: fields
 * equal to their default are left out, and unknown fields that were read are written back after
 * the known ones. The static block at the end builds the file descriptor, which depends on
 * Common's descriptor, and derives both message descriptors and accessor tables from it.
 */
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

public final class ApiPushAuth {
	/**
	 * Set from inside the assigner callback during class initialization, so it cannot be final;
	 * every descriptor and accessor table below is derived from it.
	 */
	private static Descriptors.FileDescriptor fileDescriptor;
	/**
	 * Descriptor of the first message type in the embedded schema, which the static block reads by
	 * index 0.
	 */
	private static final Descriptors.Descriptor requestDescriptor;
	/**
	 * Maps the request's camel-case field names to reflective accessors; the message and builder
	 * bind it to their classes on first use through ensureFieldAccessorsInitialized.
	 */
	private static final GeneratedMessageV3.FieldAccessorTable requestFieldAccessorTable;
	private static final Descriptors.Descriptor responseDescriptor;
	private static final GeneratedMessageV3.FieldAccessorTable responseFieldAccessorTable;

	/**
	 * Returns the descriptor the assigner stored; the static block calls this right after
	 * building, so the assigner must already have run by then.
	 */
	public static Descriptors.FileDescriptor getFileDescriptor() {
		return fileDescriptor;
	}

	/**
	 * Read-only view shared by the immutable message and its Builder, so code that only reads
	 * fields can accept either one.
	 */
	public interface ApiPushAuthRequestOrBuilder
			extends MessageOrBuilder {

		String getSitePubkPem();

		ByteString
		getSitePubkPemBytes();

		String getSiteAddressApi();

		ByteString
		getSiteAddressApiBytes();

		String getSiteName();

		ByteString
		getSiteNameBytes();

		String getPushToken();

		ByteString
		getPushTokenBytes();

		/**
		 * Raw wire number of the enum, kept even when Common.PushTokenType has no constant for it.
		 */
		int getPushTokenTypeValue();

		/**
		 * Maps the raw number to a constant and yields UNRECOGNIZED when the number has none.
		 */
		Common.PushTokenType getPushTokenType();

		String getDevicePubkPem();

		ByteString
		getDevicePubkPemBytes();

		String getTimestampSeconds();

		ByteString
		getTimestampSecondsBytes();

		String getSignTimestampBase64();

		ByteString
		getSignTimestampBase64Bytes();

		String getSignSitePubkPemBase64();

		ByteString
		getSignSitePubkPemBase64Bytes();

		String getSiteUserId();

		ByteString
		getSiteUserIdBytes();
	}

	/**
	 * Immutable request message. Each string field holds either a String or a ByteString and
	 * switches between them lazily, depending on which getter was called last.
	 */
	public static final class ApiPushAuthRequest extends
			GeneratedMessageV3 implements
			ApiPushAuthRequestOrBuilder {
		private static final long serialVersionUID = 0L;

		/**
		 * Used by buildPartial, which assigns the field values after this constructor returns.
		 */
		private ApiPushAuthRequest(GeneratedMessageV3.Builder<?> builder) {
			super(builder);
		}

		/**
		 * Sets every field to its proto3 default; used for DEFAULT_INSTANCE and as the first step
		 * of the parsing constructor.
		 */
		private ApiPushAuthRequest() {
			sitePubkPem_ = "";
			siteAddressApi_ = "";
			siteName_ = "";
			pushToken_ = "";
			pushTokenType_ = 0;
			devicePubkPem_ = "";
			timestampSeconds_ = "";
			signTimestampBase64_ = "";
			signSitePubkPemBase64_ = "";
			siteUserId_ = "";
		}

		@Override
		public final UnknownFieldSet getUnknownFields() {
			return this.unknownFields;
		}

		/**
		 * Reads tags until end of input. Each tag is (fieldNumber << 3) | wireType, so field 1 as
		 * a length-delimited string is 1 << 3 | 2 = 10, and the enum field 5 as a varint is 5 << 3
		 * | 0 = 40. When a tag repeats, the later value overwrites the earlier one.
		 */
		private ApiPushAuthRequest(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			// Starts from all defaults so that fields missing from the input keep proto3 empty
			// values.
			this();
			UnknownFieldSet.Builder unknownFields =
					UnknownFieldSet.newBuilder();
			try {
				boolean done = false;
				while (!done) {
					int tag = input.readTag();
					switch (tag) {
						// A tag of 0 means the input is exhausted, which ends the loop normally.
						case 0:
							done = true;
							break;
						case 10: {
							// Throws on invalid UTF-8, so a parsed message never holds a malformed
							// string.
							String s = input.readStringRequireUtf8();

							sitePubkPem_ = s;
							break;
						}
						case 18: {
							String s = input.readStringRequireUtf8();

							siteAddressApi_ = s;
							break;
						}
						case 26: {
							String s = input.readStringRequireUtf8();

							siteName_ = s;
							break;
						}
						case 34: {
							String s = input.readStringRequireUtf8();

							pushToken_ = s;
							break;
						}
						case 40: {
							// Stored without checking it against the enum's constants, so numbers
							// this schema does not know still survive a parse and re-serialize
							// round trip.
							int rawValue = input.readEnum();

							pushTokenType_ = rawValue;
							break;
						}
						case 50: {
							String s = input.readStringRequireUtf8();

							devicePubkPem_ = s;
							break;
						}
						case 58: {
							String s = input.readStringRequireUtf8();

							timestampSeconds_ = s;
							break;
						}
						case 66: {
							String s = input.readStringRequireUtf8();

							signTimestampBase64_ = s;
							break;
						}
						case 74: {
							String s = input.readStringRequireUtf8();

							signSitePubkPemBase64_ = s;
							break;
						}
						// Tag 82 is field 10 as a string: 10 << 3 | 2.
						case 82: {
							String s = input.readStringRequireUtf8();

							siteUserId_ = s;
							break;
						}
						// Tags for fields not in this schema are stored in unknownFields rather
						// than dropped. The call returns false on an end-group tag, which stops
						// the loop.
						default: {
							if (!parseUnknownFieldProto3(
									input, unknownFields, extensionRegistry, tag)) {
								done = true;
							}
							break;
						}
					}
				}
			} catch (InvalidProtocolBufferException e) {
				// Attaches the partly filled message so Builder.mergeFrom can still merge the
				// fields read before the failure.
				throw e.setUnfinishedMessage(this);
			} catch (java.io.IOException e) {
				// Other I/O errors are wrapped so callers see a single exception type that also
				// carries the partial message.
				throw new InvalidProtocolBufferException(
						e).setUnfinishedMessage(this);
			} finally {
				// Runs on success and on failure, so even a partial message carries the unknown
				// fields collected so far.
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}

		public static final Descriptors.Descriptor
		getDescriptor() {
			return ApiPushAuth.requestDescriptor;
		}

		@Override
		protected GeneratedMessageV3.FieldAccessorTable
		internalGetFieldAccessorTable() {
			// Binds the shared table to this class on first use; reflective getField and setField
			// calls depend on it.
			return ApiPushAuth.requestFieldAccessorTable
					.ensureFieldAccessorsInitialized(
							ApiPushAuthRequest.class,
							ApiPushAuthRequest.Builder.class);
		}

		/**
		 * Field numbers double as the hash-mixing keys in hashCode.
		 */
		public static final int SITEPUBKPEM_FIELD_NUMBER = 1;
		/**
		 * Holds either a String or a ByteString. The field is volatile so that a cached conversion
		 * made by one thread is seen by others; two threads converting at once simply store equal
		 * values.
		 */
		private volatile Object sitePubkPem_;

		@Override
		public String getSitePubkPem() {
			// Reading the field once into a local keeps the type check and the cast on the same
			// object, even if another thread swaps the representation in between.
			Object ref = sitePubkPem_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs =
						(ByteString) ref;
				// Decodes once and caches the String, so later calls return without decoding
				// again.
				String s = bs.toStringUtf8();
				sitePubkPem_ = s;
				return s;
			}
		}

		@Override
		public ByteString
		getSitePubkPemBytes() {
			Object ref = sitePubkPem_;
			if (ref instanceof String) {
				// Encodes once and caches the bytes. writeTo and getSerializedSize call this
				// getter, so after the first serialization the field holds a ByteString.
				ByteString b =
						ByteString.copyFromUtf8(
								(String) ref);
				sitePubkPem_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		/**
		 * Field 2, read from tag 18 (2 << 3 | 2); it uses the same String/ByteString caching as
		 * sitePubkPem_.
		 */
		public static final int SITEADDRESSAPI_FIELD_NUMBER = 2;
		private volatile Object siteAddressApi_;

		@Override
		public String getSiteAddressApi() {
			Object ref = siteAddressApi_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs =
						(ByteString) ref;
				String s = bs.toStringUtf8();
				siteAddressApi_ = s;
				return s;
			}
		}

		@Override
		public ByteString
		getSiteAddressApiBytes() {
			Object ref = siteAddressApi_;
			if (ref instanceof String) {
				ByteString b =
						ByteString.copyFromUtf8(
								(String) ref);
				siteAddressApi_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		/**
		 * Field 3, read from tag 26.
		 */
		public static final int SITENAME_FIELD_NUMBER = 3;
		private volatile Object siteName_;

		@Override
		public String getSiteName() {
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

		@Override
		public ByteString
		getSiteNameBytes() {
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
		 * Field 4, read from tag 34.
		 */
		public static final int PUSHTOKEN_FIELD_NUMBER = 4;
		private volatile Object pushToken_;

		@Override
		public String getPushToken() {
			Object ref = pushToken_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs =
						(ByteString) ref;
				String s = bs.toStringUtf8();
				pushToken_ = s;
				return s;
			}
		}

		@Override
		public ByteString
		getPushTokenBytes() {
			Object ref = pushToken_;
			if (ref instanceof String) {
				ByteString b =
						ByteString.copyFromUtf8(
								(String) ref);
				pushToken_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		public static final int PUSHTOKENTYPE_FIELD_NUMBER = 5;
		/**
		 * Plain int rather than the enum type, so unknown numbers are kept exactly as they were
		 * read.
		 */
		private int pushTokenType_;

		@Override
		public int getPushTokenTypeValue() {
			return pushTokenType_;
		}

		@Override
		public Common.PushTokenType getPushTokenType() {
			// valueOf(int) returns null for a number with no constant, and that null is turned
			// into UNRECOGNIZED just below.
			@SuppressWarnings("deprecation")
			Common.PushTokenType result = Common.PushTokenType.valueOf(pushTokenType_);
			return result == null ? Common.PushTokenType.UNRECOGNIZED : result;
		}

		/**
		 * Field 6, read from tag 50 (6 << 3 | 2).
		 */
		public static final int DEVICEPUBKPEM_FIELD_NUMBER = 6;
		private volatile Object devicePubkPem_;

		@Override
		public String getDevicePubkPem() {
			Object ref = devicePubkPem_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs =
						(ByteString) ref;
				String s = bs.toStringUtf8();
				devicePubkPem_ = s;
				return s;
			}
		}

		@Override
		public ByteString
		getDevicePubkPemBytes() {
			Object ref = devicePubkPem_;
			if (ref instanceof String) {
				ByteString b =
						ByteString.copyFromUtf8(
								(String) ref);
				devicePubkPem_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		/**
		 * Field 7 is held as text, not as a number, both on the wire and here.
		 */
		public static final int TIMESTAMPSECONDS_FIELD_NUMBER = 7;
		private volatile Object timestampSeconds_;

		@Override
		public String getTimestampSeconds() {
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

		@Override
		public ByteString
		getTimestampSecondsBytes() {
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
		 * Field 8, read from tag 66.
		 */
		public static final int SIGNTIMESTAMPBASE64_FIELD_NUMBER = 8;
		private volatile Object signTimestampBase64_;

		@Override
		public String getSignTimestampBase64() {
			Object ref = signTimestampBase64_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs =
						(ByteString) ref;
				String s = bs.toStringUtf8();
				signTimestampBase64_ = s;
				return s;
			}
		}

		@Override
		public ByteString
		getSignTimestampBase64Bytes() {
			Object ref = signTimestampBase64_;
			if (ref instanceof String) {
				ByteString b =
						ByteString.copyFromUtf8(
								(String) ref);
				signTimestampBase64_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		/**
		 * Field 9, read from tag 74.
		 */
		public static final int SIGNSITEPUBKPEMBASE64_FIELD_NUMBER = 9;
		private volatile Object signSitePubkPemBase64_;

		@Override
		public String getSignSitePubkPemBase64() {
			Object ref = signSitePubkPemBase64_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs =
						(ByteString) ref;
				String s = bs.toStringUtf8();
				signSitePubkPemBase64_ = s;
				return s;
			}
		}

		@Override
		public ByteString
		getSignSitePubkPemBase64Bytes() {
			Object ref = signSitePubkPemBase64_;
			if (ref instanceof String) {
				ByteString b =
						ByteString.copyFromUtf8(
								(String) ref);
				signSitePubkPemBase64_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		public static final int SITEUSERID_FIELD_NUMBER = 10;
		private volatile Object siteUserId_;

		@Override
		public String getSiteUserId() {
			Object ref = siteUserId_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs =
						(ByteString) ref;
				String s = bs.toStringUtf8();
				siteUserId_ = s;
				return s;
			}
		}

		@Override
		public ByteString
		getSiteUserIdBytes() {
			Object ref = siteUserId_;
			if (ref instanceof String) {
				ByteString b =
						ByteString.copyFromUtf8(
								(String) ref);
				siteUserId_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		/**
		 * -1 means not yet computed and 1 means initialized; the method below only ever stores 1.
		 */
		private byte memoizedIsInitialized = -1;

		/**
		 * There are no required fields, so once the memo is set this always answers true.
		 */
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

		/**
		 * Writes fields in ascending field-number order. A string is skipped when its bytes are
		 * empty, so an empty value and an unset value produce the same output.
		 */
		@Override
		public void writeTo(CodedOutputStream output)
				throws java.io.IOException {
			// Calling the Bytes getter first caches the encoded form, so writeString gets a
			// ByteString and does not encode a second time.
			if (!getSitePubkPemBytes().isEmpty()) {
				GeneratedMessageV3.writeString(output, 1, sitePubkPem_);
			}
			if (!getSiteAddressApiBytes().isEmpty()) {
				GeneratedMessageV3.writeString(output, 2, siteAddressApi_);
			}
			if (!getSiteNameBytes().isEmpty()) {
				GeneratedMessageV3.writeString(output, 3, siteName_);
			}
			if (!getPushTokenBytes().isEmpty()) {
				GeneratedMessageV3.writeString(output, 4, pushToken_);
			}
			// The enum is written only when it differs from pushTokenInvalid's number.
			if (this.pushTokenType_ != Common.PushTokenType.pushTokenInvalid.getNumber()) {
				output.writeEnum(5, this.pushTokenType_);
			}
			if (!getDevicePubkPemBytes().isEmpty()) {
				GeneratedMessageV3.writeString(output, 6, devicePubkPem_);
			}
			if (!getTimestampSecondsBytes().isEmpty()) {
				GeneratedMessageV3.writeString(output, 7, timestampSeconds_);
			}
			if (!getSignTimestampBase64Bytes().isEmpty()) {
				GeneratedMessageV3.writeString(output, 8, signTimestampBase64_);
			}
			if (!getSignSitePubkPemBase64Bytes().isEmpty()) {
				GeneratedMessageV3.writeString(output, 9, signSitePubkPemBase64_);
			}
			if (!getSiteUserIdBytes().isEmpty()) {
				GeneratedMessageV3.writeString(output, 10, siteUserId_);
			}
			// Unknown fields go last, which lets data from a newer schema pass through unchanged.
			unknownFields.writeTo(output);
		}

		/**
		 * Result is cached in memoizedSize, where -1 means not computed. The cache stays correct
		 * because the field contents never change after construction; only their representation
		 * does.
		 */
		@Override
		public int getSerializedSize() {
			int size = memoizedSize;
			if (size != -1) {
				return size;
			}

			size = 0;
			if (!getSitePubkPemBytes().isEmpty()) {
				// computeStringSize adds the tag size, the length varint and the bytes, so
				// siteName "ab" adds 1 + 1 + 2 = 4.
				size += GeneratedMessageV3.computeStringSize(1, sitePubkPem_);
			}
			if (!getSiteAddressApiBytes().isEmpty()) {
				size += GeneratedMessageV3.computeStringSize(2, siteAddressApi_);
			}
			if (!getSiteNameBytes().isEmpty()) {
				size += GeneratedMessageV3.computeStringSize(3, siteName_);
			}
			if (!getPushTokenBytes().isEmpty()) {
				size += GeneratedMessageV3.computeStringSize(4, pushToken_);
			}
			if (pushTokenType_ != Common.PushTokenType.pushTokenInvalid.getNumber()) {
				size += CodedOutputStream
						.computeEnumSize(5, pushTokenType_);
			}
			if (!getDevicePubkPemBytes().isEmpty()) {
				size += GeneratedMessageV3.computeStringSize(6, devicePubkPem_);
			}
			if (!getTimestampSecondsBytes().isEmpty()) {
				size += GeneratedMessageV3.computeStringSize(7, timestampSeconds_);
			}
			if (!getSignTimestampBase64Bytes().isEmpty()) {
				size += GeneratedMessageV3.computeStringSize(8, signTimestampBase64_);
			}
			if (!getSignSitePubkPemBase64Bytes().isEmpty()) {
				size += GeneratedMessageV3.computeStringSize(9, signSitePubkPemBase64_);
			}
			if (!getSiteUserIdBytes().isEmpty()) {
				size += GeneratedMessageV3.computeStringSize(10, siteUserId_);
			}
			size += unknownFields.getSerializedSize();
			memoizedSize = size;
			return size;
		}

		/**
		 * Compares decoded strings, so two equal messages match whether their fields hold a String
		 * or a ByteString. An object of another type is handed to the superclass comparison.
		 */
		@Override
		public boolean equals(final Object obj) {
			if (obj == this) {
				return true;
			}
			if (!(obj instanceof ApiPushAuthRequest)) {
				return super.equals(obj);
			}
			ApiPushAuthRequest other = (ApiPushAuthRequest) obj;

			boolean result = true;
			result = result && getSitePubkPem()
					.equals(other.getSitePubkPem());
			result = result && getSiteAddressApi()
					.equals(other.getSiteAddressApi());
			result = result && getSiteName()
					.equals(other.getSiteName());
			result = result && getPushToken()
					.equals(other.getPushToken());
			// Compared by raw number, so two messages carrying the same unrecognized enum value
			// are still equal.
			result = result && pushTokenType_ == other.pushTokenType_;
			result = result && getDevicePubkPem()
					.equals(other.getDevicePubkPem());
			result = result && getTimestampSeconds()
					.equals(other.getTimestampSeconds());
			result = result && getSignTimestampBase64()
					.equals(other.getSignTimestampBase64());
			result = result && getSignSitePubkPemBase64()
					.equals(other.getSignSitePubkPemBase64());
			result = result && getSiteUserId()
					.equals(other.getSiteUserId());
			// Unknown fields take part in equality, so messages that differ only in unrecognized
			// data are not equal.
			result = result && unknownFields.equals(other.unknownFields);
			return result;
		}

		/**
		 * Cached in memoizedHashCode, where 0 means not computed; a hash that really comes out as
		 * 0 is recomputed on every call. It uses the same decoded values as equals, which keeps
		 * the two consistent.
		 */
		@Override
		public int hashCode() {
			if (memoizedHashCode != 0) {
				return memoizedHashCode;
			}
			int hash = 41;
			// Mixing in the descriptor keeps messages of different types with identical field
			// values from producing the same hash.
			hash = (19 * hash) + getDescriptor().hashCode();
			hash = (37 * hash) + SITEPUBKPEM_FIELD_NUMBER;
			hash = (53 * hash) + getSitePubkPem().hashCode();
			hash = (37 * hash) + SITEADDRESSAPI_FIELD_NUMBER;
			hash = (53 * hash) + getSiteAddressApi().hashCode();
			hash = (37 * hash) + SITENAME_FIELD_NUMBER;
			hash = (53 * hash) + getSiteName().hashCode();
			hash = (37 * hash) + PUSHTOKEN_FIELD_NUMBER;
			hash = (53 * hash) + getPushToken().hashCode();
			hash = (37 * hash) + PUSHTOKENTYPE_FIELD_NUMBER;
			hash = (53 * hash) + pushTokenType_;
			hash = (37 * hash) + DEVICEPUBKPEM_FIELD_NUMBER;
			hash = (53 * hash) + getDevicePubkPem().hashCode();
			hash = (37 * hash) + TIMESTAMPSECONDS_FIELD_NUMBER;
			hash = (53 * hash) + getTimestampSeconds().hashCode();
			hash = (37 * hash) + SIGNTIMESTAMPBASE64_FIELD_NUMBER;
			hash = (53 * hash) + getSignTimestampBase64().hashCode();
			hash = (37 * hash) + SIGNSITEPUBKPEMBASE64_FIELD_NUMBER;
			hash = (53 * hash) + getSignSitePubkPemBase64().hashCode();
			hash = (37 * hash) + SITEUSERID_FIELD_NUMBER;
			hash = (53 * hash) + getSiteUserId().hashCode();
			hash = (29 * hash) + unknownFields.hashCode();
			memoizedHashCode = hash;
			return hash;
		}

		/**
		 * Each byte-array, ByteString and ByteBuffer overload goes through PARSER, which rejects
		 * malformed input with InvalidProtocolBufferException.
		 */
		public static ApiPushAuthRequest parseFrom(
				java.nio.ByteBuffer data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static ApiPushAuthRequest parseFrom(
				java.nio.ByteBuffer data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static ApiPushAuthRequest parseFrom(
				ByteString data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static ApiPushAuthRequest parseFrom(
				ByteString data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static ApiPushAuthRequest parseFrom(byte[] data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static ApiPushAuthRequest parseFrom(
				byte[] data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		/**
		 * The stream overloads go through parseWithIOException, so an I/O failure on the stream
		 * arrives as a plain IOException instead of a parse error.
		 */
		public static ApiPushAuthRequest parseFrom(java.io.InputStream input)
				throws java.io.IOException {
			return GeneratedMessageV3
					.parseWithIOException(PARSER, input);
		}

		public static ApiPushAuthRequest parseFrom(
				java.io.InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws java.io.IOException {
			return GeneratedMessageV3
					.parseWithIOException(PARSER, input, extensionRegistry);
		}

		/**
		 * Reads a varint length prefix first and then exactly that many bytes, so several messages
		 * can be read one after another from the same stream.
		 */
		public static ApiPushAuthRequest parseDelimitedFrom(java.io.InputStream input)
				throws java.io.IOException {
			return GeneratedMessageV3
					.parseDelimitedWithIOException(PARSER, input);
		}

		public static ApiPushAuthRequest parseDelimitedFrom(
				java.io.InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws java.io.IOException {
			return GeneratedMessageV3
					.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
		}

		public static ApiPushAuthRequest parseFrom(
				CodedInputStream input)
				throws java.io.IOException {
			return GeneratedMessageV3
					.parseWithIOException(PARSER, input);
		}

		public static ApiPushAuthRequest parseFrom(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws java.io.IOException {
			return GeneratedMessageV3
					.parseWithIOException(PARSER, input, extensionRegistry);
		}

		@Override
		public Builder newBuilderForType() {
			return newBuilder();
		}

		public static Builder newBuilder() {
			// Because toBuilder special-cases the default instance, this returns a fresh empty
			// Builder without any merge.
			return DEFAULT_INSTANCE.toBuilder();
		}

		public static Builder newBuilder(ApiPushAuthRequest prototype) {
			return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
		}

		@Override
		public Builder toBuilder() {
			// The default instance has nothing to copy, so the merge step is skipped for it.
			return this == DEFAULT_INSTANCE
					? new Builder() : new Builder().mergeFrom(this);
		}

		/**
		 * A builder with a parent reports its edits through onChanged to that parent.
		 */
		@Override
		protected Builder newBuilderForType(
				GeneratedMessageV3.BuilderParent parent) {
			Builder builder = new Builder(parent);
			return builder;
		}

		/**
		 * Mutable counterpart of the message. Its setters reject null and call onChanged, and
		 * buildPartial copies the current field objects into a new immutable message.
		 */
		public static final class Builder extends
				GeneratedMessageV3.Builder<Builder> implements
				ApiPushAuthRequestOrBuilder {
			public static final Descriptors.Descriptor
			getDescriptor() {
				return ApiPushAuth.requestDescriptor;
			}

			@Override
			protected GeneratedMessageV3.FieldAccessorTable
			internalGetFieldAccessorTable() {
				return ApiPushAuth.requestFieldAccessorTable
						.ensureFieldAccessorsInitialized(
								ApiPushAuthRequest.class,
								ApiPushAuthRequest.Builder.class);
			}

			private Builder() {
				maybeForceBuilderInitialization();
			}

			private Builder(
					GeneratedMessageV3.BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}

			private void maybeForceBuilderInitialization() {
				if (ApiPushAuthRequest.alwaysUseFieldBuilders) {
				}
			}

			/**
			 * Resets every field to the same defaults the message's no-argument constructor uses,
			 * so build() right after clear() gives a message equal to the default instance.
			 */
			@Override
			public Builder clear() {
				super.clear();
				sitePubkPem_ = "";

				siteAddressApi_ = "";

				siteName_ = "";

				pushToken_ = "";

				pushTokenType_ = 0;

				devicePubkPem_ = "";

				timestampSeconds_ = "";

				signTimestampBase64_ = "";

				signSitePubkPemBase64_ = "";

				siteUserId_ = "";

				return this;
			}

			@Override
			public Descriptors.Descriptor
			getDescriptorForType() {
				return ApiPushAuth.requestDescriptor;
			}

			@Override
			public ApiPushAuthRequest getDefaultInstanceForType() {
				return ApiPushAuthRequest.getDefaultInstance();
			}

			/**
			 * isInitialized on the request always returns true, so this never throws and produces
			 * the same message as buildPartial.
			 */
			@Override
			public ApiPushAuthRequest build() {
				ApiPushAuthRequest result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			@Override
			public ApiPushAuthRequest buildPartial() {
				// Field objects are copied by reference. Strings and ByteStrings are immutable, so
				// the builder can keep being edited without affecting the built message.
				ApiPushAuthRequest result = new ApiPushAuthRequest(this);
				result.sitePubkPem_ = sitePubkPem_;
				result.siteAddressApi_ = siteAddressApi_;
				result.siteName_ = siteName_;
				result.pushToken_ = pushToken_;
				result.pushTokenType_ = pushTokenType_;
				result.devicePubkPem_ = devicePubkPem_;
				result.timestampSeconds_ = timestampSeconds_;
				result.signTimestampBase64_ = signTimestampBase64_;
				result.signSitePubkPemBase64_ = signSitePubkPemBase64_;
				result.siteUserId_ = siteUserId_;
				onBuilt();
				return result;
			}

			@Override
			public Builder clone() {
				return (Builder) super.clone();
			}

			@Override
			public Builder setField(
					Descriptors.FieldDescriptor field,
					Object value) {
				return (Builder) super.setField(field, value);
			}

			@Override
			public Builder clearField(
					Descriptors.FieldDescriptor field) {
				return (Builder) super.clearField(field);
			}

			@Override
			public Builder clearOneof(
					Descriptors.OneofDescriptor oneof) {
				return (Builder) super.clearOneof(oneof);
			}

			@Override
			public Builder setRepeatedField(
					Descriptors.FieldDescriptor field,
					int index, Object value) {
				return (Builder) super.setRepeatedField(field, index, value);
			}

			@Override
			public Builder addRepeatedField(
					Descriptors.FieldDescriptor field,
					Object value) {
				return (Builder) super.addRepeatedField(field, value);
			}

			/**
			 * A message of the same type takes the typed fast path; any other message is merged
			 * field by field through reflection in the superclass.
			 */
			@Override
			public Builder mergeFrom(Message other) {
				if (other instanceof ApiPushAuthRequest) {
					return mergeFrom((ApiPushAuthRequest) other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}

			/**
			 * Follows proto3 merge rules: a non-empty or non-zero field in other overwrites the
			 * builder's value, and an empty one leaves it alone. For example, a builder with
			 * siteName "a" keeps "a" when other's siteName is "" and becomes "b" when it is "b".
			 */
			public Builder mergeFrom(ApiPushAuthRequest other) {
				if (other == ApiPushAuthRequest.getDefaultInstance()) {
					return this;
				}
				if (!other.getSitePubkPem().isEmpty()) {
					// Copies other's stored object, String or ByteString, directly, avoiding a
					// decode or encode.
					sitePubkPem_ = other.sitePubkPem_;
					onChanged();
				}
				if (!other.getSiteAddressApi().isEmpty()) {
					siteAddressApi_ = other.siteAddressApi_;
					onChanged();
				}
				if (!other.getSiteName().isEmpty()) {
					siteName_ = other.siteName_;
					onChanged();
				}
				if (!other.getPushToken().isEmpty()) {
					pushToken_ = other.pushToken_;
					onChanged();
				}
				// Goes through the raw-number setter so that an enum number unknown to this schema
				// still carries over.
				if (other.pushTokenType_ != 0) {
					setPushTokenTypeValue(other.getPushTokenTypeValue());
				}
				if (!other.getDevicePubkPem().isEmpty()) {
					devicePubkPem_ = other.devicePubkPem_;
					onChanged();
				}
				if (!other.getTimestampSeconds().isEmpty()) {
					timestampSeconds_ = other.timestampSeconds_;
					onChanged();
				}
				if (!other.getSignTimestampBase64().isEmpty()) {
					signTimestampBase64_ = other.signTimestampBase64_;
					onChanged();
				}
				if (!other.getSignSitePubkPemBase64().isEmpty()) {
					signSitePubkPemBase64_ = other.signSitePubkPemBase64_;
					onChanged();
				}
				if (!other.getSiteUserId().isEmpty()) {
					siteUserId_ = other.siteUserId_;
					onChanged();
				}
				// Merges rather than replaces, so unknown fields from both sides are kept.
				this.mergeUnknownFields(other.unknownFields);
				onChanged();
				return this;
			}

			@Override
			public final boolean isInitialized() {
				return true;
			}

			/**
			 * Parses into a temporary message and merges it in the finally block, so after a parse
			 * error the builder still holds the fields read before the failure; the original
			 * IOException is then rethrown.
			 */
			@Override
			public Builder mergeFrom(
					CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws java.io.IOException {
				ApiPushAuthRequest parsedMessage = null;
				try {
					parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (ApiPushAuthRequest) e.getUnfinishedMessage();
					throw e.unwrapIOException();
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}

			/**
			 * Builder fields are not volatile, unlike the message's.
			 */
			private Object sitePubkPem_ = "";

			@Override
			public String getSitePubkPem() {
				Object ref = sitePubkPem_;
				// The branches are written in the reverse order from the message's getter, but the
				// effect is the same: decode once, cache the String, return it.
				if (!(ref instanceof String)) {
					ByteString bs =
							(ByteString) ref;
					String s = bs.toStringUtf8();
					sitePubkPem_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}

			@Override
			public ByteString
			getSitePubkPemBytes() {
				Object ref = sitePubkPem_;
				if (ref instanceof String) {
					ByteString b =
							ByteString.copyFromUtf8(
									(String) ref);
					sitePubkPem_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}

			/**
			 * A String needs no UTF-8 check here; it is encoded when serialized.
			 */
			public Builder setSitePubkPem(
					String value) {
				if (value == null) {
					throw new NullPointerException();
				}

				sitePubkPem_ = value;
				onChanged();
				return this;
			}

			public Builder clearSitePubkPem() {

				// The default instance's value is the empty string, which writeTo then leaves out.
				sitePubkPem_ = getDefaultInstance().getSitePubkPem();
				onChanged();
				return this;
			}

			public Builder setSitePubkPemBytes(
					ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				// Rejects bytes that are not valid UTF-8, keeping this field readable by the
				// parser's readStringRequireUtf8.
				checkByteStringIsUtf8(value);

				sitePubkPem_ = value;
				onChanged();
				return this;
			}

			private Object siteAddressApi_ = "";

			@Override
			public String getSiteAddressApi() {
				Object ref = siteAddressApi_;
				if (!(ref instanceof String)) {
					ByteString bs =
							(ByteString) ref;
					String s = bs.toStringUtf8();
					siteAddressApi_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}

			@Override
			public ByteString
			getSiteAddressApiBytes() {
				Object ref = siteAddressApi_;
				if (ref instanceof String) {
					ByteString b =
							ByteString.copyFromUtf8(
									(String) ref);
					siteAddressApi_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}

			public Builder setSiteAddressApi(
					String value) {
				if (value == null) {
					throw new NullPointerException();
				}

				siteAddressApi_ = value;
				onChanged();
				return this;
			}

			public Builder clearSiteAddressApi() {

				siteAddressApi_ = getDefaultInstance().getSiteAddressApi();
				onChanged();
				return this;
			}

			public Builder setSiteAddressApiBytes(
					ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				checkByteStringIsUtf8(value);

				siteAddressApi_ = value;
				onChanged();
				return this;
			}

			private Object siteName_ = "";

			@Override
			public String getSiteName() {
				Object ref = siteName_;
				if (!(ref instanceof String)) {
					ByteString bs =
							(ByteString) ref;
					String s = bs.toStringUtf8();
					siteName_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}

			@Override
			public ByteString
			getSiteNameBytes() {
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

			public Builder setSiteName(
					String value) {
				if (value == null) {
					throw new NullPointerException();
				}

				siteName_ = value;
				onChanged();
				return this;
			}

			public Builder clearSiteName() {

				siteName_ = getDefaultInstance().getSiteName();
				onChanged();
				return this;
			}

			public Builder setSiteNameBytes(
					ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				checkByteStringIsUtf8(value);

				siteName_ = value;
				onChanged();
				return this;
			}

			private Object pushToken_ = "";

			@Override
			public String getPushToken() {
				Object ref = pushToken_;
				if (!(ref instanceof String)) {
					ByteString bs =
							(ByteString) ref;
					String s = bs.toStringUtf8();
					pushToken_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}

			@Override
			public ByteString
			getPushTokenBytes() {
				Object ref = pushToken_;
				if (ref instanceof String) {
					ByteString b =
							ByteString.copyFromUtf8(
									(String) ref);
					pushToken_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}

			public Builder setPushToken(
					String value) {
				if (value == null) {
					throw new NullPointerException();
				}

				pushToken_ = value;
				onChanged();
				return this;
			}

			public Builder clearPushToken() {

				pushToken_ = getDefaultInstance().getPushToken();
				onChanged();
				return this;
			}

			public Builder setPushTokenBytes(
					ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				checkByteStringIsUtf8(value);

				pushToken_ = value;
				onChanged();
				return this;
			}

			/**
			 * 0 is the Java default and the value clear() and clearPushTokenType restore.
			 */
			private int pushTokenType_ = 0;

			@Override
			public int getPushTokenTypeValue() {
				return pushTokenType_;
			}

			/**
			 * Stores any int without checking it, which is how unknown enum numbers travel through
			 * mergeFrom.
			 */
			public Builder setPushTokenTypeValue(int value) {
				pushTokenType_ = value;
				onChanged();
				return this;
			}

			@Override
			public Common.PushTokenType getPushTokenType() {
				@SuppressWarnings("deprecation")
				Common.PushTokenType result = Common.PushTokenType.valueOf(pushTokenType_);
				return result == null ? Common.PushTokenType.UNRECOGNIZED : result;
			}

			public Builder setPushTokenType(Common.PushTokenType value) {
				if (value == null) {
					throw new NullPointerException();
				}

				// Stores only the number, the same representation the parser produces.
				pushTokenType_ = value.getNumber();
				onChanged();
				return this;
			}

			public Builder clearPushTokenType() {

				pushTokenType_ = 0;
				onChanged();
				return this;
			}

			private Object devicePubkPem_ = "";

			@Override
			public String getDevicePubkPem() {
				Object ref = devicePubkPem_;
				if (!(ref instanceof String)) {
					ByteString bs =
							(ByteString) ref;
					String s = bs.toStringUtf8();
					devicePubkPem_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}

			@Override
			public ByteString
			getDevicePubkPemBytes() {
				Object ref = devicePubkPem_;
				if (ref instanceof String) {
					ByteString b =
							ByteString.copyFromUtf8(
									(String) ref);
					devicePubkPem_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}

			public Builder setDevicePubkPem(
					String value) {
				if (value == null) {
					throw new NullPointerException();
				}

				devicePubkPem_ = value;
				onChanged();
				return this;
			}

			public Builder clearDevicePubkPem() {

				devicePubkPem_ = getDefaultInstance().getDevicePubkPem();
				onChanged();
				return this;
			}

			public Builder setDevicePubkPemBytes(
					ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				checkByteStringIsUtf8(value);

				devicePubkPem_ = value;
				onChanged();
				return this;
			}

			private Object timestampSeconds_ = "";

			@Override
			public String getTimestampSeconds() {
				Object ref = timestampSeconds_;
				if (!(ref instanceof String)) {
					ByteString bs =
							(ByteString) ref;
					String s = bs.toStringUtf8();
					timestampSeconds_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}

			@Override
			public ByteString
			getTimestampSecondsBytes() {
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

			public Builder setTimestampSeconds(
					String value) {
				if (value == null) {
					throw new NullPointerException();
				}

				timestampSeconds_ = value;
				onChanged();
				return this;
			}

			public Builder clearTimestampSeconds() {

				timestampSeconds_ = getDefaultInstance().getTimestampSeconds();
				onChanged();
				return this;
			}

			public Builder setTimestampSecondsBytes(
					ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				checkByteStringIsUtf8(value);

				timestampSeconds_ = value;
				onChanged();
				return this;
			}

			private Object signTimestampBase64_ = "";

			@Override
			public String getSignTimestampBase64() {
				Object ref = signTimestampBase64_;
				if (!(ref instanceof String)) {
					ByteString bs =
							(ByteString) ref;
					String s = bs.toStringUtf8();
					signTimestampBase64_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}

			@Override
			public ByteString
			getSignTimestampBase64Bytes() {
				Object ref = signTimestampBase64_;
				if (ref instanceof String) {
					ByteString b =
							ByteString.copyFromUtf8(
									(String) ref);
					signTimestampBase64_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}

			public Builder setSignTimestampBase64(
					String value) {
				if (value == null) {
					throw new NullPointerException();
				}

				signTimestampBase64_ = value;
				onChanged();
				return this;
			}

			public Builder clearSignTimestampBase64() {

				signTimestampBase64_ = getDefaultInstance().getSignTimestampBase64();
				onChanged();
				return this;
			}

			public Builder setSignTimestampBase64Bytes(
					ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				checkByteStringIsUtf8(value);

				signTimestampBase64_ = value;
				onChanged();
				return this;
			}

			private Object signSitePubkPemBase64_ = "";

			@Override
			public String getSignSitePubkPemBase64() {
				Object ref = signSitePubkPemBase64_;
				if (!(ref instanceof String)) {
					ByteString bs =
							(ByteString) ref;
					String s = bs.toStringUtf8();
					signSitePubkPemBase64_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}

			@Override
			public ByteString
			getSignSitePubkPemBase64Bytes() {
				Object ref = signSitePubkPemBase64_;
				if (ref instanceof String) {
					ByteString b =
							ByteString.copyFromUtf8(
									(String) ref);
					signSitePubkPemBase64_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}

			public Builder setSignSitePubkPemBase64(
					String value) {
				if (value == null) {
					throw new NullPointerException();
				}

				signSitePubkPemBase64_ = value;
				onChanged();
				return this;
			}

			public Builder clearSignSitePubkPemBase64() {

				signSitePubkPemBase64_ = getDefaultInstance().getSignSitePubkPemBase64();
				onChanged();
				return this;
			}

			public Builder setSignSitePubkPemBase64Bytes(
					ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				checkByteStringIsUtf8(value);

				signSitePubkPemBase64_ = value;
				onChanged();
				return this;
			}

			private Object siteUserId_ = "";

			@Override
			public String getSiteUserId() {
				Object ref = siteUserId_;
				if (!(ref instanceof String)) {
					ByteString bs =
							(ByteString) ref;
					String s = bs.toStringUtf8();
					siteUserId_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}

			@Override
			public ByteString
			getSiteUserIdBytes() {
				Object ref = siteUserId_;
				if (ref instanceof String) {
					ByteString b =
							ByteString.copyFromUtf8(
									(String) ref);
					siteUserId_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}

			public Builder setSiteUserId(
					String value) {
				if (value == null) {
					throw new NullPointerException();
				}

				siteUserId_ = value;
				onChanged();
				return this;
			}

			public Builder clearSiteUserId() {

				siteUserId_ = getDefaultInstance().getSiteUserId();
				onChanged();
				return this;
			}

			public Builder setSiteUserIdBytes(
					ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				checkByteStringIsUtf8(value);

				siteUserId_ = value;
				onChanged();
				return this;
			}
			/**
			 * Uses the proto3 variant of the superclass setter for unknown fields.
			 */
			@Override
			public final Builder setUnknownFields(
					final UnknownFieldSet unknownFields) {
				return super.setUnknownFieldsProto3(unknownFields);
			}

			@Override
			public final Builder mergeUnknownFields(
					final UnknownFieldSet unknownFields) {
				return super.mergeUnknownFields(unknownFields);
			}

		}

		/**
		 * Shared empty message. Builder.mergeFrom and toBuilder compare against it by identity to
		 * skip useless work.
		 */
		private static final ApiPushAuthRequest DEFAULT_INSTANCE;

		static {
			DEFAULT_INSTANCE = new ApiPushAuthRequest();
		}

		public static ApiPushAuthRequest getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		/**
		 * Single entry point for parsing this type. parsePartialFrom does no initialization check
		 * of its own; the parseFrom helpers inherited from AbstractParser add that check.
		 */
		private static final Parser<ApiPushAuthRequest>
				PARSER = new AbstractParser<ApiPushAuthRequest>() {
			@Override
			public ApiPushAuthRequest parsePartialFrom(
					CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				return new ApiPushAuthRequest(input, extensionRegistry);
			}
		};

		public static Parser<ApiPushAuthRequest> parser() {
			return PARSER;
		}

		@Override
		public Parser<ApiPushAuthRequest> getParserForType() {
			return PARSER;
		}

		@Override
		public ApiPushAuthRequest getDefaultInstanceForType() {
			return DEFAULT_INSTANCE;
		}

	}

	/**
	 * Read-only view shared by the response message and its Builder.
	 */
	public interface ApiPushAuthResponseOrBuilder
			extends MessageOrBuilder {

		boolean getSiteIsMute();
	}

	/**
	 * Response message with one boolean field; it follows the same build, parse and merge flow as
	 * the request.
	 */
	public static final class ApiPushAuthResponse extends
			GeneratedMessageV3 implements
			ApiPushAuthResponseOrBuilder {
		private static final long serialVersionUID = 0L;

		private ApiPushAuthResponse(GeneratedMessageV3.Builder<?> builder) {
			super(builder);
		}

		private ApiPushAuthResponse() {
			siteIsMute_ = false;
		}

		@Override
		public final UnknownFieldSet getUnknownFields() {
			return this.unknownFields;
		}

		private ApiPushAuthResponse(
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
						// Tag 8 is field 1 as a varint: 1 << 3 | 0.
						case 8: {

							siteIsMute_ = input.readBool();
							break;
						}
						default: {
							if (!parseUnknownFieldProto3(
									input, unknownFields, extensionRegistry, tag)) {
								done = true;
							}
							break;
						}
					}
				}
			} catch (InvalidProtocolBufferException e) {
				throw e.setUnfinishedMessage(this);
			} catch (java.io.IOException e) {
				throw new InvalidProtocolBufferException(
						e).setUnfinishedMessage(this);
			} finally {
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}

		public static final Descriptors.Descriptor
		getDescriptor() {
			return ApiPushAuth.responseDescriptor;
		}

		@Override
		protected GeneratedMessageV3.FieldAccessorTable
		internalGetFieldAccessorTable() {
			return ApiPushAuth.responseFieldAccessorTable
					.ensureFieldAccessorsInitialized(
							ApiPushAuthResponse.class,
							ApiPushAuthResponse.Builder.class);
		}

		public static final int SITEISMUTE_FIELD_NUMBER = 1;
		private boolean siteIsMute_;

		@Override
		public boolean getSiteIsMute() {
			return siteIsMute_;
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
				throws java.io.IOException {
			// false is the proto3 default and is left out, so a response with siteIsMute false and
			// no unknown fields serializes to zero bytes.
			if (siteIsMute_ != false) {
				output.writeBool(1, siteIsMute_);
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
			if (siteIsMute_ != false) {
				// When the flag is true this adds 2: one byte for the tag and one for the value.
				size += CodedOutputStream
						.computeBoolSize(1, siteIsMute_);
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
			if (!(obj instanceof ApiPushAuthResponse)) {
				return super.equals(obj);
			}
			ApiPushAuthResponse other = (ApiPushAuthResponse) obj;

			boolean result = true;
			result = result && (getSiteIsMute()
					== other.getSiteIsMute());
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
			hash = (37 * hash) + SITEISMUTE_FIELD_NUMBER;
			// Internal.hashBoolean gives the same values as Boolean.hashCode.
			hash = (53 * hash) + Internal.hashBoolean(
					getSiteIsMute());
			hash = (29 * hash) + unknownFields.hashCode();
			memoizedHashCode = hash;
			return hash;
		}

		public static ApiPushAuthResponse parseFrom(
				java.nio.ByteBuffer data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static ApiPushAuthResponse parseFrom(
				java.nio.ByteBuffer data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static ApiPushAuthResponse parseFrom(
				ByteString data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static ApiPushAuthResponse parseFrom(
				ByteString data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static ApiPushAuthResponse parseFrom(byte[] data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static ApiPushAuthResponse parseFrom(
				byte[] data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static ApiPushAuthResponse parseFrom(java.io.InputStream input)
				throws java.io.IOException {
			return GeneratedMessageV3
					.parseWithIOException(PARSER, input);
		}

		public static ApiPushAuthResponse parseFrom(
				java.io.InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws java.io.IOException {
			return GeneratedMessageV3
					.parseWithIOException(PARSER, input, extensionRegistry);
		}

		public static ApiPushAuthResponse parseDelimitedFrom(java.io.InputStream input)
				throws java.io.IOException {
			return GeneratedMessageV3
					.parseDelimitedWithIOException(PARSER, input);
		}

		public static ApiPushAuthResponse parseDelimitedFrom(
				java.io.InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws java.io.IOException {
			return GeneratedMessageV3
					.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
		}

		public static ApiPushAuthResponse parseFrom(
				CodedInputStream input)
				throws java.io.IOException {
			return GeneratedMessageV3
					.parseWithIOException(PARSER, input);
		}

		public static ApiPushAuthResponse parseFrom(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws java.io.IOException {
			return GeneratedMessageV3
					.parseWithIOException(PARSER, input, extensionRegistry);
		}

		@Override
		public Builder newBuilderForType() {
			return newBuilder();
		}

		public static Builder newBuilder() {
			return DEFAULT_INSTANCE.toBuilder();
		}

		public static Builder newBuilder(ApiPushAuthResponse prototype) {
			return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
		}

		@Override
		public Builder toBuilder() {
			return this == DEFAULT_INSTANCE
					? new Builder() : new Builder().mergeFrom(this);
		}

		@Override
		protected Builder newBuilderForType(
				GeneratedMessageV3.BuilderParent parent) {
			Builder builder = new Builder(parent);
			return builder;
		}

		public static final class Builder extends
				GeneratedMessageV3.Builder<Builder> implements
				ApiPushAuthResponseOrBuilder {
			public static final Descriptors.Descriptor
			getDescriptor() {
				return ApiPushAuth.responseDescriptor;
			}

			@Override
			protected GeneratedMessageV3.FieldAccessorTable
			internalGetFieldAccessorTable() {
				return ApiPushAuth.responseFieldAccessorTable
						.ensureFieldAccessorsInitialized(
								ApiPushAuthResponse.class,
								ApiPushAuthResponse.Builder.class);
			}

			private Builder() {
				maybeForceBuilderInitialization();
			}

			private Builder(
					GeneratedMessageV3.BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}

			/**
			 * The response has no message-typed fields, so nothing is prepared here whatever the
			 * flag says.
			 */
			private void maybeForceBuilderInitialization() {
				if (ApiPushAuthResponse.alwaysUseFieldBuilders) {
				}
			}

			@Override
			public Builder clear() {
				super.clear();
				siteIsMute_ = false;

				return this;
			}

			@Override
			public Descriptors.Descriptor
			getDescriptorForType() {
				return ApiPushAuth.responseDescriptor;
			}

			@Override
			public ApiPushAuthResponse getDefaultInstanceForType() {
				return ApiPushAuthResponse.getDefaultInstance();
			}

			@Override
			public ApiPushAuthResponse build() {
				ApiPushAuthResponse result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			@Override
			public ApiPushAuthResponse buildPartial() {
				ApiPushAuthResponse result = new ApiPushAuthResponse(this);
				result.siteIsMute_ = siteIsMute_;
				onBuilt();
				return result;
			}

			@Override
			public Builder clone() {
				return (Builder) super.clone();
			}

			@Override
			public Builder setField(
					Descriptors.FieldDescriptor field,
					Object value) {
				return (Builder) super.setField(field, value);
			}

			@Override
			public Builder clearField(
					Descriptors.FieldDescriptor field) {
				return (Builder) super.clearField(field);
			}

			@Override
			public Builder clearOneof(
					Descriptors.OneofDescriptor oneof) {
				return (Builder) super.clearOneof(oneof);
			}

			@Override
			public Builder setRepeatedField(
					Descriptors.FieldDescriptor field,
					int index, Object value) {
				return (Builder) super.setRepeatedField(field, index, value);
			}

			@Override
			public Builder addRepeatedField(
					Descriptors.FieldDescriptor field,
					Object value) {
				return (Builder) super.addRepeatedField(field, value);
			}

			@Override
			public Builder mergeFrom(Message other) {
				if (other instanceof ApiPushAuthResponse) {
					return mergeFrom((ApiPushAuthResponse) other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}

			public Builder mergeFrom(ApiPushAuthResponse other) {
				if (other == ApiPushAuthResponse.getDefaultInstance()) {
					return this;
				}
				// Only true is merged in, so merging a message whose flag is false never clears a
				// builder whose flag is already true.
				if (other.getSiteIsMute() != false) {
					setSiteIsMute(other.getSiteIsMute());
				}
				this.mergeUnknownFields(other.unknownFields);
				onChanged();
				return this;
			}

			@Override
			public final boolean isInitialized() {
				return true;
			}

			@Override
			public Builder mergeFrom(
					CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws java.io.IOException {
				ApiPushAuthResponse parsedMessage = null;
				try {
					parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (ApiPushAuthResponse) e.getUnfinishedMessage();
					// The partial message taken from the exception is merged by the finally block
					// before the exception leaves this method.
					throw e.unwrapIOException();
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}

			/**
			 * Java's default false matches the proto3 default, so no initializer is needed.
			 */
			private boolean siteIsMute_;

			@Override
			public boolean getSiteIsMute() {
				return siteIsMute_;
			}

			public Builder setSiteIsMute(boolean value) {

				siteIsMute_ = value;
				onChanged();
				return this;
			}

			/**
			 * Resets the flag to false, which writeTo then omits.
			 */
			public Builder clearSiteIsMute() {

				siteIsMute_ = false;
				onChanged();
				return this;
			}

			@Override
			public final Builder setUnknownFields(
					final UnknownFieldSet unknownFields) {
				return super.setUnknownFieldsProto3(unknownFields);
			}

			@Override
			public final Builder mergeUnknownFields(
					final UnknownFieldSet unknownFields) {
				return super.mergeUnknownFields(unknownFields);
			}

		}

		private static final ApiPushAuthResponse DEFAULT_INSTANCE;

		static {
			// Built with the no-argument constructor, so every field of the shared instance is at
			// its default.
			DEFAULT_INSTANCE = new ApiPushAuthResponse();
		}

		public static ApiPushAuthResponse getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		private static final Parser<ApiPushAuthResponse>
				PARSER = new AbstractParser<ApiPushAuthResponse>() {
			@Override
			public ApiPushAuthResponse parsePartialFrom(
					CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				return new ApiPushAuthResponse(input, extensionRegistry);
			}
		};

		public static Parser<ApiPushAuthResponse> parser() {
			return PARSER;
		}

		@Override
		public Parser<ApiPushAuthResponse> getParserForType() {
			return PARSER;
		}

		@Override
		public ApiPushAuthResponse getDefaultInstanceForType() {
			return DEFAULT_INSTANCE;
		}

	}

	static {
		// Embedded serialized schema for both messages. It has to agree exactly with the field
		// numbers, names and types the classes above read and write, because reflection and
		// getDescriptor are built from it.
		String[] descriptorData = {
				"\n\034platform/api_push_auth.proto\022\010platfo" +
						"rm\032\025platform/common.proto\"\227\002\n\022ApiPushAuth" +
						"Request\022\023\n\013sitePubkPem\030\001 \001(\t\022\026\n\016siteAddr" +
						"essApi\030\002 \001(\t\022\020\n\010siteName\030\003 \001(\t\022\021\n\tpushTo" +
						"ken\030\004 \001(\t\022.\n\rpushTokenType\030\005 \001(\0162\027.platf" +
						"orm.PushTokenType\022\025\n\rdevicePubkPem\030\006 \001(\t" +
						"\022\030\n\020timestampSeconds\030\007 \001(\t\022\033\n\023signTimest" +
						"ampBase64\030\010 \001(\t\022\035\n\025signSitePubkPemBase64" +
						"\030\t \001(\t\022\022\n\nsiteUserId\030\n \001(\t\")\n\023ApiPushAut" +
						"hResponse\022\022\n\nsiteIsMute\030\001 \001(\bB/\n\027com.za" +
						"ly.proto.platform\312\002\023Z" +
						"aly\\Proto\\Platformb\006proto3"
		};
		// Receives the finished descriptor and stores it. Returning null means there is no
		// extension registry to fill in.
		Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
				new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
					@Override
					public ExtensionRegistry
					assignDescriptors(Descriptors.FileDescriptor root) {
						fileDescriptor = root;
						return null;
					}
				};
		// Builds and links the descriptor against Common's descriptor, which must already exist;
		// calling Common.getFileDescriptor here initializes that class first.
		Descriptors.FileDescriptor
				.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{
						Common.getFileDescriptor()
				}, assigner);
		// Index 0 is the first message declared in the schema; the indices must follow the
		// schema's declaration order.
		requestDescriptor = getFileDescriptor().getMessageTypes().get(0);
		// The names are used to find the getX and setX methods by reflection and must follow the
		// order of the fields in the schema.
		requestFieldAccessorTable = new
				GeneratedMessageV3.FieldAccessorTable(
				requestDescriptor,
				new String[]{"SitePubkPem", "SiteAddressApi", "SiteName", "PushToken", "PushTokenType", "DevicePubkPem", "TimestampSeconds", "SignTimestampBase64", "SignSitePubkPemBase64", "SiteUserId",});
		// Index 1 is the second message in the schema, the response.
		responseDescriptor = getFileDescriptor().getMessageTypes().get(1);
		responseFieldAccessorTable = new
				GeneratedMessageV3.FieldAccessorTable(
				responseDescriptor,
				new String[]{"SiteIsMute",});
		// The result is discarded; the call only makes sure Common's class has been initialized.
		Common.getFileDescriptor();
	}
}

/*
 * Defines two protocol buffer messages for a paged group listing: a request carrying an offset and
 * a count, and a response carrying a list of public group profiles, a string-to-boolean map and a
 * total count. Each message is immutable once built; callers fill a nested Builder and call build,
 * or parse bytes through the static PARSER, whose parsePartialFrom runs the stream-reading private
 * constructor. Serialization goes through writeTo and getSerializedSize, and both skip zero
 * scalars. Reflective access uses the descriptors and accessor tables that the outer class's
 * static block builds from a serialized file descriptor that depends on Group's descriptor.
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
import com.google.protobuf.MapField;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.WireFormat;
import com.bralavex.proto.core.Group;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Holds both message classes and the static descriptor state they share. Any nested-class access
 * to requestDescriptor or the other static fields first triggers this class's static block, so
 * those fields are set before they are read.
 */
public final class ApiGroupList
{
	/**
	 * Read-only view implemented by both the message and its Builder, so code that only reads
	 * offset and count can accept either one.
	 */
	public interface ApiGroupListRequestOrBuilder extends MessageOrBuilder
	{
		/**
		 * <code>optional int32 offset = 1;</code>
		 */
		int getOffset();
		
		/**
		 * <code>optional int32 count = 2;</code>
		 */
		int getCount();
	}
	
	/**
	 * Protobuf type {@code site.ApiGroupListRequest}
	 */
	public static final class ApiGroupListRequest extends
		GeneratedMessageV3 implements
			ApiGroupListRequestOrBuilder
	{
		private static final long serialVersionUID = 0L;
		
		/**
		 * Used only by buildPartial. The superclass constructor takes over the builder's unknown
		 * fields, and buildPartial then copies offset_ and count_ into the new instance.
		 */
		private ApiGroupListRequest(GeneratedMessageV3.Builder<?> builder)
		{
			super(builder);
		}
		
		/**
		 * Serves DEFAULT_INSTANCE and is also the first step of the parsing constructor, so a
		 * field absent from the input keeps its zero value.
		 */
		private ApiGroupListRequest()
		{
			offset_ = 0;
			count_ = 0;
		}
		
		@Override
		public final UnknownFieldSet getUnknownFields()
		{
			return this.unknownFields;
		}
		
		/**
		 * Reads one message from the stream until readTag returns 0 at end of input, or until
		 * parseUnknownFieldProto3 reports an end-group tag. Known tags update a field; every other
		 * tag is kept in unknownFields so it is written back out unchanged by writeTo.
		 */
		private ApiGroupListRequest(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException
		{
			this();
			UnknownFieldSet.Builder unknownFields = UnknownFieldSet
				.newBuilder();
			try
			{
				boolean done = false;
				while (!done)
				{
					int tag = input.readTag();
					switch (tag)
					{
						case 0:
							done = true;
							break;
						default:
						{
							// Copies an unrecognized field into unknownFields. A false return
							// means an end-group tag was read, and that also ends this message.
							if (!parseUnknownFieldProto3(input,
								unknownFields,
								extensionRegistry,
								tag))
							{
								done = true;
							}
							break;
						}
						// A tag is the field number shifted left three bits, combined with the
						// wire type: field 1 as a varint gives (1 << 3) | 0 = 8, and field 2 gives
						// (2 << 3) | 0 = 16.
						case 8:
						{
							
							// If the field appears more than once, each read overwrites the
							// previous one, so the last value in the input wins.
							offset_ = input.readInt32();
							break;
						}
						case 16:
						{
							
							count_ = input.readInt32();
							break;
						}
					}
				}
			}
			catch (InvalidProtocolBufferException e)
			{
				// Attaches the partly read message to the exception so that Builder.mergeFrom can
				// still merge the fields read before the failure.
				throw e.setUnfinishedMessage(this);
			}
			catch (java.io.IOException e)
			{
				// Any other I/O failure is wrapped in InvalidProtocolBufferException, so the
				// constructor can declare only that exception type and still carry the partial
				// message.
				throw new InvalidProtocolBufferException(e)
					.setUnfinishedMessage(this);
			}
			finally
			{
				// Runs on success and on failure alike, so the message attached to an exception
				// also has its unknown fields set.
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}
		
		public static final Descriptors.Descriptor getDescriptor()
		{
			return ApiGroupList.requestDescriptor;
		}
		
		protected FieldAccessorTable internalGetFieldAccessorTable()
		{
			return ApiGroupList.requestFieldAccessorTable
				.ensureFieldAccessorsInitialized(
					ApiGroupList.ApiGroupListRequest.class,
					ApiGroupList.ApiGroupListRequest.Builder.class);
		}
		
		public static final int OFFSET_FIELD_NUMBER = 1;
		private int offset_;
		
		/**
		 * <code>optional int32 offset = 1;</code>
		 */
		public int getOffset()
		{
			return offset_;
		}
		
		public static final int COUNT_FIELD_NUMBER = 2;
		private int count_;
		
		/**
		 * <code>optional int32 count = 2;</code>
		 */
		public int getCount()
		{
			return count_;
		}
		
		/**
		 * -1 means not yet computed, 1 means initialized and 0 means not. The code shown only ever
		 * stores 1 here, so isInitialized returns true for this type.
		 */
		private byte memoizedIsInitialized = -1;
		
		@Override
		public final boolean isInitialized()
		{
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized == 1)
			{
				return true;
			}
			if (isInitialized == 0)
			{
				return false;
			}
			
			memoizedIsInitialized = 1;
			return true;
		}
		
		@Override
		public void writeTo(CodedOutputStream output) throws IOException
		{
			// Proto3 scalars equal to zero are not written. An offset of 0 therefore produces no
			// bytes, and parsing the output leaves the field at its default 0, so the round trip
			// still matches.
			if (offset_ != 0)
			{
				output.writeInt32(1, offset_);
			}
			if (count_ != 0)
			{
				output.writeInt32(2, count_);
			}
			unknownFields.writeTo(output);
		}
		
		@Override
		public int getSerializedSize()
		{
			// memoizedSize stays -1 until the first call. The cached value stays valid because a
			// built message's fields do not change.
			int size = memoizedSize;
			if (size != -1)
			{
				return size;
			}
			
			size = 0;
			if (offset_ != 0)
			{
				// computeInt32Size counts the tag byte plus the varint. For example, offset 5
				// takes 1 + 1 = 2 bytes and count 300 takes 1 + 2 = 3 bytes, for 5 in total. A
				// negative int32 is sign-extended to a 10-byte varint.
				size += CodedOutputStream.computeInt32Size(1, offset_);
			}
			if (count_ != 0)
			{
				size += CodedOutputStream.computeInt32Size(2, count_);
			}
			size += unknownFields.getSerializedSize();
			memoizedSize = size;
			return size;
		}
		
		@Override
		public boolean equals(final Object obj)
		{
			// The same instance short-circuits to true. Objects of another type fall through to
			// the superclass comparison. Two requests are equal only when both fields and the
			// unknown fields all match.
			if (obj == this)
			{
				return true;
			}
			if (!(obj instanceof ApiGroupList.ApiGroupListRequest))
			{
				return super.equals(obj);
			}
			ApiGroupList.ApiGroupListRequest other = (ApiGroupList.ApiGroupListRequest) obj;
			
			boolean result = true;
			result = result && (getOffset() == other.getOffset());
			result = result && (getCount() == other.getCount());
			result = result && unknownFields.equals(other.unknownFields);
			return result;
		}
		
		@Override
		public int hashCode()
		{
			// The hash is cached in memoizedHashCode, where 0 means not computed. A hash that
			// happens to come out as 0 is therefore recomputed on each call, with the same result.
			if (memoizedHashCode != 0)
			{
				return memoizedHashCode;
			}
			int hash = 41;
			// Mixes in the descriptor hash and each field number before each value, so two message
			// types with equal field values still tend to hash apart.
			hash = (19 * hash) + getDescriptor().hashCode();
			hash = (37 * hash) + OFFSET_FIELD_NUMBER;
			hash = (53 * hash) + getOffset();
			hash = (37 * hash) + COUNT_FIELD_NUMBER;
			hash = (53 * hash) + getCount();
			hash = (29 * hash) + unknownFields.hashCode();
			memoizedHashCode = hash;
			return hash;
		}
		
		/**
		 * Each of these parseFrom overloads delegates to PARSER, which parses and then checks
		 * isInitialized. Malformed input surfaces as InvalidProtocolBufferException.
		 */
		public static ApiGroupList.ApiGroupListRequest parseFrom(
			java.nio.ByteBuffer data)
			throws InvalidProtocolBufferException
		{
			return PARSER.parseFrom(data);
		}
		
		public static ApiGroupList.ApiGroupListRequest parseFrom(
			java.nio.ByteBuffer data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException
		{
			return PARSER.parseFrom(data, extensionRegistry);
		}
		
		public static ApiGroupList.ApiGroupListRequest parseFrom(
			ByteString data) throws InvalidProtocolBufferException
		{
			return PARSER.parseFrom(data);
		}
		
		public static ApiGroupList.ApiGroupListRequest parseFrom(
			ByteString data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException
		{
			return PARSER.parseFrom(data, extensionRegistry);
		}
		
		public static ApiGroupList.ApiGroupListRequest parseFrom(
			byte[] data) throws InvalidProtocolBufferException
		{
			return PARSER.parseFrom(data);
		}
		
		public static ApiGroupList.ApiGroupListRequest parseFrom(
			byte[] data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException
		{
			return PARSER.parseFrom(data, extensionRegistry);
		}
		
		/**
		 * parseWithIOException unwraps an underlying I/O error, so stream failures reach the
		 * caller as a plain IOException rather than a protobuf exception.
		 */
		public static ApiGroupList.ApiGroupListRequest parseFrom(
			InputStream input) throws IOException
		{
			return GeneratedMessageV3.parseWithIOException(PARSER, input);
		}
		
		public static ApiGroupList.ApiGroupListRequest parseFrom(
			InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws IOException
		{
			return GeneratedMessageV3.parseWithIOException(PARSER,
				input,
				extensionRegistry);
		}
		
		/**
		 * Reads a varint length prefix and then exactly that many bytes. This allows several
		 * messages to be written back to back on one stream, and the method returns null when the
		 * stream is already at its end.
		 */
		public static ApiGroupList.ApiGroupListRequest parseDelimitedFrom(
			InputStream input) throws IOException
		{
			return GeneratedMessageV3.parseDelimitedWithIOException(PARSER,
				input);
		}
		
		public static ApiGroupList.ApiGroupListRequest parseDelimitedFrom(
			InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws IOException
		{
			return GeneratedMessageV3.parseDelimitedWithIOException(PARSER,
				input,
				extensionRegistry);
		}
		
		public static ApiGroupList.ApiGroupListRequest parseFrom(
			CodedInputStream input) throws IOException
		{
			return GeneratedMessageV3.parseWithIOException(PARSER, input);
		}
		
		public static ApiGroupList.ApiGroupListRequest parseFrom(
			CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws IOException
		{
			return GeneratedMessageV3.parseWithIOException(PARSER,
				input,
				extensionRegistry);
		}
		
		@Override
		public ApiGroupList.ApiGroupListRequest.Builder newBuilderForType()
		{
			return newBuilder();
		}
		
		/**
		 * toBuilder on the default instance returns a fresh empty Builder without merging
		 * anything.
		 */
		public static ApiGroupList.ApiGroupListRequest.Builder newBuilder()
		{
			return DEFAULT_INSTANCE.toBuilder();
		}
		
		public static ApiGroupList.ApiGroupListRequest.Builder newBuilder(
			ApiGroupList.ApiGroupListRequest prototype)
		{
			// Merges the prototype into an empty builder. Only its non-zero fields and its unknown
			// fields are copied, which for a request reproduces it exactly.
			return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
		}
		
		@Override
		public ApiGroupList.ApiGroupListRequest.Builder toBuilder()
		{
			// The default instance skips mergeFrom because merging an all-zero message would
			// change nothing.
			return this == DEFAULT_INSTANCE
				? new ApiGroupList.ApiGroupListRequest.Builder()
				: new ApiGroupList.ApiGroupListRequest.Builder().mergeFrom(this);
		}
		
		@Override
		protected ApiGroupList.ApiGroupListRequest.Builder newBuilderForType(
			BuilderParent parent)
		{
			ApiGroupList.ApiGroupListRequest.Builder builder = new ApiGroupList.ApiGroupListRequest.Builder(parent);
			return builder;
		}
		
		public static ApiGroupList.ApiGroupListRequest getDefaultInstance()
		{
			return DEFAULT_INSTANCE;
		}
		
		/**
		 * All fields are zero. This instance is returned by getDefaultInstance and is compared by
		 * identity in Builder.mergeFrom and in toBuilder.
		 */
		private static final ApiGroupList.ApiGroupListRequest DEFAULT_INSTANCE;
		static
		{
			DEFAULT_INSTANCE = new ApiGroupList.ApiGroupListRequest();
		}
		
		public static Parser<ApiGroupList.ApiGroupListRequest> parser()
		{
			return PARSER;
		}
		
		/**
		 * Runs only the stream-reading constructor. The AbstractParser parseFrom wrappers add the
		 * initialization check and the exception handling on top of parsePartialFrom.
		 */
		private static final Parser<ApiGroupList.ApiGroupListRequest> PARSER = new AbstractParser<ApiGroupList.ApiGroupListRequest>()
		{
			@Override
			public ApiGroupList.ApiGroupListRequest parsePartialFrom(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException
			{
				return new ApiGroupList.ApiGroupListRequest(input,
					extensionRegistry);
			}
		};
		
		@Override
		public Parser<ApiGroupList.ApiGroupListRequest> getParserForType()
		{
			return PARSER;
		}
		
		@Override
		public ApiGroupList.ApiGroupListRequest getDefaultInstanceForType()
		{
			return DEFAULT_INSTANCE;
		}
		
		/**
		 * Protobuf type {@code site.ApiGroupListRequest}
		 */
		public static final class Builder extends
			GeneratedMessageV3.Builder<ApiGroupList.ApiGroupListRequest.Builder>
				implements
				ApiGroupListRequestOrBuilder
		{
			/**
			 * The Builder keeps its own mutable copies of offset_ and count_, which buildPartial
			 * copies into a new immutable message. Setters return this so calls can be chained.
			 */
			public static final Descriptors.Descriptor getDescriptor()
			{
				return ApiGroupList.requestDescriptor;
			}
			
			protected FieldAccessorTable internalGetFieldAccessorTable()
			{
				return ApiGroupList.requestFieldAccessorTable
					.ensureFieldAccessorsInitialized(
						ApiGroupList.ApiGroupListRequest.class,
						ApiGroupList.ApiGroupListRequest.Builder.class);
			}
			
			// Construct using ApiGroupListRequest.newBuilder()
			private Builder()
			{
				// The request has no message-typed fields, so there is no nested field builder to
				// create and the test in maybeForceBuilderInitialization does nothing.
				maybeForceBuilderInitialization();
			}
			
			private Builder(BuilderParent parent)
			{
				super(parent);
				maybeForceBuilderInitialization();
			}
			
			private void maybeForceBuilderInitialization()
			{
				if (com.bralavex.proto.site.ApiGroupList.ApiGroupListRequest.alwaysUseFieldBuilders)
				{
				}
			}
			
			@Override
			public ApiGroupList.ApiGroupListRequest.Builder clear()
			{
				// super.clear resets the unknown fields. The two scalars are then zeroed, which on
				// the wire is the same as unset.
				super.clear();
				offset_ = 0;
				
				count_ = 0;
				
				return this;
			}
			
			@Override
			public Descriptors.Descriptor getDescriptorForType()
			{
				return ApiGroupList.requestDescriptor;
			}
			
			@Override
			public ApiGroupList.ApiGroupListRequest getDefaultInstanceForType()
			{
				return ApiGroupList.ApiGroupListRequest.getDefaultInstance();
			}
			
			@Override
			public ApiGroupList.ApiGroupListRequest build()
			{
				// Since isInitialized always returns true for this type, build never throws here
				// and behaves like buildPartial.
				ApiGroupList.ApiGroupListRequest result = buildPartial();
				if (!result.isInitialized())
				{
					throw newUninitializedMessageException(result);
				}
				return result;
			}
			
			@Override
			public ApiGroupList.ApiGroupListRequest buildPartial()
			{
				// onBuilt tells a parent builder, if there is one, that this builder's current
				// state has been captured.
				ApiGroupList.ApiGroupListRequest result = new ApiGroupList.ApiGroupListRequest(this);
				result.offset_ = offset_;
				result.count_ = count_;
				onBuilt();
				return result;
			}
			
			@Override
			public ApiGroupList.ApiGroupListRequest.Builder clone()
			{
				return (ApiGroupList.ApiGroupListRequest.Builder) super.clone();
			}
			
			/**
			 * This override and the ones up to addRepeatedField only narrow the return type of the
			 * reflective field API to this Builder, so chained calls keep the concrete type.
			 */
			@Override
			public ApiGroupList.ApiGroupListRequest.Builder setField(
				Descriptors.FieldDescriptor field,
				Object value)
			{
				return (ApiGroupList.ApiGroupListRequest.Builder) super.setField(field,
					value);
			}
			
			@Override
			public ApiGroupList.ApiGroupListRequest.Builder clearField(
				Descriptors.FieldDescriptor field)
			{
				return (ApiGroupList.ApiGroupListRequest.Builder) super.clearField(field);
			}
			
			@Override
			public ApiGroupList.ApiGroupListRequest.Builder clearOneof(
				Descriptors.OneofDescriptor oneof)
			{
				return (ApiGroupList.ApiGroupListRequest.Builder) super.clearOneof(oneof);
			}
			
			@Override
			public ApiGroupList.ApiGroupListRequest.Builder setRepeatedField(
				Descriptors.FieldDescriptor field,
				int index,
				Object value)
			{
				return (ApiGroupList.ApiGroupListRequest.Builder) super.setRepeatedField(field,
					index,
					value);
			}
			
			@Override
			public ApiGroupList.ApiGroupListRequest.Builder addRepeatedField(
				Descriptors.FieldDescriptor field,
				Object value)
			{
				return (ApiGroupList.ApiGroupListRequest.Builder) super.addRepeatedField(field,
					value);
			}
			
			@Override
			public ApiGroupList.ApiGroupListRequest.Builder mergeFrom(
				Message other)
			{
				// A message of the same type takes the typed merge below. Any other Message goes
				// through the superclass's reflective merge.
				if (other instanceof ApiGroupList.ApiGroupListRequest)
				{
					return mergeFrom((ApiGroupList.ApiGroupListRequest) other);
				}
				else
				{
					super.mergeFrom(other);
					return this;
				}
			}
			
			public ApiGroupList.ApiGroupListRequest.Builder mergeFrom(
				ApiGroupList.ApiGroupListRequest other)
			{
				// Proto3 merge semantics: a zero field in other never overwrites a value here. For
				// example, if this builder has offset 10 and other has offset 0, the offset stays
				// 10, while other's count of 7 replaces this builder's count.
				if (other == ApiGroupList.ApiGroupListRequest.getDefaultInstance())
				{
					return this;
				}
				if (other.getOffset() != 0)
				{
					setOffset(other.getOffset());
				}
				if (other.getCount() != 0)
				{
					setCount(other.getCount());
				}
				// Unknown fields from other are added to this builder's set rather than replacing
				// it.
				this.mergeUnknownFields(other.unknownFields);
				onChanged();
				return this;
			}
			
			@Override
			public final boolean isInitialized()
			{
				return true;
			}
			
			@Override
			public ApiGroupList.ApiGroupListRequest.Builder mergeFrom(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException
			{
				// If parsing fails partway, the finally block still merges whatever was read
				// before the exception propagates, so this builder keeps those fields.
				ApiGroupList.ApiGroupListRequest parsedMessage = null;
				try
				{
					parsedMessage = PARSER.parsePartialFrom(input,
						extensionRegistry);
				}
				catch (InvalidProtocolBufferException e)
				{
					parsedMessage = (ApiGroupList.ApiGroupListRequest) e.getUnfinishedMessage();
					// Rethrows the underlying IOException when the failure came from the stream
					// rather than from malformed bytes.
					throw e.unwrapIOException();
				}
				finally
				{
					if (parsedMessage != null)
					{
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}
			
			private int offset_;
			
			/**
			 * <code>optional int32 offset = 1;</code>
			 */
			public int getOffset()
			{
				return offset_;
			}
			
			/**
			 * <code>optional int32 offset = 1;</code>
			 */
			public ApiGroupList.ApiGroupListRequest.Builder setOffset(
				int value)
			{
				
				// Any int is accepted, including negatives. onChanged lets a parent builder know
				// that its cached child is stale.
				offset_ = value;
				onChanged();
				return this;
			}
			
			/**
			 * <code>optional int32 offset = 1;</code>
			 */
			public ApiGroupList.ApiGroupListRequest.Builder clearOffset()
			{
				
				// Zero is the proto3 default, so a cleared offset is not written at all.
				offset_ = 0;
				onChanged();
				return this;
			}
			
			private int count_;
			
			/**
			 * <code>optional int32 count = 2;</code>
			 */
			public int getCount()
			{
				return count_;
			}
			
			/**
			 * <code>optional int32 count = 2;</code>
			 */
			public ApiGroupList.ApiGroupListRequest.Builder setCount(
				int value)
			{
				
				count_ = value;
				onChanged();
				return this;
			}
			
			/**
			 * <code>optional int32 count = 2;</code>
			 */
			public ApiGroupList.ApiGroupListRequest.Builder clearCount()
			{
				
				count_ = 0;
				onChanged();
				return this;
			}
			
			@Override
			public final ApiGroupList.ApiGroupListRequest.Builder setUnknownFields(
				final UnknownFieldSet unknownFields)
			{
				// Delegates to the proto3 variant in the superclass.
				return super.setUnknownFieldsProto3(unknownFields);
			}
			
			@Override
			public final ApiGroupList.ApiGroupListRequest.Builder mergeUnknownFields(
				final UnknownFieldSet unknownFields)
			{
				return super.mergeUnknownFields(unknownFields);
			}
			
		}
	}
	
	/**
	 * Read-only view shared by the response and its Builder, covering the profile list (field 1),
	 * the string-to-boolean map (field 2) and the total count (field 3).
	 */
	public interface ApiGroupListResponseOrBuilder extends MessageOrBuilder
	{
		/**
		 * <code>repeated .core.PublicGroupProfile list = 1;</code>
		 */
		List<Group.PublicGroupProfile> getListList();
		
		/**
		 * <code>repeated .core.PublicGroupProfile list = 1;</code>
		 */
		Group.PublicGroupProfile getList(int index);
		
		/**
		 * <code>repeated .core.PublicGroupProfile list = 1;</code>
		 */
		int getListCount();
		
		/**
		 * <code>repeated .core.PublicGroupProfile list = 1;</code>
		 */
		List<? extends Group.PublicGroupProfileOrBuilder> getListOrBuilderList();
		
		/**
		 * <code>repeated .core.PublicGroupProfile list = 1;</code>
		 */
		Group.PublicGroupProfileOrBuilder getListOrBuilder(
			int index);
		
		/**
		 * <code>repeated .site.ApiGroupListResponse.ListIsMuteEntry
		 * listIsMute = 2;</code>
		 */
		int getListIsMuteCount();
		
		/**
		 * <code>repeated .site.ApiGroupListResponse.ListIsMuteEntry
		 * listIsMute = 2;</code>
		 */
		boolean containsListIsMute(String key);
		
		/**
		 * Use {@link #getListIsMuteMap()} instead.
		 */
		@Deprecated
		Map<String, Boolean> getListIsMute();
		
		/**
		 * <code>repeated .site.ApiGroupListResponse.ListIsMuteEntry
		 * listIsMute = 2;</code>
		 */
		Map<String, Boolean> getListIsMuteMap();
		
		/**
		 * <code>repeated .site.ApiGroupListResponse.ListIsMuteEntry
		 * listIsMute = 2;</code>
		 */
		boolean getListIsMuteOrDefault(String key,
			boolean defaultValue);
		
		/**
		 * <code>repeated .site.ApiGroupListResponse.ListIsMuteEntry
		 * listIsMute = 2;</code>
		 */
		boolean getListIsMuteOrThrow(String key);
		
		/**
		 * <code>optional int32 totalCount = 3;</code>
		 */
		int getTotalCount();
	}
	
	/**
	 * Protobuf type {@code site.ApiGroupListResponse}
	 */
	public static final class ApiGroupListResponse extends
		GeneratedMessageV3 implements
			ApiGroupListResponseOrBuilder
	{
		private static final long serialVersionUID = 0L;
		
		private ApiGroupListResponse(GeneratedMessageV3.Builder<?> builder)
		{
			super(builder);
		}
		
		/**
		 * list_ starts as a shared immutable empty list. listIsMute_ stays null, and the readers
		 * turn null into an empty map through internalGetListIsMute.
		 */
		private ApiGroupListResponse()
		{
			list_ = java.util.Collections.emptyList();
			totalCount_ = 0;
		}
		
		@Override
		public final UnknownFieldSet getUnknownFields()
		{
			return this.unknownFields;
		}
		
		/**
		 * mutable_bitField0_ records which containers this parse has created: bit 0x1 for a fresh
		 * list_ and bit 0x2 for a fresh listIsMute_. Tag 10 is field 1 and tag 18 is field 2, both
		 * length-delimited (wire type 2); tag 24 is field 3 as a varint.
		 */
		private ApiGroupListResponse(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException
		{
			this();
			int mutable_bitField0_ = 0;
			UnknownFieldSet.Builder unknownFields = UnknownFieldSet
				.newBuilder();
			try
			{
				boolean done = false;
				while (!done)
				{
					int tag = input.readTag();
					switch (tag)
					{
						case 0:
							done = true;
							break;
						default:
						{
							if (!parseUnknownFieldProto3(input,
								unknownFields,
								extensionRegistry,
								tag))
							{
								done = true;
							}
							break;
						}
						case 10:
						{
							// The first profile replaces the shared empty list with a private
							// ArrayList, and later profiles are appended to it in input order.
							if (!((mutable_bitField0_ & 0x00000001) == 0x00000001))
							{
								list_ = new ArrayList<Group.PublicGroupProfile>();
								mutable_bitField0_ |= 0x00000001;
							}
							// Each element is a length-delimited Group.PublicGroupProfile parsed
							// by that type's own parser with the same extension registry.
							list_.add(
								input.readMessage(Group.PublicGroupProfile.parser(),
									extensionRegistry));
							break;
						}
						case 18:
						{
							if (!(
								(mutable_bitField0_
									& 0x00000002)
									== 0x00000002
							))
							{
								// The map field is created only when the first entry arrives, so a
								// response with no entries keeps listIsMute_ null.
								listIsMute_ = MapField.newMapField(
									ListIsMuteDefaultEntryHolder.defaultEntry);
								mutable_bitField0_ |= 0x00000002;
							}
							// Each map entry arrives as a small message with a key and a value.
							// put means a repeated key keeps the later value: entries "a" true
							// then "a" false leave "a" mapped to false.
							com.google.protobuf.MapEntry<String, Boolean> listIsMute__
								= input.readMessage(
									ListIsMuteDefaultEntryHolder.defaultEntry.getParserForType(),
									extensionRegistry);
							listIsMute_.getMutableMap()
								.put(listIsMute__
								.getKey(),
									listIsMute__
										.getValue());
							break;
						}
						case 24:
						{
							
							totalCount_ = input.readInt32();
							break;
						}
					}
				}
			}
			catch (InvalidProtocolBufferException e)
			{
				throw e.setUnfinishedMessage(this);
			}
			catch (java.io.IOException e)
			{
				throw new InvalidProtocolBufferException(e)
					.setUnfinishedMessage(this);
			}
			finally
			{
				// Only a list created by this parse is wrapped as unmodifiable. If no profile was
				// read, list_ is still the shared empty list, which is already immutable.
				if ((mutable_bitField0_
					& 0x00000001) == 0x00000001)
				{
					list_ = java.util.Collections.unmodifiableList(list_);
				}
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}
		
		public static final Descriptors.Descriptor getDescriptor()
		{
			return ApiGroupList.responseDescriptor;
		}
		
		/**
		 * Used by the reflective map API. Field number 2 is the only map field, and any other
		 * number throws.
		 */
		@SuppressWarnings({"rawtypes"})
		protected MapField internalGetMapField(int number)
		{
			switch (number)
			{
				case 2:
					return internalGetListIsMute();
				default:
					throw new RuntimeException(
						"Invalid map field number: " + number);
			}
		}
		
		protected FieldAccessorTable internalGetFieldAccessorTable()
		{
			return ApiGroupList.responseFieldAccessorTable
				.ensureFieldAccessorsInitialized(
					ApiGroupList.ApiGroupListResponse.class,
					ApiGroupList.ApiGroupListResponse.Builder.class);
		}
		
		private int bitField0_;
		
		public static final int LIST_FIELD_NUMBER = 1;
		private List<Group.PublicGroupProfile> list_;
		
		/**
		 * <code>repeated .core.PublicGroupProfile list = 1;</code>
		 */
		public List<Group.PublicGroupProfile> getListList()
		{
			// Returns the stored list without copying. On the paths shown it is either
			// unmodifiable or the empty list, so attempted writes throw.
			return list_;
		}
		
		/**
		 * <code>repeated .core.PublicGroupProfile list = 1;</code>
		 */
		public List<? extends Group.PublicGroupProfileOrBuilder> getListOrBuilderList()
		{
			return list_;
		}
		
		/**
		 * <code>repeated .core.PublicGroupProfile list = 1;</code>
		 */
		public int getListCount()
		{
			return list_.size();
		}
		
		/**
		 * <code>repeated .core.PublicGroupProfile list = 1;</code>
		 */
		public Group.PublicGroupProfile getList(int index)
		{
			// An index outside 0 to getListCount() - 1 throws IndexOutOfBoundsException from the
			// list.
			return list_.get(index);
		}
		
		/**
		 * <code>repeated .core.PublicGroupProfile list = 1;</code>
		 */
		public Group.PublicGroupProfileOrBuilder getListOrBuilder(
			int index)
		{
			return list_.get(index);
		}
		
		public static final int LISTISMUTE_FIELD_NUMBER = 2;
		
		/**
		 * Because the holder is its own class, the default entry is created the first time it is
		 * needed. That entry describes string keys and boolean values with their type defaults,
		 * and it is the prototype for parsing, sizing and writing every map entry.
		 */
		private static final class ListIsMuteDefaultEntryHolder
		{
			static final com.google.protobuf.MapEntry<String, Boolean> defaultEntry = com.google.protobuf.MapEntry
				.newDefaultInstance(
					ApiGroupList.listIsMuteEntryDescriptor,
					WireFormat.FieldType.STRING,
					"",
					WireFormat.FieldType.BOOL,
					false);
		}
		
		/**
		 * Null until parsing or buildPartial assigns it. Readers go through internalGetListIsMute
		 * instead of using the field directly.
		 */
		private MapField<String, Boolean> listIsMute_;
		
		/**
		 * Substitutes an empty MapField for null so that every map reader can call getMap without
		 * a null check.
		 */
		private MapField<String, Boolean> internalGetListIsMute()
		{
			if (listIsMute_ == null)
			{
				return MapField
					.emptyMapField(ListIsMuteDefaultEntryHolder.defaultEntry);
			}
			return listIsMute_;
		}
		
		public int getListIsMuteCount()
		{
			return internalGetListIsMute().getMap().size();
		}
		
		/**
		 * <code>repeated .site.ApiGroupListResponse.ListIsMuteEntry
		 * listIsMute = 2;</code>
		 */
		
		public boolean containsListIsMute(String key)
		{
			// Null keys are rejected up front. A key that is present is always non-null, since
			// parsing and putListIsMute both supply one.
			if (key == null)
			{
				throw new NullPointerException();
			}
			return internalGetListIsMute().getMap().containsKey(key);
		}
		
		/**
		 * Use {@link #getListIsMuteMap()} instead.
		 */
		@Deprecated
		public Map<String, Boolean> getListIsMute()
		{
			return getListIsMuteMap();
		}
		
		/**
		 * <code>repeated .site.ApiGroupListResponse.ListIsMuteEntry
		 * listIsMute = 2;</code>
		 */
		
		public Map<String, Boolean> getListIsMuteMap()
		{
			return internalGetListIsMute().getMap();
		}
		
		/**
		 * <code>repeated .site.ApiGroupListResponse.ListIsMuteEntry
		 * listIsMute = 2;</code>
		 */
		
		public boolean getListIsMuteOrDefault(String key,
			boolean defaultValue)
		{
			if (key == null)
			{
				throw new NullPointerException();
			}
			Map<String, Boolean> map = internalGetListIsMute().getMap();
			// Checks containsKey before get, so a missing key returns defaultValue, and a key
			// mapped to false returns false rather than the default.
			return map.containsKey(key) ? map.get(key) : defaultValue;
		}
		
		/**
		 * <code>repeated .site.ApiGroupListResponse.ListIsMuteEntry
		 * listIsMute = 2;</code>
		 */
		
		public boolean getListIsMuteOrThrow(String key)
		{
			if (key == null)
			{
				throw new NullPointerException();
			}
			Map<String, Boolean> map = internalGetListIsMute().getMap();
			if (!map.containsKey(key))
			{
				// An absent key throws IllegalArgumentException instead of returning a default,
				// for callers that require the entry to exist.
				throw new IllegalArgumentException();
			}
			return map.get(key);
		}
		
		public static final int TOTALCOUNT_FIELD_NUMBER = 3;
		private int totalCount_;
		
		/**
		 * <code>optional int32 totalCount = 3;</code>
		 */
		public int getTotalCount()
		{
			return totalCount_;
		}
		
		/**
		 * As for the request, the only value stored here is 1, so isInitialized is true.
		 */
		private byte memoizedIsInitialized = -1;
		
		@Override
		public final boolean isInitialized()
		{
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized == 1)
			{
				return true;
			}
			if (isInitialized == 0)
			{
				return false;
			}
			
			memoizedIsInitialized = 1;
			return true;
		}
		
		@Override
		public void writeTo(CodedOutputStream output) throws IOException
		{
			// Each profile is written as its own field-1 record in list order. An empty list
			// writes nothing, which parses back to an empty list.
			for (int i = 0; i < list_.size(); i++)
			{
				output.writeMessage(1, list_.get(i));
			}
			// Writes each map entry as a field-2 nested message built from the default entry, and
			// writes nothing when the map is empty.
			GeneratedMessageV3.serializeStringMapTo(output,
				internalGetListIsMute(),
				ListIsMuteDefaultEntryHolder.defaultEntry,
				2);
			// A zero totalCount is omitted, matching the proto3 default.
			if (totalCount_ != 0)
			{
				output.writeInt32(3, totalCount_);
			}
			unknownFields.writeTo(output);
		}
		
		@Override
		public int getSerializedSize()
		{
			int size = memoizedSize;
			if (size != -1)
			{
				return size;
			}
			
			size = 0;
			for (int i = 0; i < list_.size(); i++)
			{
				size += CodedOutputStream
					.computeMessageSize(1, list_.get(i));
			}
			// For each map entry, builds a temporary MapEntry to measure it. This size has to
			// equal exactly what serializeStringMapTo emits in writeTo, or length-prefixed output
			// would be corrupt.
			for (
				java.util.Map.Entry<String, Boolean> entry : internalGetListIsMute().getMap().entrySet()
			)
			{
				com.google.protobuf.MapEntry<String, Boolean> listIsMute__ = ListIsMuteDefaultEntryHolder.defaultEntry.newBuilderForType()
					.setKey(entry.getKey())
					.setValue(entry.getValue())
					.build();
				size += CodedOutputStream.computeMessageSize(2, listIsMute__);
			}
			if (totalCount_ != 0)
			{
				size += CodedOutputStream.computeInt32Size(3, totalCount_);
			}
			size += unknownFields.getSerializedSize();
			memoizedSize = size;
			return size;
		}
		
		@Override
		public boolean equals(final Object obj)
		{
			if (obj == this)
			{
				return true;
			}
			if (!(
				obj instanceof ApiGroupList.ApiGroupListResponse
			))
			{
				return super.equals(obj);
			}
			ApiGroupList.ApiGroupListResponse other = (ApiGroupList.ApiGroupListResponse) obj;
			
			boolean result = true;
			// Lists compare element by element in order. The maps compare through MapField, so the
			// insertion order of entries does not matter.
			result = result && getListList().equals(other.getListList());
			result = result && internalGetListIsMute().equals(
				other.internalGetListIsMute());
			result = result && (getTotalCount() == other.getTotalCount());
			result = result && unknownFields.equals(other.unknownFields);
			return result;
		}
		
		@Override
		public int hashCode()
		{
			if (memoizedHashCode != 0)
			{
				return memoizedHashCode;
			}
			int hash = 41;
			hash = (19 * hash) + getDescriptor().hashCode();
			// The list and the map contribute to the hash only when non-empty. This keeps the hash
			// consistent with equals, where an empty container equals an absent one.
			if (getListCount() > 0)
			{
				hash = (37 * hash) + LIST_FIELD_NUMBER;
				hash = (53 * hash) + getListList().hashCode();
			}
			if (!internalGetListIsMute().getMap().isEmpty())
			{
				hash = (37 * hash) + LISTISMUTE_FIELD_NUMBER;
				hash = (53 * hash) + internalGetListIsMute().hashCode();
			}
			// totalCount is always mixed in, even when it is zero.
			hash = (37 * hash) + TOTALCOUNT_FIELD_NUMBER;
			hash = (53 * hash) + getTotalCount();
			hash = (29 * hash) + unknownFields.hashCode();
			memoizedHashCode = hash;
			return hash;
		}
		
		/**
		 * These overloads mirror the request's parse entry points and delegate to PARSER or to the
		 * GeneratedMessageV3 helpers.
		 */
		public static ApiGroupList.ApiGroupListResponse parseFrom(
			java.nio.ByteBuffer data)
			throws InvalidProtocolBufferException
		{
			return PARSER.parseFrom(data);
		}
		
		public static ApiGroupList.ApiGroupListResponse parseFrom(
			java.nio.ByteBuffer data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException
		{
			return PARSER.parseFrom(data, extensionRegistry);
		}
		
		public static ApiGroupList.ApiGroupListResponse parseFrom(
			ByteString data) throws InvalidProtocolBufferException
		{
			return PARSER.parseFrom(data);
		}
		
		public static ApiGroupList.ApiGroupListResponse parseFrom(
			ByteString data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException
		{
			return PARSER.parseFrom(data, extensionRegistry);
		}
		
		public static ApiGroupList.ApiGroupListResponse parseFrom(
			byte[] data) throws InvalidProtocolBufferException
		{
			return PARSER.parseFrom(data);
		}
		
		public static ApiGroupList.ApiGroupListResponse parseFrom(
			byte[] data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException
		{
			return PARSER.parseFrom(data, extensionRegistry);
		}
		
		public static ApiGroupList.ApiGroupListResponse parseFrom(
			InputStream input) throws IOException
		{
			return GeneratedMessageV3.parseWithIOException(PARSER, input);
		}
		
		public static ApiGroupList.ApiGroupListResponse parseFrom(
			InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws IOException
		{
			return GeneratedMessageV3.parseWithIOException(PARSER,
				input,
				extensionRegistry);
		}
		
		public static ApiGroupList.ApiGroupListResponse parseDelimitedFrom(
			InputStream input) throws IOException
		{
			return GeneratedMessageV3.parseDelimitedWithIOException(PARSER,
				input);
		}
		
		public static ApiGroupList.ApiGroupListResponse parseDelimitedFrom(
			InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws IOException
		{
			return GeneratedMessageV3.parseDelimitedWithIOException(PARSER,
				input,
				extensionRegistry);
		}
		
		public static ApiGroupList.ApiGroupListResponse parseFrom(
			CodedInputStream input) throws IOException
		{
			return GeneratedMessageV3.parseWithIOException(PARSER, input);
		}
		
		public static ApiGroupList.ApiGroupListResponse parseFrom(
			CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws IOException
		{
			return GeneratedMessageV3.parseWithIOException(PARSER,
				input,
				extensionRegistry);
		}
		
		@Override
		public ApiGroupList.ApiGroupListResponse.Builder newBuilderForType()
		{
			return newBuilder();
		}
		
		/**
		 * Both newBuilder forms start from the default instance's toBuilder. The prototype form
		 * then merges the given response into it.
		 */
		public static ApiGroupList.ApiGroupListResponse.Builder newBuilder()
		{
			return DEFAULT_INSTANCE.toBuilder();
		}
		
		public static ApiGroupList.ApiGroupListResponse.Builder newBuilder(
			ApiGroupList.ApiGroupListResponse prototype)
		{
			return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
		}
		
		@Override
		public ApiGroupList.ApiGroupListResponse.Builder toBuilder()
		{
			return this == DEFAULT_INSTANCE
				? new ApiGroupList.ApiGroupListResponse.Builder()
				: new ApiGroupList.ApiGroupListResponse.Builder().mergeFrom(this);
		}
		
		@Override
		protected ApiGroupList.ApiGroupListResponse.Builder newBuilderForType(
			BuilderParent parent)
		{
			ApiGroupList.ApiGroupListResponse.Builder builder = new ApiGroupList.ApiGroupListResponse.Builder(parent);
			return builder;
		}
		
		public static ApiGroupList.ApiGroupListResponse getDefaultInstance()
		{
			return DEFAULT_INSTANCE;
		}
		
		/**
		 * An empty list, an empty map and a zero total. It is compared by identity in
		 * Builder.mergeFrom and in toBuilder.
		 */
		private static final ApiGroupList.ApiGroupListResponse DEFAULT_INSTANCE;
		static
		{
			DEFAULT_INSTANCE = new ApiGroupList.ApiGroupListResponse();
		}
		
		public static Parser<ApiGroupList.ApiGroupListResponse> parser()
		{
			return PARSER;
		}
		
		/**
		 * The only path from bytes to a response. parsePartialFrom runs the reading constructor
		 * above.
		 */
		private static final Parser<ApiGroupList.ApiGroupListResponse> PARSER = new AbstractParser<ApiGroupList.ApiGroupListResponse>()
		{
			@Override
			public ApiGroupList.ApiGroupListResponse parsePartialFrom(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException
			{
				return new ApiGroupList.ApiGroupListResponse(input,
					extensionRegistry);
			}
		};
		
		@Override
		public Parser<ApiGroupList.ApiGroupListResponse> getParserForType()
		{
			return PARSER;
		}
		
		@Override
		public ApiGroupList.ApiGroupListResponse getDefaultInstanceForType()
		{
			return DEFAULT_INSTANCE;
		}
		
		/**
		 * Protobuf type {@code site.ApiGroupListResponse}
		 */
		public static final class Builder extends
			GeneratedMessageV3.Builder<ApiGroupList.ApiGroupListResponse.Builder>
				implements
				ApiGroupListResponseOrBuilder
		{
			/**
			 * The Builder holds the profile list in one of two forms: a plain list_ guarded by
			 * bitField0_, or a RepeatedFieldBuilderV3 once nested builders are requested. Each
			 * list method branches on which form is active.
			 */
			public static final Descriptors.Descriptor getDescriptor()
			{
				return ApiGroupList.responseDescriptor;
			}
			
			/**
			 * Read path for the reflective map API. It may return the shared empty map.
			 */
			@SuppressWarnings({"rawtypes"})
			protected MapField internalGetMapField(int number)
			{
				switch (number)
				{
					case 2:
						return internalGetListIsMute();
					default:
						throw new RuntimeException(
							"Invalid map field number: " + number);
				}
			}
			
			/**
			 * Write path for the reflective map API. It goes through internalGetMutableListIsMute,
			 * which creates or copies the map before handing it out.
			 */
			@SuppressWarnings({"rawtypes"})
			protected MapField internalGetMutableMapField(int number)
			{
				switch (number)
				{
					case 2:
						return internalGetMutableListIsMute();
					default:
						throw new RuntimeException(
							"Invalid map field number: " + number);
				}
			}
			
			protected FieldAccessorTable internalGetFieldAccessorTable()
			{
				return ApiGroupList.responseFieldAccessorTable
					.ensureFieldAccessorsInitialized(
						ApiGroupList.ApiGroupListResponse.class,
						ApiGroupList.ApiGroupListResponse.Builder.class);
			}
			
			// Construct using ApiGroupListResponse.newBuilder()
			private Builder()
			{
				maybeForceBuilderInitialization();
			}
			
			private Builder(BuilderParent parent)
			{
				super(parent);
				maybeForceBuilderInitialization();
			}
			
			/**
			 * When the library's alwaysUseFieldBuilders flag is set, the list builder is created
			 * eagerly, so the nested-builder form is used from the start.
			 */
			private void maybeForceBuilderInitialization()
			{
				if (com.bralavex.proto.site.ApiGroupList.ApiGroupListResponse.alwaysUseFieldBuilders)
				{
					getListFieldBuilder();
				}
			}
			
			@Override
			public ApiGroupList.ApiGroupListResponse.Builder clear()
			{
				// Resets whichever list form is active. In plain form it also clears bit 0x1, so
				// the next edit copies the shared empty list first.
				super.clear();
				if (listBuilder_ == null)
				{
					list_ = java.util.Collections.emptyList();
					bitField0_ = (bitField0_
						& ~0x00000001);
				}
				else
				{
					listBuilder_.clear();
				}
				// Goes through the mutable accessor, so a map shared with an earlier built message
				// is copied before being cleared rather than changed in place.
				internalGetMutableListIsMute().clear();
				totalCount_ = 0;
				
				return this;
			}
			
			@Override
			public Descriptors.Descriptor getDescriptorForType()
			{
				return ApiGroupList.responseDescriptor;
			}
			
			@Override
			public ApiGroupList.ApiGroupListResponse getDefaultInstanceForType()
			{
				return ApiGroupList.ApiGroupListResponse.getDefaultInstance();
			}
			
			@Override
			public ApiGroupList.ApiGroupListResponse build()
			{
				ApiGroupList.ApiGroupListResponse result = buildPartial();
				if (!result.isInitialized())
				{
					throw newUninitializedMessageException(result);
				}
				return result;
			}
			
			@Override
			public ApiGroupList.ApiGroupListResponse buildPartial()
			{
				// Both the map and the list may be shared with the returned message, so later
				// edits must copy first; the steps below arrange that.
				ApiGroupList.ApiGroupListResponse result = new ApiGroupList.ApiGroupListResponse(this);
				int from_bitField0_ = bitField0_;
				int to_bitField0_ = 0;
				if (listBuilder_ == null)
				{
					// Bit 0x1 set means list_ is this builder's own ArrayList. Freezing it and
					// clearing the bit makes the next edit copy it through ensureListIsMutable, so
					// the built message never sees later changes.
					if (
						(bitField0_
							& 0x00000001) == 0x00000001
					)
					{
						list_ = java.util.Collections.unmodifiableList(list_);
						bitField0_ = (bitField0_
							& ~0x00000001);
					}
					result.list_ = list_;
				}
				else
				{
					result.list_ = listBuilder_.build();
				}
				// The message takes this builder's map field, which is then made immutable. The
				// builder's next write sees isMutable false and copies it, leaving the message's
				// map untouched.
				result.listIsMute_ = internalGetListIsMute();
				result.listIsMute_.makeImmutable();
				result.totalCount_ = totalCount_;
				// to_bitField0_ is still 0 here, since no optional presence bits are set in the
				// response.
				result.bitField0_ = to_bitField0_;
				onBuilt();
				return result;
			}
			
			@Override
			public ApiGroupList.ApiGroupListResponse.Builder clone()
			{
				return (ApiGroupList.ApiGroupListResponse.Builder) super.clone();
			}
			
			@Override
			public ApiGroupList.ApiGroupListResponse.Builder setField(
				Descriptors.FieldDescriptor field,
				Object value)
			{
				return (ApiGroupList.ApiGroupListResponse.Builder) super.setField(field,
					value);
			}
			
			@Override
			public ApiGroupList.ApiGroupListResponse.Builder clearField(
				Descriptors.FieldDescriptor field)
			{
				return (ApiGroupList.ApiGroupListResponse.Builder) super.clearField(field);
			}
			
			@Override
			public ApiGroupList.ApiGroupListResponse.Builder clearOneof(
				Descriptors.OneofDescriptor oneof)
			{
				return (ApiGroupList.ApiGroupListResponse.Builder) super.clearOneof(oneof);
			}
			
			@Override
			public ApiGroupList.ApiGroupListResponse.Builder setRepeatedField(
				Descriptors.FieldDescriptor field,
				int index,
				Object value)
			{
				return (ApiGroupList.ApiGroupListResponse.Builder) super.setRepeatedField(field,
					index,
					value);
			}
			
			@Override
			public ApiGroupList.ApiGroupListResponse.Builder addRepeatedField(
				Descriptors.FieldDescriptor field,
				Object value)
			{
				return (ApiGroupList.ApiGroupListResponse.Builder) super.addRepeatedField(field,
					value);
			}
			
			@Override
			public ApiGroupList.ApiGroupListResponse.Builder mergeFrom(
				Message other)
			{
				if (other instanceof ApiGroupList.ApiGroupListResponse)
				{
					return mergeFrom((ApiGroupList.ApiGroupListResponse) other);
				}
				else
				{
					super.mergeFrom(other);
					return this;
				}
			}
			
			public ApiGroupList.ApiGroupListResponse.Builder mergeFrom(
				ApiGroupList.ApiGroupListResponse other)
			{
				if (other == ApiGroupList.ApiGroupListResponse.getDefaultInstance())
				{
					return this;
				}
				// In plain form, an empty local list simply adopts other's immutable list and
				// clears bit 0x1 so that a later add copies it first. Otherwise the elements are
				// appended: a builder holding [A] merged with [B, C] ends with [A, B, C].
				if (listBuilder_ == null)
				{
					if (!other.list_.isEmpty())
					{
						if (list_.isEmpty())
						{
							list_ = other.list_;
							bitField0_ = (bitField0_
								& ~0x00000001);
						}
						else
						{
							ensureListIsMutable();
							list_.addAll(other.list_);
						}
						onChanged();
					}
				}
				else
				{
					if (!other.list_.isEmpty())
					{
						// In nested-builder form, an empty builder is dropped and other's list is
						// adopted directly. This is cheaper than adding each element as a child
						// builder.
						if (listBuilder_.isEmpty())
						{
							listBuilder_.dispose();
							listBuilder_ = null;
							list_ = other.list_;
							bitField0_ = (bitField0_
								& ~0x00000001);
							// The nested builder is recreated immediately only under the
							// alwaysUseFieldBuilders flag; otherwise it is created on demand by
							// getListFieldBuilder.
							listBuilder_ = ApiGroupList.ApiGroupListResponse.alwaysUseFieldBuilders
								? getListFieldBuilder()
								: null;
						}
						else
						{
							listBuilder_.addAllMessages(other.list_);
						}
					}
				}
				// Entries from other overwrite entries here with the same key, and keys found only
				// here are kept.
				internalGetMutableListIsMute().mergeFrom(
					other.internalGetListIsMute());
				// A zero total in other leaves this builder's total unchanged, as with the
				// request's scalars.
				if (other.getTotalCount() != 0)
				{
					setTotalCount(other.getTotalCount());
				}
				this.mergeUnknownFields(other.unknownFields);
				onChanged();
				return this;
			}
			
			@Override
			public final boolean isInitialized()
			{
				return true;
			}
			
			@Override
			public ApiGroupList.ApiGroupListResponse.Builder mergeFrom(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException
			{
				ApiGroupList.ApiGroupListResponse parsedMessage = null;
				try
				{
					parsedMessage = PARSER.parsePartialFrom(input,
						extensionRegistry);
				}
				catch (InvalidProtocolBufferException e)
				{
					parsedMessage = (ApiGroupList.ApiGroupListResponse) e.getUnfinishedMessage();
					throw e.unwrapIOException();
				}
				finally
				{
					if (parsedMessage != null)
					{
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}
			
			/**
			 * Bit 0x1 means list_ is an ArrayList owned by this builder and can be changed in
			 * place. When it is clear, list_ may be shared and has to be copied before a write.
			 */
			private int bitField0_;
			
			/**
			 * Starts as the shared immutable empty list, so no ArrayList is created until the
			 * first write.
			 */
			private List<Group.PublicGroupProfile> list_ = java.util.Collections.emptyList();
			
			/**
			 * Copy-on-write step: copies the current list into a new ArrayList the first time it
			 * is written and marks it as owned. Every plain-form mutator calls this before
			 * touching list_.
			 */
			private void ensureListIsMutable()
			{
				if (!(
					(bitField0_
						& 0x00000001) == 0x00000001
				))
				{
					list_ = new ArrayList<Group.PublicGroupProfile>(list_);
					bitField0_ |= 0x00000001;
				}
			}
			
			/**
			 * Null while the plain list_ form is in use. Once created by getListFieldBuilder it
			 * owns the elements, and list_ is set to null.
			 */
			private RepeatedFieldBuilderV3<Group.PublicGroupProfile, Group.PublicGroupProfile.Builder, Group.PublicGroupProfileOrBuilder> listBuilder_;
			
			/**
			 * <code>repeated .core.PublicGroupProfile list = 1;</code>
			 */
			public List<Group.PublicGroupProfile> getListList()
			{
				if (listBuilder_ == null)
				{
					// Returns a read-only view, so callers cannot bypass ensureListIsMutable and
					// change a list that may be shared.
					return java.util.Collections.unmodifiableList(list_);
				}
				else
				{
					return listBuilder_.getMessageList();
				}
			}
			
			/**
			 * <code>repeated .core.PublicGroupProfile list = 1;</code>
			 */
			public int getListCount()
			{
				if (listBuilder_ == null)
				{
					return list_.size();
				}
				else
				{
					return listBuilder_.getCount();
				}
			}
			
			/**
			 * <code>repeated .core.PublicGroupProfile list = 1;</code>
			 */
			public Group.PublicGroupProfile getList(int index)
			{
				if (listBuilder_ == null)
				{
					return list_.get(index);
				}
				else
				{
					return listBuilder_.getMessage(index);
				}
			}
			
			/**
			 * <code>repeated .core.PublicGroupProfile list = 1;</code>
			 */
			public ApiGroupList.ApiGroupListResponse.Builder setList(
				int index,
				Group.PublicGroupProfile value)
			{
				if (listBuilder_ == null)
				{
					// Null is rejected before any change is made, so a failed call leaves the list
					// as it was.
					if (value == null)
					{
						throw new NullPointerException();
					}
					ensureListIsMutable();
					list_.set(index, value);
					onChanged();
				}
				else
				{
					listBuilder_.setMessage(index, value);
				}
				return this;
			}
			
			/**
			 * <code>repeated .core.PublicGroupProfile list = 1;</code>
			 */
			public ApiGroupList.ApiGroupListResponse.Builder setList(
				int index,
				Group.PublicGroupProfile.Builder builderForValue)
			{
				// The given builder is built at call time. Later changes to that builder are not
				// reflected in this list.
				if (listBuilder_ == null)
				{
					ensureListIsMutable();
					list_.set(index, builderForValue.build());
					onChanged();
				}
				else
				{
					listBuilder_.setMessage(index, builderForValue.build());
				}
				return this;
			}
			
			/**
			 * <code>repeated .core.PublicGroupProfile list = 1;</code>
			 */
			public ApiGroupList.ApiGroupListResponse.Builder addList(
				Group.PublicGroupProfile value)
			{
				if (listBuilder_ == null)
				{
					if (value == null)
					{
						throw new NullPointerException();
					}
					ensureListIsMutable();
					list_.add(value);
					onChanged();
				}
				else
				{
					listBuilder_.addMessage(value);
				}
				return this;
			}
			
			/**
			 * <code>repeated .core.PublicGroupProfile list = 1;</code>
			 */
			public ApiGroupList.ApiGroupListResponse.Builder addList(
				int index,
				Group.PublicGroupProfile value)
			{
				if (listBuilder_ == null)
				{
					if (value == null)
					{
						throw new NullPointerException();
					}
					ensureListIsMutable();
					list_.add(index, value);
					onChanged();
				}
				else
				{
					listBuilder_.addMessage(index, value);
				}
				return this;
			}
			
			/**
			 * <code>repeated .core.PublicGroupProfile list = 1;</code>
			 */
			public ApiGroupList.ApiGroupListResponse.Builder addList(
				Group.PublicGroupProfile.Builder builderForValue)
			{
				if (listBuilder_ == null)
				{
					ensureListIsMutable();
					list_.add(builderForValue.build());
					onChanged();
				}
				else
				{
					listBuilder_.addMessage(builderForValue.build());
				}
				return this;
			}
			
			/**
			 * <code>repeated .core.PublicGroupProfile list = 1;</code>
			 */
			public ApiGroupList.ApiGroupListResponse.Builder addList(
				int index,
				Group.PublicGroupProfile.Builder builderForValue)
			{
				if (listBuilder_ == null)
				{
					ensureListIsMutable();
					list_.add(index, builderForValue.build());
					onChanged();
				}
				else
				{
					listBuilder_.addMessage(index, builderForValue.build());
				}
				return this;
			}
			
			/**
			 * <code>repeated .core.PublicGroupProfile list = 1;</code>
			 */
			public ApiGroupList.ApiGroupListResponse.Builder addAllList(
				Iterable<? extends Group.PublicGroupProfile> values)
			{
				// Makes the list owned first, then appends every value in iteration order.
				if (listBuilder_ == null)
				{
					ensureListIsMutable();
					com.google.protobuf.AbstractMessageLite.Builder.addAll(
						values,
						list_);
					onChanged();
				}
				else
				{
					listBuilder_.addAllMessages(values);
				}
				return this;
			}
			
			/**
			 * <code>repeated .core.PublicGroupProfile list = 1;</code>
			 */
			public ApiGroupList.ApiGroupListResponse.Builder clearList()
			{
				// In plain form this drops back to the shared empty list and clears the ownership
				// bit, rather than emptying an ArrayList that a built message might share.
				if (listBuilder_ == null)
				{
					list_ = java.util.Collections.emptyList();
					bitField0_ = (bitField0_
						& ~0x00000001);
					onChanged();
				}
				else
				{
					listBuilder_.clear();
				}
				return this;
			}
			
			/**
			 * <code>repeated .core.PublicGroupProfile list = 1;</code>
			 */
			public ApiGroupList.ApiGroupListResponse.Builder removeList(
				int index)
			{
				if (listBuilder_ == null)
				{
					// Removing requires an owned list, so a shared list is copied first. An index
					// out of range throws from the ArrayList.
					ensureListIsMutable();
					list_.remove(index);
					onChanged();
				}
				else
				{
					listBuilder_.remove(index);
				}
				return this;
			}
			
			/**
			 * <code>repeated .core.PublicGroupProfile list = 1;</code>
			 */
			public Group.PublicGroupProfile.Builder getListBuilder(
				int index)
			{
				// Switches this builder to the nested-builder form for the rest of its life, so
				// that edits to the returned child builder show up in the list.
				return getListFieldBuilder().getBuilder(index);
			}
			
			/**
			 * <code>repeated .core.PublicGroupProfile list = 1;</code>
			 */
			public Group.PublicGroupProfileOrBuilder getListOrBuilder(
				int index)
			{
				if (listBuilder_ == null)
				{
					return list_.get(index);
				}
				else
				{
					return listBuilder_.getMessageOrBuilder(index);
				}
			}
			
			/**
			 * <code>repeated .core.PublicGroupProfile list = 1;</code>
			 */
			public List<? extends Group.PublicGroupProfileOrBuilder> getListOrBuilderList()
			{
				if (listBuilder_ != null)
				{
					return listBuilder_.getMessageOrBuilderList();
				}
				else
				{
					return java.util.Collections.unmodifiableList(list_);
				}
			}
			
			/**
			 * <code>repeated .core.PublicGroupProfile list = 1;</code>
			 */
			public Group.PublicGroupProfile.Builder addListBuilder()
			{
				// Appends a default profile and returns its builder, so callers can fill the new
				// element in place.
				return getListFieldBuilder()
					.addBuilder(Group.PublicGroupProfile.getDefaultInstance());
			}
			
			/**
			 * <code>repeated .core.PublicGroupProfile list = 1;</code>
			 */
			public Group.PublicGroupProfile.Builder addListBuilder(
				int index)
			{
				return getListFieldBuilder()
					.addBuilder(index,
						Group.PublicGroupProfile.getDefaultInstance());
			}
			
			/**
			 * <code>repeated .core.PublicGroupProfile list = 1;</code>
			 */
			public List<Group.PublicGroupProfile.Builder> getListBuilderList()
			{
				return getListFieldBuilder().getBuilderList();
			}
			
			/**
			 * Hands the current elements, and whether this builder owns them (bit 0x1), to a new
			 * RepeatedFieldBuilderV3 along with the parent for change notices. Setting list_ to
			 * null afterwards makes sure every later access goes through listBuilder_.
			 */
			private RepeatedFieldBuilderV3<Group.PublicGroupProfile, Group.PublicGroupProfile.Builder, Group.PublicGroupProfileOrBuilder> getListFieldBuilder()
			{
				if (listBuilder_ == null)
				{
					listBuilder_ = new RepeatedFieldBuilderV3<Group.PublicGroupProfile, Group.PublicGroupProfile.Builder, Group.PublicGroupProfileOrBuilder>(
						list_,
						((bitField0_
							& 0x00000001) == 0x00000001),
						getParentForChildren(),
						isClean());
					list_ = null;
				}
				return listBuilder_;
			}
			
			private MapField<String, Boolean> listIsMute_;
			
			private MapField<String, Boolean> internalGetListIsMute()
			{
				if (listIsMute_ == null)
				{
					return MapField.emptyMapField(
						ListIsMuteDefaultEntryHolder.defaultEntry);
				}
				return listIsMute_;
			}
			
			/**
			 * onChanged is called first so that the parent is told even when the caller then
			 * writes through the returned map. A null field gets a new map, and an immutable one
			 * left by buildPartial is copied, so an earlier built message keeps its own entries.
			 */
			private MapField<String, Boolean> internalGetMutableListIsMute()
			{
				onChanged();
				if (listIsMute_ == null)
				{
					listIsMute_ = MapField.newMapField(
						ListIsMuteDefaultEntryHolder.defaultEntry);
				}
				if (!listIsMute_.isMutable())
				{
					listIsMute_ = listIsMute_.copy();
				}
				return listIsMute_;
			}
			
			public int getListIsMuteCount()
			{
				return internalGetListIsMute().getMap().size();
			}
			
			/**
			 * <code>repeated .site.ApiGroupListResponse.ListIsMuteEntry
			 * listIsMute = 2;</code>
			 */
			
			public boolean containsListIsMute(String key)
			{
				if (key == null)
				{
					throw new NullPointerException();
				}
				return internalGetListIsMute().getMap().containsKey(key);
			}
			
			/**
			 * Use {@link #getListIsMuteMap()} instead.
			 */
			@Deprecated
			public Map<String, Boolean> getListIsMute()
			{
				return getListIsMuteMap();
			}
			
			/**
			 * <code>repeated .site.ApiGroupListResponse.ListIsMuteEntry
			 * listIsMute = 2;</code>
			 */
			
			public Map<String, Boolean> getListIsMuteMap()
			{
				return internalGetListIsMute().getMap();
			}
			
			/**
			 * <code>repeated .site.ApiGroupListResponse.ListIsMuteEntry
			 * listIsMute = 2;</code>
			 */
			
			public boolean getListIsMuteOrDefault(String key,
				boolean defaultValue)
			{
				if (key == null)
				{
					throw new NullPointerException();
				}
				Map<String, Boolean> map = internalGetListIsMute().getMap();
				return map.containsKey(key) ? map.get(key) : defaultValue;
			}
			
			/**
			 * <code>repeated .site.ApiGroupListResponse.ListIsMuteEntry
			 * listIsMute = 2;</code>
			 */
			
			public boolean getListIsMuteOrThrow(String key)
			{
				if (key == null)
				{
					throw new NullPointerException();
				}
				Map<String, Boolean> map = internalGetListIsMute().getMap();
				if (!map.containsKey(key))
				{
					throw new IllegalArgumentException();
				}
				return map.get(key);
			}
			
			/**
			 * Uses the mutable accessor, so a map shared with a built message is copied and that
			 * copy is emptied.
			 */
			public ApiGroupList.ApiGroupListResponse.Builder clearListIsMute()
			{
				internalGetMutableListIsMute().getMutableMap().clear();
				return this;
			}
			
			/**
			 * <code>repeated .site.ApiGroupListResponse.ListIsMuteEntry
			 * listIsMute = 2;</code>
			 */
			
			public ApiGroupList.ApiGroupListResponse.Builder removeListIsMute(
				String key)
			{
				// Removing a key that is not present leaves the map unchanged. A null key throws
				// before the map is touched.
				if (key == null)
				{
					throw new NullPointerException();
				}
				internalGetMutableListIsMute().getMutableMap().remove(key);
				return this;
			}
			
			/**
			 * Use alternate mutation accessors instead.
			 */
			@Deprecated
			public Map<String, Boolean> getMutableListIsMute()
			{
				// Exposes the live mutable map. Writes made through it later do not call onChanged
				// again, so a parent builder only sees the change that was signalled when the map
				// was fetched.
				return internalGetMutableListIsMute().getMutableMap();
			}
			
			/**
			 * <code>repeated .site.ApiGroupListResponse.ListIsMuteEntry
			 * listIsMute = 2;</code>
			 */
			public ApiGroupList.ApiGroupListResponse.Builder putListIsMute(
				String key,
				boolean value)
			{
				if (key == null)
				{
					throw new NullPointerException();
				}
				
				// An existing key is overwritten. The value is a primitive boolean, so only the
				// key needs a null check.
				internalGetMutableListIsMute().getMutableMap().put(key, value);
				return this;
			}
			
			/**
			 * <code>repeated .site.ApiGroupListResponse.ListIsMuteEntry
			 * listIsMute = 2;</code>
			 */
			
			public ApiGroupList.ApiGroupListResponse.Builder putAllListIsMute(
				Map<String, Boolean> values)
			{
				// Each entry in values is put in turn, and keys already present take the new
				// values.
				internalGetMutableListIsMute().getMutableMap().putAll(values);
				return this;
			}
			
			private int totalCount_;
			
			/**
			 * <code>optional int32 totalCount = 3;</code>
			 */
			public int getTotalCount()
			{
				return totalCount_;
			}
			
			/**
			 * <code>optional int32 totalCount = 3;</code>
			 */
			public ApiGroupList.ApiGroupListResponse.Builder setTotalCount(
				int value)
			{
				
				// Any int is accepted. Zero is treated as unset when writing, hashing aside.
				totalCount_ = value;
				onChanged();
				return this;
			}
			
			/**
			 * <code>optional int32 totalCount = 3;</code>
			 */
			public ApiGroupList.ApiGroupListResponse.Builder clearTotalCount()
			{
				
				totalCount_ = 0;
				onChanged();
				return this;
			}
			
			@Override
			public final ApiGroupList.ApiGroupListResponse.Builder setUnknownFields(
				final UnknownFieldSet unknownFields)
			{
				return super.setUnknownFieldsProto3(unknownFields);
			}
			
			@Override
			public final ApiGroupList.ApiGroupListResponse.Builder mergeUnknownFields(
				final UnknownFieldSet unknownFields)
			{
				return super.mergeUnknownFields(unknownFields);
			}
			
		}
	}
	
	/**
	 * Set once by the static block below, by position in the file descriptor. They back
	 * getDescriptor and the accessor tables used by reflection.
	 */
	private static final Descriptors.Descriptor requestDescriptor;
	private static final GeneratedMessageV3.FieldAccessorTable requestFieldAccessorTable;
	private static final Descriptors.Descriptor responseDescriptor;
	private static final GeneratedMessageV3.FieldAccessorTable responseFieldAccessorTable;
	private static final Descriptors.Descriptor listIsMuteEntryDescriptor;
	private static final GeneratedMessageV3.FieldAccessorTable listIsMuteEntryFieldAccessorTable;
	
	public static Descriptors.FileDescriptor getFileDescriptor()
	{
		return fileDescriptor;
	}
	
	/**
	 * Not final, because it is assigned inside the assigner callback rather than directly in the
	 * static block.
	 */
	private static Descriptors.FileDescriptor fileDescriptor;
	static
	{
		// Serialized file descriptor passed to the protobuf library as escaped text. Its field
		// numbers and types must agree with the tags handled in the parsing constructors and in
		// writeTo.
		String[] descriptorData = {
				"\n\031site/api_group_list.proto\022\004site\032\020core/g"
					+ "roup.proto\"4\n\023ApiGroupListRequest\022\016\n\006of"
					+ "fset\030\001 \001(\005\022\r\n\005count\030\002 \001(\005\"\305\001\n\024ApiGroupLi"
					+ "stResponse\022&\n\004list\030\001 \003(\0132\030.core.PublicG"
					+ "roupProfile\022>\n\nlistIsMute\030\002 \003(\0132*.site.A"
					+ "piGroupListResponse.ListIsMuteEntry\022\022\n\nt"
					+ "otalCount\030\003 \001(\005\0321\n\017ListIsMuteEntry\022\013\n\003ke"
					+ "y\030\001 \001(\t\022\r\n\005value\030\002 \001(\010:\0028\001BX\n\023com.zaly.p"
					+ "roto.siteZ/github.com/duckchat/duckchat-"
					+ "gateway/proto/site\312\002\017Zaly\\Proto\\Siteb\006pr"
					+ "oto3" };
		// The library calls back with the built root descriptor, which is stored in
		// fileDescriptor. Returning null means no extension registry is supplied.
		Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner()
		{
			public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root)
			{
				fileDescriptor = root;
				return null;
			}
		};
		// Group's file descriptor is passed as a dependency because the response's list field
		// refers to the profile type defined there.
		Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
			descriptorData,
			new Descriptors.FileDescriptor[] {
					Group.getFileDescriptor()},
			assigner);
		// Message type 0 is the request and 1 is the response, following their order in the
		// descriptor. The name arrays are resolved reflectively to getters and setters such as
		// getOffset and setCount, so they must match the method names.
		requestDescriptor = getFileDescriptor().getMessageTypes()
			.get(0);
		requestFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
			requestDescriptor,
			new String[] {"Offset", "Count"});
		responseDescriptor = getFileDescriptor().getMessageTypes()
			.get(1);
		responseFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
			responseDescriptor,
			new String[] {"List", "ListIsMute", "TotalCount"});
		// The map's entry type is nested type 0 of the response. Its descriptor is what
		// ListIsMuteDefaultEntryHolder uses to build the default entry.
		listIsMuteEntryDescriptor = responseDescriptor.getNestedTypes()
			.get(0);
		listIsMuteEntryFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
			listIsMuteEntryDescriptor,
			new String[] {"Key", "Value"});
		// Calls Group's getFileDescriptor once more, so that Group's class initialization has run
		// by the time this block finishes.
		Group.getFileDescriptor();
	}
}

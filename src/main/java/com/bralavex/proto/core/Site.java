/*
 * Encodes, decodes and reflects three nested messages: a four-integer version, a public site
 * configuration that embeds one version, and a full configuration that embeds the public one
 * beside hook, push, key and limit settings, plus three numbered enums. Each message is an
 * immutable value built either by its private stream constructor through PARSER or by its
 * Builder's buildPartial. writeTo and getSerializedSize emit only fields that differ from their
 * zero defaults. The static block at the end must run before any descriptor or reflective access,
 * because every message and enum reads its descriptor from fields that block fills.
 */
package com.bralavex.proto.core;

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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Outer holder for the message, builder and enum classes; its static fields keep the file
 * descriptor plus one descriptor and one accessor table per message, and all of them are filled by
 * the static block at the bottom.
 */
public final class Site {
   
   /**
    * Returns the descriptor stored by the assigner callback in the static block; getDescriptor
    * below returns the same object, and each enum's getDescriptor reads its enum list through this
    * method.
    */
   public static Descriptors.FileDescriptor getFileDescriptor() {
      return fileDescriptor;
   }
   public static Descriptors.FileDescriptor getDescriptor() { return fileDescriptor; }
   /**
    * Written from inside the anonymous assigner in the static block, not by a direct assignment;
    * Java does not let an inner class assign a static final field, so this one is not final while
    * the per-message descriptors below are.
    */
   private static Descriptors.FileDescriptor fileDescriptor;

   /**
    * Read-only view implemented by both Version and Version.Builder, so code that only reads the
    * four numbers can take either a finished message or a builder still being edited.
    */
   public interface VersionOrBuilder extends
           // @@protoc_insertion_point(interface_extends:core.Version)
           MessageOrBuilder {

      /**
       * optional int32 first = 1;
       */
      int getFirst();

      /**
       * optional int32 second = 2;
       */
      int getSecond();

      /**
       * optional int32 third = 3;
       */
      int getThird();

      /**
       * optional int32 proto = 4;
       */
      int getProto();
   }

   //
   //site version
   //
   public static final class Version extends GeneratedMessageV3 implements
           // @@protoc_insertion_point(message_implements:core.Version)
           VersionOrBuilder {

      // Use Version.newBuilder() to construct.
      private Version(GeneratedMessageV3.Builder<?> builder) {
         // Called only from Builder.buildPartial, which copies the four field values into the new
         // instance right after this; the base constructor takes the builder's unknown fields.
         super(builder);
      }

      /**
       * Produces the all-zero instance used as DEFAULT_INSTANCE and as the starting state of the
       * stream constructor; in these proto3 fields an unset value and an explicit 0 cannot be told
       * apart.
       */
      private Version() {
         first_ = 0;
         second_ = 0;
         third_ = 0;
         proto_ = 0;
      }

      @Override
      public final UnknownFieldSet
      getUnknownFields() {
         // Holds tags this class does not recognise, kept from parsing so that writeTo can emit
         // them again and equals and hashCode can include them.
         return this.unknownFields;
      }

      private Version(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
         // this() resets all four fields to 0 first, so any field absent from the input keeps its
         // default.
         this();
         // Unknown tags collect in a separate builder and become the frozen unknownFields only in
         // the finally block, so even a failed parse leaves a complete set on the unfinished
         // message.
         UnknownFieldSet.Builder unknownFields =
                 UnknownFieldSet.newBuilder();
         try {
            boolean done = false;
            while (!done) {
               // readTag returns 0 at the end of the input, or at the end of the length limit when
               // this message is nested inside another, which ends the loop through case 0.
               int tag = input.readTag();
               switch (tag) {
                  case 0:
                     done = true;
                     break;
                  // Tags not matched by a case below go to parseUnknownFieldProto3, which stores
                  // them and returns false for an end-group tag, and that also ends the loop; the
                  // default label sits before the numbered cases, but a Java switch matches labels
                  // regardless of their order.
                  default: {
                     if (!parseUnknownFieldProto3(
                             input, unknownFields, extensionRegistry, tag)) {
                        done = true;
                     }
                     break;
                  }
                  // A tag is the field number shifted left by 3 with the wire type in the low
                  // bits: field 1 as a varint (type 0) gives (1 << 3) | 0 = 8; 16, 24 and 32 are
                  // fields 2, 3 and 4 the same way. A field that appears twice keeps its last
                  // value.
                  case 8: {
                     first_ = input.readInt32();
                     break;
                  }
                  case 16: {
                     second_ = input.readInt32();
                     break;
                  }
                  case 24: {
                     third_ = input.readInt32();
                     break;
                  }
                  case 32: {
                     proto_ = input.readInt32();
                     break;
                  }
               }
            }
         } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message to the exception so Builder.mergeFrom can still
            // merge whatever was read before the error.
            throw e.setUnfinishedMessage(this);
         } catch (IOException e) {
            // Other I/O failures are wrapped so the constructor only throws
            // InvalidProtocolBufferException; unwrapIOException in the builder's stream merge
            // recovers the original IOException.
            throw new InvalidProtocolBufferException(e)
                    .setUnfinishedMessage(this);
         } finally {
            // Runs on success and on failure alike, so the unfinished message attached to an
            // exception also carries the unknown fields read so far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
         }
      }

      public static final Descriptors.Descriptor
      getDescriptor() {
         // Reads the descriptor that the outer static block took from position 0 of the file's
         // message types.
         return Site.versionDescriptor;
      }

      protected FieldAccessorTable
      internalGetFieldAccessorTable() {
         // Reflective getField and setField go through this table; ensureFieldAccessorsInitialized
         // binds it to the Version and Builder classes on the first call and returns the same
         // table afterwards.
         return Site.versionAccessorTable
                 .ensureFieldAccessorsInitialized(
                         Version.class, Builder.class);
      }

      /**
       * Field numbers are mixed into hashCode as well as used as tags, so renumbering a field
       * changes both the wire format and every hash.
       */
      public static final int FIRST_FIELD_NUMBER = 1;
      private int first_;

      /**
       * optional int32 first = 1;
       */
      public int getFirst() {
         return first_;
      }

      public static final int SECOND_FIELD_NUMBER = 2;
      private int second_;

      /**
       * optional int32 second = 2;
       */
      public int getSecond() {
         return second_;
      }

      public static final int THIRD_FIELD_NUMBER = 3;
      private int third_;

      /**
       * optional int32 third = 3;
       */
      public int getThird() {
         return third_;
      }

      public static final int PROTO_FIELD_NUMBER = 4;
      private int proto_;

      /**
       * optional int32 proto = 4;
       */
      public int getProto() {
         return proto_;
      }

      /**
       * Cache for isInitialized: -1 means not yet checked, 1 means initialized and 0 means not;
       * with no required fields the first call always stores 1.
       */
      private byte memoizedIsInitialized = -1;

      public final boolean isInitialized() {
         byte isInitialized = memoizedIsInitialized;
         if (isInitialized == 1) return true;
         if (isInitialized == 0) return false;

         // Nothing can be missing from this message, so the answer becomes true without inspecting
         // any field.
         memoizedIsInitialized = 1;
         return true;
      }

      /**
       * Writes known fields in ascending number order, skipping any equal to 0, so the default
       * instance encodes to no bytes apart from unknown fields. Example: first=1 and proto=300
       * write 08 01 followed by 20 AC 02, five bytes in total.
       */
      public void writeTo(CodedOutputStream output)
              throws IOException {
         if (first_ != 0) {
            output.writeInt32(1, first_);
         }
         if (second_ != 0) {
            output.writeInt32(2, second_);
         }
         if (third_ != 0) {
            output.writeInt32(3, third_);
         }
         if (proto_ != 0) {
            output.writeInt32(4, proto_);
         }
         // Unknown fields are always appended after the known ones, whatever their numbers.
         unknownFields.writeTo(output);
      }

      /**
       * Caches the result in memoizedSize, where -1 means not computed; the cache never needs
       * clearing because no field of a built message is reassigned.
       */
      public int getSerializedSize() {
         int size = memoizedSize;
         if (size != -1) return size;

         size = 0;
         // computeInt32Size counts one tag byte plus the varint; a negative int32 is sign-extended
         // to 64 bits and takes 10 bytes, so first=-1 adds 11 bytes while first=1 adds 2.
         if (first_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(1, first_);
         }
         if (second_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(2, second_);
         }
         if (third_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(3, third_);
         }
         if (proto_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(4, proto_);
         }
         size += unknownFields.getSerializedSize();
         memoizedSize = size;
         return size;
      }

      @Override
      public boolean equals(final Object obj) {
         // The identity check returns early without comparing fields.
         if (obj == this) {
            return true;
         }
         // Any other type falls back to the base class comparison, which compares descriptors and
         // field maps.
         if (!(obj instanceof Version)) {
            return super.equals(obj);
         }
         Version other = (Version) obj;

         boolean result = true;
         result = result && (getFirst()
                 == other.getFirst());
         result = result && (getSecond()
                 == other.getSecond());
         result = result && (getThird()
                 == other.getThird());
         result = result && (getProto()
                 == other.getProto());
         // Unknown fields count too, so two messages with the same four numbers but different
         // leftover tags are not equal.
         result = result && unknownFields.equals(other.unknownFields);
         return result;
      }

      @Override
      public int hashCode() {
         // memoizedHashCode of 0 means not yet computed, so a hash that happens to work out to
         // exactly 0 is recomputed on every call.
         if (memoizedHashCode != 0) {
            return memoizedHashCode;
         }
         // Starts from 41, mixes in the descriptor with 19, then each field number with 37 and its
         // value with 53, and the unknown fields with 29; int overflow simply wraps. After the
         // descriptor step the hash is 779 plus the descriptor's own hash.
         int hash = 41;
         hash = (19 * hash) + getDescriptor().hashCode();
         hash = (37 * hash) + FIRST_FIELD_NUMBER;
         hash = (53 * hash) + getFirst();
         hash = (37 * hash) + SECOND_FIELD_NUMBER;
         hash = (53 * hash) + getSecond();
         hash = (37 * hash) + THIRD_FIELD_NUMBER;
         hash = (53 * hash) + getThird();
         hash = (37 * hash) + PROTO_FIELD_NUMBER;
         hash = (53 * hash) + getProto();
         hash = (29 * hash) + unknownFields.hashCode();
         memoizedHashCode = hash;
         return hash;
      }

      public static Version parseFrom(
              java.nio.ByteBuffer data)
              throws InvalidProtocolBufferException {
         // Every parseFrom overload delegates to PARSER; its inherited parseFrom runs
         // parsePartialFrom and then checks isInitialized, which always passes for this type.
         return PARSER.parseFrom(data);
      }

      public static Version parseFrom(
              java.nio.ByteBuffer data,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static Version parseFrom(
              com.google.protobuf.ByteString data)
              throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static Version parseFrom(
              com.google.protobuf.ByteString data,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static Version parseFrom(byte[] data)
              throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static Version parseFrom(
              byte[] data,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static Version parseFrom(java.io.InputStream input)
              throws IOException {
         // The InputStream and CodedInputStream variants go through parseWithIOException, which
         // rethrows I/O failures from the stream as plain IOException instead of a wrapped parse
         // exception.
         return GeneratedMessageV3
                 .parseWithIOException(PARSER, input);
      }

      public static Version parseFrom(
              java.io.InputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
         return GeneratedMessageV3
                 .parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static Version parseDelimitedFrom(java.io.InputStream input)
              throws IOException {
         // Reads a varint length prefix first and parses exactly that many bytes, so several
         // messages written one after another can be read from one stream; returns null when the
         // stream is already at its end.
         return GeneratedMessageV3
                 .parseDelimitedWithIOException(PARSER, input);
      }

      public static Version parseDelimitedFrom(
              java.io.InputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
         return GeneratedMessageV3
                 .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }

      public static Version parseFrom(
              CodedInputStream input)
              throws IOException {
         return GeneratedMessageV3
                 .parseWithIOException(PARSER, input);
      }

      public static Version parseFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
         return GeneratedMessageV3
                 .parseWithIOException(PARSER, input, extensionRegistry);
      }

      public Builder newBuilderForType() {
         // Each builder starts from DEFAULT_INSTANCE.toBuilder(), so a fresh builder holds four
         // zeros and no unknown fields.
         return newBuilder();
      }

      public static Builder newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }

      public static Builder newBuilder(Version prototype) {
         // Merging onto an empty builder copies every non-zero field of prototype; zero fields are
         // skipped but are already zero, so the builder ends up equal to the prototype.
         return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      public Builder toBuilder() {
         // The default instance needs no merge because a new Builder already holds every default;
         // any other instance is copied through mergeFrom(Version).
         return this == DEFAULT_INSTANCE
                 ? new Builder() : new Builder().mergeFrom(this);
      }

      @Override
      protected Builder newBuilderForType(
              BuilderParent parent) {
         // Used when a parent builder edits this message as a nested field; the parent reference
         // lets onChanged in this builder report edits upward.
         Builder builder = new Builder(parent);
         return builder;
      }

      /**
       * Protobuf type {@code core.Version}
       */
      public static final class Builder extends
              GeneratedMessageV3.Builder<Builder> implements
              // @@protoc_insertion_point(builder_implements:core.Version)
              VersionOrBuilder {

         public static final Descriptors.Descriptor
         getDescriptor() {
            // Same descriptor as Version.getDescriptor, reachable from the Builder class.
            return Site.versionDescriptor;
         }

         @Override
         protected FieldAccessorTable
         internalGetFieldAccessorTable() {
            // Same table as the message uses; the builder and message classes passed here let it
            // find both getters and setters by reflection.
            return Site.versionAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Version.class, Builder.class);
         }

         // Construct using Site.Version.newBuilder()
         private Builder() {
            // maybeForceBuilderInitialization has an empty body here because Version has no
            // message fields that could need nested builders.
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

         @Override
         public Builder clear() {
            // super.clear() drops the unknown fields; the four numbers are then zeroed one by one,
            // leaving the builder equal to a fresh one.
            super.clear();
            first_ = 0;

            second_ = 0;

            third_ = 0;

            proto_ = 0;

            return this;
         }

         @Override
         public Descriptors.Descriptor
         getDescriptorForType() {
            return Site.versionDescriptor;
         }

         @Override
         public Version getDefaultInstanceForType() {
            return Version.getDefaultInstance();
         }

         @Override
         public Version build() {
            // Calls buildPartial and then checks isInitialized, which always returns true for this
            // type, so the uninitialized-message exception is never thrown here.
            Version result = buildPartial();
            if (!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            }
            return result;
         }

         @Override
         public Version buildPartial() {
            // Copies the four ints into a new Version; later changes to this builder do not affect
            // the returned message because ints are copied by value.
            Version result = new Version(this);
            result.first_ = first_;
            result.second_ = second_;
            result.third_ = third_;
            result.proto_ = proto_;
            // onBuilt resets this builder's change flag, so the next onChanged notifies a parent
            // builder again.
            onBuilt();
            return result;
         }

         @Override
         public Builder clone() {
            // Copies the builder through the base class and casts back so chained calls keep the
            // Builder type.
            return (Builder) super.clone();
         }

         @Override
         public Builder setField(
                 Descriptors.FieldDescriptor field,
                 Object value) {
            // Reflective setters go through the base class and the accessor table; the override
            // only narrows the return type to Builder for chaining.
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
            // A Version is merged field by field; any other message type goes through reflective
            // merging in the base class, which throws when the descriptors differ.
            if (other instanceof Version) {
               return mergeFrom((Version) other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         /**
          * Follows proto3 scalar rules: only non-zero values overwrite. Example: a builder holding
          * first=7, second=2 merged with first=0, second=9 ends with first=7, second=9, so a merge
          * can never reset a field to 0.
          */
         public Builder mergeFrom(Version other) {
            // The shared default instance has no non-zero field and no unknown fields, so merging
            // it would change nothing.
            if (other == Version.getDefaultInstance()) return this;
            if (other.getFirst() != 0) {
               setFirst(other.getFirst());
            }
            if (other.getSecond() != 0) {
               setSecond(other.getSecond());
            }
            if (other.getThird() != 0) {
               setThird(other.getThird());
            }
            if (other.getProto() != 0) {
               setProto(other.getProto());
            }
            // Unknown fields from both sides are combined rather than the incoming set replacing
            // the current one.
            this.mergeUnknownFields(other.unknownFields);
            // Reports a change even when no field was copied, so a parent builder is notified of
            // every merge.
            onChanged();
            return this;
         }

         @Override
         public final boolean isInitialized() {
            // Always true because Version declares no required fields.
            return true;
         }

         @Override
         public Builder mergeFrom(
                 CodedInputStream input,
                 ExtensionRegistryLite extensionRegistry)
                 throws IOException {
            // Parses a complete Version and merges it into this builder instead of reading tags
            // straight into the builder's fields.
            Version parsedMessage = null;
            try {
               parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               // On a parse error the unfinished message from the exception is kept, and the
               // finally block still merges it, so fields read before the error stay in this
               // builder while the exception propagates.
               parsedMessage = (Version) e.getUnfinishedMessage();
               // unwrapIOException rethrows the original IOException when the parse error was
               // wrapping one, otherwise the parse error itself.
               throw e.unwrapIOException();
            } finally {
               if (parsedMessage != null) {
                  mergeFrom(parsedMessage);
               }
            }
            return this;
         }

         private int first_;

         /**
          * optional int32 first = 1;
          */
         public int getFirst() {
            return first_;
         }

         /**
          * optional int32 first = 1;
          */
         public Builder setFirst(int value) {

            // Any int is accepted; 0 has the same effect as clearFirst, because 0 is never written
            // to the wire.
            first_ = value;
            // onChanged tells a parent builder, if one exists, that this nested builder has
            // changed since it was last built.
            onChanged();
            return this;
         }

         /**
          * optional int32 first = 1;
          */
         public Builder clearFirst() {

            // Resets to 0, the proto3 default, which getSerializedSize and writeTo then skip.
            first_ = 0;
            onChanged();
            return this;
         }

         private int second_;

         /**
          * optional int32 second = 2;
          */
         public int getSecond() {
            return second_;
         }

         /**
          * optional int32 second = 2;
          */
         public Builder setSecond(int value) {

            // Any int is stored; negative values later cost 10 varint bytes on the wire.
            second_ = value;
            onChanged();
            return this;
         }

         /**
          * optional int32 second = 2;
          */
         public Builder clearSecond() {

            second_ = 0;
            onChanged();
            return this;
         }

         private int third_;

         /**
          * optional int32 third = 3;
          */
         public int getThird() {
            return third_;
         }

         /**
          * optional int32 third = 3;
          */
         public Builder setThird(int value) {

            // Setting 0 is indistinguishable from clearing once serialized.
            third_ = value;
            onChanged();
            return this;
         }

         /**
          * optional int32 third = 3;
          */
         public Builder clearThird() {

            third_ = 0;
            onChanged();
            return this;
         }

         private int proto_;

         /**
          * optional int32 proto = 4;
          */
         public int getProto() {
            return proto_;
         }

         /**
          * optional int32 proto = 4;
          */
         public Builder setProto(int value) {

            // Any int is stored, and a value of 0 is simply not written.
            proto_ = value;
            onChanged();
            return this;
         }

         /**
          * optional int32 proto = 4;
          */
         public Builder clearProto() {

            proto_ = 0;
            onChanged();
            return this;
         }

         @Override
         public final Builder setUnknownFields(
                 final UnknownFieldSet unknownFields) {
            // Replaces the whole unknown-field set, unlike mergeUnknownFields below, which adds to
            // the existing one.
            return super.setUnknownFieldsProto3(unknownFields);
         }

         @Override
         public final Builder mergeUnknownFields(
                 final UnknownFieldSet unknownFields) {
            // Adds the given fields to the ones already held; mergeFrom(Version) relies on this to
            // keep unknown fields from both messages.
            return super.mergeUnknownFields(unknownFields);
         }

         // @@protoc_insertion_point(builder_scope:core.Version)
      }

      // @@protoc_insertion_point(class_scope:core.Version)
      private static final Version DEFAULT_INSTANCE;

      static {
         // Created once in the static initializer; getDefaultInstance, newBuilder and toBuilder
         // all use this same object, which is why identity checks such as other ==
         // getDefaultInstance() work.
         DEFAULT_INSTANCE = new Version();
      }

      public static Version getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      private static final Parser<Version>
              PARSER = new AbstractParser<Version>() {
         public Version parsePartialFrom(
                 CodedInputStream input,
                 ExtensionRegistryLite extensionRegistry)
                 throws InvalidProtocolBufferException {
            // parsePartialFrom builds through the private stream constructor and skips the
            // initialization check; the inherited parseFrom methods of AbstractParser add that
            // check.
            return new Version(input, extensionRegistry);
         }
      };

      public static Parser<Version> parser() {
         return PARSER;
      }

      @Override
      public Parser<Version> getParserForType() {
         return PARSER;
      }

      public Version getDefaultInstanceForType() {
         return DEFAULT_INSTANCE;
      }

   }

   /**
    * Filled in the outer static block from position 0 of the file's message types; being final,
    * each of these is assigned exactly once there.
    */
   private static final Descriptors.Descriptor
           versionDescriptor;
   private static final
   GeneratedMessageV3.FieldAccessorTable versionAccessorTable;

   /**
    * Read view shared by the message and its builder; each string field has a String getter and a
    * ByteString getter that return the same text in two forms, and version has has, get and
    * OrBuilder getters.
    */
   public interface PublicSiteConfigOrBuilder extends
           // @@protoc_insertion_point(interface_extends:core.PublicSiteConfig)
           MessageOrBuilder {

      /**
       * 站点名称
       *
       * <code>optional string name = 1;</code>
       */
      String getName();

      /**
       * 站点名称
       *
       * <code>optional string name = 1;</code>
       */
      ByteString
      getNameBytes();

      /**
       * 站点LOGO
       *
       * <code>optional string logo = 2;</code>
       */
      String getLogo();

      /**
       * 站点LOGO
       *
       * <code>optional string logo = 2;</code>
       */
      ByteString
      getLogoBytes();

      /**
       * 站点管理后台管理员帐号
       *
       * <code>optional string masters = 3;</code>
       */
      String getMasters();

      /**
       * 站点管理后台管理员帐号
       *
       * <code>optional string masters = 3;</code>
       */
      ByteString
      getMastersBytes();

      /**
       * api服务地址
       *
       * <code>optional string serverAddressForApi = 4;</code>
       */
      String getServerAddressForApi();

      /**
       * api服务地址
       *
       * <code>optional string serverAddressForApi = 4;</code>
       */
      ByteString
      getServerAddressForApiBytes();

      /**
       * IM服务地址
       *
       * <code>optional string serverAddressForIM = 5;</code>
       */
      String getServerAddressForIM();

      /**
       * IM服务地址
       *
       * <code>optional string serverAddressForIM = 5;</code>
       */
      ByteString
      getServerAddressForIMBytes();

      /**
       * 是否支持新建群组
       *
       * <code>optional bool enableCreateGroup = 6;</code>
       */
      boolean getEnableCreateGroup();

      /**
       * 是否支持添加好友
       *
       * <code>optional bool enableAddFriend = 7;</code>
       */
      boolean getEnableAddFriend();

      /**
       * 是否支持临时会话
       *
       * <code>optional bool enableTmpChat = 8;</code>
       */
      boolean getEnableTmpChat();

      /**
       * 是否支持注册凭证
       *
       * <code>optional bool enableInvitationCode = 9;</code>
       */
      boolean getEnableInvitationCode();

      /**
       * 注册用户是否支持实名认证
       *
       * <code>optional bool enableRealName = 10;</code>
       */
      boolean getEnableRealName();

      /**
       * 启用登录模块插件
       *
       * <code>optional int32 loginPluginId = 11;</code>
       */
      int getLoginPluginId();

      /**
       * 启用账户安全插件
       *
       * <code>optional int32 accountSafePluginId = 12;</code>
       */
      int getAccountSafePluginId();

      /**
       * 启用WEB挂件嵌入
       *
       * <code>optional bool enableWidgetWeb = 13;</code>
       */
      boolean getEnableWidgetWeb();

      /**
       * 站点公钥
       *
       * <code>optional string siteIdPubkBase64 = 14;</code>
       */
      String getSiteIdPubkBase64();

      /**
       * 站点公钥
       *
       * <code>optional string siteIdPubkBase64 = 14;</code>
       */
      ByteString
      getSiteIdPubkBase64Bytes();

      /**
       * 版本信息
       *
       * <code>optional .core.Version version = 15;</code>
       */
      boolean hasVersion();

      /**
       * 版本信息
       *
       * <code>optional .core.Version version = 15;</code>
       */
      Version getVersion();

      /**
       * 版本信息
       *
       * <code>optional .core.Version version = 15;</code>
       */
      VersionOrBuilder getVersionOrBuilder();
   }

   /**
    * Protobuf type {@code core.PublicSiteConfig}
    */
   public static final class PublicSiteConfig extends
           GeneratedMessageV3 implements
           // @@protoc_insertion_point(message_implements:core.PublicSiteConfig)
           PublicSiteConfigOrBuilder {

      // Use PublicSiteConfig.newBuilder() to construct.
      private PublicSiteConfig(GeneratedMessageV3.Builder<?> builder) {
         super(builder);
      }

      /**
       * Strings start empty, booleans false and ints 0; version_ stays null, which hasVersion
       * reports as not set.
       */
      private PublicSiteConfig() {
         name_ = "";
         logo_ = "";
         masters_ = "";
         serverAddressForApi_ = "";
         serverAddressForIM_ = "";
         enableCreateGroup_ = false;
         enableAddFriend_ = false;
         enableTmpChat_ = false;
         enableInvitationCode_ = false;
         enableRealName_ = false;
         loginPluginId_ = 0;
         accountSafePluginId_ = 0;
         enableWidgetWeb_ = false;
         siteIdPubkBase64_ = "";
      }

      @Override
      public final UnknownFieldSet
      getUnknownFields() {
         // Tags this class does not recognise are kept here and written back after the known
         // fields.
         return this.unknownFields;
      }

      private PublicSiteConfig(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
         // Starts from the defaults so fields absent from the input keep them.
         this();
         UnknownFieldSet.Builder unknownFields =
                 UnknownFieldSet.newBuilder();
         try {
            boolean done = false;
            while (!done) {
               // String and message fields use wire type 2 (length-delimited): name is (1 << 3) |
               // 2 = 10 and siteIdPubkBase64 is (14 << 3) | 2 = 114. Booleans and ints use wire
               // type 0, so enableCreateGroup is 6 << 3 = 48 and accountSafePluginId is 12 << 3 =
               // 96.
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
                     // readStringRequireUtf8 rejects bytes that are not valid UTF-8 with an
                     // InvalidProtocolBufferException, so one malformed string fails the whole
                     // parse.
                     String s = input.readStringRequireUtf8();

                     name_ = s;
                     break;
                  }
                  case 18: {
                     String s = input.readStringRequireUtf8();

                     logo_ = s;
                     break;
                  }
                  case 26: {
                     String s = input.readStringRequireUtf8();

                     masters_ = s;
                     break;
                  }
                  case 34: {
                     String s = input.readStringRequireUtf8();

                     serverAddressForApi_ = s;
                     break;
                  }
                  case 42: {
                     String s = input.readStringRequireUtf8();

                     serverAddressForIM_ = s;
                     break;
                  }
                  case 48: {

                     // readBool treats any non-zero varint as true, so an encoded 2 reads back as
                     // true and is later written as 1.
                     enableCreateGroup_ = input.readBool();
                     break;
                  }
                  case 56: {

                     enableAddFriend_ = input.readBool();
                     break;
                  }
                  case 64: {

                     enableTmpChat_ = input.readBool();
                     break;
                  }
                  case 72: {

                     enableInvitationCode_ = input.readBool();
                     break;
                  }
                  case 80: {

                     enableRealName_ = input.readBool();
                     break;
                  }
                  case 88: {

                     // Tag 88 is field 11 as a varint; any int32, including negative values, is
                     // stored as read.
                     loginPluginId_ = input.readInt32();
                     break;
                  }
                  case 96: {

                     accountSafePluginId_ = input.readInt32();
                     break;
                  }
                  case 104: {

                     enableWidgetWeb_ = input.readBool();
                     break;
                  }
                  case 114: {
                     String s = input.readStringRequireUtf8();

                     siteIdPubkBase64_ = s;
                     break;
                  }
                  case 122: {
                     // If field 15 appears more than once, the new value is merged into the
                     // earlier one instead of replacing it. Example: a first occurrence with
                     // first=1 and a second with third=3 yield a Version holding first=1 and
                     // third=3.
                     Version.Builder subBuilder = null;
                     if (version_ != null) {
                        subBuilder = version_.toBuilder();
                     }
                     // readMessage limits reading to the encoded length, so the nested constructor
                     // sees readTag return 0 at the end of the sub-message rather than at the end
                     // of the input.
                     version_ = input.readMessage(Version.parser(), extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrom(version_);
                        // buildPartial skips the initialization check, which Version would pass
                        // anyway.
                        version_ = subBuilder.buildPartial();
                     }

                     break;
                  }
               }
            }
         } catch (InvalidProtocolBufferException e) {
            // The partial message goes out with the exception so a builder can merge what was
            // read.
            throw e.setUnfinishedMessage(this);
         } catch (IOException e) {
            throw new InvalidProtocolBufferException(e)
                    .setUnfinishedMessage(this);
         } finally {
            // Runs on every path, so even the unfinished message has a frozen unknown-field set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
         }
      }

      public static final Descriptors.Descriptor
      getDescriptor() {
         // Position 1 of the file's message types, read by the outer static block.
         return Site.publicSiteConfigDescriptor;
      }

      protected FieldAccessorTable
      internalGetFieldAccessorTable() {
         // Binds the accessor table to this message and its builder on first use.
         return Site.publicSiteConfigAccessorTable
                 .ensureFieldAccessorsInitialized(
                         PublicSiteConfig.class, Builder.class);
      }

      public static final int NAME_FIELD_NUMBER = 1;
      /**
       * Holds either a String or a ByteString; volatile so a form converted and cached by one
       * thread is visible to others, and the getters below swap the stored form lazily.
       */
      private volatile Object name_;

      /**
       * 站点名称
       *
       * <code>optional string name = 1;</code>
       */
      public String getName() {
         // Returns the String form; when a ByteString is stored it is decoded as UTF-8 and the
         // String replaces it, so later calls skip decoding.
         Object ref = name_;
         if (ref instanceof String) {
            return (String) ref;
         } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            name_ = s;
            return s;
         }
      }

      /**
       * 站点名称
       *
       * <code>optional string name = 1;</code>
       */
      public ByteString
      getNameBytes() {
         // Returns the UTF-8 bytes; a stored String is encoded once and the ByteString replaces
         // it, so writeTo and getSerializedSize, which call this first, pass cached bytes on
         // without encoding again.
         Object ref = name_;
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

      public static final int LOGO_FIELD_NUMBER = 2;
      /**
       * Same String-or-ByteString storage as name_, converted on demand by the two getters below.
       */
      private volatile Object logo_;

      /**
       * 站点LOGO
       *
       * <code>optional string logo = 2;</code>
       */
      public String getLogo() {
         // Decodes and caches like getName; the cached String then serves equals and hashCode.
         Object ref = logo_;
         if (ref instanceof String) {
            return (String) ref;
         } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            logo_ = s;
            return s;
         }
      }

      /**
       * 站点LOGO
       *
       * <code>optional string logo = 2;</code>
       */
      public ByteString
      getLogoBytes() {
         // Encodes and caches like getNameBytes; after this call logo_ holds bytes until getLogo
         // swaps it back.
         Object ref = logo_;
         if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            logo_ = b;
            return b;
         } else {
            return (ByteString) ref;
         }
      }

      public static final int MASTERS_FIELD_NUMBER = 3;
      /**
       * Stored in either form; which form is current depends on which getter ran last.
       */
      private volatile Object masters_;

      /**
       * 站点管理后台管理员帐号
       *
       * <code>optional string masters = 3;</code>
       */
      public String getMasters() {
         // A parsed message already holds a String here, because the parser stores decoded
         // strings; the ByteString branch serves values built from setMastersBytes or cached by
         // getMastersBytes.
         Object ref = masters_;
         if (ref instanceof String) {
            return (String) ref;
         } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            masters_ = s;
            return s;
         }
      }

      /**
       * 站点管理后台管理员帐号
       *
       * <code>optional string masters = 3;</code>
       */
      public ByteString
      getMastersBytes() {
         // Used by writeTo for the emptiness test, which also leaves the field in byte form for
         // the write that follows.
         Object ref = masters_;
         if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            masters_ = b;
            return b;
         } else {
            return (ByteString) ref;
         }
      }

      public static final int SERVERADDRESSFORAPI_FIELD_NUMBER = 4;
      /**
       * Stored as String or ByteString; the getter pair converts between the two.
       */
      private volatile Object serverAddressForApi_;

      /**
       * api服务地址
       *
       * <code>optional string serverAddressForApi = 4;</code>
       */
      public String getServerAddressForApi() {
         // Decodes once and caches the String for later reads.
         Object ref = serverAddressForApi_;
         if (ref instanceof String) {
            return (String) ref;
         } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            serverAddressForApi_ = s;
            return s;
         }
      }

      /**
       * api服务地址
       *
       * <code>optional string serverAddressForApi = 4;</code>
       */
      public ByteString
      getServerAddressForApiBytes() {
         // Encodes once and caches the bytes for serialization.
         Object ref = serverAddressForApi_;
         if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            serverAddressForApi_ = b;
            return b;
         } else {
            return (ByteString) ref;
         }
      }

      public static final int SERVERADDRESSFORIM_FIELD_NUMBER = 5;
      /**
       * Same lazy two-form storage as the other string fields.
       */
      private volatile Object serverAddressForIM_;

      /**
       * IM服务地址
       *
       * <code>optional string serverAddressForIM = 5;</code>
       */
      public String getServerAddressForIM() {
         // Returns the decoded String, caching it when the stored form was bytes.
         Object ref = serverAddressForIM_;
         if (ref instanceof String) {
            return (String) ref;
         } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            serverAddressForIM_ = s;
            return s;
         }
      }

      /**
       * IM服务地址
       *
       * <code>optional string serverAddressForIM = 5;</code>
       */
      public ByteString
      getServerAddressForIMBytes() {
         // Returns the encoded bytes, caching them when the stored form was a String.
         Object ref = serverAddressForIM_;
         if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            serverAddressForIM_ = b;
            return b;
         } else {
            return (ByteString) ref;
         }
      }

      public static final int ENABLECREATEGROUP_FIELD_NUMBER = 6;
      /**
       * Plain boolean; false is the default and is never written, so an absent field and false
       * look the same after parsing.
       */
      private boolean enableCreateGroup_;

      /**
       * 是否支持新建群组
       *
       * <code>optional bool enableCreateGroup = 6;</code>
       */
      public boolean getEnableCreateGroup() {
         return enableCreateGroup_;
      }

      public static final int ENABLEADDFRIEND_FIELD_NUMBER = 7;
      private boolean enableAddFriend_;

      /**
       * 是否支持添加好友
       *
       * <code>optional bool enableAddFriend = 7;</code>
       */
      public boolean getEnableAddFriend() {
         return enableAddFriend_;
      }

      public static final int ENABLETMPCHAT_FIELD_NUMBER = 8;
      private boolean enableTmpChat_;

      /**
       * 是否支持临时会话
       *
       * <code>optional bool enableTmpChat = 8;</code>
       */
      public boolean getEnableTmpChat() {
         return enableTmpChat_;
      }

      public static final int ENABLEINVITATIONCODE_FIELD_NUMBER = 9;
      private boolean enableInvitationCode_;

      /**
       * 是否支持注册凭证
       *
       * <code>optional bool enableInvitationCode = 9;</code>
       */
      public boolean getEnableInvitationCode() {
         return enableInvitationCode_;
      }

      public static final int ENABLEREALNAME_FIELD_NUMBER = 10;
      private boolean enableRealName_;

      /**
       * 注册用户是否支持实名认证
       *
       * <code>optional bool enableRealName = 10;</code>
       */
      public boolean getEnableRealName() {
         return enableRealName_;
      }

      public static final int LOGINPLUGINID_FIELD_NUMBER = 11;
      /**
       * Any int32 read from the wire is kept as is; nothing here limits it to a list of known
       * values.
       */
      private int loginPluginId_;

      /**
       * 启用登录模块插件
       *
       * <code>optional int32 loginPluginId = 11;</code>
       */
      public int getLoginPluginId() {
         return loginPluginId_;
      }

      public static final int ACCOUNTSAFEPLUGINID_FIELD_NUMBER = 12;
      private int accountSafePluginId_;

      /**
       * 启用账户安全插件
       *
       * <code>optional int32 accountSafePluginId = 12;</code>
       */
      public int getAccountSafePluginId() {
         return accountSafePluginId_;
      }

      public static final int ENABLEWIDGETWEB_FIELD_NUMBER = 13;
      private boolean enableWidgetWeb_;

      /**
       * 启用WEB挂件嵌入
       *
       * <code>optional bool enableWidgetWeb = 13;</code>
       */
      public boolean getEnableWidgetWeb() {
         return enableWidgetWeb_;
      }

      public static final int SITEIDPUBKBASE64_FIELD_NUMBER = 14;
      /**
       * Stored as String or ByteString like the other string fields, converted lazily by the
       * getters below.
       */
      private volatile Object siteIdPubkBase64_;

      /**
       * 站点公钥
       *
       * <code>optional string siteIdPubkBase64 = 14;</code>
       */
      public String getSiteIdPubkBase64() {
         // Decodes a stored ByteString as UTF-8 and caches the result.
         Object ref = siteIdPubkBase64_;
         if (ref instanceof String) {
            return (String) ref;
         } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            siteIdPubkBase64_ = s;
            return s;
         }
      }

      /**
       * 站点公钥
       *
       * <code>optional string siteIdPubkBase64 = 14;</code>
       */
      public ByteString
      getSiteIdPubkBase64Bytes() {
         // Encodes a stored String as UTF-8 and caches the bytes for writeTo.
         Object ref = siteIdPubkBase64_;
         if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            siteIdPubkBase64_ = b;
            return b;
         } else {
            return (ByteString) ref;
         }
      }

      public static final int VERSION_FIELD_NUMBER = 15;
      /**
       * null means absent; getVersion then returns the shared default Version, so callers never
       * get null, while hasVersion still tells absent from set-but-empty.
       */
      private Version version_;

      /**
       * 版本信息
       *
       * <code>optional .core.Version version = 15;</code>
       */
      public boolean hasVersion() {
         return version_ != null;
      }

      /**
       * 版本信息
       *
       * <code>optional .core.Version version = 15;</code>
       */
      public Version getVersion() {
         return version_ == null ? Version.getDefaultInstance() : version_;
      }

      /**
       * 版本信息
       *
       * <code>optional .core.Version version = 15;</code>
       */
      public VersionOrBuilder getVersionOrBuilder() {
         // The message is immutable, so the Version itself serves as the read view.
         return getVersion();
      }

      /**
       * -1 until the first isInitialized call, then 1, because no field here is required.
       */
      private byte memoizedIsInitialized = -1;

      public final boolean isInitialized() {
         byte isInitialized = memoizedIsInitialized;
         if (isInitialized == 1) return true;
         if (isInitialized == 0) return false;

         // No required fields exist, so the check succeeds without looking at any field.
         memoizedIsInitialized = 1;
         return true;
      }

      public void writeTo(CodedOutputStream output)
              throws IOException {
         // Calling getNameBytes first converts name_ to a ByteString and caches it, so writeString
         // receives bytes. Empty strings, false booleans, zero ints and an absent version are all
         // omitted.
         if (!getNameBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, name_);
         }
         if (!getLogoBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, logo_);
         }
         if (!getMastersBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 3, masters_);
         }
         if (!getServerAddressForApiBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 4, serverAddressForApi_);
         }
         if (!getServerAddressForIMBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 5, serverAddressForIM_);
         }
         // Only true is written: tag 48 followed by byte 01, two bytes in total.
         if (enableCreateGroup_ != false) {
            output.writeBool(6, enableCreateGroup_);
         }
         if (enableAddFriend_ != false) {
            output.writeBool(7, enableAddFriend_);
         }
         if (enableTmpChat_ != false) {
            output.writeBool(8, enableTmpChat_);
         }
         if (enableInvitationCode_ != false) {
            output.writeBool(9, enableInvitationCode_);
         }
         if (enableRealName_ != false) {
            output.writeBool(10, enableRealName_);
         }
         // loginPluginId uses tag 88 (11 << 3), so a value of 4 is written as the bytes 58 04.
         if (loginPluginId_ != 0) {
            output.writeInt32(11, loginPluginId_);
         }
         if (accountSafePluginId_ != 0) {
            output.writeInt32(12, accountSafePluginId_);
         }
         if (enableWidgetWeb_ != false) {
            output.writeBool(13, enableWidgetWeb_);
         }
         if (!getSiteIdPubkBase64Bytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 14, siteIdPubkBase64_);
         }
         // A version that is set but all zero is still written as tag 122 and a length of 0, which
         // lets hasVersion survive a round trip.
         if (version_ != null) {
            output.writeMessage(15, getVersion());
         }
         // Unknown fields follow all known ones.
         unknownFields.writeTo(output);
      }

      public int getSerializedSize() {
         int size = memoizedSize;
         // memoizedSize is -1 until the first call; later calls return the cached total.
         if (size != -1) return size;

         size = 0;
         // Mirrors writeTo field for field; both must skip exactly the same fields, or the length
         // prefix written when this message is nested would not match its bytes. Example: name
         // "ab" adds 1 tag byte, 1 length byte and 2 data bytes, 4 in total.
         if (!getNameBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(1, name_);
         }
         if (!getLogoBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(2, logo_);
         }
         if (!getMastersBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(3, masters_);
         }
         if (!getServerAddressForApiBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(4, serverAddressForApi_);
         }
         if (!getServerAddressForIMBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(5, serverAddressForIM_);
         }
         if (enableCreateGroup_ != false) {
            // A true boolean adds 2 bytes here: one tag byte and one value byte.
            size += CodedOutputStream
                    .computeBoolSize(6, enableCreateGroup_);
         }
         if (enableAddFriend_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(7, enableAddFriend_);
         }
         if (enableTmpChat_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(8, enableTmpChat_);
         }
         if (enableInvitationCode_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(9, enableInvitationCode_);
         }
         if (enableRealName_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(10, enableRealName_);
         }
         if (loginPluginId_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(11, loginPluginId_);
         }
         if (accountSafePluginId_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(12, accountSafePluginId_);
         }
         if (enableWidgetWeb_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(13, enableWidgetWeb_);
         }
         if (!getSiteIdPubkBase64Bytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(14, siteIdPubkBase64_);
         }
         if (version_ != null) {
            // computeMessageSize counts the tag, the length varint and the nested Version's own
            // getSerializedSize.
            size += CodedOutputStream
                    .computeMessageSize(15, getVersion());
         }
         // Unknown fields add their own encoded size, keeping this total equal to what writeTo
         // emits.
         size += unknownFields.getSerializedSize();
         memoizedSize = size;
         return size;
      }

      @Override
      public boolean equals(final Object obj) {
         if (obj == this) {
            return true;
         }
         if (!(obj instanceof PublicSiteConfig)) {
            return super.equals(obj);
         }
         PublicSiteConfig other = (PublicSiteConfig) obj;

         boolean result = true;
         // Strings compare by decoded text, so a String-backed field and a ByteString-backed field
         // holding the same UTF-8 content are equal; each getter call may also cache the String
         // form.
         result = result && getName()
                 .equals(other.getName());
         result = result && getLogo()
                 .equals(other.getLogo());
         result = result && getMasters()
                 .equals(other.getMasters());
         result = result && getServerAddressForApi()
                 .equals(other.getServerAddressForApi());
         result = result && getServerAddressForIM()
                 .equals(other.getServerAddressForIM());
         result = result && (getEnableCreateGroup()
                 == other.getEnableCreateGroup());
         result = result && (getEnableAddFriend()
                 == other.getEnableAddFriend());
         result = result && (getEnableTmpChat()
                 == other.getEnableTmpChat());
         result = result && (getEnableInvitationCode()
                 == other.getEnableInvitationCode());
         result = result && (getEnableRealName()
                 == other.getEnableRealName());
         result = result && (getLoginPluginId()
                 == other.getLoginPluginId());
         result = result && (getAccountSafePluginId()
                 == other.getAccountSafePluginId());
         result = result && (getEnableWidgetWeb()
                 == other.getEnableWidgetWeb());
         result = result && getSiteIdPubkBase64()
                 .equals(other.getSiteIdPubkBase64());
         // Presence must match first, and only when both sides hold a version are the nested
         // messages compared, so an absent version differs from a set but empty one.
         result = result && (hasVersion() == other.hasVersion());
         if (hasVersion()) {
            result = result && getVersion()
                    .equals(other.getVersion());
         }
         // Unknown fields also decide equality.
         result = result && unknownFields.equals(other.unknownFields);
         return result;
      }

      @Override
      public int hashCode() {
         // 0 means not computed; once set, the hash is returned without touching fields again.
         if (memoizedHashCode != 0) {
            return memoizedHashCode;
         }
         int hash = 41;
         hash = (19 * hash) + getDescriptor().hashCode();
         hash = (37 * hash) + NAME_FIELD_NUMBER;
         hash = (53 * hash) + getName().hashCode();
         hash = (37 * hash) + LOGO_FIELD_NUMBER;
         hash = (53 * hash) + getLogo().hashCode();
         hash = (37 * hash) + MASTERS_FIELD_NUMBER;
         hash = (53 * hash) + getMasters().hashCode();
         hash = (37 * hash) + SERVERADDRESSFORAPI_FIELD_NUMBER;
         hash = (53 * hash) + getServerAddressForApi().hashCode();
         hash = (37 * hash) + SERVERADDRESSFORIM_FIELD_NUMBER;
         hash = (53 * hash) + getServerAddressForIM().hashCode();
         hash = (37 * hash) + ENABLECREATEGROUP_FIELD_NUMBER;
         // Internal.hashBoolean gives 1231 for true and 1237 for false, the same values
         // Boolean.hashCode uses.
         hash = (53 * hash) + Internal.hashBoolean(
                 getEnableCreateGroup());
         hash = (37 * hash) + ENABLEADDFRIEND_FIELD_NUMBER;
         hash = (53 * hash) + Internal.hashBoolean(
                 getEnableAddFriend());
         hash = (37 * hash) + ENABLETMPCHAT_FIELD_NUMBER;
         hash = (53 * hash) + Internal.hashBoolean(
                 getEnableTmpChat());
         hash = (37 * hash) + ENABLEINVITATIONCODE_FIELD_NUMBER;
         hash = (53 * hash) + Internal.hashBoolean(
                 getEnableInvitationCode());
         hash = (37 * hash) + ENABLEREALNAME_FIELD_NUMBER;
         hash = (53 * hash) + Internal.hashBoolean(
                 getEnableRealName());
         hash = (37 * hash) + LOGINPLUGINID_FIELD_NUMBER;
         hash = (53 * hash) + getLoginPluginId();
         hash = (37 * hash) + ACCOUNTSAFEPLUGINID_FIELD_NUMBER;
         hash = (53 * hash) + getAccountSafePluginId();
         hash = (37 * hash) + ENABLEWIDGETWEB_FIELD_NUMBER;
         hash = (53 * hash) + Internal.hashBoolean(
                 getEnableWidgetWeb());
         hash = (37 * hash) + SITEIDPUBKBASE64_FIELD_NUMBER;
         hash = (53 * hash) + getSiteIdPubkBase64().hashCode();
         // The version is mixed in only when present, matching equals, so an absent version and a
         // set empty one usually hash differently.
         if (hasVersion()) {
            hash = (37 * hash) + VERSION_FIELD_NUMBER;
            hash = (53 * hash) + getVersion().hashCode();
         }
         hash = (29 * hash) + unknownFields.hashCode();
         memoizedHashCode = hash;
         return hash;
      }

      public static PublicSiteConfig parseFrom(
              java.nio.ByteBuffer data)
              throws InvalidProtocolBufferException {
         // Delegates to PARSER, which parses and then checks isInitialized.
         return PARSER.parseFrom(data);
      }

      public static PublicSiteConfig parseFrom(
              java.nio.ByteBuffer data,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static PublicSiteConfig parseFrom(
              com.google.protobuf.ByteString data)
              throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static PublicSiteConfig parseFrom(
              com.google.protobuf.ByteString data,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static PublicSiteConfig parseFrom(byte[] data)
              throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static PublicSiteConfig parseFrom(
              byte[] data,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static PublicSiteConfig parseFrom(java.io.InputStream input)
              throws IOException {
         // Stream variants rethrow plain IOException from the stream rather than a wrapped parse
         // error.
         return GeneratedMessageV3
                 .parseWithIOException(PARSER, input);
      }

      public static PublicSiteConfig parseFrom(
              java.io.InputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
         return GeneratedMessageV3
                 .parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static PublicSiteConfig parseDelimitedFrom(java.io.InputStream input)
              throws IOException {
         // Reads one length-prefixed message; returns null when the stream is already at its end.
         return GeneratedMessageV3
                 .parseDelimitedWithIOException(PARSER, input);
      }

      public static PublicSiteConfig parseDelimitedFrom(
              java.io.InputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
         return GeneratedMessageV3
                 .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }

      public static PublicSiteConfig parseFrom(
              CodedInputStream input)
              throws IOException {
         return GeneratedMessageV3
                 .parseWithIOException(PARSER, input);
      }

      public static PublicSiteConfig parseFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
         return GeneratedMessageV3
                 .parseWithIOException(PARSER, input, extensionRegistry);
      }

      public Builder newBuilderForType() {
         return newBuilder();
      }

      public static Builder newBuilder() {
         // Fresh builders start from the default instance and hold defaults only.
         return DEFAULT_INSTANCE.toBuilder();
      }

      public static Builder newBuilder(PublicSiteConfig prototype) {
         // Copies every non-default field of prototype, including a merged copy of its version.
         return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      public Builder toBuilder() {
         // A new Builder already holds every default, so the default instance skips the merge.
         return this == DEFAULT_INSTANCE
                 ? new Builder() : new Builder().mergeFrom(this);
      }

      @Override
      protected Builder newBuilderForType(
              BuilderParent parent) {
         // The parent receives change notifications when this builder is edited as a nested field.
         Builder builder = new Builder(parent);
         return builder;
      }

      /**
       * Protobuf type {@code core.PublicSiteConfig}
       */
      public static final class Builder extends
              GeneratedMessageV3.Builder<Builder> implements
              // @@protoc_insertion_point(builder_implements:core.PublicSiteConfig)
              PublicSiteConfigOrBuilder {

         public static final Descriptors.Descriptor
         getDescriptor() {
            // Same descriptor as the message class, position 1 of the file's message types.
            return Site.publicSiteConfigDescriptor;
         }

         @Override
         protected FieldAccessorTable
         internalGetFieldAccessorTable() {
            return Site.publicSiteConfigAccessorTable
                    .ensureFieldAccessorsInitialized(
                            PublicSiteConfig.class, Builder.class);
         }

         // Construct using Site.PublicSiteConfig.newBuilder()
         private Builder() {
            // The called method has an empty body, so the version field builder is created only on
            // demand by getVersionFieldBuilder.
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

         @Override
         public Builder clear() {
            // super.clear() drops unknown fields; every field below is then reset to its default.
            super.clear();
            name_ = "";

            logo_ = "";

            masters_ = "";

            serverAddressForApi_ = "";

            serverAddressForIM_ = "";

            enableCreateGroup_ = false;

            enableAddFriend_ = false;

            enableTmpChat_ = false;

            enableInvitationCode_ = false;

            enableRealName_ = false;

            loginPluginId_ = 0;

            accountSafePluginId_ = 0;

            enableWidgetWeb_ = false;

            siteIdPubkBase64_ = "";

            // Both branches set version_ to null; dropping versionBuilder_ also detaches any
            // Version.Builder handed out earlier, so edits made through it no longer reach this
            // builder.
            if (versionBuilder_ == null) {
               version_ = null;
            } else {
               version_ = null;
               versionBuilder_ = null;
            }
            return this;
         }

         @Override
         public Descriptors.Descriptor
         getDescriptorForType() {
            return Site.publicSiteConfigDescriptor;
         }

         @Override
         public PublicSiteConfig getDefaultInstanceForType() {
            return PublicSiteConfig.getDefaultInstance();
         }

         @Override
         public PublicSiteConfig build() {
            // isInitialized always returns true here, so build returns the buildPartial result
            // without throwing.
            PublicSiteConfig result = buildPartial();
            if (!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            }
            return result;
         }

         @Override
         public PublicSiteConfig buildPartial() {
            PublicSiteConfig result = new PublicSiteConfig(this);
            // String fields are copied as whatever object the builder holds, String or ByteString;
            // both types are immutable, so the message and builder can share them.
            result.name_ = name_;
            result.logo_ = logo_;
            result.masters_ = masters_;
            result.serverAddressForApi_ = serverAddressForApi_;
            result.serverAddressForIM_ = serverAddressForIM_;
            result.enableCreateGroup_ = enableCreateGroup_;
            result.enableAddFriend_ = enableAddFriend_;
            result.enableTmpChat_ = enableTmpChat_;
            result.enableInvitationCode_ = enableInvitationCode_;
            result.enableRealName_ = enableRealName_;
            result.loginPluginId_ = loginPluginId_;
            result.accountSafePluginId_ = accountSafePluginId_;
            result.enableWidgetWeb_ = enableWidgetWeb_;
            result.siteIdPubkBase64_ = siteIdPubkBase64_;
            // With a nested builder active, its build() produces the Version; otherwise the stored
            // message is used directly, and null there means absent.
            if (versionBuilder_ == null) {
               result.version_ = version_;
            } else {
               result.version_ = versionBuilder_.build();
            }
            // Resets the change flag so that the next edit notifies a parent builder again.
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
            // Reflective set through the accessor table; only the return type is narrowed.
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
            // A PublicSiteConfig is merged field by field; other message types use reflective
            // merging, which throws when descriptors differ.
            if (other instanceof PublicSiteConfig) {
               return mergeFrom((PublicSiteConfig) other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         /**
          * Non-empty strings are copied as the raw stored object, bypassing the null check in
          * setName; non-default scalars go through the setters, and version is merged recursively
          * rather than replaced.
          */
         public Builder mergeFrom(PublicSiteConfig other) {
            // The shared default instance holds only defaults, so merging it changes nothing.
            if (other == PublicSiteConfig.getDefaultInstance()) return this;
            // getName() is used for the emptiness test, which may decode and cache a String in
            // other; the copy then takes other.name_ in whichever form it holds afterwards.
            if (!other.getName().isEmpty()) {
               name_ = other.name_;
               onChanged();
            }
            if (!other.getLogo().isEmpty()) {
               logo_ = other.logo_;
               onChanged();
            }
            if (!other.getMasters().isEmpty()) {
               masters_ = other.masters_;
               onChanged();
            }
            if (!other.getServerAddressForApi().isEmpty()) {
               serverAddressForApi_ = other.serverAddressForApi_;
               onChanged();
            }
            if (!other.getServerAddressForIM().isEmpty()) {
               serverAddressForIM_ = other.serverAddressForIM_;
               onChanged();
            }
            // A false value cannot switch off a flag that this builder already has set, because
            // only true is copied.
            if (other.getEnableCreateGroup() != false) {
               setEnableCreateGroup(other.getEnableCreateGroup());
            }
            if (other.getEnableAddFriend() != false) {
               setEnableAddFriend(other.getEnableAddFriend());
            }
            if (other.getEnableTmpChat() != false) {
               setEnableTmpChat(other.getEnableTmpChat());
            }
            if (other.getEnableInvitationCode() != false) {
               setEnableInvitationCode(other.getEnableInvitationCode());
            }
            if (other.getEnableRealName() != false) {
               setEnableRealName(other.getEnableRealName());
            }
            // A zero cannot overwrite a non-zero id already held, since only non-zero values are
            // copied.
            if (other.getLoginPluginId() != 0) {
               setLoginPluginId(other.getLoginPluginId());
            }
            if (other.getAccountSafePluginId() != 0) {
               setAccountSafePluginId(other.getAccountSafePluginId());
            }
            if (other.getEnableWidgetWeb() != false) {
               setEnableWidgetWeb(other.getEnableWidgetWeb());
            }
            if (!other.getSiteIdPubkBase64().isEmpty()) {
               siteIdPubkBase64_ = other.siteIdPubkBase64_;
               onChanged();
            }
            // mergeVersion combines nested values by the same non-zero rule, so a later config
            // carrying only version.third keeps the earlier first and second.
            if (other.hasVersion()) {
               mergeVersion(other.getVersion());
            }
            // Unknown fields from both sides are kept together.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
         }

         @Override
         public final boolean isInitialized() {
            // No required fields, so a builder is always ready to build.
            return true;
         }

         @Override
         public Builder mergeFrom(
                 CodedInputStream input,
                 ExtensionRegistryLite extensionRegistry)
                 throws IOException {
            // Parses a whole PublicSiteConfig first and merges the result into this builder.
            PublicSiteConfig parsedMessage = null;
            try {
               parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               // Keeps the partial message so the finally block merges it before the exception
               // leaves; fields read before the error stay in this builder.
               parsedMessage = (PublicSiteConfig) e.getUnfinishedMessage();
               throw e.unwrapIOException();
            } finally {
               if (parsedMessage != null) {
                  mergeFrom(parsedMessage);
               }
            }
            return this;
         }

         /**
          * Starts as the empty string; setName stores a String, setNameBytes a ByteString, and the
          * getters convert between them on demand.
          */
         private Object name_ = "";

         /**
          * 站点名称
          *
          * <code>optional string name = 1;</code>
          */
         public String getName() {
            // Decodes a stored ByteString once and caches the String; this field is not volatile,
            // unlike the one in the message.
            Object ref = name_;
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
          * 站点名称
          *
          * <code>optional string name = 1;</code>
          */
         public ByteString
         getNameBytes() {
            // Encodes a stored String once and caches the bytes.
            Object ref = name_;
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
          * 站点名称
          *
          * <code>optional string name = 1;</code>
          */
         public Builder setName(
                 String value) {
            // Null is rejected with NullPointerException; clearName resets to the empty string
            // instead.
            if (value == null) {
               throw new NullPointerException();
            }

            name_ = value;
            onChanged();
            return this;
         }

         /**
          * 站点名称
          *
          * <code>optional string name = 1;</code>
          */
         public Builder clearName() {

            // Takes the default instance's value, which is the empty string.
            name_ = getDefaultInstance().getName();
            onChanged();
            return this;
         }

         /**
          * 站点名称
          *
          * <code>optional string name = 1;</code>
          */
         public Builder setNameBytes(
                 ByteString value) {
            if (value == null) {
               throw new NullPointerException();
            }
            // checkByteStringIsUtf8 throws IllegalArgumentException for bytes that are not valid
            // UTF-8, the same rule the parser applies to input.
            checkByteStringIsUtf8(value);

            name_ = value;
            onChanged();
            return this;
         }

         private Object logo_ = "";

         /**
          * 站点LOGO
          *
          * <code>optional string logo = 2;</code>
          */
         public String getLogo() {
            Object ref = logo_;
            if (!(ref instanceof String)) {
               ByteString bs = (ByteString) ref;
               String s = bs.toStringUtf8();
               logo_ = s;
               return s;
            } else {
               return (String) ref;
            }
         }

         /**
          * 站点LOGO
          *
          * <code>optional string logo = 2;</code>
          */
         public ByteString
         getLogoBytes() {
            Object ref = logo_;
            if (ref instanceof String) {
               ByteString b =
                       ByteString.copyFromUtf8(
                               (String) ref);
               logo_ = b;
               return b;
            } else {
               return (ByteString) ref;
            }
         }

         /**
          * 站点LOGO
          *
          * <code>optional string logo = 2;</code>
          */
         public Builder setLogo(
                 String value) {
            // Null is rejected; an empty string is accepted and is then simply not written.
            if (value == null) {
               throw new NullPointerException();
            }

            logo_ = value;
            onChanged();
            return this;
         }

         /**
          * 站点LOGO
          *
          * <code>optional string logo = 2;</code>
          */
         public Builder clearLogo() {

            // Restores the empty default, which writeTo skips.
            logo_ = getDefaultInstance().getLogo();
            onChanged();
            return this;
         }

         /**
          * 站点LOGO
          *
          * <code>optional string logo = 2;</code>
          */
         public Builder setLogoBytes(
                 ByteString value) {
            if (value == null) {
               throw new NullPointerException();
            }
            // Invalid UTF-8 is rejected here rather than when the message is written.
            checkByteStringIsUtf8(value);

            logo_ = value;
            onChanged();
            return this;
         }

         private Object masters_ = "";

         /**
          * 站点管理后台管理员帐号
          *
          * <code>optional string masters = 3;</code>
          */
         public String getMasters() {
            Object ref = masters_;
            if (!(ref instanceof String)) {
               ByteString bs = (ByteString) ref;
               String s = bs.toStringUtf8();
               masters_ = s;
               return s;
            } else {
               return (String) ref;
            }
         }

         /**
          * 站点管理后台管理员帐号
          *
          * <code>optional string masters = 3;</code>
          */
         public ByteString
         getMastersBytes() {
            Object ref = masters_;
            if (ref instanceof String) {
               ByteString b =
                       ByteString.copyFromUtf8(
                               (String) ref);
               masters_ = b;
               return b;
            } else {
               return (ByteString) ref;
            }
         }

         /**
          * 站点管理后台管理员帐号
          *
          * <code>optional string masters = 3;</code>
          */
         public Builder setMasters(
                 String value) {
            // Null throws NullPointerException before any state changes.
            if (value == null) {
               throw new NullPointerException();
            }

            masters_ = value;
            onChanged();
            return this;
         }

         /**
          * 站点管理后台管理员帐号
          *
          * <code>optional string masters = 3;</code>
          */
         public Builder clearMasters() {

            // Resets to the default instance's empty value.
            masters_ = getDefaultInstance().getMasters();
            onChanged();
            return this;
         }

         /**
          * 站点管理后台管理员帐号
          *
          * <code>optional string masters = 3;</code>
          */
         public Builder setMastersBytes(
                 ByteString value) {
            if (value == null) {
               throw new NullPointerException();
            }
            // The bytes are checked for UTF-8 and then stored without decoding; getMasters decodes
            // them later.
            checkByteStringIsUtf8(value);

            masters_ = value;
            onChanged();
            return this;
         }

         private Object serverAddressForApi_ = "";

         /**
          * api服务地址
          *
          * <code>optional string serverAddressForApi = 4;</code>
          */
         public String getServerAddressForApi() {
            Object ref = serverAddressForApi_;
            if (!(ref instanceof String)) {
               ByteString bs = (ByteString) ref;
               String s = bs.toStringUtf8();
               serverAddressForApi_ = s;
               return s;
            } else {
               return (String) ref;
            }
         }

         /**
          * api服务地址
          *
          * <code>optional string serverAddressForApi = 4;</code>
          */
         public ByteString
         getServerAddressForApiBytes() {
            Object ref = serverAddressForApi_;
            if (ref instanceof String) {
               ByteString b =
                       ByteString.copyFromUtf8(
                               (String) ref);
               serverAddressForApi_ = b;
               return b;
            } else {
               return (ByteString) ref;
            }
         }

         /**
          * api服务地址
          *
          * <code>optional string serverAddressForApi = 4;</code>
          */
         public Builder setServerAddressForApi(
                 String value) {
            // Null throws; any non-null text, including empty, is stored.
            if (value == null) {
               throw new NullPointerException();
            }

            serverAddressForApi_ = value;
            onChanged();
            return this;
         }

         /**
          * api服务地址
          *
          * <code>optional string serverAddressForApi = 4;</code>
          */
         public Builder clearServerAddressForApi() {

            // Resets to the empty default, so the field is omitted when written.
            serverAddressForApi_ = getDefaultInstance().getServerAddressForApi();
            onChanged();
            return this;
         }

         /**
          * api服务地址
          *
          * <code>optional string serverAddressForApi = 4;</code>
          */
         public Builder setServerAddressForApiBytes(
                 ByteString value) {
            if (value == null) {
               throw new NullPointerException();
            }
            // Rejects invalid UTF-8 with IllegalArgumentException and keeps the bytes as given.
            checkByteStringIsUtf8(value);

            serverAddressForApi_ = value;
            onChanged();
            return this;
         }

         private Object serverAddressForIM_ = "";

         /**
          * IM服务地址
          *
          * <code>optional string serverAddressForIM = 5;</code>
          */
         public String getServerAddressForIM() {
            Object ref = serverAddressForIM_;
            if (!(ref instanceof String)) {
               ByteString bs = (ByteString) ref;
               String s = bs.toStringUtf8();
               serverAddressForIM_ = s;
               return s;
            } else {
               return (String) ref;
            }
         }

         /**
          * IM服务地址
          *
          * <code>optional string serverAddressForIM = 5;</code>
          */
         public ByteString
         getServerAddressForIMBytes() {
            Object ref = serverAddressForIM_;
            if (ref instanceof String) {
               ByteString b =
                       ByteString.copyFromUtf8(
                               (String) ref);
               serverAddressForIM_ = b;
               return b;
            } else {
               return (ByteString) ref;
            }
         }

         /**
          * IM服务地址
          *
          * <code>optional string serverAddressForIM = 5;</code>
          */
         public Builder setServerAddressForIM(
                 String value) {
            // Null is rejected before the field changes.
            if (value == null) {
               throw new NullPointerException();
            }

            serverAddressForIM_ = value;
            onChanged();
            return this;
         }

         /**
          * IM服务地址
          *
          * <code>optional string serverAddressForIM = 5;</code>
          */
         public Builder clearServerAddressForIM() {

            // Resets to the empty default string.
            serverAddressForIM_ = getDefaultInstance().getServerAddressForIM();
            onChanged();
            return this;
         }

         /**
          * IM服务地址
          *
          * <code>optional string serverAddressForIM = 5;</code>
          */
         public Builder setServerAddressForIMBytes(
                 ByteString value) {
            if (value == null) {
               throw new NullPointerException();
            }
            // Bytes must be valid UTF-8; valid ones are stored undecoded.
            checkByteStringIsUtf8(value);

            serverAddressForIM_ = value;
            onChanged();
            return this;
         }

         private boolean enableCreateGroup_;

         /**
          * 是否支持新建群组
          *
          * <code>optional bool enableCreateGroup = 6;</code>
          */
         public boolean getEnableCreateGroup() {
            return enableCreateGroup_;
         }

         /**
          * 是否支持新建群组
          *
          * <code>optional bool enableCreateGroup = 6;</code>
          */
         public Builder setEnableCreateGroup(boolean value) {

            // Setting false is the same as clearing, because false is never written.
            enableCreateGroup_ = value;
            onChanged();
            return this;
         }

         /**
          * 是否支持新建群组
          *
          * <code>optional bool enableCreateGroup = 6;</code>
          */
         public Builder clearEnableCreateGroup() {

            // Restores false, the value writeTo skips.
            enableCreateGroup_ = false;
            onChanged();
            return this;
         }

         private boolean enableAddFriend_;

         /**
          * 是否支持添加好友
          *
          * <code>optional bool enableAddFriend = 7;</code>
          */
         public boolean getEnableAddFriend() {
            return enableAddFriend_;
         }

         /**
          * 是否支持添加好友
          *
          * <code>optional bool enableAddFriend = 7;</code>
          */
         public Builder setEnableAddFriend(boolean value) {

            // false and clearEnableAddFriend lead to the same encoded bytes.
            enableAddFriend_ = value;
            onChanged();
            return this;
         }

         /**
          * 是否支持添加好友
          *
          * <code>optional bool enableAddFriend = 7;</code>
          */
         public Builder clearEnableAddFriend() {

            enableAddFriend_ = false;
            onChanged();
            return this;
         }

         private boolean enableTmpChat_;

         /**
          * 是否支持临时会话
          *
          * <code>optional bool enableTmpChat = 8;</code>
          */
         public boolean getEnableTmpChat() {
            return enableTmpChat_;
         }

         /**
          * 是否支持临时会话
          *
          * <code>optional bool enableTmpChat = 8;</code>
          */
         public Builder setEnableTmpChat(boolean value) {

            // Only true reaches the wire; false is omitted.
            enableTmpChat_ = value;
            onChanged();
            return this;
         }

         /**
          * 是否支持临时会话
          *
          * <code>optional bool enableTmpChat = 8;</code>
          */
         public Builder clearEnableTmpChat() {

            enableTmpChat_ = false;
            onChanged();
            return this;
         }

         private boolean enableInvitationCode_;

         /**
          * 是否支持注册凭证
          *
          * <code>optional bool enableInvitationCode = 9;</code>
          */
         public boolean getEnableInvitationCode() {
            return enableInvitationCode_;
         }

         /**
          * 是否支持注册凭证
          *
          * <code>optional bool enableInvitationCode = 9;</code>
          */
         public Builder setEnableInvitationCode(boolean value) {

            // Any boolean is stored; false encodes to nothing.
            enableInvitationCode_ = value;
            onChanged();
            return this;
         }

         /**
          * 是否支持注册凭证
          *
          * <code>optional bool enableInvitationCode = 9;</code>
          */
         public Builder clearEnableInvitationCode() {

            enableInvitationCode_ = false;
            onChanged();
            return this;
         }

         private boolean enableRealName_;

         /**
          * 注册用户是否支持实名认证
          *
          * <code>optional bool enableRealName = 10;</code>
          */
         public boolean getEnableRealName() {
            return enableRealName_;
         }

         /**
          * 注册用户是否支持实名认证
          *
          * <code>optional bool enableRealName = 10;</code>
          */
         public Builder setEnableRealName(boolean value) {

            // A later merge can set this to true but never back to false.
            enableRealName_ = value;
            onChanged();
            return this;
         }

         /**
          * 注册用户是否支持实名认证
          *
          * <code>optional bool enableRealName = 10;</code>
          */
         public Builder clearEnableRealName() {

            enableRealName_ = false;
            onChanged();
            return this;
         }

         private int loginPluginId_;

         /**
          * 启用登录模块插件
          *
          * <code>optional int32 loginPluginId = 11;</code>
          */
         public int getLoginPluginId() {
            return loginPluginId_;
         }

         /**
          * 启用登录模块插件
          *
          * <code>optional int32 loginPluginId = 11;</code>
          */
         public Builder setLoginPluginId(int value) {

            // Any int is stored as given; nothing here checks it against a list of known values,
            // and 0 is omitted on the wire.
            loginPluginId_ = value;
            onChanged();
            return this;
         }

         /**
          * 启用登录模块插件
          *
          * <code>optional int32 loginPluginId = 11;</code>
          */
         public Builder clearLoginPluginId() {

            loginPluginId_ = 0;
            onChanged();
            return this;
         }

         private int accountSafePluginId_;

         /**
          * 启用账户安全插件
          *
          * <code>optional int32 accountSafePluginId = 12;</code>
          */
         public int getAccountSafePluginId() {
            return accountSafePluginId_;
         }

         /**
          * 启用账户安全插件
          *
          * <code>optional int32 accountSafePluginId = 12;</code>
          */
         public Builder setAccountSafePluginId(int value) {

            // Any int is stored; negative values take 10 varint bytes when written.
            accountSafePluginId_ = value;
            onChanged();
            return this;
         }

         /**
          * 启用账户安全插件
          *
          * <code>optional int32 accountSafePluginId = 12;</code>
          */
         public Builder clearAccountSafePluginId() {

            accountSafePluginId_ = 0;
            onChanged();
            return this;
         }

         private boolean enableWidgetWeb_;

         /**
          * 启用WEB挂件嵌入
          *
          * <code>optional bool enableWidgetWeb = 13;</code>
          */
         public boolean getEnableWidgetWeb() {
            return enableWidgetWeb_;
         }

         /**
          * 启用WEB挂件嵌入
          *
          * <code>optional bool enableWidgetWeb = 13;</code>
          */
         public Builder setEnableWidgetWeb(boolean value) {

            // Only a true value is written, as tag 104 and byte 01.
            enableWidgetWeb_ = value;
            onChanged();
            return this;
         }

         /**
          * 启用WEB挂件嵌入
          *
          * <code>optional bool enableWidgetWeb = 13;</code>
          */
         public Builder clearEnableWidgetWeb() {

            enableWidgetWeb_ = false;
            onChanged();
            return this;
         }

         private Object siteIdPubkBase64_ = "";

         /**
          * 站点公钥
          *
          * <code>optional string siteIdPubkBase64 = 14;</code>
          */
         public String getSiteIdPubkBase64() {
            Object ref = siteIdPubkBase64_;
            if (!(ref instanceof String)) {
               ByteString bs = (ByteString) ref;
               String s = bs.toStringUtf8();
               siteIdPubkBase64_ = s;
               return s;
            } else {
               return (String) ref;
            }
         }

         /**
          * 站点公钥
          *
          * <code>optional string siteIdPubkBase64 = 14;</code>
          */
         public ByteString
         getSiteIdPubkBase64Bytes() {
            Object ref = siteIdPubkBase64_;
            if (ref instanceof String) {
               ByteString b =
                       ByteString.copyFromUtf8(
                               (String) ref);
               siteIdPubkBase64_ = b;
               return b;
            } else {
               return (ByteString) ref;
            }
         }

         /**
          * 站点公钥
          *
          * <code>optional string siteIdPubkBase64 = 14;</code>
          */
         public Builder setSiteIdPubkBase64(
                 String value) {
            // Null is rejected with NullPointerException.
            if (value == null) {
               throw new NullPointerException();
            }

            siteIdPubkBase64_ = value;
            onChanged();
            return this;
         }

         /**
          * 站点公钥
          *
          * <code>optional string siteIdPubkBase64 = 14;</code>
          */
         public Builder clearSiteIdPubkBase64() {

            // Resets to the default instance's empty value.
            siteIdPubkBase64_ = getDefaultInstance().getSiteIdPubkBase64();
            onChanged();
            return this;
         }

         /**
          * 站点公钥
          *
          * <code>optional string siteIdPubkBase64 = 14;</code>
          */
         public Builder setSiteIdPubkBase64Bytes(
                 ByteString value) {
            if (value == null) {
               throw new NullPointerException();
            }
            // Rejects bytes that are not valid UTF-8 and stores valid ones undecoded.
            checkByteStringIsUtf8(value);

            siteIdPubkBase64_ = value;
            onChanged();
            return this;
         }

         /**
          * At most one of these carries the value: version_ while no nested builder exists,
          * versionBuilder_ once getVersionFieldBuilder has created one, and that method nulls
          * version_ at the switch.
          */
         private Version version_ = null;
         private SingleFieldBuilderV3<
                 Version, Version.Builder, VersionOrBuilder> versionBuilder_;

         /**
          * 版本信息
          *
          * <code>optional .core.Version version = 15;</code>
          */
         public boolean hasVersion() {
            // True whenever a nested builder exists, even one never written to, because
            // getVersionBuilder counts as setting the field.
            return versionBuilder_ != null || version_ != null;
         }

         /**
          * 版本信息
          *
          * <code>optional .core.Version version = 15;</code>
          */
         public Version getVersion() {
            // Without a nested builder the stored message or the shared default is returned; with
            // one, its current message.
            if (versionBuilder_ == null) {
               return version_ == null ? Version.getDefaultInstance() : version_;
            } else {
               return versionBuilder_.getMessage();
            }
         }

         /**
          * 版本信息
          *
          * <code>optional .core.Version version = 15;</code>
          */
         public Builder setVersion(Version value) {
            // Without a nested builder a null value throws here; with one, the value is handed to
            // the nested builder, which replaces its content.
            if (versionBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }
               version_ = value;
               onChanged();
            } else {
               versionBuilder_.setMessage(value);
            }

            return this;
         }

         /**
          * 版本信息
          *
          * <code>optional .core.Version version = 15;</code>
          */
         public Builder setVersion(
                 Version.Builder builderForValue) {
            if (versionBuilder_ == null) {
               // builderForValue.build() takes a snapshot, so later edits to builderForValue are
               // not reflected here.
               version_ = builderForValue.build();
               onChanged();
            } else {
               versionBuilder_.setMessage(builderForValue.build());
            }

            return this;
         }

         /**
          * 版本信息
          *
          * <code>optional .core.Version version = 15;</code>
          */
         public Builder mergeVersion(Version value) {
            // With no existing value the incoming Version is stored as it is; otherwise a new
            // Version is built from the old one merged with value. Example: old first=1 merged
            // with value third=3 gives first=1, third=3.
            if (versionBuilder_ == null) {
               if (version_ != null) {
                  version_ =
                          Version.newBuilder(version_).mergeFrom(value).buildPartial();
               } else {
                  version_ = value;
               }
               onChanged();
            } else {
               versionBuilder_.mergeFrom(value);
            }

            return this;
         }

         /**
          * 版本信息
          *
          * <code>optional .core.Version version = 15;</code>
          */
         public Builder clearVersion() {
            // Drops both forms so hasVersion becomes false; in the nested-builder branch that
            // builder is discarded.
            if (versionBuilder_ == null) {
               version_ = null;
               onChanged();
            } else {
               version_ = null;
               versionBuilder_ = null;
            }

            return this;
         }

         /**
          * 版本信息
          *
          * <code>optional .core.Version version = 15;</code>
          */
         public Version.Builder getVersionBuilder() {

            // Marks the field as set and switches to the nested-builder form; edits made through
            // the returned builder then show up in getVersion and buildPartial of this builder.
            onChanged();
            return getVersionFieldBuilder().getBuilder();
         }

         /**
          * 版本信息
          *
          * <code>optional .core.Version version = 15;</code>
          */
         public VersionOrBuilder getVersionOrBuilder() {
            // Returns a live view when a nested builder exists, so reads reflect edits made
            // through getVersionBuilder without building.
            if (versionBuilder_ != null) {
               return versionBuilder_.getMessageOrBuilder();
            } else {
               return version_ == null ?
                       Version.getDefaultInstance() : version_;
            }
         }

         /**
          * 版本信息
          *
          * <code>optional .core.Version version = 15;</code>
          */
         private SingleFieldBuilderV3<
                 Version, Version.Builder, VersionOrBuilder>
         getVersionFieldBuilder() {
            // Created lazily with the current value (the default Version if none), this builder as
            // parent and the current change state; version_ is then nulled so the nested builder
            // is the only holder.
            if (versionBuilder_ == null) {
               versionBuilder_ = new SingleFieldBuilderV3<
                       Version, Version.Builder, VersionOrBuilder>(
                       getVersion(),
                       getParentForChildren(),
                       isClean());
               version_ = null;
            }
            return versionBuilder_;
         }

         @Override
         public final Builder setUnknownFields(
                 final UnknownFieldSet unknownFields) {
            // Replaces all unknown fields rather than adding to them.
            return super.setUnknownFieldsProto3(unknownFields);
         }

         @Override
         public final Builder mergeUnknownFields(
                 final UnknownFieldSet unknownFields) {
            // Adds to the unknown fields already held.
            return super.mergeUnknownFields(unknownFields);
         }


         // @@protoc_insertion_point(builder_scope:core.PublicSiteConfig)
      }

      // @@protoc_insertion_point(class_scope:core.PublicSiteConfig)
      private static final PublicSiteConfig DEFAULT_INSTANCE;

      static {
         // The one default instance, built in the static initializer; identity comparisons in
         // mergeFrom and toBuilder depend on it being a single shared object.
         DEFAULT_INSTANCE = new PublicSiteConfig();
      }

      public static PublicSiteConfig getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      private static final Parser<PublicSiteConfig>
              PARSER = new AbstractParser<PublicSiteConfig>() {
         public PublicSiteConfig parsePartialFrom(
                 CodedInputStream input,
                 ExtensionRegistryLite extensionRegistry)
                 throws InvalidProtocolBufferException {
            // Builds through the private stream constructor without the initialization check,
            // which the inherited parseFrom methods add.
            return new PublicSiteConfig(input, extensionRegistry);
         }
      };

      public static Parser<PublicSiteConfig> parser() {
         return PARSER;
      }

      @Override
      public Parser<PublicSiteConfig> getParserForType() {
         return PARSER;
      }

      public PublicSiteConfig getDefaultInstanceForType() {
         return DEFAULT_INSTANCE;
      }

   }

   /**
    * Position 1 of the file's message types, assigned once in the outer static block.
    */
   private static final Descriptors.Descriptor
           publicSiteConfigDescriptor;
   private static final
   GeneratedMessageV3.FieldAccessorTable publicSiteConfigAccessorTable;

   /**
    * Read view for the full configuration; HooksType and PushType each have a raw int getter and
    * an enum getter, and the enum getter maps unknown numbers to UNRECOGNIZED.
    */
   public interface AllSiteConfigOrBuilder extends
           // @@protoc_insertion_point(interface_extends:core.AllSiteConfig)
           MessageOrBuilder {

      /**
       * 公共配置信息
       *
       * <code>optional .core.PublicSiteConfig public = 1;</code>
       */
      boolean hasPublic();

      /**
       * 公共配置信息
       *
       * <code>optional .core.PublicSiteConfig public = 1;</code>
       */
      PublicSiteConfig getPublic();

      /**
       * 公共配置信息
       *
       * <code>optional .core.PublicSiteConfig public = 1;</code>
       */
      PublicSiteConfigOrBuilder getPublicOrBuilder();

      /**
       * 钩子信息
       *
       * <code>optional .core.HooksType HooksType = 2;</code>
       */
      int getHooksTypeValue();

      /**
       * 钩子信息
       *
       * <code>optional .core.HooksType HooksType = 2;</code>
       */
      HooksType getHooksType();

      /**
       * 钩子信息
       *
       * <code>optional string hooksRedisServer = 3;</code>
       */
      String getHooksRedisServer();

      /**
       * 钩子信息
       *
       * <code>optional string hooksRedisServer = 3;</code>
       */
      ByteString
      getHooksRedisServerBytes();

      /**
       * 消息推送方式
       *
       * <code>optional .core.PushType PushType = 4;</code>
       */
      int getPushTypeValue();

      /**
       * 消息推送方式
       *
       * <code>optional .core.PushType PushType = 4;</code>
       */
      PushType getPushType();

      /**
       * 站点私钥
       *
       * <code>optional string siteIdPrikBase64 = 5;</code>
       */
      String getSiteIdPrikBase64();

      /**
       * 站点私钥
       *
       * <code>optional string siteIdPrikBase64 = 5;</code>
       */
      ByteString
      getSiteIdPrikBase64Bytes();

      /**
       * 最大群成员数
       *
       * <code>optional string maxGroupMembers = 6;</code>
       */
      String getMaxGroupMembers();

      /**
       * 最大群成员数
       *
       * <code>optional string maxGroupMembers = 6;</code>
       */
      ByteString
      getMaxGroupMembersBytes();

      /**
       * 群邀请链接有效时长
       *
       * <code>optional int32 groupInvitationUrlExpiration = 7;</code>
       */
      int getGroupInvitationUrlExpiration();

      /**
       * 最大登录客户端数量
       *
       * <code>optional int32 maxClientsNum = 8;</code>
       */
      int getMaxClientsNum();
   }

   //
   //all config
   //
   public static final class AllSiteConfig extends
           GeneratedMessageV3 implements
           // @@protoc_insertion_point(message_implements:core.AllSiteConfig)
           AllSiteConfigOrBuilder {

      // Use AllSiteConfig.newBuilder() to construct.
      private AllSiteConfig(GeneratedMessageV3.Builder<?> builder) {
         // Used only by Builder.buildPartial, which fills the fields right after this call.
         super(builder);
      }

      private AllSiteConfig() {
         // Enum fields start at 0, the number of HooksInvalid and PushDisabled; public_ is left
         // null, meaning absent.
         hooksType_ = 0;
         hooksRedisServer_ = "";
         pushType_ = 0;
         siteIdPrikBase64_ = "";
         maxGroupMembers_ = "";
         groupInvitationUrlExpiration_ = 0;
         maxClientsNum_ = 0;
      }

      @Override
      public final UnknownFieldSet
      getUnknownFields() {
         // Tags not recognised while parsing, kept for writeTo, equals and hashCode.
         return this.unknownFields;
      }

      private AllSiteConfig(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
         // Defaults first, so absent fields keep their zero values.
         this();
         UnknownFieldSet.Builder unknownFields =
                 UnknownFieldSet.newBuilder();
         // Tags here: 10 for the nested public config, 16 and 32 for the two enums as varints, 26,
         // 42 and 50 for strings, 56 and 64 for ints.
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
                     // Field 1 holds a nested PublicSiteConfig; repeats are merged into the
                     // earlier value, so a later partial copy adds to it rather than replacing it.
                     PublicSiteConfig.Builder subBuilder = null;
                     if (public_ != null) {
                        subBuilder = public_.toBuilder();
                     }
                     // readMessage confines the nested parse to the encoded length of the
                     // sub-message.
                     public_ = input.readMessage(PublicSiteConfig.parser(), extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrom(public_);
                        public_ = subBuilder.buildPartial();
                     }

                     break;
                  }
                  case 16: {
                     // readEnum returns the raw number without a range check, so a value not
                     // defined in HooksType, such as 7, is kept as a number and written again
                     // unchanged.
                     int rawValue = input.readEnum();

                     hooksType_ = rawValue;
                     break;
                  }
                  case 26: {
                     String s = input.readStringRequireUtf8();

                     hooksRedisServer_ = s;
                     break;
                  }
                  case 32: {
                     // Tag 32 is field 4 as a varint; unknown numbers are stored as they are, just
                     // like the hook type.
                     int rawValue = input.readEnum();

                     pushType_ = rawValue;
                     break;
                  }
                  case 42: {
                     String s = input.readStringRequireUtf8();

                     siteIdPrikBase64_ = s;
                     break;
                  }
                  case 50: {
                     String s = input.readStringRequireUtf8();

                     // maxGroupMembers is a string field (tag 50 = (6 << 3) | 2), so any numeric
                     // limit arrives as text and is not parsed into a number here.
                     maxGroupMembers_ = s;
                     break;
                  }
                  case 56: {

                     // Tag 56 is field 7 as a varint; any int, including negative values, is
                     // accepted.
                     groupInvitationUrlExpiration_ = input.readInt32();
                     break;
                  }
                  case 64: {

                     maxClientsNum_ = input.readInt32();
                     break;
                  }
               }
            }
         } catch (InvalidProtocolBufferException e) {
            // The partial message goes out with the exception for builders to merge.
            throw e.setUnfinishedMessage(this);
         } catch (IOException e) {
            throw new InvalidProtocolBufferException(e)
                    .setUnfinishedMessage(this);
         } finally {
            // Freezes unknown fields on every path, including failure.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
         }
      }

      public static final Descriptors.Descriptor
      getDescriptor() {
         // Position 2 of the file's message types, assigned in the outer static block.
         return Site.allSiteConfigDescriptor;
      }

      protected FieldAccessorTable
      internalGetFieldAccessorTable() {
         return Site.allSiteConfigAccessorTable
                 .ensureFieldAccessorsInitialized(
                         AllSiteConfig.class, Builder.class);
      }

      public static final int PUBLIC_FIELD_NUMBER = 1;
      /**
       * null means absent; getPublic then returns the shared default PublicSiteConfig rather than
       * null.
       */
      private PublicSiteConfig public_;

      /**
       * 公共配置信息
       *
       * <code>optional .core.PublicSiteConfig public = 1;</code>
       */
      public boolean hasPublic() {
         return public_ != null;
      }

      /**
       * 公共配置信息
       *
       * <code>optional .core.PublicSiteConfig public = 1;</code>
       */
      public PublicSiteConfig getPublic() {
         return public_ == null ? PublicSiteConfig.getDefaultInstance() : public_;
      }

      /**
       * 公共配置信息
       *
       * <code>optional .core.PublicSiteConfig public = 1;</code>
       */
      public PublicSiteConfigOrBuilder getPublicOrBuilder() {
         return getPublic();
      }

      public static final int HOOKSTYPE_FIELD_NUMBER = 2;
      private int hooksType_;

      /**
       * 钩子信息
       *
       * <code>optional .core.HooksType HooksType = 2;</code>
       */
      public int getHooksTypeValue() {
         // Raw number as read or set, which may lie outside the declared constants.
         return hooksType_;
      }

      /**
       * 钩子信息
       *
       * <code>optional .core.HooksType HooksType = 2;</code>
       */
      public HooksType getHooksType() {
         // Numbers without a constant map to UNRECOGNIZED rather than null. Example: hooksType_ =
         // 5 gives UNRECOGNIZED while getHooksTypeValue still returns 5.
         HooksType result = HooksType.valueOf(hooksType_);
         return result == null ? HooksType.UNRECOGNIZED : result;
      }

      public static final int HOOKSREDISSERVER_FIELD_NUMBER = 3;
      private volatile Object hooksRedisServer_;

      /**
       * 钩子信息
       *
       * <code>optional string hooksRedisServer = 3;</code>
       */
      public String getHooksRedisServer() {
         Object ref = hooksRedisServer_;
         if (ref instanceof String) {
            return (String) ref;
         } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            hooksRedisServer_ = s;
            return s;
         }
      }

      /**
       * 钩子信息
       *
       * <code>optional string hooksRedisServer = 3;</code>
       */
      public ByteString
      getHooksRedisServerBytes() {
         Object ref = hooksRedisServer_;
         if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            hooksRedisServer_ = b;
            return b;
         } else {
            return (ByteString) ref;
         }
      }

      public static final int PUSHTYPE_FIELD_NUMBER = 4;
      private int pushType_;

      /**
       * 消息推送方式
       *
       * <code>optional .core.PushType PushType = 4;</code>
       */
      public int getPushTypeValue() {
         return pushType_;
      }

      /**
       * 消息推送方式
       *
       * <code>optional .core.PushType PushType = 4;</code>
       */
      public PushType getPushType() {
         // Same mapping as getHooksType: unknown numbers become UNRECOGNIZED, the raw number stays
         // available from getPushTypeValue.
         PushType result = PushType.valueOf(pushType_);
         return result == null ? PushType.UNRECOGNIZED : result;
      }

      public static final int SITEIDPRIKBASE64_FIELD_NUMBER = 5;
      /**
       * Same lazy String-or-ByteString storage as the other string fields.
       */
      private volatile Object siteIdPrikBase64_;

      /**
       * 站点私钥
       *
       * <code>optional string siteIdPrikBase64 = 5;</code>
       */
      public String getSiteIdPrikBase64() {
         Object ref = siteIdPrikBase64_;
         if (ref instanceof String) {
            return (String) ref;
         } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            siteIdPrikBase64_ = s;
            return s;
         }
      }

      /**
       * 站点私钥
       *
       * <code>optional string siteIdPrikBase64 = 5;</code>
       */
      public ByteString
      getSiteIdPrikBase64Bytes() {
         Object ref = siteIdPrikBase64_;
         if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            siteIdPrikBase64_ = b;
            return b;
         } else {
            return (ByteString) ref;
         }
      }

      public static final int MAXGROUPMEMBERS_FIELD_NUMBER = 6;
      /**
       * Text field converted between String and ByteString on demand by the getters below.
       */
      private volatile Object maxGroupMembers_;

      /**
       * 最大群成员数
       *
       * <code>optional string maxGroupMembers = 6;</code>
       */
      public String getMaxGroupMembers() {
         // Decodes and caches the String form; the text is returned as is, with no numeric
         // parsing.
         Object ref = maxGroupMembers_;
         if (ref instanceof String) {
            return (String) ref;
         } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            maxGroupMembers_ = s;
            return s;
         }
      }

      /**
       * 最大群成员数
       *
       * <code>optional string maxGroupMembers = 6;</code>
       */
      public ByteString
      getMaxGroupMembersBytes() {
         Object ref = maxGroupMembers_;
         if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            maxGroupMembers_ = b;
            return b;
         } else {
            return (ByteString) ref;
         }
      }

      public static final int GROUPINVITATIONURLEXPIRATION_FIELD_NUMBER = 7;
      private int groupInvitationUrlExpiration_;

      /**
       * 群邀请链接有效时长
       *
       * <code>optional int32 groupInvitationUrlExpiration = 7;</code>
       */
      public int getGroupInvitationUrlExpiration() {
         return groupInvitationUrlExpiration_;
      }

      public static final int MAXCLIENTSNUM_FIELD_NUMBER = 8;
      private int maxClientsNum_;

      /**
       * 最大登录客户端数量
       *
       * <code>optional int32 maxClientsNum = 8;</code>
       */
      public int getMaxClientsNum() {
         return maxClientsNum_;
      }

      /**
       * -1 until first checked, then always 1, because nothing here is required.
       */
      private byte memoizedIsInitialized = -1;

      public final boolean isInitialized() {
         byte isInitialized = memoizedIsInitialized;
         if (isInitialized == 1) return true;
         if (isInitialized == 0) return false;

         memoizedIsInitialized = 1;
         return true;
      }

      public void writeTo(CodedOutputStream output)
              throws IOException {
         // The nested config is written whenever it is set, even if all its own fields are
         // defaults.
         if (public_ != null) {
            output.writeMessage(1, getPublic());
         }
         // Enum fields are written only when their number differs from 0, the number of the first
         // constant, matching the zero-skipping rule used for ints.
         if (hooksType_ != HooksType.HooksInvalid.getNumber()) {
            output.writeEnum(2, hooksType_);
         }
         // getHooksRedisServerBytes caches the byte form, which writeString then writes directly.
         if (!getHooksRedisServerBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 3, hooksRedisServer_);
         }
         if (pushType_ != PushType.PushDisabled.getNumber()) {
            output.writeEnum(4, pushType_);
         }
         if (!getSiteIdPrikBase64Bytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 5, siteIdPrikBase64_);
         }
         if (!getMaxGroupMembersBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 6, maxGroupMembers_);
         }
         if (groupInvitationUrlExpiration_ != 0) {
            output.writeInt32(7, groupInvitationUrlExpiration_);
         }
         if (maxClientsNum_ != 0) {
            output.writeInt32(8, maxClientsNum_);
         }
         // Unknown fields are appended last.
         unknownFields.writeTo(output);
      }

      public int getSerializedSize() {
         int size = memoizedSize;
         // Cached total from an earlier call, -1 when not yet computed.
         if (size != -1) return size;

         size = 0;
         // Each check mirrors one in writeTo so the size matches the bytes exactly.
         if (public_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(1, getPublic());
         }
         if (hooksType_ != HooksType.HooksInvalid.getNumber()) {
            // computeEnumSize encodes like an int32, so a negative unknown enum number would take
            // 10 bytes plus the tag.
            size += CodedOutputStream
                    .computeEnumSize(2, hooksType_);
         }
         if (!getHooksRedisServerBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(3, hooksRedisServer_);
         }
         if (pushType_ != PushType.PushDisabled.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(4, pushType_);
         }
         if (!getSiteIdPrikBase64Bytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(5, siteIdPrikBase64_);
         }
         if (!getMaxGroupMembersBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(6, maxGroupMembers_);
         }
         if (groupInvitationUrlExpiration_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(7, groupInvitationUrlExpiration_);
         }
         if (maxClientsNum_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(8, maxClientsNum_);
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
         if (!(obj instanceof AllSiteConfig)) {
            return super.equals(obj);
         }
         AllSiteConfig other = (AllSiteConfig) obj;

         boolean result = true;
         // Presence of the nested config must match first; only when both have one are the two
         // compared.
         result = result && (hasPublic() == other.hasPublic());
         if (hasPublic()) {
            result = result && getPublic()
                    .equals(other.getPublic());
         }
         // Enums compare as raw ints, so two unknown values compare by number and mapping both to
         // UNRECOGNIZED does not make them equal.
         result = result && hooksType_ == other.hooksType_;
         result = result && getHooksRedisServer()
                 .equals(other.getHooksRedisServer());
         result = result && pushType_ == other.pushType_;
         result = result && getSiteIdPrikBase64()
                 .equals(other.getSiteIdPrikBase64());
         result = result && getMaxGroupMembers()
                 .equals(other.getMaxGroupMembers());
         result = result && (getGroupInvitationUrlExpiration()
                 == other.getGroupInvitationUrlExpiration());
         result = result && (getMaxClientsNum()
                 == other.getMaxClientsNum());
         // Unknown fields also decide equality.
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
         // The nested config is mixed in only when present, matching equals.
         if (hasPublic()) {
            hash = (37 * hash) + PUBLIC_FIELD_NUMBER;
            hash = (53 * hash) + getPublic().hashCode();
         }
         hash = (37 * hash) + HOOKSTYPE_FIELD_NUMBER;
         // The raw enum number is mixed in directly, which keeps the hash defined for unknown
         // values as well.
         hash = (53 * hash) + hooksType_;
         hash = (37 * hash) + HOOKSREDISSERVER_FIELD_NUMBER;
         hash = (53 * hash) + getHooksRedisServer().hashCode();
         hash = (37 * hash) + PUSHTYPE_FIELD_NUMBER;
         hash = (53 * hash) + pushType_;
         hash = (37 * hash) + SITEIDPRIKBASE64_FIELD_NUMBER;
         hash = (53 * hash) + getSiteIdPrikBase64().hashCode();
         hash = (37 * hash) + MAXGROUPMEMBERS_FIELD_NUMBER;
         hash = (53 * hash) + getMaxGroupMembers().hashCode();
         hash = (37 * hash) + GROUPINVITATIONURLEXPIRATION_FIELD_NUMBER;
         hash = (53 * hash) + getGroupInvitationUrlExpiration();
         hash = (37 * hash) + MAXCLIENTSNUM_FIELD_NUMBER;
         hash = (53 * hash) + getMaxClientsNum();
         // Unknown fields are mixed in last with the multiplier 29.
         hash = (29 * hash) + unknownFields.hashCode();
         memoizedHashCode = hash;
         return hash;
      }

      public static AllSiteConfig parseFrom(
              java.nio.ByteBuffer data)
              throws InvalidProtocolBufferException {
         // Delegates to PARSER, which parses and then checks isInitialized.
         return PARSER.parseFrom(data);
      }

      public static AllSiteConfig parseFrom(
              java.nio.ByteBuffer data,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static AllSiteConfig parseFrom(
              com.google.protobuf.ByteString data)
              throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static AllSiteConfig parseFrom(
              com.google.protobuf.ByteString data,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static AllSiteConfig parseFrom(byte[] data)
              throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static AllSiteConfig parseFrom(
              byte[] data,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static AllSiteConfig parseFrom(java.io.InputStream input)
              throws IOException {
         // Stream variants rethrow plain IOException rather than a wrapped parse error.
         return GeneratedMessageV3
                 .parseWithIOException(PARSER, input);
      }

      public static AllSiteConfig parseFrom(
              java.io.InputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
         return GeneratedMessageV3
                 .parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static AllSiteConfig parseDelimitedFrom(java.io.InputStream input)
              throws IOException {
         // Reads one length-prefixed message; returns null at end of stream.
         return GeneratedMessageV3
                 .parseDelimitedWithIOException(PARSER, input);
      }

      public static AllSiteConfig parseDelimitedFrom(
              java.io.InputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
         return GeneratedMessageV3
                 .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }

      public static AllSiteConfig parseFrom(
              CodedInputStream input)
              throws IOException {
         return GeneratedMessageV3
                 .parseWithIOException(PARSER, input);
      }

      public static AllSiteConfig parseFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
         return GeneratedMessageV3
                 .parseWithIOException(PARSER, input, extensionRegistry);
      }

      public Builder newBuilderForType() {
         return newBuilder();
      }

      public static Builder newBuilder() {
         // Fresh builders start from the default instance.
         return DEFAULT_INSTANCE.toBuilder();
      }

      public static Builder newBuilder(AllSiteConfig prototype) {
         // Copies every non-default field of prototype, merging its nested config.
         return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      public Builder toBuilder() {
         // The default instance skips the merge because a new Builder already matches it.
         return this == DEFAULT_INSTANCE
                 ? new Builder() : new Builder().mergeFrom(this);
      }

      @Override
      protected Builder newBuilderForType(
              BuilderParent parent) {
         // Used when this message is edited as a nested field of another builder.
         Builder builder = new Builder(parent);
         return builder;
      }

      /**
       * Protobuf type {@code core.AllSiteConfig}
       */
      public static final class Builder extends
              GeneratedMessageV3.Builder<Builder> implements
              // @@protoc_insertion_point(builder_implements:core.AllSiteConfig)
              AllSiteConfigOrBuilder {

         public static final Descriptors.Descriptor
         getDescriptor() {
            return Site.allSiteConfigDescriptor;
         }

         @Override
         protected FieldAccessorTable
         internalGetFieldAccessorTable() {
            return Site.allSiteConfigAccessorTable
                    .ensureFieldAccessorsInitialized(
                            AllSiteConfig.class, Builder.class);
         }

         // Construct using Site.AllSiteConfig.newBuilder()
         private Builder() {
            // The called method has an empty body, so the public-config field builder is created
            // only on demand.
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

         @Override
         public Builder clear() {
            super.clear();
            // Both branches null public_; dropping publicBuilder_ also detaches any
            // PublicSiteConfig.Builder handed out earlier.
            if (publicBuilder_ == null) {
               public_ = null;
            } else {
               public_ = null;
               publicBuilder_ = null;
            }
            // Back to 0, the number of HooksInvalid.
            hooksType_ = 0;

            hooksRedisServer_ = "";

            // Back to 0, the number of PushDisabled.
            pushType_ = 0;

            siteIdPrikBase64_ = "";

            maxGroupMembers_ = "";

            groupInvitationUrlExpiration_ = 0;

            maxClientsNum_ = 0;

            return this;
         }

         @Override
         public Descriptors.Descriptor
         getDescriptorForType() {
            return Site.allSiteConfigDescriptor;
         }

         @Override
         public AllSiteConfig getDefaultInstanceForType() {
            return AllSiteConfig.getDefaultInstance();
         }

         @Override
         public AllSiteConfig build() {
            // isInitialized always returns true, so this never throws the uninitialized exception.
            AllSiteConfig result = buildPartial();
            if (!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            }
            return result;
         }

         @Override
         public AllSiteConfig buildPartial() {
            AllSiteConfig result = new AllSiteConfig(this);
            // A nested builder, when present, is built now; otherwise the stored message is used,
            // with null meaning absent.
            if (publicBuilder_ == null) {
               result.public_ = public_;
            } else {
               result.public_ = publicBuilder_.build();
            }
            result.hooksType_ = hooksType_;
            result.hooksRedisServer_ = hooksRedisServer_;
            result.pushType_ = pushType_;
            result.siteIdPrikBase64_ = siteIdPrikBase64_;
            result.maxGroupMembers_ = maxGroupMembers_;
            result.groupInvitationUrlExpiration_ = groupInvitationUrlExpiration_;
            result.maxClientsNum_ = maxClientsNum_;
            // Resets the change flag so the next edit notifies a parent again.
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
            // An AllSiteConfig is merged field by field; other types go through reflective
            // merging, which throws when descriptors differ.
            if (other instanceof AllSiteConfig) {
               return mergeFrom((AllSiteConfig) other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         /**
          * Non-default fields of other overwrite, the nested config is merged recursively, and
          * unknown fields are combined.
          */
         public Builder mergeFrom(AllSiteConfig other) {
            // The shared default holds nothing to merge.
            if (other == AllSiteConfig.getDefaultInstance()) return this;
            // mergePublic merges recursively, so the nested version inside the public config is
            // merged too.
            if (other.hasPublic()) {
               mergePublic(other.getPublic());
            }
            // Reads other.hooksType_ directly and copies it through setHooksTypeValue, so unknown
            // numbers carry over unchanged; a 0 never replaces a value already set.
            if (other.hooksType_ != 0) {
               setHooksTypeValue(other.getHooksTypeValue());
            }
            if (!other.getHooksRedisServer().isEmpty()) {
               hooksRedisServer_ = other.hooksRedisServer_;
               onChanged();
            }
            // Same rule as the hook type: only a non-zero push type overwrites.
            if (other.pushType_ != 0) {
               setPushTypeValue(other.getPushTypeValue());
            }
            if (!other.getSiteIdPrikBase64().isEmpty()) {
               siteIdPrikBase64_ = other.siteIdPrikBase64_;
               onChanged();
            }
            if (!other.getMaxGroupMembers().isEmpty()) {
               maxGroupMembers_ = other.maxGroupMembers_;
               onChanged();
            }
            // Only non-zero ints overwrite, so a merge cannot reset these limits to 0.
            if (other.getGroupInvitationUrlExpiration() != 0) {
               setGroupInvitationUrlExpiration(other.getGroupInvitationUrlExpiration());
            }
            if (other.getMaxClientsNum() != 0) {
               setMaxClientsNum(other.getMaxClientsNum());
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
                 throws IOException {
            // Parses a complete AllSiteConfig first and merges it into this builder.
            AllSiteConfig parsedMessage = null;
            try {
               parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               // The partial message is merged in the finally block before the exception leaves,
               // so fields read before the error stay in this builder.
               parsedMessage = (AllSiteConfig) e.getUnfinishedMessage();
               throw e.unwrapIOException();
            } finally {
               if (parsedMessage != null) {
                  mergeFrom(parsedMessage);
               }
            }
            return this;
         }

         /**
          * At most one of these carries the value: public_ while no nested builder exists,
          * publicBuilder_ after getPublicFieldBuilder has created one and nulled public_.
          */
         private PublicSiteConfig public_ = null;
         private SingleFieldBuilderV3<
                 PublicSiteConfig, PublicSiteConfig.Builder, PublicSiteConfigOrBuilder> publicBuilder_;

         /**
          * 公共配置信息
          *
          * <code>optional .core.PublicSiteConfig public = 1;</code>
          */
         public boolean hasPublic() {
            // True whenever a nested builder exists, even an untouched one.
            return publicBuilder_ != null || public_ != null;
         }

         /**
          * 公共配置信息
          *
          * <code>optional .core.PublicSiteConfig public = 1;</code>
          */
         public PublicSiteConfig getPublic() {
            // Returns the stored message, the shared default when absent, or the nested builder's
            // current message.
            if (publicBuilder_ == null) {
               return public_ == null ? PublicSiteConfig.getDefaultInstance() : public_;
            } else {
               return publicBuilder_.getMessage();
            }
         }

         /**
          * 公共配置信息
          *
          * <code>optional .core.PublicSiteConfig public = 1;</code>
          */
         public Builder setPublic(PublicSiteConfig value) {
            // Without a nested builder a null value throws; with one, the value is handed to it
            // and replaces its content.
            if (publicBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }
               public_ = value;
               onChanged();
            } else {
               publicBuilder_.setMessage(value);
            }

            return this;
         }

         /**
          * 公共配置信息
          *
          * <code>optional .core.PublicSiteConfig public = 1;</code>
          */
         public Builder setPublic(
                 PublicSiteConfig.Builder builderForValue) {
            if (publicBuilder_ == null) {
               // build() takes a snapshot, so later edits to builderForValue are not seen here.
               public_ = builderForValue.build();
               onChanged();
            } else {
               publicBuilder_.setMessage(builderForValue.build());
            }

            return this;
         }

         /**
          * 公共配置信息
          *
          * <code>optional .core.PublicSiteConfig public = 1;</code>
          */
         public Builder mergePublic(PublicSiteConfig value) {
            // With no existing value the incoming config is stored as is; otherwise a new one is
            // built by merging value into the old one, so non-empty strings in value overwrite and
            // its version merges into the existing version.
            if (publicBuilder_ == null) {
               if (public_ != null) {
                  public_ =
                          PublicSiteConfig.newBuilder(public_).mergeFrom(value).buildPartial();
               } else {
                  public_ = value;
               }
               onChanged();
            } else {
               publicBuilder_.mergeFrom(value);
            }

            return this;
         }

         /**
          * 公共配置信息
          *
          * <code>optional .core.PublicSiteConfig public = 1;</code>
          */
         public Builder clearPublic() {
            // Drops both forms so hasPublic becomes false.
            if (publicBuilder_ == null) {
               public_ = null;
               onChanged();
            } else {
               public_ = null;
               publicBuilder_ = null;
            }

            return this;
         }

         /**
          * 公共配置信息
          *
          * <code>optional .core.PublicSiteConfig public = 1;</code>
          */
         public PublicSiteConfig.Builder getPublicBuilder() {

            // Marks the field as set and switches to the nested-builder form; edits through the
            // returned builder appear in getPublic and buildPartial.
            onChanged();
            return getPublicFieldBuilder().getBuilder();
         }

         /**
          * 公共配置信息
          *
          * <code>optional .core.PublicSiteConfig public = 1;</code>
          */
         public PublicSiteConfigOrBuilder getPublicOrBuilder() {
            // Live view of the nested builder when one exists, so reads see pending edits without
            // building.
            if (publicBuilder_ != null) {
               return publicBuilder_.getMessageOrBuilder();
            } else {
               return public_ == null ?
                       PublicSiteConfig.getDefaultInstance() : public_;
            }
         }

         /**
          * 公共配置信息
          *
          * <code>optional .core.PublicSiteConfig public = 1;</code>
          */
         private SingleFieldBuilderV3<
                 PublicSiteConfig, PublicSiteConfig.Builder, PublicSiteConfigOrBuilder>
         getPublicFieldBuilder() {
            // Created lazily with the current value (the default config if none), this builder as
            // parent and the current change state; public_ is then nulled so the nested builder is
            // the only holder.
            if (publicBuilder_ == null) {
               publicBuilder_ = new SingleFieldBuilderV3<
                       PublicSiteConfig, PublicSiteConfig.Builder, PublicSiteConfigOrBuilder>(
                       getPublic(),
                       getParentForChildren(),
                       isClean());
               public_ = null;
            }
            return publicBuilder_;
         }

         /**
          * Raw enum number, 0 by default, the number of HooksInvalid.
          */
         private int hooksType_ = 0;

         /**
          * 钩子信息
          *
          * <code>optional .core.HooksType HooksType = 2;</code>
          */
         public int getHooksTypeValue() {
            return hooksType_;
         }

         /**
          * 钩子信息
          *
          * <code>optional .core.HooksType HooksType = 2;</code>
          */
         public Builder setHooksTypeValue(int value) {
            // Stores any int without validation; getHooksType reports UNRECOGNIZED for numbers
            // outside 0 to 2.
            hooksType_ = value;
            onChanged();
            return this;
         }

         /**
          * 钩子信息
          *
          * <code>optional .core.HooksType HooksType = 2;</code>
          */
         public HooksType getHooksType() {
            // Maps the raw number through valueOf, turning an unknown number into UNRECOGNIZED
            // instead of null.
            HooksType result = HooksType.valueOf(hooksType_);
            return result == null ? HooksType.UNRECOGNIZED : result;
         }

         /**
          * 钩子信息
          *
          * <code>optional .core.HooksType HooksType = 2;</code>
          */
         public Builder setHooksType(HooksType value) {
            // Stores the constant's number; passing UNRECOGNIZED throws IllegalArgumentException
            // from getNumber, and null throws NullPointerException.
            if (value == null) {
               throw new NullPointerException();
            }

            hooksType_ = value.getNumber();
            onChanged();
            return this;
         }

         /**
          * 钩子信息
          *
          * <code>optional .core.HooksType HooksType = 2;</code>
          */
         public Builder clearHooksType() {

            // Resets to 0, the number of HooksInvalid, which writeTo then omits.
            hooksType_ = 0;
            onChanged();
            return this;
         }

         /**
          * Starts empty and is stored as String or ByteString depending on the last setter or
          * getter used.
          */
         private Object hooksRedisServer_ = "";

         /**
          * 钩子信息
          *
          * <code>optional string hooksRedisServer = 3;</code>
          */
         public String getHooksRedisServer() {
            // Decodes a stored ByteString once and caches the String.
            Object ref = hooksRedisServer_;
            if (!(ref instanceof String)) {
               ByteString bs = (ByteString) ref;
               String s = bs.toStringUtf8();
               hooksRedisServer_ = s;
               return s;
            } else {
               return (String) ref;
            }
         }

         /**
          * 钩子信息
          *
          * <code>optional string hooksRedisServer = 3;</code>
          */
         public ByteString
         getHooksRedisServerBytes() {
            Object ref = hooksRedisServer_;
            if (ref instanceof String) {
               ByteString b =
                       ByteString.copyFromUtf8(
                               (String) ref);
               hooksRedisServer_ = b;
               return b;
            } else {
               return (ByteString) ref;
            }
         }

         /**
          * 钩子信息
          *
          * <code>optional string hooksRedisServer = 3;</code>
          */
         public Builder setHooksRedisServer(
                 String value) {
            // Null throws NullPointerException; empty text is accepted and later omitted.
            if (value == null) {
               throw new NullPointerException();
            }

            hooksRedisServer_ = value;
            onChanged();
            return this;
         }

         /**
          * 钩子信息
          *
          * <code>optional string hooksRedisServer = 3;</code>
          */
         public Builder clearHooksRedisServer() {

            // Restores the empty default.
            hooksRedisServer_ = getDefaultInstance().getHooksRedisServer();
            onChanged();
            return this;
         }

         /**
          * 钩子信息
          *
          * <code>optional string hooksRedisServer = 3;</code>
          */
         public Builder setHooksRedisServerBytes(
                 ByteString value) {
            if (value == null) {
               throw new NullPointerException();
            }
            // Rejects bytes that are not valid UTF-8.
            checkByteStringIsUtf8(value);

            hooksRedisServer_ = value;
            onChanged();
            return this;
         }

         /**
          * Raw enum number, 0 by default, the number of PushDisabled.
          */
         private int pushType_ = 0;

         /**
          * 消息推送方式
          *
          * <code>optional .core.PushType PushType = 4;</code>
          */
         public int getPushTypeValue() {
            return pushType_;
         }

         /**
          * 消息推送方式
          *
          * <code>optional .core.PushType PushType = 4;</code>
          */
         public Builder setPushTypeValue(int value) {
            // Any int is stored; getPushType maps numbers without a constant to UNRECOGNIZED.
            pushType_ = value;
            onChanged();
            return this;
         }

         /**
          * 消息推送方式
          *
          * <code>optional .core.PushType PushType = 4;</code>
          */
         public PushType getPushType() {
            // Unknown numbers become UNRECOGNIZED, never null.
            PushType result = PushType.valueOf(pushType_);
            return result == null ? PushType.UNRECOGNIZED : result;
         }

         /**
          * 消息推送方式
          *
          * <code>optional .core.PushType PushType = 4;</code>
          */
         public Builder setPushType(PushType value) {
            // Stores the constant's number; UNRECOGNIZED makes getNumber throw
            // IllegalArgumentException.
            if (value == null) {
               throw new NullPointerException();
            }

            pushType_ = value.getNumber();
            onChanged();
            return this;
         }

         /**
          * 消息推送方式
          *
          * <code>optional .core.PushType PushType = 4;</code>
          */
         public Builder clearPushType() {

            // Resets to 0, the number of PushDisabled.
            pushType_ = 0;
            onChanged();
            return this;
         }

         /**
          * Starts empty; stored as String or ByteString like the other string fields.
          */
         private Object siteIdPrikBase64_ = "";

         /**
          * 站点私钥
          *
          * <code>optional string siteIdPrikBase64 = 5;</code>
          */
         public String getSiteIdPrikBase64() {
            // Decodes stored bytes once and caches the String.
            Object ref = siteIdPrikBase64_;
            if (!(ref instanceof String)) {
               ByteString bs = (ByteString) ref;
               String s = bs.toStringUtf8();
               siteIdPrikBase64_ = s;
               return s;
            } else {
               return (String) ref;
            }
         }

         /**
          * 站点私钥
          *
          * <code>optional string siteIdPrikBase64 = 5;</code>
          */
         public ByteString
         getSiteIdPrikBase64Bytes() {
            Object ref = siteIdPrikBase64_;
            if (ref instanceof String) {
               ByteString b =
                       ByteString.copyFromUtf8(
                               (String) ref);
               siteIdPrikBase64_ = b;
               return b;
            } else {
               return (ByteString) ref;
            }
         }

         /**
          * 站点私钥
          *
          * <code>optional string siteIdPrikBase64 = 5;</code>
          */
         public Builder setSiteIdPrikBase64(
                 String value) {
            // Null throws; any other text is stored without checking its content.
            if (value == null) {
               throw new NullPointerException();
            }

            siteIdPrikBase64_ = value;
            onChanged();
            return this;
         }

         /**
          * 站点私钥
          *
          * <code>optional string siteIdPrikBase64 = 5;</code>
          */
         public Builder clearSiteIdPrikBase64() {

            // Restores the empty default, which is then left out when written.
            siteIdPrikBase64_ = getDefaultInstance().getSiteIdPrikBase64();
            onChanged();
            return this;
         }

         /**
          * 站点私钥
          *
          * <code>optional string siteIdPrikBase64 = 5;</code>
          */
         public Builder setSiteIdPrikBase64Bytes(
                 ByteString value) {
            if (value == null) {
               throw new NullPointerException();
            }
            // Rejects invalid UTF-8 and stores valid bytes undecoded.
            checkByteStringIsUtf8(value);

            siteIdPrikBase64_ = value;
            onChanged();
            return this;
         }

         /**
          * Starts empty; the value is text, not a number.
          */
         private Object maxGroupMembers_ = "";

         /**
          * 最大群成员数
          *
          * <code>optional string maxGroupMembers = 6;</code>
          */
         public String getMaxGroupMembers() {
            Object ref = maxGroupMembers_;
            if (!(ref instanceof String)) {
               ByteString bs = (ByteString) ref;
               String s = bs.toStringUtf8();
               maxGroupMembers_ = s;
               return s;
            } else {
               return (String) ref;
            }
         }

         /**
          * 最大群成员数
          *
          * <code>optional string maxGroupMembers = 6;</code>
          */
         public ByteString
         getMaxGroupMembersBytes() {
            Object ref = maxGroupMembers_;
            if (ref instanceof String) {
               ByteString b =
                       ByteString.copyFromUtf8(
                               (String) ref);
               maxGroupMembers_ = b;
               return b;
            } else {
               return (ByteString) ref;
            }
         }

         /**
          * 最大群成员数
          *
          * <code>optional string maxGroupMembers = 6;</code>
          */
         public Builder setMaxGroupMembers(
                 String value) {
            // Null throws; the text is stored without checking whether it holds digits.
            if (value == null) {
               throw new NullPointerException();
            }

            maxGroupMembers_ = value;
            onChanged();
            return this;
         }

         /**
          * 最大群成员数
          *
          * <code>optional string maxGroupMembers = 6;</code>
          */
         public Builder clearMaxGroupMembers() {

            // Restores the empty default.
            maxGroupMembers_ = getDefaultInstance().getMaxGroupMembers();
            onChanged();
            return this;
         }

         /**
          * 最大群成员数
          *
          * <code>optional string maxGroupMembers = 6;</code>
          */
         public Builder setMaxGroupMembersBytes(
                 ByteString value) {
            if (value == null) {
               throw new NullPointerException();
            }
            // Bytes must be valid UTF-8.
            checkByteStringIsUtf8(value);

            maxGroupMembers_ = value;
            onChanged();
            return this;
         }

         private int groupInvitationUrlExpiration_;

         /**
          * 群邀请链接有效时长
          *
          * <code>optional int32 groupInvitationUrlExpiration = 7;</code>
          */
         public int getGroupInvitationUrlExpiration() {
            return groupInvitationUrlExpiration_;
         }

         /**
          * 群邀请链接有效时长
          *
          * <code>optional int32 groupInvitationUrlExpiration = 7;</code>
          */
         public Builder setGroupInvitationUrlExpiration(int value) {

            // Any int is stored; 0 is the same as clearing on the wire.
            groupInvitationUrlExpiration_ = value;
            onChanged();
            return this;
         }

         /**
          * 群邀请链接有效时长
          *
          * <code>optional int32 groupInvitationUrlExpiration = 7;</code>
          */
         public Builder clearGroupInvitationUrlExpiration() {

            // Back to 0, which writeTo omits.
            groupInvitationUrlExpiration_ = 0;
            onChanged();
            return this;
         }

         private int maxClientsNum_;

         /**
          * 最大登录客户端数量
          *
          * <code>optional int32 maxClientsNum = 8;</code>
          */
         public int getMaxClientsNum() {
            return maxClientsNum_;
         }

         /**
          * 最大登录客户端数量
          *
          * <code>optional int32 maxClientsNum = 8;</code>
          */
         public Builder setMaxClientsNum(int value) {

            // Any int is stored, including 0 and negative values.
            maxClientsNum_ = value;
            onChanged();
            return this;
         }

         /**
          * 最大登录客户端数量
          *
          * <code>optional int32 maxClientsNum = 8;</code>
          */
         public Builder clearMaxClientsNum() {

            // Back to 0, which writeTo omits.
            maxClientsNum_ = 0;
            onChanged();
            return this;
         }

         @Override
         public final Builder setUnknownFields(
                 final UnknownFieldSet unknownFields) {
            // Replaces all unknown fields at once.
            return super.setUnknownFieldsProto3(unknownFields);
         }

         @Override
         public final Builder mergeUnknownFields(
                 final UnknownFieldSet unknownFields) {
            // Adds to the unknown fields already held.
            return super.mergeUnknownFields(unknownFields);
         }


         // @@protoc_insertion_point(builder_scope:core.AllSiteConfig)
      }

      // @@protoc_insertion_point(class_scope:core.AllSiteConfig)
      private static final AllSiteConfig DEFAULT_INSTANCE;

      static {
         // One shared default instance; mergeFrom and toBuilder compare against it by identity.
         DEFAULT_INSTANCE = new AllSiteConfig();
      }

      public static AllSiteConfig getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      private static final Parser<AllSiteConfig>
              PARSER = new AbstractParser<AllSiteConfig>() {
         public AllSiteConfig parsePartialFrom(
                 CodedInputStream input,
                 ExtensionRegistryLite extensionRegistry)
                 throws InvalidProtocolBufferException {
            // Builds through the private stream constructor without the initialization check.
            return new AllSiteConfig(input, extensionRegistry);
         }
      };

      public static Parser<AllSiteConfig> parser() {
         return PARSER;
      }

      @Override
      public Parser<AllSiteConfig> getParserForType() {
         return PARSER;
      }

      public AllSiteConfig getDefaultInstanceForType() {
         return DEFAULT_INSTANCE;
      }

   }

   /**
    * Position 2 of the file's message types, assigned once in the outer static block.
    */
   private static final Descriptors.Descriptor
           allSiteConfigDescriptor;
   private static final
   GeneratedMessageV3.FieldAccessorTable allSiteConfigAccessorTable;

   /**
    * Protobuf enum {@code core.HooksType}
    *
    * <pre>
    *  钩子类型
    * </pre>
    */
   public enum HooksType
           implements ProtocolMessageEnum {
      /**
       * <code>HooksInvalid = 0;</code>
       */
      HooksInvalid(0),
      /**
       * <pre>
       * HTTP方式
       * </pre>
       *
       * <code>HooksByHttp = 1;</code>
       */
      HooksByHttp(1),
      /**
       * <pre>
       * Redis方式
       * </pre>
       *
       * <code>HooksByRedis = 2;</code>
       */
      HooksByRedis(2),
      /**
       * Stands for numbers read from the wire that match no constant; its -1 is never returned,
       * because getNumber throws for this constant.
       */
      UNRECOGNIZED(-1),
      ;

      /**
       * <code>HooksInvalid = 0;</code>
       */
      public static final int HooksInvalid_VALUE = 0;
      /**
       * <pre>
       * HTTP方式
       * </pre>
       *
       * <code>HooksByHttp = 1;</code>
       */
      public static final int HooksByHttp_VALUE = 1;
      /**
       * <pre>
       * Redis方式
       * </pre>
       *
       * <code>HooksByRedis = 2;</code>
       */
      public static final int HooksByRedis_VALUE = 2;


      /**
       * Returns the wire number of a known constant and throws IllegalArgumentException for
       * UNRECOGNIZED, so an unknown value cannot be written back through this enum.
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
      public static HooksType valueOf(int value) {
         // Kept as a deprecated alias; behaves exactly like forNumber, including returning null.
         return forNumber(value);
      }

      /**
       * Returns null for numbers without a constant; the message getters turn that null into
       * UNRECOGNIZED.
       */
      public static HooksType forNumber(int value) {
         switch (value) {
            case 0:
               return HooksInvalid;
            case 1:
               return HooksByHttp;
            case 2:
               return HooksByRedis;
            default:
               return null;
         }
      }

      public static Internal.EnumLiteMap<HooksType>
      internalGetValueMap() {
         // Exposes the lookup map below for the library's enum handling.
         return internalValueMap;
      }

      private static final Internal.EnumLiteMap<
              HooksType> internalValueMap =
              new Internal.EnumLiteMap<HooksType>() {
                 // Delegates to forNumber, so it also returns null for unknown numbers.
                 public HooksType findValueByNumber(int number) {
                    return HooksType.forNumber(number);
                 }
              };

      public final Descriptors.EnumValueDescriptor
      getValueDescriptor() {
         // Looks up the value descriptor by this constant's ordinal, so the declaration order of
         // the constants must match the order of values in the descriptor.
         return getDescriptor().getValues().get(ordinal());
      }

      public final Descriptors.EnumDescriptor
      getDescriptorForType() {
         return getDescriptor();
      }

      public static final Descriptors.EnumDescriptor
      getDescriptor() {
         // Fetches the enum by its position in the file's enum list; the index must match where
         // this enum sits in the descriptor data.
         return Site.getFileDescriptor().getEnumTypes().get(1);
      }

      /**
       * Cached copy of values(), which would allocate a new array on every call; valueOf below
       * indexes it by descriptor index.
       */
      private static final HooksType[] VALUES = values();

      public static HooksType valueOf(
              Descriptors.EnumValueDescriptor desc) {
         // Rejects a value descriptor that belongs to a different enum type.
         if (desc.getType() != getDescriptor()) {
            throw new IllegalArgumentException(
                    "EnumValueDescriptor is not for this type.");
         }
         // A descriptor index of -1 maps to UNRECOGNIZED; any other index selects the constant at
         // that position.
         if (desc.getIndex() == -1) {
            return UNRECOGNIZED;
         }
         return VALUES[desc.getIndex()];
      }

      /**
       * Wire number given to each constant by its constructor.
       */
      private final int value;

      private HooksType(int value) {
         this.value = value;
      }

      // @@protoc_insertion_point(enum_scope:core.HooksType)
   }

   /**
    * Protobuf enum {@code core.PushType}
    *
    * <pre>
    *  消息推送类型
    * </pre>
    */
   public enum PushType
           implements ProtocolMessageEnum {
      /**
       * <pre>
       * 禁用推送
       * </pre>
       *
       * <code>PushDisabled = 0;</code>
       */
      PushDisabled(0),
      /**
       * <pre>
       * 仅通知消息方式
       * </pre>
       *
       * <code>PushNotificationOnly = 1;</code>
       */
      PushNotificationOnly(1),
      /**
       * <pre>
       * 消息内容方式
       * </pre>
       *
       * <code>PushWithMessageContent = 2;</code>
       */
      PushWithMessageContent(2),
      /**
       * Placeholder for numbers with no constant; getNumber refuses it.
       */
      UNRECOGNIZED(-1),
      ;

      /**
       * <pre>
       * 禁用推送
       * </pre>
       *
       * <code>PushDisabled = 0;</code>
       */
      public static final int PushDisabled_VALUE = 0;
      /**
       * <pre>
       * 仅通知消息方式
       * </pre>
       *
       * <code>PushNotificationOnly = 1;</code>
       */
      public static final int PushNotificationOnly_VALUE = 1;
      /**
       * <pre>
       * 消息内容方式
       * </pre>
       *
       * <code>PushWithMessageContent = 2;</code>
       */
      public static final int PushWithMessageContent_VALUE = 2;


      /**
       * Throws for UNRECOGNIZED, otherwise returns the number stored by the constructor.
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
      public static PushType valueOf(int value) {
         // Deprecated alias of forNumber, with the same null result for unknown numbers.
         return forNumber(value);
      }

      /**
       * Maps 0, 1 and 2 to constants and anything else to null.
       */
      public static PushType forNumber(int value) {
         switch (value) {
            case 0:
               return PushDisabled;
            case 1:
               return PushNotificationOnly;
            case 2:
               return PushWithMessageContent;
            default:
               return null;
         }
      }

      public static Internal.EnumLiteMap<PushType>
      internalGetValueMap() {
         // Lookup map used by the library's enum handling.
         return internalValueMap;
      }

      private static final Internal.EnumLiteMap<
              PushType> internalValueMap =
              new Internal.EnumLiteMap<PushType>() {
                 public PushType findValueByNumber(int number) {
                    // Same result as forNumber, null for unknown numbers.
                    return PushType.forNumber(number);
                 }
              };

      public final Descriptors.EnumValueDescriptor
      getValueDescriptor() {
         // Uses the ordinal as the index into the descriptor's values, so constant order must
         // follow the descriptor.
         return getDescriptor().getValues().get(ordinal());
      }

      public final Descriptors.EnumDescriptor
      getDescriptorForType() {
         return getDescriptor();
      }

      public static final Descriptors.EnumDescriptor
      getDescriptor() {
         // Position in the file's enum list; it must agree with the descriptor data.
         return Site.getFileDescriptor().getEnumTypes().get(0);
      }

      /**
       * Cached values() array, indexed by descriptor index in valueOf.
       */
      private static final PushType[] VALUES = values();

      public static PushType valueOf(
              Descriptors.EnumValueDescriptor desc) {
         // Only descriptors belonging to this enum are accepted.
         if (desc.getType() != getDescriptor()) {
            throw new IllegalArgumentException(
                    "EnumValueDescriptor is not for this type.");
         }
         // Index -1 means a value the descriptor does not know.
         if (desc.getIndex() == -1) {
            return UNRECOGNIZED;
         }
         return VALUES[desc.getIndex()];
      }

      private final int value;

      private PushType(int value) {
         this.value = value;
      }

      // @@protoc_insertion_point(enum_scope:core.PushType)
   }

   /**
    * Protobuf enum {@code core.BuiltinPluginId}
    *
    * <pre>
    *  系统内置插件id
    * </pre>
    */
   public enum BuiltinPluginId
           implements ProtocolMessageEnum {
      /**
       * <pre>
       * 无效插件
       * </pre>
       *
       * <code>PluginInvalid = 0;</code>
       */
      PluginInvalid(0),
      /**
       * <pre>
       * 管理后台
       * </pre>
       *
       * <code>PluginAdmin = 1;</code>
       */
      PluginAdmin(1),
      /**
       * <pre>
       * 站点广场
       * </pre>
       *
       * <code>PluginPlaza = 2;</code>
       */
      PluginPlaza(2),
      /**
       * <pre>
       * 登录模块插件id：第三方平台登录验证
       * </pre>
       *
       * <code>PluginLoginByPlatform = 3;</code>
       */
      PluginLoginByPlatform(3),
      /**
       * <pre>
       * 登录模块插件id：用户名密码登录
       * </pre>
       *
       * <code>PluginLoginByPassword = 4;</code>
       */
      PluginLoginByPassword(4),
      /**
       * <pre>
       * 登录模块插件id：仅使用用户名登录
       * </pre>
       *
       * <code>PluginLoginByUsernameOnly = 5;</code>
       */
      PluginLoginByUsernameOnly(5),
      /**
       * <pre>
       * 登录模块插件id：证书登录验证
       * </pre>
       *
       * <code>PluginLoginByCert = 6;</code>
       */
      PluginLoginByCert(6),
      /**
       * <pre>
       * 登录模块插件id：LDAP登录验证
       * </pre>
       *
       * <code>PluginLoginByLdap = 7;</code>
       */
      PluginLoginByLdap(7),
      /**
       * Placeholder for numbers outside 0 to 7; getNumber throws for it.
       */
      UNRECOGNIZED(-1),
      ;

      /**
       * <pre>
       * 无效插件
       * </pre>
       *
       * <code>PluginInvalid = 0;</code>
       */
      public static final int PluginInvalid_VALUE = 0;
      /**
       * <pre>
       * 管理后台
       * </pre>
       *
       * <code>PluginAdmin = 1;</code>
       */
      public static final int PluginAdmin_VALUE = 1;
      /**
       * <pre>
       * 站点广场
       * </pre>
       *
       * <code>PluginPlaza = 2;</code>
       */
      public static final int PluginPlaza_VALUE = 2;
      /**
       * <pre>
       * 登录模块插件id：第三方平台登录验证
       * </pre>
       *
       * <code>PluginLoginByPlatform = 3;</code>
       */
      public static final int PluginLoginByPlatform_VALUE = 3;
      /**
       * <pre>
       * 登录模块插件id：用户名密码登录
       * </pre>
       *
       * <code>PluginLoginByPassword = 4;</code>
       */
      public static final int PluginLoginByPassword_VALUE = 4;
      /**
       * <pre>
       * 登录模块插件id：仅使用用户名登录
       * </pre>
       *
       * <code>PluginLoginByUsernameOnly = 5;</code>
       */
      public static final int PluginLoginByUsernameOnly_VALUE = 5;
      /**
       * <pre>
       * 登录模块插件id：证书登录验证
       * </pre>
       *
       * <code>PluginLoginByCert = 6;</code>
       */
      public static final int PluginLoginByCert_VALUE = 6;
      /**
       * <pre>
       * 登录模块插件id：LDAP登录验证
       * </pre>
       *
       * <code>PluginLoginByLdap = 7;</code>
       */
      public static final int PluginLoginByLdap_VALUE = 7;


      /**
       * Throws for UNRECOGNIZED, otherwise returns the constructor's number.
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
      public static BuiltinPluginId valueOf(int value) {
         // Deprecated alias of forNumber.
         return forNumber(value);
      }

      /**
       * Maps 0 to 7 to the eight constants in order and anything else to null.
       */
      public static BuiltinPluginId forNumber(int value) {
         switch (value) {
            case 0:
               return PluginInvalid;
            case 1:
               return PluginAdmin;
            case 2:
               return PluginPlaza;
            case 3:
               return PluginLoginByPlatform;
            case 4:
               return PluginLoginByPassword;
            case 5:
               return PluginLoginByUsernameOnly;
            case 6:
               return PluginLoginByCert;
            case 7:
               return PluginLoginByLdap;
            default:
               return null;
         }
      }

      public static Internal.EnumLiteMap<BuiltinPluginId>
      internalGetValueMap() {
         // Lookup map used by the library's enum handling.
         return internalValueMap;
      }

      private static final Internal.EnumLiteMap<
              BuiltinPluginId> internalValueMap =
              new Internal.EnumLiteMap<BuiltinPluginId>() {
                 public BuiltinPluginId findValueByNumber(int number) {
                    // Same result as forNumber, null for unknown numbers.
                    return BuiltinPluginId.forNumber(number);
                 }
              };

      public final Descriptors.EnumValueDescriptor
      getValueDescriptor() {
         // Indexes descriptor values by ordinal, so constant order must follow the descriptor.
         return getDescriptor().getValues().get(ordinal());
      }

      public final Descriptors.EnumDescriptor
      getDescriptorForType() {
         return getDescriptor();
      }

      public static final Descriptors.EnumDescriptor
      getDescriptor() {
         // Position of this enum in the file's enum list; it must agree with the descriptor data.
         return Site.getFileDescriptor().getEnumTypes().get(2);
      }

      /**
       * Cached values() array, indexed by descriptor index in valueOf.
       */
      private static final BuiltinPluginId[] VALUES = values();

      public static BuiltinPluginId valueOf(
              Descriptors.EnumValueDescriptor desc) {
         // Descriptors of any other enum are rejected with IllegalArgumentException.
         if (desc.getType() != getDescriptor()) {
            throw new IllegalArgumentException(
                    "EnumValueDescriptor is not for this type.");
         }
         // Index -1 maps to UNRECOGNIZED; other indexes select a constant.
         if (desc.getIndex() == -1) {
            return UNRECOGNIZED;
         }
         return VALUES[desc.getIndex()];
      }

      private final int value;

      private BuiltinPluginId(int value) {
         this.value = value;
      }

      // @@protoc_insertion_point(enum_scope:core.BuiltinPluginId)
   }

   static {
      // Serialized descriptor data split across several literals, which
      // internalBuildGeneratedFileFrom joins and parses; it defines every message, field and enum
      // used above, so it must change together with those classes.
      String[] descriptorData = {
              "\n\017core/site.proto\022\004core\"F\n\007Version\022\r\n\005f" +
                      "irst\030\001 \001(\005\022\016\n\006second\030\002 \001(\005\022\r\n\005third\030\003 " +
                      "\001(\005\022\r\n\005proto\030\004 \001(\005\"\200\003\n\020PublicSiteConfig\022",
              "\014\n\004name\030\001 \001(\t\022\014\n\004logo\030\002 \001(\t\022\017\n\007masters\030\003 " +
                      "\001(\t\022\033\n\023serverAddressForApi\030\004 \001(\t\022\032\n\022serve" +
                      "rAddressForIM\030\005 \001(\t\022\031\n\021enableCreateGroup" +
                      "\030\006 \001(\010\022\027\n\017enableAddFriend\030\007 \001(\010\022\025\n\renabl" +
                      "eTmpChat\030\010 \001(\010\022\034\n\024enableInvitationCode\030\t " +
                      "\001(\010\022\026\n\016enableRealName\030\n \001(\010\022\025\n\rloginPlug" +
                      "inId\030\013 \001(\005\022\033\n\023accountSafePluginId\030\014 \001(\005\022" +
                      "\027\n\017enableWidgetWeb\030\r \001(\010\022\030\n\020siteIdPubkB" +
                      "ase64\030\016 \001(\t\022\036\n\007version\030\017 \001(\0132\r.core.Vers",
              "ion\"\207\002\n\rAllSiteConfig\022&\n\006public\030\001 \001(\0132\026.c" +
                      "ore.PublicSiteConfig\022\"\n\tHooksType\030\002 \001(\0162" +
                      "\017.core.HooksType\022\030\n\020hooksRedisServer\030\003 \001" +
                      "(\t\022 \n\010PushType\030\004 \001(\0162\016.core.PushType\022\030\n\020" +
                      "siteIdPrikBase64\030\005 \001(\t\022\027\n\017maxGroupMember" +
                      "s\030\006 \001(\t\022$\n\034groupInvitationUrlExpiration\030" +
                      "\007 \001(\005\022\025\n\rmaxClientsNum\030\010 \001(\005*R\n\010PushTyp" +
                      "e\022\020\n\014PushDisabled\020\000\022\030\n\024PushNotificationO" +
                      "nly\020\001\022\032\n\026PushWithMessageContent\020\002*@\n\tHoo",
              "ksType\022\020\n\014HooksInvalid\020\000\022\017\n\013HooksByHttp\020" +
                      "\001\022\020\n\014HooksByRedis\020\002*\311\001\n\017BuiltinPluginId\022" +
                      "\021\n\rPluginInvalid\020\000\022\017\n\013PluginAdmin\020\001\022\017\n\013P" +
                      "luginPlaza\020\002\022\031\n\025PluginLoginByPlatform\020\003\022" +
                      "\031\n\025PluginLoginByPassword\020\004\022\035\n\031PluginLogin" +
                      "ByUsernameOnly\020\005\022\025\n\021PluginLoginByCert\020\006\022" +
                      "\025\n\021PluginLoginByLdap\020\007BX\n\023com.zaly.proto." +
                      "coreZ/go.example/sitetalk/sitetalk-gatew" +
                      "ay/proto/core\312\002\017Zaly\\Proto\\Coreb\006proto3"
      };
      // The assigner is the only writer of fileDescriptor; it returns null because no extensions
      // need registering.
      Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
              new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                 public ExtensionRegistry assignDescriptors(
                         Descriptors.FileDescriptor root) {
                    fileDescriptor = root;
                    return null;
                 }
              };
      // The empty array means this descriptor depends on no other descriptor files.
      Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
              new Descriptors.FileDescriptor[]{
              }, assigner);
      // Message descriptors are taken by position, 0 for Version, 1 for PublicSiteConfig and 2 for
      // AllSiteConfig; each getDescriptor above reads these fields.
      versionDescriptor =
              getFileDescriptor().getMessageTypes().get(0);
      // The names are camel-case stems in field order; the accessor table finds methods such as
      // getFirst and setFirst from them, so renaming a getter without updating this list breaks
      // reflective access.
      versionAccessorTable = new
              GeneratedMessageV3.FieldAccessorTable(
              versionDescriptor,
              new String[]{"First", "Second", "Third", "Proto",});
      publicSiteConfigDescriptor =
              getFileDescriptor().getMessageTypes().get(1);
      // Fifteen stems for fifteen fields; Version resolves to hasVersion, getVersion, setVersion
      // and getVersionBuilder, the string stems to the String getters and setters.
      publicSiteConfigAccessorTable = new
              GeneratedMessageV3.FieldAccessorTable(
              publicSiteConfigDescriptor,
              new String[]{"Name", "Logo", "Masters", "ServerAddressForApi", "ServerAddressForIM", "EnableCreateGroup", "EnableAddFriend", "EnableTmpChat", "EnableInvitationCode", "EnableRealName", "LoginPluginId", "AccountSafePluginId", "EnableWidgetWeb", "SiteIdPubkBase64", "Version",});
      allSiteConfigDescriptor =
              getFileDescriptor().getMessageTypes().get(2);
      // Eight stems; HooksType and PushType resolve to the enum getters and setters together with
      // their Value variants, and Public to the nested-message methods.
      allSiteConfigAccessorTable = new
              GeneratedMessageV3.FieldAccessorTable(
              allSiteConfigDescriptor,
              new String[]{"Public", "HooksType", "HooksRedisServer", "PushType", "SiteIdPrikBase64", "MaxGroupMembers", "GroupInvitationUrlExpiration", "MaxClientsNum",});
   }

   // @@protoc_insertion_point(outer_class_scope)
}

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

public final class ApiPlatformCheck {

    private static Descriptors.FileDescriptor fileDescriptor;
    private static final Descriptors.Descriptor requestDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable requestFieldAccessorTable;
    private static final Descriptors.Descriptor responseDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable responseFieldAccessorTable;

    public static Descriptors.FileDescriptor getFileDescriptor() {
        return fileDescriptor;
    }

    public interface ApiPlatformCheckRequestOrBuilder extends MessageOrBuilder {

        String getPhoneCountryCode();
        ByteString getPhoneCountryCodeBytes();
        String getPhoneNumber();
        ByteString getPhoneNumberBytes();
    }
    public static final class ApiPlatformCheckRequest extends GeneratedMessageV3 implements ApiPlatformCheckRequestOrBuilder {

        private static final long serialVersionUID = 0L;
        public static final int PHONECOUNTRYCODE_FIELD_NUMBER = 1;
        public static final int PHONENUMBER_FIELD_NUMBER = 2;
        private volatile Object phoneCountryCode_;
        private volatile Object phoneNumber_;
        private byte memoizedIsInitialized = -1;


        private ApiPlatformCheckRequest(GeneratedMessageV3.Builder<?> builder){
            super(builder);
        }

        private ApiPlatformCheckRequest(){
            phoneCountryCode_ = "";
            phoneNumber_ = "";
        }

        @Override
        public final UnknownFieldSet getUnknownFields(){
            return unknownFields;
        }

        private ApiPlatformCheckRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException{
            this();
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;

            try{
                while(!done){
                    int tag = input.readTag();

                    switch(tag){
                        case 0:
                            done = true;
                            break;
                        case 10:
                            phoneCountryCode_ = input.readStringRequireUtf8();
                            break;
                        case 18:
                            phoneNumber_ = input.readStringRequireUtf8();
                            break;
                        default:
                            if(!parseUnknownFieldProto3(input, unknownFieldsBuilder, extensionRegistry, tag)){
                                done = true;
                            }
                            break;
                    }
                }
            }catch(InvalidProtocolBufferException e){
                throw e.setUnfinishedMessage(this);
            }catch(IOException e){
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            }finally {
                unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor(){
            return ApiPlatformCheck.requestDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable(){
            return ApiPlatformCheck.requestFieldAccessorTable.ensureFieldAccessorsInitialized(ApiPlatformCheck.ApiPlatformCheckRequest.class, ApiPlatformCheck.ApiPlatformCheckRequest.Builder.class);
        }

        public String getPhoneCountryCode(){
            Object ref = phoneCountryCode_;

            if(ref instanceof String){
                return (String)ref;
            }else{
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                phoneCountryCode_ = s;

                return s;
            }
        }

        public ByteString getPhoneCountryCodeBytes(){
            Object ref = phoneCountryCode_;

            if(ref instanceof String){
                ByteString b = ByteString.copyFromUtf8((String)ref);
                phoneCountryCode_ = b;

                return b;
            }else{
                return (ByteString)ref;
            }
        }

        public String getPhoneNumber(){
            Object ref = phoneNumber_;

            if(ref instanceof String){
                return (String)ref;
            }else{
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                phoneNumber_ = s;

                return s;
            }
        }

        public ByteString getPhoneNumberBytes(){
            Object ref = phoneNumber_;

            if(ref instanceof String){
                ByteString b = ByteString.copyFromUtf8((String)ref);
                phoneNumber_ = b;

                return b;
            }else{
                return (ByteString)ref;
            }
        }

        public final boolean isInitialized(){
            byte isInitialized = memoizedIsInitialized;

            if(isInitialized == 1){
                return true;
            }else if(isInitialized == 0){
                return false;
            }else{
                memoizedIsInitialized = 1;

                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException{
            if(!getPhoneCountryCodeBytes().isEmpty()){
                GeneratedMessageV3.writeString(output, 1, phoneCountryCode_);
            }

            if(!getPhoneNumberBytes().isEmpty()){
                GeneratedMessageV3.writeString(output, 2, phoneNumber_);
            }

            unknownFields.writeTo(output);
        }

        public int getSerializedSize(){
            int size = memoizedSize;

            if(size != -1){
                return size;
            }else{
                size = 0;
                if(!getPhoneCountryCodeBytes().isEmpty()){
                    size += GeneratedMessageV3.computeStringSize(1, phoneCountryCode_);
                }

                if(!getPhoneNumberBytes().isEmpty()){
                    size += GeneratedMessageV3.computeStringSize(2, phoneNumber_);
                }

                size += unknownFields.getSerializedSize();
                memoizedSize = size;
                return size;
            }
        }

        public boolean equals(final Object obj){
            if(obj == this){
                return true;
            }else if(!(obj instanceof ApiPlatformCheck.ApiPlatformCheckRequest)){
                return super.equals(obj);
            }else{
                ApiPlatformCheck.ApiPlatformCheckRequest other = (ApiPlatformCheck.ApiPlatformCheckRequest)obj;
                boolean result = true;
                result = result && getPhoneCountryCode().equals(other.getPhoneCountryCode());
                result = result && getPhoneNumber().equals(other.getPhoneNumber());
                result = result && unknownFields.equals(other.unknownFields);

                return result;
            }
        }

        public int hashCode(){
            if(memoizedHashCode != 0){
                return memoizedHashCode;
            }else{
                int hash = 779 + getDescriptor().hashCode();
                hash = 37 * hash + 1;
                hash = 53 * hash + getPhoneCountryCode().hashCode();
                hash = 37 * hash + 2;
                hash = 53 * hash + getPhoneNumber().hashCode();
                hash = 29 * hash + unknownFields.hashCode();
                memoizedHashCode = hash;

                return hash;
            }
        }

        public static ApiPlatformCheck.ApiPlatformCheckRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException{
            return PARSER.parseFrom(data);
        }

        public static ApiPlatformCheck.ApiPlatformCheckRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException{
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ApiPlatformCheck.ApiPlatformCheckRequest parseFrom(ByteString data) throws InvalidProtocolBufferException{
            return PARSER.parseFrom(data);
        }

        public static ApiPlatformCheck.ApiPlatformCheckRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException{
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ApiPlatformCheck.ApiPlatformCheckRequest parseFrom(byte[] data) throws InvalidProtocolBufferException{
            return PARSER.parseFrom(data);
        }

        public static ApiPlatformCheck.ApiPlatformCheckRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException{
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ApiPlatformCheck.ApiPlatformCheckRequest parseFrom(InputStream input) throws IOException{
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static ApiPlatformCheck.ApiPlatformCheckRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException{
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static ApiPlatformCheck.ApiPlatformCheckRequest parseDelimitedFrom(InputStream input) throws IOException{
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static ApiPlatformCheck.ApiPlatformCheckRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException{
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static ApiPlatformCheck.ApiPlatformCheckRequest parseFrom(CodedInputStream input) throws IOException{
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static ApiPlatformCheck.ApiPlatformCheckRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException{
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public ApiPlatformCheck.ApiPlatformCheckRequest.Builder newBuilderForType(){
            return newBuilder();
        }

        public static ApiPlatformCheck.ApiPlatformCheckRequest.Builder newBuilder(){
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static ApiPlatformCheck.ApiPlatformCheckRequest.Builder newBuilder(ApiPlatformCheck.ApiPlatformCheckRequest prototype){
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public ApiPlatformCheck.ApiPlatformCheckRequest.Builder toBuilder(){
            return this == DEFAULT_INSTANCE ? new ApiPlatformCheck.ApiPlatformCheckRequest.Builder() : (new ApiPlatformCheck.ApiPlatformCheckRequest.Builder()).mergeFrom(this);
        }

        protected ApiPlatformCheck.ApiPlatformCheckRequest.Builder newBuilderForType(BuilderParent parent){
            return new ApiPlatformCheck.ApiPlatformCheckRequest.Builder(parent);
        }

        public static ApiPlatformCheck.ApiPlatformCheckRequest getDefaultInstance(){
            return DEFAULT_INSTANCE;
        }

        public static Parser<ApiPlatformCheck.ApiPlatformCheckRequest> parser(){
            return PARSER;
        }

        public Parser<ApiPlatformCheck.ApiPlatformCheckRequest> getParserForType(){
            return PARSER;
        }

        public ApiPlatformCheck.ApiPlatformCheckRequest getDefaultInstanceForType(){
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<ApiPlatformCheck.ApiPlatformCheckRequest.Builder> implements ApiPlatformCheck.ApiPlatformCheckRequestOrBuilder {
            private Object phoneCountryCode_ = "";
            private Object phoneNumber_ = "";

            public static final Descriptors.Descriptor getDescriptor(){
                return ApiPlatformCheck.requestDescriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable(){
                return ApiPlatformCheck.requestFieldAccessorTable.ensureFieldAccessorsInitialized(ApiPlatformCheck.ApiPlatformCheckRequest.class, ApiPlatformCheck.ApiPlatformCheckRequest.Builder.class);
            }

            private Builder(){
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent){
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization(){
                boolean useFieldBuilders = ApiPlatformCheck.ApiPlatformCheckRequest.alwaysUseFieldBuilders;
            }

            public ApiPlatformCheck.ApiPlatformCheckRequest.Builder clear(){
                super.clear();
                phoneCountryCode_ = "";
                phoneNumber_ = "";

                return this;
            }

            public Descriptors.Descriptor getDescriptorForType(){
                return ApiPlatformCheck.requestDescriptor;
            }

            public ApiPlatformCheck.ApiPlatformCheckRequest getDefaultInstanceForType(){
                return ApiPlatformCheck.ApiPlatformCheckRequest.getDefaultInstance();
            }

            public ApiPlatformCheck.ApiPlatformCheckRequest build(){
                ApiPlatformCheck.ApiPlatformCheckRequest result = buildPartial();
                if(!result.isInitialized()){
                    throw newUninitializedMessageException(result);
                }else{
                    return result;
                }
            }

            public ApiPlatformCheck.ApiPlatformCheckRequest buildPartial(){
                ApiPlatformCheck.ApiPlatformCheckRequest result = new ApiPlatformCheck.ApiPlatformCheckRequest(this);
                result.phoneCountryCode_ = phoneCountryCode_;
                result.phoneNumber_ = phoneNumber_;
                onBuilt();

                return result;
            }

            public ApiPlatformCheck.ApiPlatformCheckRequest.Builder clone(){
                return (ApiPlatformCheck.ApiPlatformCheckRequest.Builder) super.clone();
            }

            public ApiPlatformCheck.ApiPlatformCheckRequest.Builder setField(Descriptors.FieldDescriptor field, Object value){
                return (ApiPlatformCheck.ApiPlatformCheckRequest.Builder) super.setField(field, value);
            }

            public ApiPlatformCheck.ApiPlatformCheckRequest.Builder clearField(Descriptors.FieldDescriptor field){
                return (ApiPlatformCheck.ApiPlatformCheckRequest.Builder) super.clearField(field);
            }

            public ApiPlatformCheck.ApiPlatformCheckRequest.Builder clearOneof(Descriptors.OneofDescriptor oneof){
                return (ApiPlatformCheck.ApiPlatformCheckRequest.Builder) super.clearOneof(oneof);
            }

            public ApiPlatformCheck.ApiPlatformCheckRequest.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value){
                return (ApiPlatformCheck.ApiPlatformCheckRequest.Builder) super.setRepeatedField(field, index, value);
            }

            public ApiPlatformCheck.ApiPlatformCheckRequest.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value){
                return (ApiPlatformCheck.ApiPlatformCheckRequest.Builder) super.addRepeatedField(field, value);
            }

            public ApiPlatformCheck.ApiPlatformCheckRequest.Builder mergeFrom(Message other){
                if(other instanceof ApiPlatformCheck.ApiPlatformCheckRequest){
                    return mergeFrom((ApiPlatformCheck.ApiPlatformCheckRequest)other);
                }else{
                    super.mergeFrom(other);
                    return this;
                }
            }

            public ApiPlatformCheck.ApiPlatformCheckRequest.Builder mergeFrom(ApiPlatformCheck.ApiPlatformCheckRequest other){
                if(other == ApiPlatformCheck.ApiPlatformCheckRequest.getDefaultInstance()){
                    return this;
                }else{
                    if(!other.getPhoneCountryCode().isEmpty()){
                        phoneCountryCode_ = other.phoneCountryCode_;
                        onChanged();
                    }

                    if(!other.getPhoneNumber().isEmpty()){
                        phoneNumber_ = other.phoneNumber_;
                        onChanged();
                    }

                    mergeUnknownFields(other.unknownFields);
                    onChanged();
                    return this;
                }
            }

            public final boolean isInitialized(){
                return true;
            }

            public ApiPlatformCheck.ApiPlatformCheckRequest.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException{
                ApiPlatformCheck.ApiPlatformCheckRequest parsedMessage = null;
                try{
                    parsedMessage = (ApiPlatformCheck.ApiPlatformCheckRequest) ApiPlatformCheck.ApiPlatformCheckRequest.PARSER.parsePartialFrom(input, extensionRegistry);
                }catch(InvalidProtocolBufferException e){
                    parsedMessage = (ApiPlatformCheck.ApiPlatformCheckRequest)e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                }finally{
                    if(parsedMessage != null){
                        mergeFrom(parsedMessage);
                    }
                }

                return this;
            }

            public String getPhoneCountryCode(){
                Object ref = phoneCountryCode_;

                if(!(ref instanceof String)){
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    phoneCountryCode_ = s;

                    return s;
                }else{
                    return (String)ref;
                }
            }

            public ByteString getPhoneCountryCodeBytes(){
                Object ref = phoneCountryCode_;

                if(ref instanceof String){
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    phoneCountryCode_ = b;
                    return b;
                }else{
                    return (ByteString)ref;
                }
            }

            public ApiPlatformCheck.ApiPlatformCheckRequest.Builder setPhoneCountryCode(String value){
                if(value == null){
                    throw new NullPointerException();
                }else{
                    phoneCountryCode_ = value;
                    onChanged();
                    return this;
                }
            }

            public ApiPlatformCheck.ApiPlatformCheckRequest.Builder clearPhoneCountryCode(){
                phoneCountryCode_ = ApiPlatformCheck.ApiPlatformCheckRequest.getDefaultInstance().getPhoneCountryCode();
                onChanged();

                return this;
            }

            public ApiPlatformCheck.ApiPlatformCheckRequest.Builder setPhoneCountryCodeBytes(ByteString value){
                if(value == null){
                    throw new NullPointerException();
                }else{
                    GeneratedMessageV3.checkByteStringIsUtf8(value);
                    phoneCountryCode_ = value;
                    onChanged();
                    return this;
                }
            }

            public String getPhoneNumber(){
                Object ref = phoneNumber_;

                if(!(ref instanceof String)){
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    phoneNumber_ = s;

                    return s;
                }else{
                    return (String)ref;
                }
            }

            public ByteString getPhoneNumberBytes(){
                Object ref = phoneNumber_;

                if(ref instanceof String){
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    phoneNumber_ = b;

                    return b;
                }else{
                    return (ByteString)ref;
                }
            }

            public ApiPlatformCheck.ApiPlatformCheckRequest.Builder setPhoneNumber(String value){
                if(value == null){
                    throw new NullPointerException();
                }else{
                    phoneNumber_ = value;
                    onChanged();

                    return this;
                }
            }

            public ApiPlatformCheck.ApiPlatformCheckRequest.Builder clearPhoneNumber(){
                phoneNumber_ = ApiPlatformCheck.ApiPlatformCheckRequest.getDefaultInstance().getPhoneNumber();
                onChanged();

                return this;
            }

            public ApiPlatformCheck.ApiPlatformCheckRequest.Builder setPhoneNumberBytes(ByteString value){
                if(value == null){
                    throw new NullPointerException();
                }else{
                    GeneratedMessageV3.checkByteStringIsUtf8(value);
                    phoneNumber_ = value;
                    onChanged();

                    return this;
                }
            }

            public final ApiPlatformCheck.ApiPlatformCheckRequest.Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                return (ApiPlatformCheck.ApiPlatformCheckRequest.Builder)super.setUnknownFieldsProto3(unknownFields);
            }

            public final ApiPlatformCheck.ApiPlatformCheckRequest.Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return (ApiPlatformCheck.ApiPlatformCheckRequest.Builder)super.mergeUnknownFields(unknownFields);
            }
        }

        private static final ApiPlatformCheck.ApiPlatformCheckRequest DEFAULT_INSTANCE = new ApiPlatformCheck.ApiPlatformCheckRequest();
        private static final Parser<ApiPlatformCheck.ApiPlatformCheckRequest> PARSER;

        static{
            PARSER = new AbstractParser<ApiPlatformCheck.ApiPlatformCheckRequest>(){
                public ApiPlatformCheck.ApiPlatformCheckRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException{
                    return new ApiPlatformCheck.ApiPlatformCheckRequest(input, extensionRegistry);
                }
            };
        }
    }

    public interface ApiPlatformCheckResponseOrBuilder extends MessageOrBuilder{
        boolean getNeedRegister();
    }

    public static final class ApiPlatformCheckResponse extends GeneratedMessageV3 implements ApiPlatformCheck.ApiPlatformCheckResponseOrBuilder{

        private static final long serialVersionUID = 0L;
        public static final int NEEDREGISTER_FIELD_NUMBER = 1;
        private boolean needRegister_;
        private byte memoizedIsInitialized = -1;


        private ApiPlatformCheckResponse(GeneratedMessageV3.Builder<?> builder){
            super(builder);
        }

        private ApiPlatformCheckResponse(){
            needRegister_ = false;
        }

        public final UnknownFieldSet getUnknownFields(){
            return unknownFields;
        }

        private ApiPlatformCheckResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException{
            this();
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;

            try{
                while(!done){
                    int tag = input.readTag();

                    switch(tag){
                        case 0:
                            done = true;
                            break;
                        case 8:
                            needRegister_ = input.readBool();
                            break;
                        default:
                            if(!parseUnknownFieldProto3(input, unknownFieldsBuilder, extensionRegistry, tag)){
                                done = true;
                            }
                            break;
                    }
                }
            }catch(InvalidProtocolBufferException e){
                throw e.setUnfinishedMessage(this);
            }catch(IOException e){
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            }finally{
                unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor(){
            return ApiPlatformCheck.responseDescriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable(){
            return ApiPlatformCheck.responseFieldAccessorTable.ensureFieldAccessorsInitialized(ApiPlatformCheck.ApiPlatformCheckResponse.class, ApiPlatformCheck.ApiPlatformCheckResponse.Builder.class);
        }

        @Override
        public boolean getNeedRegister(){
            return needRegister_;
        }

        public final boolean isInitialized(){
            byte isInitialized = memoizedIsInitialized;
            if(isInitialized == 1){
                return true;
            }else if(isInitialized == 0){
                return false;
            }else{
                memoizedIsInitialized = 1;

                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException{
            if(needRegister_){
                output.writeBool(1, needRegister_);
            }

            unknownFields.writeTo(output);
        }

        public int getSerializedSize(){
            int size = memoizedSize;
            if(size != -1){
                return size;
            }else{
                size = 0;
                if(needRegister_){
                    size += CodedOutputStream.computeBoolSize(1, needRegister_);
                }

                size += unknownFields.getSerializedSize();
                memoizedSize = size;

                return size;
            }
        }

        public boolean equals(final Object obj){
            if(obj == this){
                return true;
            }else if(!(obj instanceof ApiPlatformCheck.ApiPlatformCheckResponse)){
                return super.equals(obj);
            }else{
                ApiPlatformCheck.ApiPlatformCheckResponse other = (ApiPlatformCheck.ApiPlatformCheckResponse)obj;
                boolean result = true;
                result = result && getNeedRegister() == other.getNeedRegister();
                result = result && unknownFields.equals(other.unknownFields);

                return result;
            }
        }

        public int hashCode(){
            if(memoizedHashCode != 0){
                return memoizedHashCode;
            }else{
                int hash = 779 + getDescriptor().hashCode();
                hash = 37 * hash + 1;
                hash = 53 * hash + Internal.hashBoolean(getNeedRegister());
                hash = 29 * hash + unknownFields.hashCode();
                memoizedHashCode = hash;

                return hash;
            }
        }

        public static ApiPlatformCheck.ApiPlatformCheckResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException{
            return PARSER.parseFrom(data);
        }

        public static ApiPlatformCheck.ApiPlatformCheckResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException{
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ApiPlatformCheck.ApiPlatformCheckResponse parseFrom(ByteString data) throws InvalidProtocolBufferException{
            return PARSER.parseFrom(data);
        }

        public static ApiPlatformCheck.ApiPlatformCheckResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException{
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ApiPlatformCheck.ApiPlatformCheckResponse parseFrom(byte[] data) throws InvalidProtocolBufferException{
            return PARSER.parseFrom(data);
        }

        public static ApiPlatformCheck.ApiPlatformCheckResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException{
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ApiPlatformCheck.ApiPlatformCheckResponse parseFrom(InputStream input) throws IOException{
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static ApiPlatformCheck.ApiPlatformCheckResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException{
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static ApiPlatformCheck.ApiPlatformCheckResponse parseDelimitedFrom(InputStream input) throws IOException{
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static ApiPlatformCheck.ApiPlatformCheckResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException{
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static ApiPlatformCheck.ApiPlatformCheckResponse parseFrom(CodedInputStream input) throws IOException{
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static ApiPlatformCheck.ApiPlatformCheckResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException{
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public ApiPlatformCheck.ApiPlatformCheckResponse.Builder newBuilderForType(){
            return newBuilder();
        }

        public static ApiPlatformCheck.ApiPlatformCheckResponse.Builder newBuilder(){
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static ApiPlatformCheck.ApiPlatformCheckResponse.Builder newBuilder(ApiPlatformCheck.ApiPlatformCheckResponse prototype){
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public ApiPlatformCheck.ApiPlatformCheckResponse.Builder toBuilder(){
            return this == DEFAULT_INSTANCE ? new ApiPlatformCheck.ApiPlatformCheckResponse.Builder() : (new ApiPlatformCheck.ApiPlatformCheckResponse.Builder()).mergeFrom(this);
        }

        protected ApiPlatformCheck.ApiPlatformCheckResponse.Builder newBuilderForType(BuilderParent parent){
            return new ApiPlatformCheck.ApiPlatformCheckResponse.Builder(parent);
        }

        public static ApiPlatformCheck.ApiPlatformCheckResponse getDefaultInstance(){
            return DEFAULT_INSTANCE;
        }

        public static Parser<ApiPlatformCheck.ApiPlatformCheckResponse> parser(){
            return PARSER;
        }

        public Parser<ApiPlatformCheck.ApiPlatformCheckResponse> getParserForType(){
            return PARSER;
        }

        public ApiPlatformCheck.ApiPlatformCheckResponse getDefaultInstanceForType(){
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<ApiPlatformCheck.ApiPlatformCheckResponse.Builder> implements ApiPlatformCheck.ApiPlatformCheckResponseOrBuilder{
            private boolean needRegister_;

            public static final Descriptors.Descriptor getDescriptor(){
                return ApiPlatformCheck.responseDescriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable(){
                return ApiPlatformCheck.responseFieldAccessorTable.ensureFieldAccessorsInitialized(ApiPlatformCheck.ApiPlatformCheckResponse.class, ApiPlatformCheck.ApiPlatformCheckResponse.Builder.class);
            }

            private Builder(){
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent){
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization(){
                boolean useFieldBuilders = ApiPlatformCheck.ApiPlatformCheckResponse.alwaysUseFieldBuilders;
            }

            public ApiPlatformCheck.ApiPlatformCheckResponse.Builder clear(){
                super.clear();
                needRegister_ = false;

                return this;
            }

            public Descriptors.Descriptor getDescriptorForType(){
                return ApiPlatformCheck.responseDescriptor;
            }

            public ApiPlatformCheck.ApiPlatformCheckResponse getDefaultInstanceForType(){
                return ApiPlatformCheck.ApiPlatformCheckResponse.getDefaultInstance();
            }

            public ApiPlatformCheck.ApiPlatformCheckResponse build(){
                ApiPlatformCheck.ApiPlatformCheckResponse result = buildPartial();
                if(!result.isInitialized()){
                    throw newUninitializedMessageException(result);
                }else{
                    return result;
                }
            }

            public ApiPlatformCheck.ApiPlatformCheckResponse buildPartial(){
                ApiPlatformCheck.ApiPlatformCheckResponse result = new ApiPlatformCheck.ApiPlatformCheckResponse(this);
                result.needRegister_ = needRegister_;
                onBuilt();

                return result;
            }

            public ApiPlatformCheck.ApiPlatformCheckResponse.Builder clone(){
                return (ApiPlatformCheck.ApiPlatformCheckResponse.Builder)super.clone();
            }

            public ApiPlatformCheck.ApiPlatformCheckResponse.Builder setField(Descriptors.FieldDescriptor field, Object value){
                return (ApiPlatformCheck.ApiPlatformCheckResponse.Builder)super.setField(field, value);
            }

            public ApiPlatformCheck.ApiPlatformCheckResponse.Builder clearField(Descriptors.FieldDescriptor field){
                return (ApiPlatformCheck.ApiPlatformCheckResponse.Builder)super.clearField(field);
            }

            public ApiPlatformCheck.ApiPlatformCheckResponse.Builder clearOneof(Descriptors.OneofDescriptor oneof){
                return (ApiPlatformCheck.ApiPlatformCheckResponse.Builder)super.clearOneof(oneof);
            }

            public ApiPlatformCheck.ApiPlatformCheckResponse.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value){
                return (ApiPlatformCheck.ApiPlatformCheckResponse.Builder)super.setRepeatedField(field, index, value);
            }

            public ApiPlatformCheck.ApiPlatformCheckResponse.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value){
                return (ApiPlatformCheck.ApiPlatformCheckResponse.Builder)super.addRepeatedField(field, value);
            }

            public ApiPlatformCheck.ApiPlatformCheckResponse.Builder mergeFrom(Message other){
                if(other instanceof ApiPlatformCheck.ApiPlatformCheckResponse){
                    return mergeFrom((ApiPlatformCheck.ApiPlatformCheckResponse)other);
                }else{
                    super.mergeFrom(other);
                    return this;
                }
            }

            public ApiPlatformCheck.ApiPlatformCheckResponse.Builder mergeFrom(ApiPlatformCheck.ApiPlatformCheckResponse other){
                if(other == ApiPlatformCheck.ApiPlatformCheckResponse.getDefaultInstance()){
                    return this;
                }else{
                    if(other.getNeedRegister()){
                        setNeedRegister(other.getNeedRegister());
                    }

                    mergeUnknownFields(other.unknownFields);
                    onChanged();

                    return this;
                }
            }

            public final boolean isInitialized(){
                return true;
            }

            public ApiPlatformCheck.ApiPlatformCheckResponse.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException{
                ApiPlatformCheck.ApiPlatformCheckResponse parsedMessage = null;
                try{
                    parsedMessage = (ApiPlatformCheck.ApiPlatformCheckResponse) ApiPlatformCheck.ApiPlatformCheckResponse.PARSER.parsePartialFrom(input, extensionRegistry);
                }catch(InvalidProtocolBufferException e){
                    parsedMessage = (ApiPlatformCheck.ApiPlatformCheckResponse)e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                }finally{
                    if(parsedMessage != null){
                        mergeFrom(parsedMessage);
                    }
                }

                return this;
            }

            public boolean getNeedRegister(){
                return needRegister_;
            }

            public ApiPlatformCheck.ApiPlatformCheckResponse.Builder setNeedRegister(boolean value){
                needRegister_ = value;
                onChanged();

                return this;
            }

            public ApiPlatformCheck.ApiPlatformCheckResponse.Builder clearNeedRegister(){
                needRegister_ = false;
                onChanged();

                return this;
            }

            public final ApiPlatformCheck.ApiPlatformCheckResponse.Builder setUnknownFields(final UnknownFieldSet unknownFields){
                return (ApiPlatformCheck.ApiPlatformCheckResponse.Builder)super.setUnknownFieldsProto3(unknownFields);
            }

            public final ApiPlatformCheck.ApiPlatformCheckResponse.Builder mergeUnknownFields(final UnknownFieldSet unknownFields){
                return (ApiPlatformCheck.ApiPlatformCheckResponse.Builder)super.mergeUnknownFields(unknownFields);
            }
        }

        private static final ApiPlatformCheck.ApiPlatformCheckResponse DEFAULT_INSTANCE = new ApiPlatformCheck.ApiPlatformCheckResponse();
        private static final Parser<ApiPlatformCheck.ApiPlatformCheckResponse> PARSER;

        static{
            PARSER = new AbstractParser<ApiPlatformCheck.ApiPlatformCheckResponse>(){
                public ApiPlatformCheck.ApiPlatformCheckResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException{
                    return new ApiPlatformCheck.ApiPlatformCheckResponse(input, extensionRegistry);
                }
            };
        }
    }

    static{
        String[] descriptorData = {"\n!platform/api_platform_check.proto\u0012\bplatform\"H\n\u0017ApiPlatformCheckRequest\u0012\u0018\n\u0010phoneCountryCode\u0018\u0001 \u0001(\t\u0012\u0013\n\u000bphoneNumber\u0018\u0002 \u0001(\t\"0\n\u0018ApiPlatformCheckResponse\u0012\u0014\n\fneedRegister\u0018\u0001 \u0001(\bB/\n\u0017com.zaly.proto.platform\u00CA\u0002\u0013Zaly\\Proto\\Platformb\u0006proto3"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner(){
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root){
                ApiPlatformCheck.fileDescriptor = root;

                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{}, assigner);
        requestDescriptor = (Descriptors.Descriptor)getFileDescriptor().getMessageTypes().get(0);
        requestFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(requestDescriptor, new String[]{"PhoneCountryCode", "PhoneNumber"});
        responseDescriptor = (Descriptors.Descriptor)getFileDescriptor().getMessageTypes().get(1);
        responseFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(responseDescriptor, new String[]{"NeedRegister"});
    }
}

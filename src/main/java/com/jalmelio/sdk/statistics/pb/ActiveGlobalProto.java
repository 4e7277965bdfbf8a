/*
 * Holds the protobuf nano message classes for a global activity statistics record: Data wraps one
 * Content and one BaseProto.Base as nested messages 1 and 2, and Content carries seven string
 * fields numbered 1 to 7. Each class writes only the fields that are set, keeps
 * computeSerializedSize in step with writeTo so MessageNano can size its buffer, and rebuilds
 * itself in mergeFrom by dispatching on wire tags until the input ends. The parseFrom methods
 * create a fresh instance and merge into it.
 */
package com.jalmelio.sdk.statistics.pb;

public interface ActiveGlobalProto {
    static final class Data extends
            com.google.protobuf.nano.MessageNano {

        // @@protoc_insertion_point(class_scope:com.jalmelio.stat.globalcomm.manager.Data)

        private static volatile Data[] _emptyArray;

        /**
         * Hands out one shared zero-length Data array; the volatile field plus the check, lock and
         * recheck mean a thread that sees it non-null also sees the finished array.
         */
        public static Data[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                    // Checked again under the lock because another thread may have created the
                    // array between the first check and entering the block.
                    if (_emptyArray == null) {
                        _emptyArray = new Data[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * <pre>
         * *定义内容消息
         * </pre>
         *
         * <code>optional .com.jalmelio.stat.globalcomm.manager.Content content = 1;</code>
         */
        public Content content = null;

        /**
         * <code>optional .com.jalmelio.stat.globalcomm.manager.Base base = 2;</code>
         */
        public BaseProto.Base base = null;

        /**
         * Runs clear, so a new Data starts with both submessages null and no cached size.
         */
        public Data() {
            clear();
        }

        public Data clear() {
            content = null;
            base = null;
            // -1 marks the serialized size as unknown, so MessageNano recomputes it after fields
            // change.
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(
                com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            // Null submessages are left out, so a Data with neither set writes nothing beyond what
            // super.writeTo adds.
            if (content != null) {
                output.writeMessage(1, content);
            }
            if (base != null) {
                output.writeMessage(2, base);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Must count exactly the fields writeTo writes, under the same null checks, or a
            // buffer sized from this value will not match the bytes written.
            int size = super.computeSerializedSize();
            if (content != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeMessageSize(1, content);
            }
            if (base != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeMessageSize(2, base);
            }
            return size;
        }

        @Override
        public Data mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            // Reads tags until readTag returns 0 at the end of input; each tag is (field << 3) |
            // wireType, so length-delimited field 1 is 1*8+2 = 10 and field 2 is 2*8+2 = 18.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // Unknown tags are skipped; parseUnknownField returns false on an
                        // end-group tag, which ends this message.
                        if (!com.google.protobuf.nano.WireFormatNano
                                .parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        // An existing content is reused, so a second field 1 in the stream merges
                        // into it instead of replacing it.
                        if (content == null) {
                            content = new Content();
                        }
                        input.readMessage(content);
                        break;
                    }
                    case 18: {
                        if (base == null) {
                            base = new BaseProto.Base();
                        }
                        input.readMessage(base);
                        break;
                    }
                }
            }
        }

        /**
         * Builds a new Data from a whole byte array; malformed bytes surface as
         * InvalidProtocolBufferNanoException.
         */
        public static Data parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new Data(), data);
        }

        /**
         * Stream form, reading one Data from a CodedInputByteBufferNano at its current position.
         */
        public static Data parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new Data().mergeFrom(input);
        }
    }

    static final class Content extends
            com.google.protobuf.nano.MessageNano {

        // @@protoc_insertion_point(class_scope:com.jalmelio.stat.globalcomm.manager.Content)

        private static volatile Content[] _emptyArray;

        /**
         * Same lazy shared empty array as Data.emptyArray, here for Content.
         */
        public static Content[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new Content[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * <code>optional string act = 1;</code>
         */
        public String act = "";

        /**
         * <code>optional string type = 2;</code>
         */
        public String type = "";

        /**
         * <code>optional string homepackage = 3;</code>
         */
        public String homepackage = "";

        /**
         * <code>optional string osbuild = 4;</code>
         */
        public String osbuild = "";

        /**
         * <code>optional string osbuildshanzai = 5;</code>
         */
        public String osbuildshanzai = "";

        /**
         * <code>optional string referer = 6;</code>
         */
        public String referer = "";

        /**
         * <code>optional string packagename = 7;</code>
         */
        public String packagename = "";

        /**
         * clear sets all seven strings to "" so none is null before writeTo calls equals on them.
         */
        public Content() {
            clear();
        }

        public Content clear() {
            act = "";
            type = "";
            homepackage = "";
            osbuild = "";
            osbuildshanzai = "";
            referer = "";
            packagename = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(
                com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            // Empty strings count as unset and are not written, so "" and an absent field decode
            // alike; every field must be non-null, since equals is called on each.
            if (!act.equals("")) {
                output.writeString(1, act);
            }
            if (!type.equals("")) {
                output.writeString(2, type);
            }
            if (!homepackage.equals("")) {
                output.writeString(3, homepackage);
            }
            if (!osbuild.equals("")) {
                output.writeString(4, osbuild);
            }
            if (!osbuildshanzai.equals("")) {
                output.writeString(5, osbuildshanzai);
            }
            if (!referer.equals("")) {
                output.writeString(6, referer);
            }
            if (!packagename.equals("")) {
                output.writeString(7, packagename);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Uses the same empty-string checks as writeTo so the computed size equals the bytes
            // written.
            if (!act.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(1, act);
            }
            if (!type.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(2, type);
            }
            if (!homepackage.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(3, homepackage);
            }
            if (!osbuild.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(4, osbuild);
            }
            if (!osbuildshanzai.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(5, osbuildshanzai);
            }
            if (!referer.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(6, referer);
            }
            if (!packagename.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(7, packagename);
            }
            return size;
        }

        @Override
        public Content mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!com.google.protobuf.nano.WireFormatNano
                                .parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // String fields use wire type 2, so tags for fields 1 to 7 are 10, 18, 26, 34,
                    // 42, 50 and 58, 8 apart; a repeated field overwrites the earlier value.
                    case 10: {
                        act = input.readString();
                        break;
                    }
                    case 18: {
                        type = input.readString();
                        break;
                    }
                    case 26: {
                        homepackage = input.readString();
                        break;
                    }
                    case 34: {
                        osbuild = input.readString();
                        break;
                    }
                    case 42: {
                        osbuildshanzai = input.readString();
                        break;
                    }
                    case 50: {
                        referer = input.readString();
                        break;
                    }
                    case 58: {
                        packagename = input.readString();
                        break;
                    }
                }
            }
        }

        /**
         * Decodes a standalone Content from bytes, independent of any enclosing Data.
         */
        public static Content parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new Content(), data);
        }

        public static Content parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new Content().mergeFrom(input);
        }
    }
}

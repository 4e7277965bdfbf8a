/*
 * Holds the protobuf nano messages for an activity statistics record: Data nests one Content as
 * field 1 and one BaseProto.Base as field 2, and Content has three string fields. Writing skips
 * null submessages and empty strings, computeSerializedSize mirrors those same checks so the
 * encoded length matches, and mergeFrom reads tags in a loop, filling fields until the input ends.
 * parseFrom builds a new instance and merges the input into it.
 */
package com.jalmelio.sdk.statistics.pb;

public interface ActiveProto {
    static final class Data
            extends com.google.protobuf.nano.MessageNano {

        // @@protoc_insertion_point(class_scope:com.jalmelio.stat.active.Data)

        private static volatile Data[] _emptyArray;

        /**
         * Returns one shared zero-length Data array, created on first use under InternalNano's
         * lock and published through the volatile field.
         */
        public static Data[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                    // Second check inside the lock stops two threads from each creating an array.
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
         * <code>optional .com.jalmelio.stat.active.Content content = 1;</code>
         */
        public Content content = null;

        /**
         * <code>optional .com.jalmelio.stat.active.Base base = 2;</code>
         */
        public BaseProto.Base base = null;

        /**
         * clear leaves both submessages null and the size cache marked unknown.
         */
        public Data() {
            clear();
        }

        public Data clear() {
            content = null;
            base = null;
            // -1 tells MessageNano the cached size is stale and must be recomputed.
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            // Absent submessages are simply not written.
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
            // Adds sizes only for the non-null submessages, matching writeTo field for field.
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
        public Data mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            // A tag of 0 means end of input; tag 10 is field 1 and 18 is field 2, each (field <<
            // 3) | 2 for length-delimited data.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // Skips fields this class does not know; a false result, as on an
                        // end-group tag, stops parsing.
                        if (!com.google.protobuf.nano.WireFormatNano
                                .parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        // Merges into an existing content rather than replacing it when field 1
                        // appears more than once.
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
         * Parses a complete Data from bytes and throws InvalidProtocolBufferNanoException on
         * malformed input.
         */
        public static Data parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new Data(), data);
        }

        public static Data parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new Data().mergeFrom(input);
        }
    }

    static final class Content
            extends com.google.protobuf.nano.MessageNano {

        // @@protoc_insertion_point(class_scope:com.jalmelio.stat.active.Content)

        private static volatile Content[] _emptyArray;

        /**
         * Lazy shared empty Content array, built once under the same lock.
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

        public Content() {
            clear();
        }

        /**
         * Resets all three strings to "", keeping them non-null for the equals checks in writeTo.
         */
        public Content clear() {
            act = "";
            type = "";
            homepackage = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            // A field holding "" is not written, so it decodes back as ""; a null field would
            // throw on equals.
            if (!act.equals("")) {
                output.writeString(1, act);
            }
            if (!type.equals("")) {
                output.writeString(2, type);
            }
            if (!homepackage.equals("")) {
                output.writeString(3, homepackage);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Mirrors the empty checks in writeTo so the size matches the written bytes.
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
            return size;
        }

        @Override
        public Content mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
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
                    // Tags 10, 18 and 26 are fields 1, 2 and 3 as length-delimited strings
                    // (field*8+2); a later value overwrites an earlier one.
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
                }
            }
        }

        /**
         * Decodes a Content on its own from a byte array.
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

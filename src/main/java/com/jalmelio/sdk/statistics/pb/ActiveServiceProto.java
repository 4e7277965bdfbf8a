/*
 * Defines the protocol buffer nano messages for one statistics record. Data wraps an optional
 * Content at field 1 and an optional BaseProto.Base at field 2, and Content holds five strings
 * numbered 1 to 5. In each class, clear sets the defaults that writeTo then leaves out.
 * computeSerializedSize must count exactly what writeTo writes, because nested messages are
 * prefixed with that count. mergeFrom consumes tags until the input ends or a group closes,
 * merging into the object it is called on, and the static parseFrom methods start from a new
 * instance and delegate to it.
 */
package com.jalmelio.sdk.statistics.pb;

public interface ActiveServiceProto {
        public static final class Data extends
                com.google.protobuf.nano.MessageNano {

            private static volatile Data[] _emptyArray;
            public static Data[] emptyArray() {
                // Lazily initializes the empty array
                if (_emptyArray == null) {
                    // Checked again under the shared lock because two threads may both see null
                    // first; the volatile write makes the stored array visible to later unlocked
                    // reads.
                    synchronized (
                            com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new Data[0];
                        }
                    }
                }
                return _emptyArray;
            }

            // optional Content content = 1;
            public Content content;

            // optional Base base = 2;
            public BaseProto.Base base;

            public Data() {
                // The constructor and clear share one definition of the default state: content and
                // base both null, that is, not present on the wire.
                clear();
            }

            public Data clear() {
                content = null;
                base = null;
                // -1 tells the library the cached size is stale, so the next nested write
                // recomputes it instead of using a size taken from the old contents.
                cachedSize = -1;
                return this;
            }

            @Override
            public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                    throws java.io.IOException {
                // Null fields are omitted, and field 1 always precedes field 2 on the wire.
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
                // These conditions track writeTo one for one. Adding a field to one method without
                // the other makes the length written ahead of this message wrong.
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
                while (true) {
                    // readTag returns 0 when no bytes remain, the only normal way out besides an
                    // end-group tag, which is handled in default.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        default: {
                            // parseUnknownField skips a field this class does not know and keeps
                            // going; false means a group just closed.
                            if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
                                return this;
                            }
                            break;
                        }
                        // Tag 10 is field 1 and 18 is field 2: each number is shifted left by 3
                        // and combined with wire type 2 for a length-delimited message.
                        case 10: {
                            // Creating content only when absent makes repeated field-1 entries
                            // merge into one object, as protobuf merge rules require for singular
                            // messages.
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

            public static Data parseFrom(byte[] data)
                    throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
                // Malformed or truncated input is reported as InvalidProtocolBufferNanoException.
                return com.google.protobuf.nano.MessageNano.mergeFrom(new Data(), data);
            }

            public static Data parseFrom(
                    com.google.protobuf.nano.CodedInputByteBufferNano input)
                    throws java.io.IOException {
                return new Data().mergeFrom(input);
            }
        }

        /**
         * Five string fields, each "" by default and written only when non-empty, so an explicit
         * "" is indistinguishable from unset.
         */
        public static final class Content extends
                com.google.protobuf.nano.MessageNano {

            private static volatile Content[] _emptyArray;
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

            // optional string act = 1;
            public String act;

            // optional string type = 2;
            public String type;

            // optional string homepackage = 3;
            public String homepackage;

            // optional string osbuild = 4;
            public String osbuild;

            // optional string osbuildshanzai = 5;
            public String osbuildshanzai;

            public Content() {
                clear();
            }

            public Content clear() {
                // These defaults must remain non-null. writeTo and computeSerializedSize call
                // equals on every string, so a null assigned from outside throws
                // NullPointerException at write time.
                act = "";
                type = "";
                homepackage = "";
                osbuild = "";
                osbuildshanzai = "";
                cachedSize = -1;
                return this;
            }

            @Override
            public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                    throws java.io.IOException {
                // Fields go out in ascending order, 1 to 5; each string is written with its tag, a
                // length varint and its UTF-8 bytes.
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
                super.writeTo(output);
            }

            @Override
            protected int computeSerializedSize() {
                int size = super.computeSerializedSize();
                // Example: type = "abc" adds 1 byte for tag 18, 1 for the length 3 and 3 for the
                // characters, 5 bytes in all.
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
                            if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
                                return this;
                            }
                            break;
                        }
                        // Labels follow number * 8 + 2, so 42 = 5 * 8 + 2 is osbuildshanzai. A
                        // string field that appears twice replaces the earlier value, so the last
                        // occurrence wins.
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
                    }
                }
            }

            public static Content parseFrom(byte[] data)
                    throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
                return com.google.protobuf.nano.MessageNano.mergeFrom(new Content(), data);
            }

            public static Content parseFrom(
                    com.google.protobuf.nano.CodedInputByteBufferNano input)
                    throws java.io.IOException {
                // Reads from the caller's current position until the input ends or a group closes.
                return new Content().mergeFrom(input);
            }
        }
}

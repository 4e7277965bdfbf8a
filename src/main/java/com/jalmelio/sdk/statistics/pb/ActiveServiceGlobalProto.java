/*
 * Defines two protocol buffer nano messages for one statistics record. Data is the outer message:
 * it holds an optional Content as field 1 and an optional BaseProto.Base as field 2, and Content
 * carries seven string fields numbered 1 to 7. Each class runs the same cycle. The constructor
 * calls clear to set defaults, and writeTo emits only the fields that differ from those defaults,
 * in ascending field order. computeSerializedSize counts exactly the bytes writeTo would emit, and
 * mergeFrom reads tags until the input ends, folding each value into the current object. The
 * parseFrom methods run mergeFrom on a fresh instance, from either a byte array or an open coded
 * input.
 */
package com.jalmelio.sdk.statistics.pb;

public interface ActiveServiceGlobalProto {
        /**
         * A Data with neither nested message set writes no field bytes, because writeTo and
         * computeSerializedSize both test each field for null first.
         */
        public static final class Data extends
                com.google.protobuf.nano.MessageNano {

            private static volatile Data[] _emptyArray;
            public static Data[] emptyArray() {
                // Lazily initializes the empty array
                if (_emptyArray == null) {
                    // Double-checked locking: the volatile field lets the second null test, taken
                    // under the library-wide lock, see an array another thread already stored. So
                    // one empty array is kept per class, and calls after the first take no lock.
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
                // Routing construction through clear makes a new message identical to a reset one;
                // both nested messages begin as null, meaning absent.
                clear();
            }

            public Data clear() {
                content = null;
                base = null;
                // Setting -1 marks the cached size as not yet known, so the library computes it
                // again rather than reusing a length left from before the reset.
                cachedSize = -1;
                return this;
            }

            @Override
            public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                    throws java.io.IOException {
                if (content != null) {
                    // writeMessage writes the tag, then the nested message's byte length, then its
                    // bytes. That length comes from the nested message's own size computation, so
                    // each class's size method must agree with its writeTo.
                    output.writeMessage(1, content);
                }
                if (base != null) {
                    output.writeMessage(2, base);
                }
                super.writeTo(output);
            }

            @Override
            protected int computeSerializedSize() {
                // Every test here mirrors one in writeTo. Counting a field that is not written, or
                // the reverse, would give an outer length prefix that disagrees with the bytes
                // actually emitted.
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
                    // A tag packs field number and wire type as number << 3 | type, and readTag
                    // yields 0 once the input is used up, which ends the loop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        default: {
                            // Unknown fields are skipped; parseUnknownField returns false on a tag
                            // that closes a group, which also ends this message.
                            if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
                                return this;
                            }
                            break;
                        }
                        // 10 is 1 << 3 | 2: field 1 in the length-delimited wire type used for
                        // nested messages. 18 below is field 2 encoded the same way.
                        case 10: {
                            // An existing content is reused rather than replaced, so a second
                            // field-1 entry in the stream merges into the first instead of
                            // discarding it.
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
                // The whole array is read as one message; truncated or malformed bytes surface as
                // InvalidProtocolBufferNanoException.
                return com.google.protobuf.nano.MessageNano.mergeFrom(new Data(), data);
            }

            public static Data parseFrom(
                    com.google.protobuf.nano.CodedInputByteBufferNano input)
                    throws java.io.IOException {
                // Reads until readTag returns 0 or a group ends, so an input that carries more
                // data after this message must first be limited to it.
                return new Data().mergeFrom(input);
            }
        }

        /**
         * Every field is a string where "" means absent, so a value set to "" cannot be told apart
         * from an unset one after a round trip.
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

            // optional string referer = 6;
            public String referer;

            // optional string packagename = 7;
            public String packagename;

            public Content() {
                clear();
            }

            public Content clear() {
                // Strings start as "" rather than null and must stay non-null. writeTo and
                // computeSerializedSize call equals on each one, so a null would throw
                // NullPointerException.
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
            public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                    throws java.io.IOException {
                // An empty string is skipped, matching the default that clear sets; fields leave
                // in ascending number order, 1 through 7.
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
                if (!act.equals("")) {
                    // computeStringSize counts the tag, the length and the UTF-8 bytes. For
                    // example, act = "ab" costs 1 byte for tag 10, 1 for the length 2 and 2 for
                    // the text, 4 bytes in all.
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
                            if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
                                return this;
                            }
                            break;
                        }
                        // Each case label is the field number times 8 plus wire type 2, so 58 = 7
                        // * 8 + 2 is packagename. A field seen twice is simply overwritten, so the
                        // last value in the stream wins.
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

            public static Content parseFrom(byte[] data)
                    throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
                // Builds a fresh Content, so nothing from an earlier parse can carry into the
                // result.
                return com.google.protobuf.nano.MessageNano.mergeFrom(new Content(), data);
            }

            public static Content parseFrom(
                    com.google.protobuf.nano.CodedInputByteBufferNano input)
                    throws java.io.IOException {
                return new Content().mergeFrom(input);
            }
        }
}

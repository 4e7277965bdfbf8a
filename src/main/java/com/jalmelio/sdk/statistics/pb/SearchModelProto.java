/*
 * Serializes and parses a two-level nano-protobuf message. Data holds an optional Content and an
 * optional BaseProto.Base, and Content holds fifteen optional strings. writeTo emits only the
 * fields that are set, in ascending field-number order, and nests Content as a length-prefixed
 * block whose length comes from computeSerializedSize. mergeFrom loops over wire tags, fills each
 * field from its tag, and returns at tag 0. clear, called by each constructor, restores the
 * defaults and sets cachedSize to -1 so the next size query recomputes.
 */
package com.jalmelio.sdk.statistics.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public interface SearchModelProto {

    /**
     * content (1) and base (2) stay null until set or parsed; a null child is left off the wire.
     */
    public final static class Data extends MessageNano {

        private static volatile Data[] _emptyArray;

        public static Data[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                // The inner null test under the library-wide nano lock ensures only one array is
                // created, even when threads race past the outer test.
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new Data[0];
                    }
                }
            }
            return _emptyArray;
        }

        // optional Content content = 1;
        public Content content = null;

        // optional BaseProto.Base base = 2;
        public BaseProto.Base base = null;

        public Data() {
            clear();
        }

        public Data clear() {
            content = null;
            base = null;
            // -1 invalidates any cached size, so serialization after clear recomputes it.
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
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
            int size = super.computeSerializedSize();
            // With only search_wd = "abc" set, Content is 1 + 1 + 3 = 5 bytes, so this adds 1 tag
            // + 1 length + 5 = 7.
            if (content != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, content);
            }
            if (base != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, base);
            }
            return size;
        }

        @Override
        public Data mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // Unrecognized tags are skipped and not stored; an end-group tag makes
                        // parseUnknownField return false and ends parsing of this message.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        // A second field-1 block merges into the existing Content instead of
                        // replacing it; its string fields are then overwritten by the later
                        // values.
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
         * Parses a full byte array, requiring a clean end at tag 0, and throws
         * InvalidProtocolBufferNanoException otherwise.
         */
        public static Data parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new Data(), data);
        }

        /**
         * Parses from a positioned stream up to its end or current limit, without the byte-array
         * overload's end check.
         */
        public static Data parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new Data().mergeFrom(input);
        }
    }

    /**
     * Fifteen string fields, numbered 1 to 15, where "" is the unset value and is never written.
     */
    public final static class Content extends MessageNano {

        private static volatile Content[] _emptyArray;

        public static Content[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new Content[0];
                    }
                }
            }
            return _emptyArray;
        }

        // optional string act = 1;
        public String act = "";

        // optional string type = 2;
        public String type = "";

        // optional string act_type = 3;
        public String act_type = "";

        // optional string business_resource = 4;
        public String business_resource = "";

        // optional string navigation_icon = 5;
        public String navigation_icon = "";

        // optional string navigation_icon_url = 6;
        public String navigation_icon_url = "";

        // optional string aa_slot_id = 7;
        public String aa_slot_id = "";

        // optional string aa_name = 8;
        public String aa_name = "";

        // optional string aa_referer = 9;
        public String aa_referer = "";

        // optional string search_distribute = 10;
        public String search_distribute = "";

        // optional string search_wd = 11;
        public String search_wd = "";

        // optional string referer = 12;
        public String referer = "";

        // optional string news_type = 13;
        public String news_type = "";

        // optional string news_referer = 14;
        public String news_referer = "";

        // optional string loading_type = 15;
        public String loading_type = "";

        public Content() {
            clear();
        }

        /**
         * All fifteen strings return to "", the same state a parse leaves for fields missing from
         * the input.
         */
        public Content clear() {
            act = "";
            type = "";
            act_type = "";
            business_resource = "";
            navigation_icon = "";
            navigation_icon_url = "";
            aa_slot_id = "";
            aa_name = "";
            aa_referer = "";
            search_distribute = "";
            search_wd = "";
            referer = "";
            news_type = "";
            news_referer = "";
            loading_type = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Each block below writes its field only when non-empty, in ascending order 1 to 15; a
            // null field would fail at equals, so all must be non-null.
            if (!this.act.equals("")) {
                output.writeString(1, this.act);
            }
            if (!this.type.equals("")) {
                output.writeString(2, this.type);
            }
            if (!this.act_type.equals("")) {
                output.writeString(3, this.act_type);
            }
            if (!this.business_resource.equals("")) {
                output.writeString(4, this.business_resource);
            }
            if (!this.navigation_icon.equals("")) {
                output.writeString(5, this.navigation_icon);
            }
            if (!this.navigation_icon_url.equals("")) {
                output.writeString(6, this.navigation_icon_url);
            }
            if (!this.aa_slot_id.equals("")) {
                output.writeString(7, this.aa_slot_id);
            }
            if (!this.aa_name.equals("")) {
                output.writeString(8, this.aa_name);
            }
            if (!this.aa_referer.equals("")) {
                output.writeString(9, this.aa_referer);
            }
            if (!this.search_distribute.equals("")) {
                output.writeString(10, this.search_distribute);
            }
            if (!this.search_wd.equals("")) {
                output.writeString(11, this.search_wd);
            }
            if (!this.referer.equals("")) {
                output.writeString(12, this.referer);
            }
            if (!this.news_type.equals("")) {
                output.writeString(13, this.news_type);
            }
            if (!this.news_referer.equals("")) {
                output.writeString(14, this.news_referer);
            }
            if (!this.loading_type.equals("")) {
                output.writeString(15, this.loading_type);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Each non-empty field adds 1 tag byte, a length varint and its UTF-8 bytes; act =
            // "open" adds 1 + 1 + 4 = 6.
            if (!this.act.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.act);
            }
            if (!this.type.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.type);
            }
            if (!this.act_type.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.act_type);
            }
            if (!this.business_resource.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.business_resource);
            }
            if (!this.navigation_icon.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, this.navigation_icon);
            }
            if (!this.navigation_icon_url.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(6, this.navigation_icon_url);
            }
            if (!this.aa_slot_id.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(7, this.aa_slot_id);
            }
            if (!this.aa_name.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(8, this.aa_name);
            }
            if (!this.aa_referer.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(9, this.aa_referer);
            }
            if (!this.search_distribute.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(10, this.search_distribute);
            }
            if (!this.search_wd.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(11, this.search_wd);
            }
            if (!this.referer.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(12, this.referer);
            }
            if (!this.news_type.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(13, this.news_type);
            }
            if (!this.news_referer.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(14, this.news_referer);
            }
            // Field 15's tag is 15 << 3 | 2 = 122, still under 128, so it takes one varint byte
            // like the others; a field 16 would have tag 130 and need two.
            if (!this.loading_type.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(15, this.loading_type);
            }
            return size;
        }

        @Override
        public Content mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // A false result signals an end-group tag, which returns the message as
                        // parsed so far.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tags step by 8 from 10 (field 1) to 122 (field 15), each with wire type 2; a
                    // repeated tag overwrites the earlier string.
                    case 10: {
                        this.act = input.readString();
                        break;
                    }
                    case 18: {
                        this.type = input.readString();
                        break;
                    }
                    case 26: {
                        this.act_type = input.readString();
                        break;
                    }
                    case 34: {
                        this.business_resource = input.readString();
                        break;
                    }
                    case 42: {
                        this.navigation_icon = input.readString();
                        break;
                    }
                    case 50: {
                        this.navigation_icon_url = input.readString();
                        break;
                    }
                    case 58: {
                        this.aa_slot_id = input.readString();
                        break;
                    }
                    case 66: {
                        this.aa_name = input.readString();
                        break;
                    }
                    case 74: {
                        this.aa_referer = input.readString();
                        break;
                    }
                    case 82: {
                        this.search_distribute = input.readString();
                        break;
                    }
                    case 90: {
                        this.search_wd = input.readString();
                        break;
                    }
                    case 98: {
                        this.referer = input.readString();
                        break;
                    }
                    case 106: {
                        this.news_type = input.readString();
                        break;
                    }
                    case 114: {
                        this.news_referer = input.readString();
                        break;
                    }
                    // Tag 122 is field 15, loading_type, the highest field number this message
                    // reads.
                    case 122: {
                        this.loading_type = input.readString();
                        break;
                    }
                }
            }
        }

        /**
         * Parses a standalone Content from bytes, outside any enclosing Data.
         */
        public static Content parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new Content(), data);
        }

        /**
         * Reads a Content directly from an open stream, stopping at its end or at the stream's
         * current length limit.
         */
        public static Content parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new Content().mergeFrom(input);
        }
    }
}

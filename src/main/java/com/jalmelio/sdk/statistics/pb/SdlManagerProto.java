/*
 * Serializes and parses a two-level nano-protobuf message. Data holds an optional Content and an
 * optional BaseProto.Base, and Content holds six optional strings. writeTo emits set fields in
 * ascending field-number order and nests Content as a length-prefixed block sized by
 * computeSerializedSize. mergeFrom reverses this, looping over wire tags until tag 0. Constructors
 * go through clear, which also resets cachedSize to -1 so a stale size is not reused.
 */
package com.jalmelio.sdk.statistics.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public interface SdlManagerProto {

    /**
     * content (field 1) and base (field 2) are null when absent and then add no bytes.
     */
    public final static class Data extends MessageNano {

        /**
         * Volatile so the unlocked null check sees a fully built array.
         */
        private static volatile Data[] _emptyArray;

        public static Data[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                // Double-checked locking under the library-wide nano lock keeps racing threads
                // from creating separate arrays.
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
            // -1 forces the next size query to recompute instead of using a size cached before the
            // reset.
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
            if (content != null) {
                // For example, a Content with only type = "ad" is 1 + 1 + 2 = 4 bytes, so this
                // adds 1 + 1 + 4 = 6.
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
                        // Unknown fields are skipped and discarded; a false result means an
                        // end-group tag was met, and parsing of this message stops.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        // Reusing an existing Content means a repeated field 1 is merged into it
                        // rather than replacing it.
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
         * Parses a whole byte array and throws InvalidProtocolBufferNanoException if the bytes are
         * malformed or end on a nonzero tag.
         */
        public static Data parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new Data(), data);
        }

        public static Data parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new Data().mergeFrom(input);
        }
    }

    /**
     * Six string fields, numbered 1 to 6, where "" means unset and is left off the wire.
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

        // optional string type = 1;
        public String type = "";

        // optional string act = 2;
        public String act = "";

        // optional string act_type = 3;
        public String act_type = "";

        // optional string enter_sl_id = 4;
        public String enter_sl_id = "";

        // optional string sl_id = 5;
        public String sl_id = "";

        // optional string default = 6;
        public String default_ = "";

        public Content() {
            clear();
        }

        /**
         * Resets all six strings to "", matching what a fresh parse leaves for absent fields.
         */
        public Content clear() {
            type = "";
            act = "";
            act_type = "";
            enter_sl_id = "";
            sl_id = "";
            default_ = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Empty strings are skipped, and each field must be non-null because equals is called
            // on it.
            if (!this.type.equals("")) {
                output.writeString(1, this.type);
            }
            if (!this.act.equals("")) {
                output.writeString(2, this.act);
            }
            if (!this.act_type.equals("")) {
                output.writeString(3, this.act_type);
            }
            if (!this.enter_sl_id.equals("")) {
                output.writeString(4, this.enter_sl_id);
            }
            if (!this.sl_id.equals("")) {
                output.writeString(5, this.sl_id);
            }
            // Field 6 is named default in the schema; the Java field is default_ because default
            // is a reserved word.
            if (!this.default_.equals("")) {
                output.writeString(6, this.default_);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // For example, sl_id = "12345" adds 1 tag byte + 1 length byte + 5 = 7.
            if (!this.type.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.type);
            }
            if (!this.act.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.act);
            }
            if (!this.act_type.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.act_type);
            }
            if (!this.enter_sl_id.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.enter_sl_id);
            }
            if (!this.sl_id.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, this.sl_id);
            }
            if (!this.default_.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(6, this.default_);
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
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag 10 (1 << 3 | 2) is field 1, which here is type; a repeated string tag
                    // overwrites the earlier value.
                    case 10: {
                        this.type = input.readString();
                        break;
                    }
                    case 18: {
                        this.act = input.readString();
                        break;
                    }
                    case 26: {
                        this.act_type = input.readString();
                        break;
                    }
                    case 34: {
                        this.enter_sl_id = input.readString();
                        break;
                    }
                    case 42: {
                        this.sl_id = input.readString();
                        break;
                    }
                    // Tag 50 is field 6 (6 << 3 | 2), stored in default_.
                    case 50: {
                        this.default_ = input.readString();
                        break;
                    }
                }
            }
        }

        public static Content parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new Content(), data);
        }

        public static Content parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new Content().mergeFrom(input);
        }
    }
}

/*
 * Defines two protobuf-nano message classes for a statistics record. The outer Data holds an
 * optional Content as field 1 and an optional BaseProto.Base as field 2, both length-delimited.
 * Content carries twelve optional string fields numbered 1 to 12. writeTo emits each present field
 * in ascending field number, and computeSerializedSize tests the same conditions so that the
 * length prefix written for a nested message matches its bytes. Parsing starts at parseFrom, which
 * builds a cleared instance and loops over tags in mergeFrom until the input ends. Null nested
 * messages and empty strings mean absent, and neither is written.
 */
package com.jalmelio.sdk.statistics.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Acts only as a container: it declares no methods, and its member classes are implicitly static,
 * so they are used as SpeedupModelProto.Data and SpeedupModelProto.Content.
 */
public interface SpeedupModelProto {

    /**
     * Outer message; a null content or base means the field is absent, and it is neither written
     * nor counted in the size.
     */
    public static final class Data extends MessageNano {

        /**
         * Volatile so that the double-checked locking in emptyArray publishes the array safely: a
         * thread that reads a non-null value sees a fully built array.
         */
        private static volatile Data[] _emptyArray;

        public static Data[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                // Locks on the library-wide lazy-init lock. The second null check inside stops a
                // thread that waited on the lock from replacing the array another thread has just
                // stored, so every caller gets the same instance.
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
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
            // Construction goes through clear, so a new object and a reset one share the same
            // default state.
            clear();
        }

        public Data clear() {
            content = null;
            base = null;
            // -1 marks the cached serialized size as stale, so the next size query recomputes it
            // instead of returning a size measured before the reset.
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Fields go out in ascending field number, each as a tag, a length prefix and the
            // nested message bytes.
            if (this.content != null) {
                output.writeMessage(1, this.content);
            }
            if (this.base != null) {
                output.writeMessage(2, this.base);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Has to test exactly the same conditions as writeTo, since this size becomes the
            // length prefix when the message is itself nested. Example: a Content whose only
            // non-empty field is act = "ab" takes 1 tag byte + 1 length byte + 2 = 4 bytes, and as
            // field 1 of Data it adds 1 + 1 + 4 = 6.
            int size = super.computeSerializedSize();
            if (this.content != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.content);
            }
            if (this.base != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, this.base);
            }
            return size;
        }

        @Override
        public Data mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            // Merges into this instance rather than resetting it, so fields that the input does
            // not contain keep their current values.
            while (true) {
                // Each tag is (field number << 3) | wire type. Both fields are length-delimited
                // (wire type 2), so field 1 reads as 10 and field 2 as 18.
                int tag = input.readTag();
                switch (tag) {
                    // readTag yields 0 when the input is exhausted, which ends parsing normally.
                    case 0:
                        return this;
                    default: {
                        // Any other tag is skipped over, so input carrying extra fields still
                        // parses. parseUnknownField returns false on an end-group tag, which also
                        // stops the loop.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        // A second occurrence of field 1 merges into the existing Content instead
                        // of replacing it, following the protobuf rule for embedded messages.
                        if (this.content == null) {
                            this.content = new Content();
                        }
                        // readMessage reads the length prefix and confines the nested mergeFrom to
                        // that many bytes before control returns here.
                        input.readMessage(this.content);
                        break;
                    }
                    case 18: {
                        if (this.base == null) {
                            this.base = new BaseProto.Base();
                        }
                        input.readMessage(this.base);
                        break;
                    }
                }
            }
        }

        public static Data parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            // Parses into a fresh cleared Data; malformed or truncated bytes raise
            // InvalidProtocolBufferNanoException.
            return MessageNano.mergeFrom(new Data(), data);
        }

        public static Data parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            // Consumes input until readTag returns 0 or an end-group tag appears, so the stream
            // should hold nothing after this message.
            return new Data().mergeFrom(input);
        }
    }

    /**
     * Twelve optional strings, fields 1 through 12. After clear or parsing none of them is null,
     * and an empty string stands for an absent value.
     */
    public static final class Content extends MessageNano {

        private static volatile Content[] _emptyArray;

        public static Content[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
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

        // optional string act_type = 3;
        public String act_type;

        // optional string channel = 4;
        public String channel;

        // optional string aa_slot_id = 5;
        public String aa_slot_id;

        // optional string aa_referer = 6;
        public String aa_referer;

        // optional string news_type = 7;
        public String news_type;

        // optional string news_referer = 8;
        public String news_referer;

        // optional string state = 9;
        public String state;

        // optional string button = 10;
        public String button;

        // optional string board_type = 11;
        public String board_type;

        // optional string list_referer = 12;
        public String list_referer;


        public Content() {
            clear();
        }

        public Content clear() {
            // Reset to "" rather than null because writeTo and computeSerializedSize call equals
            // on every field; a field set to null makes both throw NullPointerException.
            act = "";
            type = "";
            act_type = "";
            channel = "";
            aa_slot_id = "";
            aa_referer = "";
            news_type = "";
            news_referer = "";
            state = "";
            button = "";
            board_type = "";
            list_referer = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // An empty string is skipped, so after a round trip a field set to "" reads back the
            // same as one never set.
            if (!this.act.equals("")) {
                output.writeString(1, this.act);
            }
            if (!this.type.equals("")) {
                output.writeString(2, this.type);
            }
            if (!this.act_type.equals("")) {
                output.writeString(3, this.act_type);
            }
            if (!this.channel.equals("")) {
                output.writeString(4, this.channel);
            }
            if (!this.aa_slot_id.equals("")) {
                output.writeString(5, this.aa_slot_id);
            }
            if (!this.aa_referer.equals("")) {
                output.writeString(6, this.aa_referer);
            }
            if (!this.news_type.equals("")) {
                output.writeString(7, this.news_type);
            }
            if (!this.news_referer.equals("")) {
                output.writeString(8, this.news_referer);
            }
            if (!this.state.equals("")) {
                output.writeString(9, this.state);
            }
            if (!this.button.equals("")) {
                output.writeString(10, this.button);
            }
            if (!this.board_type.equals("")) {
                output.writeString(11, this.board_type);
            }
            if (!this.list_referer.equals("")) {
                output.writeString(12, this.list_referer);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // The conditions must match writeTo one for one. Example: with only act = "click" set,
            // the size is 1 tag byte + 1 length byte + 5 UTF-8 bytes = 7.
            int size = super.computeSerializedSize();
            if (!this.act.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.act);
            }
            if (!this.type.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.type);
            }
            if (!this.act_type.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.act_type);
            }
            if (!this.channel.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.channel);
            }
            if (!this.aa_slot_id.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, this.aa_slot_id);
            }
            if (!this.aa_referer.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(6, this.aa_referer);
            }
            if (!this.news_type.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(7, this.news_type);
            }
            if (!this.news_referer.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(8, this.news_referer);
            }
            if (!this.state.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(9, this.state);
            }
            if (!this.button.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(10, this.button);
            }
            if (!this.board_type.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(11, this.board_type);
            }
            if (!this.list_referer.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(12, this.list_referer);
            }
            return size;
        }

        @Override
        public Content mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // When a string tag repeats, the later value overwrites the earlier one; unlike
                // the nested messages in Data, nothing is merged.
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tags follow field number * 8 + 2, running from 10 for act up to 98 for
                    // list_referer (12 * 8 + 2).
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
                        this.channel = input.readString();
                        break;
                    }
                    case 42: {
                        this.aa_slot_id = input.readString();
                        break;
                    }
                    case 50: {
                        this.aa_referer = input.readString();
                        break;
                    }
                    case 58: {
                        this.news_type = input.readString();
                        break;
                    }
                    case 66: {
                        this.news_referer = input.readString();
                        break;
                    }
                    case 74: {
                        this.state = input.readString();
                        break;
                    }
                    case 82: {
                        this.button = input.readString();
                        break;
                    }
                    case 90: {
                        this.board_type = input.readString();
                        break;
                    }
                    case 98: {
                        this.list_referer = input.readString();
                        break;
                    }
                }
            }
        }

        public static Content parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            // Same entry point as Data.parseFrom, for a Content held alone in a byte array.
            return MessageNano.mergeFrom(new Content(), data);
        }

        public static Content parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new Content().mergeFrom(input);
        }
    }
}

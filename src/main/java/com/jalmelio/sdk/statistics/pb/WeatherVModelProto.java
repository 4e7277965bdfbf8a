/*
 * Defines two protobuf nano message types for a weather statistics record: Data, which holds an
 * optional Content under field 1 and an optional BaseProto.Base under field 2, and Content, which
 * holds ten strings numbered 1 to 10. Output goes through writeTo, which emits only set fields in
 * field order, while computeSerializedSize gives the matching byte count that length prefixes and
 * buffer sizes rely on. Input goes through parseFrom into a tag loop in mergeFrom that fills
 * fields and descends into nested messages. clear brings each instance back to its empty state and
 * invalidates the cached size.
 */
package com.jalmelio.sdk.statistics.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public interface WeatherVModelProto {


    /**
     * Holds two nullable nested messages. Only non-null ones are encoded, each as a tag, a varint
     * length and its body.
     */
    public static final class Data extends
            MessageNano {

        private static volatile Data[] _emptyArray;
        /**
         * Lazily creates one shared empty array. The volatile read avoids locking once it exists,
         * and the recheck under the lock keeps concurrent first callers from creating two.
         */
        public static Data[] emptyArray() {

            if (_emptyArray == null) {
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
            clear();
        }

        /**
         * Nulls both fields so nothing is written. The constructor runs this, and it returns this
         * for chaining.
         */
        public Data clear() {
            content = null;
            base = null;
            // A negative cached size forces the next size query to recompute, since the fields
            // just changed.
            cachedSize = -1;
            return this;
        }

        /**
         * Emits content under tag 10 and base under tag 18. writeMessage prefixes each with its
         * nested size, so a nested message that under-reports its size would corrupt the bytes
         * that follow.
         */
        @Override
        public void writeTo(
                CodedOutputByteBufferNano output)
                throws IOException {
            if (this.content != null) {
                output.writeMessage(1, this.content);
            }
            if (this.base != null) {
                output.writeMessage(2, this.base);
            }
            super.writeTo(output);
        }

        /**
         * Sums the base size and, for each non-null field, tag byte plus length varint plus nested
         * size. A Content of 5 bytes adds 1 + 1 + 5 = 7, and an empty one adds 2. The null tests
         * must match writeTo exactly.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.content != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1,
                        this.content);
            }
            if (this.base != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2,
                        this.base);
            }
            return size;
        }

        /**
         * Loops over tags until the input ends. Tags 10 and 18 are fields 1 and 2 with wire type
         * 2, computed as number*8+2.
         */
        @Override
        public Data mergeFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // Zero is what readTag yields at the end of input, and it returns the filled
                    // message.
                    case 0:
                        return this;
                    case 10: {
                        // A repeated field 1 merges into the Content already held instead of
                        // replacing it, per protobuf merge rules.
                        if (this.content == null) {
                            this.content = new Content();
                        }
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
                    // Any other tag is skipped by parseUnknownField, and a false result, from an
                    // end-group tag, ends the merge early.
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        /**
         * Wraps the byte array in a coded input and merges it into a new Data. Bad encodings raise
         * InvalidProtocolBufferNanoException.
         */
        public static Data parseFrom(
                byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new Data(), data);
        }

        /**
         * Merges from an existing coded input into a new Data, reading until a zero or end-group
         * tag.
         */
        public static Data parseFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            return new Data().mergeFrom(input);
        }
    }

    /**
     * Ten string fields defaulting to the empty string. Empty means unset, so an empty value is
     * dropped on output and cannot be told apart from a missing one after parsing. Assigning null
     * to any of them makes writeTo and computeSerializedSize throw NullPointerException from the
     * equals calls.
     */
    public static final class Content extends
            MessageNano {

        private static volatile Content[] _emptyArray;
        /**
         * Shared zero-length array, initialised once under the library-wide lazy-init lock.
         */
        public static Content[] emptyArray() {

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

        // optional string channel_category = 5;
        public String channel_category;

        // optional string aa_slot_id = 6;
        public String aa_slot_id;

        // optional string aa_name = 7;
        public String aa_name;

        // optional string aa_referer = 8;
        public String aa_referer;

        // optional string referer = 9;
        public String referer;

        // optional string loading_type = 10;
        public String loading_type;

        public Content() {
            clear();
        }

        /**
         * Empties all ten strings and invalidates the cached size, so the message encodes to zero
         * bytes.
         */
        public Content clear() {
            act = "";
            type = "";
            act_type = "";
            channel = "";
            channel_category = "";
            aa_slot_id = "";
            aa_name = "";
            aa_referer = "";
            referer = "";
            loading_type = "";
            cachedSize = -1;
            return this;
        }

        /**
         * Emits each non-empty string with its field number, in order 1 to 10. Output order does
         * not affect parsing, since mergeFrom dispatches on each tag.
         */
        @Override
        public void writeTo(
                CodedOutputByteBufferNano output)
                throws IOException {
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
            if (!this.channel_category.equals("")) {
                output.writeString(5, this.channel_category);
            }
            if (!this.aa_slot_id.equals("")) {
                output.writeString(6, this.aa_slot_id);
            }
            if (!this.aa_name.equals("")) {
                output.writeString(7, this.aa_name);
            }
            if (!this.aa_referer.equals("")) {
                output.writeString(8, this.aa_referer);
            }
            if (!this.referer.equals("")) {
                output.writeString(9, this.referer);
            }
            if (!this.loading_type.equals("")) {
                output.writeString(10, this.loading_type);
            }
            super.writeTo(output);
        }

        /**
         * Keeps the same empty checks as writeTo. Each set field costs tag byte plus varint length
         * plus UTF-8 length, so channel "ab" adds 1 + 1 + 2 = 4.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.act.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.act);
            }
            if (!this.type.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.type);
            }
            if (!this.act_type.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3,
                        this.act_type);
            }
            if (!this.channel.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4,
                        this.channel);
            }
            if (!this.channel_category.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5,
                        this.channel_category);
            }
            if (!this.aa_slot_id.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(6,
                        this.aa_slot_id);
            }
            if (!this.aa_name.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(7, this.aa_name);
            }
            if (!this.aa_referer.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(8,
                        this.aa_referer);
            }
            if (!this.referer.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(9, this.referer);
            }
            if (!this.loading_type.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(10,
                        this.loading_type);
            }
            return size;
        }

        /**
         * Dispatches on tags 10, 18, 26 up to 82, each being the field number times 8 plus 2 for a
         * length-delimited string. A field seen twice keeps the later value.
         */
        @Override
        public Content mergeFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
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
                        this.channel_category = input.readString();
                        break;
                    }
                    case 50: {
                        this.aa_slot_id = input.readString();
                        break;
                    }
                    case 58: {
                        this.aa_name = input.readString();
                        break;
                    }
                    case 66: {
                        this.aa_referer = input.readString();
                        break;
                    }
                    case 74: {
                        this.referer = input.readString();
                        break;
                    }
                    // Field 10 gives tag 82, which still fits in a single varint byte.
                    case 82: {
                        this.loading_type = input.readString();
                        break;
                    }
                    // Unknown tags are skipped so extra fields do not fail the parse, and an
                    // end-group tag stops the loop.
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        /**
         * Parses a full byte array into a new Content, reporting malformed input as
         * InvalidProtocolBufferNanoException.
         */
        public static Content parseFrom(
                byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new Content(), data);
        }

        public static Content parseFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            return new Content().mergeFrom(input);
        }
    }

}

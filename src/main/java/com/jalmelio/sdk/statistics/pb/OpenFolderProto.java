/*
 * Serializes and parses a three-level nano-protobuf message. Data wraps an optional Content and an
 * optional BaseProto.Base. Content wraps two strings plus an optional E, and E holds nine strings.
 * Writing goes top-down: each writeTo emits its set fields in ascending field-number order and
 * nests each child as a length-prefixed block whose length comes from computeSerializedSize.
 * Reading goes through mergeFrom, which loops over wire tags, creates a child message when its tag
 * first appears, and stops at tag 0. Each constructor calls clear, so new and reused instances
 * start from the same defaults, with cachedSize at -1.
 */
package com.jalmelio.sdk.statistics.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public interface OpenFolderProto {

    /**
     * Top-level message: content is field 1 and base is field 2, both null when absent, so a Data
     * with neither set adds no bytes of its own.
     */
    public final static class Data extends MessageNano {

        /**
         * Volatile so a thread that sees a non-null value outside the lock also sees a fully built
         * array.
         */
        private static volatile Data[] _emptyArray;

        public static Data[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                // Double-checked locking under the library-wide nano lock: the second null test
                // stops two racing threads from each creating an array, so callers share one
                // instance once it is set.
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
            // The constructor delegates to clear so a new object and a cleared one end up in
            // identical state.
            clear();
        }

        public Data clear() {
            content = null;
            base = null;
            // -1 marks the size as not yet computed, so the next size query recomputes it instead
            // of reusing a value from before the reset.
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Null means absent: the field is skipped rather than written as an empty message, and
            // content (1) goes before base (2) to keep ascending field order.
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
                // computeMessageSize counts the tag byte, a length varint and the child's size; a
                // Content whose only set field is act = "open" is 1 + 1 + 4 = 6 bytes, so this
                // adds 1 + 1 + 6 = 8.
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
                // readTag returns 0 when the input, or the current length limit set by an
                // enclosing readMessage, is used up; case 0 then ends the loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // Unrecognized fields are skipped and dropped, not kept; parseUnknownField
                        // returns false on an end-group tag, which ends this message.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), the length-delimited form
                    // used for nested messages.
                    case 10: {
                        // An existing Content is reused, so if field 1 appears twice the second
                        // copy is merged into the first instead of replacing it.
                        if (content == null) {
                            content = new Content();
                        }
                        // readMessage reads the length prefix, limits the input to that many
                        // bytes, and runs Content.mergeFrom inside that window.
                        input.readMessage(content);
                        break;
                    }
                    // Tag 18 is field 2 (2 << 3 | 2); base follows the same create-once,
                    // merge-after rule.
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
         * Wraps the bytes in a coded input and parses into a new Data; it also requires parsing to
         * have ended at tag 0 and throws InvalidProtocolBufferNanoException on malformed bytes.
         */
        public static Data parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new Data(), data);
        }

        /**
         * Reads from an already positioned stream up to its end or current limit; unlike the
         * byte-array overload, it does not check how parsing ended.
         */
        public static Data parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new Data().mergeFrom(input);
        }
    }

    /**
     * act (1) and type (2) use "" as their unset value; e (3) is an optional nested E that stays
     * null until set or parsed.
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

        // optional E e = 3;
        public E e = null;

        public Content() {
            clear();
        }

        public Content clear() {
            act = "";
            type = "";
            e = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // An empty string counts as unset and is not written, and parsing leaves absent fields
            // at "", so an empty value round-trips unchanged. These fields must be non-null here
            // because equals is called on them.
            if (!this.act.equals("")) {
                output.writeString(1, this.act);
            }
            if (!this.type.equals("")) {
                output.writeString(2, this.type);
            }
            if (this.e != null) {
                output.writeMessage(3, this.e);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.act.equals("")) {
                // computeStringSize adds the tag byte, a length varint and the UTF-8 byte count;
                // for example, type = "dir" adds 1 + 1 + 3 = 5.
                size += CodedOutputByteBufferNano.computeStringSize(1, this.act);
            }
            if (!this.type.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.type);
            }
            if (this.e != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, this.e);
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
                    // Strings are replaced, not merged, so if a tag repeats the last value read
                    // wins. In this message, tag 10 is act.
                    case 10: {
                        this.act = input.readString();
                        break;
                    }
                    case 18: {
                        this.type = input.readString();
                        break;
                    }
                    // Tag 26 is field 3 (3 << 3 | 2); an existing E is merged into rather than
                    // replaced.
                    case 26: {
                        if (this.e == null) {
                            this.e = new E();
                        }
                        input.readMessage(this.e);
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

    /**
     * Leaf message of nine optional strings, fields 1 through 9; it has no child messages, so its
     * size is just the sum over its non-empty fields.
     */
    public final static class E extends MessageNano {

        private static volatile E[] _emptyArray;

        public static E[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new E[0];
                    }
                }
            }
            return _emptyArray;
        }

        // optional string x = 1;
        public String x = "";

        // optional string y = 2;
        public String y = "";

        // optional string id = 3;
        public String id = "";

        // optional string screen = 4;
        public String screen = "";

        // optional string title = 5;
        public String title = "";

        // optional string container = 6;
        public String container = "";

        // optional string gid = 7;
        public String gid = "";

        // optional string intertime = 8;
        public String intertime = "";

        // optional string defaultscreen = 9;
        public String defaultscreen = "";

        public E() {
            clear();
        }

        /**
         * All nine fields go back to "", the value writeTo treats as absent.
         */
        public E clear() {
            x = "";
            y = "";
            id = "";
            screen = "";
            title = "";
            container = "";
            gid = "";
            intertime = "";
            defaultscreen = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Each field below is written only when non-empty, in field order 1 to 9; all must be
            // non-null.
            if (!this.x.equals("")) {
                output.writeString(1, this.x);
            }
            if (!this.y.equals("")) {
                output.writeString(2, this.y);
            }
            if (!this.id.equals("")) {
                output.writeString(3, this.id);
            }
            if (!this.screen.equals("")) {
                output.writeString(4, this.screen);
            }
            if (!this.title.equals("")) {
                output.writeString(5, this.title);
            }
            if (!this.container.equals("")) {
                output.writeString(6, this.container);
            }
            if (!this.gid.equals("")) {
                output.writeString(7, this.gid);
            }
            if (!this.intertime.equals("")) {
                output.writeString(8, this.intertime);
            }
            if (!this.defaultscreen.equals("")) {
                output.writeString(9, this.defaultscreen);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // With only x = "10" and id = "abc" set, this returns (1 + 1 + 2) + (1 + 1 + 3) = 9
            // bytes.
            if (!this.x.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.x);
            }
            if (!this.y.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.y);
            }
            if (!this.id.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.id);
            }
            if (!this.screen.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.screen);
            }
            if (!this.title.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, this.title);
            }
            if (!this.container.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(6, this.container);
            }
            if (!this.gid.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(7, this.gid);
            }
            if (!this.intertime.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(8, this.intertime);
            }
            if (!this.defaultscreen.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(9, this.defaultscreen);
            }
            return size;
        }

        @Override
        public E mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    // Tags run 10, 18, 26 up to 74 for fields 1 to 9; each step of 8 is one field
                    // number, with wire type 2 in the low three bits.
                    case 10: {
                        this.x = input.readString();
                        break;
                    }
                    case 18: {
                        this.y = input.readString();
                        break;
                    }
                    case 26: {
                        this.id = input.readString();
                        break;
                    }
                    case 34: {
                        this.screen = input.readString();
                        break;
                    }
                    case 42: {
                        this.title = input.readString();
                        break;
                    }
                    case 50: {
                        this.container = input.readString();
                        break;
                    }
                    case 58: {
                        this.gid = input.readString();
                        break;
                    }
                    case 66: {
                        this.intertime = input.readString();
                        break;
                    }
                    case 74: {
                        this.defaultscreen = input.readString();
                        break;
                    }
                }
            }
        }

        /**
         * Within this file, E is read through Content.mergeFrom; this overload parses a standalone
         * E from bytes.
         */
        public static E parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new E(), data);
        }

        public static E parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new E().mergeFrom(input);
        }
    }
}

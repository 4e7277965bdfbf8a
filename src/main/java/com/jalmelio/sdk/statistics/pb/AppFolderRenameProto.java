/*
 * Holds the message types for a folder-rename statistics record and converts them to and from the
 * protobuf wire format with the nano runtime. Data is the outer record: it nests a Content in
 * field 1 and a BaseProto.Base in field 2. Content carries two strings plus a nested E in field 3,
 * and E carries three strings. Each writeTo emits its set fields in ascending field number, and
 * writeMessage puts each nested message's length in front of its bytes. Each mergeFrom walks tags
 * in a loop and descends into nested messages through readMessage. Empty strings and null messages
 * are left off the wire.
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
 * 应用文件夹重命名
 */
public interface AppFolderRenameProto {

    /**
     * Middle layer of the record: act and type are strings in fields 1 and 2, and e is a nested E
     * in field 3. The fields are public, so callers fill them directly before serializing.
     */
    public static final class Content extends
            MessageNano {
        // 动作名称
        public String act;
        // 类型
        public String type;
        // 详细事件
        public E e;

        /**
         * Shared zero-length array handed out by emptyArray; volatile so a thread reading it
         * outside the lock sees the array fully built by another thread.
         */
        private static volatile Content[] _emptyArray;

        public static Content[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                // The second null check inside the lock stops two threads that both passed the
                // first check from each creating an array, so every caller gets one shared
                // instance.
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new Content[0];
                    }
                }
            }
            return _emptyArray;
        }

        public Content() {
            clear();
        }

        /**
         * Resets every field and sets the cached size to -1 (not computed), so the next size query
         * recomputes instead of reusing a stale length; returns this so calls can chain.
         */
        public Content clear() {
            act = "";
            type = "";
            e = null;
            cachedSize = -1;
            return this;
        }
        /**
         * Precondition: act and type must be non-null, since equals is called on them. Empty
         * strings count as unset and produce no bytes, so an all-default Content writes nothing.
         */
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (!this.act.equals(""))
                output.writeString(1, this.act);

            if (!this.type.equals(""))
                output.writeString(2, this.type);

            if (this.e != null)
                output.writeMessage(3, this.e);

            super.writeTo(output);
        }

        /**
         * Must skip exactly what writeTo skips, because an enclosing Data uses this count as the
         * length prefix. Example: act = "open" costs 1 tag byte + 1 length byte + 4 data bytes =
         * 6; an E holding only target = "a" is 3 bytes and adds 1 + 1 + 3 = 5.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();

            if (!this.act.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(1, this.act);
            }

            if (!this.type.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(2, this.type);
            }

            if (this.e != null)
                size += CodedOutputByteBufferNano.computeMessageSize(3,
                        this.e);
            return size;
        }

        public Content mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            int tag;
            // Loops until readTag returns 0, which marks the end of the input or of the enclosing
            // length limit; a repeated string field keeps its last value.
            while ((tag = input.readTag()) != 0) {
                switch (tag) {
                    // Tag = field number × 8 + wire type; 10 is field 1 with wire type 2
                    // (length-delimited), 18 is field 2 and 26 is field 3.
                    case 10:
                        this.act = input.readString();
                        break;
                    case 18:
                        this.type = input.readString();
                        break;
                    case 26:
                        // Reuses an existing e, so a second field 3, or a merge into an already
                        // filled Content, combines fields instead of dropping the first ones.
                        if (this.e == null)
                            this.e = new E();
                        input.readMessage(this.e);

                        break;
                    default:
                        // Unknown tags are skipped and discarded, not kept. A false result, as for
                        // an end-group tag, stops parsing and returns the fields read so far.
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            continue;
                        }
                        return this;
                }
            }
            return this;
        }

        /**
         * Merges the whole array into a fresh Content; malformed bytes surface as
         * InvalidProtocolBufferNanoException.
         */
        public static Content parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return (Content) MessageNano.mergeFrom(new Content(), data);
        }

        public static Content parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new Content().mergeFrom(input);
        }
    }

    /**
     * Outer record: content in field 1 and base in field 2. Both are nested messages that stay
     * null until they are set or parsed.
     */
    public static final class Data extends MessageNano {
        // 内容
        public Content content;
        // base
        public BaseProto.Base base;

        private static volatile Data[] _emptyArray;

        public static Data[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new Data[0];
                    }
                }
            }
            return _emptyArray;
        }

        public Data() {
            clear();
        }

        public Data clear() {
            content = null;
            base = null;
            cachedSize = -1;
            return this;
        }

        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Null parts are omitted, so a Data with neither part set writes zero bytes and parses
            // back with both parts null.
            if (this.content != null)
                output.writeMessage(1, this.content);

            if (this.base != null)
                output.writeMessage(2, this.base);

            super.writeTo(output);
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();

            if (this.content != null)
                size += CodedOutputByteBufferNano.computeMessageSize(1,
                        this.content);

            if (this.base != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2,
                        this.base);
            }
            return size;
        }

        public Data mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            int tag;
            while ((tag = input.readTag()) != 0) {
                switch (tag) {
                    case 10:
                        // Created only on the first field 1; a repeated one merges into the same
                        // Content.
                        if (this.content == null)
                            this.content = new Content();

                        input.readMessage(this.content);

                        break;
                    case 18:
                        if (this.base == null)
                            this.base = new BaseProto.Base();

                        input.readMessage(this.base);

                        break;
                    default:
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            continue;
                        }
                        return this;
                }
            }
            return this;
        }

        public static Data parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return (Data) MessageNano.mergeFrom(new Data(), data);
        }

        public static Data parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new Data().mergeFrom(input);
        }
    }

    /**
     * Innermost rename detail. The wire numbers differ from the declaration order: target is field
     * 1, source is field 2 and folderid is field 3. Renumbering means changing writeTo,
     * computeSerializedSize and mergeFrom together.
     */
    public static final class E extends
            MessageNano {
        public String source;

        public String target;

        public String folderid;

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

        public E() {
            clear();
        }

        public E clear() {
            target = "";
            source = "";
            folderid = "";
            cachedSize = -1;
            return this;
        }

        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (!this.target.equals("")) {
                output.writeString(1, this.target);
            }

            if (!this.source.equals("")) {
                output.writeString(2, this.source);
            }

            if (!this.folderid.equals("")) {
                output.writeString(3, this.folderid);
            }

            super.writeTo(output);
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.target.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(1, this.target);
            }

            if (!this.source.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(2, this.source);
            }

            if (!this.folderid.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(3, this.folderid);
            }

            return size;
        }

        public E mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            int tag;
            while ((tag = input.readTag()) != 0) {
                switch (tag) {
                    case 10:
                        this.target = input.readString();

                        break;
                    case 18:
                        this.source = input.readString();
                        break;
                    case 26:
                        this.folderid = input.readString();
                        break;
                    default:
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            continue;
                        }
                        return this;
                }
            }
            return this;
        }

        public static E parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return (E) MessageNano.mergeFrom(new E(), data);
        }

        public static E parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new E().mergeFrom(input);
        }
    }
}

/*
 * Holds the message types for an app-move statistics record and converts them to and from the
 * protobuf wire format with the nano runtime. Data nests a Content in field 1 and a BaseProto.Base
 * in field 2. Content holds act, type and a nested E. E describes the move with four strings and
 * two nested Info messages, one for the target position and one for the source. Info holds six
 * position and folder strings. Each writeTo emits set fields in ascending field number. Each
 * mergeFrom reads tags until 0, creating a nested message the first time its tag appears and
 * merging into it on later ones. Empty strings and null messages are left off the wire.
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
 * 应用移动
 */
public interface AppMoveProto {
    /**
     * Same wire shape as the folder-rename Content (act in field 1, type in field 2, e in field
     * 3). Its e is this file's E, so the two Content types are not interchangeable in Java.
     */
    final class Content extends MessageNano {
        // 详细事件
        public E e;

        public String act;
        public String type;

        /**
         * Shared zero-length array; volatile so readers that skip the lock see a fully constructed
         * instance.
         */
        private static volatile Content[] _emptyArray;

        public static Content[] emptyArray() {
            if (_emptyArray == null) {
                // The second check inside the lock keeps concurrent first callers from creating
                // two arrays, so every call returns the same one.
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
         * Puts the fields back to their unset state and sets the cached size to -1, so the next
         * size query recomputes it.
         */
        public Content clear() {
            act = "";
            type = "";
            e = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Precondition: act and type must be non-null, because equals is called on them. An empty
         * string is treated as unset and writes nothing.
         */
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {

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

        /**
         * Mirrors writeTo's skip rules, so the length prefix written by an enclosing Data matches
         * the bytes. Example: act = "move", type = "" and e null give 1 + 1 + 4 = 6.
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
            // Reads until tag 0, which marks the end of input or of the enclosing limit; a later
            // string occurrence overwrites an earlier one.
            while ((tag = input.readTag()) != 0) {
                switch (tag) {

                    case 10:
                        this.act = input.readString();
                        break;
                    case 18:
                        this.type = input.readString();
                        break;
                    case 26:
                        // An existing e is reused, so a repeated field 3 merges into it rather
                        // than replacing it.
                        if (this.e == null)
                            this.e = new E();
                        input.readMessage(this.e);

                        break;
                    default:
                        // Unrecognized tags are skipped and dropped. A false result, as for an
                        // end-group tag, ends parsing early and keeps the fields read so far.
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            continue;
                        }
                        return this;
                }
            }
            return this;
        }

        /**
         * Parses a complete byte array into a fresh Content; malformed bytes raise
         * InvalidProtocolBufferNanoException.
         */
        public static Content parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return (Content) MessageNano.mergeFrom(new Content(), data);
        }

        public static Content parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new Content().mergeFrom(input);
        }
    }

    /**
     * Outer record. base is declared first but goes on the wire as field 2, after content as field
     * 1, because writeTo and mergeFrom fix the numbering, not the declaration order.
     */
    static final class Data extends MessageNano {
        // base
        public BaseProto.Base base;
        // 内容
        public Content content;

        private static volatile Data[] _emptyArray;

        public static Data[] emptyArray() {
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
            if (this.content != null) {
                output.writeMessage(1, this.content);
            }

            if (this.base != null) {
                output.writeMessage(2, this.base);
            }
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
                        // Created only when tag 10 is first seen; a repeated field 1 merges into
                        // the same Content.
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
     * Move event detail. Wire numbers: target 1 and source 2 (nested Info), intertime 3, intent 4,
     * title 5, defaultscreen 6. These numbers, not the declaration order, decide the tags 10 to 50
     * that mergeFrom accepts.
     */
    final static class E extends MessageNano {
        public String title;
        // 默认的屏幕
        public String defaultscreen;
        public String intertime;
        public Info target;
        public String intent;
        public Info source;

        private static volatile E[] _emptyArray;

        public static E[] emptyArray() {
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

        /**
         * Strings go back to "" and both Info references to null, which is the state writeTo
         * treats as nothing to send.
         */
        public E clear() {
            title = "";
            defaultscreen = "";
            intertime = "";
            target = null;
            intent = "";
            source = null;
            cachedSize = -1;
            return this;
        }

        /**
         * The nested Info messages are written first because they hold the lowest field numbers;
         * the four strings follow in ascending order.
         */
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {

            if (this.target != null) {
                output.writeMessage(1, this.target);
            }
            if (this.source != null) {
                output.writeMessage(2, this.source);
            }

            if (!this.intertime.equals("")) {
                output.writeString(3, this.intertime);
            }

            if (!this.intent.equals("")) {
                output.writeString(4, this.intent);
            }

            if (!this.title.equals("")) {
                output.writeString(5, this.title);
            }

            if (!this.defaultscreen.equals("")) {
                output.writeString(6, this.defaultscreen);
            }

            super.writeTo(output);
        }

        /**
         * Example: a target holding only x = "3" is an Info of 1 + 1 + 1 = 3 bytes and adds 1 + 1
         * + 3 = 5 here. Setting intertime = "120" adds 1 + 1 + 3 = 5 more, for a total of 10.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();

            if (this.target != null) {

                size += CodedOutputByteBufferNano.computeMessageSize(1,
                        this.target);

            }
            if (this.source != null)

                size += CodedOutputByteBufferNano.computeMessageSize(2,
                        this.source);
            if (!this.intertime.equals("")) {

                size += CodedOutputByteBufferNano
                        .computeStringSize(3, this.intertime);

            }

            if (!this.intent.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(4, this.intent);
            }

            if (!this.title.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(5, this.title);
            }

            if (!this.defaultscreen.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(6, this.defaultscreen);
            }

            return size;
        }

        public E mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            int tag;
            while ((tag = input.readTag()) != 0) {
                switch (tag) {

                    // Tags 10 and 18 are the nested Info messages (fields 1 and 2,
                    // length-delimited); tags 26 to 50 are the four strings, each field number × 8
                    // + 2.
                    case 10:
                        // Reusing an existing target means a repeated field 1 merges its strings
                        // into the same Info.
                        if (this.target == null)
                            this.target = new Info();
                        input.readMessage(this.target);

                        break;
                    case 18:
                        if (this.source == null)
                            this.source = new Info();
                        input.readMessage(this.source);

                        break;
                    case 26:
                        this.intertime = input.readString();
                        break;
                    case 34:
                        this.intent = input.readString();
                        break;
                    case 42:
                        this.title = input.readString();
                        break;
                    case 50:
                        this.defaultscreen = input.readString();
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

    /**
     * One position in a move, used for both target and source. All six fields are strings in
     * fields 1 to 6, so coordinates, container and screen are carried as text.
     */
    final static class Info extends MessageNano {
        public String x;
        public String y;
        public String container;
        public String screen;
        public String folderid;
        public String foldername;

        private static volatile Info[] _emptyArray;

        public static Info[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new Info[0];
                    }
                }
            }
            return _emptyArray;
        }

        public Info() {
            clear();
        }

        /**
         * Every field goes back to "", so an unused position adds nothing beyond its parent's tag
         * and length bytes.
         */
        public Info clear() {
            x = "";
            y = "";
            container = "";
            screen = "";
            folderid = "";
            foldername = "";
            cachedSize = -1;
            return this;
        }

        /**
         * All six strings must be non-null. An Info whose strings are all empty writes nothing
         * itself, so its parent writes just a tag and a zero length, two bytes.
         */
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {

            if (!this.x.equals("")) {
                output.writeString(1, this.x);
            }

            if (!this.y.equals("")) {
                output.writeString(2, this.y);
            }

            if (!this.container.equals("")) {
                output.writeString(3, this.container);
            }

            if (!this.screen.equals("")) {
                output.writeString(4, this.screen);
            }

            if (!this.folderid.equals("")) {
                output.writeString(5, this.folderid);
            }

            if (!this.foldername.equals("")) {
                output.writeString(6, this.foldername);
            }

            super.writeTo(output);
        }

        /**
         * Example: x = "12", y = "5" and screen = "0" give (1 + 1 + 2) + (1 + 1 + 1) + (1 + 1 + 1)
         * = 10 bytes. Strings count in UTF-8 bytes, so a three-byte character in foldername adds
         * 3, not 1.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();

            if (!this.x.equals("")) {

                size += CodedOutputByteBufferNano.computeStringSize(1,
                        this.x);

            }

            if (!this.y.equals(""))
                size += CodedOutputByteBufferNano.computeStringSize(2,
                        this.y);

            if (!this.container.equals("")) {

                size += CodedOutputByteBufferNano
                        .computeStringSize(3, this.container);

            }

            if (!this.screen.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4,
                        this.screen);
            }

            if (!this.folderid.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(5, this.folderid);
            }

            if (!this.foldername.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(6, this.foldername);
            }

            return size;
        }

        public Info mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            int tag;
            while ((tag = input.readTag()) != 0) {
                // Tag 10 is field 1 with wire type 2, and each following case adds 8 (one field
                // number), up to 50 for foldername.
                switch (tag) {

                    case 10:
                        this.x = input.readString();
                        break;
                    case 18:
                        this.y = input.readString();
                        break;
                    case 26:
                        this.container = input.readString();
                        break;
                    case 34:
                        this.screen = input.readString();
                        break;
                    case 42:
                        this.folderid = input.readString();
                        break;
                    case 50:
                        this.foldername = input.readString();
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

        /**
         * Parses a standalone Info from a byte array; malformed bytes raise
         * InvalidProtocolBufferNanoException.
         */
        public static Info parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return (Info) MessageNano.mergeFrom(new Info(), data);
        }

        public static Info parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new Info().mergeFrom(input);
        }
    }
}

/*
 * Defines protocol buffer nano messages for a statistics record that lists entries. Data wraps an
 * optional Content at field 1 and an optional BaseProto.Base at field 2. Content holds three
 * strings and a repeated list of E messages at field 4, and E holds six strings. All three classes
 * share one cycle: clear sets defaults that writeTo omits, computeSerializedSize counts exactly
 * what writeTo emits because nested messages are prefixed with that count, and mergeFrom reads
 * tags until the input ends, merging into the current object. The repeated list is read in batches
 * of consecutive field-4 entries, which are appended to whatever e already holds.
 */
package com.jalmelio.sdk.statistics.pb;

public interface AllAppsProto {
        /**
         * The outer message; each nested field is skipped on write when null, so an empty Data
         * produces no field bytes.
         */
        public static final class Data extends
                com.google.protobuf.nano.MessageNano {

            private static volatile Data[] _emptyArray;
            public static Data[] emptyArray() {
                // Lazily initializes the empty array
                if (_emptyArray == null) {
                    // The second null test under the lock keeps two racing threads from each
                    // storing an array; the volatile field publishes the stored one to later
                    // lock-free reads.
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
                clear();
            }

            public Data clear() {
                content = null;
                base = null;
                // -1 marks the cached size stale, so a later nested write recomputes it rather
                // than reusing a figure from before the reset; the nested fields reset to null,
                // meaning absent.
                cachedSize = -1;
                return this;
            }

            @Override
            public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                    throws java.io.IOException {
                // writeMessage emits the tag, the length and then the body, taking the length from
                // the nested message's size method, so Content and E must keep their size and
                // write methods in step.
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
                // Each branch mirrors a branch in writeTo; an extra or missing term makes this
                // message's length prefix disagree with its bytes.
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
                    // A tag is field number << 3 | wire type, and 0 from readTag means the input
                    // is exhausted.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        default: {
                            // false from parseUnknownField means an end-group tag was met, which
                            // also closes this message.
                            if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
                                return this;
                            }
                            break;
                        }
                        case 10: {
                            // Reusing an existing content lets a second field-1 entry merge into
                            // the first; 10 and 18 are fields 1 and 2 with wire type 2.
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
                // The full array must form one message; bad or truncated bytes raise
                // InvalidProtocolBufferNanoException.
                return com.google.protobuf.nano.MessageNano.mergeFrom(new Data(), data);
            }

            public static Data parseFrom(
                    com.google.protobuf.nano.CodedInputByteBufferNano input)
                    throws java.io.IOException {
                return new Data().mergeFrom(input);
            }
        }

        /**
         * Three optional strings and a repeated list of E; a string equal to "" and an empty list
         * are both left off the wire.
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

            // optional string size = 3;
            public String size;

            // repeated E e = 4;
            public E[] e;

            public Content() {
                clear();
            }

            public Content clear() {
                // Strings must stay non-null because writeTo and computeSerializedSize call equals
                // on them. e, by contrast, may be null: writeTo, computeSerializedSize and
                // mergeFrom all treat that like an empty list.
                act = "";
                type = "";
                size = "";
                // Using the shared zero-length array means a reset list costs no allocation, and
                // the append in mergeFrom starts at index 0.
                e = E.emptyArray();
                cachedSize = -1;
                return this;
            }

            @Override
            public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                    throws java.io.IOException {
                // The strings go out in order 1 to 3, only when non-empty, followed by the list.
                if (!act.equals("")) {
                    output.writeString(1, act);
                }
                if (!type.equals("")) {
                    output.writeString(2, type);
                }
                if (!size.equals("")) {
                    output.writeString(3, size);
                }
                // Each non-null element becomes its own field-4 entry, back to back, which is the
                // layout mergeFrom reads as one batch. Null slots are skipped, so an array of
                // three with one null writes two entries.
                if (e != null && e.length > 0) {
                    for (int i = 0; i < e.length; i++) {
                        E element = e[i];
                        if (element != null) {
                            output.writeMessage(4, element);
                        }
                    }
                }
                super.writeTo(output);
            }

            @Override
            protected int computeSerializedSize() {
                // The local int size hides the String field size, so the field must be named
                // this.size below; an unqualified size here always means the running total.
                int size = super.computeSerializedSize();
                if (!act.equals("")) {
                    size += com.google.protobuf.nano.CodedOutputByteBufferNano
                            .computeStringSize(1, act);
                }
                if (!type.equals("")) {
                    size += com.google.protobuf.nano.CodedOutputByteBufferNano
                            .computeStringSize(2, type);
                }
                if (!this.size.equals("")) {
                    size += com.google.protobuf.nano.CodedOutputByteBufferNano
                            .computeStringSize(3, this.size);
                }
                // Applies the same null-element skip as writeTo so the count matches; each element
                // costs its tag, its length varint and its own serialized size.
                if (e != null && e.length > 0) {
                    for (int i = 0; i < e.length; i++) {
                        E element = e[i];
                        if (element != null) {
                            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                                    .computeMessageSize(4, element);
                        }
                    }
                }
                return size;
            }

            @Override
            public Content mergeFrom(
                    com.google.protobuf.nano.CodedInputByteBufferNano input)
                    throws java.io.IOException {
                while (true) {
                    // readTag returning 0 ends the input, and default skips unknown fields or
                    // stops at a group end.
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
                        // Labels are number * 8 + 2, so 26 is field 3; a string field met twice
                        // keeps the last value.
                        case 10: {
                            act = input.readString();
                            break;
                        }
                        case 18: {
                            type = input.readString();
                            break;
                        }
                        case 26: {
                            size = input.readString();
                            break;
                        }
                        case 34: {
                            // getRepeatedFieldArrayLength counts the run of consecutive tag-34
                            // entries, including the one whose tag was just read, then returns the
                            // input to where it was, so arrayLength is at least 1.
                            int arrayLength = com.google.protobuf.nano.WireFormatNano
                                    .getRepeatedFieldArrayLength(input, 34);
                            // New entries go after any already held, so runs of field 4 separated
                            // by other fields accumulate rather than replace one another.
                            int i = e == null ? 0 : e.length;
                            E[] newArray = new E[i + arrayLength];
                            if (i != 0) {
                                java.lang.System.arraycopy(e, 0, newArray, 0, i);
                            }
                            // Example: e holds 2 entries and a run of 3 arrives, so newArray has 5
                            // slots. Slots 0 and 1 are copied, and the loop fills slots 2 and 3,
                            // each time reading a message and consuming the next tag 34. Slot 4 is
                            // filled below.
                            for (; i < newArray.length - 1; i++) {
                                newArray[i] = new E();
                                input.readMessage(newArray[i]);
                                input.readTag();
                            }
                            // Last one without readTag.
                            newArray[i] = new E();
                            // After this entry no tag is consumed, which leaves the next field's
                            // tag, or 0 at the end, for the outer readTag.
                            input.readMessage(newArray[i]);
                            // e is replaced only after every entry is read, so if readMessage
                            // throws, e still refers to the old array.
                            e = newArray;
                            break;
                        }
                    }
                }
            }

            public static Content parseFrom(byte[] data)
                    throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
                // A fresh Content means the list starts empty, so the result holds only entries
                // found in data.
                return com.google.protobuf.nano.MessageNano.mergeFrom(new Content(), data);
            }

            public static Content parseFrom(
                    com.google.protobuf.nano.CodedInputByteBufferNano input)
                    throws java.io.IOException {
                return new Content().mergeFrom(input);
            }
        }

        /**
         * One list entry: six strings numbered 1 to 6, each written only when non-empty.
         */
        public static final class E extends
                com.google.protobuf.nano.MessageNano {

            private static volatile E[] _emptyArray;
            public static E[] emptyArray() {
                // Lazily initializes the empty array
                if (_emptyArray == null) {
                    // Lock and recheck so that only one zero-length E array is ever stored.
                    synchronized (
                            com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new E[0];
                        }
                    }
                }
                return _emptyArray;
            }

            // optional string packagename = 1;
            public String packagename;

            // optional string issystem = 2;
            public String issystem;

            // optional string versionname = 3;
            public String versionname;

            // optional string versioncode = 4;
            public String versioncode;

            // optional string activityname = 5;
            public String activityname;

            // optional string title = 6;
            public String title;

            public E() {
                clear();
            }

            public E clear() {
                // The defaults are "" and must not become null, since writeTo and
                // computeSerializedSize call equals on each.
                packagename = "";
                issystem = "";
                versionname = "";
                versioncode = "";
                activityname = "";
                title = "";
                cachedSize = -1;
                return this;
            }

            @Override
            public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                    throws java.io.IOException {
                // Written in field order 1 to 6; an empty string is skipped to match the default
                // that clear sets.
                if (!packagename.equals("")) {
                    output.writeString(1, packagename);
                }
                if (!issystem.equals("")) {
                    output.writeString(2, issystem);
                }
                if (!versionname.equals("")) {
                    output.writeString(3, versionname);
                }
                if (!versioncode.equals("")) {
                    output.writeString(4, versioncode);
                }
                if (!activityname.equals("")) {
                    output.writeString(5, activityname);
                }
                if (!title.equals("")) {
                    output.writeString(6, title);
                }
                super.writeTo(output);
            }

            @Override
            protected int computeSerializedSize() {
                int size = super.computeSerializedSize();
                // computeStringSize adds the tag, the length and the UTF-8 bytes: versioncode =
                // "12" gives 1 + 1 + 2 = 4 bytes.
                if (!packagename.equals("")) {
                    size += com.google.protobuf.nano.CodedOutputByteBufferNano
                            .computeStringSize(1, packagename);
                }
                if (!issystem.equals("")) {
                    size += com.google.protobuf.nano.CodedOutputByteBufferNano
                            .computeStringSize(2, issystem);
                }
                if (!versionname.equals("")) {
                    size += com.google.protobuf.nano.CodedOutputByteBufferNano
                            .computeStringSize(3, versionname);
                }
                if (!versioncode.equals("")) {
                    size += com.google.protobuf.nano.CodedOutputByteBufferNano
                            .computeStringSize(4, versioncode);
                }
                if (!activityname.equals("")) {
                    size += com.google.protobuf.nano.CodedOutputByteBufferNano
                            .computeStringSize(5, activityname);
                }
                if (!title.equals("")) {
                    size += com.google.protobuf.nano.CodedOutputByteBufferNano
                            .computeStringSize(6, title);
                }
                return size;
            }

            @Override
            public E mergeFrom(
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
                        // Labels follow number * 8 + 2, up to 50 = 6 * 8 + 2 for title; a string
                        // field that appears again overwrites the earlier value.
                        case 10: {
                            packagename = input.readString();
                            break;
                        }
                        case 18: {
                            issystem = input.readString();
                            break;
                        }
                        case 26: {
                            versionname = input.readString();
                            break;
                        }
                        case 34: {
                            versioncode = input.readString();
                            break;
                        }
                        case 42: {
                            activityname = input.readString();
                            break;
                        }
                        case 50: {
                            title = input.readString();
                            break;
                        }
                    }
                }
            }

            public static E parseFrom(byte[] data)
                    throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
                // Parses one standalone E; malformed bytes raise
                // InvalidProtocolBufferNanoException.
                return com.google.protobuf.nano.MessageNano.mergeFrom(new E(), data);
            }

            public static E parseFrom(
                    com.google.protobuf.nano.CodedInputByteBufferNano input)
                    throws java.io.IOException {
                // Reads from the input's current position until it ends or a group closes.
                return new E().mergeFrom(input);
            }
        }
}

/*
 * Defines three protobuf-nano message classes that nest into one record. Data carries a Content as
 * field 1 and a BaseProto.Base as field 2, Content carries the act and type strings as fields 1
 * and 2 plus an E as field 3, and E carries ten string fields. In every class the constructor
 * calls clear to set defaults, mergeFrom reads tags until the input ends, and
 * computeSerializedSize and writeTo visit the same fields in the same order, so the computed size
 * matches the bytes written. Strings equal to "" and null sub-messages are not written, so after a
 * round trip they come back as "" or null.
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
 * Acts only as a namespace for the nested message classes and declares no methods or constants of
 * its own.
 */
public interface AppFolderDisappearProto
{

    public static final class Content extends MessageNano
    {

        /**
         * Zero-length array that emptyArray creates once and then returns on every call; volatile
         * so a thread that reads it as non-null also sees the finished array under the
         * double-checked lock below.
         */
        private static volatile Content _emptyArray[];
        public String act;
        public E e;
        public String type;

        public static Content[] emptyArray()
        {
            // The first check skips the lock once the array exists, and the second check inside
            // the lock keeps two racing threads from each storing an array; the lock object is the
            // one shared by nano messages for lazy setup.
            if (_emptyArray == null)
            {
                synchronized (InternalNano.LAZY_INIT_LOCK)
                {
                    if (_emptyArray == null)
                    {
                        _emptyArray = new Content[0];
                    }
                }
            }
            return _emptyArray;
        }

        public Content clear()
        {
            // Strings are reset to "" rather than null because computeSerializedSize and writeTo
            // call equals on them, so a string field a caller sets to null makes those calls throw
            // NullPointerException; cachedSize -1 marks any size remembered by getSerializedSize
            // as stale.
            act = "";
            type = "";
            e = null;
            cachedSize = -1;
            return this;
        }

        protected int computeSerializedSize()
        {
            int size = super.computeSerializedSize();
            // Only non-empty values count toward the size, and this must match the skip in
            // writeTo, or the length prefix a parent writes for this message would disagree with
            // the bytes that follow.
            if (!act.equals(""))
            {
                size += CodedOutputByteBufferNano.computeStringSize(1, act);
            }
            if (!type.equals(""))
            {
                size += CodedOutputByteBufferNano.computeStringSize(2, type);
            }
            if (e != null)
            {
                size += CodedOutputByteBufferNano.computeMessageSize(3, e);
            }
            return size;
        }

        public Content mergeFrom(CodedInputByteBufferNano input)
            throws IOException
        {
            do
            {
                // readTag returns 0 when the buffer, or the limit of the enclosing nested message,
                // is used up, and that ends the loop through case 0.
                int tag = input.readTag();
                switch (tag)
                {
                // An unrecognised tag is skipped and discarded, not kept, so re-serializing loses
                // it; if parseUnknownField returns false, as at an end-group tag, the method
                // returns as though the input had ended.
                default:
                    if (WireFormatNano.parseUnknownField(input, tag))
                    {
                        break;
                    }
                // fall through
                case 0:
                    return this;
                // A tag packs field number and wire type as (number << 3) | type; for field 1 with
                // the length-delimited type 2 that is 8 + 2 = 10, and in the same way 18 for field
                // 2 and 26 for field 3.
                case 10:
                    // When a string field appears more than once, each read overwrites the last,
                    // so the final occurrence wins.
                    act = input.readString();
                    break;

                case 18:
                    type = input.readString();
                    break;

                case 26:
                    // An existing E is kept and read into, so two occurrences of field 3 merge
                    // into one E instead of the second replacing the first.
                    if (e == null)
                    {
                        e = new E();
                    }
                    input.readMessage(e);
                    break;
                }
            } while (true);
        }

        public static Content parseFrom(byte data[])
            throws InvalidProtocolBufferNanoException
        {
            // Creates a fresh Content and fills it from the whole array; bytes that do not parse
            // surface as InvalidProtocolBufferNanoException.
            return MessageNano.mergeFrom(new Content(), data);
        }

        public static Content parseFrom(CodedInputByteBufferNano input)
            throws IOException
        {
            return (new Content()).mergeFrom(input);
        }

        public void writeTo(CodedOutputByteBufferNano output)
            throws IOException
        {
            // Writes fields in ascending field number under the same emptiness checks as
            // computeSerializedSize; adding a field means changing both methods together.
            if (!act.equals(""))
            {
                output.writeString(1, act);
            }
            if (!type.equals(""))
            {
                output.writeString(2, type);
            }
            if (e != null)
            {
                output.writeMessage(3, e);
            }
            super.writeTo(output);
        }

        public Content()
        {
            // Starts from clear's defaults, so no string field is null before a caller assigns
            // one.
            clear();
        }
    }

    public static final class Data extends MessageNano
    {

        private static volatile Data _emptyArray[];
        public BaseProto.Base base;
        public Content content;

        public static Data[] emptyArray()
        {
            if (_emptyArray == null)
            {
                synchronized (InternalNano.LAZY_INIT_LOCK)
                {
                    if (_emptyArray == null)
                    {
                        _emptyArray = new Data[0];
                    }
                }
            }
            return _emptyArray;
        }

        public Data clear()
        {
            // Both sub-messages start null, meaning absent, and parsing creates one only when its
            // tag is read, so readers must check for null before using either.
            content = null;
            base = null;
            cachedSize = -1;
            return this;
        }

        protected int computeSerializedSize()
        {
            int size = super.computeSerializedSize();
            // A null sub-message adds nothing; computeMessageSize counts the tag, the length
            // varint and the sub-message's own size.
            if (content != null)
            {
                size += CodedOutputByteBufferNano.computeMessageSize(1, content);
            }
            if (base != null)
            {
                size += CodedOutputByteBufferNano.computeMessageSize(2, base);
            }
            return size;
        }

        public Data mergeFrom(CodedInputByteBufferNano input)
            throws IOException
        {
            do
            {
                int tag = input.readTag();
                switch (tag)
                {
                default:
                    if (WireFormatNano.parseUnknownField(input, tag))
                    {
                        break;
                    }
                // fall through
                case 0:
                    return this;
                case 10:
                    // Content is created the first time tag 10 appears, and any later occurrence
                    // merges into that same instance.
                    if (content == null)
                    {
                        content = new Content();
                    }
                    input.readMessage(content);
                    break;

                case 18:
                    if (base == null)
                    {
                        // The qualified name refers to the same Base type as the field
                        // declaration.
                        base = new com.jalmelio.sdk.statistics.pb.BaseProto.Base();
                    }
                    input.readMessage(base);
                    break;
                }
            } while (true);
        }

        public static Data parseFrom(byte data[])
            throws InvalidProtocolBufferNanoException
        {
            return MessageNano.mergeFrom(new Data(), data);
        }

        public static Data parseFrom(CodedInputByteBufferNano input)
            throws IOException
        {
            return (new Data()).mergeFrom(input);
        }

        public void writeTo(CodedOutputByteBufferNano output)
            throws IOException
        {
            // Content goes out before base, keeping fields 1 and 2 in ascending order as in
            // computeSerializedSize.
            if (content != null)
            {
                output.writeMessage(1, content);
            }
            if (base != null)
            {
                output.writeMessage(2, base);
            }
            super.writeTo(output);
        }


        public Data()
        {
            clear();
        }
    }

    public static final class E extends MessageNano
    {

        private static volatile E _emptyArray[];
        /**
         * Wire numbers follow the order in clear, not this alphabetical listing: x 1, y 2, id 3,
         * screen 4, title 5, container 6, gid 7, sum 8, defaultscreen 9, type 10.
         */
        public String container;
        public String defaultscreen;
        public String gid;
        public String id;
        public String screen;
        public String sum;
        public String title;
        public String type;
        public String x;
        public String y;

        public static E[] emptyArray()
        {
            if (_emptyArray == null)
            {
                synchronized (InternalNano.LAZY_INIT_LOCK)
                {
                    if (_emptyArray == null)
                    {
                        _emptyArray = new E[0];
                    }
                }
            }
            return _emptyArray;
        }

        public E clear()
        {
            x = "";
            y = "";
            id = "";
            screen = "";
            title = "";
            container = "";
            gid = "";
            sum = "";
            defaultscreen = "";
            type = "";
            cachedSize = -1;
            return this;
        }

        protected int computeSerializedSize()
        {
            int size = super.computeSerializedSize();
            // Each check here has a twin in writeTo with the same field number; any difference
            // between the two makes the declared length of a nested E wrong.
            if (!x.equals(""))
            {
                size += CodedOutputByteBufferNano.computeStringSize(1, x);
            }
            if (!y.equals(""))
            {
                size += CodedOutputByteBufferNano.computeStringSize(2, y);
            }
            if (!id.equals(""))
            {
                size += CodedOutputByteBufferNano.computeStringSize(3, id);
            }
            if (!screen.equals(""))
            {
                size += CodedOutputByteBufferNano.computeStringSize(4, screen);
            }
            if (!title.equals(""))
            {
                size += CodedOutputByteBufferNano.computeStringSize(5, title);
            }
            if (!container.equals(""))
            {
                size += CodedOutputByteBufferNano.computeStringSize(6, container);
            }
            if (!gid.equals(""))
            {
                size += CodedOutputByteBufferNano.computeStringSize(7, gid);
            }
            if (!sum.equals(""))
            {
                size += CodedOutputByteBufferNano.computeStringSize(8, sum);
            }
            if (!defaultscreen.equals(""))
            {
                size += CodedOutputByteBufferNano.computeStringSize(9, defaultscreen);
            }
            if (!type.equals(""))
            {
                size += CodedOutputByteBufferNano.computeStringSize(10, type);
            }
            return size;
        }

        public E mergeFrom(CodedInputByteBufferNano input)
            throws IOException
        {
            do
            {
                int tag = input.readTag();
                switch (tag)
                {
                default:
                    if (WireFormatNano.parseUnknownField(input, tag))
                    {
                        break;
                    }
                // fall through
                case 0:
                    return this;
                case 10:
                    x = input.readString();
                    break;

                case 18:
                    y = input.readString();
                    break;

                case 26:
                    id = input.readString();
                    break;

                case 34:
                    screen = input.readString();
                    break;

                case 42:
                    title = input.readString();
                    break;

                case 50:
                    container = input.readString();
                    break;

                case 58:
                    gid = input.readString();
                    break;

                case 66:
                    sum = input.readString();
                    break;

                case 74:
                    defaultscreen = input.readString();
                    break;

                // Field 10 gives tag (10 << 3) | 2 = 82, the largest tag this parser knows; each
                // step of 8 between cases is one more field number.
                case 82:
                    type = input.readString();
                    break;
                }
            } while (true);
        }

        public static E parseFrom(CodedInputByteBufferNano input)
            throws IOException
        {
            // Reads from a stream that is already open, stopping at tag 0 or at the stream's
            // current limit.
            return (new E()).mergeFrom(input);
        }

        public static E parseFrom(byte data[])
            throws InvalidProtocolBufferNanoException
        {
            return MessageNano.mergeFrom(new E(), data);
        }

        public void writeTo(CodedOutputByteBufferNano output)
            throws IOException
        {
            if (!x.equals(""))
            {
                output.writeString(1, x);
            }
            if (!y.equals(""))
            {
                output.writeString(2, y);
            }
            if (!id.equals(""))
            {
                output.writeString(3, id);
            }
            if (!screen.equals(""))
            {
                output.writeString(4, screen);
            }
            if (!title.equals(""))
            {
                output.writeString(5, title);
            }
            if (!container.equals(""))
            {
                output.writeString(6, container);
            }
            if (!gid.equals(""))
            {
                output.writeString(7, gid);
            }
            if (!sum.equals(""))
            {
                output.writeString(8, sum);
            }
            if (!defaultscreen.equals(""))
            {
                output.writeString(9, defaultscreen);
            }
            if (!type.equals(""))
            {
                output.writeString(10, type);
            }
            // super.writeTo runs only after every known field has been written.
            super.writeTo(output);
        }


        public E()
        {
            clear();
        }
    }

}

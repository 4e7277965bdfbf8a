/*
 * Defines four protobuf-nano message classes that nest into one record. Data wraps a Content as
 * field 1 and a BaseProto.Base as field 2, Content holds the act and type strings plus an E as
 * field 3, E holds a target Move and a source Move as fields 1 and 2 plus four strings, and Move
 * holds four strings. Each class is reset by clear, filled by mergeFrom until tag 0, and written
 * by computeSerializedSize and writeTo, which check the same fields in the same order. Empty
 * strings and null sub-messages are not written, so they read back as "" and null.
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
 * Groups the message types below under one name and declares nothing else, so code refers to them
 * as AppFolderMoveProto.Data and so on.
 */
public interface AppFolderMoveProto
{

    public static final class Content extends MessageNano
    {

        /**
         * Lazily built zero-length array that every emptyArray call returns, so asking for an
         * empty Content[] allocates at most once.
         */
        private static volatile Content _emptyArray[];
        public String act;
        public E e;
        public String type;

        public static Content[] emptyArray()
        {
            // Checked once without the lock for the common case where the array already exists,
            // and again inside the lock so that only one array is ever stored when threads race.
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
            // Defaults are "" for strings and null for the nested E; cachedSize -1 makes the next
            // getSerializedSize recompute instead of reusing a stale value.
            act = "";
            type = "";
            e = null;
            cachedSize = -1;
            return this;
        }

        protected int computeSerializedSize()
        {
            int size = super.computeSerializedSize();
            // Each string counts only when non-empty, and act.equals throws if act was set to
            // null, so a field is cleared by assigning "" rather than null.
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
                // computeMessageSize covers the tag, the varint length and the full size of e,
                // which in turn walks into its Move fields.
                size += CodedOutputByteBufferNano.computeMessageSize(3, e);
            }
            return size;
        }

        public Content mergeFrom(CodedInputByteBufferNano input)
            throws IOException
        {
            do
            {
                // Tag 0 marks the end of the buffer or of the enclosing length-limited message and
                // ends the loop.
                int tag = input.readTag();
                switch (tag)
                {
                // Tags without a case here are skipped and lost; the fall-through to case 0
                // happens only when parseUnknownField reports that it cannot continue, such as at
                // an end-group tag.
                default:
                    if (WireFormatNano.parseUnknownField(input, tag))
                    {
                        break;
                    }
                // fall through
                case 0:
                    return this;
                // Case values are (field number << 3) | 2 because every field here is
                // length-delimited: act is field 1, giving 10, and type is field 2, giving 18.
                case 10:
                    act = input.readString();
                    break;

                case 18:
                    type = input.readString();
                    break;

                case 26:
                    // A second field 3 in the stream merges into the same E, so its strings
                    // overwrite and its Move fields merge in turn.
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
            // Parses a complete byte array into a new Content.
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
            // Field order and emptiness checks here must mirror computeSerializedSize, because
            // that size becomes the length prefix when this message is nested.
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
            // clear gives every string a non-null starting value, which the equals checks in
            // sizing and writing rely on.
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
            // Neither sub-message exists until it is set or read, so null means absent and nothing
            // is written for it.
            content = null;
            base = null;
            cachedSize = -1;
            return this;
        }

        protected int computeSerializedSize()
        {
            int size = super.computeSerializedSize();
            // Adds the tagged, length-prefixed size of each sub-message that is present; with both
            // null, only the base-class size remains.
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
                    // Tag 10 is field 1, content, which is created the first time the tag appears
                    // and read into after that.
                    if (content == null)
                    {
                        content = new Content();
                    }
                    input.readMessage(content);
                    break;

                case 18:
                    if (base == null)
                    {
                        // Tag 18 is field 2; the qualified name refers to the same Base type as
                        // the field declaration.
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
            // content is written before base to keep field numbers in ascending order.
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
         * Wire numbers follow the order in clear, not this listing: target 1, source 2, intertime
         * 3, folderid 4, title 5, defaultscreen 6.
         */
        public String defaultscreen;
        public String folderid;
        public String intertime;
        public Move source;
        public Move target;
        public String title;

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
            target = null;
            source = null;
            intertime = "";
            folderid = "";
            title = "";
            defaultscreen = "";
            cachedSize = -1;
            return this;
        }

        protected int computeSerializedSize()
        {
            int size = super.computeSerializedSize();
            // The two message fields come first and count only when non-null, each adding the
            // nested size of its own Move.
            if (target != null)
            {
                size += CodedOutputByteBufferNano.computeMessageSize(1, target);
            }
            if (source != null)
            {
                size += CodedOutputByteBufferNano.computeMessageSize(2, source);
            }
            if (!intertime.equals(""))
            {
                size += CodedOutputByteBufferNano.computeStringSize(3, intertime);
            }
            if (!folderid.equals(""))
            {
                size += CodedOutputByteBufferNano.computeStringSize(4, folderid);
            }
            if (!title.equals(""))
            {
                size += CodedOutputByteBufferNano.computeStringSize(5, title);
            }
            if (!defaultscreen.equals(""))
            {
                size += CodedOutputByteBufferNano.computeStringSize(6, defaultscreen);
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
                    // target and source share the Move type but sit under different tags, 10 and
                    // 18; swapping these two cases would swap the two positions on every read.
                    if (target == null)
                    {
                        target = new Move();
                    }
                    input.readMessage(target);
                    break;

                case 18:
                    if (source == null)
                    {
                        source = new Move();
                    }
                    input.readMessage(source);
                    break;

                // From here on the cases read plain strings, from 26 = (3 << 3) | 2 for intertime
                // up to 50 = (6 << 3) | 2 for defaultscreen.
                case 26:
                    intertime = input.readString();
                    break;

                case 34:
                    folderid = input.readString();
                    break;

                case 42:
                    title = input.readString();
                    break;

                case 50:
                    defaultscreen = input.readString();
                    break;
                }
            } while (true);
        }

        public static E parseFrom(CodedInputByteBufferNano input)
            throws IOException
        {
            // Parses from a stream positioned at an E's fields, stopping at tag 0 or at the
            // stream's current limit.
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
            // Writes target, then source, then the strings, under the same order and conditions as
            // computeSerializedSize.
            if (target != null)
            {
                output.writeMessage(1, target);
            }
            if (source != null)
            {
                output.writeMessage(2, source);
            }
            if (!intertime.equals(""))
            {
                output.writeString(3, intertime);
            }
            if (!folderid.equals(""))
            {
                output.writeString(4, folderid);
            }
            if (!title.equals(""))
            {
                output.writeString(5, title);
            }
            if (!defaultscreen.equals(""))
            {
                output.writeString(6, defaultscreen);
            }
            super.writeTo(output);
        }


        public E()
        {
            clear();
        }
    }

    public static final class Move extends MessageNano
    {

        private static volatile Move _emptyArray[];
        /**
         * Four strings numbered by the order in clear: x 1, y 2, container 3, screen 4; all four
         * go on the wire as text, not as numbers.
         */
        public String container;
        public String screen;
        public String x;
        public String y;

        public static Move[] emptyArray()
        {
            if (_emptyArray == null)
            {
                synchronized (InternalNano.LAZY_INIT_LOCK)
                {
                    if (_emptyArray == null)
                    {
                        _emptyArray = new Move[0];
                    }
                }
            }
            return _emptyArray;
        }

        public Move clear()
        {
            x = "";
            y = "";
            container = "";
            screen = "";
            cachedSize = -1;
            return this;
        }

        protected int computeSerializedSize()
        {
            int size = super.computeSerializedSize();
            // A Move whose four strings are all empty has size 0, but a parent that holds it as
            // non-null still spends two bytes on it: a one-byte tag and a zero length.
            if (!x.equals(""))
            {
                size += CodedOutputByteBufferNano.computeStringSize(1, x);
            }
            if (!y.equals(""))
            {
                size += CodedOutputByteBufferNano.computeStringSize(2, y);
            }
            if (!container.equals(""))
            {
                size += CodedOutputByteBufferNano.computeStringSize(3, container);
            }
            if (!screen.equals(""))
            {
                size += CodedOutputByteBufferNano.computeStringSize(4, screen);
            }
            return size;
        }

        public Move mergeFrom(CodedInputByteBufferNano input)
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
                // Tags 10, 18, 26 and 34 are fields 1 to 4 with wire type 2; any other tag is
                // skipped by the default case.
                case 10:
                    x = input.readString();
                    break;

                case 18:
                    y = input.readString();
                    break;

                case 26:
                    container = input.readString();
                    break;

                case 34:
                    screen = input.readString();
                    break;
                }
            } while (true);
        }

        public static Move parseFrom(byte data[])
            throws InvalidProtocolBufferNanoException
        {
            // Builds a new Move from a complete byte array; bytes that do not parse raise
            // InvalidProtocolBufferNanoException.
            return MessageNano.mergeFrom(new Move(), data);
        }

        public static Move parseFrom(CodedInputByteBufferNano input)
            throws IOException
        {
            return (new Move()).mergeFrom(input);
        }

        public void writeTo(CodedOutputByteBufferNano output)
            throws IOException
        {
            // Uses the same four checks in the same order as computeSerializedSize, so the length
            // the parent wrote for this Move matches what follows.
            if (!x.equals(""))
            {
                output.writeString(1, x);
            }
            if (!y.equals(""))
            {
                output.writeString(2, y);
            }
            if (!container.equals(""))
            {
                output.writeString(3, container);
            }
            if (!screen.equals(""))
            {
                output.writeString(4, screen);
            }
            super.writeTo(output);
        }


        public Move()
        {
            // Resets to defaults, so a new Move writes no bytes until one of its strings is set.
            clear();
        }
    }

}

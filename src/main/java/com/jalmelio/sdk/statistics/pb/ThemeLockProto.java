/*
 * Defines protobuf-nano messages for a statistics record. Data wraps an optional Content as field
 * 1 and an optional BaseProto.Base as field 2. Content carries eight optional strings numbered 1
 * to 8, from pack through th_id. writeTo and computeSerializedSize walk the same fields under the
 * same conditions, skipping null messages and empty strings, and the computed size serves as the
 * length prefix when Data writes Content. parseFrom builds a cleared instance, and mergeFrom reads
 * tags until the input ends, creating nested messages on demand.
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
 * Holds only the two message classes, which are implicitly static.
 */
public interface ThemeLockProto {

  public static final class Data extends MessageNano {

    /**
     * Volatile lets emptyArray use double-checked locking without any thread seeing a half-built
     * array.
     */
    private static volatile Data[] _emptyArray;

    public static Data[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          // Rechecked under the lock so racing threads still end up sharing one array.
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
      // -1 discards any cached size so it is recomputed after the reset.
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      // Writes present fields only, in ascending field number, each as tag, length and body.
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
      // Kept in step with writeTo; any mismatch would write a length prefix that disagrees with
      // the bytes that follow.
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
      // Merges into the current object. parseFrom supplies a cleared one, but calling mergeFrom
      // directly on a filled Data keeps fields missing from the input.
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
          case 10: {
            // The first tag 10 creates Content; any later one merges into it.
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
        }
      }
    }

    public static Data parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new Data(), data);
    }

    public static Data parseFrom(CodedInputByteBufferNano input)
            throws IOException {
      return new Data().mergeFrom(input);
    }
  }

  /**
   * Eight strings, fields 1 to 8. None is null after clear or parsing, and "" means absent.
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

    // optional string pack = 1;
    public String pack;

    // optional string type = 2;
    public String type;

    // optional string act = 3;
    public String act;

    // optional string act_type = 4;
    public String act_type;

    // optional string channel = 5;
    public String channel;

    // optional string channel_category = 6;
    public String channel_category;

    // optional string channel_category_small = 7;
    public String channel_category_small;

    // optional string th_id = 8;
    public String th_id;


    public Content() {
      clear();
    }

    public Content clear() {
      // All fields reset to "", which writeTo needs because it calls equals on each one; a null
      // field throws NullPointerException there.
      pack = "";
      type = "";
      act = "";
      act_type = "";
      channel = "";
      channel_category = "";
      channel_category_small = "";
      th_id = "";
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      // Empty strings are omitted, so an all-empty Content serializes to zero bytes and, nested in
      // Data, costs 2 bytes: tag 10 and length 0.
      if (!this.pack.equals("")) {
        output.writeString(1, this.pack);
      }
      if (!this.type.equals("")) {
        output.writeString(2, this.type);
      }
      if (!this.act.equals("")) {
        output.writeString(3, this.act);
      }
      if (!this.act_type.equals("")) {
        output.writeString(4, this.act_type);
      }
      if (!this.channel.equals("")) {
        output.writeString(5, this.channel);
      }
      if (!this.channel_category.equals("")) {
        output.writeString(6, this.channel_category);
      }
      if (!this.channel_category_small.equals("")) {
        output.writeString(7, this.channel_category_small);
      }
      if (!this.th_id.equals("")) {
        output.writeString(8, this.th_id);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      // Same eight conditions as writeTo. Example: pack = "abc" alone gives 1 + 1 + 3 = 5 bytes.
      int size = super.computeSerializedSize();
      if (!this.pack.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.pack);
      }
      if (!this.type.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, this.type);
      }
      if (!this.act.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(3, this.act);
      }
      if (!this.act_type.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(4, this.act_type);
      }
      if (!this.channel.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(5, this.channel);
      }
      if (!this.channel_category.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(6, this.channel_category);
      }
      if (!this.channel_category_small.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(7, this.channel_category_small);
      }
      if (!this.th_id.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(8, this.th_id);
      }
      return size;
    }

    @Override
    public Content mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        // Tag 0 ends the input. Other unknown tags are skipped, and a false result from
        // parseUnknownField on an end-group tag stops the loop.
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // Tags are field * 8 + 2, running from 10 (pack) to 66 (th_id); a repeated tag keeps the
          // last value read.
          case 10: {
            this.pack = input.readString();
            break;
          }
          case 18: {
            this.type = input.readString();
            break;
          }
          case 26: {
            this.act = input.readString();
            break;
          }
          case 34: {
            this.act_type = input.readString();
            break;
          }
          case 42: {
            this.channel = input.readString();
            break;
          }
          case 50: {
            this.channel_category = input.readString();
            break;
          }
          case 58: {
            this.channel_category_small = input.readString();
            break;
          }
          case 66: {
            this.th_id = input.readString();
            break;
          }
        }
      }
    }

    public static Content parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
      // Parses a standalone Content; malformed bytes raise InvalidProtocolBufferNanoException.
      return MessageNano.mergeFrom(new Content(), data);
    }

    public static Content parseFrom(CodedInputByteBufferNano input)
            throws IOException {
      return new Content().mergeFrom(input);
    }
  }
}

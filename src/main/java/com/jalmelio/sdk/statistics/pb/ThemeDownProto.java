/*
 * Defines protobuf-nano messages for a statistics record. Data wraps an optional Content as field
 * 1 and an optional BaseProto.Base as field 2. Content holds two strings plus an optional nested E
 * as field 3, and E holds two strings. Serialization runs top-down: each level writes non-null
 * messages with a length prefix taken from their computed size, and skips null messages and empty
 * strings. Parsing starts at parseFrom, which clears a new instance and lets mergeFrom dispatch on
 * tags, creating nested messages on first sight and merging into them afterwards.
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
 * Namespace only; its three member classes are implicitly static.
 */
public interface ThemeDownProto {

  public static final class Data extends MessageNano {

    /**
     * Volatile so the double-checked locking in emptyArray never hands out a half-built array.
     */
    private static volatile Data[] _emptyArray;

    public static Data[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        // The second null check under the shared lock keeps one array for all callers, even when
        // threads race.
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

    public Data clear() {
      content = null;
      base = null;
      // -1 invalidates the cached size so it is recomputed on the next query.
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      // Null fields are omitted entirely, so a Data with neither field set writes no bytes of its
      // own.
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
      // Must track writeTo exactly, because a parent writes this value as the length prefix.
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
      // Merges rather than resets: fields absent from the input keep their existing values.
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          // Tag 0 means end of input. Unknown tags go to parseUnknownField, whose false result on
          // an end-group tag also ends the loop.
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            // If field 1 (tag 10 = 1 << 3 | 2) appears again, it merges into the same Content
            // rather than replacing it.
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
   * act and type are never null after clear. e stays null until set or parsed, and a null e omits
   * field 3.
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

    // optional E e = 3;
    public E e;


    public Content() {
      clear();
    }

    public Content clear() {
      act = "";
      type = "";
      // e resets to null, not to an empty E, so a cleared Content writes no field 3 at all.
      e = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      // Strings use "" as absent: an empty value is not written, and a null one would throw on
      // equals.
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
        size += CodedOutputByteBufferNano.computeStringSize(1, this.act);
      }
      if (!this.type.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, this.type);
      }
      if (this.e != null) {
        // Adds tag, length prefix and E's body. Example: an E with id = "7" and exeption empty is
        // 1 + 1 + 1 = 3 bytes, so field 3 adds 1 + 1 + 3 = 5.
        size += CodedOutputByteBufferNano.computeMessageSize(3, this.e);
      }
      return size;
    }

    @Override
    public Content mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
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
            this.act = input.readString();
            break;
          }
          case 18: {
            this.type = input.readString();
            break;
          }
          // Tag 26 is field 3 with wire type 2. As with Data's fields, a repeat merges into the
          // existing E, while the string tags 10 and 18 simply overwrite.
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

    public static Content parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new Content(), data);
    }

    public static Content parseFrom(CodedInputByteBufferNano input)
            throws IOException {
      return new Content().mergeFrom(input);
    }
  }

  /**
   * Innermost message with two strings, id as field 1 and exeption as field 2; both are "" when
   * absent.
   */
  public static final class E extends MessageNano {

    private static volatile E[] _emptyArray;

    public static E[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new E[0];
          }
        }
      }
      return _emptyArray;
    }

    // optional string id = 1;
    public String id;

    // optional string exeption = 2;
    public String exeption;

    public E() {
      clear();
    }

    public E clear() {
      id = "";
      exeption = "";
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      // Only non-empty strings are written, in field order. An E with both strings empty still
      // costs its parent 2 bytes (tag 26 and length 0), because Content checks e for null, not for
      // emptiness.
      if (!this.id.equals("")) {
        output.writeString(1, this.id);
      }
      if (!this.exeption.equals("")) {
        output.writeString(2, this.exeption);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      // Mirrors the two conditions in writeTo.
      int size = super.computeSerializedSize();
      if (!this.id.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.id);
      }
      if (!this.exeption.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, this.exeption);
      }
      return size;
    }

    @Override
    public E mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
      // Loops until tag 0 or an end-group tag; later occurrences of tag 10 or 18 replace earlier
      // values.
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
            this.id = input.readString();
            break;
          }
          case 18: {
            this.exeption = input.readString();
            break;
          }
        }
      }
    }

    public static E parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
      // Parses a standalone E from bytes; bad input raises InvalidProtocolBufferNanoException.
      return MessageNano.mergeFrom(new E(), data);
    }

    public static E parseFrom(CodedInputByteBufferNano input)
            throws IOException {
      return new E().mergeFrom(input);
    }
  }
}

/*
 * Nano protobuf messages for a hidden-apps record: Data holds a Content and the shared
 * BaseProto.Base, Content holds act and type strings plus a repeated list of E, and each E holds
 * one composename. Every class clears itself to defaults in its constructor, and writeTo and
 * computeSerializedSize skip any field still at its default (a null message, an empty string or an
 * empty array). mergeFrom reads tags until 0, fills the known fields and skips unknown ones, so
 * fields added by a newer schema are dropped rather than failing the parse.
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
 * 隐藏应用
 */
public interface AppHideProto {

  public static final class Data extends MessageNano {

    /**
     * Shared zero-length array, made on the first emptyArray call; volatile so the double-checked
     * lock hands a fully built array to other threads.
     */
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

    // optional Content content = 1;
    public Content content;

    // optional Base base = 2;
    public BaseProto.Base base;

    public Data() {
      clear();
    }

    /**
     * Both submessages go back to null, so writeTo leaves them out; cachedSize -1 marks the
     * serialized size as not yet computed.
     */
    public Data clear() {
      content = null;
      base = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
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
      // Must count exactly what writeTo writes, under the same conditions, or the length prefix an
      // enclosing message writes for this one will be wrong.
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
    public Data mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        // readTag returns 0 at the end of the input, or at the end of the limit set for an
        // embedded message, which ends the loop.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            // Unlisted tags are skipped; parseUnknownField returns false on an end-group tag,
            // which also ends this message.
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2. A repeated
          // occurrence merges into the existing Content instead of replacing it.
          case 10: {
            if (this.content == null) {
              this.content = new Content();
            }
            input.readMessage(this.content);
            break;
          }
          // Tag 18 is (2 << 3) | 2, field 2; it merges the same way as content.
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

    /**
     * Reads until tag 0, so the caller must already have limited the input to this message.
     */
    public static Data parseFrom(CodedInputByteBufferNano input)
            throws IOException {
      return new Data().mergeFrom(input);
    }
  }

  public static final class Content extends MessageNano {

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
    public String act;

    // optional string type = 2;
    public String type;

    // repeated E e = 3;
    public E[] e;

    public Content() {
      clear();
    }

    /**
     * Strings start as "" and e as the shared empty array, never null: writeTo calls equals on act
     * and type and so needs them set.
     */
    public Content clear() {
      act = "";
      type = "";
      e = E.emptyArray();
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      // "" is the default and is not written, so on the wire an empty string and an unset field
      // look the same.
      if (!this.act.equals("")) {
        output.writeString(1, this.act);
      }
      if (!this.type.equals("")) {
        output.writeString(2, this.type);
      }
      if (this.e != null && this.e.length > 0) {
        for (int i = 0; i < this.e.length; i++) {
          E element = this.e[i];
          // Null slots are skipped, so a copy parsed back can have fewer entries than this array.
          if (element != null) {
            output.writeMessage(3, element);
          }
        }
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
      if (this.e != null && this.e.length > 0) {
        for (int i = 0; i < this.e.length; i++) {
          E element = this.e[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, element);
          }
        }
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
          case 10: {
            // A later occurrence of a singular string overwrites an earlier one.
            this.act = input.readString();
            break;
          }
          case 18: {
            this.type = input.readString();
            break;
          }
          case 26: {
            // Consecutive field 3 entries are appended after any already read.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
            // Entries from earlier tag-26 runs are kept; new ones start at index i. Example: 2
            // already read and 3 consecutive entries next gives a length 5 array filled at slots
            // 2, 3 and 4.
            int i = this.e == null ? 0 : this.e.length;
            E[] newArray = new E[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.e, 0, newArray, 0, i);
            }
            // Every entry but the last is followed by readTag, which consumes the next tag 26 of
            // the run; in the example slots 2 and 3 do this.
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new E();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new E();
            // The last entry does not consume the tag after it, so the outer loop's readTag reads
            // that tag itself.
            input.readMessage(newArray[i]);
            this.e = newArray;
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

  public static final class E extends MessageNano {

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

    // optional string composename = 1;
    public String composename;

    public E() {
      clear();
    }

    /**
     * composename starts as "", not null, because writeTo calls equals on it.
     */
    public E clear() {
      composename = "";
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (!this.composename.equals("")) {
        output.writeString(1, this.composename);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.composename.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.composename);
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
          case 10: {
            // Tag 10 is field 1, length-delimited; a later occurrence overwrites.
            this.composename = input.readString();
            break;
          }
        }
      }
    }

    public static E parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new E(), data);
    }

    public static E parseFrom(CodedInputByteBufferNano input)
            throws IOException {
      return new E().mergeFrom(input);
    }
  }
}

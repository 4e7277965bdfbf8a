/*
 * Defines three protobuf-nano message classes nested as a tree: Data holds an optional Content and
 * an optional BaseProto.Base, Content holds two strings and an optional E, and E holds two
 * strings. Each class writes its set fields in field-number order in writeTo, sizes them with a
 * matching computeSerializedSize, and rebuilds itself in mergeFrom by dispatching on wire tags.
 * Writing and sizing must test the same conditions. Nested messages are encoded with a length
 * prefix, so serializing Data recurses into Content and then E.
 */
package com.jalmelio.sdk.statistics.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public interface ImageLoadProto {
	public static final class Data extends  MessageNano {
	    /**
	     * Shared zero-length array, created once under the library-wide lazy-init lock; volatile
	     * makes the unlocked first check in emptyArray see a fully published array.
	     */
	    private static volatile Data[] _emptyArray;
	    public static Data[] emptyArray() {
	      // Lazily initializes the empty array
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

	    public Data clear() {
	      content = null;
	      base = null;
	      // Setting cachedSize to -1 marks the serialized size as not yet computed, so it is
	      // recomputed after clear rather than reused from an earlier state.
	      cachedSize = -1;
	      return this;
	    }

	    @Override
		public void writeTo(CodedOutputByteBufferNano output) throws IOException {
	      // Fields left null are omitted entirely; writeTo and computeSerializedSize must skip
	      // exactly the same fields, or the length prefix a parent writes for this message will
	      // not match the bytes that follow.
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
	        size += CodedOutputByteBufferNano.computeMessageSize(1, content);
	      }
	      if (base != null) {
	        size += CodedOutputByteBufferNano.computeMessageSize(2, base);
	      }
	      return size;
	    }

	    @Override
	    public Data mergeFrom(CodedInputByteBufferNano input) throws IOException {
	      int tag;
	      // readTag returns 0 at the end of the input, which ends the loop; a tag is the field
	      // number shifted left by 3 ORed with wire type 2 for length-delimited data, so field 1
	      // gives 10 and field 2 gives 18.
	      while ((tag = input.readTag()) != 0) {
	        switch (tag) {
	          case 0:
	            return this;
	          default: {
	            // Tags with other numbers are skipped so data carrying extra fields still parses;
	            // if parseUnknownField reports false, parsing stops and the fields read so far are
	            // kept.
	            if (!WireFormatNano.parseUnknownField(input, tag)) {
	              return this;
	            }
	            break;
	          }
	          case 10: {
	            // An existing content is reused, so a second field-1 entry merges into it instead
	            // of replacing it, as protobuf requires for embedded messages.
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
	      return this;
	    }

	    /**
	     * Throws InvalidProtocolBufferNanoException when the bytes are not a well-formed encoding
	     * of this message.
	     */
	    public static Data parseFrom(byte[] data)
	        throws InvalidProtocolBufferNanoException {
	      return MessageNano.mergeFrom(new Data(), data);
	    }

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
	      // String fields default to the empty string and must not be null, because writeTo and
	      // computeSerializedSize call equals on them.
	      act = "";
	      type = "";
	      e = null;
	      cachedSize = -1;
	      return this;
	    }

	    @Override
		public void writeTo(CodedOutputByteBufferNano output) throws IOException {
	      // An empty string counts as unset and is not written, so an explicitly empty value reads
	      // back the same as a missing one.
	      if (!act.equals("")) {
	        output.writeString(1, act);
	      }
	      if (!type.equals("")) {
	        output.writeString(2, type);
	      }
	      if (e != null) {
	        output.writeMessage(3, e);
	      }
	      super.writeTo(output);
	    }

	    @Override
	    protected int computeSerializedSize() {
	      int size = super.computeSerializedSize();
	      if (!act.equals("")) {
	        size += CodedOutputByteBufferNano.computeStringSize(1, act);
	      }
	      if (!type.equals("")) {
	        size += CodedOutputByteBufferNano.computeStringSize(2, type);
	      }
	      if (e != null) {
	        size += CodedOutputByteBufferNano.computeMessageSize(3, e);
	      }
	      return size;
	    }

	    @Override
	    public Content mergeFrom(CodedInputByteBufferNano input) throws IOException {
	      int tag;
	      while ((tag = input.readTag()) != 0) {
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
	            // A later occurrence of field 1 overwrites act; unlike embedded messages, strings
	            // are replaced rather than merged.
	            act = input.readString();
	            break;
	          }
	          case 18: {
	            type = input.readString();
	            break;
	          }
	          // 26 is field 3 with wire type 2, the nested E message.
	          case 26: {
	            if (e == null) {
	              e = new E();
	            }
	            input.readMessage(e);
	            break;
	          }
	        }
	      }
	      return this;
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
	        synchronized (
	            InternalNano.LAZY_INIT_LOCK) {
	          if (_emptyArray == null) {
	            _emptyArray = new E[0];
	          }
	        }
	      }
	      return _emptyArray;
	    }

	    // optional string url = 1;
	    public String url;
	    // optional string exeption = 2;
	    public String exeption;

	    public E() {
	      clear();
	    }

	    public E clear() {
	      url = "";
	      exeption = "";
	      cachedSize = -1;
	      return this;
	    }

	    @Override
		public void writeTo(CodedOutputByteBufferNano output) throws IOException {
	      // The two string fields follow the same rule as Content: empty means unset, and a null
	      // value would throw on equals.
	      if (!url.equals("")) {
	        output.writeString(1, url);
	      }
	      if (!exeption.equals("")) {
	        output.writeString(2, exeption);
	      }
	      super.writeTo(output);
	    }

	    @Override
	    protected int computeSerializedSize() {
	      int size = super.computeSerializedSize();
	      if (!url.equals("")) {
	        size += CodedOutputByteBufferNano.computeStringSize(1, url);
	      }
	      if (!exeption.equals("")) {
	        size += CodedOutputByteBufferNano.computeStringSize(2, exeption);
	      }
	      return size;
	    }

	    @Override
	    public E mergeFrom(CodedInputByteBufferNano input) throws IOException {
	      int tag;
	      while ((tag = input.readTag()) != 0) {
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
	            url = input.readString();
	            break;
	          }
	          case 18: {
	            exeption = input.readString();
	            break;
	          }
	        }
	      }
	      return this;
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

/*
 * Declares protobuf-nano messages for a layout record: Data carries an optional Content and an
 * optional BaseProto.Base, Content carries five strings plus a repeated list of E, and each E
 * carries eight strings. Serialization descends from Data to Content to each E in field order,
 * with writeTo and computeSerializedSize applying the same skip rules so sizes match the bytes
 * written. Parsing runs the other way through mergeFrom, which dispatches on wire tags, merges
 * embedded messages into existing instances and appends repeated E entries to any array already
 * present.
 */
package com.jalmelio.sdk.statistics.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public interface LayoutProto {
	/**
	 * Envelope with the same two-field layout as ImageLoadProto.Data, except that field 1 holds
	 * this interface's Content type.
	 */
	public final static class Data extends MessageNano {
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
	      cachedSize = -1;
	      return this;
	    }

	    @Override
		public void writeTo(CodedOutputByteBufferNano output) throws IOException {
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
	            if (content == null) {
	              content = new Content();
	            }
	            input.readMessage(content);
	            break;
	          }
	          case 18: {
	            // Base is merged in place on a duplicate field-2 entry, so its earlier fields
	            // survive unless the new bytes set them again.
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

	    public static Data parseFrom(byte[] data)
	        throws InvalidProtocolBufferNanoException {
	      return MessageNano.mergeFrom(new Data(), data);
	    }

	    public static Data parseFrom(CodedInputByteBufferNano input)
	        throws IOException {
	      return new Data().mergeFrom(input);
	    }
	  }

	  public final static class Content extends MessageNano {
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
	    // optional string free = 3;
	    public String free;
	    // optional string total = 4;
	    public String total;
	    // optional string packagename = 5;
	    public String packagename;
	    // repeated E e = 6;
	    public E[] e;

	    public Content() {
	      clear();
	    }

	    public Content clear() {
	      act = "";
	      type = "";
	      free = "";
	      total = "";
	      packagename = "";
	      // e starts as the shared zero-length array rather than null, so a fresh Content writes
	      // no field-6 entries; the shared array has no slots, so callers add entries by assigning
	      // a new array.
	      e = E.emptyArray();
	      cachedSize = -1;
	      return this;
	    }

	    @Override
		public void writeTo(CodedOutputByteBufferNano output) throws IOException {
	      if (!act.equals("")) {
	        output.writeString(1, act);
	      }
	      if (!type.equals("")) {
	        output.writeString(2, type);
	      }
	      if (!free.equals("")) {
	        output.writeString(3, free);
	      }
	      if (!total.equals("")) {
	        output.writeString(4, total);
	      }
	      if (!packagename.equals("")) {
	        output.writeString(5, packagename);
	      }
	      // Each non-null element becomes a separate field-6 entry in array order; null slots are
	      // skipped, so e = {a, null, b} writes two entries and reads back as a two-element array.
	      if (e != null && e.length > 0) {
	        for (int i = 0; i < e.length; i++) {
	          E element = e[i];
	          if (element != null) {
	            output.writeMessage(6, element);
	          }
	        }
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
	      if (!free.equals("")) {
	        size += CodedOutputByteBufferNano.computeStringSize(3, free);
	      }
	      if (!total.equals("")) {
	        size += CodedOutputByteBufferNano.computeStringSize(4, total);
	      }
	      if (!packagename.equals("")) {
	        size += CodedOutputByteBufferNano.computeStringSize(5, packagename);
	      }
	      // Must skip the same null slots as writeTo, or the size reported to an enclosing Data
	      // would count bytes never written.
	      if (e != null && e.length > 0) {
	        for (int i = 0; i < e.length; i++) {
	          E element = e[i];
	          if (element != null) {
	            size += CodedOutputByteBufferNano.computeMessageSize(6, element);
	          }
	        }
	      }
	      return size;
	    }

	    @Override
	    public Content mergeFrom(CodedInputByteBufferNano input) throws IOException {
	      int tag;
	      while ((tag = input.readTag()) != 0) {
	        // Tags 10 through 50 step by 8 because field n with wire type 2 gives 8n + 2, so 34 is
	        // field 4, 42 is field 5 and 50 is field 6.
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
	            act = input.readString();
	            break;
	          }
	          case 18: {
	            type = input.readString();
	            break;
	          }
	          case 26: {
	            free = input.readString();
	            break;
	          }
	          case 34: {
	            total = input.readString();
	            break;
	          }
	          case 42: {
	            packagename = input.readString();
	            break;
	          }
	          case 50: {
	            // Counts how many field-6 entries follow back to back, starting with the one whose
	            // tag was just read, then returns the input to that entry, so one array of the
	            // right size can be allocated for the whole run.
	            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 50);
	            // Entries are appended to the existing array, so field-6 runs separated by other
	            // fields accumulate; for example 2 existing entries plus a run of 3 gives a 5-slot
	            // array with the old two copied into slots 0 and 1.
	            int i = e == null ? 0 : e.length;
	            E[] newArray = new E[i + arrayLength];
	            if (i != 0) {
	              System.arraycopy(e, 0, newArray, 0, i);
	            }
	            // Every entry but the last is read and then its following tag is consumed, which
	            // must be 50 because the count covered only consecutive field-6 entries; in the
	            // example, i runs from 2 to 3 and fills slots 2 and 3 this way.
	            for (; i < newArray.length - 1; i++) {
	              newArray[i] = new E();
	              input.readMessage(newArray[i]);
	              input.readTag();
	            }
	            // Last one without readTag.
	            newArray[i] = new E();
	            // The final entry leaves its following tag unread so the outer while loop reads
	            // and dispatches it normally; in the example this fills slot 4.
	            input.readMessage(newArray[i]);
	            // e is replaced only after the whole run is read, so an IOException partway
	            // through leaves the previous array in place.
	            e = newArray;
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

	  public final static class E extends MessageNano {
	    private static volatile E[] _emptyArray;
	    /**
	     * Content.clear uses this as the default for e, so many Content instances may hold the
	     * same zero-length array.
	     */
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

	    // optional string pname = 1;
	    public String pname;
	    // optional string screen = 2;
	    public String screen;
	    // optional string x = 3;
	    public String x;
	    // optional string y = 4;
	    public String y;
	    // optional string sourceid = 5;
	    public String sourceid;
	    // optional string intent = 6;
	    public String intent;
	    // optional string title = 7;
	    public String title;
	    // optional string container = 8;
	    public String container;

	    public E() {
	      clear();
	    }

	    /**
	     * All eight fields, including x and y, are strings that reset to empty; an empty value is
	     * never written and reads back as empty.
	     */
	    public E clear() {
	      pname = "";
	      screen = "";
	      x = "";
	      y = "";
	      sourceid = "";
	      intent = "";
	      title = "";
	      container = "";
	      cachedSize = -1;
	      return this;
	    }

	    @Override
		public void writeTo(CodedOutputByteBufferNano output) throws IOException {
	      if (!pname.equals("")) {
	        output.writeString(1, pname);
	      }
	      if (!screen.equals("")) {
	        output.writeString(2, screen);
	      }
	      if (!x.equals("")) {
	        output.writeString(3, x);
	      }
	      if (!y.equals("")) {
	        output.writeString(4, y);
	      }
	      if (!sourceid.equals("")) {
	        output.writeString(5, sourceid);
	      }
	      if (!intent.equals("")) {
	        output.writeString(6, intent);
	      }
	      if (!title.equals("")) {
	        output.writeString(7, title);
	      }
	      if (!container.equals("")) {
	        output.writeString(8, container);
	      }
	      super.writeTo(output);
	    }

	    @Override
	    protected int computeSerializedSize() {
	      int size = super.computeSerializedSize();
	      if (!pname.equals("")) {
	        size += CodedOutputByteBufferNano.computeStringSize(1, pname);
	      }
	      if (!screen.equals("")) {
	        size += CodedOutputByteBufferNano.computeStringSize(2, screen);
	      }
	      if (!x.equals("")) {
	        size += CodedOutputByteBufferNano.computeStringSize(3, x);
	      }
	      if (!y.equals("")) {
	        size += CodedOutputByteBufferNano.computeStringSize(4, y);
	      }
	      if (!sourceid.equals("")) {
	        size += CodedOutputByteBufferNano.computeStringSize(5, sourceid);
	      }
	      if (!intent.equals("")) {
	        size += CodedOutputByteBufferNano.computeStringSize(6, intent);
	      }
	      if (!title.equals("")) {
	        size += CodedOutputByteBufferNano.computeStringSize(7, title);
	      }
	      if (!container.equals("")) {
	        size += CodedOutputByteBufferNano.computeStringSize(8, container);
	      }
	      return size;
	    }

	    @Override
	    public E mergeFrom(CodedInputByteBufferNano input) throws IOException {
	      int tag;
	      // Each of the eight fields is a plain string, so a duplicate tag replaces the earlier
	      // value; 66 decodes as field 8, the highest number here.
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
	            pname = input.readString();
	            break;
	          }
	          case 18: {
	            screen = input.readString();
	            break;
	          }
	          case 26: {
	            x = input.readString();
	            break;
	          }
	          case 34: {
	            y = input.readString();
	            break;
	          }
	          case 42: {
	            sourceid = input.readString();
	            break;
	          }
	          case 50: {
	            intent = input.readString();
	            break;
	          }
	          case 58: {
	            title = input.readString();
	            break;
	          }
	          case 66: {
	            container = input.readString();
	            break;
	          }
	        }
	      }
	      return this;
	    }

	    /**
	     * Builds a standalone E from bytes; when an E arrives inside Content, mergeFrom is instead
	     * reached through readMessage, which limits reading to that entry's length prefix.
	     */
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

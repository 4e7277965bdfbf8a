/*
 * Uses the same Data, Content and repeated E layout as the plain app-open messages, with E here
 * carrying intent, title, intertime and search strings. Data wraps one Content at field 1 and one
 * BaseProto.Base at field 2; Content adds act, type and the E list at field 3. E's field numbers
 * differ from the other E (here intent is field 1, not 6), so bytes from one E type do not parse
 * as the other. Sizing and writing must agree field by field, and mergeFrom merges into or appends
 * to existing state.
 */
package com.jalmelio.sdk.statistics.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public interface OpenAppT9Proto {

	/**
	 * Top-level record; content and base stay null until set, and only non-null ones are written.
	 */
	public static final class Data extends MessageNano {
		private static volatile Data[] _emptyArray;

		/**
		 * Returns a single shared zero-length array, built at most once under the library-wide
		 * lock with a volatile field for the unlocked check.
		 */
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

		public Content content;

		public BaseProto.Base base;

		public Data() {
			clear();
		}

		/**
		 * Clearing both fields and resetting cachedSize to -1 forces the next serialization to
		 * recompute the size.
		 */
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
					// Creates content only when absent, so repeated occurrences accumulate into
					// one object.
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

		public static Data parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
			return MessageNano.mergeFrom(new Data(), data);
		}

		/**
		 * Reads from an already open stream until the end of input.
		 */
		public static Data parseFrom(CodedInputByteBufferNano input) throws IOException {
			return new Data().mergeFrom(input);
		}
	}
	
	/**
	 * act and type default to "" and must stay non-null; e starts as the shared empty array and is
	 * replaced, not resized, when entries arrive.
	 */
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
		
		
		public String act;
		public String type;
		public E[] e;

		public Content() {
			clear();
		}

		public Content clear() {
			act = "";
			type = "";
			e = E.emptyArray();
			cachedSize = -1;
			return this;
		}

		@Override
		public void writeTo(CodedOutputByteBufferNano output) throws IOException {
			// Empty strings are omitted, and computeSerializedSize applies the same test so the
			// length prefix matches the bytes written.
			if(!act.equals("")) {
				output.writeString(1, act);
			}
			if(!type.equals("")) {
				output.writeString(2, type);
			}
			// Null slots are skipped; every other entry becomes one field-3 message.
			if (e != null && e.length > 0) {
				for (int i = 0; i < e.length; i++) {
					E element = e[i];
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
			if(!act.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(1, act);
			}
			if(!type.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(2, type);
			}
			if (e != null && e.length > 0) {
				for (int i = 0; i < e.length; i++) {
					E element = e[i];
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
					act = input.readString();
					break;
				}
				case 18: {
					type = input.readString();
					break;
				}
				case 26: {
					// Counts the consecutive tag-26 entries ahead and returns to the first, so one
					// allocation covers the whole run.
					int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
					int i = e == null ? 0 : e.length;
					// With 1 existing entry and 2 on the wire, newArray has 3 slots; slot 0 is
					// copied, slots 1 and 2 are parsed.
					E[] newArray = new E[i + arrayLength];
					if (i != 0) {
						System.arraycopy(e, 0, newArray, 0, i);
					}
					for (; i < newArray.length - 1; i++) {
						newArray[i] = new E();
						input.readMessage(newArray[i]);
						// Consumes the next entry's tag inside the run; the final entry leaves the
						// following tag for the outer loop.
						input.readTag();
					}
					newArray[i] = new E();
					input.readMessage(newArray[i]);
					e = newArray;
					break;
				}
				}
			}
		}

		public static Content parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
			return MessageNano.mergeFrom(new Content(), data);
		}

		public static Content parseFrom(CodedInputByteBufferNano input) throws IOException {
			return new Content().mergeFrom(input);
		}
	}
	
	/**
	 * Four string fields numbered 1-4 by the tags below, each defaulting to "" and required to be
	 * non-null.
	 */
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
		
		
		//optional
		public String intent;
		public String title;
		public String intertime;
		public String search;

		public E() {
			clear();
		}

		/**
		 * Resets every string to "" so all are omitted on write, and invalidates the cached size.
		 */
		public E clear() {
			intent = "";
			title = "";
			intertime = "";
			search = "";
			cachedSize = -1;
			return this;
		}

		@Override
		public void writeTo(CodedOutputByteBufferNano output) throws IOException {
			if(!intent.equals("")){
				output.writeString(1, intent);
			}
			if(!title.equals("")){
				output.writeString(2, title);
			}
			if(!intertime.equals("")){
				output.writeString(3, intertime);
			}
			if(!search.equals("")){
				output.writeString(4, search);
			}
			super.writeTo(output);
		}

		@Override
		protected int computeSerializedSize() {
			int size = super.computeSerializedSize();
			if(!intent.equals("")){
				size += CodedOutputByteBufferNano.computeStringSize(1, intent);
			}
			if(!title.equals("")){
				size += CodedOutputByteBufferNano.computeStringSize(2, title);
			}
			if(!intertime.equals("")){
				size += CodedOutputByteBufferNano.computeStringSize(3, intertime);
			}
			if(!search.equals("")){
				size += CodedOutputByteBufferNano.computeStringSize(4, search);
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
					intent = input.readString();
					break;
				}
				case 18: {
					title = input.readString();
					break;
				}
				case 26: {
					intertime = input.readString();
					break;
				}
				case 34: {
					search = input.readString();
					break;
				}
				}
			}
		}

		/**
		 * Parses a full buffer into a fresh E, raising InvalidProtocolBufferNanoException on
		 * malformed input.
		 */
		public static E parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
			return MessageNano.mergeFrom(new E(), data);
		}

		public static E parseFrom(CodedInputByteBufferNano input) throws IOException {
			return new E().mergeFrom(input);
		}
	}
}

/*
 * Defines three protobuf-nano messages for an app-open statistics record, nested as Data, then
 * Content, then a repeated list of E. Data holds one Content at field 1 and one BaseProto.Base at
 * field 2. Content holds the act and type strings plus the E list at field 3, and E holds only
 * string fields. For each message, computeSerializedSize and writeTo must emit the same fields
 * under the same numbers, because a nested message's length prefix comes from its computed size.
 * Parsing goes through mergeFrom, which dispatches on each wire tag and merges into whatever the
 * message already holds.
 */
package com.jalmelio.sdk.statistics.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public interface OpenAppProto {

	/**
	 * Top-level record whose two fields start null and are written only when set, so a cleared
	 * Data contributes no fields of its own.
	 */
	public static final class Data extends MessageNano {
		private static volatile Data[] _emptyArray;

		/**
		 * Returns one shared zero-length array, created once under the library-wide lazy-init
		 * lock; the volatile field lets the unlocked first check see a fully built array.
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
		 * Resets to the empty state and sets cachedSize to -1 so the next size query recomputes
		 * rather than reusing a stale value; returns this for chaining.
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
					// Unknown fields are skipped; a false return stops parsing this message.
					if (!WireFormatNano.parseUnknownField(input, tag)) {
						return this;
					}
					break;
				}
				case 10: {
					// Reuses an existing Content, so a second field 1 on the wire merges into the
					// first instead of replacing it.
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

		/**
		 * Parses a complete buffer into a fresh Data; malformed bytes raise
		 * InvalidProtocolBufferNanoException.
		 */
		public static Data parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
			return MessageNano.mergeFrom(new Data(), data);
		}

		public static Data parseFrom(CodedInputByteBufferNano input) throws IOException {
			return new Data().mergeFrom(input);
		}
	}
	
	/**
	 * Strings default to "" and must never be null, because writeTo and computeSerializedSize call
	 * equals on them directly.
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
			// An empty string counts as unset and is left off the wire, so empty and absent read
			// back the same.
			if(!act.equals("")) {
				output.writeString(1, act);
			}
			if(!type.equals("")) {
				output.writeString(2, type);
			}
			// Each non-null entry is written as its own field-3 message; null slots are skipped
			// here and in computeSerializedSize alike, keeping size and output in step.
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
					// Counts how many field-3 entries follow back to back, then returns to the
					// first one, so the array is sized once per run.
					int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
					// New entries are appended after any parsed earlier; with 2 existing and 3 on
					// the wire, newArray has 5 slots, indexes 0-1 are copied and 2-4 are read.
					int i = e == null ? 0 : e.length;
					E[] newArray = new E[i + arrayLength];
					if (i != 0) {
						System.arraycopy(e, 0, newArray, 0, i);
					}
					for (; i < newArray.length - 1; i++) {
						newArray[i] = new E();
						input.readMessage(newArray[i]);
						// Consumes the tag of the next entry in the counted run; the last entry
						// skips this so the outer loop reads whatever tag follows the run.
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
	 * Field numbers 1-9 are set by the tags in writeTo and mergeFrom, not by declaration order,
	 * and every string must stay non-null for the equals checks.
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
		public String pname;
		public String screen;
		public String x;
		public String y;
		public String defaultscreen;
		public String container;

		public E() {
			clear();
		}

		public E clear() {
			pname = "";
			screen = "";
			x = "";
			y = "";
			defaultscreen = "";
			intent = "";
			title = "";
			intertime = "";
			container = "";
			cachedSize = -1;
			return this;
		}

		@Override
		public void writeTo(CodedOutputByteBufferNano output) throws IOException {
			// Writes in field-number order and omits empty strings, matching computeSerializedSize
			// check for check.
			if(!pname.equals("")){
				output.writeString(1, pname);
			}
			if(!screen.equals("")){
				output.writeString(2, screen);
			}
			if(!x.equals("")){
				output.writeString(3, x);
			}
			if(!y.equals("")){
				output.writeString(4, y);
			}
			if(!defaultscreen.equals("")){
				output.writeString(5, defaultscreen);
			}
			if(!intent.equals("")){
				output.writeString(6, intent);
			}
			if(!title.equals("")){
				output.writeString(7, title);
			}
			if(!intertime.equals("")){
				output.writeString(8, intertime);
			}
			if(!container.equals("")){
				output.writeString(9, container);
			}
			super.writeTo(output);
		}

		@Override
		protected int computeSerializedSize() {
			int size = super.computeSerializedSize();
			if(!pname.equals("")){
				size += CodedOutputByteBufferNano.computeStringSize(1, pname);
			}
			if(!screen.equals("")){
				size += CodedOutputByteBufferNano.computeStringSize(2, screen);
			}
			if(!x.equals("")){
				size += CodedOutputByteBufferNano.computeStringSize(3, x);
			}
			if(!y.equals("")){
				size += CodedOutputByteBufferNano.computeStringSize(4, y);
			}
			if(!defaultscreen.equals("")){
				size += CodedOutputByteBufferNano.computeStringSize(5, defaultscreen);
			}
			if(!intent.equals("")){
				size += CodedOutputByteBufferNano.computeStringSize(6, intent);
			}
			if(!title.equals("")){
				size += CodedOutputByteBufferNano.computeStringSize(7, title);
			}
			if(!intertime.equals("")){
				size += CodedOutputByteBufferNano.computeStringSize(8, intertime);
			}
			if(!container.equals("")){
				size += CodedOutputByteBufferNano.computeStringSize(9, container);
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
					defaultscreen = input.readString();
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
					intertime = input.readString();
					break;
				}
				case 74: {
					container = input.readString();
					break;
				}
				}
			}
		}

		/**
		 * Builds a fresh E from a whole buffer; fields absent from the bytes stay "".
		 */
		public static E parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
			return MessageNano.mergeFrom(new E(), data);
		}

		public static E parseFrom(CodedInputByteBufferNano input) throws IOException {
			return new E().mergeFrom(input);
		}
	}
}

/*
 * Defines protobuf-nano messages for error reports, with the same envelope shape as the other
 * statistics messages. Data holds an optional Content as field 1 and an optional BaseProto.Base as
 * field 2, and Content holds three strings. Content numbers type as field 1 and act as field 2,
 * the reverse of BrowserModelProto.Content, so the two encodings are not interchangeable.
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
 * 错误信息返回结构
 * 
 */
public interface ErrorInfoProto {

	/**
	 * 所有信息的主容器
	 * 
	 */
	public final static class Data extends MessageNano {

		/**
		 * Volatile so the double-checked lazy initialization in emptyArray publishes a fully built
		 * array to every thread.
		 */
		private static volatile Data[] _emptyArray;

		public static Data[] emptyArray() {
			// Lazily initializes the empty array
			if (_emptyArray == null) {
				// Re-checking under the library's shared lock keeps racing threads from each
				// creating their own array.
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (_emptyArray == null) {
						_emptyArray = new Data[0];
					}
				}
			}
			return _emptyArray;
		}

		/**
		 * 通用内容信息
		 */
		public Content content;

		/**
		 * 通用基础信息
		 */
		public BaseProto.Base base;

		public Data() {
			clear();
		}

		/**
		 * Null sub-messages mean absent; -1 forces the next size request to recompute instead of
		 * using a stale cached value.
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
			// Has to count exactly the fields writeTo writes, since an enclosing message uses this
			// total as the length prefix.
			int size = super.computeSerializedSize();
			if (content != null) {
				size += CodedOutputByteBufferNano
						.computeMessageSize(1, content);
			}
			if (base != null) {
				size += CodedOutputByteBufferNano.computeMessageSize(2, base);
			}
			return size;
		}

		@Override
		public Data mergeFrom(CodedInputByteBufferNano input) throws IOException {
			// Tags 10 and 18 are fields 1 and 2 with the length-delimited wire type; 0 marks the
			// end of input.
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
					// Reuses an existing Content so repeated occurrences of field 1 are merged,
					// with later strings overwriting earlier ones.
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
		 * Malformed bytes raise InvalidProtocolBufferNanoException.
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

	/**
	 * 信息内容
	 * 
	 */
	public final static class Content extends MessageNano {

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

		/**
		 * Field 1, tag 10; defaults to "" and must not be null, because writeTo calls equals on
		 * it.
		 */
		public String type;

		public String act;

		/**
		 * 具体错误返回
		 */
		public String message;

		public Content() {
			clear();
		}

		/**
		 * Strings return to "" rather than null, which writeTo and computeSerializedSize require.
		 */
		public Content clear() {
			act = "";
			type = "";
			message = "";
			cachedSize = -1;
			return this;
		}

		@Override
		public void writeTo(CodedOutputByteBufferNano output) throws IOException {
			// Empty strings are omitted, so an explicit "" cannot be told apart from an unset
			// field.
			if (!this.type.equals("")) {
				output.writeString(1, this.type);
			}
			if (!this.act.equals("")) {
				output.writeString(2, this.act);
			}
			if (!this.message.equals("")) {
				output.writeString(3, this.message);
			}
			super.writeTo(output);
		}

		@Override
		protected int computeSerializedSize() {
			int size = super.computeSerializedSize();
			if (!this.type.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(1,
						this.type);
			}
			if (!this.act.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(2, this.act);
			}
			if (!this.message.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(3,
						this.message);
			}
			return size;
		}

		@Override
		public Content mergeFrom(CodedInputByteBufferNano input)
				throws IOException {
			// If a field number repeats, the last string read replaces the earlier one.
			while (true) {
				int tag = input.readTag();
				switch (tag) {
				case 0:
					return this;
				default: {
					// Unknown fields are skipped; an end-group tag ends parsing.
					if (!WireFormatNano.parseUnknownField(input, tag)) {
						return this;
					}
					break;
				}
				case 10: {
					this.type = input.readString();
					break;
				}
				case 18: {
					this.act = input.readString();
					break;
				}
				case 26: {
					this.message = input.readString();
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
}

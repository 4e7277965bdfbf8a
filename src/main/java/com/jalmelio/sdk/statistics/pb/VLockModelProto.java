/*
 * Defines a second pair of nano protobuf messages for a statistics event, laid out like the theme
 * messages. Data wraps an optional Content as field 1 and an optional BaseProto.Base as field 2.
 * Content holds ten string fields numbered 1 to 10. Serialization runs through writeTo and
 * computeSerializedSize under matching conditions, and parsing runs through parseFrom into a
 * tag-dispatch loop in mergeFrom.
 */
package com.jalmelio.sdk.statistics.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public interface VLockModelProto {
	/**
	 * Envelope message in which null means absent. Field numbers 1 and 2 are fixed by the tags 10
	 * and 18 that mergeFrom checks.
	 */
	final public static class Data extends MessageNano {
		/**
		 * Volatile backing for the lazily created shared empty array returned by emptyArray.
		 */
		private static volatile Data[] _emptyArray;

		public static Data[] emptyArray() {
			if (_emptyArray == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (_emptyArray == null) {
						_emptyArray = new Data[0];
					}
				}
			}
			return _emptyArray;
		}

		/**
		 * <pre>
		 * 第2层 Content
		 * </pre>
		 */
		public Content content;
		/**
		 * <pre>
		 * 第2层 base
		 * </pre>
		 */
		public BaseProto.Base base;

		public Data() {
			clear();
		}

		/**
		 * Clears both references and marks the cached size stale with -1, so a size computed
		 * earlier is not reused.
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

		/**
		 * Mirrors writeTo's null checks, so the reported size covers exactly the sub-messages that
		 * get written.
		 */
		@Override
		protected int computeSerializedSize() {
			int size = super.computeSerializedSize();
			if (this.content != null) {
				size += CodedOutputByteBufferNano.computeMessageSize(1,
						this.content);
			}
			if (this.base != null) {
				size += CodedOutputByteBufferNano.computeMessageSize(2,
						this.base);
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
				case 10:
					if (this.content == null) {
						this.content = new Content();
					}
					input.readMessage(this.content);
					break;
				case 18:
					if (this.base == null) {
						this.base = new BaseProto.Base();
					}
					input.readMessage(this.base);
					break;
				default:
					// A false result from skipping an unknown field ends parsing early and returns
					// the partly filled message.
					if (!WireFormatNano.parseUnknownField(input, tag)) {
						return this;
					}
					break;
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
	 * Ten-field string record that uses the empty string as the unset marker, like the theme
	 * Content.
	 */
	final public static class Content extends MessageNano {
		private static volatile Content[] _emptyArray;

		public static Content[] emptyArray() {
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
		public String act_type;
		public String channel;
		public String channel_category;
		public String channel_category_small;
		public String th_id;
		public String aa_name;
		public String aa_referer;
		public String aa_slot_id;

		public Content() {
			clear();
		}

		/**
		 * Empty strings rather than nulls keep the equals calls in writeTo and
		 * computeSerializedSize from receiving a null receiver.
		 */
		public Content clear() {
			act = "";
			type = "";
			act_type = "";
			channel = "";
			channel_category = "";
			channel_category_small = "";
			th_id = "";
			aa_name = "";
			aa_referer = "";
			aa_slot_id = "";
			cachedSize = -1;
			return this;
		}

		@Override
		public void writeTo(CodedOutputByteBufferNano output) throws IOException {
			// Only non-empty strings are emitted. Numbering differs from the theme Content: th_id
			// is field 7 here rather than 9, so same-named fields cannot be exchanged between the
			// two messages on the wire.
			if (!this.act.equals("")) {
				output.writeString(1, this.act);
			}
			if (!this.type.equals("")) {
				output.writeString(2, this.type);
			}
			if (!this.act_type.equals("")) {
				output.writeString(3, this.act_type);
			}
			if (!this.channel.equals("")) {
				output.writeString(4, this.channel);
			}
			if (!this.channel_category.equals("")) {
				output.writeString(5, this.channel_category);
			}
			if (!this.channel_category_small.equals("")) {
				output.writeString(6, this.channel_category_small);
			}
			if (!this.th_id.equals("")) {
				output.writeString(7, this.th_id);
			}
			if (!this.aa_name.equals("")) {
				output.writeString(8, this.aa_name);
			}
			if (!this.aa_referer.equals("")) {
				output.writeString(9, this.aa_referer);
			}
			if (!this.aa_slot_id.equals("")) {
				output.writeString(10, this.aa_slot_id);
			}
			super.writeTo(output);
		}

		@Override
		protected int computeSerializedSize() {
			// Each counted field must match a write in writeTo with the same field number and
			// condition.
			int size = super.computeSerializedSize();
			if (!this.act.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(1, this.act);
			}
			if (!this.type.equals("")) {
				size += CodedOutputByteBufferNano
						.computeStringSize(2, this.type);
			}
			if (!this.act_type.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(3,
						this.act_type);
			}
			if (!this.channel.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(4,
						this.channel);
			}
			if (!this.channel_category.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(5,
						this.channel_category);
			}
			if (!this.channel_category_small.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(6,
						this.channel_category_small);
			}
			if (!this.th_id.equals("")) {
				size += CodedOutputByteBufferNano
						.computeStringSize(7, this.th_id);
			}
			if (!this.aa_name.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(8,
						this.aa_name);
			}
			if (!this.aa_referer.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(9,
						this.aa_referer);
			}
			if (!this.aa_slot_id.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(10,
						this.aa_slot_id);
			}
			return size;
		}

		@Override
		public Content mergeFrom(CodedInputByteBufferNano input)
				throws IOException {
			// The last value read for a field number wins. Tags 10 through 82 are field*8+2, for
			// example field 10 gives 10*8+2 = 82.
			while (true) {
				int tag = input.readTag();
				switch (tag) {
				case 0:
					return this;
				case 10:
					this.act = input.readString();
					break;
				case 18:
					this.type = input.readString();
					break;
				case 26:
					this.act_type = input.readString();
					break;
				case 34:
					this.channel = input.readString();
					break;
				case 42:
					this.channel_category = input.readString();
					break;
				case 50:
					this.channel_category_small = input.readString();
					break;
				// Tag 58 is 7*8+2 and selects th_id in this message.
				case 58:
					this.th_id = input.readString();
					break;
				case 66:
					this.aa_name = input.readString();
					break;
				case 74:
					this.aa_referer = input.readString();
					break;
				case 82:
					this.aa_slot_id = input.readString();
					break;
				default:
					if (!WireFormatNano.parseUnknownField(input, tag)) {
						return this;
					}
					break;
				}
			}
		}

		/**
		 * Throws InvalidProtocolBufferNanoException on malformed data. Fields missing from the
		 * input stay empty.
		 */
		public static Content parseFrom(byte[] data)
				throws InvalidProtocolBufferNanoException {
			return MessageNano.mergeFrom(new Content(), data);
		}

		/**
		 * Parses from a stream that is already positioned. Reading stops at end of input or at a
		 * tag that parseUnknownField refuses.
		 */
		public static Content parseFrom(CodedInputByteBufferNano input)
				throws IOException {
			return new Content().mergeFrom(input);
		}
	}

}

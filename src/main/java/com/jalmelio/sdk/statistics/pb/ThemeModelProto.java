/*
 * Defines two nano protobuf messages for a statistics event. Data is the outer message and holds
 * an optional Content as field 1 and an optional BaseProto.Base as field 2. Content carries
 * twenty-three string fields numbered 1 to 23. To serialize, writeTo emits only the fields that
 * are set, in field-number order, and computeSerializedSize applies the same conditions so a
 * nested message's length prefix matches the bytes written. To parse, parseFrom runs mergeFrom,
 * which reads tags in a loop until the input ends. Each constructor calls clear, so a fresh
 * message starts with every field unset.
 */
package com.jalmelio.sdk.statistics.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public interface ThemeModelProto {
	/**
	 * Outer envelope: a null reference stands for an absent sub-message, and the sub-message is
	 * created only when it is set or parsed.
	 */
	final public static class Data extends MessageNano {
		/**
		 * Declared volatile so the double-checked lazy initialization in emptyArray publishes a
		 * fully built array to other threads.
		 */
		private static volatile Data[] _emptyArray;

		/**
		 * Returns one shared zero-length array. The second null check inside the lock stops two
		 * racing threads from each creating their own array.
		 */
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
		 * Resets both sub-messages to null and sets cachedSize to -1, which marks the serialized
		 * size as stale so it is recomputed on the next request. Returns this so calls can be
		 * chained.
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
				// Tag 10 is field 1 times 8 plus wire type 2 (length-delimited): 1*8+2 = 10.
				// Likewise, tag 18 is 2*8+2.
				case 10:
					// An existing Content is reused, so if field 1 appears twice, both payloads
					// merge into one object, and later non-empty strings win.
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
				// Unrecognized tags are skipped so that newer senders stay readable. A false
				// result, as for an end-group tag, stops parsing and returns what was read so far.
				default:
					if (!WireFormatNano.parseUnknownField(input, tag)) {
						return this;
					}
					break;
				}
			}
		}

		/**
		 * Throws InvalidProtocolBufferNanoException on malformed bytes. An empty array yields a
		 * Data with both sub-messages null.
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
	 * Flat record of event attributes. Each field is a proto3-style string whose empty value
	 * doubles as the unset marker.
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
		public String channel_category_tag;
		public String th_page;
		public String th_id;
		public String recommend_place;
		public String recommend_th_id;
		public String th_maker_page;
		public String maker_slot_id;
		public String search_slot_id;
		public String aa_slot_id;
		public String browse_time;
		public String search_wd;
		public String referer;
		public String login_ac;
		public String login_ac_type;
		public String aa_name;
		public String aa_referer;
		public String cci;

		public Content() {
			clear();
		}

		/**
		 * Sets every field to the empty string, not null. This matters because writeTo and
		 * computeSerializedSize call equals on each field, so any field must be non-null before
		 * either runs.
		 */
		public Content clear() {
			act = "";
			type = "";
			act_type = "";
			channel = "";
			channel_category = "";
			channel_category_small = "";
			channel_category_tag = "";
			th_page = "";
			th_id = "";
			recommend_place = "";
			recommend_th_id = "";
			th_maker_page = "";
			maker_slot_id = "";
			search_slot_id = "";
			aa_slot_id = "";
			browse_time = "";
			search_wd = "";
			referer = "";
			login_ac = "";
			login_ac_type = "";
			aa_name = "";
			aa_referer = "";
			cci = "";
			cachedSize = -1;
			return this;
		}

		@Override
		public void writeTo(CodedOutputByteBufferNano output) throws IOException {
			// An empty string is treated as unset and never written, so after a round trip an
			// empty value and a missing field read back the same.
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
			if (!this.channel_category_tag.equals("")) {
				output.writeString(7, this.channel_category_tag);
			}
			if (!this.th_page.equals("")) {
				output.writeString(8, this.th_page);
			}
			if (!this.th_id.equals("")) {
				output.writeString(9, this.th_id);
			}
			if (!this.recommend_place.equals("")) {
				output.writeString(10, this.recommend_place);
			}
			if (!this.recommend_th_id.equals("")) {
				output.writeString(11, this.recommend_th_id);
			}
			if (!this.th_maker_page.equals("")) {
				output.writeString(12, this.th_maker_page);
			}
			if (!this.maker_slot_id.equals("")) {
				output.writeString(13, this.maker_slot_id);
			}
			if (!this.search_slot_id.equals("")) {
				output.writeString(14, this.search_slot_id);
			}
			if (!this.aa_slot_id.equals("")) {
				output.writeString(15, this.aa_slot_id);
			}
			if (!this.browse_time.equals("")) {
				output.writeString(16, this.browse_time);
			}
			if (!this.search_wd.equals("")) {
				output.writeString(17, this.search_wd);
			}
			if (!this.referer.equals("")) {
				output.writeString(18, this.referer);
			}
			if (!this.login_ac.equals("")) {
				output.writeString(19, this.login_ac);
			}
			if (!this.login_ac_type.equals("")) {
				output.writeString(20, this.login_ac_type);
			}
			if (!this.aa_name.equals("")) {
				output.writeString(21, this.aa_name);
			}
			if (!this.aa_referer.equals("")) {
				output.writeString(22, this.aa_referer);
			}
			if (!this.cci.equals("")) {
				output.writeString(23, this.cci);
			}
			super.writeTo(output);
		}

		@Override
		protected int computeSerializedSize() {
			int size = super.computeSerializedSize();
			// Adds the tag, length prefix and UTF-8 bytes of each non-empty field. The conditions
			// and field numbers must stay in step with writeTo above.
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
			if (!this.channel_category_tag.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(7,
						this.channel_category_tag);
			}
			if (!this.th_page.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(8,
						this.th_page);
			}
			if (!this.th_id.equals("")) {
				size += CodedOutputByteBufferNano
						.computeStringSize(9, this.th_id);
			}
			if (!this.recommend_place.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(10,
						this.recommend_place);
			}
			if (!this.recommend_th_id.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(11,
						this.recommend_th_id);
			}
			if (!this.th_maker_page.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(12,
						this.th_maker_page);
			}
			if (!this.maker_slot_id.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(13,
						this.maker_slot_id);
			}
			if (!this.search_slot_id.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(14,
						this.search_slot_id);
			}
			if (!this.aa_slot_id.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(15,
						this.aa_slot_id);
			}
			if (!this.browse_time.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(16,
						this.browse_time);
			}
			if (!this.search_wd.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(17,
						this.search_wd);
			}
			if (!this.referer.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(18,
						this.referer);
			}
			if (!this.login_ac.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(19,
						this.login_ac);
			}
			if (!this.login_ac_type.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(20,
						this.login_ac_type);
			}
			if (!this.aa_name.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(21,
						this.aa_name);
			}
			if (!this.aa_referer.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(22,
						this.aa_referer);
			}
			if (!this.cci.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(23,
						this.cci);
			}
			return size;
		}

		@Override
		public Content mergeFrom(CodedInputByteBufferNano input)
				throws IOException {
			// Each string case replaces the field's current value, so if a field number occurs
			// twice, the last occurrence wins.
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
				case 58:
					this.channel_category_tag = input.readString();
					break;
				case 66:
					this.th_page = input.readString();
					break;
				case 74:
					this.th_id = input.readString();
					break;
				case 82:
					this.recommend_place = input.readString();
					break;
				case 90:
					this.recommend_th_id = input.readString();
					break;
				case 98:
					this.th_maker_page = input.readString();
					break;
				case 106:
					this.maker_slot_id = input.readString();
					break;
				case 114:
					this.search_slot_id = input.readString();
					break;
				case 122:
					this.aa_slot_id = input.readString();
					break;
				// Field 16 is the first whose tag needs two varint bytes: 16*8+2 = 130, which is
				// above 127. Tag 186 comes from 23*8+2.
				case 130:
					this.browse_time = input.readString();
					break;
				case 138:
					this.search_wd = input.readString();
					break;
				case 146:
					this.referer = input.readString();
					break;
				case 154:
					this.login_ac = input.readString();
					break;
				case 162:
					this.login_ac_type = input.readString();
					break;
				case 170:
					this.aa_name = input.readString();
					break;
				case 178:
					this.aa_referer = input.readString();
					break;
				case 186:
					this.cci = input.readString();
					break;
				// Unknown fields are skipped and dropped, so a Content that is parsed and then
				// rewritten does not carry them forward.
				default:
					if (!WireFormatNano.parseUnknownField(input, tag)) {
						return this;
					}
					break;
				}
			}
		}

		/**
		 * Parses a standalone byte array. Strings missing from the input keep the empty value set
		 * by the constructor.
		 */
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

/*
 * Defines two protobuf-nano messages for browser statistics. Data wraps an optional Content as
 * field 1 and an optional BaseProto.Base as field 2, and Content carries twenty-two strings
 * numbered 1 to 22. Each message writes only its set fields in writeTo and sizes itself with
 * matching logic in computeSerializedSize. It parses with a mergeFrom loop that dispatches on wire
 * tags until the input ends. The static parseFrom helpers build a fresh, cleared instance and
 * merge input into it. Field numbers must stay identical across writeTo, computeSerializedSize and
 * mergeFrom, or a value written under one number is read into another field or skipped.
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
 * 浏览器统计信息的查询结构
 * 
 */
public interface BrowserModelProto {

	/**
	 * 所有信息的主容器
	 * 
	 */
	public final static class Data extends MessageNano {

		/**
		 * Shared zero-length array handed out by emptyArray; volatile so a thread that sees it
		 * non-null also sees a fully built array under the double-checked initialization below.
		 */
		private static volatile Data[] _emptyArray;

		public static Data[] emptyArray() {
			// Lazily initializes the empty array
			if (_emptyArray == null) {
				// Locking on the library's shared lazy-init lock and checking again inside means
				// only one array is published even if several threads pass the first null check
				// together.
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
		 * Null sub-messages mean absent; cachedSize of -1 marks the stored size as stale so the
		 * next size request recomputes it instead of reusing a value from before the reset.
		 * Returns this for chaining.
		 */
		public Data clear() {
			content = null;
			base = null;
			cachedSize = -1;
			return this;
		}

		@Override
		public void writeTo(CodedOutputByteBufferNano output) throws IOException {
			// A null sub-message writes nothing; a present one goes out length-delimited, with its
			// serialized size written ahead of its bytes.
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
			// Must mirror writeTo field for field, because a parent that embeds this message
			// writes this total as its length prefix and a mismatch would misalign everything
			// after it.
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
			// A tag is the field number shifted left three bits plus wire type 2 for
			// length-delimited data, so field 1 arrives as 10 and field 2 as 18; readTag returns 0
			// at the end of input or of an enclosing length limit.
			while (true) {
				int tag = input.readTag();
				switch (tag) {
				case 0:
					return this;
				default: {
					// Unrecognized tags are skipped so bytes with extra fields still parse;
					// parseUnknownField returns false on an end-group tag, which also ends this
					// message.
					if (!WireFormatNano.parseUnknownField(input, tag)) {
						return this;
					}
					break;
				}
				case 10: {
					// An existing Content is merged into rather than replaced, so if field 1
					// appears twice the later occurrence overwrites only the strings it carries
					// and keeps the rest.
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
		 * Parses a complete byte array into a fresh Data; malformed input raises
		 * InvalidProtocolBufferNanoException.
		 */
		public static Data parseFrom(byte[] data)
				throws InvalidProtocolBufferNanoException {
			return MessageNano.mergeFrom(new Data(), data);
		}

		/**
		 * Consumes the stream until readTag returns 0 or an end-group tag, so the caller decides
		 * how much input belongs to this message.
		 */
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
		 * Field 1, tag 10. Like every string here it defaults to "" and must not be set to null,
		 * because writeTo and computeSerializedSize call equals on it.
		 */
		public String act;

		public String type;

		public String act_type;

		public String business_resource;

		public String navigation_icon;

		public String navigation_icon_url;

		public String aa_slot_id;

		public String aa_name;

		public String aa_referer;

		public String search_distribute;

		public String search_wd;

		public String referer;

		public String news_type;

		public String news_referer;

		public String position;

		/**
		 * Field 16, the first whose tag needs two varint bytes: (16 << 3) | 2 = 130.
		 */
		public String loading_type;

		public String menu;

		public String menu_category;

		public String is_home;

		public String news_type_channel;

		public String news_type_category;

		public String news_id;

		public Content() {
			clear();
		}

		/**
		 * Resets every string to "" rather than null, the state writeTo relies on, and marks the
		 * cached size stale.
		 */
		public Content clear() {
			act = "";
			type = "";
			act_type = "";
			business_resource = "";
			navigation_icon = "";
			navigation_icon_url = "";
			aa_slot_id = "";
			aa_name = "";
			aa_referer = "";
			search_distribute = "";
			search_wd = "";
			referer = "";
			news_type = "";
			news_referer = "";
			position = "";
			loading_type = "";
			menu = "";
			menu_category = "";
			is_home = "";
			news_type_channel = "";
			news_type_category = "";
			news_id = "";
			cachedSize = -1;
			return this;
		}

		@Override
		public void writeTo(CodedOutputByteBufferNano output) throws IOException {
			// An empty string is the default and is left out of the output, so a reader cannot
			// tell an explicit "" from a field never set.
			if (!this.act.equals("")) {
				output.writeString(1, this.act);
			}
			if (!this.type.equals("")) {
				output.writeString(2, this.type);
			}
			if (!this.act_type.equals("")) {
				output.writeString(3, this.act_type);
			}
			if (!this.business_resource.equals("")) {
				output.writeString(4, this.business_resource);
			}
			if (!this.navigation_icon.equals("")) {
				output.writeString(5, this.navigation_icon);
			}
			if (!this.navigation_icon_url.equals("")) {
				output.writeString(6, this.navigation_icon_url);
			}
			if (!this.aa_slot_id.equals("")) {
				output.writeString(7, this.aa_slot_id);
			}
			if (!this.aa_name.equals("")) {
				output.writeString(8, this.aa_name);
			}
			if (!this.aa_referer.equals("")) {
				output.writeString(9, this.aa_referer);
			}
			if (!this.search_distribute.equals("")) {
				output.writeString(10, this.search_distribute);
			}
			if (!this.search_wd.equals("")) {
				output.writeString(11, this.search_wd);
			}
			if (!this.referer.equals("")) {
				output.writeString(12, this.referer);
			}
			if (!this.news_type.equals("")) {
				output.writeString(13, this.news_type);
			}
			if (!this.news_referer.equals("")) {
				output.writeString(14, this.news_referer);
			}
			if (!this.position.equals("")) {
				output.writeString(15, this.position);
			}
			if (!this.loading_type.equals("")) {
				output.writeString(16, this.loading_type);
			}
			if (!this.menu.equals("")) {
				output.writeString(17, this.menu);
			}
			if (!this.menu_category.equals("")) {
				output.writeString(18, this.menu_category);
			}
			if (!this.is_home.equals("")) {
				output.writeString(19, this.is_home);
			}
			if (!this.news_type_channel.equals("")) {
				output.writeString(20, this.news_type_channel);
			}
			if (!this.news_type_category.equals("")) {
				output.writeString(21, this.news_type_category);
			}
			if (!this.news_id.equals("")) {
				output.writeString(22, this.news_id);
			}
			super.writeTo(output);
		}

		@Override
		protected int computeSerializedSize() {
			int size = super.computeSerializedSize();
			// Each check matches its counterpart in writeTo; computeStringSize counts the tag, the
			// length prefix and the UTF-8 bytes of the value.
			if (!this.act.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(1, this.act);
			}
			if (!this.type.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(2,
						this.type);
			}
			if (!this.act_type.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(3,
						this.act_type);
			}
			if (!this.business_resource.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(4,
						this.business_resource);
			}
			if (!this.navigation_icon.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(5,
						this.navigation_icon);
			}
			if (!this.navigation_icon_url.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(6,
						this.navigation_icon_url);
			}
			if (!this.aa_slot_id.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(7,
						this.aa_slot_id);
			}
			if (!this.aa_name.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(8,
						this.aa_name);
			}
			if (!this.aa_referer.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(9,
						this.aa_referer);
			}
			if (!this.search_distribute.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(10,
						this.search_distribute);
			}
			if (!this.search_wd.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(11,
						this.search_wd);
			}
			if (!this.referer.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(12,
						this.referer);
			}
			if (!this.news_type.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(13,
						this.news_type);
			}
			if (!this.news_referer.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(14,
						this.news_referer);
			}
			if (!this.position.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(15,
						this.position);
			}
			if (!this.loading_type.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(16,
						this.loading_type);
			}
			if (!this.menu.equals("")) {
				size += CodedOutputByteBufferNano
						.computeStringSize(17, this.menu);
			}
			if (!this.menu_category.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(18,
						this.menu_category);
			}
			if (!this.is_home.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(19,
						this.is_home);
			}
			if (!this.news_type_channel.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(20,
						this.news_type_channel);
			}
			if (!this.news_type_category.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(21,
						this.news_type_category);
			}
			if (!this.news_id.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(22,
						this.news_id);
			}
			return size;
		}

		@Override
		public Content mergeFrom(CodedInputByteBufferNano input)
				throws IOException {
			// Strings are replaced, not appended: if a field number repeats in the input, the last
			// value read wins.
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
				case 26: {
					this.act_type = input.readString();
					break;
				}
				case 34: {
					this.business_resource = input.readString();
					break;
				}
				case 42: {
					this.navigation_icon = input.readString();
					break;
				}
				case 50: {
					this.navigation_icon_url = input.readString();
					break;
				}
				case 58: {
					this.aa_slot_id = input.readString();
					break;
				}
				case 66: {
					this.aa_name = input.readString();
					break;
				}
				case 74: {
					this.aa_referer = input.readString();
					break;
				}
				case 82: {
					this.search_distribute = input.readString();
					break;
				}
				case 90: {
					this.search_wd = input.readString();
					break;
				}
				case 98: {
					this.referer = input.readString();
					break;
				}
				case 106: {
					this.news_type = input.readString();
					break;
				}
				case 114: {
					this.news_referer = input.readString();
					break;
				}
				case 122: {
					this.position = input.readString();
					break;
				}
				// Tag 130 is field 16: (16 << 3) | 2.
				case 130: {
					this.loading_type = input.readString();
					break;
				}
				case 138: {
					this.menu = input.readString();
					break;
				}
				case 146: {
					this.menu_category = input.readString();
					break;
				}
				case 154: {
					this.is_home = input.readString();
					break;
				}
				case 162: {
					this.news_type_channel = input.readString();
					break;
				}
				case 170: {
					this.news_type_category = input.readString();
					break;
				}
				// Field 22, tag 178 = (22 << 3) | 2, the highest number this parser knows; higher
				// numbers fall to the default branch and are skipped.
				case 178: {
					this.news_id = input.readString();
					break;
				}

				}
			}
		}

		/**
		 * Parses a whole byte array into a fresh Content; malformed bytes raise
		 * InvalidProtocolBufferNanoException.
		 */
		public static Content parseFrom(byte[] data)
				throws InvalidProtocolBufferNanoException {
			return MessageNano.mergeFrom(new Content(), data);
		}

		/**
		 * Reads from an existing stream until its end or an end-group tag.
		 */
		public static Content parseFrom(CodedInputByteBufferNano input)
				throws IOException {
			return new Content().mergeFrom(input);
		}
	}
}

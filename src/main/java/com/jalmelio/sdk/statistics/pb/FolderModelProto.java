/*
 * Defines protobuf-nano messages for folder statistics. Data is the envelope: an optional Content
 * as field 1 and an optional BaseProto.Base as field 2. Content carries fourteen strings numbered
 * 1 to 14. Serialization writes only non-null sub-messages and non-empty strings.
 * computeSerializedSize adds up the same fields so enclosing messages get a correct length prefix.
 * Parsing loops over wire tags in mergeFrom, skipping numbers it does not know, until readTag
 * returns 0. The parseFrom helpers start from a cleared instance, so any field absent from the
 * input keeps its default, null for sub-messages and "" for strings.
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
 * 文件夹的请求统计结构信息
 * 
 */
public interface FolderModelProto {

	/**
	 * 所有信息的主容器
	 * 
	 */
	public final static class Data extends MessageNano {

		/**
		 * Volatile so a non-null value seen outside the lock in emptyArray is a fully constructed
		 * array.
		 */
		private static volatile Data[] _emptyArray;

		public static Data[] emptyArray() {
			// Lazily initializes the empty array
			if (_emptyArray == null) {
				// Second check under the library's shared lock stops two racing threads from each
				// publishing a different array.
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
		 * Null sub-messages mean absent; cachedSize of -1 marks the cached size stale after a
		 * reset.
		 */
		public Data clear() {
			content = null;
			base = null;
			cachedSize = -1;
			return this;
		}

		@Override
		public void writeTo(CodedOutputByteBufferNano output) throws IOException {
			// A present sub-message is written length-delimited; its size is obtained before its
			// bytes so the prefix can be written first.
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
			// Must count the same fields as writeTo with the same numbers, or the length prefix
			// written by a parent will not match the bytes that follow.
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
			// Tag 10 is field 1 and tag 18 is field 2, each (number << 3) | 2 for length-delimited
			// data; 0 ends the loop at end of input.
			while (true) {
				int tag = input.readTag();
				switch (tag) {
				case 0:
					return this;
				default: {
					// Unknown fields are skipped so input with extra fields still parses; an
					// end-group tag stops this message.
					if (!WireFormatNano.parseUnknownField(input, tag)) {
						return this;
					}
					break;
				}
				case 10: {
					// An existing Content is merged into, so a second field 1 updates only the
					// strings it carries and leaves the others as they were.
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
		 * Parses a whole byte array into a new Data; malformed bytes raise
		 * InvalidProtocolBufferNanoException.
		 */
		public static Data parseFrom(byte[] data)
				throws InvalidProtocolBufferNanoException {
			return MessageNano.mergeFrom(new Data(), data);
		}

		/**
		 * Reads until the stream or its current length limit is exhausted.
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
		 * Field 1, tag 10. Every string in Content defaults to "" and must never be null, since
		 * writeTo and computeSerializedSize call equals on each.
		 */
		public String act;

		public String type;

		public String act_type;

		public String channel;

		public String channel_name;

		public String channel_category;

		public String channel_category_icon;

		public String channel_category_icon_name;

		public String business_type;

		public String aa_referer;

		/**
		 * Field 11, read under tag 90 = (11 << 3) | 2.
		 */
		public String l_id;

		public String folder_scheme;

		public String app_referer_name;

		public String app_page_referer;

		public Content() {
			clear();
		}

		/**
		 * Strings go back to "" rather than null, the state the equals checks in writeTo rely on.
		 */
		public Content clear() {
			act = "";
			type = "";
			act_type = "";
			channel = "";
			channel_name = "";
			channel_category = "";
			channel_category_icon = "";
			channel_category_icon_name = "";
			business_type = "";
			aa_referer = "";
			l_id = "";
			folder_scheme = "";
			app_referer_name = "";
			app_page_referer = "";
			cachedSize = -1;
			return this;
		}

		@Override
		public void writeTo(CodedOutputByteBufferNano output) throws IOException {
			// Empty strings are the default and are omitted, so a reader sees "" whether a field
			// was explicitly empty or never set.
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
			if (!this.channel_name.equals("")) {
				output.writeString(5, this.channel_name);
			}
			if (!this.channel_category.equals("")) {
				output.writeString(6, this.channel_category);
			}
			if (!this.channel_category_icon.equals("")) {
				output.writeString(7, this.channel_category_icon);
			}
			if (!this.channel_category_icon_name.equals("")) {
				output.writeString(8, this.channel_category_icon_name);
			}
			if (!this.business_type.equals("")) {
				output.writeString(9, this.business_type);
			}
			if (!this.aa_referer.equals("")) {
				output.writeString(10, this.aa_referer);
			}
			if (!this.l_id.equals("")) {
				output.writeString(11, this.l_id);
			}
			if (!this.folder_scheme.equals("")) {
				output.writeString(12, this.folder_scheme);
			}
			if (!this.app_referer_name.equals("")) {
				output.writeString(13, this.app_referer_name);
			}
			if (!this.app_page_referer.equals("")) {
				output.writeString(14, this.app_page_referer);
			}
			super.writeTo(output);
		}

		@Override
		protected int computeSerializedSize() {
			// Each branch matches one in writeTo; computeStringSize counts the tag, the length
			// prefix and the UTF-8 bytes.
			int size = super.computeSerializedSize();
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
			if (!this.channel.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(4,
						this.channel);
			}
			if (!this.channel_name.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(5,
						this.channel_name);
			}
			if (!this.channel_category.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(6,
						this.channel_category);
			}
			if (!this.channel_category_icon.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(7,
						this.channel_category_icon);
			}
			if (!this.channel_category_icon_name.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(8,
						this.channel_category_icon_name);
			}
			if (!this.business_type.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(9,
						this.business_type);
			}
			if (!this.aa_referer.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(10,
						this.aa_referer);
			}
			if (!this.l_id.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(11,
						this.l_id);
			}
			if (!this.folder_scheme.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(12,
						this.folder_scheme);
			}
			if (!this.app_referer_name.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(13,
						this.app_referer_name);
			}
			if (!this.app_page_referer.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(14,
						this.app_page_referer);
			}
			return size;
		}

		@Override
		public Content mergeFrom(CodedInputByteBufferNano input)
				throws IOException {
			// String fields are replaced on each read, so if a number repeats the last value wins.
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
					this.channel = input.readString();
					break;
				}
				case 42: {
					this.channel_name = input.readString();
					break;
				}
				case 50: {
					this.channel_category = input.readString();
					break;
				}
				case 58: {
					this.channel_category_icon = input.readString();
					break;
				}
				case 66: {
					this.channel_category_icon_name = input.readString();
					break;
				}
				case 74: {
					this.business_type = input.readString();
					break;
				}
				case 82: {
					this.aa_referer = input.readString();
					break;
				}
				case 90: {
					this.l_id = input.readString();
					break;
				}
				case 98: {
					this.folder_scheme = input.readString();
					break;
				}
				case 106: {
					this.app_referer_name = input.readString();
					break;
				}
				// Field 14, tag 114, the highest this parser knows; every tag here fits in one
				// varint byte because 114 is below 128.
				case 114: {
					this.app_page_referer = input.readString();
					break;
				}
				}
			}
		}

		/**
		 * Parses a complete byte array into a fresh Content; malformed input raises
		 * InvalidProtocolBufferNanoException.
		 */
		public static Content parseFrom(byte[] data)
				throws InvalidProtocolBufferNanoException {
			return MessageNano.mergeFrom(new Content(), data);
		}

		/**
		 * Consumes the stream until readTag returns 0 or an end-group tag is met.
		 */
		public static Content parseFrom(CodedInputByteBufferNano input)
				throws IOException {
			return new Content().mergeFrom(input);
		}
	}
}

/*
 * Holds the device and app descriptor that the Data records in this package nest as their base
 * part, and converts it to and from the protobuf wire format with the nano runtime. All fifteen
 * fields are strings in fields 1 to 15. writeTo and computeSerializedSize skip each empty field,
 * and mergeFrom maps each tag back to its field. Values such as the SDK level, version code and
 * timestamp travel as text, so callers convert them before setting them.
 */
package com.jalmelio.sdk.statistics.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public interface BaseProto {
    /**
     * Field numbers follow clear and writeTo, not the declaration order: model 1, imei 2,
     * androidid 3, net 4, mac 5, display 6, ipaddr 7, install 8, ver 9, timestamp 10, child 11,
     * manufacturer 12, vcode 13, androidsdk 14, locale 15.
     */
    public static final class Base extends MessageNano {
        // 型号
        public String model;
        // 生产商
        public String manufacturer;
        public String imei;
        public String androidsdk;
        public String ipaddr;
        // android_id
        public String androidid;
        public String install;
        // 网络
        public String net;
        // mac
        public String mac;
        // 显示分辨率
        public String display;
        // 版本号
        public String ver;
        // 版本号
        public String vcode;
        public String timestamp;
        public String child;
        //当前系统语言
        public String locale;

        /**
         * Lazily created shared zero-length array; volatile so threads that skip the lock still
         * see a fully built instance.
         */
        private static volatile Base[] _emptyArray;

        public static Base[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new Base[0];
                    }
                }
            }
            return _emptyArray;
        }

        public Base() {
            clear();
        }

        /**
         * Sets all fifteen strings to "" and the cached size to -1. A field left out here would
         * stay null and make writeTo throw NullPointerException on its equals call.
         */
        public Base clear() {
            model = "";
            imei = "";
            androidid = "";
            net = "";
            mac = "";
            display = "";
            ipaddr = "";
            install = "";
            ver = "";
            timestamp = "";
            child = "";
            manufacturer = "";
            vcode = "";
            androidsdk = "";
            locale = "";

            cachedSize = -1;
            return this;
        }

        /**
         * Writes set fields in ascending number. A Base with every field empty writes zero bytes,
         * though a parent that holds it still writes its tag and a zero length.
         */
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (!this.model.equals("")) {
                output.writeString(1, this.model);
            }
            if (!this.imei.equals("")) {
                output.writeString(2, this.imei);
            }
            if (!this.androidid.equals("")) {
                output.writeString(3, this.androidid);
            }
            if (!this.net.equals("")) {
                output.writeString(4, this.net);
            }
            if (!this.mac.equals("")) {
                output.writeString(5, this.mac);
            }
            if (!this.display.equals("")) {
                output.writeString(6, this.display);
            }
            if (!this.ipaddr.equals("")) {
                output.writeString(7, this.ipaddr);
            }
            if (!this.install.equals("")) {
                output.writeString(8, this.install);
            }
            if (!this.ver.equals("")) {
                output.writeString(9, this.ver);
            }
            if (!this.timestamp.equals("")) {
                output.writeString(10, this.timestamp);
            }
            if (!this.child.equals("")) {
                output.writeString(11, this.child);
            }
            if (!this.manufacturer.equals("")) {
                output.writeString(12, this.manufacturer);
            }
            if (!this.vcode.equals("")) {
                output.writeString(13, this.vcode);
            }
            if (!this.androidsdk.equals("")) {
                output.writeString(14, this.androidsdk);
            }
            // Field 15 is the highest number whose tag, 15 × 8 + 2 = 122, fits in one byte; a
            // field 16 would need a two-byte tag, which computeStringSize accounts for.
            if (!this.locale.equals("")) {
                output.writeString(15, this.locale);
            }
            super.writeTo(output);
        }

        /**
         * Must skip exactly the fields writeTo skips, because the parent's length prefix for this
         * message comes from this count. Example: model = "X1" and locale = "zh" give (1 + 1 + 2)
         * + (1 + 1 + 2) = 8 bytes.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.model.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(1, this.model);
            }
            if (!this.imei.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(2, this.imei);
            }
            if (!this.androidid.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(3, this.androidid);
            }
            if (!this.net.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(4, this.net);
            }
            if (!this.mac.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5,
                        this.mac);
            }
            if (!this.display.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(6,
                        this.display);
            }
            if (!this.ipaddr.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(7,
                        this.ipaddr);
            }
            if (!this.install.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(8,
                        this.install);
            }
            if (!this.ver.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(9,
                        this.ver);
            }
            if (!this.timestamp.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(10,
                        this.timestamp);
            }
            if (!this.child.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(11,
                        this.child);
            }
            if (!this.manufacturer.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(12,
                        this.manufacturer);
            }
            if (!this.vcode.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(13,
                        this.vcode);
            }
            if (!this.androidsdk.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(14,
                        this.androidsdk);
            }
            if (!this.locale.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(15,
                        this.locale);
            }

            return size;
        }

        public Base mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            int tag;
            // Reads until tag 0; a string field that appears twice keeps its last value. Each tag
            // is field number × 8 + 2, from 10 for model to 122 for locale.
            while ((tag = input.readTag()) != 0) {
                switch (tag) {
                    case 10:
                        this.model = input.readString();
                        break;
                    case 18:
                        this.imei = input.readString();
                        break;
                    case 26:
                        this.androidid = input.readString();
                        break;
                    case 34:
                        this.net = input.readString();
                        break;
                    case 42:
                        this.mac = input.readString();
                        break;
                    case 50:
                        this.display = input.readString();
                        break;
                    case 58:
                        this.ipaddr = input.readString();
                        break;
                    case 66:
                        this.install = input.readString();
                        break;
                    case 74:
                        this.ver = input.readString();
                        break;
                    case 82:
                        this.timestamp = input.readString();
                        break;
                    case 90:
                        this.child = input.readString();
                        break;
                    case 98:
                        this.manufacturer = input.readString();
                        break;
                    case 106:
                        this.vcode = input.readString();
                        break;
                    case 114:
                        this.androidsdk = input.readString();
                        break;
                    case 122:
                        this.locale = input.readString();
                        break;
                    default:
                        // Unknown fields are skipped and not kept, so re-serializing a parsed Base
                        // drops them. A false result, as for an end-group tag, stops parsing
                        // early.
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            continue;
                        }
                        return this;
                }
            }
            return this;
        }

        /**
         * Parses a complete byte array into a fresh Base and raises
         * InvalidProtocolBufferNanoException on malformed input.
         */
        public static Base parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return (Base) MessageNano.mergeFrom(new Base(), data);
        }

        /**
         * Reads from the caller's stream up to the next tag 0 or the current limit; the caller
         * owns the stream and its position.
         */
        public static Base parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new Base().mergeFrom(input);
        }
    }
}

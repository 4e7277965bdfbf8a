/*
 * Enumerations mapping small integer codes to post types, network states and upload serialization
 * formats. PostType and SerType turn a code back into a constant by a linear scan and fall back to
 * a default, normal and json respectively, for any code that does not match; NetStatus has no
 * reverse lookup.
 */
package com.jalmelio.sdk.statistics.utils;

public class EnumUtil {

	//postbackdata
	public enum PostType {
		normal(0),
		debug(1),
		formal(2),
		check(3);

		private int value = 0;

		private PostType(int value) {
			this.value = value;
		}

		public int getValue() {
			return value;
		}

		/**
		 * Scans the constants in declaration order, e.g. 3 gives check, while 7 or -1 give normal.
		 */
		public static PostType getTypeByInt(int value) {
			PostType[] types = PostType.values();
			for(PostType mType:types){
				if(mType.getValue() == value){
					return mType;
				}
			}
			return normal;
		}
	}

	// 网络状态
	public enum NetStatus {
		/**
		 * Codes run from 0 to 4 in declaration order.
		 */
		noNetStatus(0), 	wifiNetStatus(1), twoGNetStatus(2), threeGNetStatus(3), fourNetStatus(4);
		private int value = 0;
		private NetStatus(int value) {
			this.value = value;
		}
		public int getValue() {
			return value;
		}
	}

	/**
	 *	上报服务端格式处理
	 *	json(普通协议,参数名明文)和pb(二进制缓存处理,参数名乱码)
	 *	未匹配的值转为json
	 */
	public enum SerType {
		/**
		 * Codes are contiguous from 0 to 28 and each is distinct, so a lookup matches at most one
		 * constant.
		 */
		json(0),									    //json
		astrology_pb(1),
		th_manager_pb(2),
		b_manager_pb(3),
		f_manager_pb(4),
		s_manager_pb(5),
		up_manager_pb(6),
		v_manager_pb(7),
		wl_manager_pb(8),
		wv_manager_pb(9),
		th_v_manager_pb(10),
		crash_pb(11),
		active_pb(12),
		active_service_pb(13),
		allapps_pb(14),
		app_foloder_disappear_pb(15),
		app_foloder_move_pb(16),
		app_foloder_rename_pb(17),
		app_hide_pb(18),
		app_move_pb(19),
		layout_pb(20),
		openapp_pb(21),
		openapp_t9_pb(22),
		openfolder_pb(23),
		image_load_pb(24),
		theme_down_pb(25),
		sdlmanager_pb(26),
		active_global_pb(27),
		active_service_global_pb(28);

		private int value = 0;
		private SerType(int value) {
			this.value = value;
		}
		public int getValue() { return value;}
		/**
		 * Same scan as PostType: 12 gives active_pb, and any value outside 0 to 28 gives json.
		 */
		public static SerType getTypeByInt(int value) {
			SerType[] types = SerType.values();
			for(SerType mType: types){
				if(mType.getValue() == value){
					return mType;
				}
			}
			return json;
		}
	}
}

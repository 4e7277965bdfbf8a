/*
 * Builds the report for moving an app. A caller sets intent, title, intertime and defaultscreen
 * plus the source and target positions, including folder fields for each, and getSerData packs
 * them with the fixed type and act strings and a BaseUtil base block into AppMoveProto.Data bytes.
 * getE fills the event body and calls getFolderInfo once for each position. The timestamp from the
 * base block is kept for getVerifyInfo, which needs getSerData to have run first.
 */
package com.jalmelio.sdk.statistics.model;

import android.content.Context;

import com.jalmelio.sdk.statistics.IStatModel;
import com.jalmelio.sdk.statistics.MxStatManager;
import com.jalmelio.sdk.statistics.pb.AppMoveProto;
import com.jalmelio.sdk.statistics.pb.BaseProto;
import com.jalmelio.sdk.statistics.utils.BaseUtil;
import com.jalmelio.sdk.statistics.utils.EnumUtil;
import com.jalmelio.sdk.statistics.utils.MxLogUtils;
import com.jalmelio.sdk.statistics.utils.PhoneUtils;

public class AppMovePbModel implements IStatModel {
	private static final long serialVersionUID = 1L;
	private String type = "biz";
	private String act = "app_move";
	public long intertime;
	public int defaultscreen;
	public String intent;
	public String title;

	/**
	 * Pre-created so callers can set fields directly; in each, folderid and foldername stay null
	 * unless set.
	 */
	public AppMoveInfo source = new AppMoveInfo();
	public AppMoveInfo target = new AppMoveInfo();

	private String timestamp;

	public AppMovePbModel() {
	}

	/**
	 * Non-static inner class; each field is copied to the same-named field of AppMoveProto.Info.
	 */
	public class AppMoveInfo {
		public int x;
		public int y;
		public int screen;
		public long container;
		public String folderid;
		public String foldername;
	}

	/**
	 * Returns null, with the exception logged, if building or encoding throws.
	 */
	@Override
	public byte[] getSerData() {
		Context context = MxStatManager.getInstance().getContext();
		byte[] data = null;
		try {
			AppMoveProto.Data messageData = getMessageData(context);
			data = AppMoveProto.Data.toByteArray(messageData);
		} catch (Exception e) {
			MxLogUtils
                    .e("getSerData Exception = ", e);
        }
		return data;
	}

	private AppMoveProto.Data getMessageData(Context context) {
		AppMoveProto.Data data = new AppMoveProto.Data();
		AppMoveProto.Content content = getMessageContent();
		data.content = content;
		BaseProto.Base base = BaseUtil.getMessageBase(context);
		timestamp = base.timestamp; // 信息验证时使用
		data.base = base;

		MxLogUtils.d(
                "getMessageData data = " + data.toString());
		return data;
	}

	private AppMoveProto.Content getMessageContent() {
		AppMoveProto.Content content = new AppMoveProto.Content();
		content.type = BaseUtil.filter(this.type);
		content.act = BaseUtil.filter(this.act);
		content.e = getE();
		return content;
	}

	private AppMoveProto.E getE() {
		AppMoveProto.E e = new AppMoveProto.E();
		e.defaultscreen = BaseUtil.filter(this.defaultscreen);
		e.intent = BaseUtil.filter(this.intent);
		e.intertime = BaseUtil.filter(this.intertime);
		e.title = BaseUtil.filter(this.title);

		e.source = getFolderInfo(this.source);
		e.target = getFolderInfo(this.target);
		return e;
	}

	/**
	 * Converts one position; a source or target set to null makes this throw NullPointerException,
	 * which getSerData catches, giving a null payload.
	 */
	private AppMoveProto.Info getFolderInfo(AppMoveInfo e) {
		AppMoveProto.Info info = new AppMoveProto.Info();
		info.x = BaseUtil.filter(e.x);
		info.y = BaseUtil.filter(e.y);
		info.screen = BaseUtil.filter(e.screen);
		info.container = BaseUtil.filter(e.container);
		info.folderid = BaseUtil.filter(e.folderid);
		info.foldername = BaseUtil.filter(e.foldername);
		return info;
	}

	@Override
	public int getSerType() {
		return EnumUtil.SerType.app_move_pb.getValue();
	}

	/**
	 * Produces "&act=app_move&timestamp=<base timestamp>&ver=<version name>"; the timestamp prints
	 * as "null" if no serialization has happened yet.
	 */
	@Override
	public String getVerifyInfo() {
		// 需要被验证的部分
		String t = "&timestamp=" + this.timestamp;
		Context context = MxStatManager.getInstance().getContext();
		String v = "&ver=" + PhoneUtils.getVersionName(context);

		return "&act=" + this.act + t + v;
	}

}

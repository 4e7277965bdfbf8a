/*
 * Builds the report for moving a folder. The caller sets the folder-level fields and the x, y,
 * screen and container of source and target, and getSerData turns them into an
 * AppFolderMoveProto.Data with a BaseUtil base block and encodes it. getE fills the event body and
 * calls getFolderInfo once for each position. The base timestamp is stored during serialization
 * and reused by getVerifyInfo, so that call only gives a real timestamp after getSerData.
 */
package com.jalmelio.sdk.statistics.model;

import android.content.Context;

import com.jalmelio.sdk.statistics.IStatModel;
import com.jalmelio.sdk.statistics.MxStatManager;
import com.jalmelio.sdk.statistics.pb.AppFolderMoveProto;
import com.jalmelio.sdk.statistics.pb.BaseProto;
import com.jalmelio.sdk.statistics.utils.BaseUtil;
import com.jalmelio.sdk.statistics.utils.EnumUtil;
import com.jalmelio.sdk.statistics.utils.MxLogUtils;
import com.jalmelio.sdk.statistics.utils.PhoneUtils;

public class AppFolderMovePbModel implements IStatModel {
	private static final long serialVersionUID = 1L;
	private String type = "biz";
	private String act = "app_foloder_move";
	public long intertime;
	public String folderid;
	public String title;
	public int defaultscreen;

	/**
	 * Both positions start as empty instances, so getFolderInfo gets a non-null argument unless a
	 * caller replaces them.
	 */
	public FolderMoveInfo source = new FolderMoveInfo();
	public FolderMoveInfo target = new FolderMoveInfo();

	private String timestamp;

	public AppFolderMovePbModel() {
	}

	public class FolderMoveInfo {
		public int x;
		public int y;
		public int screen;
		public long container;
	}

	/**
	 * Null comes back when building or encoding throws; the exception is logged and not rethrown.
	 */
	@Override
	public byte[] getSerData() {
		Context context = MxStatManager.getInstance().getContext();
		byte[] data = null;
		try {
			AppFolderMoveProto.Data messageData = getMessageData(context);
			data = AppFolderMoveProto.Data.toByteArray(messageData);
		} catch (Exception e) {
			MxLogUtils
					.e("getSerData Exception = ", e);
		}
		return data;
	}

	private AppFolderMoveProto.Data getMessageData(Context context) {
		AppFolderMoveProto.Data data = new AppFolderMoveProto.Data();
		AppFolderMoveProto.Content content = getMessageContent();
		data.content = content;
		BaseProto.Base base = BaseUtil.getMessageBase(context);
		timestamp = base.timestamp; // 信息验证时使用
		data.base = base;

		MxLogUtils.d(
				"getMessageData data = " + data.toString());
		return data;
	}

	private AppFolderMoveProto.Content getMessageContent() {
		AppFolderMoveProto.Content content = new AppFolderMoveProto.Content();
		content.type = BaseUtil.filter(this.type);
		content.act = BaseUtil.filter(this.act);
		content.e = getE();
		return content;
	}

	private AppFolderMoveProto.E getE() {
		AppFolderMoveProto.E e = new AppFolderMoveProto.E();
		e.defaultscreen = BaseUtil.filter(this.defaultscreen);
		e.folderid = BaseUtil.filter(this.folderid);
		e.intertime = BaseUtil.filter(this.intertime);
		e.title = BaseUtil.filter(this.title);

		// Source and target go through the same converter, so a field added to FolderMoveInfo
		// reaches either one only if getFolderInfo copies it.
		e.source = getFolderInfo(this.source);
		e.target = getFolderInfo(this.target);
		return e;
	}

	/**
	 * Throws NullPointerException if source or target was set to null; getSerData catches it and
	 * returns a null payload.
	 */
	private AppFolderMoveProto.Move getFolderInfo(FolderMoveInfo e) {
		AppFolderMoveProto.Move info = new AppFolderMoveProto.Move();
		info.x = BaseUtil.filter(e.x);
		info.y = BaseUtil.filter(e.y);
		info.screen = BaseUtil.filter(e.screen);
		info.container = BaseUtil.filter(e.container);
		return info;
	}

	@Override
	public int getSerType() {
		return EnumUtil.SerType.app_foloder_move_pb.getValue();
	}

	/**
	 * Result looks like "&act=app_foloder_move&timestamp=<base timestamp>&ver=<version name>"; the
	 * timestamp part reads "null" until getMessageData has run.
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

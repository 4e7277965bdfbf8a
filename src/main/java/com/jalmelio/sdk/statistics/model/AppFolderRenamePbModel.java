/*
 * Builds the report for renaming a folder. A caller sets folderid and the source and target names,
 * and getSerData packs them with the fixed type and act strings and a BaseUtil base block into
 * AppFolderRenameProto.Data, then encodes it. The base timestamp is cached during that build for
 * getVerifyInfo, so that call belongs after getSerData.
 */
package com.jalmelio.sdk.statistics.model;

import android.content.Context;

import com.jalmelio.sdk.statistics.IStatModel;
import com.jalmelio.sdk.statistics.MxStatManager;
import com.jalmelio.sdk.statistics.pb.AppFolderRenameProto;
import com.jalmelio.sdk.statistics.pb.BaseProto;
import com.jalmelio.sdk.statistics.utils.BaseUtil;
import com.jalmelio.sdk.statistics.utils.EnumUtil;
import com.jalmelio.sdk.statistics.utils.MxLogUtils;
import com.jalmelio.sdk.statistics.utils.PhoneUtils;

public class AppFolderRenamePbModel implements IStatModel {
	private static final long serialVersionUID = 1L;
	private String type = "biz";
	private String act = "app_foloder_rename";
	/**
	 * These three are read only in getE; an unset one reaches BaseUtil.filter as null.
	 */
	public String folderid;
	public String source;
	public String target;

	private String timestamp;

	public AppFolderRenamePbModel() {
	}

	/**
	 * Gives null instead of bytes if any step throws, after logging the exception.
	 */
	@Override
	public byte[] getSerData() {
		Context context = MxStatManager.getInstance().getContext();
		byte[] data = null;
		try {
			AppFolderRenameProto.Data messageData = getMessageData(context);
			data = AppFolderRenameProto.Data.toByteArray(messageData);
		} catch (Exception e) {
			MxLogUtils
                    .e("getSerData Exception = ", e);
        }
		return data;
	}

	private AppFolderRenameProto.Data getMessageData(Context context) {
		AppFolderRenameProto.Data data = new AppFolderRenameProto.Data();
		AppFolderRenameProto.Content content = getMessageContent();
		data.content = content;
		BaseProto.Base base = BaseUtil.getMessageBase(context);
		timestamp = base.timestamp; // 信息验证时使用
		data.base = base;

		MxLogUtils.d(
                "getMessageData data = " + data.toString());
		return data;
	}

	private AppFolderRenameProto.Content getMessageContent() {
		AppFolderRenameProto.Content content = new AppFolderRenameProto.Content();
		content.type = BaseUtil.filter(this.type);
		content.act = BaseUtil.filter(this.act);
		content.e = getE();
		return content;
	}

	/**
	 * Copies the three public strings into the proto body with no checks; the order of the
	 * assignments does not matter.
	 */
	private AppFolderRenameProto.E getE() {
		AppFolderRenameProto.E e = new AppFolderRenameProto.E();
		e.folderid = BaseUtil.filter(this.folderid);
		e.source = BaseUtil.filter(this.source);
		e.target = BaseUtil.filter(this.target);
		return e;
	}

	@Override
	public int getSerType() {
		return EnumUtil.SerType.app_foloder_rename_pb.getValue();
	}

	/**
	 * Joins act, the cached timestamp and the app version name as
	 * "&act=...&timestamp=...&ver=..."; if getSerData has not run, the timestamp reads "null".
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

/*
 * Builds the report for a folder that disappears. A caller fills the public FolderDisappearInfo in
 * e, and getSerData wraps it with the fixed type and act strings into a protobuf-style Content,
 * adds a Base block from BaseUtil and encodes the whole Data message to bytes. getMessageData
 * stores the Base timestamp in a field that getVerifyInfo reads later, so getSerData must run
 * first for the verify string to carry a real timestamp. getSerType tells the sender which
 * serialization kind the bytes use.
 */
package com.jalmelio.sdk.statistics.model;

import android.content.Context;

import com.jalmelio.sdk.statistics.IStatModel;
import com.jalmelio.sdk.statistics.MxStatManager;
import com.jalmelio.sdk.statistics.pb.AppFolderDisappearProto;
import com.jalmelio.sdk.statistics.pb.BaseProto;
import com.jalmelio.sdk.statistics.utils.BaseUtil;
import com.jalmelio.sdk.statistics.utils.EnumUtil;
import com.jalmelio.sdk.statistics.utils.MxLogUtils;
import com.jalmelio.sdk.statistics.utils.PhoneUtils;

public class AppFolderDisappearPbModel implements IStatModel {
    private static final long serialVersionUID = 1L;
    private String type = "biz";
    /**
     * Used both as content.act and in getVerifyInfo, so a change here alters both the payload and
     * the verify string.
     */
    private String act = "app_foloder_disappear";
    /**
     * Created up front so callers can assign its fields without a null check; getFolderInfo reads
     * it field by field.
     */
    public FolderDisappearInfo e = new FolderDisappearInfo();

    /**
     * Null until getMessageData runs; it then holds the timestamp of the Base block from the
     * latest serialization.
     */
    private String timestamp;

    public AppFolderDisappearPbModel() {
    }

    /**
     * Non-static inner class, so creating an instance outside this model needs an enclosing
     * AppFolderDisappearPbModel; each field is copied to the same-named field of
     * AppFolderDisappearProto.E.
     */
    public class FolderDisappearInfo {
        public int x;
        public int y;
        public long id;
        public int screen;
        public String title;
        public long container;
        public String gid;
        public int sum;
        public int defaultscreen;
        public String type;
    }

    /**
     * Returns null when building or encoding throws, because the exception is only logged; callers
     * must handle a null payload.
     */
    @Override
    public byte[] getSerData() {
        Context context = MxStatManager.getInstance().getContext();
        byte[] data = null;
        try {
            AppFolderDisappearProto.Data messageData = getMessageData(context);
            data = AppFolderDisappearProto.Data.toByteArray(messageData);
        } catch (Exception e) {
            MxLogUtils
                    .e("getSerData Exception = ", e);
        }
        return data;
    }

    private AppFolderDisappearProto.Data getMessageData(Context context) {
        AppFolderDisappearProto.Data data = new AppFolderDisappearProto.Data();
        AppFolderDisappearProto.Content content = getMessageContent();
        data.content = content;
        BaseProto.Base base = BaseUtil.getMessageBase(context);
        timestamp = base.timestamp; // 信息验证时使用
        data.base = base;

        MxLogUtils.d(
                "getMessageData data = " + data.toString());
        return data;
    }

    private AppFolderDisappearProto.Content getMessageContent() {
        AppFolderDisappearProto.Content content = new AppFolderDisappearProto.Content();
        content.type = BaseUtil.filter(this.type);
        content.act = BaseUtil.filter(this.act);
        content.e = getFolderInfo();
        return content;
    }

    /**
     * Fields the caller never set reach BaseUtil.filter with Java defaults: 0 for the ints and
     * longs, null for the strings.
     */
    private AppFolderDisappearProto.E getFolderInfo() {
        AppFolderDisappearProto.E info = new AppFolderDisappearProto.E();
        info.x = BaseUtil.filter(this.e.x);
        info.y = BaseUtil.filter(this.e.y);
        info.id = BaseUtil.filter(this.e.id);
        info.screen = BaseUtil.filter(this.e.screen);
        info.title = BaseUtil.filter(this.e.title);
        info.container = BaseUtil.filter(this.e.container);
        info.gid = BaseUtil.filter(this.e.gid);
        info.sum = BaseUtil.filter(this.e.sum);
        info.defaultscreen = BaseUtil.filter(this.e.defaultscreen);
        info.type = BaseUtil.filter(this.e.type);
        return info;
    }

    @Override
    public int getSerType() {
        return EnumUtil.SerType.app_foloder_disappear_pb.getValue();
    }

    /**
     * Gives for example "&act=app_foloder_disappear&timestamp=<base timestamp>&ver=<version
     * name>"; called before getSerData it contains "&timestamp=null", because string concatenation
     * prints a null field as null.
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

/*
 * Wires a NewMonitoringInfoActivity to the views of its inflated layout, then releases them again.
 * The constructor looks up each view by resource id under the given root, checks its type, and
 * stores it in a matching field of the activity. unbind() sets those same fields back to null and
 * drops the stored target. The two methods must be called in that order, and unbind() only once.
 * Field assignments and clearings stay in step, covering the same 49 views.
 */
package io.dcloud.clgyykfq.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.clgyykfq.R;

/**
 * The generic bound lets the same binder serve NewMonitoringInfoActivity or any subclass of it,
 * while still reaching the activity's view fields directly. Those fields must therefore be visible
 * from this package.
 */
public class NewMonitoringInfoActivity_ViewBinding<T extends NewMonitoringInfoActivity> implements Unbinder {
    /**
     * Non-null from construction until the first unbind(). Once it is null, a later unbind() is
     * refused.
     */
    protected T target;

    /**
     * source is the view tree to search, usually the activity's decor or content view. It must
     * already hold every id listed below. Because each lookup is required, a single missing id or
     * mismatched view class aborts construction with an exception. The quoted "field '...'" text
     * is what that error message uses to name the culprit.
     */
    public NewMonitoringInfoActivity_ViewBinding(T target, View source) {
        // Stored before any lookup, so the reference is already in place if a later lookup throws
        // partway through.
        this.target = target;

        // The toolbar and title views come first, then one EditText for the month, then the
        // grouped numeric entry fields.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        // This id and the sales-value ids below use the activity_add_monitoring_ prefix. Most
        // other ids use view_monitoring_item_, which suggests they sit in an included item layout.
        // Both kinds must resolve under the same source root.
        target.etMonth = Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_et_month, "field 'etMonth'", EditText.class);
        // The ChanZhi, XiaoShouChanZhi, ChuKouJiaoHuoZhi, YingYeShouRu and LiRunZongE groups each
        // bind six inputs numbered 01 to 06. Each field's suffix matches the suffix of its layout
        // id, so adding or removing a row means editing the layout, the activity field, this
        // lookup and the unbind() clearing together.
        target.etChanZhi01 = Utils.findRequiredViewAsType(source, R.id.view_monitoring_item_chanzhi_et_01, "field 'etChanZhi01'", EditText.class);
        target.etChanZhi02 = Utils.findRequiredViewAsType(source, R.id.view_monitoring_item_chanzhi_et_02, "field 'etChanZhi02'", EditText.class);
        target.etChanZhi03 = Utils.findRequiredViewAsType(source, R.id.view_monitoring_item_chanzhi_et_03, "field 'etChanZhi03'", EditText.class);
        target.etChanZhi04 = Utils.findRequiredViewAsType(source, R.id.view_monitoring_item_chanzhi_et_04, "field 'etChanZhi04'", EditText.class);
        target.etChanZhi05 = Utils.findRequiredViewAsType(source, R.id.view_monitoring_item_chanzhi_et_05, "field 'etChanZhi05'", EditText.class);
        target.etChanZhi06 = Utils.findRequiredViewAsType(source, R.id.view_monitoring_item_chanzhi_et_06, "field 'etChanZhi06'", EditText.class);
        target.etXiaoShouChanZhi01 = Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_et_xiaoshou_chanzhi_01, "field 'etXiaoShouChanZhi01'", EditText.class);
        target.etXiaoShouChanZhi02 = Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_et_xiaoshou_chanzhi_02, "field 'etXiaoShouChanZhi02'", EditText.class);
        target.etXiaoShouChanZhi03 = Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_et_xiaoshou_chanzhi_03, "field 'etXiaoShouChanZhi03'", EditText.class);
        target.etXiaoShouChanZhi04 = Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_et_xiaoshou_chanzhi_04, "field 'etXiaoShouChanZhi04'", EditText.class);
        target.etXiaoShouChanZhi05 = Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_et_xiaoshou_chanzhi_05, "field 'etXiaoShouChanZhi05'", EditText.class);
        target.etXiaoShouChanZhi06 = Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_et_xiaoshou_chanzhi_06, "field 'etXiaoShouChanZhi06'", EditText.class);
        // The ChanXiaoLv group binds only four inputs (01 to 04), not six. Code that loops over
        // these fields by index must not assume a uniform group size.
        target.etChanXiaoLv01 = Utils.findRequiredViewAsType(source, R.id.view_monitoring_item_chanxiaolv_et_01, "field 'etChanXiaoLv01'", EditText.class);
        target.etChanXiaoLv02 = Utils.findRequiredViewAsType(source, R.id.view_monitoring_item_chanxiaolv_et_02, "field 'etChanXiaoLv02'", EditText.class);
        target.etChanXiaoLv03 = Utils.findRequiredViewAsType(source, R.id.view_monitoring_item_chanxiaolv_et_03, "field 'etChanXiaoLv03'", EditText.class);
        target.etChanXiaoLv04 = Utils.findRequiredViewAsType(source, R.id.view_monitoring_item_chanxiaolv_et_04, "field 'etChanXiaoLv04'", EditText.class);
        target.etChuKouJiaoHuoZhi01 = Utils.findRequiredViewAsType(source, R.id.view_monitoring_item_chukoujiaohuozhi_et_01, "field 'etChuKouJiaoHuoZhi01'", EditText.class);
        target.etChuKouJiaoHuoZhi02 = Utils.findRequiredViewAsType(source, R.id.view_monitoring_item_chukoujiaohuozhi_et_02, "field 'etChuKouJiaoHuoZhi02'", EditText.class);
        target.etChuKouJiaoHuoZhi03 = Utils.findRequiredViewAsType(source, R.id.view_monitoring_item_chukoujiaohuozhi_et_03, "field 'etChuKouJiaoHuoZhi03'", EditText.class);
        target.etChuKouJiaoHuoZhi04 = Utils.findRequiredViewAsType(source, R.id.view_monitoring_item_chukoujiaohuozhi_et_04, "field 'etChuKouJiaoHuoZhi04'", EditText.class);
        target.etChuKouJiaoHuoZhi05 = Utils.findRequiredViewAsType(source, R.id.view_monitoring_item_chukoujiaohuozhi_et_05, "field 'etChuKouJiaoHuoZhi05'", EditText.class);
        target.etChuKouJiaoHuoZhi06 = Utils.findRequiredViewAsType(source, R.id.view_monitoring_item_chukoujiaohuozhi_et_06, "field 'etChuKouJiaoHuoZhi06'", EditText.class);
        // Only one input exists in this group. Its id has no _et_ segment, unlike its neighbours,
        // so a bulk rename of layout ids that relies on that pattern would miss it and break this
        // lookup.
        target.etSheBeiLiYongLv01 = Utils.findRequiredViewAsType(source, R.id.view_monitoring_item_shebeiliyonglv_01, "field 'etSheBeiLiYongLv01'", EditText.class);
        target.etYingYeShouRu01 = Utils.findRequiredViewAsType(source, R.id.view_monitoring_item_yingyeshouru_et_01, "field 'etYingYeShouRu01'", EditText.class);
        target.etYingYeShouRu02 = Utils.findRequiredViewAsType(source, R.id.view_monitoring_item_yingyeshouru_et_02, "field 'etYingYeShouRu02'", EditText.class);
        target.etYingYeShouRu03 = Utils.findRequiredViewAsType(source, R.id.view_monitoring_item_yingyeshouru_et_03, "field 'etYingYeShouRu03'", EditText.class);
        target.etYingYeShouRu04 = Utils.findRequiredViewAsType(source, R.id.view_monitoring_item_yingyeshouru_et_04, "field 'etYingYeShouRu04'", EditText.class);
        target.etYingYeShouRu05 = Utils.findRequiredViewAsType(source, R.id.view_monitoring_item_yingyeshouru_et_05, "field 'etYingYeShouRu05'", EditText.class);
        target.etYingYeShouRu06 = Utils.findRequiredViewAsType(source, R.id.view_monitoring_item_yingyeshouru_et_06, "field 'etYingYeShouRu06'", EditText.class);
        target.etLiRunZongE01 = Utils.findRequiredViewAsType(source, R.id.view_monitoring_item_lirunzonge_et_01, "field 'etLiRunZongE01'", EditText.class);
        target.etLiRunZongE02 = Utils.findRequiredViewAsType(source, R.id.view_monitoring_item_lirunzonge_et_02, "field 'etLiRunZongE02'", EditText.class);
        target.etLiRunZongE03 = Utils.findRequiredViewAsType(source, R.id.view_monitoring_item_lirunzonge_et_03, "field 'etLiRunZongE03'", EditText.class);
        target.etLiRunZongE04 = Utils.findRequiredViewAsType(source, R.id.view_monitoring_item_lirunzonge_et_04, "field 'etLiRunZongE04'", EditText.class);
        target.etLiRunZongE05 = Utils.findRequiredViewAsType(source, R.id.view_monitoring_item_lirunzonge_et_05, "field 'etLiRunZongE05'", EditText.class);
        target.etLiRunZongE06 = Utils.findRequiredViewAsType(source, R.id.view_monitoring_item_lirunzonge_et_06, "field 'etLiRunZongE06'", EditText.class);
        // The YingShouZhangKuan, CunHuo and ChanChengPin groups each bind three inputs, 01 to 03.
        target.etYingShouZhangKuan01 = Utils.findRequiredViewAsType(source, R.id.view_monitoring_item_yingshouzhangkuan_et_01, "field 'etYingShouZhangKuan01'", EditText.class);
        target.etYingShouZhangKuan02 = Utils.findRequiredViewAsType(source, R.id.view_monitoring_item_yingshouzhangkuan_et_02, "field 'etYingShouZhangKuan02'", EditText.class);
        target.etYingShouZhangKuan03 = Utils.findRequiredViewAsType(source, R.id.view_monitoring_item_yingshouzhangkuan_et_03, "field 'etYingShouZhangKuan03'", EditText.class);
        target.etCunHuo01 = Utils.findRequiredViewAsType(source, R.id.view_monitoring_item_cunhuo_et_01, "field 'etCunHuo01'", EditText.class);
        target.etCunHuo02 = Utils.findRequiredViewAsType(source, R.id.view_monitoring_item_cunhuo_et_02, "field 'etCunHuo02'", EditText.class);
        target.etCunHuo03 = Utils.findRequiredViewAsType(source, R.id.view_monitoring_item_cunhuo_et_03, "field 'etCunHuo03'", EditText.class);
        target.etChanChengPin01 = Utils.findRequiredViewAsType(source, R.id.view_monitoring_item_chanchengpin_et_01, "field 'etChanChengPin01'", EditText.class);
        target.etChanChengPin02 = Utils.findRequiredViewAsType(source, R.id.view_monitoring_item_chanchengpin_et_02, "field 'etChanChengPin02'", EditText.class);
        target.etChanChengPin03 = Utils.findRequiredViewAsType(source, R.id.view_monitoring_item_chanchengpin_et_03, "field 'etChanChengPin03'", EditText.class);
        // These last two ids put _et_ before the group name rather than after it. They still have
        // to match the layout exactly as written.
        target.etShengChanJingYing01 = Utils.findRequiredViewAsType(source, R.id.view_monitoring_item_et_shengchanjingying_01, "field 'etShengChanJingYing01'", EditText.class);
        target.etShengChanJingYing02 = Utils.findRequiredViewAsType(source, R.id.view_monitoring_item_et_shengchanjingying_02, "field 'etShengChanJingYing02'", EditText.class);
    }

    /**
     * Intended to run once, when the activity's views are being torn down. After it runs, any
     * field access on the activity yields null.
     */
    @Override
    public void unbind() {
        // Copied into a local so the null check and all the clearing below work on one reference.
        T target = this.target;
        // A second call finds target already null and throws instead of silently doing nothing.
        // This exposes double-unbind paths in lifecycle code.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Every field assigned in the constructor is cleared here, in the same order. This drops
        // the activity's references to the view tree so the views are not held past teardown. A
        // field added to the constructor but not here would keep its view alive.
        target.toolbar = null;
        target.tvTitle = null;
        target.etMonth = null;
        target.etChanZhi01 = null;
        target.etChanZhi02 = null;
        target.etChanZhi03 = null;
        target.etChanZhi04 = null;
        target.etChanZhi05 = null;
        target.etChanZhi06 = null;
        target.etXiaoShouChanZhi01 = null;
        target.etXiaoShouChanZhi02 = null;
        target.etXiaoShouChanZhi03 = null;
        target.etXiaoShouChanZhi04 = null;
        target.etXiaoShouChanZhi05 = null;
        target.etXiaoShouChanZhi06 = null;
        target.etChanXiaoLv01 = null;
        target.etChanXiaoLv02 = null;
        target.etChanXiaoLv03 = null;
        target.etChanXiaoLv04 = null;
        target.etChuKouJiaoHuoZhi01 = null;
        target.etChuKouJiaoHuoZhi02 = null;
        target.etChuKouJiaoHuoZhi03 = null;
        target.etChuKouJiaoHuoZhi04 = null;
        target.etChuKouJiaoHuoZhi05 = null;
        target.etChuKouJiaoHuoZhi06 = null;
        target.etSheBeiLiYongLv01 = null;
        target.etYingYeShouRu01 = null;
        target.etYingYeShouRu02 = null;
        target.etYingYeShouRu03 = null;
        target.etYingYeShouRu04 = null;
        target.etYingYeShouRu05 = null;
        target.etYingYeShouRu06 = null;
        target.etLiRunZongE01 = null;
        target.etLiRunZongE02 = null;
        target.etLiRunZongE03 = null;
        target.etLiRunZongE04 = null;
        target.etLiRunZongE05 = null;
        target.etLiRunZongE06 = null;
        target.etYingShouZhangKuan01 = null;
        target.etYingShouZhangKuan02 = null;
        target.etYingShouZhangKuan03 = null;
        target.etCunHuo01 = null;
        target.etCunHuo02 = null;
        target.etCunHuo03 = null;
        target.etChanChengPin01 = null;
        target.etChanChengPin02 = null;
        target.etChanChengPin03 = null;
        target.etShengChanJingYing01 = null;
        target.etShengChanJingYing02 = null;

        // Cleared last, after the fields, so the binder no longer references the activity. This
        // also arms the already-cleared check for any later call.
        this.target = null;
    }
}

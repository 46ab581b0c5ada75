/*
 * Connects an activity's monitoring-entry layout to its view fields and click handlers, then
 * releases them again. The constructor looks up every view under one root, stores it in the
 * activity's fields and attaches debounced click listeners that forward to the activity's
 * onSelectDate and onCommit methods. The binder keeps the activity and the two clickable views so
 * that unbind can later null every field and detach both listeners. Calls must go in this order:
 * construct once after the layout is set, then call unbind at most once, since a second call
 * throws.
 */
package io.dcloud.clgyykfq.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.clgyykfq.R;

/**
 * Binder for one activity instance; T may be a subclass of NewAddMonitoringActivity, so the same
 * code fills the inherited fields of that subclass.
 */
public class NewAddMonitoringActivity_ViewBinding<T extends NewAddMonitoringActivity>
        implements Unbinder {
    /**
     * Non-null from construction until unbind finishes; unbind uses null here to detect that the
     * bindings were already cleared.
     */
    protected T target;

    /**
     * Holds the month field's view only so that unbind can remove its click listener; the
     * activity's own field for it is cleared separately.
     */
    private View monthView;

    /**
     * The commit view has no field on the activity, so this reference is the only way unbind can
     * reach it to detach its listener.
     */
    private View commitView;

    /**
     * source is the root to search, normally the activity's content view. Each required lookup
     * throws an IllegalStateException built from its description string if the id is missing under
     * source, so any absent view fails the whole construction and leaves later fields unset.
     */
    public NewAddMonitoringActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Reused for the two views that receive click listeners, which are first looked up as
        // plain View.
        View view;
        // Toolbar and title are typed lookups; a view of another class under that id fails the
        // cast check with an exception.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'",
                Toolbar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'",
                TextView.class);
        // The month view is fetched untyped first because it serves both as the etMonth field and
        // as the click source; the description names both uses so an error message covers either.
        view = Utils.findRequiredView(source, R.id.activity_add_monitoring_et_month, "field 'etMonth' and method 'onSelectDate'");
        // castView checks that the already found view is an EditText before assigning it, without
        // searching the tree again.
        target.etMonth = Utils.castView(view, R.id.activity_add_monitoring_et_month, "field 'etMonth'", EditText.class);
        // Kept for unbind; without it the listener set below could not be removed later.
        monthView = view;
        // The debouncing listener drops a click that arrives before its posted re-enable has run
        // on the main thread, so a rapid double tap calls onSelectDate once; the gate is shared by
        // every debounced listener, so it also spans the commit view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The anonymous listener captures target, which is why unbind must detach it to
                // stop the view keeping the activity reachable.
                target.onSelectDate(v);
            }
        });

        // Eleven include containers are bound as plain View with no type check, so the layout may
        // use any view class for them.
        target.include01 = Utils.findRequiredView(source, R.id.activity_new_add_monitoring_include_01, "field 'include01'");
        target.include02 = Utils.findRequiredView(source, R.id.activity_new_add_monitoring_include_02, "field 'include02'");
        target.include03 = Utils.findRequiredView(source, R.id.activity_new_add_monitoring_include_03, "field 'include03'");
        target.include04 = Utils.findRequiredView(source, R.id.activity_new_add_monitoring_include_04, "field 'include04'");
        target.include05 = Utils.findRequiredView(source, R.id.activity_new_add_monitoring_include_05, "field 'include05'");
        target.include06 = Utils.findRequiredView(source, R.id.activity_new_add_monitoring_include_06, "field 'include06'");
        target.include07 = Utils.findRequiredView(source, R.id.activity_new_add_monitoring_include_07, "field 'include07'");
        target.include08 = Utils.findRequiredView(source, R.id.activity_new_add_monitoring_include_08, "field 'include08'");
        target.include09 = Utils.findRequiredView(source, R.id.activity_new_add_monitoring_include_09, "field 'include09'");
        target.include10 = Utils.findRequiredView(source, R.id.activity_new_add_monitoring_include_10, "field 'include10'");
        target.include11 = Utils.findRequiredView(source, R.id.activity_new_add_monitoring_include_11, "field 'include11'");

        // Six production-value inputs; these ids come from the included item layouts but are still
        // searched from source, so each id must occur once under source for the field to point at
        // the intended view.
        target.etChanZhi01 = Utils.findRequiredViewAsType(source, R.id.view_monitoring_item_chanzhi_et_01, "field 'etChanZhi01'", EditText.class);
        target.etChanZhi02 = Utils.findRequiredViewAsType(source, R.id.view_monitoring_item_chanzhi_et_02, "field 'etChanZhi02'", EditText.class);
        target.etChanZhi03 = Utils.findRequiredViewAsType(source, R.id.view_monitoring_item_chanzhi_et_03, "field 'etChanZhi03'", EditText.class);
        target.etChanZhi04 = Utils.findRequiredViewAsType(source, R.id.view_monitoring_item_chanzhi_et_04, "field 'etChanZhi04'", EditText.class);
        target.etChanZhi05 = Utils.findRequiredViewAsType(source, R.id.view_monitoring_item_chanzhi_et_05, "field 'etChanZhi05'", EditText.class);
        target.etChanZhi06 = Utils.findRequiredViewAsType(source, R.id.view_monitoring_item_chanzhi_et_06, "field 'etChanZhi06'", EditText.class);

        // Six sales-value inputs, looked up and type-checked the same way as the group above.
        target.etXiaoShouChanZhi01 = Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_et_xiaoshou_chanzhi_01, "field 'etXiaoShouChanZhi01'", EditText.class);
        target.etXiaoShouChanZhi02 = Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_et_xiaoshou_chanzhi_02, "field 'etXiaoShouChanZhi02'", EditText.class);
        target.etXiaoShouChanZhi03 = Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_et_xiaoshou_chanzhi_03, "field 'etXiaoShouChanZhi03'", EditText.class);
        target.etXiaoShouChanZhi04 = Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_et_xiaoshou_chanzhi_04, "field 'etXiaoShouChanZhi04'", EditText.class);
        target.etXiaoShouChanZhi05 = Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_et_xiaoshou_chanzhi_05, "field 'etXiaoShouChanZhi05'", EditText.class);
        target.etXiaoShouChanZhi06 = Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_et_xiaoshou_chanzhi_06, "field 'etXiaoShouChanZhi06'", EditText.class);

        // Four rate inputs; their paired TextViews are bound further down with matching suffixes
        // 01 to 04.
        target.etChanXiaoLv01 = Utils.findRequiredViewAsType(source, R.id.view_monitoring_item_chanxiaolv_et_01, "field 'etChanXiaoLv01'", EditText.class);
        target.etChanXiaoLv02 = Utils.findRequiredViewAsType(source, R.id.view_monitoring_item_chanxiaolv_et_02, "field 'etChanXiaoLv02'", EditText.class);
        target.etChanXiaoLv03 = Utils.findRequiredViewAsType(source, R.id.view_monitoring_item_chanxiaolv_et_03, "field 'etChanXiaoLv03'", EditText.class);
        target.etChanXiaoLv04 = Utils.findRequiredViewAsType(source, R.id.view_monitoring_item_chanxiaolv_et_04, "field 'etChanXiaoLv04'", EditText.class);

        // Six export-value inputs, each paired with a TextView of the same suffix bound later.
        target.etChuKouJiaoHuoZhi01 = Utils.findRequiredViewAsType(source, R.id.view_monitoring_item_chukoujiaohuozhi_et_01, "field 'etChuKouJiaoHuoZhi01'", EditText.class);
        target.etChuKouJiaoHuoZhi02 = Utils.findRequiredViewAsType(source, R.id.view_monitoring_item_chukoujiaohuozhi_et_02, "field 'etChuKouJiaoHuoZhi02'", EditText.class);
        target.etChuKouJiaoHuoZhi03 = Utils.findRequiredViewAsType(source, R.id.view_monitoring_item_chukoujiaohuozhi_et_03, "field 'etChuKouJiaoHuoZhi03'", EditText.class);
        target.etChuKouJiaoHuoZhi04 = Utils.findRequiredViewAsType(source, R.id.view_monitoring_item_chukoujiaohuozhi_et_04, "field 'etChuKouJiaoHuoZhi04'", EditText.class);
        target.etChuKouJiaoHuoZhi05 = Utils.findRequiredViewAsType(source, R.id.view_monitoring_item_chukoujiaohuozhi_et_05, "field 'etChuKouJiaoHuoZhi05'", EditText.class);
        target.etChuKouJiaoHuoZhi06 = Utils.findRequiredViewAsType(source, R.id.view_monitoring_item_chukoujiaohuozhi_et_06, "field 'etChuKouJiaoHuoZhi06'", EditText.class);

        // A single input whose id has no "_et_" part, unlike its neighbours; the lookup still
        // requires an EditText.
        target.etSheBeiLiYongLv01 = Utils.findRequiredViewAsType(source, R.id.view_monitoring_item_shebeiliyonglv_01, "field 'etSheBeiLiYongLv01'", EditText.class);

        // Six revenue inputs, bound in suffix order 01 to 06.
        target.etYingYeShouRu01 = Utils.findRequiredViewAsType(source, R.id.view_monitoring_item_yingyeshouru_et_01, "field 'etYingYeShouRu01'", EditText.class);
        target.etYingYeShouRu02 = Utils.findRequiredViewAsType(source, R.id.view_monitoring_item_yingyeshouru_et_02, "field 'etYingYeShouRu02'", EditText.class);
        target.etYingYeShouRu03 = Utils.findRequiredViewAsType(source, R.id.view_monitoring_item_yingyeshouru_et_03, "field 'etYingYeShouRu03'", EditText.class);
        target.etYingYeShouRu04 = Utils.findRequiredViewAsType(source, R.id.view_monitoring_item_yingyeshouru_et_04, "field 'etYingYeShouRu04'", EditText.class);
        target.etYingYeShouRu05 = Utils.findRequiredViewAsType(source, R.id.view_monitoring_item_yingyeshouru_et_05, "field 'etYingYeShouRu05'", EditText.class);
        target.etYingYeShouRu06 = Utils.findRequiredViewAsType(source, R.id.view_monitoring_item_yingyeshouru_et_06, "field 'etYingYeShouRu06'", EditText.class);

        // Six profit inputs, bound in suffix order 01 to 06.
        target.etLiRunZongE01 = Utils.findRequiredViewAsType(source, R.id.view_monitoring_item_lirunzonge_et_01, "field 'etLiRunZongE01'", EditText.class);
        target.etLiRunZongE02 = Utils.findRequiredViewAsType(source, R.id.view_monitoring_item_lirunzonge_et_02, "field 'etLiRunZongE02'", EditText.class);
        target.etLiRunZongE03 = Utils.findRequiredViewAsType(source, R.id.view_monitoring_item_lirunzonge_et_03, "field 'etLiRunZongE03'", EditText.class);
        target.etLiRunZongE04 = Utils.findRequiredViewAsType(source, R.id.view_monitoring_item_lirunzonge_et_04, "field 'etLiRunZongE04'", EditText.class);
        target.etLiRunZongE05 = Utils.findRequiredViewAsType(source, R.id.view_monitoring_item_lirunzonge_et_05, "field 'etLiRunZongE05'", EditText.class);
        target.etLiRunZongE06 = Utils.findRequiredViewAsType(source, R.id.view_monitoring_item_lirunzonge_et_06, "field 'etLiRunZongE06'", EditText.class);

        // Three receivables inputs; TextViews with the same three suffixes are bound below.
        target.etYingShouZhangKuan01 = Utils.findRequiredViewAsType(source, R.id.view_monitoring_item_yingshouzhangkuan_et_01, "field 'etYingShouZhangKuan01'", EditText.class);
        target.etYingShouZhangKuan02 = Utils.findRequiredViewAsType(source, R.id.view_monitoring_item_yingshouzhangkuan_et_02, "field 'etYingShouZhangKuan02'", EditText.class);
        target.etYingShouZhangKuan03 = Utils.findRequiredViewAsType(source, R.id.view_monitoring_item_yingshouzhangkuan_et_03, "field 'etYingShouZhangKuan03'", EditText.class);

        // Three inventory inputs, paired with TextViews bound below.
        target.etCunHuo01 = Utils.findRequiredViewAsType(source, R.id.view_monitoring_item_cunhuo_et_01, "field 'etCunHuo01'", EditText.class);
        target.etCunHuo02 = Utils.findRequiredViewAsType(source, R.id.view_monitoring_item_cunhuo_et_02, "field 'etCunHuo02'", EditText.class);
        target.etCunHuo03 = Utils.findRequiredViewAsType(source, R.id.view_monitoring_item_cunhuo_et_03, "field 'etCunHuo03'", EditText.class);

        // Three inputs paired with the tvChanChengPin TextViews bound below.
        target.etChanChengPin01 = Utils.findRequiredViewAsType(source, R.id.view_monitoring_item_chanchengpin_et_01, "field 'etChanChengPin01'", EditText.class);
        target.etChanChengPin02 = Utils.findRequiredViewAsType(source, R.id.view_monitoring_item_chanchengpin_et_02, "field 'etChanChengPin02'", EditText.class);
        target.etChanChengPin03 = Utils.findRequiredViewAsType(source, R.id.view_monitoring_item_chanchengpin_et_03, "field 'etChanChengPin03'", EditText.class);

        // Two inputs here, with no TextView counterparts.
        target.etShengChanJingYing01 = Utils.findRequiredViewAsType(source, R.id.view_monitoring_item_et_shengchanjingying_01, "field 'etShengChanJingYing01'", EditText.class);
        target.etShengChanJingYing02 = Utils.findRequiredViewAsType(source, R.id.view_monitoring_item_et_shengchanjingying_02, "field 'etShengChanJingYing02'", EditText.class);

        // TextViews exist only for the rate, export, receivables, inventory and ChanChengPin
        // groups; the ChanZhi, XiaoShou, YingYe, LiRun, SheBei and ShengChan groups have none.
        target.tvChanXiaoLv01 = Utils.findRequiredViewAsType(source, R.id.view_monitoring_item_chanxiaolv_tv_01, "field 'tvChanXiaoLv01'", TextView.class);
        target.tvChanXiaoLv02 = Utils.findRequiredViewAsType(source, R.id.view_monitoring_item_chanxiaolv_tv_02, "field 'tvChanXiaoLv02'", TextView.class);
        target.tvChanXiaoLv03 = Utils.findRequiredViewAsType(source, R.id.view_monitoring_item_chanxiaolv_tv_03, "field 'tvChanXiaoLv03'", TextView.class);
        target.tvChanXiaoLv04 = Utils.findRequiredViewAsType(source, R.id.view_monitoring_item_chanxiaolv_tv_04, "field 'tvChanXiaoLv04'", TextView.class);

        // Six TextViews, one per export input suffix.
        target.tvChuKouJiaoHuoZhi01 = Utils.findRequiredViewAsType(source, R.id.view_monitoring_item_chukoujiaohuozhi_tv_01, "field 'tvChuKouJiaoHuoZhi01'", TextView.class);
        target.tvChuKouJiaoHuoZhi02 = Utils.findRequiredViewAsType(source, R.id.view_monitoring_item_chukoujiaohuozhi_tv_02, "field 'tvChuKouJiaoHuoZhi02'", TextView.class);
        target.tvChuKouJiaoHuoZhi03 = Utils.findRequiredViewAsType(source, R.id.view_monitoring_item_chukoujiaohuozhi_tv_03, "field 'tvChuKouJiaoHuoZhi03'", TextView.class);
        target.tvChuKouJiaoHuoZhi04 = Utils.findRequiredViewAsType(source, R.id.view_monitoring_item_chukoujiaohuozhi_tv_04, "field 'tvChuKouJiaoHuoZhi04'", TextView.class);
        target.tvChuKouJiaoHuoZhi05 = Utils.findRequiredViewAsType(source, R.id.view_monitoring_item_chukoujiaohuozhi_tv_05, "field 'tvChuKouJiaoHuoZhi05'", TextView.class);
        target.tvChuKouJiaoHuoZhi06 = Utils.findRequiredViewAsType(source, R.id.view_monitoring_item_chukoujiaohuozhi_tv_06, "field 'tvChuKouJiaoHuoZhi06'", TextView.class);

        // Three TextViews matching the three receivables inputs.
        target.tvYingShouZhangKuan01 = Utils.findRequiredViewAsType(source, R.id.view_monitoring_item_yingshouzhangkuan_tv_01, "field 'tvYingShouZhangKuan01'", TextView.class);
        target.tvYingShouZhangKuan02 = Utils.findRequiredViewAsType(source, R.id.view_monitoring_item_yingshouzhangkuan_tv_02, "field 'tvYingShouZhangKuan02'", TextView.class);
        target.tvYingShouZhangKuan03 = Utils.findRequiredViewAsType(source, R.id.view_monitoring_item_yingshouzhangkuan_tv_03, "field 'tvYingShouZhangKuan03'", TextView.class);


        // Three TextViews matching the three inventory inputs.
        target.tvCunHuo01 = Utils.findRequiredViewAsType(source, R.id.view_monitoring_item_cunhuo_tv_01, "field 'tvCunHuo01'", TextView.class);
        target.tvCunHuo02 = Utils.findRequiredViewAsType(source, R.id.view_monitoring_item_cunhuo_tv_02, "field 'tvCunHuo02'", TextView.class);
        target.tvCunHuo03 = Utils.findRequiredViewAsType(source, R.id.view_monitoring_item_cunhuo_tv_03, "field 'tvCunHuo03'", TextView.class);


        // Three TextViews matching the three ChanChengPin inputs.
        target.tvChanChengPin01 = Utils.findRequiredViewAsType(source, R.id.view_monitoring_item_chanchengpin_tv_01, "field 'tvChanChengPin01'", TextView.class);
        target.tvChanChengPin02 = Utils.findRequiredViewAsType(source, R.id.view_monitoring_item_chanchengpin_tv_02, "field 'tvChanChengPin02'", TextView.class);
        target.tvChanChengPin03 = Utils.findRequiredViewAsType(source, R.id.view_monitoring_item_chanchengpin_tv_03, "field 'tvChanChengPin03'", TextView.class);

        // Typed as ScrollView, so the layout's scroll container must be that class or a subclass.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.activity_add_monitoring_scroll, "field 'scrollView'", ScrollView.class);

        // Only a method is bound here, so the description mentions no field and nothing on the
        // activity is assigned.
        view = Utils.findRequiredView(source, R.id.activity_add_monitoring_tv_commit, "method 'onCommit'");
        commitView = view;
        // Shares the debounce gate described above, so a commit click right after another
        // debounced click can be dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed through unchanged to the activity's handler.
                target.onCommit(v);
            }
        });
    }

    /**
     * Releases everything the constructor set so the activity and its views stop referencing each
     * other once the activity is done with its layout.
     */
    @Override
    public void unbind() {
        // Local copy lets the method null this.target at the end while still writing through to
        // the activity's fields.
        T target = this.target;
        // A second unbind finds target already null and throws instead of touching the now empty
        // fields or the nulled views below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Fields are cleared before listeners are removed; neither step reads the other's state,
        // so the order only needs target to still be set.
        target.toolbar = null;
        target.tvTitle = null;
        target.etMonth = null;

        // The eleven include containers, mirroring the constructor's lookups.
        target.include01 = null;
        target.include02 = null;
        target.include03 = null;
        target.include04 = null;
        target.include05 = null;
        target.include06 = null;
        target.include07 = null;
        target.include08 = null;
        target.include09 = null;
        target.include10 = null;
        target.include11 = null;


        // Each EditText group is cleared in the same order and with the same counts as it was
        // bound, so a field added to the constructor needs a matching line here.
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

        // The two ShengChan inputs, the last EditTexts bound.
        target.etShengChanJingYing01 = null;
        target.etShengChanJingYing02 = null;

        // TextView groups follow, again mirroring the constructor's order and counts.
        target.tvChanXiaoLv01 = null;
        target.tvChanXiaoLv02 = null;
        target.tvChanXiaoLv03 = null;
        target.tvChanXiaoLv04 = null;

        target.tvChuKouJiaoHuoZhi01 = null;
        target.tvChuKouJiaoHuoZhi02 = null;
        target.tvChuKouJiaoHuoZhi03 = null;
        target.tvChuKouJiaoHuoZhi04 = null;
        target.tvChuKouJiaoHuoZhi05 = null;
        target.tvChuKouJiaoHuoZhi06 = null;

        target.tvYingShouZhangKuan01 = null;
        target.tvYingShouZhangKuan02 = null;
        target.tvYingShouZhangKuan03 = null;

        target.tvCunHuo01 = null;
        target.tvCunHuo02 = null;
        target.tvCunHuo03 = null;

        target.tvChanChengPin01 = null;
        target.tvChanChengPin02 = null;
        target.tvChanChengPin03 = null;

        // Last activity field; after this none of the activity's bound fields hold a view.
        target.scrollView = null;

        // Removing the listener drops the captured target from the view; monthView is set in the
        // constructor, so it is non-null on the first unbind.
        monthView.setOnClickListener(null);
        monthView = null;

        // Same for the commit view, whose listener also captured target.
        commitView.setOnClickListener(null);
        commitView = null;

        // Marks the binder as cleared, so the guard above rejects any later call.
        this.target = null;
    }
}

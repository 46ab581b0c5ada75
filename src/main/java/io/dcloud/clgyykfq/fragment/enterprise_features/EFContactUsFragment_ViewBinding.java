/*
 * Binds EFContactUsFragment's logo, name, phone, work phone, address and email views, and makes
 * both phone views call onCall when tapped. The constructor sets the target's fields and keeps the
 * two clickable views in private fields. unbind uses those to remove the listeners after nulling
 * the target's fields, and a second unbind throws.
 */
package io.dcloud.clgyykfq.fragment.enterprise_features;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.clgyykfq.R;

public class EFContactUsFragment_ViewBinding<T extends EFContactUsFragment> implements Unbinder {
    protected T target;

    public EFContactUsFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.ivItem4Logo = Utils.findRequiredViewAsType(source, R.id.fragment_e_f_content_us_iv_logo, "field 'ivItem4Logo'", ImageView.class);
        target.tvItem4Person = Utils.findRequiredViewAsType(source, R.id.fragment_e_f_content_us_tv_person, "field 'tvItem4Person'", TextView.class);
        // One local is reused for both clickable views, because each needs the raw View for its
        // listener as well as the typed field.
        View view;
        // The raw View is looked up first and then cast to TextView, since the listener is set on
        // the View.
        view = Utils.findRequiredView(source, R.id.fragment_e_f_content_us_tv_phone, "field 'tvItem4Phone' and method 'onCall'");
        target.tvItem4Phone = Utils.castView(view, R.id.fragment_e_f_content_us_tv_phone, "field 'tvItem4Phone'", TextView.class);
        // Kept so unbind can remove this listener after target.tvItem4Phone is already null.
        phoneView = view;
        // DebouncingOnClickListener drops clicks that arrive before the previous one's reset runs,
        // so a double tap does not open two dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The tapped view goes to onCall, which reads its id to pick the number.
                target.onCall(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_e_f_content_us_tv_work_phone, "field 'tvItem4WorkPhone' and method 'onCall'");
        target.tvItem4WorkPhone = Utils.castView(view, R.id.fragment_e_f_content_us_tv_work_phone, "field 'tvItem4WorkPhone'", TextView.class);
        // Kept for unbind for the same reason as phoneView.
        workPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onCall(clicked);
            }
        });
        target.tvItem4Address = Utils.findRequiredViewAsType(source, R.id.fragment_e_f_content_us_tv_address, "field 'tvItem4Address'", TextView.class);
        target.tvItem4Email = Utils.findRequiredViewAsType(source, R.id.fragment_e_f_content_us_tv_email, "field 'tvItem4Email'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target becomes null at the end of unbind, so a repeat call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivItem4Logo = null;
        target.tvItem4Person = null;
        target.tvItem4Phone = null;
        target.tvItem4WorkPhone = null;
        target.tvItem4Address = null;
        target.tvItem4Email = null;

        // Removing the listeners drops the views' references to the fragment through the anonymous
        // listeners.
        phoneView.setOnClickListener(null);
        phoneView = null;
        workPhoneView.setOnClickListener(null);
        workPhoneView = null;

        this.target = null;
    }

    /**
     * Both are set only in the constructor and read only in unbind.
     */
    private View phoneView;
    private View workPhoneView;
}

/*
 * Shows a fixed image; a long press asks in a dialog whether to save it. Confirming takes the
 * bitmap currently shown by the ImageView and hands it, with the host activity, to
 * SaveImgTools.saveImageToGallery.
 */
package io.dcloud.clgyykfq.fragment.declaration;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.fragment.base.BaseFragment;
import io.dcloud.clgyykfq.tools.SaveImgTools;

public class DeOnlineFragment extends BaseFragment {

    @BindView(R.id.iv_re_code)
    ImageView ivReCode;

    @Override
    public int getRootLayout() {
        return R.layout.fragment_de_online;
    }

    @Override
    protected void initView(View view) {

        ivReCode.setOnLongClickListener(new View.OnLongClickListener() {
            @Override

            public boolean onLongClick(View view) {

                // A new dialog is built on every long press, using the host activity as its
                // context.
                AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
                dialog.setTitle("提示");
                dialog.setMessage("是否保存图片到本地");

                dialog.setButton(AlertDialog.BUTTON_POSITIVE, "保存", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The cast needs the ImageView's drawable to be a BitmapDrawable; any
                        // other drawable type throws ClassCastException when Save is tapped.
                        BitmapDrawable bitmapDrawable = (BitmapDrawable) ivReCode.getDrawable();//获取ImageView的Drawable
                        Bitmap bitmap = bitmapDrawable.getBitmap();//获取BitMap
                        SaveImgTools.saveImageToGallery(getActivity(),bitmap);//保存

                    }
                });
                // Cancel needs no action, because AlertDialog closes itself after any button
                // press.
                dialog.setButton(AlertDialog.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                dialog.show();//弹出对话框

                // Returning false leaves the long press unconsumed, so the view's normal click
                // handling may still run afterwards.
                return false;
            }
        });
    }
}

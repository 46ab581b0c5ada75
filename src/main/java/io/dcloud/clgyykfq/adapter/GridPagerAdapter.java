/*
 * RecyclerView adapter for the fixed grid of home entry tiles. The constructor fills three
 * parallel lists with each tile's name, icon and entry id at the same index. onBindViewHolder
 * reads the name and icon at the bound position. A tap passes that tile's entry id, not its
 * position, to the callback. getItemCount uses dataName, so the three public lists must always
 * grow together.
 */
package io.dcloud.clgyykfq.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.system.CSGXApplication;

import java.util.ArrayList;
import java.util.List;

public class GridPagerAdapter extends RecyclerView.Adapter<GridPagerAdapter.MyViewHolder> {

    private Activity mContext;
    private ItemClickCallback mCallback;

    /**
     * The lists are public and parallel: index i of each describes the same tile.
     */
    public List<String> dataName = new ArrayList<String>();
    public List<Integer> dataPic = new ArrayList<Integer>();
    /**
     * Entry ids do not match positions. 工业地图 sits at position 7 but has id 11. 重点产业 at position 8
     * has id 7.
     */
    public List<Integer> dataIndex = new ArrayList<Integer>();

    // Define the listener interface
    public interface ItemClickCallback {
        /**
         * Receives the tile's entry id from dataIndex, not its grid position.
         */
        void onItemClick(int entryId);
    }

    public GridPagerAdapter(Activity context, ItemClickCallback itemClickCallback) {
        mContext = context;
        mCallback = itemClickCallback;

        dataName.add("园区概况");
        dataPic.add(R.mipmap.gp1);
        dataIndex.add(0);

        dataName.add("重点项目");
        dataPic.add(R.mipmap.gp2);
        dataIndex.add(1);

        dataName.add("智慧招商");
        dataPic.add(R.mipmap.gp3);
        dataIndex.add(2);

        dataName.add("企业风采");
        dataPic.add(R.mipmap.gp4);
        dataIndex.add(3);

        dataName.add("惠企活动");
        dataPic.add(R.mipmap.gp5);
        dataIndex.add(4);

        dataName.add("政策法规");
        dataPic.add(R.mipmap.gp7);
        dataIndex.add(5);

        dataName.add("视频集锦");
        dataPic.add(R.mipmap.gp8);
        dataIndex.add(6);

        dataName.add("工业地图");
        dataPic.add(R.mipmap.gp14);
        dataIndex.add(11);

        dataName.add("重点产业");
        dataPic.add(R.mipmap.gp9);
        dataIndex.add(7);

        dataName.add("金融服务");
        dataPic.add(R.mipmap.gp10);
        dataIndex.add(8);

        dataName.add("智能制造");
        dataPic.add(R.mipmap.gp12);
        dataIndex.add(9);

        dataName.add("他山之石");
        dataPic.add(R.mipmap.gp13);
        dataIndex.add(10);

        dataName.add("企业家故事");
        dataPic.add(R.mipmap.gp15);
        dataIndex.add(12);

        dataName.add("企业帮扶");
        dataPic.add(R.mipmap.ent1);
        dataIndex.add(13);

        dataName.add("供需信息");
        dataPic.add(R.mipmap.ent2);
        dataIndex.add(14);

        // The 人力资源 tile is added only when show_qzzp equals "0". Without it, later tiles move up
        // one position but keep ids 16 and 17, so callers should switch on ids. The flag is read
        // only once, when the adapter is built.
        if (CSGXApplication.show_qzzp.equals("0")) {
            dataName.add("人力资源");
            dataPic.add(R.mipmap.ent3);
            dataIndex.add(15);
        }

        dataName.add("产研对接");
        dataPic.add(R.mipmap.ent4);
        dataIndex.add(16);

        dataName.add("机构服务");
        dataPic.add(R.mipmap.icon_gongye);
        dataIndex.add(17);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_grid_pager, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.tv_title.setText(dataName.get(position));
        holder.ivIcon.setImageResource(dataPic.get(position));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallback != null) {
                    // Uses the position captured when the tile was bound to look up the entry id,
                    // and skips the call when no callback was supplied.
                    mCallback.onItemClick(dataIndex.get(position));
                }

                // Rebinds the tapped tile, which resets its name, icon and listener.
                notifyItemChanged(position);

            }
        });
    }


    @Override
    public int getItemCount() {
        return dataName.size();
    }

    /**
     * Looks up the icon and title views once per inflated tile.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView ivIcon;
        AppCompatTextView tv_title;

        public MyViewHolder(View itemView) {
            super(itemView);

            ivIcon = itemView.findViewById(R.id.adapter_grid_pager_iv_icon);
            tv_title = itemView.findViewById(R.id.adapter_grid_pager_ac_tv);
        }
    }

    /**
     * Loads a drawable through the application context and fixes its bounds to 145 by 145 pixels
     * from the origin. Bounds must be set before setCompoundDrawables can draw it.
     */
    private Drawable changeBtnTop(int drawable) {
        Drawable img = ContextCompat.getDrawable(mContext.getApplicationContext(), drawable);
        img.setBounds(0, 0, 145, 145);
        return img;
    }

}

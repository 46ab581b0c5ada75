/*
 * Supplies a fixed grid of fifteen home-page category entries, each a label paired with a
 * drawable. The constructor builds both lists once, and getView pairs them by index, so the i-th
 * label always shows with the i-th drawable whatever numbers appear in the drawable names. getItem
 * returns the label text, and ids are positions.
 */
package io.dcloud.clgyykfq.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import io.dcloud.clgyykfq.R;

import java.util.ArrayList;

public class HomeTypeAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<Integer> imgResList;
    private ArrayList<String> textList;
    private LayoutInflater inflater;

    public HomeTypeAdapter(Context context) {
        this.context = context;
        imgResList = getImgResList();
        textList = getTextList();
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The label list sets the count, so the image list must be the same length for every cell
        // to bind.
        return textList.size();
    }

    @Override
    public Object getItem(int position) {
        return textList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView==null){
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.adapter_tab_home_type_item,null,false);
            holder.ivImg = convertView.findViewById(R.id.adapter_tab_home_type_item_iv_image);
            holder.tvText = convertView.findViewById(R.id.adapter_tab_home_type_item_tv_text);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        // If the two lists ever differ in length, the row is returned unbound instead of failing
        // on the shorter list, so a recycled cell keeps its old icon and text. With fifteen
        // entries in each list, binding always happens.
        if (imgResList.size() != textList.size()){
            return convertView;
        }
        holder.ivImg.setImageResource(imgResList.get(position));
        holder.tvText.setText(textList.get(position));

        return convertView;
    }

    class ViewHolder {
        ImageView ivImg;
        TextView tvText;
    }

    /**
     * Order matters: position i here pairs with position i in getImgResList, so adding or moving a
     * label requires the same change there.
     */
    private ArrayList<String> getTextList(){
        ArrayList<String> list = new ArrayList<>();
        list.add("产业链");
        list.add("企业帮扶");
        list.add("机构服务");
        list.add("求职招聘");
        list.add("供需信息");
        list.add("工业博览");
        list.add("智能制造");
        list.add("企业风采");
        list.add("重点项目");
        list.add("工业产品");
        list.add("金融超市");
        list.add("政策法规");
        list.add("区县园区");
        list.add("视频集锦");
        list.add("产研对接");
        return list;
    }

    /**
     * The drawables are listed in display order, not numeric order. For example, position 1 uses
     * home_tab_type_3 and position 14 uses home_tab_type_2.
     */
    private ArrayList<Integer> getImgResList(){
        ArrayList<Integer> list = new ArrayList<>();
        list.add(R.drawable.home_tab_type_1);
        list.add(R.drawable.home_tab_type_3);
        list.add(R.drawable.home_tab_type_12);
        list.add(R.drawable.home_tab_type_13);
        list.add(R.drawable.home_tab_type_5);
        list.add(R.drawable.home_tab_type_8);
        list.add(R.drawable.home_tab_type_11);
        list.add(R.drawable.home_tab_type_4);
        list.add(R.drawable.home_tab_type_15);
        list.add(R.drawable.home_tab_type_7);
        list.add(R.drawable.home_tab_type_9);
        list.add(R.drawable.home_tab_type_10);
        list.add(R.drawable.home_tab_type_6);
        list.add(R.drawable.home_tab_type_14);
        list.add(R.drawable.home_tab_type_2);
        return list;
    }
}

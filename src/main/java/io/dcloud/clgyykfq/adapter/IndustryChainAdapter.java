/*
 * Shows one fixed group of industry-chain entries as icon-and-label rows. The constructor picks
 * the group from typeNum and fills three parallel lists once. getCount, getItem and getView then
 * read those lists by position. idList is public and uses the same index, so a caller can turn a
 * clicked position into the entry's numeric id. Rows are recycled through a ViewHolder stored as
 * the view's tag.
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

/**
 * 产业链适配器
 */
public class IndustryChainAdapter extends BaseAdapter {

    /**
     * 产业链分组类型：0、1、2
     */
    private int typeNum = 1;
    private Context context;
    private LayoutInflater inflater;

    /**
     * Parallel to textList and idList: index i of all three lists describes the same entry. Any
     * new entry must be added to all three in the same order.
     */
    private ArrayList<Integer> imgResList = new ArrayList<>();
    public ArrayList<String> textList = new ArrayList<>();
    public ArrayList<Integer> idList = new ArrayList<>();


    /**
     * typeNum 0, 1 or 2 selects a group. Any other value leaves all lists empty, so getCount
     * returns 0 and nothing is shown.
     */
    public IndustryChainAdapter(Context context,int typeNum) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);

        this.typeNum = typeNum;

        initIconList();
    }

    @Override
    public int getCount() {
        return textList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the label, not the id. Callers wanting the id read idList at the same position.
        return textList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        View v = null;
        // Inflating with a null root and attachToRoot false leaves the row unattached, because the
        // list adds it itself. The holder is tagged so later recycled views skip findViewById.
        if (null == convertView) {
            viewHolder = new ViewHolder();
            v = inflater.inflate(R.layout.adapter_industry_chain_item, null, false);

            viewHolder.ivImg = v.findViewById(R.id.adapter_industry_chain_item_iv_image);
            viewHolder.tvText = v.findViewById(R.id.adapter_industry_chain_item_tv_text);

            v.setTag(viewHolder);
        }
        else {
            v = convertView;
            viewHolder = (ViewHolder)v.getTag();
        }

        // If the icon and label lists differ in length, the row is returned unbound rather than
        // indexing past the shorter list. A recycled view then keeps its previous content.
        if (imgResList.size() != textList.size()){
            return v;
        }

        viewHolder.ivImg.setImageResource(imgResList.get(position));
        viewHolder.tvText.setText(textList.get(position));

        return v;
    }

    private void initIconList(){
        // Example: typeNum 1 yields 8 entries, so position 0 shows the 航空航天(北斗) icon and label and
        // idList.get(0) is 8. Groups 0 and 2 have 7 entries each.
        if (typeNum == 2){
            idList.add(19);imgResList.add(R.mipmap.cyl_dashuju);textList.add("大数据");
            idList.add(17);imgResList.add(R.mipmap.cyl_xinxi);textList.add("信息安全");
            idList.add(16);imgResList.add(R.mipmap.cyl_hulianwang);textList.add("移动互联网");
            idList.add(20);imgResList.add(R.mipmap.cyl_zhongye);textList.add("现代种业");
            idList.add(22);imgResList.add(R.mipmap.cyl_dianlu);textList.add("集成电路");
            idList.add(24);imgResList.add(R.mipmap.cyl_wuliu);textList.add("物流产业");
            idList.add(21);imgResList.add(R.mipmap.cyl_jiance);textList.add("检验检测");
        }
        else if (typeNum == 1){
            idList.add(8);imgResList.add(R.mipmap.cyl_hangtian);textList.add("航空航天(北斗)");
            idList.add(9);imgResList.add(R.mipmap.cyl_xinengyuan);textList.add("新能源装备");
            idList.add(10);imgResList.add(R.mipmap.cyl_jiaotong);textList.add("轨道交通");
            idList.add(12);imgResList.add(R.mipmap.cyl_hejin);textList.add("新型合金");
            idList.add(13);imgResList.add(R.mipmap.cyl_zhuanpei);textList.add("装配建筑");
            idList.add(25);imgResList.add(R.mipmap.cyl_5g);textList.add("5G应用");
            idList.add(14);imgResList.add(R.mipmap.cyl_tanji);textList.add("碳基材料");
            idList.add(15);imgResList.add(R.mipmap.cyl_rengong);textList.add("人工智能");
        }
        else if (typeNum == 0){
            idList.add(1);imgResList.add(R.mipmap.cyl_qiche);textList.add("汽车产业");
            idList.add(2);imgResList.add(R.mipmap.cyl_jixie);textList.add("工程机械");
            idList.add(3);imgResList.add(R.mipmap.cyl_shipin);textList.add("食品加工");
            idList.add(4);imgResList.add(R.mipmap.cyl_xianshi);textList.add("显示器件");
            idList.add(5);imgResList.add(R.mipmap.cyl_shengwu);textList.add("生物医药");
            idList.add(6);imgResList.add(R.mipmap.cyl_chuneng);textList.add("储能材料");
            idList.add(7);imgResList.add(R.mipmap.cyl_huanjing);textList.add("环境治理");
        }
    }

    class ViewHolder{
        ImageView ivImg;
        TextView  tvText;
    }

}

/*
 * Supplies a fixed grid of 45 service categories, each with a label, an icon shown above the text
 * and a numeric category id. Three parallel lists are filled once in the constructor and indexed
 * by the same position. getView binds the label and icon for a position. getDataId and getDataName
 * let a click handler turn a position back into that category's id and label.
 */
package io.dcloud.clgyykfq.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.kear.mvp.utils.ExtendMap;

import io.dcloud.clgyykfq.R;

import java.util.ArrayList;
import java.util.List;

public class AgencyServiceAdapter extends BaseAdapter {

    private Activity mContext;
    private List<ExtendMap<String,Object>> dataList;
    private LayoutInflater inflater;
    /**
     * idList, textList and imgResList are parallel: position i in each describes the same
     * category. Entries must be added to all three together to keep them aligned.
     */
    private ArrayList<Integer> idList = new ArrayList<>();
    private ArrayList<String> textList = new ArrayList<>();
    private ArrayList<Integer> imgResList = new ArrayList<>();

    public AgencyServiceAdapter(Activity context, List<ExtendMap<String,Object>> data){
        // This runs before anything else, so the lists are already full by the time the view asks
        // for getCount.
        initImgResList();
        mContext = context;
        inflater = LayoutInflater.from(context);
        dataList = data;
    }

    @Override
    public int getCount() {
        // The count comes from the built-in label list, not from the data passed to the
        // constructor, so it is always 45.
        return textList.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the label string at position i, not a map item.
        return textList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {

        ViewHolder holder;
        // Standard convertView reuse: a new row is inflated only when none is offered for
        // recycling. Its ViewHolder is stored as the tag, so later calls skip findViewById.
        if(convertView == null){
            holder = new ViewHolder();
            // Inflating with a null parent means the layout params on the XML root are not
            // applied.
            convertView = inflater.inflate(R.layout.adapter_agency_service_item,null,false);
            holder.tvText = convertView.findViewById(R.id.adapter_agency_service_item_tv);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        // The icon is looked up at the same position as the label, using the application context
        // to resolve the resource.
        Drawable drawable= ContextCompat.getDrawable(mContext.getApplicationContext(), imgResList.get(i).intValue());
        /// 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // The drawable goes in the top slot, which places the icon above the text.
        // setCompoundDrawables uses the bounds set just before exactly as they are.
        holder.tvText.setCompoundDrawables(null,drawable,null,null);
        holder.tvText.setText(textList.get(i));
        return convertView;
    }

    class ViewHolder{
        TextView tvText;
    }

    /**
     * Maps a grid position to a category id. For positions 0 to 42 the id equals the position, but
     * the last two entries are stored as 44 then 43. So getDataId(43) returns 44 and getDataId(44)
     * returns 43.
     */
    public int getDataId(int i){
        return idList.get(i).intValue();
    }

    public String getDataName(int i){
        return textList.get(i);
    }

    /**
     * Each line appends one label, one mipmap icon and one category id to the three lists, in that
     * order. The icon numbers do not follow the positions, so each pairing is fixed only by its
     * own line.
     */
    private void initImgResList(){
        textList.add("全部服务");imgResList.add(Integer.valueOf(R.mipmap.jigou_43));idList.add(0);
        textList.add("金融服务");imgResList.add(Integer.valueOf(R.mipmap.jigou_42));idList.add(1);
        textList.add("人力社保");imgResList.add(Integer.valueOf(R.mipmap.jigou_41));idList.add(2);
        textList.add("教育培训");imgResList.add(Integer.valueOf(R.mipmap.jigou_44));idList.add(3);
        textList.add("财务咨询");imgResList.add(Integer.valueOf(R.mipmap.jigou_37));idList.add(4);
        textList.add("上市辅导");imgResList.add(Integer.valueOf(R.mipmap.jigou_38));idList.add(5);
        textList.add("高企认证");imgResList.add(Integer.valueOf(R.mipmap.jigou_39));idList.add(6);
        textList.add("税务筹划");imgResList.add(Integer.valueOf(R.mipmap.jigou_40));idList.add(7);
        textList.add("法律服务");imgResList.add(Integer.valueOf(R.mipmap.jigou_33));idList.add(8);
        textList.add("标准服务");imgResList.add(Integer.valueOf(R.mipmap.jigou_34));idList.add(9);
        textList.add("知识产权");imgResList.add(Integer.valueOf(R.mipmap.jigou_35));idList.add(10);
        textList.add("检验检测");imgResList.add(Integer.valueOf(R.mipmap.jigou_36));idList.add(11);
        textList.add("征信服务");imgResList.add(Integer.valueOf(R.mipmap.jigou_29));idList.add(12);
        textList.add("招标代理");imgResList.add(Integer.valueOf(R.mipmap.jigou_30));idList.add(13);
        textList.add("软件开发");imgResList.add(Integer.valueOf(R.mipmap.jigou_31));idList.add(14);
        textList.add("广告宣传");imgResList.add(Integer.valueOf(R.mipmap.jigou_32));idList.add(15);
        textList.add("环境评价");imgResList.add(Integer.valueOf(R.mipmap.jigou_27));idList.add(16);
        textList.add("工程咨询");imgResList.add(Integer.valueOf(R.mipmap.jigou_26));idList.add(17);
        textList.add("工业设计");imgResList.add(Integer.valueOf(R.mipmap.jigou_25));idList.add(18);
        textList.add("健康医疗");imgResList.add(Integer.valueOf(R.mipmap.jigou_28));idList.add(19);
        textList.add("商标注册");imgResList.add(Integer.valueOf(R.mipmap.jigou_21));idList.add(20);
        textList.add("审计会计");imgResList.add(Integer.valueOf(R.mipmap.jigou_22));idList.add(21);
        textList.add("工商代办");imgResList.add(Integer.valueOf(R.mipmap.jigou_23));idList.add(22);
        textList.add("资产评估");imgResList.add(Integer.valueOf(R.mipmap.jigou_24));idList.add(23);
        textList.add("管理咨询");imgResList.add(Integer.valueOf(R.mipmap.jigou_17));idList.add(24);
        textList.add("市场营销");imgResList.add(Integer.valueOf(R.mipmap.jigou_18));idList.add(25);
        textList.add("会展会务");imgResList.add(Integer.valueOf(R.mipmap.jigou_19));idList.add(26);
        textList.add("电商运营");imgResList.add(Integer.valueOf(R.mipmap.jigou_20));idList.add(27);
        textList.add("APP开发");imgResList.add(Integer.valueOf(R.mipmap.jigou_13));idList.add(28);
        textList.add("装修服务");imgResList.add(Integer.valueOf(R.mipmap.jigou_14));idList.add(29);
        textList.add("环境治理");imgResList.add(Integer.valueOf(R.mipmap.jigou_15));idList.add(30);
        textList.add("品牌设计");imgResList.add(Integer.valueOf(R.mipmap.jigou_16));idList.add(31);
        textList.add("礼品采购");imgResList.add(Integer.valueOf(R.mipmap.jigou_9));idList.add(32);
        textList.add("印刷服务");imgResList.add(Integer.valueOf(R.mipmap.jigou_10));idList.add(33);
        textList.add("代理记账");imgResList.add(Integer.valueOf(R.mipmap.jigou_11));idList.add(34);
        textList.add("微信开发");imgResList.add(Integer.valueOf(R.mipmap.jigou_12));idList.add(35);
        textList.add("旅游服务");imgResList.add(Integer.valueOf(R.mipmap.jigou_5));idList.add(36);
        textList.add("影视动漫");imgResList.add(Integer.valueOf(R.mipmap.jigou_6));idList.add(37);
        textList.add("物流运输");imgResList.add(Integer.valueOf(R.mipmap.jigou_7));idList.add(38);
        textList.add("知产贯标");imgResList.add(Integer.valueOf(R.mipmap.jigou_8));idList.add(39);
        textList.add("服装定制");imgResList.add(Integer.valueOf(R.mipmap.jigou_45));idList.add(40);
        textList.add("翻译服务");imgResList.add(Integer.valueOf(R.mipmap.jigou_2));idList.add(41);
        textList.add("游戏服务");imgResList.add(Integer.valueOf(R.mipmap.jigou_3));idList.add(42);
        textList.add("工业地产");imgResList.add(Integer.valueOf(R.mipmap.jigou_4));idList.add(44);
        textList.add("其他服务");imgResList.add(Integer.valueOf(R.mipmap.jigou_1));idList.add(43);
    }
}

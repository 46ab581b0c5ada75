/*
 * Shows a list of attachment names passed in as JSON arrays and opens the chosen one. initView
 * reads both extras and fills a simple text list with the names. On a tap it sends the name at
 * that position as title, and the path at the same position as fileUrl, to
 * TencentX5OfficeActivity. The two lists are matched only by index.
 */
package io.dcloud.clgyykfq.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 附件列表：extras adjunctList（文件路径）与 adjunctNameList（文件名）为 JSON 字符串数组，
 * 点击某个附件用 TencentX5OfficeActivity 打开。
 */
public class OfficeFileListActivity extends BaseActivity {

    /**
     * Filled in by OfficeFileListActivity_ViewBinding.
     */
    Toolbar toolbar;
    TextView tvTitle;
    ListView listView;

    private List<String> pathList;
    private List<String> nameList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_office_file_list;
    }

    @Override
    public void initView() {
        setToolbar(toolbar, tvTitle, "附件列表");
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).init();
        pathList = parseList(getIntent().getStringExtra("adjunctList"));
        nameList = parseList(getIntent().getStringExtra("adjunctNameList"));
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, nameList));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Bundle bundle = new Bundle();
            bundle.putString("title", nameList.get(position));
            // The same index is applied to pathList, so entry i of adjunctList must be the file
            // for name i of adjunctNameList.
            bundle.putString("fileUrl", pathList.get(position));
            forward(TencentX5OfficeActivity.class, bundle);
        });
    }

    /** 解析 JSON 字符串数组，为空或 "null" 时返回空列表 */
    private static List<String> parseList(String json) {
        // The anonymous TypeToken subclass keeps the List<String> element type, so Gson builds
        // strings rather than raw objects.
        List<String> list = new Gson().fromJson(json, new TypeToken<List<String>>() {
        }.getType());
        return list == null ? new ArrayList<>() : list;
    }
}

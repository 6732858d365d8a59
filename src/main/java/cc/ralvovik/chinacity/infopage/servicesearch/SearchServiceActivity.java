/*
 * Lets the user pick one of eight search categories, type a keyword and open the result list,
 * while keeping a short search history. setupViews (via ButterKnife) wires every view to the
 * shared onClick handler and to text and keyboard listeners. Each search builds a SearchInfoModel
 * from searchType and the keyword, passes it as the "searchinfo" extra to
 * SearchListServiceActivity and appends it to historyList. historyList is saved as JSON to
 * preferences in onPause and on each delete, and loadHistory reads it back on every onResume to
 * show up to five history rows.
 */
package cc.ralvovik.chinacity.infopage.servicesearch;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import cc.ralvovik.chinacity.model.infopage.SearchInfoModel;
import cc.ralvovik.chinacity.utils.CommonUtils;
import cc.ralvovik.chinacity.utils.PrefUtils;

import cn.weixianyu.xianyushichuang.R;

import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * 信息服务-点击搜索按钮-搜索框-搜索类别
 */
public class SearchServiceActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Filled by ButterKnife.bind in setupViews through SearchServiceActivity_ViewBinding, so these
     * are null until that call. They must not be private, since the binding class assigns them
     * directly.
     */
    LinearLayout ll_tag_search;
    TextView tv_tag_search;
    TextView tv_search_service_close;
    LinearLayout ll_search_tags;
    EditText et_search_real;
    Button bt_1;
    Button bt_2;
    Button bt_3;
    Button bt_4;
    Button bt_5;
    Button bt_6;
    Button bt_7;
    Button bt_8;
    //以上是tags——对应下面的
    private String[] tagNames = {"房屋出售", "房屋出租", "企业招聘", "个人求职", "车辆交易", "二手物品", "拼车中心", "生意转让"};
    LinearLayout ll_history_1;
    LinearLayout ll_history_2;
    LinearLayout ll_history_3;
    LinearLayout ll_history_4;
    LinearLayout ll_history_5;
    TextView tv_history_1;
    TextView tv_history_2;
    TextView tv_history_3;
    TextView tv_history_4;
    TextView tv_history_5;
    ImageView iv_history_del_1;
    ImageView iv_history_del_2;
    ImageView iv_history_del_3;
    ImageView iv_history_del_4;
    ImageView iv_history_del_5;
    //以上是历史item删除
    LinearLayout ll_clear_history;//清空搜索历史记录
    /**
     * Category code sent with each search, from 1 to 8; it starts at 1, the first tag, until a tag
     * button changes it.
     */
    private int searchType = 1;
    /**
     * Kept in step with the text box by afterTextChanged; onClick reads it to decide whether the
     * close label searches or finishes the screen.
     */
    private boolean hasSearchText = false;//搜索框是否有内容

    /**
     * Ordered oldest first; the add paths drop index 0 once five entries are held, so a list built
     * here stays at five or fewer. loadHistory swaps in a new list parsed from preferences.
     */
    private ArrayList<SearchInfoModel> historyList = new ArrayList<>();


    /**
     * 组件绑定
     */
    private void setupViews() {
        // Must run before any listener below, since it assigns the view fields they use; the
        // layout has to be set already, which onCreate does first.
        ButterKnife.bind(this);
        ll_tag_search.setOnClickListener(this);
        tv_search_service_close.setOnClickListener(this);
        ll_search_tags.setOnClickListener(this);
        bt_1.setOnClickListener(this);
        bt_2.setOnClickListener(this);
        bt_3.setOnClickListener(this);
        bt_4.setOnClickListener(this);
        bt_5.setOnClickListener(this);
        bt_6.setOnClickListener(this);
        bt_7.setOnClickListener(this);
        bt_8.setOnClickListener(this);
        ll_history_1.setOnClickListener(this);
        ll_history_2.setOnClickListener(this);
        ll_history_3.setOnClickListener(this);
        ll_history_4.setOnClickListener(this);
        ll_history_5.setOnClickListener(this);
        iv_history_del_1.setOnClickListener(this);
        iv_history_del_2.setOnClickListener(this);
        iv_history_del_3.setOnClickListener(this);
        iv_history_del_4.setOnClickListener(this);
        iv_history_del_5.setOnClickListener(this);
        ll_clear_history.setOnClickListener(this);
        // Only afterTextChanged does work; it reads the whole box, so typing, deleting and the
        // setText("") after a keyboard search all update the label.
        et_search_real.addTextChangedListener(new TextWatcher() { //一过程就是我们输入一个字符而引起文本变化的过程。
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // For example, typing one character makes the label "搜索" and hasSearchText true;
                // deleting it back to empty restores "取消".
                if (et_search_real.getText().toString().length() > 0) {
                    hasSearchText = true;
                    tv_search_service_close.setText("搜索");
                } else {
                    hasSearchText = false;
                    tv_search_service_close.setText("取消");
                }
            }
        });
        et_search_real.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search key starts a search here; other editor actions fall
                // through untouched.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(et_search_real.getWindowToken(), 0);
                    imm.hideSoftInputFromWindow(et_search_real.getWindowToken(), 0);

                    //隐藏键盘
                    String keyword = et_search_real.getText().toString();//搜索关键字
                    // The model is built before the box is cleared, so it holds the typed keyword
                    // and the category chosen at that moment; an empty keyword is not rejected on
                    // this path.
                    SearchInfoModel info = new SearchInfoModel(searchType, keyword);//建立搜索实体类
                    // Clearing the box fires afterTextChanged, which turns the label back to "取消".
                    et_search_real.setText("");
                    MobclickAgent.onEvent(SearchServiceActivity.this, "Um_Event_SearchSuc");
                    Intent intent = new Intent(SearchServiceActivity.this, SearchListServiceActivity.class);
                    intent.putExtra("searchinfo", info);
                    startActivity(intent);
                    //存入列表
                    if (historyList.size() >= 5) {
                        historyList.remove(0);
                        historyList.add(info);
                    } else {
                        historyList.add(info);
                    }
                }

                // Returning false reports the action as unhandled, leaving any default processing
                // to the framework.
                return false;
            }
        });
        loadHistory();
    }

    /**
     * 重置搜索分类标签的按钮
     */
    private void resetTagButtons() {
        // Returns all eight tag buttons to the unselected look, so the caller can then mark just
        // the one tapped.
        bt_1.setBackgroundResource(R.color.searchtagbg);
        bt_2.setBackgroundResource(R.color.searchtagbg);
        bt_3.setBackgroundResource(R.color.searchtagbg);
        bt_4.setBackgroundResource(R.color.searchtagbg);
        bt_5.setBackgroundResource(R.color.searchtagbg);
        bt_6.setBackgroundResource(R.color.searchtagbg);
        bt_7.setBackgroundResource(R.color.searchtagbg);
        bt_8.setBackgroundResource(R.color.searchtagbg);

        bt_1.setTextColor(Color.parseColor("#666666"));
        bt_2.setTextColor(Color.parseColor("#666666"));
        bt_3.setTextColor(Color.parseColor("#666666"));
        bt_4.setTextColor(Color.parseColor("#666666"));
        bt_5.setTextColor(Color.parseColor("#666666"));
        bt_6.setTextColor(Color.parseColor("#666666"));
        bt_7.setTextColor(Color.parseColor("#666666"));
        bt_8.setTextColor(Color.parseColor("#666666"));
    }

    /**
     * 加载历史记录
     */
    private void loadHistory() {
        // Any failure while reading or parsing the stored history is swallowed.
        try {
            String hislistJson = PrefUtils.getString("weixianyu_search_history", "");
            // All five history rows are hidden first; an empty string means nothing was ever saved
            // under this key, otherwise each stored entry shows its row again.
            ll_history_1.setVisibility(View.GONE);
            ll_history_2.setVisibility(View.GONE);
            ll_history_3.setVisibility(View.GONE);
            ll_history_4.setVisibility(View.GONE);
            ll_history_5.setVisibility(View.GONE);
            // An empty string is the default passed above, meaning the key was never written; then
            // all rows stay hidden and historyList keeps its current contents.
            if (!hislistJson.equals("")) {
                Type listType = new TypeToken<ArrayList<SearchInfoModel>>() {
                }.getType();
                Gson gson = new Gson();
                // Replaces the in-memory list with the stored one. This runs on every onResume and
                // after each delete, so the list is rebuilt from whatever was saved last.
                historyList = gson.fromJson(hislistJson, listType);
                for (int i = 0; i < historyList.size(); i++) {
                    // Caps the shown rows at five; row n shows historyList index n-1, so the
                    // oldest entry is in the first row.
                    if (i > 5 - 1) {
                        break;
                    }
                    switch (i) {
                        case 0:
                            ll_history_1.setVisibility(View.VISIBLE);
                            tv_history_1.setText(historyList.get(i).getKeyword());
                            break;
                        case 1:
                            ll_history_2.setVisibility(View.VISIBLE);
                            tv_history_2.setText(historyList.get(i).getKeyword());
                            break;
                        case 2:
                            ll_history_3.setVisibility(View.VISIBLE);
                            tv_history_3.setText(historyList.get(i).getKeyword());
                            break;
                        case 3:
                            ll_history_4.setVisibility(View.VISIBLE);
                            tv_history_4.setText(historyList.get(i).getKeyword());
                            break;
                        case 4:
                            ll_history_5.setVisibility(View.VISIBLE);
                            tv_history_5.setText(historyList.get(i).getKeyword());
                            break;
                    }
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * 改变搜索类别分类
     */
    private void toggleTags() {
        // Tapping the category header shows or hides the tag panel, and choosing a tag hides it
        // again through the same toggle.
        if (ll_search_tags.getVisibility() == View.VISIBLE) {
            ll_search_tags.setVisibility(View.GONE);
        } else {
            ll_search_tags.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_tag_search:
                toggleTags();
                break;
            case R.id.tv_search_service_close://点击“搜索|取消”
                // This path searches with the text still in the box, unlike the keyboard path,
                // which clears it.
                if (hasSearchText) {//搜索
                    String key = et_search_real.getText().toString();
                    SearchInfoModel info = new SearchInfoModel(searchType, key);
                    MobclickAgent.onEvent(SearchServiceActivity.this, "Um_Event_SearchSuc");
                    Intent intent = new Intent(this, SearchListServiceActivity.class);
                    intent.putExtra("searchinfo", info);
                    startActivity(intent);
                    // Same five-entry trimming as the keyboard search path.
                    if (historyList.size() >= 5) {
                        historyList.remove(0);
                        historyList.add(info);
                    } else {
                        historyList.add(info);
                    }
                } else {//取消
                    finish();
                }
                break;
            // Each tag case toggles the panel closed, clears all highlights, marks its own button,
            // then sets searchType and the header label; bt_2, for example, gives searchType 2 and
            // label tagNames[1].
            case R.id.bt_1:
                toggleTags();
                resetTagButtons();
                bt_1.setBackgroundResource(R.color.colorPrimary);
                bt_1.setTextColor(Color.WHITE);
                searchType = 1;
                tv_tag_search.setText(tagNames[0]);
                break;
            case R.id.bt_2:
                toggleTags();
                resetTagButtons();
                bt_2.setBackgroundResource(R.color.colorPrimary);
                bt_2.setTextColor(Color.WHITE);
                searchType = 2;
                tv_tag_search.setText(tagNames[1]);
                break;
            case R.id.bt_3:
                toggleTags();
                resetTagButtons();
                bt_3.setBackgroundResource(R.color.colorPrimary);
                bt_3.setTextColor(Color.WHITE);
                searchType = 3;
                tv_tag_search.setText(tagNames[2]);
                break;
            case R.id.bt_4:
                toggleTags();
                resetTagButtons();
                bt_4.setBackgroundResource(R.color.colorPrimary);
                bt_4.setTextColor(Color.WHITE);
                searchType = 4;
                tv_tag_search.setText(tagNames[3]);
                break;
            case R.id.bt_5:
                toggleTags();
                resetTagButtons();
                bt_5.setBackgroundResource(R.color.colorPrimary);
                bt_5.setTextColor(Color.WHITE);
                searchType = 5;
                tv_tag_search.setText(tagNames[4]);
                break;
            case R.id.bt_6:
                toggleTags();
                resetTagButtons();
                bt_6.setBackgroundResource(R.color.colorPrimary);
                bt_6.setTextColor(Color.WHITE);
                searchType = 6;
                tv_tag_search.setText(tagNames[5]);
                break;
            case R.id.bt_7:
                toggleTags();
                resetTagButtons();
                bt_7.setBackgroundResource(R.color.colorPrimary);
                bt_7.setTextColor(Color.WHITE);
                searchType = 7;
                tv_tag_search.setText(tagNames[6]);
                break;
            case R.id.bt_8:
                toggleTags();
                resetTagButtons();
                bt_8.setBackgroundResource(R.color.colorPrimary);
                bt_8.setTextColor(Color.WHITE);
                searchType = 8;
                tv_tag_search.setText(tagNames[7]);
                break;

            // Row n opens history index n-1; loadHistory shows rows only for indexes the list held
            // when it ran.
            case R.id.ll_history_1:
                openHistoryItem(0);
                break;
            case R.id.ll_history_2:
                openHistoryItem(1);
                break;
            case R.id.ll_history_3:
                openHistoryItem(2);
                break;
            case R.id.ll_history_4:
                openHistoryItem(3);
                break;
            case R.id.ll_history_5:
                openHistoryItem(4);
                break;
            // Delete icons map to the same indexes as the rows beside them.
            case R.id.iv_history_del_1:
                deleteHistoryItem(0);
                break;
            case R.id.iv_history_del_2:
                deleteHistoryItem(1);
                break;
            case R.id.iv_history_del_3:
                deleteHistoryItem(2);
                break;
            case R.id.iv_history_del_4:
                deleteHistoryItem(3);
                break;
            case R.id.iv_history_del_5:
                deleteHistoryItem(4);
                break;
            case R.id.ll_clear_history:
                // Clearing only empties the in-memory list and hides the rows; the empty list
                // reaches preferences as "[]" when onPause runs.
                historyList.clear();
                ll_history_1.setVisibility(View.GONE);
                ll_history_2.setVisibility(View.GONE);
                ll_history_3.setVisibility(View.GONE);
                ll_history_4.setVisibility(View.GONE);
                ll_history_5.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before setupViews, because ButterKnife.bind looks up views in it.
        setContentView(R.layout.activity_search_service);
        CommonUtils.setWhiteStatusBar(this);
        setupViews();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //存储数据到本地
        Gson gson = new Gson();
        String json = gson.toJson(historyList);//Json字符型
        // The history is written to preferences here and by each delete, under the key
        // loadHistory reads. An empty list is stored as "[]", not "", so on the next load it takes
        // the parse branch rather than the empty-string branch.
        PrefUtils.saveString("weixianyu_search_history", json);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from preferences on every return, which also redraws rows for searches added
        // since the last load; the first call after onCreate repeats the load setupViews already
        // did.
        loadHistory();
    }

    /**
     * 打开历史记录项目
     */
    private void openHistoryItem(int position) {
        // Records the same analytics event as a typed search, but does not add the entry to
        // history again.
        MobclickAgent.onEvent(this, "Um_Event_SearchSuc");
        Intent intent = new Intent(this, SearchListServiceActivity.class);
        intent.putExtra("searchinfo", historyList.get(position));
        startActivity(intent);
    }

    /**
     * Removes the entry at position, saves the list and draws the rows again from it.
     */
    private void deleteHistoryItem(int position) {
        // Later entries shift up one place: deleting index 1 of [a,b,c] gives [a,c], so rows 1 and
        // 2 show a and c and row 3 is hidden. Saving before loadHistory is needed, since
        // loadHistory replaces historyList with what preferences hold.
        historyList.remove(position);
        PrefUtils.saveString("weixianyu_search_history", new Gson().toJson(historyList));
        loadHistory();
    }
}

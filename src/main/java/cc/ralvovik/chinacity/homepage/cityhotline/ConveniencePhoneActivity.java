/*
 * Shows the city hotline screen. It has three three-column grids of phone categories (hot,
 * government affairs, living), filled by TelTypePresenter through the TelTypeView callbacks. A
 * search box, a search icon and a history link each open ConvenPhoneTypeActivity with a
 * "telsearch" extra. onCreate binds the views before it starts the loads, because the callbacks
 * write straight into the bound RecyclerViews.
 */
package cc.ralvovik.chinacity.homepage.cityhotline;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.ralvovik.chinacity.allcustomadapter.homepage.phone.ConvenphoneTypeAdapter;
import cc.ralvovik.chinacity.homepage.cityhotline.typephone.ConvenPhoneTypeActivity;
import cc.ralvovik.chinacity.model.hotline.TelTypeListModel;
import cc.ralvovik.chinacity.utils.CommonUtils;

import cn.weixianyu.xianyushichuang.R;

import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 同城热线
 */
public class ConveniencePhoneActivity extends AppCompatActivity implements View.OnClickListener, TelTypeView {

    /**
     * These fields are filled by ButterKnife.bind in initViews and are null before that.
     */
    @BindView(R.id.qtop_tel)
    QMUITopBar qtop_tel;
    @BindView(R.id.rcy_type_hot)
    RecyclerView rcy_type_hot;
    @BindView(R.id.rcy_type_zwbs)
    RecyclerView rcy_type_zwbs;
    @BindView(R.id.rcy_type_life)
    RecyclerView rcy_type_life;
    @BindView(R.id.tv_tel_history) TextView tv_tel_history;
    @BindView(R.id.imageView) ImageView imageView;
    @BindView(R.id.et_search) EditText et_search;
    /**
     * Created in initData, after the views are bound.
     */
    private TelTypePresenter presenter;
    private List<TelTypeListModel.DatasBean> chinaDatas = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_convenience_phone);
        // Must come before initData, so the grids exist before any list arrives.
        initViews();
        initData();
    }

    private void initData() {
        // The presenter casts this activity to TelTypeView.
        presenter = new TelTypePresenter(this);
        presenter.loadTelLists();
    }

    private void initViews() {
        // Has to run first, because every listener below uses bound fields.
        ButterKnife.bind(this);
        CommonUtils.setWhiteStatusBar(this);
        qtop_tel.setTitle("同城热线");
        qtop_tel.addLeftImageButton(R.drawable.zuojiantou, R.id.iv_zuoback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tv_tel_history.setOnClickListener(this);
        imageView.setOnClickListener(this);
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener(){
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is handled. Other actions return false, so the editor
                // applies its default handling.
                if (actionId== EditorInfo.IME_ACTION_SEARCH){

                    // The text is trimmed, and an empty string is still sent as the search.
                    String telsearch=et_search.getText().toString().trim();
                    Intent intent=new Intent(ConveniencePhoneActivity.this, ConvenPhoneTypeActivity.class);
                    intent.putExtra("telsearch" ,telsearch);
                    startActivity(intent);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void showHotPhones(TelTypeListModel telTypeListModel) {
             try {
                 // Each call sets a new 3-column layout manager and a new adapter, which replaces
                 // any list shown before.
                 final GridLayoutManager gridLayoutManager = new GridLayoutManager(this,3);
                 rcy_type_hot.setLayoutManager(gridLayoutManager);
                 // The cast expects getDatas to return an ArrayList. Any exception here, including
                 // a null model, is caught, and the grid keeps its previous state.
                 ConvenphoneTypeAdapter convenphoneTypeAdapter = new ConvenphoneTypeAdapter(this, (ArrayList<TelTypeListModel.DatasBean>) telTypeListModel.getDatas());
                 rcy_type_hot.setAdapter(convenphoneTypeAdapter);
             }catch (Exception e){
             }
    }

    @Override
    public void showZwbsPhones(TelTypeListModel telTypeListModel) {
        try {
            final GridLayoutManager gridLayoutManager = new GridLayoutManager(this,3);
            rcy_type_zwbs.setLayoutManager(gridLayoutManager);
            // Same flow as the hot grid, for the government-affairs list.
            ConvenphoneTypeAdapter convenphoneTypeAdapter = new ConvenphoneTypeAdapter(this, (ArrayList<TelTypeListModel.DatasBean>) telTypeListModel.getDatas());
            rcy_type_zwbs.setAdapter(convenphoneTypeAdapter);
        }catch (Exception e){
        }
    }

    @Override
    public void showLifePhones(TelTypeListModel telTypeListModel) {
        try {
            final GridLayoutManager gridLayoutManager = new GridLayoutManager(this,3);
            rcy_type_life.setLayoutManager(gridLayoutManager);
            // Same flow again, for the living list.
            ConvenphoneTypeAdapter convenphoneTypeAdapter = new ConvenphoneTypeAdapter(this, (ArrayList<TelTypeListModel.DatasBean>) telTypeListModel.getDatas());
            rcy_type_life.setAdapter(convenphoneTypeAdapter);
        }catch (Exception e){
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_tel_history:
//                历史搜索
                Intent intent1 = new Intent(this, ConvenPhoneTypeActivity.class);
                // "phonehistpry" is sent in place of search text, which tells the target screen to
                // show history.
                intent1.putExtra("telsearch" ,"phonehistpry");
                startActivity(intent1);
                break;
            case R.id.imageView:
//                搜索相应的东西
                String telsearch=et_search.getText().toString().trim();
                Intent intent2 = new Intent(this, ConvenPhoneTypeActivity.class);
                intent2.putExtra("telsearch" ,telsearch);
                startActivity(intent2);
                break;
        }
    }
}

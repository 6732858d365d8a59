/*
 * Collects a job posting on one form and sends it to the server, either as a new post or as an
 * edit of an existing record. onCreate builds the views and then tries to read an edit payload
 * from the intent. When that succeeds, the form is pre-filled and editMode routes the submit to
 * editJob; otherwise the submit goes to publishJob. Three bottom picker popups fill the education,
 * experience and salary labels, a map screen started for result fills the address and coordinates,
 * and welfare ids collect in a list that updateWelfare edits. The submit branch of onClick reads
 * every field, stops at the first failed check with a tip popup, and otherwise sends the request
 * off the main thread and handles the reply on it.
 */
package cc.ralvovik.chinacity.publishpage.publishcontent;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import cc.ralvovik.chinacity.api.PublishApi;
import cc.ralvovik.chinacity.allcustomadapter.publishpage.PublishPeizhiAdapter;
import cc.ralvovik.chinacity.model.publishpage.EditState;
import cc.ralvovik.chinacity.model.publishpage.PublishCodeModel;
import cc.ralvovik.chinacity.model.ucenter.fansfllow.MyPbInfoModel;
import cc.ralvovik.chinacity.utils.CommonUtils;
import cc.ralvovik.chinacity.utils.PrefUtils;
import cc.ralvovik.chinacity.utils.RetrofitClient;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;
import cn.weixianyu.xianyushichuang.R;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.zyyoona7.popup.EasyPopup;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class PublishQyJobActivity extends AppCompatActivity implements View.OnClickListener {

    QMUITopBar qbar_publish_qy_job;
    EditText et_publish_qy_zp_title;
    EditText et_qy_name_area_cs;
    RelativeLayout rl_location_publish;
    EditText et_address_location_qy;
    EditText et_qy_zw_name;
    EditText et_publish_num_qy_job;
    LinearLayout ll_publish_company_education;
    TextView tv_publish_company_education;
    LinearLayout ll_publish_work_experience;
    TextView tv_publish_work_experience;
    LinearLayout ll_publish_job_company_money;
    TextView tv_publish_work_money;
    /**
     * Alternative to typing a count: when it is checked and the count field is empty, the submit
     * sends "0".
     */
    RadioButton rb_publish_qy_job_num;
    RadioButton rb_publish_work_type_q;
    RadioButton rb_publish_work_type_j;
    EditText et_home_work_company_person;
    EditText et_home_work_company_tel;
    EditText et_publish_work_des;
    TextView tv_publish_qy_work_des_number;
    RecyclerView rc_list_peizhi_fuli;
    Button bt_publish_cs;

    /**
     * Holds the popup shown most recently. Every cancel, OK and tip button dismisses through this
     * field, so each show site assigns it just before calling showAtLocation.
     */
    private EasyPopup popupWindow;

    /**
     * Coordinates sent with either request. They stay "0" unless the map result or the edit
     * payload replaces them, and both sources supply them as strings.
     */
    private String longitude = "0";
    private String latitude = "0";

    /**
     * One-based welfare ids as strings, in the order they were added; the submit joins them with
     * commas. onCreate fills it from the edit payload and updateWelfare changes it afterwards.
     */
    private ArrayList<String> welfareIds = new ArrayList<>();

    /**
     * Zero-based positions in welfareNames for the welfare entries already on an edited record.
     * Only onCreate fills it, and it is handed to the adapter when initWelfareList builds it.
     */
    private ArrayList<String> welfareIndices=new ArrayList<>();

    /**
     * Built once in initViews and shown for the life of one request, from onSubscribe until
     * onError or onComplete; onDestroy also dismisses it.
     */
    private QMUITipDialog loadingDialog;

    /**
     * Set as soon as an edit payload has been read in onCreate. It chooses between editJob
     * and publishJob.
     */
    private boolean editMode = false;

    /**
     * Record id passed only to editJob; it stays "1" when no edit payload was read.
     */
    private String uniqueId = "1";

    private PublishPeizhiAdapter welfareAdapter;
    /**
     * Order matters: the name at position i matches adapter index i and welfare id i+1, and the
     * lists built in onCreate depend on that. For example, the fourth entry gives index "3" and id
     * "4".
     */
    private String[] welfareNames = new String[]{"五险一金","年底双薪","周末双休","包吃","包住","房补","话补","交通补助","饭补","加班补助"};

    /**
     * Wires the click handlers, the two pairs of mutually exclusive controls, the description
     * counter and the loading dialog. onCreate calls it before filling fields from an edit
     * payload, so those fills already pass through the listeners below.
     */
    private void initViews() {
        ButterKnife.bind(this);
        initTopBar();

        rl_location_publish.setOnClickListener(this);
        ll_publish_work_experience.setOnClickListener(this);
        ll_publish_company_education.setOnClickListener(this);
        ll_publish_job_company_money.setOnClickListener(this);
        bt_publish_cs.setOnClickListener(this);

        et_publish_work_des.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Shows the current length against 200; for example, 57 characters reads "57/200".
                // The count is display only, and nothing here stops longer input.
                tv_publish_qy_work_des_number.setText(s.length() + "/200");
            }
        });

        et_publish_num_qy_job.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Typing a count unchecks the count radio, so the two inputs never both hold a
                // value. Clearing the text to length 0 leaves the radio alone, which keeps this
                // watcher and the radio listener from undoing each other.
                if (s.length() > 0) {
                    rb_publish_qy_job_num.setChecked(false);
                }
            }
        });

        rb_publish_qy_job_num.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Checking the radio clears the typed count. The resulting setText("") fires the
                // watcher above with empty text, which does not uncheck the radio again.
                if (compoundButton.isChecked()) {
                    et_publish_num_qy_job.setText("");
                }
            }
        });

        rb_publish_work_type_q.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The two work-type radios are not grouped, so each one unchecks the other by
                // hand; the submit reads whichever one is checked.
                if (compoundButton.isChecked()) {
                    rb_publish_work_type_j.setChecked(false);
                }
            }
        });

        rb_publish_work_type_j.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (compoundButton.isChecked()) {
                    rb_publish_work_type_q.setChecked(false);
                }
            }
        });

        // One dialog serves both the edit and the publish request paths.
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);

        // icon type 1: loading
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("正在发布");
        loadingDialog = builder.create();
    }

    /**
     * Must run after onCreate has read the edit payload, because the adapter is built with
     * welfareIndices and the pre-selected positions must already be in that list. The grid shows
     * four items per row.
     */
    private void initWelfareList() {

        rc_list_peizhi_fuli.setLayoutManager(new GridLayoutManager(PublishQyJobActivity.this, 4));
        welfareAdapter = new PublishPeizhiAdapter(PublishQyJobActivity.this,this,1,welfareIndices);
        rc_list_peizhi_fuli.setAdapter(welfareAdapter);
    }

    private void initTopBar() {
        qbar_publish_qy_job.setTitle("企业招聘");
        // The back arrow closes the screen without sending anything.
        qbar_publish_qy_job.addLeftImageButton(R.drawable.zuojiantou, R.id.iv_zuoback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Carries on only when the result code is RESULT_OK or 58. Any other code, including a
        // cancel, leaves the address and coordinates as they were.
        if (RESULT_OK != resultCode && resultCode != 58) {
            return;
        }

        switch (requestCode) {
            case 58:

                try {

                    // result format: address##longitude##latitude
                    String locationStr = data.getExtras().getString("dingwei");
                    // The map screen returns one string with three parts joined by "##"; for
                    // example, "Some St##116.4##39.9" sets the address to "Some St", the longitude
                    // to "116.4" and the latitude to "39.9". Null data or too few parts throw, and
                    // the exception is swallowed. With only two parts, the address and longitude
                    // are already set when the latitude read fails.
                    String[] sz = locationStr.split("##");
                    et_address_location_qy.setText(sz[0]);
                    longitude = sz[1];
                    latitude = sz[2];
                } catch (Exception e) {

                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(final View view) {
        switch (view.getId()) {

            case R.id.rl_location_publish:

                // Request code 58 ties the map screen's result to the case handled in
                // onActivityResult.
                startActivityForResult(new Intent(PublishQyJobActivity.this, MapSearchActivity.class), 58);

                break;
            case R.id.ll_publish_work_experience:

                // Builds a fresh bottom popup on each tap, and the wheel starts at value 2. Only
                // OK copies the chosen text to the label, so cancelling on a fresh form leaves an
                // empty label that the submit check rejects.
                EasyPopup expPopup = EasyPopup
                        .create()
                        .setContentView(PublishQyJobActivity.this, R.layout.item_bottom_publish_popup_layout)
                        .setAnimationStyle(R.style.RightTopPopAnim)
                        .setFocusAndOutsideEnable(true)
                        .setBackgroundDimEnable(true)
                        .setDimValue(0.3f)
                        .setOnViewListener(new EasyPopup.OnViewListener() {
                            @Override
                            public void initViews(View view, final EasyPopup popup) {

                                final NumberPickerView picker = view.findViewById(R.id.or_picker);
                                String[] experiences = new String[]{"不限","1年以下", "1-2年","3-5年","5-10年", "10年以上"};

                                picker.refreshByNewDisplayedValues(experiences);
                                picker.setValue(2);

                                final TextView tv_cancel_popup = view.findViewById(R.id.tv_close_fotter_popup);
                                final TextView tv_ok_popup = view.findViewById(R.id.tv_ok_fotter_popup);

                                tv_cancel_popup.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                        popupWindow.dismiss();
                                    }
                                });

                                tv_ok_popup.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                        // Dismisses through popupWindow, which refers to this
                                        // popup here because it was assigned right before being
                                        // shown.
                                        popupWindow.dismiss();
                                        tv_publish_work_experience.setText(picker.getContentByCurrValue());
                                    }
                                });

                            }
                        })
                        .setWidth(LinearLayout.LayoutParams.MATCH_PARENT)
                        .apply();

                // Assigned before showing, so the cancel and OK handlers, which run later, dismiss
                // this popup.
                popupWindow = expPopup;
                popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

                break;
            case R.id.ll_publish_job_company_money:

                // Same build as the experience picker but with the salary list; OK writes the
                // chosen entry to the salary label.
                EasyPopup moneyPopup = EasyPopup
                        .create()
                        .setContentView(PublishQyJobActivity.this, R.layout.item_bottom_publish_popup_layout)
                        .setAnimationStyle(R.style.RightTopPopAnim)
                        .setFocusAndOutsideEnable(true)
                        .setBackgroundDimEnable(true)
                        .setDimValue(0.3f)
                        .setOnViewListener(new EasyPopup.OnViewListener() {
                            @Override
                            public void initViews(View view, final EasyPopup popup) {

                                final NumberPickerView picker = view.findViewById(R.id.or_picker);
                                String[] money = new String[]{"面议","1000元/月以下", "1000-2000元/月", "2001-4000元/月", "4001-6000元/月", "6001-8000元/月", "8001-10000元/月", "10001-15000元/月",
                                        "15001-25000元/月", "25001-35000元/月", "35001-50000元/月", "50001-70000元/月", "70001-100000元/月", "100000元/月以上"};

                                picker.refreshByNewDisplayedValues(money);
                                picker.setValue(2);

                                final TextView tv_cancel_popup = view.findViewById(R.id.tv_close_fotter_popup);
                                final TextView tv_ok_popup = view.findViewById(R.id.tv_ok_fotter_popup);

                                tv_cancel_popup.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                        popupWindow.dismiss();
                                    }
                                });

                                tv_ok_popup.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                        popupWindow.dismiss();
                                        tv_publish_work_money.setText(picker.getContentByCurrValue());
                                    }
                                });

                            }
                        })
                        .setWidth(LinearLayout.LayoutParams.MATCH_PARENT)
                        .apply();

                popupWindow = moneyPopup;
                popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

                break;
            case R.id.ll_publish_company_education:

                // Same build again with the education list; OK writes the chosen entry to the
                // education label.
                EasyPopup eduPopup = EasyPopup
                        .create()
                        .setContentView(PublishQyJobActivity.this, R.layout.item_bottom_publish_popup_layout)
                        .setAnimationStyle(R.style.RightTopPopAnim)
                        .setFocusAndOutsideEnable(true)
                        .setBackgroundDimEnable(true)
                        .setDimValue(0.3f)
                        .setOnViewListener(new EasyPopup.OnViewListener() {
                            @Override
                            public void initViews(View view, final EasyPopup popup) {

                                final NumberPickerView picker = view.findViewById(R.id.or_picker);
                                String[] education = new String[]{"高中以下","高中", "中专/技校", "大专", "本科", "硕士", "博士"};
                                picker.refreshByNewDisplayedValues(education);
                                picker.setValue(2);

                                final TextView tv_cancel_popup = view.findViewById(R.id.tv_close_fotter_popup);
                                final TextView tv_ok_popup = view.findViewById(R.id.tv_ok_fotter_popup);

                                tv_cancel_popup.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                        popupWindow.dismiss();
                                    }
                                });

                                tv_ok_popup.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                        popupWindow.dismiss();
                                        tv_publish_company_education.setText(picker.getContentByCurrValue());
                                    }
                                });

                            }
                        })
                        .setWidth(LinearLayout.LayoutParams.MATCH_PARENT)
                        .apply();

                popupWindow = eduPopup;
                popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

                break;
            case R.id.bt_publish_cs:

                // On submit, all values are read and the welfare ids joined first. The checks
                // below then run in order, and the first failure shows its tip and returns without
                // sending anything.
                String title_qy_name = et_publish_qy_zp_title.getText().toString();
                String companyName = et_qy_name_area_cs.getText().toString();
                String companyLocation = et_address_location_qy.getText().toString();
                String jobName = et_qy_zw_name.getText().toString();

                String jobNum = "";

                // Typed text wins. With no text, a checked count radio gives "0"; with neither,
                // the empty value fails the check below. For example, text "3" sends "3", and
                // empty text with the radio checked sends "0".
                if (et_publish_num_qy_job.getText().toString().equals("")) {

                    if (rb_publish_qy_job_num.isChecked()) {

                        jobNum = "0";
                    } else {

                        jobNum = "";
                    }

                } else {

                    jobNum = et_publish_num_qy_job.getText().toString();
                }

                String education_qy_job = tv_publish_company_education.getText().toString();
                String experience_qy_job = tv_publish_work_experience.getText().toString();
                String money_qy_job = tv_publish_work_money.getText().toString();
                String workType = "";

                // Both radios are read in turn, so if both were checked the second label would be
                // sent; the listeners in initViews keep at most one of them checked.
                if (rb_publish_work_type_q.isChecked()) {

                    workType = "全职";
                }
                if (rb_publish_work_type_j.isChecked()) {

                    workType = "兼职";
                }

                String posName = et_home_work_company_person.getText().toString();
                String posTel = et_home_work_company_tel.getText().toString();
                String des = et_publish_work_des.getText().toString();


                // Joins the ids with commas and no trailing separator; for example, ["1","4","7"]
                // becomes "1,4,7". An empty list sends an empty string.
                String dw = "";
                for (int i = 0; i < welfareIds.size(); i++) {

                    if (i == 0) {

                        dw = welfareIds.get(i);
                    } else {

                        dw = dw + "," + welfareIds.get(i);
                    }
                }

                // The checks follow form order, except that the phone is checked before the
                // contact name.
                if (title_qy_name.equals("")) {
                    showTipDialog(view,"请输入标题");
                    return;
                }

                if (companyName.equals("")) {
                    showTipDialog(view,"请输入公司名称");
                    return;
                }

                if (companyLocation.equals("")) {
                    showTipDialog(view,"请输入公司地址");
                    return;
                }

                if (jobName.equals("")) {
                    showTipDialog(view,"请输入职位名称");
                    return;
                }

                if (jobNum.equals("")) {
                    showTipDialog(view,"请输入所需人数");

                    return;
                }

                if (education_qy_job.equals("")) {
                    showTipDialog(view,"请选择学历");
                    return;
                }

                if (experience_qy_job.equals("")) {
                    showTipDialog(view,"请选择经验");

                    return;
                }

                if (money_qy_job.equals("")) {
                    showTipDialog(view,"请选择薪资范围");

                    return;
                }

                if (workType.equals("")) {
                    showTipDialog(view,"请选择工作方式");

                    return;
                }

                // Only the trimmed length is checked, and it must be exactly 11; for example,
                // "12345678901" passes and a 10-character entry fails. The characters themselves
                // are not checked.
                if (posTel.trim().length()!=11) {
                    showTipDialog(view,"请输入正确的联系方式");

                    return;
                }

                if (posName.equals("")) {
                    showTipDialog(view,"请输入联系人");

                    return;
                }

                if (des.equals("")) {
                    showTipDialog(view,"请输入职位描述");

                    return;
                }

                // The service is created on each submit, after all checks have passed.
                PublishApi publishApi = RetrofitClient.getRetrofit().create(PublishApi.class);

                // editMode picks the call. editJob also carries uniqueId and publishJob does not,
                // and the two replies use different model types.
                if (editMode) {
                    //修改招聘
                    publishApi.editJob("192", "0", "3.2", "wxapp", "entry",
                            "wxapp", "my_xinxi", "zh_tcwq",
                            "job", "edit", uniqueId, PrefUtils.getUserId(), jobName,
                            posName, posTel, PrefUtils.getOpenId(), companyName,
                            jobNum, education_qy_job, money_qy_job, des, workType,
                            longitude, latitude, companyLocation, dw, title_qy_name,
                            experience_qy_job).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<EditState>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                    // The dialog opens when the subscription starts, before the
                                    // request goes out, and it closes in onError or onComplete.
                                    if (loadingDialog != null) {

                                        loadingDialog.show();
                                    }
                                }

                                @Override
                                public void onNext(EditState editState) {

                                    Toast.makeText(PublishQyJobActivity.this, editState.getMsg(), Toast.LENGTH_SHORT).show();
                                    // The server message is always toasted. Only code "200" calls
                                    // CommonUtils.updateIntegral and closes the screen; any other
                                    // code leaves the form open for another try.
                                    if (editState.getCode().equals("200")) {

                                        CommonUtils.updateIntegral(PublishQyJobActivity.this,"8");
                                        PublishQyJobActivity.this.finish();
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {

                                    if (loadingDialog != null) {

                                        loadingDialog.dismiss();
                                    }

                                    // On a network or parsing failure, the dialog is closed and a
                                    // fixed message is shown; the form keeps its values.
                                    Toast.makeText(PublishQyJobActivity.this, "操作失败，稍后再试", Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onComplete() {

                                    if (loadingDialog != null) {

                                        loadingDialog.dismiss();
                                    }

                                }
                            });
                } else {

                    // Sends the same form values as editJob, minus the record id.
                    publishApi.publishJob("192", "0", "3.2", "wxapp", "entry", "wxapp",
                            "fabu", "zh_tcwq", "7", PrefUtils.getUserId(), jobName, posName, posTel,
                            PrefUtils.getOpenId(), companyName, jobNum, education_qy_job, money_qy_job, des, workType,
                            longitude, latitude, companyLocation, dw, title_qy_name, experience_qy_job
                    ).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<PublishCodeModel>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                    if (loadingDialog != null) {

                                        loadingDialog.show();
                                    }
                                }

                                @Override
                                public void onNext(PublishCodeModel publishCodeModel) {

                                    Toast.makeText(PublishQyJobActivity.this, publishCodeModel.getMsg(), Toast.LENGTH_SHORT).show();
                                    if (publishCodeModel.getCode().equals("200")) {

                                        // Success here needs both code "200" and datas equal to 1.
                                        // In that case the "publishInfo" preference is set to
                                        // "newinfo" before closing, which the edit path does not
                                        // do.
                                        if (publishCodeModel.getDatas() == 1) {

                                            CommonUtils.updateIntegral(PublishQyJobActivity.this,"8");
                                            PrefUtils.putString("publishInfo", "newinfo");
                                            PublishQyJobActivity.this.finish();
                                        }
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {

                                    if (loadingDialog != null) {

                                        loadingDialog.dismiss();
                                    }

                                    Toast.makeText(PublishQyJobActivity.this, "操作失败，稍后再试", Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onComplete() {

                                    if (loadingDialog != null) {

                                        loadingDialog.dismiss();
                                    }

                                }
                            });
                }

                break;

            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews so the views can be wired.
        setContentView(R.layout.activity_publish_qy_job);

        CommonUtils.setWhiteStatusBar(PublishQyJobActivity.this);
        initViews();

        try {

            // With no "fabueditIID" extra, getSerializableExtra returns null and the next line
            // throws. The catch swallows the exception, so the screen stays in publish mode with
            // uniqueId "1".
            MyPbInfoModel.DatasBean info = (MyPbInfoModel.DatasBean) getIntent().getSerializableExtra("fabueditIID");

            uniqueId = info.getUnique_id();
            longitude = info.getLongs();
            latitude = info.getLog();

            // editMode is set before the fields are filled, so a missing value further down
            // still leaves the screen editing this record.
            editMode = true;

            et_publish_qy_zp_title.setText(info.getTitle());
            et_qy_name_area_cs.setText(info.getQiye());
            et_address_location_qy.setText(info.getAddress());
            et_qy_zw_name.setText(info.getZhiwei());

            // A stored count of "0", or one containing "不限", maps back to the count radio. Any
            // other value goes into the text field, where the watcher keeps the radio unchecked.
            if (info.getRenshu().equals("0") || info.getRenshu().contains("不限")) {

                rb_publish_qy_job_num.setChecked(true);
            } else {

                et_publish_num_qy_job.setText(info.getRenshu());
            }

            tv_publish_company_education.setText(info.getXueli());
            tv_publish_work_experience.setText(info.getJobexp());
            tv_publish_work_money.setText(info.getGongzi());

            // Any work type other than the first radio's label checks the second radio, so an
            // empty or unknown value shows as the second option.
            if (info.getGongzuo().equals("全职")) {

                rb_publish_work_type_q.setChecked(true);
            } else {

                rb_publish_work_type_j.setChecked(true);
            }

            et_home_work_company_person.setText(info.getName());
            et_home_work_company_tel.setText(info.getPhone());

            et_publish_work_des.setText(info.getBody());
            // Sets the counter again from the body length; the watcher already did the same when
            // the body text was set.
            tv_publish_qy_work_des_number.setText(info.getBody().length() + "/200");

            // Each stored welfare name is looked up in welfareNames, and a match at position i
            // adds index i and id i+1; for example, the fifth name adds "4" and "5". Names not in
            // the array are skipped, and a name listed twice is added twice. If getWelfare returns
            // null, the size call throws into the catch after every other field has been filled.
            List<String> mNums = info.getWelfare();

            if (mNums.size() > 0) {

                for (String s : mNums) {

                    for (int i=0;i<welfareNames.length;i++) {

                        if (s.equals(welfareNames[i])) {

                            welfareIndices.add(""+i);
                            welfareIds.add(""+(i+1));
                        }
                    }
                }
            }

        } catch (Exception e) {


        }

        // Sits outside the try, so the welfare grid is built in both modes; welfareIndices is
        // empty when no payload was read.
        initWelfareList();
    }

    /**
     * Shows a centered message popup with a single button: the two-button row is hidden, the title
     * is fixed and the body is the given tip. Because it replaces popupWindow, its button
     * dismisses this tip.
     */
    private void showTipDialog(View view, final String tip) {

        EasyPopup editPopup = EasyPopup
                .create()
                .setContentView(PublishQyJobActivity.this, R.layout.item_pop_dialog_layout)
                .setAnimationStyle(R.style.RightTopPopAnim)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0.3f)
                .setOnViewListener(new EasyPopup.OnViewListener() {
                    @Override
                    public void initViews(View views, final EasyPopup popup) {

                        TextView tv_title_dialog = views.findViewById(R.id.tv_title_dialog);
                        TextView tv_content_dialog = views.findViewById(R.id.tv_content_dialog);

                        LinearLayout ll_bt_two = views.findViewById(R.id.ll_bt_two);
                        TextView tv_button_1 = views.findViewById(R.id.tv_button_1);
                        TextView tv_button_2 = views.findViewById(R.id.tv_button_2);

                        LinearLayout ll_button_one = views.findViewById(R.id.ll_button_one);
                        TextView tv_button = views.findViewById(R.id.tv_button);
                        ll_bt_two.setVisibility(View.GONE);
                        tv_button.setText("确定");
                        tv_title_dialog.setText("提示");
                        tv_content_dialog.setText(tip);

                        tv_button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                popupWindow.dismiss();
                            }
                        });
                    }
                })
                .setWidth(LinearLayout.LayoutParams.MATCH_PARENT)
                .apply();

        popupWindow = editPopup;
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    @Override
    protected void onDestroy() {
        // Closes the loading dialog if it is still showing when the screen goes away, so it does
        // not outlive the activity.
        if (loadingDialog != null) {

            loadingDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Adds or removes one welfare id as a string, and it is public so code holding this activity
     * can toggle ids. Removal drops the first equal string and does nothing if the id is absent.
     * Adding an id that is already present keeps both copies, and the join would then send it
     * twice. To remove a pre-filled id, the index must be on the same one-based scale; for
     * example, updateWelfare(4, false) drops the "4" added for the fourth name.
     */
    public void updateWelfare(int index,boolean slected) {

        if (slected) {

            welfareIds.add(""+index);
        } else {

            welfareIds.remove(""+index);
        }
    }
}

/*
 * Builds and sends a job seeker's resume, either as a new post or as an edit of the post passed in
 * the "fabueditIID" extra, which onCreate copies into the form. Work experiences live in the
 * experiences list shown by the adapter. The adapter and WorkExperienceActivity change that list
 * through setEditPosition and updateWorkExperience, and the Gson-serialized list is sent as
 * "work". publish checks required fields in order and calls editResume or publishResume on an io
 * thread, behind a loading dialog. A server code of "200" finishes the screen.
 */
package cc.ralvovik.chinacity.publishpage.publishcontent;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import cc.ralvovik.chinacity.allcustomadapter.publishpage.PublishWordExpressAdapter;
import cc.ralvovik.chinacity.api.PublishApi;
import cc.ralvovik.chinacity.model.infopage.WordExpressModel;
import cc.ralvovik.chinacity.model.publishpage.EditState;
import cc.ralvovik.chinacity.model.publishpage.PublishCodeModel;
import cc.ralvovik.chinacity.model.ucenter.fansfllow.MyPbInfoModel;
import cc.ralvovik.chinacity.utils.CommonUtils;
import cc.ralvovik.chinacity.utils.PrefUtils;
import cc.ralvovik.chinacity.utils.RetrofitClient;

import cn.weixianyu.xianyushichuang.R;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen for publishing (fabu type 9) or editing a job seeker's resume. Work experiences are kept
 * in a list shown by PublishWordExpressAdapter and edited in WorkExperienceActivity (request code
 * 66); they are sent as a JSON array in "work". It is in edit mode only when a post arrives in the
 * "fabueditIID" extra. The view fields are assigned by PublishJobWantedActivity_ViewBinding.
 */
public class PublishJobWantedActivity extends AppCompatActivity implements View.OnClickListener {

    QMUITopBar qbar_publish_job_want;
    EditText et_publish_job_title;
    LinearLayout ll_publish_job_want_money;
    RadioButton rb_publish_job_want_q;
    RadioButton rb_publish_job_want_j;
    RecyclerView rc_list_job_express;
    TextView tv_add_job_express;
    EditText et_job_school_name;
    EditText et_major_name;
    LinearLayout ll_publish_job_person_school;
    LinearLayout ll_publish_school_time;
    LinearLayout ll_publish_end_time_of_school;
    RadioButton rb_job_want_man;
    RadioButton rb_job_want_women;
    EditText et_job_want_name;
    EditText et_job_want_year;
    EditText et_job_want_tel;
    EditText et_publish_self_evaluation;
    TextView tv_publish_job_want_num;
    Button bt_publish_cs;
    TextView tv_publish_job_money;
    TextView tv_publish_company_education;
    TextView tv_publish_work_experience;
    TextView tv_publish_end_time;
    EditText et_job_want_title;

    private QMUITipDialog loadingDialog;
    /**
     * Shared with experienceAdapter; every change is followed by notifyDataSetChanged, and publish
     * serializes the whole list.
     */
    private ArrayList<WordExpressModel> experiences = new ArrayList<>();
    private PublishWordExpressAdapter experienceAdapter;
    /**
     * Row being edited in WorkExperienceActivity; -1 when a new experience is added.
     */
    private int editPosition = -1;
    /**
     * Set only after the extra is read; it selects editResume over publishResume in publish.
     */
    private boolean isEditMode = false;
    private String uniqueId = "";

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_job_wanted);
        CommonUtils.setWhiteStatusBar(this);
        // The radio defaults are set inside initView, so edit values read below override them.
        initView();
        // params of edit info
        try {
            // Without the extra, info is null and the next line throws; the catch then leaves
            // isEditMode false and the form at its defaults.
            MyPbInfoModel.DatasBean info = (MyPbInfoModel.DatasBean) getIntent().getSerializableExtra("fabueditIID");
            uniqueId = info.getUnique_id();
            isEditMode = true;
            et_publish_job_title.setText(info.getTitle());
            et_job_want_title.setText(info.getZhiwei());
            tv_publish_job_money.setText(info.getGongzi());
            // Any value other than "兼职" keeps full-time checked; the same holds for sex, where
            // anything but "女" stays man.
            if (info.getGongzuo().equals("兼职")) {
                rb_publish_job_want_j.setChecked(true);
            }
            et_job_want_name.setText(info.getName());
            if (info.getSex().equals("女")) {
                rb_job_want_women.setChecked(true);
            }
            et_job_want_year.setText(info.getAge());
            et_job_want_tel.setText(info.getPhone());
            tv_publish_company_education.setText(info.getXueli());
            et_job_school_name.setText(info.getSchool_name());
            et_major_name.setText(info.getSchool_major());
            tv_publish_work_experience.setText(info.getJointime());
            tv_publish_end_time.setText(info.getFinishitime());
            // The stored work string is parsed as a JSON array of experiences and appended to the
            // still-empty list. The body is set after this parse, so it stays empty whenever the
            // parse throws.
            experiences.addAll(new Gson().fromJson(info.getWork(), new TypeToken<List<WordExpressModel>>() {
            }.getType()));
            experienceAdapter.notifyDataSetChanged();
            et_publish_self_evaluation.setText(info.getBody());
        } catch (Exception e) {
        }
    }

    private void initView() {
        // Must run before any view field is used.
        ButterKnife.bind(this);
        CommonUtils.initTopBar(this, qbar_publish_job_want, "个人求职");
        PublishPopups.pairRadios(rb_publish_job_want_q, rb_publish_job_want_j);
        PublishPopups.pairRadios(rb_job_want_man, rb_job_want_women);
        // Full-time and man are the defaults, so publish always has a work type and a sex to send.
        rb_publish_job_want_q.setChecked(true);
        rb_job_want_man.setChecked(true);
        ll_publish_job_want_money.setOnClickListener(this);
        ll_publish_job_person_school.setOnClickListener(this);
        ll_publish_school_time.setOnClickListener(this);
        ll_publish_end_time_of_school.setOnClickListener(this);
        tv_add_job_express.setOnClickListener(this);
        bt_publish_cs.setOnClickListener(this);

        et_publish_self_evaluation.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                tv_publish_job_want_num.setText(editable.length() + "/200");
            }
        });

        // Experiences are shown as a vertical list.
        rc_list_job_express.setLayoutManager(new LinearLayoutManager(this));
        experienceAdapter = new PublishWordExpressAdapter(this, this, experiences);
        rc_list_job_express.setAdapter(experienceAdapter);

        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        builder.setTipWord("正在发布");
        // Created once and reused; each request shows it in onSubscribe and hides it in onError or
        // onComplete.
        loadingDialog = builder.create();
    }

    /**
     * Called by PublishWordExpressAdapter before it opens a row in WorkExperienceActivity.
     */
    public void setEditPosition(int position) {
        editPosition = position;
    }

    /**
     * keep true stores the experience: it replaces the row being edited, or is added when none
     * is. keep false removes it (the adapter's delete).
     */
    public void updateWorkExperience(WordExpressModel experience, boolean keep) {
        // Deletion removes the first element equal to the given one, and the list is unchanged
        // when none matches.
        if (!keep) {
            experiences.remove(experience);
        } else if (editPosition >= 0 && editPosition < experiences.size()) {
            experiences.set(editPosition, experience);
        } else {
            experiences.add(experience);
        }
        experienceAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only code 66 with RESULT_OK is handled; the returned experience is always kept, which
        // means it replaces the row at editPosition or is appended.
        if (requestCode == 66 && resultCode == RESULT_OK) {
            updateWorkExperience((WordExpressModel) data.getSerializableExtra("workIID"), true);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_publish_job_want_money:
                // The chosen salary text, including "面议", is sent as it appears.
                PublishPopups.showPicker(this, view, new String[]{"面议", "1000元/月以下", "1000-2000元/月", "2001-4000元/月", "4001-6000元/月",
                        "6001-8000元/月", "8001-10000元/月", "10001-15000元/月", "15001-25000元/月", "25000元/月以上"}, tv_publish_job_money);
                break;
            case R.id.ll_publish_job_person_school:
                PublishPopups.showPicker(this, view, new String[]{"初中及以下", "高中", "中专", "大专", "本科", "硕士", "博士"}, tv_publish_company_education);
                break;
            // Enrolment and graduation use the same month picker, each filling its own TextView.
            case R.id.ll_publish_school_time:
                PublishPopups.showMonthPicker(this, view, tv_publish_work_experience);
                break;
            case R.id.ll_publish_end_time_of_school:
                PublishPopups.showMonthPicker(this, view, tv_publish_end_time);
                break;
            case R.id.tv_add_job_express:
                // Resets the row index so that the result from WorkExperienceActivity is appended
                // rather than replacing an earlier row.
                setEditPosition(-1);
                startActivityForResult(new Intent(this, WorkExperienceActivity.class), 66);
                break;
            case R.id.bt_publish_cs:
                publish(view);
                break;
        }
    }

    private void publish(View view) {
        String title = et_publish_job_title.getText().toString();
        String job = et_job_want_title.getText().toString();
        String salary = tv_publish_job_money.getText().toString();
        // Both values come from paired radios, so unchecking one leaves the other's value to be
        // sent.
        String workType = rb_publish_job_want_j.isChecked() ? "兼职" : "全职";
        String name = et_job_want_name.getText().toString();
        String sex = rb_job_want_women.isChecked() ? "女" : "男";
        String age = et_job_want_year.getText().toString();
        String tel = et_job_want_tel.getText().toString();
        String education = tv_publish_company_education.getText().toString();
        String school = et_job_school_name.getText().toString();
        String major = et_major_name.getText().toString();
        String joinTime = tv_publish_work_experience.getText().toString();
        String finishTime = tv_publish_end_time.getText().toString();
        String evaluation = et_publish_self_evaluation.getText().toString();
        // An empty list serializes to "[]", so a resume without experiences still sends a JSON
        // array.
        String work = new Gson().toJson(experiences);

        // Only the first failing check is shown; nothing is sent until all pass.
        if (title.equals("")) {
            PublishPopups.showTipDialog(this, view, "请输入标题");
        } else if (job.equals("")) {
            PublishPopups.showTipDialog(this, view, "请输入期望职位");
        } else if (salary.equals("")) {
            PublishPopups.showTipDialog(this, view, "请选择期望薪资");
        } else if (name.equals("")) {
            PublishPopups.showTipDialog(this, view, "请输入姓名");
        } else if (age.equals("")) {
            PublishPopups.showTipDialog(this, view, "请输入年龄");
        } else if (tel.trim().length() != 11) {
            PublishPopups.showTipDialog(this, view, "请输入正确的手机号");
        } else if (education.equals("")) {
            PublishPopups.showTipDialog(this, view, "请选择学历");
        } else {
            PublishApi publishApi = RetrofitClient.getRetrofit().create(PublishApi.class);
            // Edit sends "geren", "edit" and uniqueId, while publish sends type "9". Both pass the
            // fields in the same order, with title last.
            if (isEditMode) {
                publishApi.editResume("192", "0", "3.2", "wxapp", "entry", "wxapp", "my_xinxi", "zh_tcwq",
                        "geren", "edit", uniqueId, PrefUtils.getUserId(), name, tel, PrefUtils.getOpenId(), salary, age, sex, job,
                        school, major, education, evaluation, workType, joinTime, finishTime, work, title)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<EditState>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                if (loadingDialog != null) {
                                    loadingDialog.show();
                                }
                            }

                            @Override
                            public void onNext(EditState editState) {
                                Toast.makeText(PublishJobWantedActivity.this, editState.getMsg(), Toast.LENGTH_SHORT).show();
                                // Only code "200" updates the integral and closes the screen;
                                // other codes leave the form open after the message toast.
                                if (editState.getCode().equals("200")) {
                                    CommonUtils.updateIntegral(PublishJobWantedActivity.this, "8");
                                    finish();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                if (loadingDialog != null) {
                                    loadingDialog.dismiss();
                                }
                                Toast.makeText(PublishJobWantedActivity.this, "操作失败，稍后重试", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onComplete() {
                                if (loadingDialog != null) {
                                    loadingDialog.dismiss();
                                }
                            }
                        });
            } else {
                publishApi.publishResume("192", "0", "3.2", "wxapp", "entry", "wxapp", "fabu", "zh_tcwq",
                        "9", PrefUtils.getUserId(), name, tel, PrefUtils.getOpenId(), salary, age, sex, job,
                        school, major, education, evaluation, workType, joinTime, finishTime, work, title)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<PublishCodeModel>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                if (loadingDialog != null) {
                                    loadingDialog.show();
                                }
                            }

                            @Override
                            public void onNext(PublishCodeModel codeModel) {
                                Toast.makeText(PublishJobWantedActivity.this, codeModel.getMsg(), Toast.LENGTH_SHORT).show();
                                // A new post needs both code "200" and datas 1; the "publishInfo"
                                // flag is then set to "newinfo" before the screen closes.
                                if (codeModel.getCode().equals("200") && codeModel.getDatas() == 1) {
                                    CommonUtils.updateIntegral(PublishJobWantedActivity.this, "8");
                                    PrefUtils.putString("publishInfo", "newinfo");
                                    finish();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                if (loadingDialog != null) {
                                    loadingDialog.dismiss();
                                }
                                Toast.makeText(PublishJobWantedActivity.this, "操作失败，稍后重试", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onComplete() {
                                if (loadingDialog != null) {
                                    loadingDialog.dismiss();
                                }
                            }
                        });
            }
        }
    }
}

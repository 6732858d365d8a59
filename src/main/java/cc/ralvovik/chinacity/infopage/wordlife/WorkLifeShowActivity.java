/*
 * Shows one work-experience entry read-only. onCreate binds the views and styles the status bar
 * and top bar, then reads the WorkBean from the launching intent and copies its fields into the
 * text views. The top bar's back button finishes the activity.
 */
package cc.ralvovik.chinacity.infopage.wordlife;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cc.ralvovik.chinacity.model.infopage.jobperson.JobPersonModel;
import cc.ralvovik.chinacity.utils.CommonUtils;

import cn.weixianyu.xianyushichuang.R;

import com.qmuiteam.qmui.widget.QMUITopBar;

public class WorkLifeShowActivity extends AppCompatActivity implements View.OnClickListener {
    QMUITopBar qbar_experience_title;
    TextView tv_c_name;
    TextView tv_experience_start_time;
    TextView tv_experience_end_time;
    TextView et_job_name;
    TextView et_job_type;
    TextView et_job_mo;
    TextView et_job_des;

    /**
     * Set in onCreate from the intent extra stored under the key "WorklifeIId", which must hold a
     * WorkBean.
     */
    private JobPersonModel.DatasBean.WorkBean workBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_life);
        // initView has to run before showWorkInfo, because the TextView fields stay null until
        // ButterKnife.bind fills them.
        initView();
        workBean = (JobPersonModel.DatasBean.WorkBean) getIntent().getSerializableExtra("WorklifeIId");
        showWorkInfo(workBean);
    }

    /**
     * Uses info without a null check, so the launching intent must carry the extra.
     */
    private void showWorkInfo(JobPersonModel.DatasBean.WorkBean info) {
        tv_c_name.setText(info.getCompany());
        tv_experience_start_time.setText(info.getJointime());
        tv_experience_end_time.setText(info.getFinishitime());
        et_job_name.setText(info.getPosition());
        et_job_type.setText(info.getMajor());
        et_job_mo.setText(info.getGongzi());
        et_job_des.setText(info.getContent());
    }

    private void initView() {
        CommonUtils.setWhiteStatusBar(this);
        // Assigns the view fields through WorkLifeShowActivity_ViewBinding; initTopBar reads
        // qbar_experience_title, so it must come after this.
        ButterKnife.bind(this);
        initTopBar();
    }

    private void initTopBar() {
        qbar_experience_title.setTitle("工作经历");
        // The left button gets the id iv_zuoback and its own listener, so this activity's onClick
        // never sees it.
        qbar_experience_title.addLeftImageButton(R.drawable.zuojiantou, R.id.iv_zuoback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }
}

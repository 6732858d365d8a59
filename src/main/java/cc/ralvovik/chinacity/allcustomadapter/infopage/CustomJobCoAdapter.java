/*
 * Feeds a RecyclerView with company job postings read from a JobCoMoreModel and opens
 * EnterpriseRecruitmentActivity for the tapped posting. The row count and each bound row come from
 * model.getDatas() at the time of the call, so the model the caller passed in is the shared source
 * of the list. onCreateViewHolder always inflates item_job_co_layout into a JobMoreHolder.
 * onBindViewHolder fills the title, salary, three tag slots, company name and time, and picks the
 * tags from the size of the posting's welfare list.
 */
package cc.ralvovik.chinacity.allcustomadapter.infopage;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.ralvovik.chinacity.allcustomadapter.MainHold;
import cc.ralvovik.chinacity.infopage.infocontent.EnterpriseRecruitmentActivity;
import cc.ralvovik.chinacity.model.infopage.jobcontent.JobCoMoreModel;

import cn.weixianyu.xianyushichuang.R;

import java.util.ArrayList;

/**
 * 首页>信息>  企业招聘 更多页面适配器
 */
public class CustomJobCoAdapter extends RecyclerView.Adapter<MainHold> {


    private Context context;
    /**
     * The model is kept rather than its list, so getItemCount and onBindViewHolder both use
     * whatever list getDatas returns when they run.
     */
    private JobCoMoreModel model;

    public CustomJobCoAdapter(Context context, JobCoMoreModel model, EnterpriseRecruitmentActivity enterpriseRecruitmentActivity) {
        this.context = context;
        this.model = model;
    }

    @Override
    public int getItemCount() {
        return model.getDatas().size();
    }

    @Override
    public void onBindViewHolder(@NonNull MainHold holder, final int position) {
        if (holder instanceof JobMoreHolder) {
            // The list is cast to ArrayList, so getDatas must return one at run time. It is final
            // so the click listener below can capture it.
            final ArrayList<JobCoMoreModel.DatasBean> datas = (ArrayList<JobCoMoreModel.DatasBean>) model.getDatas();
            JobMoreHolder jobMoreHolder = (JobMoreHolder) holder;
            jobMoreHolder.container.setVisibility(View.VISIBLE);
            jobMoreHolder.titleView.setText(datas.get(position).getTitle());
            jobMoreHolder.salaryView.setText(datas.get(position).getGongzi());

            // The tag branch is picked from the welfare list size: 1, 2, 3 or more, or 0 for the
            // final else.
            if (datas.get(position).getWelfare().size() == 1) {  //   1个tag 其他两个 gone  第一个为岗位类型
                jobMoreHolder.tag1View.setVisibility(View.VISIBLE);
                jobMoreHolder.tag2View.setVisibility(View.GONE);
                jobMoreHolder.tag3View.setVisibility(View.GONE);

                jobMoreHolder.tag1View.setText(datas.get(position).getGongzuo());
            } else if (datas.get(position).getWelfare().size() == 2) { // 2个tag 另一个 gone   前两个福利
                jobMoreHolder.tag1View.setVisibility(View.VISIBLE);
                jobMoreHolder.tag2View.setVisibility(View.VISIBLE);
                jobMoreHolder.tag3View.setVisibility(View.GONE);
                jobMoreHolder.tag1View.setText(datas.get(position).getWelfare().get(0));
                jobMoreHolder.tag2View.setText(datas.get(position).getWelfare().get(1));
            } else if (datas.get(position).getWelfare().size() >= 3) {  //  都有   前三个福利
                jobMoreHolder.tag1View.setVisibility(View.VISIBLE);
                jobMoreHolder.tag2View.setVisibility(View.VISIBLE);
                jobMoreHolder.tag3View.setVisibility(View.VISIBLE);
                jobMoreHolder.tag1View.setText(datas.get(position).getWelfare().get(0));
                jobMoreHolder.tag2View.setText(datas.get(position).getWelfare().get(1));
                jobMoreHolder.tag3View.setText(datas.get(position).getWelfare().get(2));

            } else { // 全部无
                // With no welfare entries, each tag falls back to its own field: tag1 to
                // getGongzuo, tag2 to getJobexp and tag3 to getXueli. A tag is hidden only when
                // its field is empty. isEmpty does not trim, so a single-space value still shows
                // its tag.
                if (!datas.get(position).getGongzuo().isEmpty()) {  //  优先使用岗位类型
                    jobMoreHolder.tag1View.setVisibility(View.VISIBLE);
                    jobMoreHolder.tag1View.setText(datas.get(position).getGongzuo());
                } else {
                    jobMoreHolder.tag1View.setVisibility(View.GONE);
                }
                if (!datas.get(position).getJobexp().isEmpty()) {
                    jobMoreHolder.tag2View.setVisibility(View.VISIBLE);
                    jobMoreHolder.tag2View.setText(datas.get(position).getJobexp());
                } else {
                    jobMoreHolder.tag2View.setVisibility(View.GONE);
                }
                if (!datas.get(position).getXueli().isEmpty()) {
                    jobMoreHolder.tag3View.setVisibility(View.VISIBLE);
                    jobMoreHolder.tag3View.setText(datas.get(position).getXueli());
                } else {
                    jobMoreHolder.tag3View.setVisibility(View.GONE);
                }

            }


            jobMoreHolder.companyNameView.setText(datas.get(position).getQiye());
            // The publish line is cleared on every bind, so a reused holder keeps no text from an
            // earlier row.
            jobMoreHolder.publishView.setText("");
            jobMoreHolder.timeView.setText(datas.get(position).getTime());

            // The posting's unique id, read through the position captured at bind time, is sent as
            // the "jobid" extra.
            jobMoreHolder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, EnterpriseRecruitmentActivity.class);
                    intent.putExtra("jobid", datas.get(position).getUnique_id());
                    context.startActivity(intent);
                }
            });
        }
    }

    @NonNull
    @Override
    public MainHold onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The view type is ignored, so every row is a JobMoreHolder and the instanceof check in
        // onBindViewHolder passes for all rows this adapter creates.
        return new JobMoreHolder(LayoutInflater.from(context).inflate(R.layout.item_job_co_layout, viewGroup, false));
    }


    /**
     * Looks up the posting card's views once for each row created, so binding only sets text and
     * visibility.
     */
    public class JobMoreHolder extends MainHold {
        private LinearLayout container;
        private TextView titleView, salaryView, tag1View, tag2View, tag3View, companyNameView, publishView, timeView;

        public JobMoreHolder(View itemView) {
            super(itemView);
            container = (LinearLayout) itemView.findViewById(R.id.ll_zd_qyzp);
            titleView = (TextView) itemView.findViewById(R.id.tv_title_job_co);
            salaryView = (TextView) itemView.findViewById(R.id.tv_gongzi_qyzp);
            tag1View = (TextView) itemView.findViewById(R.id.tv_tag1_qyzp);
            tag2View = (TextView) itemView.findViewById(R.id.tv_tag2_qyzp);
            tag3View = (TextView) itemView.findViewById(R.id.tv_tag3_qyzp);
            companyNameView = (TextView) itemView.findViewById(R.id.tv_qy_name_zd_qyzp);
            publishView = (TextView) itemView.findViewById(R.id.tv_publish_zd_qyzp);
            timeView = (TextView) itemView.findViewById(R.id.tv_time_zd_qyzp);
            LinearLayout llTag = (LinearLayout) itemView.findViewById(R.id.ll_tag);
        }
    }


}

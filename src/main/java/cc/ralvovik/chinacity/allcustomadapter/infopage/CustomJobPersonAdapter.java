/*
 * Feeds a RecyclerView with job-seeker entries from a list the caller passes in and opens
 * JobWantedActivity for the tapped entry. onCreateViewHolder always inflates
 * item_job_person_layout into a JobMoreHolder. onBindViewHolder shows the name, salary, position
 * and time. It shows the age, sex and education tags only when their values are non-blank. The
 * caller's list is kept by reference, so any change to it needs a notify call to keep the row
 * count and bound positions in agreement.
 */
package cc.ralvovik.chinacity.allcustomadapter.infopage;

import android.annotation.SuppressLint;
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
import cc.ralvovik.chinacity.infopage.infocontent.JobWantedActivity;
import cc.ralvovik.chinacity.model.infopage.jobperson.JobMoreModel;

import cn.weixianyu.xianyushichuang.R;

import java.util.ArrayList;
import java.util.List;

public class CustomJobPersonAdapter extends RecyclerView.Adapter<MainHold> {

    private Context context;
    /**
     * The constructor casts the passed List to this type, so the caller must pass an ArrayList.
     */
    private ArrayList<JobMoreModel.DatasBean> datas;

    public CustomJobPersonAdapter(Context context, JobWantedActivity activity, List<JobMoreModel.DatasBean> datas) {
        this.context = context;
        this.datas = (ArrayList<JobMoreModel.DatasBean>) datas;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MainHold holder, final int position) {
        if (holder instanceof JobMoreHolder) {
            JobMoreHolder jobMoreHolder = (JobMoreHolder) holder;

            // The container and each optional tag get an explicit visibility on every bind,
            // because a holder reused from another row would otherwise keep that row's shown or
            // hidden state.
            jobMoreHolder.container.setVisibility(View.VISIBLE);
            jobMoreHolder.titleView.setText(datas.get(position).getName());
            jobMoreHolder.salaryView.setText(datas.get(position).getGongzi());
            // Age is shown when it is non-blank after trimming. A value that already contains "岁"
            // is shown as it is; otherwise "岁" is appended, so "25" becomes "25岁".
            if (datas.get(position).getAge() != null && datas.get(position).getAge().trim().length() > 0) {
                jobMoreHolder.ageView.setVisibility(View.VISIBLE);
                if (datas.get(position).getAge().contains("岁")) {
                    jobMoreHolder.ageView.setText("" + datas.get(position).getAge());
                } else {
                    jobMoreHolder.ageView.setText(datas.get(position).getAge() + "岁");
                }
            } else {
                jobMoreHolder.ageView.setVisibility(View.GONE);
            }
            // Sex and education follow the same non-blank rule but get no suffix; null or
            // all-space values hide their tag.
            if (datas.get(position).getSex() != null && datas.get(position).getSex().trim().length() > 0) {
                jobMoreHolder.sexView.setVisibility(View.VISIBLE);
                jobMoreHolder.sexView.setText(datas.get(position).getSex());
            } else {
                jobMoreHolder.sexView.setVisibility(View.GONE);
            }
            if (datas.get(position).getXueli() != null && datas.get(position).getXueli().trim().length() > 0) {
                jobMoreHolder.educationView.setVisibility(View.VISIBLE);
                jobMoreHolder.educationView.setText(datas.get(position).getXueli());
            } else {
                jobMoreHolder.educationView.setVisibility(View.GONE);
            }

            // The getZhiwei value goes to positionView, and the publish line is cleared on every
            // bind.
            jobMoreHolder.positionView.setText(datas.get(position).getZhiwei());
            jobMoreHolder.publishView.setText("");
            jobMoreHolder.timeView.setText(datas.get(position).getTime());


            // The entry's unique id, read through the position captured at bind time, is sent as
            // the "personjobid" extra.
            jobMoreHolder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, JobWantedActivity.class);
                    intent.putExtra("personjobid", datas.get(position).getUnique_id());
                    context.startActivity(intent);
                }
            });
        }
    }

    @NonNull
    @Override
    public MainHold onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The view type is ignored, so every row is a JobMoreHolder and the instanceof check in
        // onBindViewHolder always passes for rows this adapter creates.
        return new JobMoreHolder(LayoutInflater.from(context).inflate(R.layout.item_job_person_layout, viewGroup, false));
    }


    /**
     * The three tag slots hold age, sex and education in that order, which matches the order
     * onBindViewHolder fills them in.
     */
    public class JobMoreHolder extends MainHold {
        LinearLayout container;
        TextView titleView, salaryView, ageView, sexView, educationView, positionView, publishView, timeView;


        public JobMoreHolder(View itemView) {
            super(itemView);
            container = (LinearLayout) itemView.findViewById(R.id.ll_zd_grqz);
            titleView = (TextView) itemView.findViewById(R.id.tv_title_grqz);
            salaryView = (TextView) itemView.findViewById(R.id.tv_gongzi_grqz);
            ageView = (TextView) itemView.findViewById(R.id.tv_tag1_grqz);
            sexView = (TextView) itemView.findViewById(R.id.tv_tag2_grqz);
            educationView = (TextView) itemView.findViewById(R.id.tv_tag3_grqz);
            TextView tagView = (TextView) itemView.findViewById(R.id.tv_zd_grqz);
            TextView zhaopinhuiNameView = (TextView) itemView.findViewById(R.id.tv_zzhao_name_zd_grqz);
            positionView = (TextView) itemView.findViewById(R.id.tv_zw_name_zd_grqz);
            publishView = (TextView) itemView.findViewById(R.id.tv_publish_zd_grqz);
            timeView = (TextView) itemView.findViewById(R.id.tv_time_zd_grqz);
        }
    }


}

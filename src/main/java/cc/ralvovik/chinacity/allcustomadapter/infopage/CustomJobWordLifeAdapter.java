/*
 * Binds a list of work-history entries to rows of item_work_life_layout, each row showing
 * position, company and a start-to-end time span. The adapter keeps the list reference it is
 * given, so after the caller changes that list, the change shows up once the caller notifies the
 * adapter. Tapping a row's more-layout opens WorkLifeShowActivity with that row's entry attached
 * as a Serializable extra.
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
import cc.ralvovik.chinacity.infopage.wordlife.WorkLifeShowActivity;
import cc.ralvovik.chinacity.model.infopage.jobperson.JobPersonModel;

import cn.weixianyu.xianyushichuang.R;

import java.io.Serializable;
import java.util.ArrayList;

public class CustomJobWordLifeAdapter extends RecyclerView.Adapter<MainHold> {
    private Context context;

    /**
     * This initial empty list is replaced by the constructor argument, so the list passed in must
     * be non-null or getItemCount throws.
     */
    private ArrayList<JobPersonModel.DatasBean.WorkBean> workList = new ArrayList<>();

    public CustomJobWordLifeAdapter(Context context, ArrayList<JobPersonModel.DatasBean.WorkBean> workBeans) {
        this.context = context;
        this.workList = workBeans;

    }


    @Override
    public int getItemCount() {
        return workList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final MainHold holder, final int position) {
        // Only HomeFwpzHolder rows get filled, and onCreateViewHolder creates no other holder
        // type.
        if (holder instanceof CustomJobWordLifeAdapter.HomeFwpzHolder) {
            // Any exception thrown while filling the row is swallowed, and the row's views keep
            // whatever they held before. The time line is jointime, a spaced dash, then
            // finishitime, so 2018 and 2020 give 2018 - 2020.
            try {
                ((HomeFwpzHolder) holder).positionText.setText(workList.get(position).getPosition());
                ((HomeFwpzHolder) holder).companyText.setText(workList.get(position).getCompany());
                ((HomeFwpzHolder) holder).timeText.setText(workList.get(position).getJointime() + " - " + workList.get(position).getFinishitime());

                ((HomeFwpzHolder) holder).moreLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, WorkLifeShowActivity.class);
                        // The entry is sent under the key WorklifeIId. The listener is set again
                        // on every bind with the position captured then, so a recycled row opens
                        // its current entry.
                        intent.putExtra("WorklifeIId", (Serializable) workList.get(position));
                        context.startActivity(intent);
                    }
                });
            } catch (Exception ignored) {
            }
        }
    }

    @NonNull
    @Override
    public MainHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CustomJobWordLifeAdapter.HomeFwpzHolder(LayoutInflater.from(context).inflate(R.layout.item_work_life_layout, parent, false));
    }


    /**
     * Caches the four views of one work row, looked up once when the row is inflated.
     */
    public class HomeFwpzHolder extends MainHold {
        private TextView positionText, companyText, timeText;
        private LinearLayout moreLayout;

        public HomeFwpzHolder(View itemView) {
            super(itemView);
            timeText = (TextView) itemView.findViewById(R.id.tv_unit_job_time_n);
            positionText = (TextView) itemView.findViewById(R.id.tv_unit_job_position_n);
            companyText = (TextView) itemView.findViewById(R.id.tv_unit_company);
            moreLayout = (LinearLayout) itemView.findViewById(R.id.ll_more_jy);
        }
    }
}

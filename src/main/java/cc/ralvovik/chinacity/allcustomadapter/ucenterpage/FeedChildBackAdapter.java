/*
 * Lists the child questions of one feedback topic. It reuses the parent row layout with a smaller
 * grey title, and a tap on a row opens FeedBackContentActivity with that child's id as the qid
 * extra.
 */
package cc.ralvovik.chinacity.allcustomadapter.ucenterpage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.ralvovik.chinacity.allcustomadapter.MainHold;
import cc.ralvovik.chinacity.model.ucenter.FeedBackModel;
import cc.ralvovik.chinacity.userpage.FeedBackContentActivity;

import cn.weixianyu.xianyushichuang.R;

import java.util.ArrayList;

public class FeedChildBackAdapter extends android.support.v7.widget.RecyclerView.Adapter<MainHold> {
    private Context context;
    /**
     * The caller's list, kept by reference; the row count is its size.
     */
    private ArrayList<FeedBackModel.DatasBean.ChildsBean> childs;

    public FeedChildBackAdapter(final Context context, ArrayList<FeedBackModel.DatasBean.ChildsBean> list) {
        this.context = context;
        childs = list;
    }

    @Override
    public int getItemCount() {
        return childs.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MainHold mainHold, final int i) {
        // The title is restyled to 15sp grey on every bind, setting child rows apart from the
        // parent rows that share this layout.
        if (mainHold instanceof ItemHolder) {
            ((ItemHolder) mainHold).titleView.setTextSize(15);
            ((ItemHolder) mainHold).titleView.setTextColor(Color.parseColor("#666666"));
            ((ItemHolder) mainHold).titleView.setText(childs.get(i).getQuestion());
            ((ItemHolder) mainHold).itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 跳转详情
                    Intent intent=new Intent(context, FeedBackContentActivity.class);
                    // The child's id travels under the key qid, read from the list at click time.
                    intent.putExtra("qid",childs.get(i).getId());
                    // Started from the adapter's context, so the detail screen opens over whatever
                    // hosts this list.
                    context.startActivity(intent);
                }
            });
        }
    }

    @NonNull
    @Override
    public MainHold onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_feedback_layout, viewGroup, false);
        return new ItemHolder(view);
    }

    /**
     * Looks up only the row container and the title from the shared layout.
     */
    public class ItemHolder extends MainHold {
        private LinearLayout itemLayout;
        private TextView titleView;

        public ItemHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.ll_feedback_item);
            titleView = itemView.findViewById(R.id.tv_title_name);
            android.support.v7.widget.RecyclerView childList = itemView.findViewById(R.id.rc_child_feeds);
        }
    }
}

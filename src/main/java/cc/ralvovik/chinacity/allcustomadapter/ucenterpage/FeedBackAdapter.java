/*
 * Lists feedback questions from a FeedBackModel as rows that expand and collapse. A tap on a row
 * toggles a nested RecyclerView of child questions and turns an arrow to 90 degrees when the row
 * opens, and back to 0 when it closes. Each time a row opens, the nested list gets a new
 * FeedChildBackAdapter. Every bind resets a recycled row to the collapsed state.
 */
package cc.ralvovik.chinacity.allcustomadapter.ucenterpage;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.ralvovik.chinacity.allcustomadapter.MainHold;
import cc.ralvovik.chinacity.model.ucenter.FeedBackModel;

import cn.weixianyu.xianyushichuang.R;

import java.util.ArrayList;

public class FeedBackAdapter extends RecyclerView.Adapter<MainHold> {
    private Context context;
    /**
     * Read both at bind time and at click time; the row count is the size of its datas list.
     */
    private FeedBackModel model;

    public FeedBackAdapter(Context context, FeedBackModel model) {
        this.context = context;
        this.model = model;
    }

    @Override
    public int getItemCount() {
        return model.getDatas().size();
    }

    @NonNull
    @Override
    public MainHold onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_feedback_layout, viewGroup, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MainHold mainHold, final int position) {
        // Each bind returns the row to collapsed and cancels any running arrow animation, so a
        // recycled holder never shows another row's open state.
        if (mainHold instanceof ItemHolder) {
            ((ItemHolder) mainHold).titleView.setText(model.getDatas().get(position).getQuestion());
            ((ItemHolder) mainHold).childList.setVisibility(View.GONE);
            ((ItemHolder) mainHold).arrowView.animate().cancel();
            ((ItemHolder) mainHold).arrowView.setRotation(0);
            ((ItemHolder) mainHold).itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The child list's visibility is the only open/closed state. Nothing is stored
                    // per position, so an expanded row comes back collapsed once it is scrolled
                    // off and rebound.
                    if (((ItemHolder) mainHold).childList.getVisibility() == View.VISIBLE) {
                        ((ItemHolder) mainHold).childList.setVisibility(View.GONE);
                        collapseArrow(mainHold);
                    } else {
                        ((ItemHolder) mainHold).childList.setVisibility(View.VISIBLE);
                        // The children are read at click time for the bound position.
                        showChildren(mainHold, (ArrayList<FeedBackModel.DatasBean.ChildsBean>) model.getDatas().get(position).getChilds());
                        expandArrow(mainHold);
                    }
                }
            });
        }
    }

    /**
     * 展开箭头
     * @param mainHold
     */
    private void expandArrow(MainHold mainHold) {
        // Animates from the current angle to 90 degrees.
        if (mainHold instanceof ItemHolder) {
            ((ItemHolder) mainHold).arrowView.animate().rotation(90).start();
        }
    }

    /**
     * 收起箭头
     * @param mainHold
     */
    private void collapseArrow(MainHold mainHold) {
        ((ItemHolder) mainHold).arrowView.animate().rotation(0).start();
    }

    /**
     * 展示子布局
     * @param mainHold
     * @param childs
     */
    private void showChildren(MainHold mainHold, ArrayList<FeedBackModel.DatasBean.ChildsBean> childs) {
        // A fresh layout manager and adapter are attached on each expand, replacing those from the
        // previous one.
        if (mainHold instanceof ItemHolder) {
            ((ItemHolder) mainHold).childList.setLayoutManager(new LinearLayoutManager(context));
            FeedChildBackAdapter childBackAdapter = new FeedChildBackAdapter(context, childs);
            ((ItemHolder) mainHold).childList.setAdapter(childBackAdapter);
        }
    }

    public class ItemHolder extends MainHold {
        private LinearLayout itemLayout;
        private TextView titleView;
        private RecyclerView childList;
        private ImageView arrowView;

        public ItemHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.ll_feedback_item);
            titleView = itemView.findViewById(R.id.tv_title_name);
            childList = itemView.findViewById(R.id.rc_child_feeds);
            arrowView = itemView.findViewById(R.id.iv_more);
        }
    }
}

/*
 * Lists topics with a title, a participant count and a cover image, and opens the topic's content
 * screen on tap. Each bind reads the DatasBean at the row's position in the list given to the
 * constructor. The click handler captures that same bind-time position and passes the topic id on.
 */
package cc.ralvovik.chinacity.allcustomadapter.circlepage.topic;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cc.ralvovik.chinacity.allcustomadapter.MainHold;
import cc.ralvovik.chinacity.circlepagecopy.topic.TopicContentActivity;
import cc.ralvovik.chinacity.model.circlepage.topics.TopicsModel;

import cn.weixianyu.xianyushichuang.R;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.ArrayList;

public class CircleTopicAdapter extends RecyclerView.Adapter<MainHold> {
    private Context context;
    private ArrayList<TopicsModel.DatasBean> topics;

    public CircleTopicAdapter(Context context, ArrayList<TopicsModel.DatasBean> topics) {
        this.context = context;
        this.topics = topics;
    }

    @Override
    public void onBindViewHolder(@NonNull MainHold holder, final int position) {
        if (holder instanceof CircleTopicAdapter.ItemHolder) {
            ((ItemHolder) holder).titleView.setText(topics.get(position).getTitle());
            ((ItemHolder) holder).joinsView.setText(topics.get(position).getJoins() + "人参与");
            // The image value goes to Glide unchanged, while the other topic adapters here put the
            // media host in front of relative paths.
            Glide.with(context).load(topics.get(position).getImage()).into(((ItemHolder) holder).coverImage);

            ((ItemHolder) holder).itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, TopicContentActivity.class);
                    // The topic id travels under the key "topicid", and TopicContentActivity has
                    // to read it back under that same name.
                    intent.putExtra("topicid", topics.get(position).getId());
                    context.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return topics.size();
    }

    @Override
    @NonNull
    public MainHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // This inflates with the adapter's context rather than the parent's. Passing parent with
        // false lets layout params resolve without attaching the view.
        return new CircleTopicAdapter.ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_circle_topic_layout, parent, false));
    }

    public class ItemHolder extends MainHold {
        private TextView titleView, joinsView;
        private QMUIRadiusImageView coverImage;
        private RelativeLayout itemLayout;

        public ItemHolder(View inflate) {
            super(inflate);
            titleView = inflate.findViewById(R.id.tv_topic_title);
            joinsView = inflate.findViewById(R.id.tv_topic_num);
            coverImage = inflate.findViewById(R.id.iv_cover);
            itemLayout = inflate.findViewById(R.id.rl_topic_item);
        }
    }
}

/*
 * Lists activity members in one of two layouts, chosen by a flag set at construction: a compact
 * row of avatars, or full rows with avatar, name and time. getItemCount and onCreateViewHolder
 * both read the same flag, so every holder created matches the branch of onBindViewHolder that
 * fills it. Avatars load through Glide, either from a full address or from a relative path joined
 * to the media host prefix.
 */
package cc.ralvovik.chinacity.allcustomadapter.homepage.huodong;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cc.ralvovik.chinacity.allcustomadapter.MainHold;
import cc.ralvovik.chinacity.customview.CircleImageView;
import cc.ralvovik.chinacity.homepage.huodong.HuoDCommitActivity;
import cc.ralvovik.chinacity.model.homepage.huodong.HdMember;

import cn.weixianyu.xianyushichuang.R;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class HdMemberListAdapter extends RecyclerView.Adapter<MainHold> {

    private Context context;
    private ArrayList<HdMember.DatasBean> members;
    /**
     * Stays false with the two-argument constructor, which gives the compact avatar layout; only
     * the three-argument constructor can set it.
     */
    private boolean showAllMembers = false;
    public HdMemberListAdapter(Context context, ArrayList<HdMember.DatasBean> members) {
        this.context = context;
        this.members = members;
    }

    @Override
    public void onBindViewHolder(@NonNull MainHold holder, int position) {
        if (holder instanceof ItemHolder){
            // An empty image path skips loading, which leaves whatever the avatar view already
            // shows. A path containing "http" is loaded as given, and any other path is joined to
            // the media host prefix, so "u/1.png" becomes the prefix followed by "u/1.png".
            if (!members.get(position).getImg().equals("")){
                if (members.get(position).getImg().contains("http")){
                    Glide.with(context)
                            .load(members.get(position).getImg())
                            .into(((ItemHolder) holder).avatar);
                }else {
                    Glide.with(context)
                            .load("https://media.example/" + members.get(position).getImg())
                            .into(((ItemHolder) holder).avatar);
                }
            }
        }else if (holder instanceof ItemMainHolder){
            // Uses the same avatar rule as the compact row.
            if (!members.get(position).getImg().equals("")){
                if (members.get(position).getImg().contains("http")){
                    Glide.with(context)
                            .load(members.get(position).getImg())
                            .into(((ItemMainHolder) holder).avatar);
                }else {
                    Glide.with(context)
                            .load("https://media.example/" + members.get(position).getImg())
                            .into(((ItemMainHolder) holder).avatar);
                }
            }

            ((ItemMainHolder) holder).username.setText(members.get(position).getName());
            ((ItemMainHolder) holder).time.setText(members.get(position).getTime());
        }
    }

    @Override
    public int getItemCount() {
        if (showAllMembers){
            return  members.size();
        }else {
            // In the compact avatar row, lists longer than 20 are cut to 19 entries
            if (members.size() > 20){
                // Worked numbers: 20 members show all 20, 21 members show 19, and 50 members show
                // 19.
                return 19;
            }else {
                return members.size();
            }
        }
    }

    @NonNull
    @Override
    public MainHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The viewType argument is not used, so the flag alone picks the layout and the holder
        // class.
        if (showAllMembers){
            return new ItemMainHolder(LayoutInflater.from(context).inflate(R.layout.item_list_commit_layout, parent, false));
        }else {
            return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_avg_layout, parent, false));
        }

    }

    public class ItemHolder extends MainHold{

        CircleImageView avatar;
        public ItemHolder(View itemView) {
            super(itemView);
            avatar = (CircleImageView) itemView.findViewById(R.id.cimg_avg_zan);

        }
    }

    public class ItemMainHolder extends MainHold{

        CircleImageView avatar;
        TextView username;
        TextView time;
        public ItemMainHolder(View itemView) {
            super(itemView);

            avatar = (CircleImageView) itemView.findViewById(R.id.cimg_tx);
            username = (TextView) itemView.findViewById(R.id.tv_username);
            time = (TextView) itemView.findViewById(R.id.tv_time);
        }
    }

    /**
     * Passing true shows every member in the full row layout, and passing false gives the compact,
     * capped avatar row.
     */
    public HdMemberListAdapter(HuoDCommitActivity huoDCommitActivity, ArrayList<HdMember.DatasBean> datas, boolean b) {
        showAllMembers = b;
        context = huoDCommitActivity;
        members = datas;
    }
}

/*
 * Lays out a fixed list of toggle tags, either rental furnishings (type 0, 14 tags) or job
 * benefits (type 1, 10 tags), and reports each tap to the host with a 1-based item number and the
 * new selected state. Ids passed in selectedIds mark tags selected when bound, and afterwards the
 * tag view's own selected flag is the only toggle state the adapter keeps.
 */
package cc.ralvovik.chinacity.allcustomadapter.publishpage;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cc.ralvovik.chinacity.allcustomadapter.MainHold;
import cc.ralvovik.chinacity.publishpage.publishcontent.PublishChuZuActivity;
import cc.ralvovik.chinacity.publishpage.publishcontent.PublishQyJobActivity;

import cn.weixianyu.xianyushichuang.R;

import java.util.ArrayList;

/**
 *  出租和招聘配置选项
 */

public class PublishPeizhiAdapter extends RecyclerView.Adapter<MainHold> {

    private Context context;
    private PublishChuZuActivity chuZuActivity;
    private PublishQyJobActivity qyJobActivity;
    /**
     * Chooses both the tag array and the host that receives taps; any value other than 0 or 1
     * shows no tags.
     */
    private int type = 0;    // 0 - 出租配置   1 - 招聘福利
    /**
     * Replaced by the constructor argument; every entry must parse as an integer, and one equal to
     * a row's position marks that tag selected, while a non-numeric entry throws
     * NumberFormatException during binding.
     */
    private ArrayList<String> selectedIds = new ArrayList<>();
    private String[] furnitureItems = {"床", "衣柜", "沙发", "冰箱", "空调", "电视", "洗衣机", "热水器", "宽带", "暖气", "微波炉", "燃气灶", "阳台", "卫生间"};
    private String[] welfareItems = {"五险一金", "年底双薪", "周末双休", "包吃", "包住", "房补", "话补", "交通补助", "饭补", "加班补助"};

    /**
     * Rental form: tags of type 0 report to chuZuActivity, the only host this constructor sets.
     */
    public PublishPeizhiAdapter(Context context, PublishChuZuActivity chuZuActivity, int type, ArrayList<String> selectedIds) {
        this.context = context;
        this.chuZuActivity = chuZuActivity;
        this.selectedIds = selectedIds;
        this.type = type;
    }

    /**
     * Job form: tags of type 1 report to qyJobActivity, the only host this constructor sets.
     */
    public PublishPeizhiAdapter(Context context, PublishQyJobActivity qyJobActivity, int type, ArrayList<String> selectedIds) {
        this.context = context;
        this.qyJobActivity = qyJobActivity;
        this.selectedIds = selectedIds;
        this.type = type;
    }

    /**
     * Row count is the length of the chosen array, so positions always index inside it; other
     * types give an empty list and binding never runs.
     */
    @Override
    public int getItemCount() {
        if (type == 0) {
            return furnitureItems.length;
        } else if (type == 1) {
            return welfareItems.length;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final MainHold holder, final int position) {
        if (holder instanceof ImageHolder) {
            if (type == 0) {
                // 出租配置
                if (selectedIds.size() > 0) {
                    // Compares each parsed id with the zero-based position, so "3" marks the
                    // fourth tag; the loop can only set the flag, never clear it.
                    for (String aId : selectedIds) {
                        if (Integer.parseInt(aId) == position) {
                            ((ImageHolder) holder).nameView.setSelected(true);
                        }
                    }
                }

                ((ImageHolder) holder).nameView.setText(furnitureItems[position]);
                ((ImageHolder) holder).nameView.setOnClickListener(new View.OnClickListener() {
                    // Flips the tag's selected state and reports the new state with position + 1,
                    // so the fourth tag is reported as 4.
                    @Override
                    public void onClick(View v) {
                        if (((ImageHolder) holder).nameView.isSelected()) {
                            ((ImageHolder) holder).nameView.setSelected(false);
                            chuZuActivity.toggleConfigure(position + 1, false);     // 出租配置，编号从1开始
                        } else {
                            ((ImageHolder) holder).nameView.setSelected(true);
                            chuZuActivity.toggleConfigure(position + 1, true);
                        }
                    }
                });

            } else {
                // 招聘福利
                if (selectedIds.size() > 0) {
                    // Same zero-based matching as for furnishings, applied to benefit tags.
                    for (String aId : selectedIds) {
                        if (Integer.parseInt(aId) == position) {
                            ((ImageHolder) holder).nameView.setSelected(true);
                        }
                    }
                }

                ((ImageHolder) holder).nameView.setText(welfareItems[position]);
                ((ImageHolder) holder).nameView.setOnClickListener(new View.OnClickListener() {
                    // Same toggle for benefits: the tag at position 0 reports 1 to updateWelfare.
                    @Override
                    public void onClick(View v) {
                        if (((ImageHolder) holder).nameView.isSelected()) {
                            ((ImageHolder) holder).nameView.setSelected(false);
                            qyJobActivity.updateWelfare(position + 1, false);
                        } else {
                            ((ImageHolder) holder).nameView.setSelected(true);
                            qyJobActivity.updateWelfare(position + 1, true);
                        }
                    }
                });
            }
        }
    }

    @NonNull
    @Override
    public MainHold onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // One tag layout for both lists; the view type is not read.
        return new ImageHolder(LayoutInflater.from(context).inflate(R.layout.item_publish_pzhi, viewGroup, false));
    }

    public class ImageHolder extends MainHold {
        private TextView nameView;

        public ImageHolder(View itemView) {
            super(itemView);

            nameView = itemView.findViewById(R.id.tv_name_home_pz);
        }
    }
}

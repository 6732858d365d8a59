/*
 * Binds one person's published posts into RecyclerView rows, all inflated from a single layout
 * that holds four alternative sub-layouts: a generic listing block, a job-recruitment block, a
 * job-seeker block and a carpool block. onCreateViewHolder always builds an ItemHolder that looks
 * up every view once, and onBindViewHolder first resets visibility on the recycled holder, fills a
 * shared header from stored preferences, then switches on the post's type string to show exactly
 * one block. Each handled type fills its block from the matching OtherPl.DatasBean getters and
 * sets a click listener that starts a detail activity, passing the post's unique id as an Intent
 * extra. The Context passed to the constructor is used for inflation, Glide image loads and every
 * startActivity call.
 */
package cc.ralvovik.chinacity.allcustomadapter.circlepage.otherpage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.ralvovik.chinacity.allcustomadapter.MainHold;
import cc.ralvovik.chinacity.infopage.infocontent.BusinessTransferActivity;
import cc.ralvovik.chinacity.infopage.infocontent.CarpoolingActivity;
import cc.ralvovik.chinacity.infopage.infocontent.EnterpriseRecruitmentActivity;
import cc.ralvovik.chinacity.infopage.infocontent.JobWantedActivity;
import cc.ralvovik.chinacity.infopage.infocontent.UsedCarActivity;
import cc.ralvovik.chinacity.infopage.infocontent.UsedGoodsActivity;
import cc.ralvovik.chinacity.infopage.infocontent.homesellrentals.HomeSellRentalsActivity;
import cc.ralvovik.chinacity.model.circlepage.otheruserpage.OtherPl;
import cc.ralvovik.chinacity.model.infopage.homecontent.HomeTypeAndIdModel;
import cc.ralvovik.chinacity.utils.CommonUtils;
import cc.ralvovik.chinacity.utils.PrefUtils;
import cc.ralvovik.chinacity.utils.TimeUtils;
import cc.ralvovik.chinacity.utils.LogUtils;

import cn.weixianyu.xianyushichuang.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter whose item count and row contents come straight from the list handed to the
 * constructor; it supplies one view type and decides what each row shows at bind time from the
 * row's type field rather than through getItemViewType.
 */
public class OtherFbAdapter extends RecyclerView.Adapter<MainHold> {

    /**
     * Used for layout inflation in onCreateViewHolder, as the Glide request owner for avatar and
     * thumbnail loads, and as the caller of startActivity in every click listener, so it must be
     * able to start activities for the detail screens to open.
     */
    private Context context;
    /**
     * Backing list of posts; the empty list created here is replaced by the constructor, so after
     * construction it always refers to the caller's list object.
     */
    private ArrayList<OtherPl.DatasBean> dataList = new ArrayList<>();


    /**
     * Stores the context and keeps the caller's list by reference rather than copying it, so items
     * the caller later adds or removes become visible here once the caller notifies the adapter.
     */
    public OtherFbAdapter(Context context, List<OtherPl.DatasBean> dataList) {

        this.context = context;
        // The cast keeps the same object, so the caller's list must actually be an ArrayList; any
        // other List implementation throws ClassCastException at construction time.
        this.dataList  = (ArrayList<OtherPl.DatasBean>) dataList;
    }

    /**
     * Row count equals the size of the shared list, so an empty list yields no rows and
     * onBindViewHolder is never called.
     */
    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Fills one row: resets the recycled views, writes the header, then picks the visible block
     * from the post's type. Every step runs inside one try block, so an exception at any point (a
     * null getter result, a bad index) stops the rest of this row's binding and is only logged,
     * leaving the row with whatever was set before the failure.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final MainHold holder, final int position) {
        // onCreateViewHolder only ever returns ItemHolder, so for holders created by this adapter
        // this check always passes; it only guards the casts that follow.
        if (holder instanceof OtherFbAdapter.ItemHolder) {
            // Holders are recycled between rows, so every view whose visibility a type branch may
            // change is put back to a known state here first: all four blocks and the close area
            // hidden, every tag restored to visible, and the rental type label hidden. Without
            // this, a tag hidden for one post would stay hidden when the holder is reused for
            // another. If the type matches no case, the row keeps only the header, because the
            // switch has no default branch.
            try {
                /*隐藏所有*/
                ((ItemHolder) holder).carpoolLayout.setVisibility(View.GONE);
                ((ItemHolder) holder).personLayout.setVisibility(View.GONE);
                ((ItemHolder) holder).jobLayout.setVisibility(View.GONE);
                ((ItemHolder) holder).clickLayout.setVisibility(View.GONE);
                ((ItemHolder) holder).closeLayout.setVisibility(View.GONE);
                ((ItemHolder) holder).tag1Text.setVisibility(View.VISIBLE);
                ((ItemHolder) holder).tag2Text.setVisibility(View.VISIBLE);
                ((ItemHolder) holder).tag3Text.setVisibility(View.VISIBLE);
                ((ItemHolder) holder).typeLine.setVisibility(View.GONE);
                ((ItemHolder) holder).typeText.setVisibility(View.GONE);
                ((ItemHolder) holder).jobTag1Text.setVisibility(View.VISIBLE);
                ((ItemHolder) holder).jobTag2Text.setVisibility(View.VISIBLE);
                ((ItemHolder) holder).jobTag3Text.setVisibility(View.VISIBLE);
                ((ItemHolder) holder).personTag1Text.setVisibility(View.VISIBLE);
                ((ItemHolder) holder).personTag2Text.setVisibility(View.VISIBLE);
                ((ItemHolder) holder).personTag3Text.setVisibility(View.VISIBLE);
                ((ItemHolder) holder).usernameText.setText(PrefUtils.getString2("otName", ""));
                ((ItemHolder) holder).userTimeText.setText(dataList.get(position).getTime());
                // The header's name and avatar come from the stored preference keys "otName" and
                // "otAvg", not from the row data, so every row shows the same author. An empty
                // stored avatar falls back to the bundled default drawable.
                if (PrefUtils.getString2("otAvg", "").equals("")) {
                    ((ItemHolder) holder).userAvatarImage.setImageResource(R.drawable.bg_user_avg);
                } else {
                    // A stored value containing "http" is treated as a full URL and loaded as-is.
                    if (PrefUtils.getString2("otAvg", "").contains("http")) {
                        Glide.with(context)
                                .load(PrefUtils.getString2("otAvg", ""))
                                .into(((ItemHolder) holder).userAvatarImage);
                    } else {
                        // Any other non-empty value is taken as a relative path and appended to
                        // the fixed base URL before loading, e.g. "a/b.png" becomes that base
                        // followed by "a/b.png".
                        Glide.with(context)
                                .load("https://oss-bucket.example/" + PrefUtils.getString2("otAvg", ""))
                                .into(((ItemHolder) holder).userAvatarImage);
                    }
                }
                // Dispatches on the post's type string; a null type throws here and lands in the
                // outer catch. Each listing case below shows clickLayout, fills title, tags,
                // price, time and thumbnail, wires the click to its detail screen and hides the
                // badge.
                switch (dataList.get(position).getType()) {
                    // Storefront listing: tag1 shows the management field, tag2 the area with a
                    // square-metre suffix, tag3 and the price line the monthly rent.
                    case "storefront"://商铺
                        ((ItemHolder) holder).clickLayout.setVisibility(View.VISIBLE);
                        ((ItemHolder) holder).titleText.setText(dataList.get(position).getTitle());
                        // A value counts as present only when it is non-null and non-blank after
                        // trimming, so a whitespace-only value hides the tag instead of showing an
                        // empty chip.
                        if (dataList.get(position).getManagement() != null && dataList.get(position).getManagement().trim().length() > 0) {
                            ((ItemHolder) holder).tag1Text.setText(dataList.get(position).getManagement());
                        } else {
                            ((ItemHolder) holder).tag1Text.setVisibility(View.GONE);
                        }
                        // Area gets the square-metre unit appended, e.g. "80" is shown as "80m²".
                        if (dataList.get(position).getMianji() != null && dataList.get(position).getMianji().trim().length() > 0) {
                            ((ItemHolder) holder).tag2Text.setText(dataList.get(position).getMianji() + "m²");
                        } else {
                            ((ItemHolder) holder).tag2Text.setVisibility(View.GONE);
                        }
                        // The rent tag is hidden when the value is null or blank after trimming;
                        // otherwise one of the three formats below is chosen.
                        if (dataList.get(position).getMouth_zujin() != null && !dataList.get(position).getMouth_zujin().trim().isEmpty()) {
                            // Text that already carries the negotiable marker or a currency unit
                            // (万 or 元) is shown unchanged, so "2万" stays "2万" and no second unit
                            // is added.
                            if (dataList.get(position).getMouth_zujin().contains("面议") || dataList.get(position).getMouth_zujin().contains("万") || dataList.get(position).getMouth_zujin().contains("元")) {
                                ((ItemHolder) holder).tag3Text.setText(dataList.get(position).getMouth_zujin());
                            } else {
                                // A bare "0" is shown as the negotiable marker; any other bare
                                // number gets the per-month yuan suffix, e.g. "3000" becomes
                                // "3000元/月".
                                if (dataList.get(position).getMouth_zujin().equals("0")) {
                                    ((ItemHolder) holder).tag3Text.setText("面议");
                                } else {
                                    ((ItemHolder) holder).tag3Text.setText(dataList.get(position).getMouth_zujin() + "元/月");
                                }
                            }
                        } else {
                            ((ItemHolder) holder).tag3Text.setVisibility(View.GONE);
                        }

                        // The price line applies the same rules as the tag above but writes to
                        // priceText, so both views show the same rent text; no rent leaves it empty.
                        if (dataList.get(position).getMouth_zujin() == null) {
                            ((ItemHolder) holder).priceText.setText("");
                        } else if (dataList.get(position).getMouth_zujin().contains("面议") || dataList.get(position).getMouth_zujin().contains("万") || dataList.get(position).getMouth_zujin().contains("元")) {
                            ((ItemHolder) holder).priceText.setText(dataList.get(position).getMouth_zujin());
                        } else {
                            if (dataList.get(position).getMouth_zujin().equals("0")) {
                                ((ItemHolder) holder).priceText.setText("面议");
                            } else {
                                ((ItemHolder) holder).priceText.setText(dataList.get(position).getMouth_zujin() + "元/月");
                            }
                        }
                        ((ItemHolder) holder).userText.setVisibility(View.GONE);
                        ((ItemHolder) holder).timeText.setText(dataList.get(position).getTime());
                        // Picks the thumbnail source by the same rule as the avatar: a value
                        // containing "http" loads directly, anything else is appended to the base
                        // URL. The default request options from CommonUtils are applied before
                        // into() starts the load, so they take effect on it. A null picture throws
                        // here and stops the row via the outer catch.
                        if (dataList.get(position).getPic().toString().contains("http")) {
                            RequestBuilder<Drawable> dra = Glide.with(context).load(dataList.get(position).getPic());
                            dra.apply(CommonUtils.getDefaultOptions());
                            dra.into(((ItemHolder) holder).thumbImage);
                        } else {
                            RequestBuilder<Drawable> dra = Glide.with(context).load("https://oss-bucket.example/" + dataList.get(position).getPic());
                            dra.apply(CommonUtils.getDefaultOptions());
                            dra.into(((ItemHolder) holder).thumbImage);
                        }
                        ((ItemHolder) holder).clickLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Opens the storefront detail screen; the id is passed under the
                                // "businessId" key, which that screen has to read under the same
                                // name.
                                Intent intent = new Intent(context, BusinessTransferActivity.class);
                                // position is the index captured when this row was bound, so the
                                // listener reads whichever post sits at that index in the shared
                                // list at click time.
                                intent.putExtra("businessId", dataList.get(position).getUnique_id());
                                context.startActivity(intent);
                            }
                        });
                        ((ItemHolder) holder).badgeImage.setVisibility(View.GONE);
                        break;
                    // Car listing: tag1 shows the registration year, tag2 the mileage in
                    // kilometres, tag3 is always hidden and the price defaults to units of 万.
                    case "car"://车辆销售
                        ((ItemHolder) holder).clickLayout.setVisibility(View.VISIBLE);
                        ((ItemHolder) holder).titleText.setText(dataList.get(position).getTitle());
                        // Mileage gets the kilometre unit appended, e.g. "5" becomes "5公里"; blank
                        // or null hides the tag.
                        if (dataList.get(position).getMileage() != null && dataList.get(position).getMileage().trim().length() > 0) {
                            ((ItemHolder) holder).tag2Text.setText(dataList.get(position).getMileage() + "公里");
                        } else {
                            ((ItemHolder) holder).tag2Text.setVisibility(View.GONE);
                        }
                        // The registration date is reduced to a year label; blank or null hides
                        // tag1.
                        if (dataList.get(position).getCard_time() != null && dataList.get(position).getCard_time().trim().length() > 0) {
                            // Values longer than four characters keep only the first four, e.g.
                            // "2019-05" becomes "2019年"; shorter values such as "2019" are used
                            // whole before the year suffix.
                            if (dataList.get(position).getCard_time().length() > 4) {
                                ((ItemHolder) holder).tag1Text.setText(dataList.get(position).getCard_time().substring(0, 4) + "年");
                            } else {
                                ((ItemHolder) holder).tag1Text.setText(dataList.get(position).getCard_time() + "年");
                            }
                        } else {
                            ((ItemHolder) holder).tag1Text.setVisibility(View.GONE);
                        }
                        ((ItemHolder) holder).tag3Text.setVisibility(View.GONE);
                        // A price that already has the negotiable marker or a unit is shown
                        // unchanged; a bare number is read as ten-thousands, e.g. "12.5" becomes
                        // "12.5万". Unlike the tag checks there is no null test, so a null price
                        // ends binding via the outer catch.
                        if (dataList.get(position).getJiage().contains("面议") || dataList.get(position).getJiage().contains("万") || dataList.get(position).getJiage().contains("元")) {
                            ((ItemHolder) holder).priceText.setText(dataList.get(position).getJiage());
                        } else {
                            ((ItemHolder) holder).priceText.setText(dataList.get(position).getJiage() + "万");
                        }

                        ((ItemHolder) holder).timeText.setText(dataList.get(position).getTime());
                        if (dataList.get(position).getPic().toString().contains("http")) {
                            RequestBuilder<Drawable> dra = Glide.with(context).load(dataList.get(position).getPic());
                            dra.apply(CommonUtils.getDefaultOptions());
                            dra.into(((ItemHolder) holder).thumbImage);
                        } else {
                            RequestBuilder<Drawable> dra = Glide.with(context).load("https://oss-bucket.example/" + dataList.get(position).getPic());
                            dra.apply(CommonUtils.getDefaultOptions());
                            dra.into(((ItemHolder) holder).thumbImage);
                        }
                        ((ItemHolder) holder).clickLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Car detail screen receives the id under the "carid" key.
                                Intent intent = new Intent(context, UsedCarActivity.class);
                                intent.putExtra("carid", dataList.get(position).getUnique_id());
                                context.startActivity(intent);
                            }
                        });
                        ((ItemHolder) holder).badgeImage.setVisibility(View.GONE);
                        break;
                    // Second-hand goods listing: only tag1 (the condition field) can show; tag2
                    // and tag3 are always hidden.
                    case "ershou"://二手交易
                        ((ItemHolder) holder).clickLayout.setVisibility(View.VISIBLE);
                        ((ItemHolder) holder).titleText.setText(dataList.get(position).getTitle());
                        // Condition text is shown as-is when non-blank, otherwise tag1 is hidden.
                        if (dataList.get(position).getXinjiu() != null && dataList.get(position).getXinjiu().trim().length() > 0) {
                            ((ItemHolder) holder).tag1Text.setText(dataList.get(position).getXinjiu());
                        } else {
                            ((ItemHolder) holder).tag1Text.setVisibility(View.GONE);
                        }
                        ((ItemHolder) holder).tag2Text.setVisibility(View.GONE);
                        ((ItemHolder) holder).tag3Text.setVisibility(View.GONE);
                        // A bare price is read as plain yuan, e.g. "50" becomes "50元"; text
                        // already carrying the negotiable marker or a unit is left unchanged.
                        if (dataList.get(position).getJiage().contains("面议") || dataList.get(position).getJiage().contains("元") || dataList.get(position).getJiage().contains("万")) {
                            ((ItemHolder) holder).priceText.setText(dataList.get(position).getJiage());
                        } else {
                            ((ItemHolder) holder).priceText.setText(dataList.get(position).getJiage() + "元");
                        }

                        ((ItemHolder) holder).timeText.setText(dataList.get(position).getTime());
                        if (dataList.get(position).getPic().toString().contains("http")) {
                            RequestBuilder<Drawable> dra = Glide.with(context).load(dataList.get(position).getPic());
                            dra.apply(CommonUtils.getDefaultOptions());
                            dra.into(((ItemHolder) holder).thumbImage);
                        } else {
                            RequestBuilder<Drawable> dra = Glide.with(context).load("https://oss-bucket.example/" + dataList.get(position).getPic());
                            dra.apply(CommonUtils.getDefaultOptions());
                            dra.into(((ItemHolder) holder).thumbImage);
                        }
                        ((ItemHolder) holder).clickLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Goods detail screen receives the id under the "goodsid" key.
                                Intent intent = new Intent(context, UsedGoodsActivity.class);
                                intent.putExtra("goodsid", dataList.get(position).getUnique_id());
                                context.startActivity(intent);
                            }
                        });
                        ((ItemHolder) holder).badgeImage.setVisibility(View.GONE);
                        break;
                    // Rental listing: besides the three tags it also shows the type label and its
                    // divider line, which the reset at the top hid, with the label text taken from
                    // the rents field.
                    case "zufang"://租房
                        ((ItemHolder) holder).clickLayout.setVisibility(View.VISIBLE);
                        ((ItemHolder) holder).titleText.setText(dataList.get(position).getTitle());
                        ((ItemHolder) holder).typeLine.setVisibility(View.VISIBLE);
                        ((ItemHolder) holder).typeText.setVisibility(View.VISIBLE);
                        ((ItemHolder) holder).typeText.setText(dataList.get(position).getRents());
                        // Tags are layout, area and decoration in that order, each hidden when
                        // null or blank; area gets the square-metre suffix as in the storefront
                        // case.
                        if (dataList.get(position).getHuxing() != null && dataList.get(position).getHuxing().trim().length() > 0) {
                            ((ItemHolder) holder).tag1Text.setText(dataList.get(position).getHuxing());
                        } else {
                            ((ItemHolder) holder).tag1Text.setVisibility(View.GONE);
                        }
                        if (dataList.get(position).getMianji() != null && dataList.get(position).getMianji().trim().length() > 0) {
                            ((ItemHolder) holder).tag2Text.setText(dataList.get(position).getMianji() + "m²");
                        } else {
                            ((ItemHolder) holder).tag2Text.setVisibility(View.GONE);
                        }
                        if (dataList.get(position).getZhuangxiu() != null && dataList.get(position).getZhuangxiu().trim().length() > 0) {
                            ((ItemHolder) holder).tag3Text.setText(dataList.get(position).getZhuangxiu());
                        } else {
                            ((ItemHolder) holder).tag3Text.setVisibility(View.GONE);
                        }
                        // A price containing the negotiable marker or 元, or exactly equal to "月",
                        // is shown unchanged.
                        if (dataList.get(position).getJiage().contains("面议") || dataList.get(position).getJiage().contains("元") || dataList.get(position).getJiage().equals("月")) {
                            ((ItemHolder) holder).priceText.setText(dataList.get(position).getJiage());
                        } else {
                            // A bare "0" becomes the negotiable marker; any other value reaches
                            // the inner else and gets the per-month yuan suffix, e.g. "1800"
                            // becomes "1800元/月".
                            if (dataList.get(position).getJiage().equals("0")) {
                                ((ItemHolder) holder).priceText.setText("面议");
                            } else {
                                if (dataList.get(position).getJiage().equals("0")) {
                                    ((ItemHolder) holder).priceText.setText("面议");
                                } else {
                                    ((ItemHolder) holder).priceText.setText(dataList.get(position).getJiage() + "元/月");
                                }
                            }
                        }

                        ((ItemHolder) holder).timeText.setText(dataList.get(position).getTime());
                        if (dataList.get(position).getPic().toString().contains("http")) {
                            RequestBuilder<Drawable> dra = Glide.with(context).load(dataList.get(position).getPic());
                            dra.apply(CommonUtils.getDefaultOptions());
                            dra.into(((ItemHolder) holder).thumbImage);
                        } else {
                            RequestBuilder<Drawable> dra = Glide.with(context).load("https://oss-bucket.example/" + dataList.get(position).getPic());
                            dra.apply(CommonUtils.getDefaultOptions());
                            dra.into(((ItemHolder) holder).thumbImage);
                        }
                        ((ItemHolder) holder).clickLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Rentals and second-hand homes share one detail activity; the
                                // second argument of HomeTypeAndIdModel tells it which kind, 0
                                // here for a rental.
                                Intent intent = new Intent(context, HomeSellRentalsActivity.class);
                                // Appending "" turns the id into a String whatever type the getter
                                // returns.
                                intent.putExtra("homeid", new HomeTypeAndIdModel(dataList.get(position).getUnique_id() + "", 0));
                                context.startActivity(intent);
                            }
                        });
                        ((ItemHolder) holder).badgeImage.setVisibility(View.GONE);
                        break;
                    // Second-hand home listing: same tags as the rental case but no type label,
                    // and the price is in units of 万.
                    case "house"://二手房
                        ((ItemHolder) holder).clickLayout.setVisibility(View.VISIBLE);
                        ((ItemHolder) holder).titleText.setText(dataList.get(position).getTitle());
                        if (dataList.get(position).getHuxing() != null && dataList.get(position).getHuxing().trim().length() > 0) {
                            ((ItemHolder) holder).tag1Text.setText(dataList.get(position).getHuxing());
                        } else {
                            ((ItemHolder) holder).tag1Text.setVisibility(View.GONE);
                        }
                        if (dataList.get(position).getMianji() != null && dataList.get(position).getMianji().trim().length() > 0) {
                            ((ItemHolder) holder).tag2Text.setText(dataList.get(position).getMianji() + "m²");
                        } else {
                            ((ItemHolder) holder).tag2Text.setVisibility(View.GONE);
                        }
                        if (dataList.get(position).getZhuangxiu() != null && dataList.get(position).getZhuangxiu().trim().length() > 0) {
                            ((ItemHolder) holder).tag3Text.setText(dataList.get(position).getZhuangxiu());
                        } else {
                            ((ItemHolder) holder).tag3Text.setVisibility(View.GONE);
                        }
                        // A bare number gets the 万 suffix, e.g. "150" becomes "150万"; a price
                        // already containing the negotiable marker or 万 is shown unchanged.
                        if (dataList.get(position).getJiage().contains("面议") || dataList.get(position).getJiage().contains("万")) {
                            ((ItemHolder) holder).priceText.setText(dataList.get(position).getJiage());
                        } else {
                            ((ItemHolder) holder).priceText.setText(dataList.get(position).getJiage() + "万");
                        }

                        ((ItemHolder) holder).timeText.setText(dataList.get(position).getTime());
                        if (dataList.get(position).getPic().toString().contains("http")) {
                            RequestBuilder<Drawable> dra = Glide.with(context).load(dataList.get(position).getPic());
                            dra.apply(CommonUtils.getDefaultOptions());
                            dra.into(((ItemHolder) holder).thumbImage);
                        } else {
                            RequestBuilder<Drawable> dra = Glide.with(context).load("https://oss-bucket.example/" + dataList.get(position).getPic());
                            dra.apply(CommonUtils.getDefaultOptions());
                            dra.into(((ItemHolder) holder).thumbImage);
                        }
                        ((ItemHolder) holder).clickLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Same detail activity as rentals, distinguished by kind 1 in the
                                // model passed under "homeid".
                                Intent intent = new Intent(context, HomeSellRentalsActivity.class);
                                intent.putExtra("homeid", new HomeTypeAndIdModel(dataList.get(position).getUnique_id() + "", 1));
                                context.startActivity(intent);
                            }
                        });
                        ((ItemHolder) holder).badgeImage.setVisibility(View.GONE);
                        break;
                    // Job recruitment post: shows the job block with title, salary, company and
                    // time, and chooses the three job tags from the number of welfare entries.
                    case "job"://招聘信息
                        (((ItemHolder) holder)).jobLayout.setVisibility(View.VISIBLE);
                        (((ItemHolder) holder)).jobTitleText.setText(dataList.get(position).getTitle());
                        (((ItemHolder) holder)).jobSalaryText.setText(dataList.get(position).getGongzi());
                        // With exactly one welfare entry only tag1 is shown, and it holds the
                        // gongzuo value; with two entries tags 1 and 2 hold the first two; with
                        // three or more, tags 1 to 3 hold the first three and any further entries
                        // are not shown.
                        if (dataList.get(position).getWelfare().size() == 1) {
                            ((ItemHolder) holder).jobTag1Text.setVisibility(View.VISIBLE);
                            ((ItemHolder) holder).jobTag2Text.setVisibility(View.GONE);
                            ((ItemHolder) holder).jobTag3Text.setVisibility(View.GONE);
                            ((ItemHolder) holder).jobTag1Text.setText(dataList.get(position).getGongzuo());
                        } else if (dataList.get(position).getWelfare().size() == 2) {
                            ((ItemHolder) holder).jobTag1Text.setVisibility(View.VISIBLE);
                            ((ItemHolder) holder).jobTag2Text.setVisibility(View.VISIBLE);
                            ((ItemHolder) holder).jobTag3Text.setVisibility(View.GONE);
                            ((ItemHolder) holder).jobTag1Text.setText(dataList.get(position).getWelfare().get(0));
                            ((ItemHolder) holder).jobTag2Text.setText(dataList.get(position).getWelfare().get(1));
                        } else if (dataList.get(position).getWelfare().size() >= 3) {
                            ((ItemHolder) holder).jobTag1Text.setVisibility(View.VISIBLE);
                            ((ItemHolder) holder).jobTag2Text.setVisibility(View.VISIBLE);
                            ((ItemHolder) holder).jobTag3Text.setVisibility(View.VISIBLE);
                            ((ItemHolder) holder).jobTag1Text.setText(dataList.get(position).getWelfare().get(0));
                            ((ItemHolder) holder).jobTag2Text.setText(dataList.get(position).getWelfare().get(1));
                            ((ItemHolder) holder).jobTag3Text.setText(dataList.get(position).getWelfare().get(2));
                        } else {
                            // With no welfare entries the tags fall back to the gongzuo, jobexp
                            // and xueli fields, each tag hidden when its field is empty; these
                            // checks call isEmpty directly, so a null field throws into the outer
                            // catch.
                            if (!dataList.get(position).getGongzuo().isEmpty()) {
                                (((ItemHolder) holder)).jobTag1Text.setText(dataList.get(position).getGongzuo());
                            } else {
                                ((ItemHolder) holder).jobTag1Text.setVisibility(View.GONE);
                            }
                            if (!dataList.get(position).getJobexp().isEmpty()) {
                                (((ItemHolder) holder)).jobTag2Text.setText(dataList.get(position).getJobexp());
                            } else {
                                ((ItemHolder) holder).jobTag2Text.setVisibility(View.GONE);
                            }
                            if (!dataList.get(position).getXueli().isEmpty()) {
                                (((ItemHolder) holder)).jobTag3Text.setText(dataList.get(position).getXueli());
                            } else {
                                ((ItemHolder) holder).jobTag3Text.setVisibility(View.GONE);
                            }
                        }

                        (((ItemHolder) holder)).companyNameText.setText(dataList.get(position).getQiye());
                        (((ItemHolder) holder)).jobTimeText.setText(dataList.get(position).getTime());
                        (((ItemHolder) holder)).jobLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                /*招聘详情*/
                                Intent intent = new Intent(context, EnterpriseRecruitmentActivity.class);
                                // Recruitment detail screen receives the id under the "jobid" key;
                                // the whole job block is the click target.
                                intent.putExtra("jobid", dataList.get(position).getUnique_id());
                                context.startActivity(intent);
                            }
                        });
                        break;
                    // Job-seeker post: shows the person block; tags are age, sex and education,
                    // each hidden when null or blank, then the wanted position and time.
                    case "geren"://个人求职
                        (((ItemHolder) holder)).personLayout.setVisibility(View.VISIBLE);
                        (((ItemHolder) holder)).personTitleText.setText(dataList.get(position).getTitle());
                        (((ItemHolder) holder)).personSalaryText.setText(dataList.get(position).getGongzi());
                        // Age gets the years suffix, e.g. "28" becomes "28岁".
                        if (dataList.get(position).getAge() != null && dataList.get(position).getAge().trim().length() > 0) {
                            ((ItemHolder) holder).personTag1Text.setText(dataList.get(position).getAge() + "岁");
                        } else {
                            ((ItemHolder) holder).personTag1Text.setVisibility(View.GONE);
                        }
                        if (dataList.get(position).getSex() != null && dataList.get(position).getSex().trim().length() > 0) {
                            ((ItemHolder) holder).personTag2Text.setText(dataList.get(position).getSex());
                        } else {
                            ((ItemHolder) holder).personTag2Text.setVisibility(View.GONE);
                        }
                        if (dataList.get(position).getXueli() != null && dataList.get(position).getXueli().trim().length() > 0) {
                            ((ItemHolder) holder).personTag3Text.setText(dataList.get(position).getXueli());
                        } else {
                            ((ItemHolder) holder).personTag3Text.setVisibility(View.GONE);
                        }
                        (((ItemHolder) holder)).personPositionText.setText(dataList.get(position).getZhiwei());
                        (((ItemHolder) holder)).personTimeText.setText(dataList.get(position).getTime());
                        (((ItemHolder) holder)).personLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                /*求职详情*/
                                Intent intent = new Intent(context, JobWantedActivity.class);
                                // Job-seeker detail screen receives the id under the "personjobid"
                                // key.
                                intent.putExtra("personjobid", dataList.get(position).getUnique_id());
                                context.startActivity(intent);
                            }
                        });
                        break;
                    // Carpool post: shows the carpool block with a direction title, seat count,
                    // start, end, optional middle stop, departure time, contact and post time.
                    case "pinche"://拼车
                        ((ItemHolder) holder).carpoolLayout.setVisibility(View.VISIBLE);
                        // Starts empty so that, if building the title fails below, the title view
                        // is cleared instead of keeping a recycled row's text.
                        String title = "";
                        // Local try so a failure reading the direction flag or name only loses the
                        // title; the rest of the carpool row still binds.
                        try {
                            // Flag "0" yields the person-looking-for-car title, any other value
                            // the car-looking-for-person title, each followed by the name in
                            // parentheses, e.g. "人找车(Li)".
                            if (dataList.get(position).getJudge().toString().equals("0")) {
                                title = "人找车(" + dataList.get(position).getName() + ")";
                            } else {
                                title = "车找人(" + dataList.get(position).getName() + ")";
                            }
                        } catch (Exception e) {
                        }
                        ((ItemHolder) holder).carpoolTitleText.setText(title);
                        // A count already containing the person unit is shown unchanged; otherwise
                        // ".0" is stripped and the unit appended, so a numeric value printed as
                        // "3.0" becomes "3人".
                        if (dataList.get(position).getNumber().toString().contains("人")) {
                            ((ItemHolder) holder).carpoolTagText.setText("" + dataList.get(position).getNumber().toString());
                        } else {
                            ((ItemHolder) holder).carpoolTagText.setText(dataList.get(position).getNumber().toString().replace(".0", "") + "人");
                        }
                        ((ItemHolder) holder).carpoolStartText.setText("" + dataList.get(position).getStart());
                        ((ItemHolder) holder).carpoolEndText.setText("" + dataList.get(position).getBourn());
                        (((ItemHolder) holder)).carpoolStartTimeText.setText("" + dataList.get(position).getGo_time());
                        (((ItemHolder) holder)).carpoolLinkmanText.setText("" + dataList.get(position).getLinkman());
                        // The time is first parsed as a numeric timestamp and formatted by
                        // TimeUtils; a non-numeric value throws NumberFormatException and the raw
                        // string is shown instead, e.g. "1700000000000" is formatted while
                        // "yesterday" appears verbatim.
                        try {
                            ((ItemHolder) holder).carpoolTimeText.setText("" + TimeUtils.formatTimestamp(Long.parseLong(dataList.get(position).getTime())));
                        } catch (Exception e) {
                            ((ItemHolder) holder).carpoolTimeText.setText("" + dataList.get(position).getTime());
                        }
                        (((ItemHolder) holder)).carpoolLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                /*拼车详情*/
                                Intent intent = new Intent(context, CarpoolingActivity.class);
                                // Carpool detail screen receives the id under the "carpool" key;
                                // the whole carpool block is the click target.
                                intent.putExtra("carpool", dataList.get(position).getUnique_id());
                                context.startActivity(intent);

                            }
                        });
                        // The middle location is written when the value is non-empty and cleared
                        // otherwise.
                        if (!dataList.get(position).getPass().isEmpty()) {
                            (((ItemHolder) holder)).carpoolMidText.setText("" + dataList.get(position).getPass());
                        } else {
                            (((ItemHolder) holder)).carpoolMidText.setText("");
                        }
                        // Ends the last handled type; any other type string leaves all blocks
                        // hidden from the reset above.
                        break;

                }
            } catch (Exception e) {

                // Failures while binding a row are only logged at debug level with the exception
                // text; nothing is rethrown, so the list keeps scrolling with that row partly
                // filled.
                LogUtils.log(Log.DEBUG, "ee=" + e.toString());
            }

        }

    }

    /**
     * Always inflates the same row layout and ignores viewType, because the choice of visible
     * block is made at bind time.
     */
    @NonNull
    @Override
    public MainHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself; the
        // parent is passed only so the layout's root layout parameters are resolved against it.
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_mypb_layout,
                parent, false));
    }

    /**
     * Holds references to every view of all four blocks plus the shared header, looked up once per
     * inflated row so binding does not repeat findViewById.
     */
    public class ItemHolder extends MainHold {
        //租售中介、出租、求租、二手交易
        LinearLayout clickLayout;
        /**
         * Listing thumbnail, loaded by Glide in each listing case.
         */
        QMUIRadiusImageView thumbImage;
        /**
         * Rental type label, visible only for rental posts together with typeLine.
         */
        TextView typeText;
        View typeLine;
        TextView titleText;
        TextView tag1Text;
        TextView tag2Text;
        TextView tag3Text;
        TextView priceText;
        TextView userText;
        TextView timeText;
        //企业招聘
        LinearLayout jobLayout;
        TextView jobTitleText;
        TextView jobSalaryText;
        TextView jobTag1Text;
        TextView jobTag2Text;
        TextView jobTag3Text;
        TextView companyNameText;
        TextView jobTimeText;
        //个人求职
        LinearLayout personLayout;
        TextView personTitleText;
        TextView personSalaryText;
        TextView personTag1Text;
        TextView personTag2Text;
        TextView personTag3Text;
        TextView personPositionText;
        TextView personTimeText;
        //拼车
        LinearLayout carpoolLayout;
        TextView carpoolTitleText;
        TextView carpoolTagText;
        TextView carpoolStartText;
        TextView carpoolEndText;
        TextView carpoolStartTimeText;
        TextView carpoolLinkmanText;
        TextView carpoolTimeText;
        TextView carpoolMidText;

        /**
         * Badge image, hidden by every listing case and not touched by the job, job-seeker or
         * carpool cases.
         */
        ImageView badgeImage;
        /**
         * Close area, hidden at the start of every bind and never shown by this adapter.
         */
        LinearLayout closeLayout;
        /**
         * Header avatar filled from the stored "otAvg" preference, identical for every row.
         */
        QMUIRadiusImageView userAvatarImage;
        TextView usernameText;
        TextView userTimeText;

        /**
         * Resolves every referenced view by id from the inflated row; the casts assume the layout
         * defines each id with a matching view type, and a missing id leaves that field null so
         * the first bind touching it throws into the catch.
         */
        public ItemHolder(View view) {
            super(view);
            // Container of the generic listing block used by the storefront, car, goods, rental
            // and home cases and wired as their click target.
            clickLayout = (LinearLayout) view.findViewById(R.id.ll_zd_zr_cs_cz_esc_eswp);
            thumbImage = (QMUIRadiusImageView) view.findViewById(R.id.iv_zd_thumb);
            typeText = (TextView) view.findViewById(R.id.tv_cz_type);
            typeLine = (View) view.findViewById(R.id.view_cz_type_line);
            titleText = (TextView) view.findViewById(R.id.tv_title_zd);
            tag1Text = (TextView) view.findViewById(R.id.tv_tag1_zr);
            tag2Text = (TextView) view.findViewById(R.id.tv_tag2_zr);
            tag3Text = (TextView) view.findViewById(R.id.tv_tag3_zr);
            priceText = (TextView) view.findViewById(R.id.tv_picrice);
            // Looked up into locals only; these views are never stored or changed by the adapter,
            // so they keep whatever the layout defines.
            TextView zdText = (TextView) view.findViewById(R.id.tv_zd);
            userText = (TextView) view.findViewById(R.id.tv_user_zd);
            timeText = (TextView) view.findViewById(R.id.tv_time_zd);

            jobLayout = (LinearLayout) view.findViewById(R.id.ll_zd_qyzp);
            jobTitleText = (TextView) view.findViewById(R.id.tv_title_job_co);
            jobSalaryText = (TextView) view.findViewById(R.id.tv_gongzi_qyzp);
            jobTag1Text = (TextView) view.findViewById(R.id.tv_tag1_qyzp);
            jobTag2Text = (TextView) view.findViewById(R.id.tv_tag2_qyzp);
            jobTag3Text = (TextView) view.findViewById(R.id.tv_tag3_qyzp);
            TextView jobZdText = (TextView) view.findViewById(R.id.tv_zd_qyzp);
            companyNameText = (TextView) view.findViewById(R.id.tv_qy_name_zd_qyzp);
            TextView jobPublishText = (TextView) view.findViewById(R.id.tv_publish_zd_qyzp);
            jobTimeText = (TextView) view.findViewById(R.id.tv_time_zd_qyzp);

            personLayout = (LinearLayout) view.findViewById(R.id.ll_zd_grqz);
            personTitleText = (TextView) view.findViewById(R.id.tv_title_grqz);
            personSalaryText = (TextView) view.findViewById(R.id.tv_gongzi_grqz);
            personTag1Text = (TextView) view.findViewById(R.id.tv_tag1_grqz);
            personTag2Text = (TextView) view.findViewById(R.id.tv_tag2_grqz);
            personTag3Text = (TextView) view.findViewById(R.id.tv_tag3_grqz);
            TextView personZdText = (TextView) view.findViewById(R.id.tv_zd_grqz);
            TextView personNameText = (TextView) view.findViewById(R.id.tv_zzhao_name_zd_grqz);
            personPositionText = (TextView) view.findViewById(R.id.tv_zw_name_zd_grqz);
            TextView personPublishText = (TextView) view.findViewById(R.id.tv_publish_zd_grqz);
            personTimeText = (TextView) view.findViewById(R.id.tv_time_zd_grqz);

            carpoolLayout = (LinearLayout) view.findViewById(R.id.ll_zd_pc);
            carpoolTitleText = (TextView) view.findViewById(R.id.tv_car_with_person_title);
            carpoolTagText = (TextView) view.findViewById(R.id.tv_car_with_person_tag);
            ImageView carpoolIcon = (ImageView) view.findViewById(R.id.iv_call_start);
            carpoolStartText = (TextView) view.findViewById(R.id.tv_car_with_person_start_location);
            carpoolEndText = (TextView) view.findViewById(R.id.tv_car_with_person_end_location);
            carpoolStartTimeText = (TextView) view.findViewById(R.id.tv_car_with_person_start_time);
            TextView carpoolZdText = (TextView) view.findViewById(R.id.tv_zd_pche);
            carpoolLinkmanText = (TextView) view.findViewById(R.id.tv_zzhao_name_zd_pche);
            carpoolTimeText = (TextView) view.findViewById(R.id.tv_time_zd_pche);
            carpoolMidText = (TextView) view.findViewById(R.id.tv_car_with_person_mi_location);

            // Shared header and badge views sit outside the four blocks, so they stay visible
            // whichever block a row shows.
            badgeImage = (ImageView) view.findViewById(R.id.iv_zd);
            LinearLayout topUserLayout = (LinearLayout) view.findViewById(R.id.ll_top_user);
            closeLayout = (LinearLayout) view.findViewById(R.id.ll_close);
            userAvatarImage = (QMUIRadiusImageView) view.findViewById(R.id.iv_userzanimg);
            usernameText = (TextView) view.findViewById(R.id.tv_username);
            userTimeText = (TextView) view.findViewById(R.id.tv_time);

        }
    }
}

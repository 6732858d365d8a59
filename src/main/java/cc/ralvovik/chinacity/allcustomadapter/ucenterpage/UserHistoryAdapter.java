/*
 * Shows a user's browsing history as a RecyclerView list in which each record is one of several
 * listing or news types. The adapter inflates one combined row layout for every item, and
 * ItemHolder looks up each section's views once. On each bind, onBindViewHolder hides all
 * sections, resets tag visibility, then switches on the record's xinxi_type. That one case fills
 * and shows a single section, formats its price, loads its image with Glide and attaches a click
 * handler. Each handler opens a type-specific detail activity and passes the record's unique id as
 * an extra.
 */
package cc.ralvovik.chinacity.allcustomadapter.ucenterpage;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cc.ralvovik.chinacity.allcustomadapter.MainHold;
import cc.ralvovik.chinacity.homepage.news.NewsActivity;
import cc.ralvovik.chinacity.infopage.infocontent.BusinessTransferActivity;
import cc.ralvovik.chinacity.infopage.infocontent.CarpoolingActivity;
import cc.ralvovik.chinacity.infopage.infocontent.EnterpriseRecruitmentActivity;
import cc.ralvovik.chinacity.infopage.infocontent.JobWantedActivity;
import cc.ralvovik.chinacity.infopage.infocontent.UsedCarActivity;
import cc.ralvovik.chinacity.infopage.infocontent.UsedGoodsActivity;
import cc.ralvovik.chinacity.infopage.infocontent.homesellrentals.HomeSellRentalsActivity;
import cc.ralvovik.chinacity.model.infopage.homecontent.HomeTypeAndIdModel;
import cc.ralvovik.chinacity.model.ucenter.history.HistoryInfoModel;
import cc.ralvovik.chinacity.utils.CommonUtils;
import cc.ralvovik.chinacity.utils.TimeUtils;

import cn.weixianyu.xianyushichuang.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads its records from the list handed to the constructor; all binding work happens in
 * onBindViewHolder against the views cached by ItemHolder.
 */
public class UserHistoryAdapter extends RecyclerView.Adapter<MainHold> {

    /**
     * The constructor replaces this with its argument, so the initial empty list exists only until
     * construction finishes. Click handlers index this list when the row is tapped, not when it is
     * bound.
     */
    private ArrayList<HistoryInfoModel.DatasBean> items = new ArrayList<>();
    /**
     * Used to inflate rows, to scope every Glide request, and as the starting point for each
     * detail activity opened from a row.
     */
    private Context context;

    /**
     * The argument is stored by reference after a cast to ArrayList. It must therefore be an
     * ArrayList, or a subclass, or the cast throws ClassCastException. Later changes the caller
     * makes to that list are seen by getItemCount and by the click handlers.
     */
    public UserHistoryAdapter(Context context, List<HistoryInfoModel.DatasBean> items) {
        this.context = context;
        this.items = (ArrayList<HistoryInfoModel.DatasBean>) items;
    }

    @Override
    public int getItemCount() {
        // Counts the shared list directly, so a caller that changes the list must notify the
        // adapter for the RecyclerView to stay in step. A null list throws here.
        return items.size();
    }

    @NonNull
    @Override
    public MainHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The adapter has a single view type, so every row inflates the same layout holding all
        // sections, and binding decides which section is visible. Passing parent with attachToRoot
        // false gives the row its layout params while leaving RecyclerView to attach it.
        return new UserHistoryAdapter.ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_user_fav_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final MainHold holder, final int position) {
        // onCreateViewHolder creates only ItemHolder instances, so this check passes for every
        // holder this adapter produces.
        if (holder instanceof UserHistoryAdapter.ItemHolder) {
            // Holders are recycled, so a holder may still show another type's section or have tags
            // hidden by an earlier bind. The lines below hide every section and the top label and
            // make all nine tags visible again before the switch shows one section. The empty
            // handler at the end catches any exception thrown later in binding, leaving the row
            // with whatever was set before the failure.
            try {
                ((ItemHolder) holder).jobLayout.setVisibility(View.GONE);
                ((ItemHolder) holder).resumeLayout.setVisibility(View.GONE);
                ((ItemHolder) holder).carpoolLayout.setVisibility(View.GONE);
                ((ItemHolder) holder).infoLayout.setVisibility(View.GONE);
                ((ItemHolder) holder).infoTopLabel.setVisibility(View.GONE);
                ((ItemHolder) holder).newsLayout.setVisibility(View.GONE);
                ((ItemHolder) holder).infoTag1.setVisibility(View.VISIBLE);
                ((ItemHolder) holder).infoTag2.setVisibility(View.VISIBLE);
                ((ItemHolder) holder).infoTag3.setVisibility(View.VISIBLE);
                ((ItemHolder) holder).jobTag1.setVisibility(View.VISIBLE);
                ((ItemHolder) holder).jobTag2.setVisibility(View.VISIBLE);
                ((ItemHolder) holder).jobTag3.setVisibility(View.VISIBLE);
                ((ItemHolder) holder).resumeTag1.setVisibility(View.VISIBLE);
                ((ItemHolder) holder).resumeTag2.setVisibility(View.VISIBLE);
                ((ItemHolder) holder).resumeTag3.setVisibility(View.VISIBLE);
                // A null type makes the string switch throw, and the outer catch absorbs it with
                // every section hidden. A type that matches no case falls to default, and the row
                // likewise shows none of the sections.
                switch (items.get(position).getXinxi_type()) {
                    // Storefront records use the shared info section. Management and state fill
                    // the first two tags when present, and the third tag is hidden for this type
                    // regardless of the record.
                    case "storefront":
                        ((ItemHolder) holder).infoLayout.setVisibility(View.VISIBLE);

                        ((ItemHolder) holder).infoTitle.setText(items.get(position).getTitle());
                        // Hiding a missing tag, rather than blanking it, removes its space from
                        // the row; the reset before the switch restores it for the next bind of
                        // this holder.
                        if (items.get(position).getManagement() != null) {
                            ((ItemHolder) holder).infoTag1.setText(items.get(position).getManagement());
                        } else {
                            ((ItemHolder) holder).infoTag1.setVisibility(View.GONE);
                        }
                        if (items.get(position).getState() != null) {
                            ((ItemHolder) holder).infoTag2.setText(items.get(position).getState());
                        } else {
                            ((ItemHolder) holder).infoTag2.setVisibility(View.GONE);
                        }
                        ((ItemHolder) holder).infoTag3.setVisibility(View.GONE);
                        // A rent value that already contains 面议, 万 or 元 is shown unchanged. The
                        // value "0" becomes 面议, and any other value gets 元/月 appended, so "1500"
                        // shows as "1500元/月". No rent leaves the price empty.
                        if (items.get(position).getMouth_zujin() == null) {
                            ((ItemHolder) holder).infoPrice.setText("");
                        } else if (items.get(position).getMouth_zujin().contains("面议") || items.get(position).getMouth_zujin().contains("万") || items.get(position).getMouth_zujin().contains("元")) {
                            ((ItemHolder) holder).infoPrice.setText(items.get(position).getMouth_zujin());
                        } else if (items.get(position).getMouth_zujin().equals("0")) {
                            ((ItemHolder) holder).infoPrice.setText("面议");
                        } else {
                            ((ItemHolder) holder).infoPrice.setText(items.get(position).getMouth_zujin() + "元/月");
                        }
                        ((ItemHolder) holder).infoTime.setText(items.get(position).getTime());
                        // A pic value containing "http" is loaded as given. Any other value is
                        // treated as a relative path and prefixed with a fixed base URL, so
                        // "img/a.jpg" loads from that base followed by "img/a.jpg". A null pic
                        // throws on toString here, which ends binding before the click handler
                        // below is attached.
                        if (items.get(position).getPic().toString().contains("http")) {
                            // Glide.with(context) ties the request to that context's lifecycle.
                            // Calling into on a recycled ImageView replaces any earlier request
                            // for that view, so a reused holder does not later receive another
                            // row's image.
                            RequestBuilder<Drawable> load = Glide.with(context)
                                    .load(items.get(position).getPic());
                            // The shared CommonUtils request options are applied before the target
                            // is set, so every info-section thumbnail loads with the same request
                            // settings.
                            load.apply(CommonUtils.getDefaultOptions());
                            load.into(((ItemHolder) holder).infoThumb);
                        } else {
                            RequestBuilder<Drawable> load = Glide.with(context)
                                    .load("https://media-bucket.example/" + items.get(position).getPic());
                            load.apply(CommonUtils.getDefaultOptions());
                            load.into(((ItemHolder) holder).infoThumb);
                        }
                        (((ItemHolder) holder).infoLayout).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // position is captured when the row is bound and read again on
                                // tap, so the id comes from whatever record sits at that index of
                                // the list at click time. The id is passed under the extra key
                                // businessId.
                                Intent intent = new Intent(context, BusinessTransferActivity.class);
                                intent.putExtra("businessId", items.get(position).getUnique_id());
                                context.startActivity(intent);
                            }
                        });

                        break;
                    // Car records reuse the info section with the first tag hidden. leixing and
                    // biansu fill the second and third tags when they are present.
                    case "car":
                        ((ItemHolder) holder).infoLayout.setVisibility(View.VISIBLE);

                        ((ItemHolder) holder).infoTitle.setText(items.get(position).getTitle());
                        ((ItemHolder) holder).infoTag1.setVisibility(View.GONE);
                        if (items.get(position).getLeixing() != null) {
                            ((ItemHolder) holder).infoTag2.setText(items.get(position).getLeixing());
                        } else {
                            ((ItemHolder) holder).infoTag2.setVisibility(View.GONE);
                        }
                        if (items.get(position).getBiansu() != null) {
                            ((ItemHolder) holder).infoTag3.setText(items.get(position).getBiansu());
                        } else {
                            ((ItemHolder) holder).infoTag3.setVisibility(View.GONE);
                        }
                        // A car price that already carries 面议, 万 or 元 is shown as is; any other
                        // value gets 万 appended, so "12.8" shows as "12.8万". A null jiage throws
                        // on toString and ends binding for the row.
                        if (items.get(position).getJiage().toString().contains("面议") || items.get(position).getJiage().toString().contains("万") || items.get(position).getJiage().toString().contains("元")) {
                            ((ItemHolder) holder).infoPrice.setText("" + items.get(position).getJiage());
                        } else {
                            ((ItemHolder) holder).infoPrice.setText(items.get(position).getJiage() + "万");
                        }
                        ((ItemHolder) holder).infoTime.setText(items.get(position).getTime());
                        if (items.get(position).getPic().toString().contains("http")) {
                            RequestBuilder<Drawable> load = Glide.with(context)
                                    .load(items.get(position).getPic());
                            load.apply(CommonUtils.getDefaultOptions());
                            load.into(((ItemHolder) holder).infoThumb);
                        } else {
                            RequestBuilder<Drawable> load = Glide.with(context)
                                    .load("https://media-bucket.example/" + items.get(position).getPic());
                            load.apply(CommonUtils.getDefaultOptions());
                            load.into(((ItemHolder) holder).infoThumb);
                        }
                        (((ItemHolder) holder).infoLayout).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Opens UsedCarActivity with the record's unique id under the key
                                // carid.
                                Intent intent = new Intent(context, UsedCarActivity.class);
                                intent.putExtra("carid", items.get(position).getUnique_id());
                                context.startActivity(intent);
                            }
                        });


                        break;
                    // Second-hand goods records show xinjiu and types in the first two tags when
                    // present, each hidden when null.
                    case "ershou":
                        ((ItemHolder) holder).infoLayout.setVisibility(View.VISIBLE);

                        ((ItemHolder) holder).infoTitle.setText(items.get(position).getTitle());
                        if (items.get(position).getXinjiu() != null) {
                            ((ItemHolder) holder).infoTag1.setText(items.get(position).getXinjiu());
                        } else {
                            ((ItemHolder) holder).infoTag1.setVisibility(View.GONE);
                        }
                        if (items.get(position).getTypes() != null) {
                            ((ItemHolder) holder).infoTag2.setText(items.get(position).getTypes());
                        } else {
                            ((ItemHolder) holder).infoTag2.setVisibility(View.GONE);
                        }
                        // infoTag3 shows the raw jiage. The check below formats the same value with a
                        // unit for infoPrice.
                        if (items.get(position).getJiage() != null) {
                            ((ItemHolder) holder).infoTag3.setText("" + items.get(position).getJiage().toString());
                        } else {
                            ((ItemHolder) holder).infoTag3.setVisibility(View.GONE);
                        }
                        // Second-hand prices without a unit get 元 appended, so "80" shows as
                        // "80元". If jiage is null, infoTag3 is hidden above, but this line then throws
                        // and ends binding for the row.
                        if (items.get(position).getJiage().toString().contains("面议") || items.get(position).getJiage().toString().contains("元") || items.get(position).getJiage().toString().contains("万")) {
                            ((ItemHolder) holder).infoPrice.setText("" + items.get(position).getJiage().toString());
                        } else {
                            ((ItemHolder) holder).infoPrice.setText(items.get(position).getJiage() + "元");
                        }
                        ((ItemHolder) holder).infoTime.setText(items.get(position).getTime());
                        if (items.get(position).getPic().toString().contains("http")) {
                            RequestBuilder<Drawable> load = Glide.with(context)
                                    .load(items.get(position).getPic());
                            load.apply(CommonUtils.getDefaultOptions());
                            load.into(((ItemHolder) holder).infoThumb);
                        } else {
                            RequestBuilder<Drawable> load = Glide.with(context)
                                    .load("https://media-bucket.example/" + items.get(position).getPic());
                            load.apply(CommonUtils.getDefaultOptions());
                            load.into(((ItemHolder) holder).infoThumb);
                        }
                        (((ItemHolder) holder).infoLayout).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Opens UsedGoodsActivity with the unique id under goodsid. As
                                // with the other info types, the listener is set on infoLayout,
                                // the section made visible for this case.
                                Intent intent = new Intent(context, UsedGoodsActivity.class);
                                intent.putExtra("goodsid", items.get(position).getUnique_id());
                                context.startActivity(intent);
                            }
                        });


                        break;
                    // Rental records show only huxing, in the first tag. The second and third tags
                    // are hidden whatever the record holds.
                    case "zufang":
                        ((ItemHolder) holder).infoLayout.setVisibility(View.VISIBLE);

                        ((ItemHolder) holder).infoTitle.setText(items.get(position).getTitle());
                        if (items.get(position).getHuxing() != null) {
                            ((ItemHolder) holder).infoTag1.setText(items.get(position).getHuxing());
                        } else {
                            ((ItemHolder) holder).infoTag1.setVisibility(View.GONE);
                        }
                        ((ItemHolder) holder).infoTag2.setVisibility(View.GONE);
                        ((ItemHolder) holder).infoTag3.setVisibility(View.GONE);
                        // A rental price containing 面议 or 元, or equal to 月, is shown as is. "0"
                        // becomes 面议, and anything else gets 元/月 appended, so "2000" shows as
                        // "2000元/月". Unlike the storefront rent, jiage is not null-checked here,
                        // so a null value throws on toString and ends binding.
                        if (items.get(position).getJiage().toString().contains("面议") || items.get(position).getJiage().toString().contains("元") || items.get(position).getJiage().equals("月")) {
                            ((ItemHolder) holder).infoPrice.setText("" + items.get(position).getJiage().toString());
                        } else if (items.get(position).getJiage().equals("0")) {
                            ((ItemHolder) holder).infoPrice.setText("面议");
                        } else if (items.get(position).getJiage().equals("0")) {
                            ((ItemHolder) holder).infoPrice.setText("面议");
                        } else {
                            ((ItemHolder) holder).infoPrice.setText(items.get(position).getJiage() + "元/月");
                        }

                        ((ItemHolder) holder).infoTime.setText(items.get(position).getTime());
                        if (items.get(position).getPic().toString().contains("http")) {
                            RequestBuilder<Drawable> load = Glide.with(context)
                                    .load(items.get(position).getPic());
                            load.apply(CommonUtils.getDefaultOptions());
                            load.into(((ItemHolder) holder).infoThumb);
                        } else {
                            RequestBuilder<Drawable> load = Glide.with(context)
                                    .load("https://media-bucket.example/" + items.get(position).getPic());
                            load.apply(CommonUtils.getDefaultOptions());
                            load.into(((ItemHolder) holder).infoThumb);
                        }
                        (((ItemHolder) holder).infoLayout).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context, HomeSellRentalsActivity.class);
                                // Rentals and house sales open the same HomeSellRentalsActivity.
                                // The model pairs the id, converted to a string, with 0 here and
                                // with 1 in the house case. That second value is the only
                                // difference between the intents the two cases build.
                                intent.putExtra("homeid", new HomeTypeAndIdModel("" + items.get(position).getUnique_id(), 0));
                                context.startActivity(intent);
                            }
                        });

                        break;
                    // House sale records show huxing and zhuangxiu in the first and third tags,
                    // with the second tag hidden.
                    case "house":
                        ((ItemHolder) holder).infoLayout.setVisibility(View.VISIBLE);

                        ((ItemHolder) holder).infoTitle.setText(items.get(position).getTitle());
                        if (items.get(position).getHuxing() != null) {
                            ((ItemHolder) holder).infoTag1.setText(items.get(position).getHuxing());
                        } else {
                            ((ItemHolder) holder).infoTag1.setVisibility(View.GONE);
                        }
                        ((ItemHolder) holder).infoTag2.setVisibility(View.GONE);
                        if (items.get(position).getZhuangxiu() != null) {
                            ((ItemHolder) holder).infoTag3.setText(items.get(position).getZhuangxiu());
                        } else {
                            ((ItemHolder) holder).infoTag3.setVisibility(View.GONE);
                        }
                        // A sale price containing 面议 or 万 is shown as is; otherwise 万 is appended,
                        // so "85" shows as "85万". Only these two markers are checked here, whereas
                        // the car and goods cases also accept 元.
                        if (items.get(position).getJiage().toString().contains("面议") || items.get(position).getJiage().toString().contains("万")) {
                            ((ItemHolder) holder).infoPrice.setText("" + items.get(position).getJiage().toString());
                        } else {
                            ((ItemHolder) holder).infoPrice.setText(items.get(position).getJiage() + "万");
                        }

                        ((ItemHolder) holder).infoTime.setText(items.get(position).getTime());
                        if (items.get(position).getPic().toString().contains("http")) {
                            RequestBuilder<Drawable> load = Glide.with(context)
                                    .load(items.get(position).getPic());
                            load.apply(CommonUtils.getDefaultOptions());
                            load.into(((ItemHolder) holder).infoThumb);
                        } else {
                            RequestBuilder<Drawable> load = Glide.with(context)
                                    .load("https://media-bucket.example/" + items.get(position).getPic());
                            load.apply(CommonUtils.getDefaultOptions());
                            load.into(((ItemHolder) holder).infoThumb);
                        }
                        (((ItemHolder) holder).infoLayout).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context, HomeSellRentalsActivity.class);
                                intent.putExtra("homeid", new HomeTypeAndIdModel("" + items.get(position).getUnique_id(), 1));
                                context.startActivity(intent);
                            }
                        });


                        break;
                    // Recruitment records use the job section. Title and salary are set without
                    // checks, and a TextView given null text shows it as empty. zhiwei, gongzuo
                    // and xueli fill the three tags, each hidden when null.
                    case "job":
                        ((ItemHolder) holder).jobLayout.setVisibility(View.VISIBLE);
                        ((ItemHolder) holder).jobTitle.setText(items.get(position).getTitle());
                        ((ItemHolder) holder).jobSalary.setText(items.get(position).getGongzi());
                        if (items.get(position).getZhiwei() != null) {
                            ((ItemHolder) holder).jobTag1.setText(items.get(position).getZhiwei());
                        } else {
                            ((ItemHolder) holder).jobTag1.setVisibility(View.GONE);
                        }

                        if (items.get(position).getGongzuo() != null) {
                            ((ItemHolder) holder).jobTag2.setText(items.get(position).getGongzuo());
                        } else {
                            ((ItemHolder) holder).jobTag2.setVisibility(View.GONE);
                        }

                        if (items.get(position).getXueli() != null) {
                            ((ItemHolder) holder).jobTag3.setText(items.get(position).getXueli());
                        } else {
                            ((ItemHolder) holder).jobTag3.setVisibility(View.GONE);
                        }
                        ((ItemHolder) holder).jobTime.setText(items.get(position).getTime());
                        ((ItemHolder) holder).jobLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context, EnterpriseRecruitmentActivity.class);
                                // Opens EnterpriseRecruitmentActivity with the unique id under
                                // jobid.
                                intent.putExtra("jobid", items.get(position).getUnique_id());
                                context.startActivity(intent);
                            }
                        });

                        break;
                    // Job-seeker records use the resume section, titled with the record's name
                    // rather than its title. sex, zhiwei and xueli fill the tags when present.
                    case "geren":
                        ((ItemHolder) holder).resumeLayout.setVisibility(View.VISIBLE);

                        ((ItemHolder) holder).resumeTitle.setText(items.get(position).getName());
                        ((ItemHolder) holder).resumeSalary.setText(items.get(position).getGongzi());
                        if (items.get(position).getSex() != null) {
                            ((ItemHolder) holder).resumeTag1.setText(items.get(position).getSex());
                        } else {
                            ((ItemHolder) holder).resumeTag1.setVisibility(View.GONE);
                        }

                        // zhiwei feeds both this tag and resumePosition below, so a null zhiwei
                        // hides the tag and leaves the position line empty.
                        if (items.get(position).getZhiwei() != null) {
                            ((ItemHolder) holder).resumeTag2.setText(items.get(position).getZhiwei());
                        } else {
                            ((ItemHolder) holder).resumeTag2.setVisibility(View.GONE);
                        }

                        if (items.get(position).getXueli() != null) {
                            ((ItemHolder) holder).resumeTag3.setText(items.get(position).getXueli());
                        } else {
                            ((ItemHolder) holder).resumeTag3.setVisibility(View.GONE);
                        }

                        ((ItemHolder) holder).resumePosition.setText(items.get(position).getZhiwei());

                        ((ItemHolder) holder).resumeTime.setText(items.get(position).getTime());
                        ((ItemHolder) holder).resumeLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context, JobWantedActivity.class);
                                // Opens JobWantedActivity with the unique id under personjobid.
                                intent.putExtra("personjobid", items.get(position).getUnique_id());
                                context.startActivity(intent);
                            }
                        });

                        break;
                    // Carpool records use the carpool section and load no image. The label depends
                    // on judge: only a value printing as "0" gives the passenger label, and any
                    // other non-null value gives the driver label.
                    case "pinche":
                        ((ItemHolder) holder).carpoolLayout.setVisibility(View.VISIBLE);
                        // type stays "" when getJudge() is null, because the inner catch swallows
                        // the NullPointerException. The carpoolTitle label is then empty, and binding
                        // continues.
                        String type = "";
                        try {
                            if (items.get(position).getJudge().toString().equals("0")) {
                                type = "人找车(乘客)";
                            } else {
                                type = "车找人(司机)";
                            }
                        } catch (Exception e) {
                        }

                        ((ItemHolder) holder).carpoolTitle.setText(type);
                        // A number that already contains 人 is shown as is. Otherwise every ".0" is
                        // removed and 人 is appended, so a value printing as "3.0" shows as "3人"
                        // and "4" shows as "4人". A null number throws here and ends binding,
                        // leaving the route and time fields unset.
                        if (items.get(position).getNumber().toString().contains("人")) {
                            ((ItemHolder) holder).carpoolTag.setText("" + items.get(position).getNumber().toString());
                        } else {
                            ((ItemHolder) holder).carpoolTag.setText("" + items.get(position).getNumber().toString().replace(".0", "") + "人");
                        }
                        ((ItemHolder) holder).carpoolStart.setText(items.get(position).getStart());
                        ((ItemHolder) holder).carpoolEnd.setText(items.get(position).getBourn());
                        ((ItemHolder) holder).carpoolStartTime.setText(items.get(position).getGo_time());
                        ((ItemHolder) holder).carpoolLinkman.setText(items.get(position).getLinkman());
                        // The time is parsed as a long and formatted by TimeUtils. A value that is
                        // not a whole number makes parseLong throw NumberFormatException, and the
                        // catch shows the raw string instead, so "abc" appears unchanged. A null
                        // time reaches the catch too and shows as empty text.
                        try {
                            ((ItemHolder) holder).carpoolTime.setText(TimeUtils.formatTimestamp(Long.parseLong(items.get(position).getTime())));
                        } catch (Exception e) {
                            ((ItemHolder) holder).carpoolTime.setText(items.get(position).getTime());
                        }
                        ((ItemHolder) holder).carpoolLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context, CarpoolingActivity.class);
                                // Opens CarpoolingActivity with the unique id under carpool.
                                intent.putExtra("carpool", items.get(position).getUnique_id());
                                context.startActivity(intent);
                            }
                        });

                        // carpoolPass is written when pass is non-empty and cleared otherwise. This runs after
                        // the click handler is set, so a null pass throws only once the rest of the
                        // row is bound.
                        if (!items.get(position).getPass().isEmpty()) {
                            ((ItemHolder) holder).carpoolPass.setText("" + items.get(position).getPass());
                        } else {
                            ((ItemHolder) holder).carpoolPass.setText("");
                        }

                        break;

                    // News records use the news section, which holds two alternative layouts.
                    // Exactly one of them is made visible, depending on whether the record has a
                    // usable thumb.
                    case "news":
                        ((ItemHolder) holder).newsLayout.setVisibility(View.VISIBLE);

                        // The null check comes first, so trim is never called on null. A thumb
                        // made only of spaces counts as missing and selects the text-only layout.
                        if (items.get(position).getThumb() == null || items.get(position).getThumb().trim().isEmpty()) {
                            ((ItemHolder) holder).newsThumbLayout.setVisibility(View.GONE);
                            ((ItemHolder) holder).newsTextLayout.setVisibility(View.VISIBLE);

                            ((ItemHolder) holder).newsTextTitle.setText(items.get(position).getTitle());
                            ((ItemHolder) holder).newsTextUser.setText(items.get(position).getLaiyuan());
                            ((ItemHolder) holder).newsTextTime.setText(items.get(position).getTime());

                            ((ItemHolder) holder).newsTextLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Both news layouts open NewsActivity with the unique id under
                                    // newsId. Each listener goes on the layout being shown for
                                    // this row.
                                    Intent intent = new Intent(context, NewsActivity.class);
                                    intent.putExtra("newsId", items.get(position).getUnique_id());
                                    context.startActivity(intent);
                                }
                            });
                        } else {
                            (((ItemHolder) holder).newsThumbLayout).setVisibility(View.VISIBLE);
                            ((ItemHolder) holder).newsTextLayout.setVisibility(View.GONE);

                            ((ItemHolder) holder).newsTitle.setText(items.get(position).getTitle());
                            ((ItemHolder) holder).newsUser.setText(items.get(position).getLaiyuan());
                            ((ItemHolder) holder).newsTime.setText(items.get(position).getTime());

                            // Uses the same http-or-prefix rule as the info thumbnails, but
                            // without the CommonUtils options that those requests apply.
                            if (items.get(position).getThumb().contains("http")) {
                                Glide.with(context).load(items.get(position).getThumb()).into(((ItemHolder) holder).newsThumb);
                            } else {
                                Glide.with(context).load("https://media-bucket.example/" + items.get(position).getThumb()).into(((ItemHolder) holder).newsThumb);
                            }

                            (((ItemHolder) holder).newsThumbLayout).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(context, NewsActivity.class);
                                    intent.putExtra("newsId", items.get(position).getUnique_id());
                                    context.startActivity(intent);
                                }
                            });
                        }


                        break;


                    // Unknown types leave the row with none of the sections shown, because the
                    // reset before the switch hid them all.
                    default:
                        break;

                }
            } catch (Exception e) {
            }
        }

    }


    /**
     * Caches the views of every section of the combined row layout, so binding reads fields
     * instead of searching the view tree on each bind. findViewById returns null for an id missing
     * from the inflated layout, so such a field would stay null.
     */
    public class ItemHolder extends MainHold {
        /**
         * 转单
         */
        LinearLayout infoLayout;
        /**
         * Loaded through Glide with the shared CommonUtils options, using either the raw pic URL
         * or the prefixed path.
         */
        QMUIRadiusImageView infoThumb;
        TextView infoTitle;
        TextView infoTag1;
        TextView infoTag2;
        TextView infoTag3;
        /**
         * Receives the price as formatted for each type in onBindViewHolder, with a unit appended
         * when the raw value lacks one.
         */
        TextView infoPrice;
        /**
         * infoTopLabel is only ever hidden at the start of onBindViewHolder and is never shown again.
         */
        TextView infoTopLabel;
        /**
         * Receives the record's time string unchanged for all five info-section types.
         */
        TextView infoTime;
        /**
         * 企业招聘
         */
        LinearLayout jobLayout;
        TextView jobTitle;
        /**
         * Shows gongzi unchanged; no unit is added, unlike the info-section prices.
         */
        TextView jobSalary;
        TextView jobTag1;
        TextView jobTag2;
        TextView jobTag3;
        /**
         * Shows the time as given; only the carpool section runs its time through TimeUtils.
         */
        TextView jobTime;
        /**
         * 个人求职
         */
        LinearLayout resumeLayout;
        TextView resumeTitle;
        TextView resumeSalary;
        TextView resumeTag1;
        TextView resumeTag2;
        TextView resumeTag3;
        /**
         * Shows zhiwei, the same value as resumeTag2, but is set without a null check, so a null
         * zhiwei leaves it empty.
         */
        TextView resumePosition;
        TextView resumeTime;
        /**
         * 拼车
         */
        LinearLayout carpoolLayout;
        TextView carpoolTitle;
        /**
         * Shows the passenger count, with 人 appended when the value lacks it.
         */
        TextView carpoolTag;
        TextView carpoolStart;
        TextView carpoolEnd;
        TextView carpoolStartTime;
        TextView carpoolLinkman;
        /**
         * The only time field formatted by TimeUtils; it falls back to the raw value when parsing
         * fails.
         */
        TextView carpoolTime;
        /**
         * carpoolPass is only written when pass is non-empty.
         */
        TextView carpoolPass;
        /**
         * 资讯新闻
         */
        RelativeLayout newsLayout;
        LinearLayout newsThumbLayout;
        /**
         * Loaded without the CommonUtils options that infoThumb uses.
         */
        QMUIRadiusImageView newsThumb;
        TextView newsTitle;
        TextView newsUser;
        TextView newsTime;

        /**
         * newsTextLayout is the text-only news layout, used when the thumb is null or blank.
         */
        LinearLayout newsTextLayout;
        TextView newsTextTitle;
        TextView newsTextUser;
        TextView newsTextTime;

        /**
         * Runs once for each inflated row. All lookups assume the item_user_fav_layout that
         * onCreateViewHolder inflates, which holds every section at once.
         */
        public ItemHolder(View itemView) {
            super(itemView);
            /**
             * 转单
             */
            this.infoLayout = (LinearLayout) itemView.findViewById(R.id.ll_zd_zr_cs_cz_esc_eswp);
            // infoThumb is the image view for the first five cases.
            this.infoThumb = (QMUIRadiusImageView) itemView.findViewById(R.id.iv_zd_thumb);
            //转单类型
            TextView czType = itemView.findViewById(R.id.tv_cz_type);
            View zdLine = itemView.findViewById(R.id.view_cz_type_line);
            //标题
            this.infoTitle = (TextView) itemView.findViewById(R.id.tv_title_zd);
            //1具体转单内容
            this.infoTag1 = (TextView) itemView.findViewById(R.id.tv_tag1_zr);
            //2具体转单内容
            this.infoTag2 = (TextView) itemView.findViewById(R.id.tv_tag2_zr);
            //3具体转单内容
            this.infoTag3 = (TextView) itemView.findViewById(R.id.tv_tag3_zr);
            //价格
            this.infoPrice = (TextView) itemView.findViewById(R.id.tv_picrice);
            //转单
            this.infoTopLabel = (TextView) itemView.findViewById(R.id.tv_zd);
            //用户姓名
            TextView user = itemView.findViewById(R.id.tv_user_zd);
            //上传时间
            this.infoTime = (TextView) itemView.findViewById(R.id.tv_time_zd);

            /**
             * 企业招聘
             */
            this.jobLayout = (LinearLayout) itemView.findViewById(R.id.ll_zd_qyzp);
            this.jobTitle = (TextView) itemView.findViewById(R.id.tv_title_job_co);
            this.jobSalary = (TextView) itemView.findViewById(R.id.tv_gongzi_qyzp);
            this.jobTag1 = (TextView) itemView.findViewById(R.id.tv_tag1_qyzp);
            this.jobTag2 = (TextView) itemView.findViewById(R.id.tv_tag2_qyzp);
            this.jobTag3 = (TextView) itemView.findViewById(R.id.tv_tag3_qyzp);
            this.jobTime = (TextView) itemView.findViewById(R.id.tv_time_zd_qyzp);
            //企业转单
            TextView zdQyzp = itemView.findViewById(R.id.tv_zd_qyzp);
            //招聘企业名称
            TextView qyName = itemView.findViewById(R.id.tv_qy_name_zd_qyzp);
            //招聘企业发布人
            TextView qyPublish = itemView.findViewById(R.id.tv_publish_zd_qyzp);

            /**
             * 求职
             */
            this.resumeLayout = (LinearLayout) itemView.findViewById(R.id.ll_zd_grqz);
            // Shows the record's name, not its title, for job-seeker rows.
            this.resumeTitle = (TextView) itemView.findViewById(R.id.tv_title_grqz);
            this.resumeSalary = (TextView) itemView.findViewById(R.id.tv_gongzi_grqz);
            this.resumeTag1 = (TextView) itemView.findViewById(R.id.tv_tag1_grqz);
            this.resumeTag2 = (TextView) itemView.findViewById(R.id.tv_tag2_grqz);
            this.resumeTag3 = (TextView) itemView.findViewById(R.id.tv_tag3_grqz);
            /**
             * 个人转单
             */
            TextView grqz = itemView.findViewById(R.id.tv_zd_grqz);
            //招聘企业联系人姓名
            TextView grqzName = itemView.findViewById(R.id.tv_zzhao_name_zd_grqz);
            //要求的职位人名称
            this.resumePosition = (TextView) itemView.findViewById(R.id.tv_zw_name_zd_grqz);
            //转单发布人
            TextView grqzPublish = itemView.findViewById(R.id.tv_publish_zd_grqz);
            // resumeTime receives the geren time.
            this.resumeTime = (TextView) itemView.findViewById(R.id.tv_time_zd_grqz);

            /**
             * 拼车
             */
            this.carpoolLayout = (LinearLayout) itemView.findViewById(R.id.ll_zd_pc);
            //布局显示文字  人找车
            this.carpoolTitle = (TextView) itemView.findViewById(R.id.tv_car_with_person_title);
            //多少人
            this.carpoolTag = (TextView) itemView.findViewById(R.id.tv_car_with_person_tag);
            //起点类型
            ImageView startLocation = (ImageView) itemView.findViewById(R.id.iv_call_start);
            //起点
            this.carpoolStart = (TextView) itemView.findViewById(R.id.tv_car_with_person_start_location);
            //终点
            this.carpoolEnd = (TextView) itemView.findViewById(R.id.tv_car_with_person_end_location);
            //出发日期
            this.carpoolStartTime = (TextView) itemView.findViewById(R.id.tv_car_with_person_start_time);
            //价格或者半径 公里   布局显示单个文字  人找车    或 车找人
            TextView pcPc = itemView.findViewById(R.id.tv_zd_pche);
            //发布人
            this.carpoolLinkman = (TextView) itemView.findViewById(R.id.tv_zzhao_name_zd_pche);
            //发布时间
            this.carpoolTime = (TextView) itemView.findViewById(R.id.tv_time_zd_pche);
            //依途范围和公里数
            this.carpoolPass = (TextView) itemView.findViewById(R.id.tv_car_with_person_mi_location);
            /**
             * 收藏按钮
             */
            RadioButton rb_fav = itemView.findViewById(R.id.rb_fav);

            /**
             * 资讯新闻
             */
            this.newsLayout = (RelativeLayout) itemView.findViewById(R.id.rl_zixun);
            // The variant shown when the record has a non-blank thumb; onBindViewHolder attaches
            // the news click handler to it in that case.
            this.newsThumbLayout = (LinearLayout) itemView.findViewById(R.id.ll_info_home);
            this.newsThumb = (QMUIRadiusImageView) itemView.findViewById(R.id.iv_info_home_thumb);
            this.newsTitle = (TextView) itemView.findViewById(R.id.tv_title_info_home);
            this.newsUser = (TextView) itemView.findViewById(R.id.tv_user_info_home);
            this.newsTime = (TextView) itemView.findViewById(R.id.tv_time_info_home);
            /**
             * 无缩略图的资讯新闻
             */
            this.newsTextLayout = itemView.findViewById(R.id.ll_info_home_more);
            // These three mirror newsTitle, newsUser and newsTime for the layout without an image,
            // and receive the same title, laiyuan and time values.
            this.newsTextTitle = (TextView) itemView.findViewById(R.id.tv_title_info_home_more);
            this.newsTextUser = (TextView) itemView.findViewById(R.id.tv_user_info_home_more);
            this.newsTextTime = (TextView) itemView.findViewById(R.id.tv_time_info_home_more);

        }

    }


}

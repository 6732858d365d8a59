/*
 * Shows a user's saved favourites as RecyclerView rows, with several card layouts in each row (a
 * generic listing card, job, resume, carpool and news) of which only the one matching the item's
 * type string is shown. onCreateViewHolder inflates one shared row layout into an ItemHolder,
 * which looks up every sub-view once. onBindViewHolder first resets the cards and tags, then sets
 * the selection button from the item's two flags, then switches on getType to fill one card and
 * point its click at a detail activity. The item list is the same object the activity passed in,
 * and the activity is told through updateOrderButton each time a row's checked flag flips. Any
 * exception during binding is swallowed, so a bad item leaves its row only partly filled.
 */
package cc.ralvovik.chinacity.allcustomadapter.ucenterpage;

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
import cc.ralvovik.chinacity.homepage.huodong.HuoDContentActivity;
import cc.ralvovik.chinacity.homepage.news.NewsActivity;
import cc.ralvovik.chinacity.infopage.infocontent.BusinessTransferActivity;
import cc.ralvovik.chinacity.infopage.infocontent.CarpoolingActivity;
import cc.ralvovik.chinacity.infopage.infocontent.EnterpriseRecruitmentActivity;
import cc.ralvovik.chinacity.infopage.infocontent.JobWantedActivity;
import cc.ralvovik.chinacity.infopage.infocontent.UsedCarActivity;
import cc.ralvovik.chinacity.infopage.infocontent.UsedGoodsActivity;
import cc.ralvovik.chinacity.infopage.infocontent.homesellrentals.HomeSellRentalsActivity;
import cc.ralvovik.chinacity.model.infopage.homecontent.HomeTypeAndIdModel;
import cc.ralvovik.chinacity.model.ucenter.UcenterMyFavAModel;
import cc.ralvovik.chinacity.userpage.UserMyFavActivity;
import cc.ralvovik.chinacity.utils.CommonUtils;
import cc.ralvovik.chinacity.utils.TimeUtils;

import cn.weixianyu.xianyushichuang.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Declared over MainHold, but every holder it creates is an ItemHolder, and binding only acts on
 * that subtype.
 */
public class UserFavAdapter extends RecyclerView.Adapter<MainHold> {

    /**
     * The activity serves as the Glide context, the inflater source, the starter of every detail
     * screen and the receiver of check-state changes.
     */
    private UserMyFavActivity activity;

    /**
     * The constructor replaces this empty list with the caller's list. After that, changes the
     * caller makes to the list are seen here, though RecyclerView redraws only after a notify
     * call.
     */
    private ArrayList<UcenterMyFavAModel.DatasBean> datas = new ArrayList<>();

    /**
     * The given list must be an ArrayList at run time, or the cast throws ClassCastException. A
     * null list is stored as given, and getItemCount would then throw NullPointerException.
     */
    public UserFavAdapter(UserMyFavActivity activity, List<UcenterMyFavAModel.DatasBean> data) {
        this.activity = activity;
        this.datas = (ArrayList<UcenterMyFavAModel.DatasBean>) data;
    }


    @Override
    public int getItemCount() {
        // One row per favourite, whatever its type; items of unknown type still take a row.
        return datas.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final MainHold holder, final int position) {
        // Always true for holders made by onCreateViewHolder below.
        if (holder instanceof ItemHolder) {
            // Rows are recycled, so every card is hidden and every tag made visible before
            // filling, and each case then shows only what its item has. A null field read with
            // toString, contains or isEmpty throws into the catch below, leaving the row with
            // whatever was set before the throw.
            try {
                //隐藏不需要显示的布局
                ((ItemHolder) holder).carpoolLayout.setVisibility(View.GONE);
                ((ItemHolder) holder).resumeLayout.setVisibility(View.GONE);
                ((ItemHolder) holder).jobLayout.setVisibility(View.GONE);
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
                // The selection button appears only for items whose isShowCheck flag is set. Its
                // checked state is set below in both branches, so a recycled row never keeps
                // another item's tick.
                if (datas.get(position).isShowCheck()) {
                    ((ItemHolder) holder).favCheck.setVisibility(View.VISIBLE);
                } else {
                    ((ItemHolder) holder).favCheck.setVisibility(View.GONE);
                }
                // Setting false as well as true matters, because the RadioButton may carry the
                // checked state of the item it showed before.
                if (datas.get(position).isCustomChecked()) {
                    ((ItemHolder) holder).favCheck.setChecked(true);
                } else {
                    ((ItemHolder) holder).favCheck.setChecked(false);
                }
                ((ItemHolder) holder).favCheck.setOnClickListener(new View.OnClickListener() {
                    // A RadioButton cannot be unticked by tapping, so the listener does the toggle
                    // itself: it flips the model flag, mirrors it on the button and reports the
                    // change to the activity.
                    @Override
                    public void onClick(View view) {
                        // The model flag, not the button's own state, decides the direction. A
                        // checked item becomes unchecked and sends -1; an unchecked one becomes
                        // checked and sends 1.
                        if (datas.get(position).isCustomChecked()) {
                            datas.get(position).setCustomChecked(false);
                            ((ItemHolder) holder).favCheck.setChecked(false);
                            // A delta of -1 goes to the activity each time an item is unticked
                            // here.
                            activity.updateOrderButton(-1);
                        } else {
                            datas.get(position).setCustomChecked(true);
                            ((ItemHolder) holder).favCheck.setChecked(true);
                            // A delta of 1 goes to the activity each time an item is ticked here.
                            activity.updateOrderButton(1);
                        }
                    }
                });
                // Chooses the card from the type string. A null type throws into the catch. A type
                // matching no case leaves every card hidden, so only the selection button (if its
                // flag is set) shows.
                switch (datas.get(position).getType()) {
                    // Generic card with tag1 from getManagement and tag2 from getState, each
                    // hidden when null; tag3 is never used for this type.
                    case "xinxi_storefront":
                        //店铺转让
                        ((ItemHolder) holder).infoLayout.setVisibility(View.VISIBLE);
                        ((ItemHolder) holder).infoTitle.setText(datas.get(position).getTitle());
                        if (datas.get(position).getManagement() != null) {
                            ((ItemHolder) holder).infoTag1.setText(datas.get(position).getManagement());
                        } else {
                            ((ItemHolder) holder).infoTag1.setVisibility(View.GONE);
                        }
                        if (datas.get(position).getState() != null) {
                            ((ItemHolder) holder).infoTag2.setText(datas.get(position).getState());
                        } else {
                            ((ItemHolder) holder).infoTag2.setVisibility(View.GONE);
                        }
                        ((ItemHolder) holder).infoTag3.setVisibility(View.GONE);

                        // Price text that already has the 面议 label or a unit (万 or 元) is shown
                        // unchanged. Otherwise "0" becomes 面议 and any other value gets 元/月
                        // appended. For example, "3000" shows as "3000元/月", "2万" stays "2万" and
                        // "0" shows as "面议". A null value throws here.
                        if (datas.get(position).getMouth_zujin().contains("面议") || datas.get(position).getMouth_zujin().contains("万") ||
                                datas.get(position).getMouth_zujin().contains("元")) {
                            ((ItemHolder) holder).infoPrice.setText(datas.get(position).getMouth_zujin());
                        } else {
                            // Only the exact string "0" counts as zero here. A value such as "0.0"
                            // falls through to the suffix branch.
                            if (datas.get(position).getMouth_zujin().equals("0")) {
                                ((ItemHolder) holder).infoPrice.setText("面议");
                            } else {
                                ((ItemHolder) holder).infoPrice.setText(datas.get(position).getMouth_zujin() + "元/月");
                            }
                        }
                        ((ItemHolder) holder).infoUser.setText(datas.get(position).getLaiyuan());
                        ((ItemHolder) holder).infoTime.setText(datas.get(position).getTime());
                        // getPic is read through toString, so a null picture throws here. A value
                        // containing "http" is loaded as a full address; anything else is taken as
                        // a path and appended to a fixed storage base address.
                        if (datas.get(position).getPic().toString().contains("http")) {
                            // The builder gets the shared default request options from CommonUtils
                            // before it is bound to the thumbnail view. The same two steps repeat
                            // in the else branch.
                            RequestBuilder<Drawable> builder = Glide.with(activity)
                                    .load(datas.get(position).getPic());
                            builder.apply(CommonUtils.getDefaultOptions());
                            builder.into(((ItemHolder) holder).infoThumb);
                        } else {
                            // Relative picture path: the base address is glued on with no
                            // separator check, so the stored path is expected to start without a
                            // slash.
                            RequestBuilder<Drawable> builder = Glide.with(activity)
                                    .load("https://weixianyu.oss-cn-zhangjiakou.aliyuncs.com/" +
                                            datas.get(position).getPic());
                            builder.apply(CommonUtils.getDefaultOptions());
                            builder.into(((ItemHolder) holder).infoThumb);
                        }
                        ((ItemHolder) holder).infoLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // BusinessTransferActivity reads the id from the "businessId"
                                // extra.
                                Intent intent = new Intent(activity, BusinessTransferActivity.class);
                                intent.putExtra("businessId", datas.get(position).getUnique_id());
                                activity.startActivity(intent);
                            }
                        });
                        break;

                    // Generic card: tag1 from getXinjiu, tag2 always hidden, and tag3 repeating
                    // the price text.
                    case "xinxi_ershou":  //二手物品
                        ((ItemHolder) holder).infoLayout.setVisibility(View.VISIBLE);
                        ((ItemHolder) holder).infoTitle.setText(datas.get(position).getTitle());
                        if (datas.get(position).getXinjiu() != null) {
                            ((ItemHolder) holder).infoTag1.setText(datas.get(position).getXinjiu());
                        } else {
                            ((ItemHolder) holder).infoTag1.setVisibility(View.GONE);
                        }
                        ((ItemHolder) holder).infoTag2.setVisibility(View.GONE);

                        // When getJiage is null, tag3 is hidden here, but the price check below
                        // still calls toString on it and throws, which ends this bind.
                        if (datas.get(position).getJiage() != null) {
                            ((ItemHolder) holder).infoTag3.setText("" + datas.get(position).getJiage().toString());
                        } else {
                            ((ItemHolder) holder).infoTag3.setVisibility(View.GONE);
                        }

                        // Price text with 面议, 元 or 万 is kept as is. Otherwise 元 is appended, so
                        // "150" shows as "150元". This type has no special case for "0".
                        if (datas.get(position).getJiage().toString().contains("面议") ||
                                datas.get(position).getJiage().toString().contains("元") || datas.get(position).getJiage().toString().contains("万")) {
                            ((ItemHolder) holder).infoPrice.setText("" + datas.get(position).getJiage().toString());
                        } else {
                            ((ItemHolder) holder).infoPrice.setText(datas.get(position).getJiage() + "元");
                        }

                        ((ItemHolder) holder).infoUser.setText(datas.get(position).getLaiyuan());
                        ((ItemHolder) holder).infoTime.setText(datas.get(position).getTime());
                        // Same picture rule as the other generic cards: a full address when it
                        // contains "http", otherwise the fixed base address plus the path.
                        if (datas.get(position).getPic().toString().contains("http")) {
                            RequestBuilder<Drawable> builder = Glide.with(activity)
                                    .load(datas.get(position).getPic());
                            builder.apply(CommonUtils.getDefaultOptions());
                            builder.into(((ItemHolder) holder).infoThumb);
                        } else {
                            RequestBuilder<Drawable> builder = Glide.with(activity)
                                    .load("https://weixianyu.oss-cn-zhangjiakou.aliyuncs.com/" +
                                            datas.get(position).getPic());
                            builder.apply(CommonUtils.getDefaultOptions());
                            builder.into(((ItemHolder) holder).infoThumb);
                        }
                        ((ItemHolder) holder).infoLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(activity, UsedGoodsActivity.class);
                                intent.putExtra("goodsid", datas.get(position).getUnique_id());
                                activity.startActivity(intent);
                            }
                        });
                        break;

                    // Generic card: tag1 from getHuxing and tag3 from getZhuangxiu, each hidden
                    // when null; tag2 is always hidden.
                    case "xinxi_house": {
                        //房屋出售
                        ((ItemHolder) holder).infoLayout.setVisibility(View.VISIBLE);
                        ((ItemHolder) holder).infoTitle.setText(datas.get(position).getTitle());
                        if (datas.get(position).getHuxing() != null) {
                            ((ItemHolder) holder).infoTag1.setText(datas.get(position).getHuxing());
                        } else {
                            ((ItemHolder) holder).infoTag1.setVisibility(View.GONE);
                        }
                        ((ItemHolder) holder).infoTag2.setVisibility(View.GONE);

                        // This tag is set or hidden on its own; it does not depend on tag1.
                        if (datas.get(position).getZhuangxiu() != null) {
                            ((ItemHolder) holder).infoTag3.setText(datas.get(position).getZhuangxiu());
                        } else {
                            ((ItemHolder) holder).infoTag3.setVisibility(View.GONE);
                        }

                        // Only 面议 or 万 keeps the price as it is; anything else gets 万 appended.
                        // For example, "120" shows as "120万" and "面议" stays "面议".
                        if (datas.get(position).getJiage().toString().contains("面议") || datas.get(position).getJiage().toString().contains("万")) {
                            ((ItemHolder) holder).infoPrice.setText("" + datas.get(position).getJiage().toString());
                        } else {
                            ((ItemHolder) holder).infoPrice.setText(datas.get(position).getJiage() + "万");
                        }
                        ((ItemHolder) holder).infoUser.setText(datas.get(position).getLaiyuan());
                        ((ItemHolder) holder).infoTime.setText(datas.get(position).getTime());

                        // Picture source rule as above, using the default Glide options.
                        if (datas.get(position).getPic().toString().contains("http")) {
                            RequestBuilder<Drawable> builder = Glide.with(activity)
                                    .load(datas.get(position).getPic());
                            builder.apply(CommonUtils.getDefaultOptions());
                            builder.into(((ItemHolder) holder).infoThumb);
                        } else {
                            RequestBuilder<Drawable> builder = Glide.with(activity)
                                    .load("https://weixianyu.oss-cn-zhangjiakou.aliyuncs.com/" +
                                            datas.get(position).getPic());
                            builder.apply(CommonUtils.getDefaultOptions());
                            builder.into(((ItemHolder) holder).infoThumb);
                        }
                        ((ItemHolder) holder).infoLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(activity, HomeSellRentalsActivity.class);
                                // The unique id is turned into a String by concatenation before it
                                // goes into the model, whatever its declared type.
                                HomeTypeAndIdModel homeTypeAndIdModel = new HomeTypeAndIdModel(datas.get(position).getUnique_id() + "", 1);
                                // The whole HomeTypeAndIdModel goes into the intent as one extra,
                                // so its class must be a type that Intent.putExtra accepts.
                                intent.putExtra("homeid", homeTypeAndIdModel);
                                activity.startActivity(intent);
                            }
                        });
                        break;
                    }

                    // Job card: the salary text is shown as given, and tags 1 to 3 come from
                    // getZhiwei, getGongzuo and getXueli, each hidden when null.
                    case "xinxi_job":
                        ((ItemHolder) holder).jobLayout.setVisibility(View.VISIBLE);
                        ((ItemHolder) holder).jobTitle.setText(datas.get(position).getTitle());
                        ((ItemHolder) holder).jobSalary.setText(datas.get(position).getGongzi());
                        // Each tag checks only its own field, so any mix of the three can be
                        // shown.
                        if (datas.get(position).getZhiwei() != null) {
                            ((ItemHolder) holder).jobTag1.setText(datas.get(position).getZhiwei());
                        } else {
                            ((ItemHolder) holder).jobTag1.setVisibility(View.GONE);
                        }

                        // The second tag is hidden on its own when getGongzuo is null.
                        if (datas.get(position).getGongzuo() != null) {
                            ((ItemHolder) holder).jobTag2.setText(datas.get(position).getGongzuo());
                        } else {
                            ((ItemHolder) holder).jobTag2.setVisibility(View.GONE);
                        }

                        // The third tag is hidden on its own when getXueli is null.
                        if (datas.get(position).getXueli() != null) {
                            ((ItemHolder) holder).jobTag3.setText(datas.get(position).getXueli());
                        } else {
                            ((ItemHolder) holder).jobTag3.setVisibility(View.GONE);
                        }

                        ((ItemHolder) holder).jobCompany.setText(datas.get(position).getLaiyuan());
                        ((ItemHolder) holder).jobTime.setText(datas.get(position).getTime());

                        ((ItemHolder) holder).jobLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(activity, EnterpriseRecruitmentActivity.class);
                                intent.putExtra("jobid", datas.get(position).getUnique_id());
                                activity.startActivity(intent);
                            }
                        });
                        break;

                    // Carpool card. The title is one of two fixed labels picked from getJudge, the
                    // seat tag is built from getNumber, and the post time is formatted when it is
                    // numeric.
                    case "xinxi_pinche":
                        ((ItemHolder) holder).carpoolLayout.setVisibility(View.VISIBLE);
                        // Stays empty if reading the judge value fails, so the title is then blank
                        // instead of the whole bind stopping.
                        String str = "";
                        try {
                            // Exactly "0" picks the first label; every other value, including "1"
                            // or "0.0", picks the second.
                            if (datas.get(position).getJudge().toString().equals("0")) {
                                str = "人找车(乘客)";
                            } else {
                                str = "车找人(司机)";
                            }
                        } catch (Exception e) {
                        }
                        ((ItemHolder) holder).carpoolTitle.setText(str);

                        // A count that already contains 人 is shown unchanged. Otherwise ".0" is
                        // removed and 人 appended, so a count stored as 4.0 shows as "4人". A null
                        // count throws here and ends the bind.
                        if (datas.get(position).getNumber().toString().contains("人")) {
                            ((ItemHolder) holder).carpoolTag.setText("" + datas.get(position).getNumber().toString());
                        } else {
                            ((ItemHolder) holder).carpoolTag.setText(datas.get(position).getNumber().toString().replace(".0", "") + "人");
                        }

                        ((ItemHolder) holder).carpoolStart.setText(datas.get(position).getStart());
                        ((ItemHolder) holder).carpoolEnd.setText(datas.get(position).getBourn());
                        ((ItemHolder) holder).carpoolStartTime.setText(datas.get(position).getGo_time());
                        ((ItemHolder) holder).carpoolLinkman.setText(datas.get(position).getLinkman());

                        // A numeric time string is read as a long and passed to
                        // TimeUtils.formatTimestamp. A non-numeric or null value makes
                        // Long.parseLong throw, and the raw text is shown instead.
                        try {
                            ((ItemHolder) holder).carpoolTime.setText(TimeUtils.formatTimestamp(Long.parseLong(datas.get(position).getTime())));
                        } catch (Exception ex) {
                            ((ItemHolder) holder).carpoolTime.setText(datas.get(position).getTime());
                        }

                        ((ItemHolder) holder).carpoolLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(activity, CarpoolingActivity.class);
                                intent.putExtra("carpool", datas.get(position).getUnique_id());
                                activity.startActivity(intent);
                            }
                        });
                        // The pass-through text is set when non-empty and cleared otherwise. A null
                        // value throws here and ends binding through the outer catch.
                        if (!datas.get(position).getPass().isEmpty()) {
                            ((ItemHolder) holder).carpoolPass.setText("" + datas.get(position).getPass());
                        } else {
                            ((ItemHolder) holder).carpoolPass.setText("");
                        }


                        break;

                    // Resume card: the title and salary are shown as given, and tags 1 to 3 come
                    // from getSex, getZhiwei and getXueli, each hidden when null.
                    case "xinxi_geren":
                        ((ItemHolder) holder).resumeLayout.setVisibility(View.VISIBLE);
                        ((ItemHolder) holder).resumeTitle.setText(datas.get(position).getTitle());
                        ((ItemHolder) holder).resumeSalary.setText(datas.get(position).getGongzi());
                        // The first tag is hidden when getSex is null.
                        if (datas.get(position).getSex() != null) {
                            ((ItemHolder) holder).resumeTag1.setText(datas.get(position).getSex());
                        } else {
                            ((ItemHolder) holder).resumeTag1.setVisibility(View.GONE);
                        }
                        // The second tag is hidden when getZhiwei is null.
                        if (datas.get(position).getZhiwei() != null) {
                            ((ItemHolder) holder).resumeTag2.setText(datas.get(position).getZhiwei());
                        } else {
                            ((ItemHolder) holder).resumeTag2.setVisibility(View.GONE);
                        }
                        // The third tag is hidden when getXueli is null.
                        if (datas.get(position).getXueli() != null) {
                            ((ItemHolder) holder).resumeTag3.setText(datas.get(position).getXueli());
                        } else {
                            ((ItemHolder) holder).resumeTag3.setVisibility(View.GONE);
                        }

                        ((ItemHolder) holder).resumePosition.setText(datas.get(position).getZhiwei());
                        ((ItemHolder) holder).resumePublisher.setText(datas.get(position).getLaiyuan());
                        ((ItemHolder) holder).resumeTime.setText(datas.get(position).getTime());
                        ((ItemHolder) holder).resumeLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(activity, JobWantedActivity.class);
                                intent.putExtra("personjobid", datas.get(position).getUnique_id());
                                activity.startActivity(intent);
                            }
                        });
                        break;
                    // Rental listing on the generic card: tag1 from getHuxing, tags 2 and 3 always
                    // hidden, and a monthly price.
                    case "xinxi_zufang":
                        //房屋出租
                        ((ItemHolder) holder).infoLayout.setVisibility(View.VISIBLE);
                        ((ItemHolder) holder).infoTitle.setText(datas.get(position).getTitle());
                        // The only tag this type fills; it is hidden when getHuxing is null.
                        if (datas.get(position).getHuxing() != null) {
                            ((ItemHolder) holder).infoTag1.setText(datas.get(position).getHuxing());
                        } else {
                            ((ItemHolder) holder).infoTag1.setVisibility(View.GONE);
                        }
                        ((ItemHolder) holder).infoTag2.setVisibility(View.GONE);

                        ((ItemHolder) holder).infoTag3.setVisibility(View.GONE);

                        // Price text with 面议 or 元 is shown unchanged. Otherwise "0" becomes 面议 and
                        // other values get 元/月, so "1800" shows as "1800元/月".
                        if (datas.get(position).getJiage().toString().contains("面议") || datas.get(position).getJiage().toString().contains("元") ||
                                datas.get(position).getJiage().equals("月")) {
                            ((ItemHolder) holder).infoPrice.setText("" + datas.get(position).getJiage().toString());
                        } else {
                            // Only the exact string "0" is treated as no price.
                            if (datas.get(position).getJiage().equals("0")) {
                                ((ItemHolder) holder).infoPrice.setText("面议");
                            } else {
                                if (datas.get(position).getJiage().equals("0")) {
                                    ((ItemHolder) holder).infoPrice.setText("面议");
                                } else {
                                    ((ItemHolder) holder).infoPrice.setText(datas.get(position).getJiage() + "元/月");
                                }
                            }
                        }
                        ((ItemHolder) holder).infoUser.setText(datas.get(position).getLaiyuan());
                        ((ItemHolder) holder).infoTime.setText(datas.get(position).getTime());
                        // Picture source rule as above: a full address or a path under the fixed
                        // base address.
                        if (datas.get(position).getPic().toString().contains("http")) {
                            RequestBuilder<Drawable> builder = Glide.with(activity)
                                    .load(datas.get(position).getPic());
                            builder.apply(CommonUtils.getDefaultOptions());
                            builder.into(((ItemHolder) holder).infoThumb);
                        } else {
                            RequestBuilder<Drawable> builder = Glide.with(activity)
                                    .load("https://weixianyu.oss-cn-zhangjiakou.aliyuncs.com/" +
                                            datas.get(position).getPic());
                            builder.apply(CommonUtils.getDefaultOptions());
                            builder.into(((ItemHolder) holder).infoThumb);
                        }
                        ((ItemHolder) holder).infoLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(activity, HomeSellRentalsActivity.class);
                                // The id becomes a String by concatenation, matching the
                                // house-sale case.
                                HomeTypeAndIdModel homeTypeAndIdModel = new HomeTypeAndIdModel(datas.get(position).getUnique_id() + "", 0);
                                intent.putExtra("homeid", homeTypeAndIdModel);
                                activity.startActivity(intent);
                            }
                        });
                        break;

                    // Used-car listing on the generic card: tag1 always hidden, tag2 from
                    // getLeixing and tag3 from getBiansu, each hidden when null.
                    case "xinxi_car":
                        ((ItemHolder) holder).infoLayout.setVisibility(View.VISIBLE);
                        ((ItemHolder) holder).infoTitle.setText(datas.get(position).getTitle());
                        ((ItemHolder) holder).infoTag1.setVisibility(View.GONE);

                        // The second tag is hidden when getLeixing is null.
                        if (datas.get(position).getLeixing() != null) {
                            ((ItemHolder) holder).infoTag2.setText(datas.get(position).getLeixing());
                        } else {
                            ((ItemHolder) holder).infoTag2.setVisibility(View.GONE);
                        }

                        // The third tag is hidden when getBiansu is null.
                        if (datas.get(position).getBiansu() != null) {
                            ((ItemHolder) holder).infoTag3.setText(datas.get(position).getBiansu());
                        } else {
                            ((ItemHolder) holder).infoTag3.setVisibility(View.GONE);
                        }


                        // Price text with 面议, 元 or 万 is kept as is; anything else gets 万, so "8.5"
                        // shows as "8.5万". A null price throws here.
                        if (datas.get(position).getJiage().toString().contains("面议") || datas.get(position).getJiage().toString().contains("元") ||
                                datas.get(position).getJiage().toString().contains("万")) {
                            ((ItemHolder) holder).infoPrice.setText("" + datas.get(position).getJiage());
                        } else {
                            ((ItemHolder) holder).infoPrice.setText(datas.get(position).getJiage() + "万");
                        }

                        ((ItemHolder) holder).infoUser.setText(datas.get(position).getLaiyuan());
                        ((ItemHolder) holder).infoTime.setText(datas.get(position).getTime());
                        // Picture source rule as above, with the default options.
                        if (datas.get(position).getPic().toString().contains("http")) {
                            RequestBuilder<Drawable> builder = Glide.with(activity)
                                    .load(datas.get(position).getPic());
                            builder.apply(CommonUtils.getDefaultOptions());
                            builder.into(((ItemHolder) holder).infoThumb);
                        } else {
                            RequestBuilder<Drawable> builder = Glide.with(activity)
                                    .load("https://weixianyu.oss-cn-zhangjiakou.aliyuncs.com/" +
                                            datas.get(position).getPic());
                            builder.apply(CommonUtils.getDefaultOptions());
                            builder.into(((ItemHolder) holder).infoThumb);
                        }
                        ((ItemHolder) holder).infoLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(activity, UsedCarActivity.class);
                                intent.putExtra("carid", datas.get(position).getUnique_id());
                                activity.startActivity(intent);
                            }
                        });
                        break;
                    // Activities are shown only when a non-blank thumbnail exists. Without one,
                    // the news layout is made visible with both inner layouts hidden. The title
                    // comes from getName, not getTitle, and the user line is hidden.
                    case "huodong":
                        ((ItemHolder) holder).newsLayout.setVisibility(View.VISIBLE);
                        // trim makes a thumbnail made only of spaces count as blank, the same as
                        // null or empty.
                        if (datas.get(position).getThumb() != null&&!datas.get(position).getThumb().trim().isEmpty()) {
                            ((ItemHolder) holder).newsThumbLayout.setVisibility(View.VISIBLE);
                            ((ItemHolder) holder).newsTextLayout.setVisibility(View.GONE);
                            ((ItemHolder) holder).newsTitle.setText(datas.get(position).getName());
                            ((ItemHolder) holder).newsUser.setVisibility(View.GONE);
                            ((ItemHolder) holder).newsTime.setText(datas.get(position).getTime());
                            // Same address rule as the card pictures, but loaded without the
                            // CommonUtils default options.
                            if (datas.get(position).getThumb().contains("http")) {
                                Glide.with(activity)
                                        .load(datas.get(position).getThumb())
                                        .into(((ItemHolder) holder).newsThumb);
                            } else {
                                Glide.with(activity)
                                        .load("https://weixianyu.oss-cn-zhangjiakou.aliyuncs.com/" +
                                                datas.get(position).getThumb())
                                        .into(((ItemHolder) holder).newsThumb);
                            }
                            ((ItemHolder) holder).newsThumbLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(activity, HuoDContentActivity.class);
                                    // Unlike every other type, this one passes getId rather than
                                    // getUnique_id, under the "huodongId" extra.
                                    intent.putExtra("huodongId", datas.get(position).getId());
                                    activity.startActivity(intent);
                                }
                            });
                        } else {
                            ((ItemHolder) holder).newsThumbLayout.setVisibility(View.GONE);
                            ((ItemHolder) holder).newsTextLayout.setVisibility(View.GONE);
                        }
                        break;


                    // News uses the same news card as activities. With a non-blank thumbnail it
                    // fills the picture variant; otherwise it fills the text-only variant. Both
                    // variants open NewsActivity.
                    case "zixun":
                        ((ItemHolder) holder).newsLayout.setVisibility(View.VISIBLE);
                        // Blank check as for activities: null, empty and all-space thumbnails all
                        // take the text-only branch.
                        if (datas.get(position).getThumb() != null&&!datas.get(position).getThumb().trim().isEmpty()) {
                            ((ItemHolder) holder).newsThumbLayout.setVisibility(View.VISIBLE);
                            ((ItemHolder) holder).newsTextLayout.setVisibility(View.GONE);
                            ((ItemHolder) holder).newsTitle.setText(datas.get(position).getTitle());
                            ((ItemHolder) holder).newsUser.setVisibility(View.VISIBLE);
                            ((ItemHolder) holder).newsUser.setText(datas.get(position).getLaiyuan());
                            ((ItemHolder) holder).newsTime.setText(datas.get(position).getTime());

                            // A thumbnail containing "http" is a full address; otherwise it is
                            // appended to the fixed base address.
                            if (datas.get(position).getThumb().contains("http")) {
                                Glide.with(activity)
                                        .load(datas.get(position).getThumb())
                                        .into(((ItemHolder) holder).newsThumb);
                            } else {
                                Glide.with(activity)
                                        .load("https://weixianyu.oss-cn-zhangjiakou.aliyuncs.com/" +
                                                datas.get(position).getThumb())
                                        .into(((ItemHolder) holder).newsThumb);
                            }
                            ((ItemHolder) holder).newsThumbLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(activity, NewsActivity.class);
                                    intent.putExtra("newsId", datas.get(position).getUnique_id());
                                    activity.startActivity(intent);
                                }
                            });
                        } else {
                            ((ItemHolder) holder).newsThumbLayout.setVisibility(View.GONE);
                            ((ItemHolder) holder).newsTextLayout.setVisibility(View.VISIBLE);
                            ((ItemHolder) holder).newsTextTitle.setText(datas.get(position).getTitle());
                            ((ItemHolder) holder).newsTextUser.setText(datas.get(position).getLaiyuan());
                            ((ItemHolder) holder).newsTextTime.setText(datas.get(position).getTime());

                            ((ItemHolder) holder).newsTextLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(activity, NewsActivity.class);
                                    intent.putExtra("newsId", datas.get(position).getUnique_id());
                                    activity.startActivity(intent);
                                }
                            });
                        }
                        break;
                }
            } catch (Exception e) {

            }
        }
    }

    @NonNull
    @Override
    public MainHold onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // One layout serves every type, so the view type is ignored. Inflating with the parent but
        // attachToRoot false gives correct layout params and leaves attaching to RecyclerView.
        return new ItemHolder(LayoutInflater.from(activity).inflate(R.layout.item_user_fav_layout, viewGroup, false));
    }

    /**
     * Holds the views of every card in the shared row layout, found once at creation so that
     * binding only sets text and visibility.
     */
    public class ItemHolder extends MainHold {
        /**
         * Generic card shared by the storefront, goods, house, rental and car types.
         */
        LinearLayout infoLayout;
        ImageView infoThumb;
        TextView infoTitle, infoTag1, infoTag2, infoTag3, infoPrice, infoTopLabel, infoUser, infoTime;

        /**
         * Job card and its text views.
         */
        LinearLayout jobLayout;
        TextView jobTitle, jobSalary, jobTag1, jobTag2, jobTag3, jobCompany, jobTime;

        /**
         * Resume card and its text views.
         */
        LinearLayout resumeLayout;
        TextView resumeTitle, resumeSalary, resumeTag1, resumeTag2, resumeTag3, resumePosition, resumePublisher, resumeTime;

        /**
         * Carpool card; carpoolPass shows the pass-through text.
         */
        LinearLayout carpoolLayout;
        TextView carpoolTitle, carpoolTag, carpoolStart, carpoolEnd, carpoolStartTime, carpoolLinkman, carpoolTime, carpoolPass;

        /**
         * Selection button shown when the item's isShowCheck flag is set.
         */
        RadioButton favCheck;

        /**
         * News card holding two inner layouts: a picture variant and a text-only variant.
         */
        RelativeLayout newsLayout;
        LinearLayout newsThumbLayout;
        QMUIRadiusImageView newsThumb;
        TextView newsTitle, newsUser, newsTime;
        LinearLayout newsTextLayout;
        TextView newsTextTitle, newsTextUser, newsTextTime;

        /**
         * Every id must exist in item_user_fav_layout. A missing id leaves its field null, and the
         * first use during binding then throws into the bind's catch.
         */
        public ItemHolder(View itemView) {
            super(itemView);
            // The generic card views are looked up here.
            infoLayout = (LinearLayout) itemView.findViewById(R.id.ll_zd_zr_cs_cz_esc_eswp);
            infoThumb = (ImageView) itemView.findViewById(R.id.iv_zd_thumb);
            TextView typeView = (TextView) itemView.findViewById(R.id.tv_cz_type);
            itemView.findViewById(R.id.view_cz_type_line);
            infoTitle = (TextView) itemView.findViewById(R.id.tv_title_zd);
            infoTag1 = (TextView) itemView.findViewById(R.id.tv_tag1_zr);
            infoTag2 = (TextView) itemView.findViewById(R.id.tv_tag2_zr);
            infoTag3 = (TextView) itemView.findViewById(R.id.tv_tag3_zr);
            infoPrice = (TextView) itemView.findViewById(R.id.tv_picrice);
            infoTopLabel = (TextView) itemView.findViewById(R.id.tv_zd);
            infoUser = (TextView) itemView.findViewById(R.id.tv_user_zd);
            infoTime = (TextView) itemView.findViewById(R.id.tv_time_zd);

            // The job card views are looked up here.
            jobLayout = (LinearLayout) itemView.findViewById(R.id.ll_zd_qyzp);
            jobTitle = (TextView) itemView.findViewById(R.id.tv_title_job_co);
            jobSalary = (TextView) itemView.findViewById(R.id.tv_gongzi_qyzp);
            jobTag1 = (TextView) itemView.findViewById(R.id.tv_tag1_qyzp);
            jobTag2 = (TextView) itemView.findViewById(R.id.tv_tag2_qyzp);
            jobTag3 = (TextView) itemView.findViewById(R.id.tv_tag3_qyzp);
            TextView jobTopLabel = (TextView) itemView.findViewById(R.id.tv_zd_qyzp);
            jobCompany = (TextView) itemView.findViewById(R.id.tv_qy_name_zd_qyzp);
            TextView jobPublish = (TextView) itemView.findViewById(R.id.tv_publish_zd_qyzp);
            jobTime = (TextView) itemView.findViewById(R.id.tv_time_zd_qyzp);

            // The resume card views are looked up here.
            resumeLayout = (LinearLayout) itemView.findViewById(R.id.ll_zd_grqz);
            resumeTitle = (TextView) itemView.findViewById(R.id.tv_title_grqz);
            resumeSalary = (TextView) itemView.findViewById(R.id.tv_gongzi_grqz);
            resumeTag1 = (TextView) itemView.findViewById(R.id.tv_tag1_grqz);
            resumeTag2 = (TextView) itemView.findViewById(R.id.tv_tag2_grqz);
            resumeTag3 = (TextView) itemView.findViewById(R.id.tv_tag3_grqz);
            TextView resumeTopLabel = (TextView) itemView.findViewById(R.id.tv_zd_grqz);
            TextView resumeName = (TextView) itemView.findViewById(R.id.tv_zzhao_name_zd_grqz);
            resumePosition = (TextView) itemView.findViewById(R.id.tv_zw_name_zd_grqz);
            resumePublisher = (TextView) itemView.findViewById(R.id.tv_publish_zd_grqz);
            resumeTime = (TextView) itemView.findViewById(R.id.tv_time_zd_grqz);

            // The carpool card views are looked up here.
            carpoolLayout = (LinearLayout) itemView.findViewById(R.id.ll_zd_pc);
            carpoolTitle = (TextView) itemView.findViewById(R.id.tv_car_with_person_title);
            carpoolTag = (TextView) itemView.findViewById(R.id.tv_car_with_person_tag);
            ImageView iv_call_start = (ImageView) itemView.findViewById(R.id.iv_call_start);
            carpoolStart = (TextView) itemView.findViewById(R.id.tv_car_with_person_start_location);
            carpoolEnd = (TextView) itemView.findViewById(R.id.tv_car_with_person_end_location);
            carpoolStartTime = (TextView) itemView.findViewById(R.id.tv_car_with_person_start_time);
            TextView carpoolTopLabel = (TextView) itemView.findViewById(R.id.tv_zd_pche);
            carpoolLinkman = (TextView) itemView.findViewById(R.id.tv_zzhao_name_zd_pche);
            carpoolTime = (TextView) itemView.findViewById(R.id.tv_time_zd_pche);

            carpoolPass = (TextView) itemView.findViewById(R.id.tv_car_with_person_mi_location);
            // The selection button is looked up here.
            favCheck = (RadioButton) itemView.findViewById(R.id.rb_fav);
            // The outer news card is looked up here.
            newsLayout = (RelativeLayout) itemView.findViewById(R.id.rl_zixun);
            // The picture variant of the news card and its views are looked up here.
            newsThumbLayout = (LinearLayout) itemView.findViewById(R.id.ll_info_home);
            newsThumb = (QMUIRadiusImageView) itemView.findViewById(R.id.iv_info_home_thumb);
            newsTitle = (TextView) itemView.findViewById(R.id.tv_title_info_home);
            newsUser = (TextView) itemView.findViewById(R.id.tv_user_info_home);
            newsTime = (TextView) itemView.findViewById(R.id.tv_time_info_home);
            // The text-only variant of the news card, used when a news item has no thumbnail.
            newsTextLayout = (LinearLayout) itemView.findViewById(R.id.ll_info_home_more);
            newsTextTitle = (TextView) itemView.findViewById(R.id.tv_title_info_home_more);
            newsTextUser = (TextView) itemView.findViewById(R.id.tv_user_info_home_more);
            newsTextTime = (TextView) itemView.findViewById(R.id.tv_time_info_home_more);

        }
    }
}

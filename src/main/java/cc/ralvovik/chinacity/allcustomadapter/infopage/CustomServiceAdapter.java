/*
 * Fills a RecyclerView with one of eight kinds of local listing, chosen once per adapter by the
 * viewType passed to its constructor. Each constructor stores the context, that type and one typed
 * list. getItemCount and onCreateViewHolder read the same type to pick the list and the row
 * layout, and onBindViewHolder dispatches on the holder's class, and for shared holders on the
 * type again, to copy one list entry into the row. Entries whose is_del value is not 1 are
 * collapsed through the holders' setItemVisible. Tapping a row starts a detail activity with the
 * entry's unique id as an extra, and carpool rows also open the phone dialer.
 */
package cc.ralvovik.chinacity.allcustomadapter.infopage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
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
import cc.ralvovik.chinacity.infopage.servicesearch.SearchListServiceActivity;
import cc.ralvovik.chinacity.model.infopage.homecontent.HomeTypeAndIdModel;
import cc.ralvovik.chinacity.model.infopage.thingsmodel.InfoStoreSModel;
import cc.ralvovik.chinacity.model.infopage.thingsmodel.ServiceThingFivModel;
import cc.ralvovik.chinacity.model.infopage.thingsmodel.ServiceThingFouModel;
import cc.ralvovik.chinacity.model.infopage.thingsmodel.ServiceThingOneModel;
import cc.ralvovik.chinacity.model.infopage.thingsmodel.ServiceThingSevModel;
import cc.ralvovik.chinacity.model.infopage.thingsmodel.ServiceThingSixModel;
import cc.ralvovik.chinacity.model.infopage.thingsmodel.ServiceThingThrModel;
import cc.ralvovik.chinacity.model.infopage.thingsmodel.ServiceThingTwoModel;
import cc.ralvovik.chinacity.utils.CommonUtils;
import cc.ralvovik.chinacity.utils.TimeUtils;

import cn.weixianyu.xianyushichuang.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.ArrayList;

/**
 * A given instance uses only the list that matches its viewType: 1 house sales, 2 rentals, 3
 * company jobs, 4 job seekers, 5 used cars, 6 used goods, 7 carpools, 8 business transfers. The
 * type is never checked against the list that was passed in. Pairing a list with the wrong type
 * makes the adapter read a different list, which is empty or null, so the adapter shows no rows.
 */
public class CustomServiceAdapter extends RecyclerView.Adapter<MainHold> {

    /**
     * Used to inflate rows, to load images through Glide and to start the detail activities from
     * click listeners.
     */
    private Context context;
    /**
     * Fixed at construction and read by every adapter method in place of RecyclerView's
     * per-position view type. All rows in one adapter therefore share a single layout.
     */
    private int viewType;
    /**
     * Left null unless the first constructor sets it. getItemCount catches the resulting
     * exception, so type 1 with no list gives zero rows.
     */
    private ArrayList<ServiceThingOneModel.DatasBean> oneItems;
    /**
     * The lists below start empty and are replaced by reference when their constructor runs. The
     * caller's list is kept, not copied, so later changes to it show once the adapter is notified.
     */
    private ArrayList<ServiceThingTwoModel.DatasBean> twoItems = new ArrayList<>();
    private ArrayList<ServiceThingThrModel.DatasBean> thirdItems = new ArrayList<>();
    private ArrayList<ServiceThingFouModel.DatasBean> fourthItems = new ArrayList<>();
    private ArrayList<ServiceThingFivModel.DatasBean> fifthItems = new ArrayList<>();
    private ArrayList<ServiceThingSixModel.DatasBean> sixthItems = new ArrayList<>();
    private ArrayList<ServiceThingSevModel.DatasBean> seventhItems = new ArrayList<>();
    /**
     * Backs type 8. It is the only list set by the constructor that takes a
     * SearchListServiceActivity.
     */
    private ArrayList<InfoStoreSModel.DatasBean> storeItems = new ArrayList<>();


    /**
     * For type 1, house sale entries. This overload differs from the next one only in its first
     * parameter's type.
     */
    public CustomServiceAdapter(Context context, int viewType, ArrayList<ServiceThingOneModel.DatasBean> data) {
        this.context = context;
        this.viewType = viewType;
        this.oneItems = data;
    }

    /**
     * For type 8, business transfer entries from the service search screen. The activity parameter
     * is stored as a plain Context.
     */
    public CustomServiceAdapter(SearchListServiceActivity context, int viewType, ArrayList<InfoStoreSModel.DatasBean> data) {
        this.context = context;
        this.viewType = viewType;
        this.storeItems = data;
    }

    /**
     * For type 2, rental entries. The trailing z is never read. Every list parameter erases to
     * ArrayList, so the dummy parameter's type alone gives each overload a distinct signature. The
     * same holds for the float, long, String, boolean and double overloads below.
     */
    public CustomServiceAdapter(Context context, int viewType, ArrayList<ServiceThingTwoModel.DatasBean> data, int z) {
        this.context = context;
        this.viewType = viewType;
        this.twoItems = data;
    }

    /**
     * For type 3, company recruitment entries. The float z only selects this overload.
     */
    public CustomServiceAdapter(Context context, int viewType, ArrayList<ServiceThingThrModel.DatasBean> data, float z) {
        this.context = context;
        this.viewType = viewType;
        this.thirdItems = data;
    }

    /**
     * For type 4, personal job-wanted entries. The long z only selects this overload.
     */
    public CustomServiceAdapter(Context context, int viewType, ArrayList<ServiceThingFouModel.DatasBean> data, long z) {
        this.context = context;
        this.viewType = viewType;
        this.fourthItems = data;
    }

    /**
     * For type 5, used car entries. The String z only selects this overload.
     */
    public CustomServiceAdapter(Context context, int viewType, ArrayList<ServiceThingFivModel.DatasBean> data, String z) {
        this.context = context;
        this.viewType = viewType;
        this.fifthItems = data;
    }

    /**
     * For type 6, used goods entries. The boolean z only selects this overload.
     */
    public CustomServiceAdapter(Context context, int viewType, ArrayList<ServiceThingSixModel.DatasBean> data, boolean z) {
        this.context = context;
        this.viewType = viewType;
        this.sixthItems = data;
    }

    /**
     * For type 7, carpool entries. The double z only selects this overload.
     */
    public CustomServiceAdapter(Context context, int viewType, ArrayList<ServiceThingSevModel.DatasBean> data, double z) {
        this.context = context;
        this.viewType = viewType;
        this.seventhItems = data;
    }

    /**
     * Returns the size of the list chosen by viewType. A null list makes size() throw, and the
     * empty catch then leaves the count at 0. A type outside 1 to 8 matches no case and also gives
     * 0. In both cases RecyclerView requests no holders and no binds.
     */
    @Override
    public int getItemCount() {
        int count = 0;
        try
        {
            switch (viewType) {
                case 1:
                    count = oneItems.size();
                    break;
                case 2:
                    count = twoItems.size();
                    break;
                case 3:
                    count = thirdItems.size();
                    break;
                case 4:
                    count = fourthItems.size();
                    break;
                case 5:
                    count = fifthItems.size();
                    break;
                case 6:
                    count = sixthItems.size();
                    break;
                case 7:
                    count = seventhItems.size();
                    break;
                // The last case needs no break because nothing follows it.
                case 8:
                    count = storeItems.size();
            }
        }
        catch (Exception e)
        {

        }

        return count;
    }
    /**
     * The viewType parameter that RecyclerView passes is ignored; this.viewType chooses the
     * holder. Types 1, 2 and 8 share the home listing layout and ThingHolder. Types 5 and 6 share
     * the used goods layout and ThingFourHolder. Each row is inflated with the RecyclerView as
     * parent but not attached, so it gets the RecyclerView.LayoutParams that setItemVisible later
     * casts.
     */
    @NonNull
    @Override
    public MainHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MainHold mainHold = null;

        // getItemCount returns 0 for a type outside 1 to 8, so that case never reaches this switch
        // through RecyclerView.
        switch (this.viewType) {
            case 1:
            case 2:
            case 8:
                mainHold = new ThingHolder(LayoutInflater.from(context).inflate(R.layout.item_home_layout, parent, false));
                break;
            case 3:
                mainHold = new ThingTwoHolder(LayoutInflater.from(context).inflate(R.layout.item_job_co_layout, parent, false));
                break;
            case 4:
                mainHold = new ThingThreeHolder(LayoutInflater.from(context).inflate(R.layout.item_job_person_layout, parent, false));
                break;
            case 5:
                // Cars and used goods share a layout. The bind step decides which tags to fill and
                // which to hide.
                mainHold = new ThingFourHolder(LayoutInflater.from(context).inflate(R.layout.item_home_used_goods_layout, parent, false));
                break;
            case 6:
                mainHold = new ThingFourHolder(LayoutInflater.from(context).inflate(R.layout.item_home_used_goods_layout, parent, false));
                break;
            case 7:
                mainHold = new ThingSixHolder(LayoutInflater.from(context).inflate(R.layout.item_car_with_person_layout, parent, false));
                break;
        }
        // The holder's concrete class is what onBindViewHolder tests with instanceof to choose its
        // branch.
        return mainHold;
    }

    /**
     * Copies the entry at position into the recycled holder. Holders are reused, so each branch
     * sets or hides every optional view it owns rather than assume a fresh layout. A failure
     * anywhere outside the inner try blocks is caught by the outer catch, which ends the bind with
     * the row partly filled.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MainHold holder, final int position) {

        try
        {
            // ThingHolder serves three different lists, so the type is checked again inside.
            if (holder instanceof ThingHolder) { //主要是处理二手房，出租房，生意转让

                try {
                    // This inner try covers all three ThingHolder types. An exception here, for
                    // example from a null price or picture string, stops binding at that field and
                    // leaves the remaining views with whatever the recycled holder last showed.
                    if (viewType == 1) {
                        // An is_del of exactly 1 shows the entry; any other value hides its layout
                        // and collapses the row to zero size. This branch also calls
                        // setItemVisible(true), which restores the full size of a holder that was
                        // collapsed for an earlier position.
                        if (oneItems.get(position).getIs_del()==1) {
                            ((ThingHolder) holder).itemLayout.setVisibility(View.VISIBLE);
                            ((ThingHolder) holder).setItemVisible(true);
                            ((ThingHolder) holder).clickLayout.setVisibility(View.VISIBLE);
                            ((ThingHolder) holder).titleText.setText(oneItems.get(position).getTitle());
                            // Each tag is shown only when its text is non-null and not blank after
                            // trimming. The branch sets visibility both ways because a recycled
                            // holder may still carry GONE from another entry.
                            if (oneItems.get(position).getHuxing() !=null && oneItems.get(position).getHuxing().trim().length()>0) {
                                ((ThingHolder) holder).tag1Text.setVisibility(View.VISIBLE);
                                ((ThingHolder) holder).tag1Text.setText(oneItems.get(position).getHuxing());
                            } else {
                                ((ThingHolder) holder).tag1Text.setVisibility(View.GONE);
                            }
                            if (oneItems.get(position).getMianji() !=null && oneItems.get(position).getMianji().trim().length()>0) {
                                ((ThingHolder) holder).tag2Text.setVisibility(View.VISIBLE);
                                ((ThingHolder) holder).tag2Text.setText(oneItems.get(position).getMianji()+"m²");
                            } else {
                                ((ThingHolder) holder).tag2Text.setVisibility(View.GONE);
                            }
                            if (oneItems.get(position).getZhuangxiu() !=null && oneItems.get(position).getZhuangxiu().trim().length()>0) {
                                ((ThingHolder) holder).tag3Text.setVisibility(View.VISIBLE);
                                ((ThingHolder) holder).tag3Text.setText(oneItems.get(position).getZhuangxiu());
                            } else {
                                ((ThingHolder) holder).tag3Text.setVisibility(View.GONE);
                            }
                            // Prices that already carry a unit or the negotiable marker are shown
                            // as given. A bare number gets the ten-thousand suffix, so "120" is
                            // shown as "120万" and "面议" stays unchanged.
                            if (oneItems.get(position).getJiage().contains("面议")||oneItems.get(position).getJiage().contains("万")){
                                ((ThingHolder) holder).priceText.setText(oneItems.get(position).getJiage());
                            }else {
                                ((ThingHolder) holder).priceText.setText(oneItems.get(position).getJiage()+"万");
                            }

                            (((ThingHolder) holder).userText).setText(oneItems.get(position).getUser_name());
                            (((ThingHolder) holder).timeText).setText(oneItems.get(position).getTime());
                            // Any picture string containing "http" anywhere is loaded as a full
                            // URL. Otherwise it is treated as a path under the fixed media base,
                            // so "img/a.jpg" loads from the base plus "img/a.jpg".
                            if (oneItems.get(position).getPic().contains("http")) {
                                RequestBuilder<Drawable> builder = Glide.with(context).load(oneItems.get(position).getPic());
                                builder.apply(CommonUtils.getDefaultOptions());
                                builder.into(((ThingHolder) holder).thumbImage);
                            } else {
                                // The shared request options from CommonUtils are applied before
                                // the target view is given, because into() starts the load.
                                RequestBuilder<Drawable> builder = Glide.with(context).load("https://media-bucket.example/" + oneItems.get(position).getPic());
                                builder.apply(CommonUtils.getDefaultOptions());
                                builder.into( ((ThingHolder) holder).thumbImage);
                            }
                            ((ThingHolder) holder).clickLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The listener reads the list when clicked, using the position
                                    // captured at bind time, so it sees the list's contents at
                                    // that moment.
                                    Intent intent = new Intent(context, HomeSellRentalsActivity.class);
                                    // The id goes out as a string together with 1, the same code
                                    // the rental branch replaces with 2, so both kinds open one
                                    // detail activity under the "homeid" extra.
                                    intent.putExtra("homeid", new HomeTypeAndIdModel("" + oneItems.get(position).getUnique_id(), 1));
                                    context.startActivity(intent);
                                }
                            });
                        } else {
                            ((ThingHolder) holder).itemLayout.setVisibility(View.GONE);
                            ((ThingHolder) holder).setItemVisible(false);
                        }

                    } else if (viewType == 2) {
                        // Rentals make the three tags visible up front and hide each one that has
                        // no text, which resets any GONE left by recycling. Unlike the sale
                        // branch, they also show typeText and its divider line, filled from
                        // getRents.
                        if (twoItems.get(position).getIs_del()==1) {
                            ((ThingHolder) holder).tag1Text.setVisibility(View.VISIBLE);
                            ((ThingHolder) holder).tag2Text.setVisibility(View.VISIBLE);
                            ((ThingHolder) holder).tag3Text.setVisibility(View.VISIBLE);
                            ((ThingHolder) holder).clickLayout.setVisibility(View.VISIBLE);
                            ((ThingHolder) holder).titleText.setText(twoItems.get(position).getTitle());
                            //租
                            ((ThingHolder) holder).typeText.setVisibility(View.VISIBLE);
                            ((ThingHolder) holder).typeLine.setVisibility(View.VISIBLE);
                            ((ThingHolder) holder).typeText.setText(twoItems.get(position).getRents());

                            // The house type goes in the first tag only when it is non-null and
                            // not blank.
                            if (twoItems.get(position).getHuxing() !=null && twoItems.get(position).getHuxing().trim().length()>0) {
                                ((ThingHolder) holder).tag1Text.setText(twoItems.get(position).getHuxing());
                            } else {
                                ((ThingHolder) holder).tag1Text.setVisibility(View.GONE);
                            }
                            // The area is shown with a square-metre suffix, so "80" is shown as
                            // "80m²".
                            if (twoItems.get(position).getMianji() !=null && twoItems.get(position).getMianji().trim().length()>0) {
                                ((ThingHolder) holder).tag2Text.setText(twoItems.get(position).getMianji()+"m²");
                            } else {
                                ((ThingHolder) holder).tag2Text.setVisibility(View.GONE);
                            }
                            // The decoration text fills the third tag, or the tag is hidden.
                            if (twoItems.get(position).getZhuangxiu() !=null && twoItems.get(position).getZhuangxiu().trim().length()>0) {
                                ((ThingHolder) holder).tag3Text.setText(twoItems.get(position).getZhuangxiu());
                            } else {
                                ((ThingHolder) holder).tag3Text.setVisibility(View.GONE);
                            }


                            // Rent strings that contain the negotiable marker, a yuan or month
                            // unit, or that equal "0" are not given a suffix. Any other value gets
                            // "元/月", so "1500" is shown as "1500元/月".
                            if (twoItems.get(position).getJiage().contains("面议")||twoItems.get(position).getJiage().contains("元")||twoItems.get(position).getJiage().contains("月")||twoItems.get(position).getJiage().equals("0")) {
                                // A rent of exactly "0" is shown as negotiable. "0.0" or " 0"
                                // would not match and is shown as given.
                                if( twoItems.get(position).getJiage().equals("0")){
                                    ((ThingHolder) holder).priceText.setText("面议");
                                }else {
                                    ((ThingHolder) holder).priceText.setText(twoItems.get(position).getJiage());
                                }

                            }else {
                                ((ThingHolder) holder).priceText.setText(twoItems.get(position).getJiage()+"元/月");
                            }
                            (((ThingHolder) holder).userText).setText(twoItems.get(position).getUser_name());
                            (((ThingHolder) holder).timeText).setText(twoItems.get(position).getTime());
                            // Picture URLs are resolved the same way as in the sale branch: a full
                            // URL when the string contains "http", otherwise a path under the
                            // fixed base.
                            if (twoItems.get(position).getPic().contains("http")) {
                                RequestBuilder<Drawable> builder = Glide.with(context).load(twoItems.get(position).getPic());
                                builder.apply(CommonUtils.getDefaultOptions());
                                builder.into(((ThingHolder) holder).thumbImage);
                            } else {
                            
                                RequestBuilder<Drawable> builder = Glide.with(context).load("https://media-bucket.example/" + twoItems.get(position).getPic());
                                builder.apply(CommonUtils.getDefaultOptions());
                                builder.into((((ThingHolder) holder).thumbImage));
                            }
                            ((ThingHolder) holder).clickLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(context, HomeSellRentalsActivity.class);
                                    // Code 2 tells the shared detail activity that the id is a
                                    // rental.
                                    intent.putExtra("homeid", new HomeTypeAndIdModel("" + twoItems.get(position).getUnique_id(), 2));
                                    context.startActivity(intent);
                                }
                            });
                        } else {
                            ((ThingHolder) holder).itemLayout.setVisibility(View.GONE);
                            ((ThingHolder) holder).setItemVisible(false);
                        }
                    } else if (viewType == 8) {
                        // Business transfers reuse the home row: tag1 shows the line of business,
                        // tag2 the area and tag3 the monthly rent. The poster is taken from
                        // getName, not getUser_name.
                        if (storeItems.get(position).getIs_del()==1) {
                            ((ThingHolder) holder).tag1Text.setVisibility(View.VISIBLE);
                            ((ThingHolder) holder).tag2Text.setVisibility(View.VISIBLE);
                            ((ThingHolder) holder).tag3Text.setVisibility(View.VISIBLE);
                            ((ThingHolder) holder).clickLayout.setVisibility(View.VISIBLE);
                            ((ThingHolder) holder).titleText.setText(storeItems.get(position).getTitle());


                            // The business line is shown only when it has non-blank text;
                            // otherwise tag1 is hidden.
                            if (storeItems.get(position).getManagement() !=null && storeItems.get(position).getManagement().trim().length()>0) {
                                ((ThingHolder) holder).tag1Text.setText(storeItems.get(position).getManagement());
                            } else {
                                ((ThingHolder) holder).tag1Text.setVisibility(View.GONE);
                            }
                            // The area gets the same square-metre suffix as in the house branches.
                            if (storeItems.get(position).getMianji() !=null && storeItems.get(position).getMianji().trim().length()>0) {
                                ((ThingHolder) holder).tag2Text.setText(storeItems.get(position).getMianji()+"m²");
                            } else {
                                ((ThingHolder) holder).tag2Text.setVisibility(View.GONE);
                            }
                            //月租金
                            if (storeItems.get(position).getMouth_zujin()!=null  && !storeItems.get(position).getMouth_zujin().trim().isEmpty()) {
                                // A monthly rent that already contains the negotiable marker, the
                                // ten-thousand unit or the yuan unit is shown as given. Only then
                                // is "0" tested. A blank or null rent hides tag3 through the outer
                                // else.
                                if (storeItems.get(position).getMouth_zujin().contains("面议")||storeItems.get(position).getMouth_zujin().contains("万")||storeItems.get(position).getMouth_zujin().contains("元")){
                                    ((ThingHolder) holder).tag3Text.setText(storeItems.get(position).getMouth_zujin());
                                }else {
                                    // Exactly "0" becomes negotiable. Any other bare number gets
                                    // the per-month suffix, so "3000" is shown as "3000元/月".
                                    if (storeItems.get(position).getMouth_zujin().equals("0")){
                                        ((ThingHolder) holder).tag3Text.setText("面议");
                                    }else {
                                        ((ThingHolder) holder).tag3Text.setText(storeItems.get(position).getMouth_zujin()+"元/月");
                                    }
                                }
                            } else {
                                ((ThingHolder) holder).tag3Text.setVisibility(View.GONE);
                            }

                            // The transfer fee follows the same rule with the ten-thousand suffix,
                            // so "8" is shown as "8万" and "0" as negotiable. Unlike the rent,
                            // there is no null check here, and a null fee throws into the inner
                            // catch.
                            if (storeItems.get(position).getAttorn_money().contains("面议")||storeItems.get(position).getAttorn_money().contains("万")||storeItems.get(position).getAttorn_money().contains("元")){
                                ((ThingHolder) holder).priceText.setText(storeItems.get(position).getAttorn_money());
                            }else {
                                // The "0" check comes after the unit check, so a value such as
                                // "0万" is shown unchanged.
                                if (storeItems.get(position).getAttorn_money().equals("0")){
                                    ((ThingHolder) holder).priceText.setText("面议");
                                }else {
                                    ((ThingHolder) holder).priceText.setText(storeItems.get(position).getAttorn_money()+"万");
                                }

                            }

                            (((ThingHolder) holder).userText).setText(storeItems.get(position).getName());
                            (((ThingHolder) holder).timeText).setText(storeItems.get(position).getTime());
                            // The store picture is resolved like the others: a full URL if it
                            // contains "http", otherwise a path under the fixed base.
                            if (storeItems.get(position).getPic().contains("http")) {
                                RequestBuilder<Drawable> builder = Glide.with(context).load(storeItems.get(position).getPic());
                                builder.apply(CommonUtils.getDefaultOptions());
                                builder.into( ((ThingHolder) holder).thumbImage);
                            } else {
                                RequestBuilder<Drawable> builder = Glide.with(context).load("https://media-bucket.example/" + storeItems.get(position).getPic());
                                builder.apply(CommonUtils.getDefaultOptions());
                                builder.into( ((ThingHolder) holder).thumbImage);
                            }
                            ((ThingHolder) holder).clickLayout.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View view) {
                                    // Business transfers open their own detail activity, not the
                                    // shared house one.
                                    Intent intent = new Intent(context, BusinessTransferActivity.class);
                                    // The unique id is passed as returned, under the "businessId"
                                    // key, with no string conversion.
                                    intent.putExtra("businessId", storeItems.get(position).getUnique_id());
                                    context.startActivity(intent);
                                }
                            });
                        } else {
                            ((ThingHolder) holder).itemLayout.setVisibility(View.GONE);
                            ((ThingHolder) holder).setItemVisible(false);
                        }
                    }
                } catch (Exception e) {

                }

            } else if (holder instanceof ThingTwoHolder) {// 企业招聘
                // Company recruitment rows. Only an is_del of 1 fills the row. Other values hide
                // the row's layout and collapse it.
                if (thirdItems.get(position).getIs_del()==1) {
                    ((ThingTwoHolder) holder).clickLayout.setVisibility(View.VISIBLE);
                    ((ThingTwoHolder) holder).titleText.setText(thirdItems.get(position).getTitle());
                    ((ThingTwoHolder) holder).salaryText.setText(thirdItems.get(position).getGongzi());
                    ((ThingTwoHolder) holder).tagLayout.setVisibility(View.VISIBLE);
                    // Up to three welfare labels are shown, in list order, and extra ones are
                    // dropped: a list of five shows its first three. tagLayout is made visible
                    // first, so an empty list only takes effect through the final else, which
                    // hides the whole tag strip. A null welfare list throws into the outer catch.
                    if (thirdItems.get(position).getWelfare().size() == 1) {

                        ((ThingTwoHolder) holder).tag1Text.setVisibility(View.VISIBLE);
                        ((ThingTwoHolder) holder).tag2Text.setVisibility(View.GONE);
                        ((ThingTwoHolder) holder).tag3Text.setVisibility(View.GONE);
                        ((ThingTwoHolder) holder).tag1Text.setText(thirdItems.get(position).getWelfare().get(0));
                    } else if (thirdItems.get(position).getWelfare().size() == 2) {

                        ((ThingTwoHolder) holder).tag1Text.setVisibility(View.VISIBLE);
                        ((ThingTwoHolder) holder).tag2Text.setVisibility(View.VISIBLE);
                        ((ThingTwoHolder) holder).tag3Text.setVisibility(View.GONE);
                        ((ThingTwoHolder) holder).tag1Text.setText(thirdItems.get(position).getWelfare().get(0));
                        ((ThingTwoHolder) holder).tag2Text.setText(thirdItems.get(position).getWelfare().get(1));
                    } else if (thirdItems.get(position).getWelfare().size() >= 3) {

                        ((ThingTwoHolder) holder).tag1Text.setVisibility(View.VISIBLE);
                        ((ThingTwoHolder) holder).tag2Text.setVisibility(View.VISIBLE);
                        ((ThingTwoHolder) holder).tag3Text.setVisibility(View.VISIBLE);
                        ((ThingTwoHolder) holder).tag1Text.setText(thirdItems.get(position).getWelfare().get(0));
                        ((ThingTwoHolder) holder).tag2Text.setText(thirdItems.get(position).getWelfare().get(1));
                        ((ThingTwoHolder) holder).tag3Text.setText(thirdItems.get(position).getWelfare().get(2));
                    } else {
                        ((ThingTwoHolder) holder).tagLayout.setVisibility(View.GONE);
                    }
                    ((ThingTwoHolder) holder).companyText.setText(thirdItems.get(position).getName());
                    ((ThingTwoHolder) holder).timeText.setText(thirdItems.get(position).getTime());
                    ((ThingTwoHolder) holder).clickLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The detail screen receives the entry's unique id under "jobid".
                            Intent intent = new Intent(context, EnterpriseRecruitmentActivity.class);
                            intent.putExtra("jobid", thirdItems.get(position).getUnique_id());
                            context.startActivity(intent);
                        }
                    });
                } else {
                    ((ThingTwoHolder) holder).itemLayout.setVisibility(View.GONE);
                    ((ThingTwoHolder) holder).setItemVisible(false);
                }

            } else if (holder instanceof ThingThreeHolder) {// 个人求职
                // Job-seeker rows. The three tags are made visible first and hidden one by one
                // when their text is missing, which keeps recycled holders consistent.
                if (fourthItems.get(position).getIs_del()==1) {
                    ((ThingThreeHolder) holder).tag1Text.setVisibility(View.VISIBLE);
                    ((ThingThreeHolder) holder).tag2Text.setVisibility(View.VISIBLE);
                    ((ThingThreeHolder) holder).tag3Text.setVisibility(View.VISIBLE);
                    ((ThingThreeHolder) holder).clickLayout.setVisibility(View.VISIBLE);
                    ((ThingThreeHolder) holder).titleText.setText(fourthItems.get(position).getName());
                    ((ThingThreeHolder) holder).salaryText.setText(fourthItems.get(position).getGongzi());

                    // The age tag appears only for non-blank text.
                    if (fourthItems.get(position).getAge() !=null && fourthItems.get(position).getAge().trim().length()>0) {
                        // An age already containing the years-old unit is shown as given.
                        // Otherwise the unit is appended, so "25" is shown as "25岁".
                        if (fourthItems.get(position).getAge().contains("岁")){
                            ((ThingThreeHolder) holder).tag1Text.setText(""+fourthItems.get(position).getAge());
                        }else {
                            ((ThingThreeHolder) holder).tag1Text.setText(fourthItems.get(position).getAge()+"岁");
                        }

                    } else {
                        ((ThingThreeHolder) holder).tag1Text.setVisibility(View.GONE);
                    }
                    // The sex text fills tag2 only when it is non-blank.
                    if (fourthItems.get(position).getSex() !=null && fourthItems.get(position).getSex().trim().length()>0) {
                        ((ThingThreeHolder) holder).tag2Text.setText(fourthItems.get(position).getSex());
                    } else {
                        ((ThingThreeHolder) holder).tag2Text.setVisibility(View.GONE);
                    }
                    // The education text fills tag3 only when it is non-blank.
                    if (fourthItems.get(position).getXueli() !=null && fourthItems.get(position).getXueli().trim().length()>0) {
                        ((ThingThreeHolder) holder).tag3Text.setText(fourthItems.get(position).getXueli());
                    } else {
                        ((ThingThreeHolder) holder).tag3Text.setVisibility(View.GONE);
                    }
                    ((ThingThreeHolder) holder).positionText.setText(fourthItems.get(position).getZhiwei());
                    ((ThingThreeHolder) holder).nameText.setText(fourthItems.get(position).getName());
                    ((ThingThreeHolder) holder).timeText.setText(fourthItems.get(position).getTime());
                    ((ThingThreeHolder) holder).clickLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The detail screen receives the entry's unique id under
                            // "personjobid".
                            Intent intent = new Intent(context, JobWantedActivity.class);
                            intent.putExtra("personjobid", fourthItems.get(position).getUnique_id());
                            context.startActivity(intent);
                        }
                    });
                } else {
                    ((ThingThreeHolder) holder).itemLayout.setVisibility(View.GONE);
                    ((ThingThreeHolder) holder).setItemVisible(false);
                }


            }else if (holder instanceof ThingFourHolder) { //主要是出售二手车，出售二手货

                // ThingFourHolder is created only for types 5 and 6, so the else branch handles
                // type 6.
                if (viewType==5){
                    // Used car rows. tag1 and tag2 are reset to visible, tag3 is always hidden,
                    // and the price gets the ten-thousand suffix.
                    if (fifthItems.get(position).getIs_del()==1) {
                        ((ThingFourHolder) holder).tag1Text.setVisibility(View.VISIBLE);
                        ((ThingFourHolder) holder).tag2Text.setVisibility(View.VISIBLE);
                        ((ThingFourHolder) holder).clickLayout.setVisibility(View.VISIBLE);
                        ((ThingFourHolder) holder).titleText.setText(fifthItems.get(position).getTitle());
                        // Mileage is shown with a kilometre suffix, so "5" is shown as "5公里"; a
                        // blank mileage hides tag2.
                        if (fifthItems.get(position).getMileage() !=null && fifthItems.get(position).getMileage().trim().length()>0) {
                            ((ThingFourHolder) holder).tag2Text.setText(fifthItems.get(position).getMileage()+"公里");
                        } else {
                            ((ThingFourHolder) holder).tag2Text.setVisibility(View.GONE);
                        }
                        // The registration time gets the year suffix, so "2" is shown as "2年"; a
                        // blank value hides tag1.
                        if (fifthItems.get(position).getCard_time() !=null && fifthItems.get(position).getCard_time().trim().length()>0) {
                            ((ThingFourHolder) holder).tag1Text.setText(fifthItems.get(position).getCard_time()+"年");
                        } else {
                            ((ThingFourHolder) holder).tag1Text.setVisibility(View.GONE);
                        }
                        ((ThingFourHolder) holder).tag3Text.setVisibility(View.GONE);


                        // The price is turned into text with toString before the unit checks.
                        // Values without a unit or the negotiable marker get the ten-thousand
                        // suffix, so "6.5" is shown as "6.5万".
                        if (fifthItems.get(position).getJiage().toString().contains("面议")||fifthItems.get(position).getJiage().toString().contains("万")||fifthItems.get(position).getJiage().toString().contains("元")){
                            ((ThingFourHolder) holder).priceText.setText(fifthItems.get(position).getJiage().toString());
                        }else {
                            ((ThingFourHolder) holder).priceText.setText(fifthItems.get(position).getJiage()+"万");
                        }

                        (((ThingFourHolder) holder).userText).setText(fifthItems.get(position).getName());
                        (((ThingFourHolder) holder).timeText).setText(fifthItems.get(position).getTime());
                        // The car picture is resolved like the others: a full URL if it contains
                        // "http", otherwise a path under the fixed base.
                        if (fifthItems.get(position).getPic().contains("http")) {
                            RequestBuilder<Drawable> builder = Glide.with(context).load(fifthItems.get(position).getPic());
                            builder.apply(CommonUtils.getDefaultOptions());
                            builder.into( ((ThingFourHolder) holder).thumbImage);
                        } else {
                            RequestBuilder<Drawable> builder = Glide.with(context).load("https://media-bucket.example/" + fifthItems.get(position).getPic());
                            builder.apply(CommonUtils.getDefaultOptions());
                            builder.into( ((ThingFourHolder) holder).thumbImage);
                        }
                        ((ThingFourHolder) holder).clickLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The detail screen receives the entry's unique id under "carid".
                                Intent intent = new Intent(context, UsedCarActivity.class);
                                intent.putExtra("carid", fifthItems.get(position).getUnique_id());
                                context.startActivity(intent);
                            }
                        });
                    } else {
                        ((ThingFourHolder) holder).itemLayout.setVisibility(View.GONE);
                        ((ThingFourHolder) holder).setItemVisible(false);
                    }

                }else {
                    // Used goods rows show only the condition tag and a price in yuan. tag2 and
                    // tag3 are always hidden.
                    if (sixthItems.get(position).getIs_del()==1) {
                        ((ThingFourHolder) holder).tag1Text.setVisibility(View.VISIBLE);
                        ((ThingFourHolder) holder).clickLayout.setVisibility(View.VISIBLE);
                        ((ThingFourHolder) holder).titleText.setText(sixthItems.get(position).getTitle());

                        // The condition text fills tag1 when it is non-blank; otherwise tag1 is
                        // hidden.
                        if (sixthItems.get(position).getXinjiu() !=null && sixthItems.get(position).getXinjiu().trim().length()>0) {
                            ((ThingFourHolder) holder).tag1Text.setText(sixthItems.get(position).getXinjiu());
                        } else {
                            ((ThingFourHolder) holder).tag1Text.setVisibility(View.GONE);
                        }

                        ((ThingFourHolder) holder).tag2Text.setVisibility(View.GONE);
                        ((ThingFourHolder) holder).tag3Text.setVisibility(View.GONE);

                        // A price that contains the negotiable marker or the yuan unit is shown as
                        // given. Any other value gets the yuan suffix, so "200" is shown as
                        // "200元". There is no special case for "0" here.
                        if (sixthItems.get(position).getJiage().contains("面议")||sixthItems.get(position).getJiage().contains("元")){
                            ((ThingFourHolder) holder).priceText.setText(sixthItems.get(position).getJiage());
                        }else {
                            ((ThingFourHolder) holder).priceText.setText(sixthItems.get(position).getJiage()+"元");
                        }

                        (((ThingFourHolder) holder).userText).setText(sixthItems.get(position).getName());
                        (((ThingFourHolder) holder).timeText).setText(sixthItems.get(position).getTime());
                        // The goods picture is resolved like the others: a full URL if it contains
                        // "http", otherwise a path under the fixed base.
                        if (sixthItems.get(position).getPic().contains("http")) {
                            RequestBuilder<Drawable> builder = Glide.with(context).load(sixthItems.get(position).getPic());
                            builder.apply(CommonUtils.getDefaultOptions());
                            builder.into( ((ThingFourHolder) holder).thumbImage);
                        } else {
                            RequestBuilder<Drawable> builder = Glide.with(context).load("https://media-bucket.example/" + sixthItems.get(position).getPic());
                            builder.apply(CommonUtils.getDefaultOptions());
                            builder.into( ((ThingFourHolder) holder).thumbImage);
                        }
                        ((ThingFourHolder) holder).clickLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The detail screen receives the entry's unique id under
                                // "goodsid".
                                Intent intent = new Intent(context, UsedGoodsActivity.class);
                                intent.putExtra("goodsid", sixthItems.get(position).getUnique_id());
                                context.startActivity(intent);

                            }
                        });
                    }else {
                        ((ThingFourHolder) holder).itemLayout.setVisibility(View.GONE);
                        ((ThingFourHolder) holder).setItemVisible(false);
                    }
                }
            }  else if (holder instanceof ThingSixHolder) { //拼车
                    // Carpool rows. setItemVisible(true) and the visible layouts undo any collapse
                    // a recycled holder carries from a hidden entry.
                    if (seventhItems.get(position).getIs_del() == 1) {
                        ((ThingSixHolder) holder).carPersonLayout.setVisibility(View.VISIBLE);
                        ((ThingSixHolder) holder).setItemVisible(true);
                        (((ThingSixHolder) holder).cardLayout).setVisibility(View.VISIBLE);
                        // judge and s start with defaults so the title can still be set if reading
                        // the entry fails below.
                        int judge=0;
                        String s="";
                        try{
                            // A judge of 0 marks a passenger looking for a car; any other value is
                            // treated as a driver offering seats.
                            judge=seventhItems.get(position).getJudge();

                            // The passenger title is shown, and the tag shows how many people
                            // travel.
                            if (judge==0){
                                s="人找车(乘客)";
                                (((ThingSixHolder) holder).cardLayout).setVisibility(View.VISIBLE);
                                // A number whose text contains the person unit is shown as given.
                                // Otherwise every ".0" is removed and the unit is appended, so a
                                // value whose text is "3.0" is shown as "3人".
                                if (seventhItems.get(position).getNumber().toString().contains("人")){
                                    (((ThingSixHolder) holder).tagText).setText(""+seventhItems.get(position).getNumber().toString());
                                }else {
                                    (((ThingSixHolder) holder).tagText).setText(seventhItems.get(position).getNumber().toString().replace(".0","")+"人");
                                }

                            }else {
                                // Any non-zero judge shows the driver title, and the tag combines
                                // the vehicle with the free seats.
                                s="车找人(司机)";
                                (((ThingSixHolder) holder).cardLayout).setVisibility(View.VISIBLE);
                                // A number with the person unit is shown after the vehicle as
                                // given. Otherwise the seat count is formatted, so a vehicle "SUV"
                                // with number "4.0" is shown as "SUV  空余4座".
                                if (seventhItems.get(position).getNumber().toString().contains("人")){
                                    (((ThingSixHolder) holder).tagText).setText(seventhItems.get(position).getVehicle()+"  "+seventhItems.get(position).getNumber().toString());
                                }else {
                                    (((ThingSixHolder) holder).tagText).setText(seventhItems.get(position).getVehicle()+"  空余"+seventhItems.get(position).getNumber().toString().replace(".0","")+"座");
                                }

                            }
                        }catch (Exception e){
                            (((ThingSixHolder) holder).cardLayout).setVisibility(View.GONE);
                            // Any exception in this block, such as a null number, hides the card
                            // and blanks the title. The start, end, time and contact fields below
                            // are still filled.
                            s="";
                        }


                        ((ThingSixHolder) holder).titleText.setText(s);
                        (((ThingSixHolder) holder).startLocationText).setText(seventhItems.get(position).getStart());
                        (((ThingSixHolder) holder).endLocationText).setText(seventhItems.get(position).getBourn());
                        (((ThingSixHolder) holder).startTimeText).setText(seventhItems.get(position).getGo_time());
                        (((ThingSixHolder) holder).nameText).setText(seventhItems.get(position).getLinkman());
                        // Numeric time strings are converted by TimeUtils.formatTimestamp. A
                        // string that does not parse as a long, or fails to format, is shown raw
                        // by the catch.
                        try {
                            ((ThingSixHolder) holder).timeText.setText(TimeUtils.formatTimestamp(Long.parseLong(seventhItems.get(position).getTime())));
                        } catch (Exception e) {
                            ((ThingSixHolder) holder).timeText.setText(seventhItems.get(position).getTime());
                        }
                        ((ThingSixHolder) holder).cardLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The carpool detail screen receives the entry's unique id under
                                // "carpool". The listener sits on cardLayout, so it cannot be
                                // tapped while the card is hidden.
                                Intent carpool = new Intent(context, CarpoolingActivity.class);
                                carpool.putExtra("carpool", seventhItems.get(position).getUnique_id());
                                context.startActivity(carpool);
                            }
                        });
                        // The midway stop is cleared to an empty string when missing, so a
                        // recycled holder never shows another entry's stop.
                        if (seventhItems.get(position).getPass() != null &&
                                !seventhItems.get(position).getPass().isEmpty()) {
                            (((ThingSixHolder) holder).midLocationText).setText(""+seventhItems.get(position).getPass());
                        } else {
                            (((ThingSixHolder) holder).midLocationText).setText("");
                        }
                        (((ThingSixHolder) holder).callButton).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // ACTION_DIAL opens the dialer with the number filled in. The user
                                // still has to start the call.
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                // The phone value is used as given after "tel:". A null phone
                                // makes the URI text "tel:null".
                                Uri data = Uri.parse("tel:" + seventhItems.get(position).getPhone());
                                intent.setData(data);
                                context.startActivity(intent);
                            }
                        });

                    } else {
                        ((ThingSixHolder) holder).carPersonLayout.setVisibility(View.GONE);
                        ((ThingSixHolder) holder).setItemVisible(false);
                    }


            }
        }
        catch (Exception e)
        {

        }

        }




    public class ThingFiveHolder extends MainHold {

        protected ThingFiveHolder() {
            super(null);
        }


    }

    /**
     * Row holder shared by sales (type 1), rentals (type 2) and business transfers (type 8). It
     * looks up each view once in its constructor, so binding only sets text, images and
     * visibility.
     */
    public class ThingHolder extends MainHold {

        /**
         * itemLayout is the inner root that bind hides for removed entries. clickLayout carries
         * the tap listener.
         */
        LinearLayout itemLayout;
        LinearLayout clickLayout;
        QMUIRadiusImageView thumbImage;
        TextView typeText;
        View typeLine;
        TextView titleText;
        TextView tag1Text;
        TextView tag2Text;
        TextView tag3Text;
        TextView priceText;
        TextView userText;
        TextView timeText;

        /**
         * Looks up views by id in the home row layout. A view missing from the layout leaves its
         * field null, and the first bind that touches it throws into the bind's catch.
         */
        public ThingHolder(View view) {
            super(view);
            itemLayout = ( LinearLayout)view.findViewById(R.id.ll_item_home);
            clickLayout = (LinearLayout) view.findViewById(R.id.ll_zd_zr_cs_cz_esc_eswp);
            thumbImage = (QMUIRadiusImageView) view.findViewById(R.id.iv_zd_thumb);
            typeText = (TextView) view.findViewById(R.id.tv_cz_type);
            typeLine = (View) view.findViewById(R.id.view_cz_type_line);
            titleText = (TextView) view.findViewById(R.id.tv_title_zd);
            tag1Text = (TextView) view.findViewById(R.id.tv_tag1_zr);
            tag2Text = (TextView) view.findViewById(R.id.tv_tag2_zr);
            tag3Text = (TextView) view.findViewById(R.id.tv_tag3_zr);
            priceText = (TextView) view.findViewById(R.id.tv_picrice);
            TextView zd = (TextView) view.findViewById(R.id.tv_zd);
            userText = (TextView) view.findViewById(R.id.tv_user_zd);
            timeText = (TextView) view.findViewById(R.id.tv_time_zd);
        }

        /**
         * 用来隐藏view和显示view
         *
         * @param isVisible
         */
        public void setItemVisible(boolean isVisible) {
            // The cast needs the RecyclerView.LayoutParams that the row gets from being inflated
            // with the RecyclerView as parent, as onCreateViewHolder does.
            RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            // A shown row returns to wrap-content height (-2) and match-parent width (-1), the
            // Android values for WRAP_CONTENT and MATCH_PARENT.
            if (isVisible) {
                param.height = -2;
                param.width = -1;
                itemView.setVisibility(View.VISIBLE);
            } else {
                // GONE alone is not enough inside a RecyclerView item. The zero width and height
                // make the row take no space, so removed entries leave no gap.
                itemView.setVisibility(View.GONE);
                param.height = 0;
                param.width = 0;
            }
            // Setting the params again is what makes the new size take effect, by requesting a new
            // layout.
            itemView.setLayoutParams(param);
        }
    }

    /**
     * Holder for company recruitment rows (type 3), with a tag strip that bind hides when there
     * are no welfare labels.
     */
    public class ThingTwoHolder extends MainHold {

        private LinearLayout clickLayout;
        private TextView titleText;
        private TextView salaryText;
        private TextView tag1Text;
        private TextView tag2Text;
        private TextView tag3Text;
        private TextView companyText;
        private TextView timeText;
        private LinearLayout tagLayout;
        private LinearLayout itemLayout;
        /**
         * Looks up every view by id in the job company layout, once per holder.
         */
        public ThingTwoHolder(View view) {
            super(view);
            itemLayout = (LinearLayout) view.findViewById(R.id.ll_item_job_co);
            clickLayout = (LinearLayout) view.findViewById(R.id.ll_zd_qyzp);
            titleText = (TextView) view.findViewById(R.id.tv_title_job_co);
            salaryText = (TextView) view.findViewById(R.id.tv_gongzi_qyzp);
            tag1Text = (TextView) view.findViewById(R.id.tv_tag1_qyzp);
            tag2Text = (TextView) view.findViewById(R.id.tv_tag2_qyzp);
            tag3Text = (TextView) view.findViewById(R.id.tv_tag3_qyzp);
            companyText = (TextView) view.findViewById(R.id.tv_qy_name_zd_qyzp);
            TextView publishText = (TextView) view.findViewById(R.id.tv_publish_zd_qyzp);
            timeText = (TextView) view.findViewById(R.id.tv_time_zd_qyzp);
            tagLayout = (LinearLayout) view.findViewById(R.id.ll_tag);
        }



        /**
         * Same collapse rule as ThingHolder: wrap-content height and full width when shown, zero
         * size and GONE when hidden.
         */
        public void setItemVisible(boolean isVisible) {

            RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (isVisible) {
                param.height = -2;
                param.width = -1;
                itemView.setVisibility(View.VISIBLE);
            } else {
                itemView.setVisibility(View.GONE);
                param.height = 0;
                param.width = 0;
            }
            itemView.setLayoutParams(param);
        }
    }

    /**
     * Holder for job-seeker rows (type 4). Bind puts the person's name in both titleText and
     * nameText.
     */
    public class ThingThreeHolder extends MainHold {

        LinearLayout clickLayout;
        TextView titleText;
        TextView salaryText;
        TextView tag1Text;
        TextView tag2Text;
        TextView tag3Text;
        TextView positionText;
        TextView nameText;
        TextView timeText;
        LinearLayout itemLayout;
        /**
         * Looks up every view by id in the job person layout, once per holder.
         */
        public ThingThreeHolder(View view) {
            super(view);

            //个人求职
            clickLayout = (LinearLayout) view.findViewById(R.id.ll_zd_grqz);
            titleText = (TextView) view.findViewById(R.id.tv_title_grqz);
            salaryText = (TextView) view.findViewById(R.id.tv_gongzi_grqz);
            tag1Text = (TextView) view.findViewById(R.id.tv_tag1_grqz);
            tag2Text = (TextView) view.findViewById(R.id.tv_tag2_grqz);
            tag3Text = (TextView) view.findViewById(R.id.tv_tag3_grqz);
            TextView zdText = (TextView) view.findViewById(R.id.tv_zd_grqz);
            TextView zzhaoText = (TextView) view.findViewById(R.id.tv_zzhao_name_zd_grqz);
            positionText = (TextView) view.findViewById(R.id.tv_zw_name_zd_grqz);
            nameText = (TextView) view.findViewById(R.id.tv_publish_zd_grqz);
            timeText = (TextView) view.findViewById(R.id.tv_time_zd_grqz);
            itemLayout = (LinearLayout)view.findViewById(R.id.ll_item_job_person);
        }

        /**
         * Same collapse rule as the other holders: -2 and -1 restore the normal size, and 0 by 0
         * removes the row's space.
         */
        public void setItemVisible(boolean isVisible) {

            RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (isVisible) {
                param.height = -2;
                param.width = -1;
                itemView.setVisibility(View.VISIBLE);
            } else {
                itemView.setVisibility(View.GONE);
                param.height = 0;
                param.width = 0;
            }
            itemView.setLayoutParams(param);
        }
    }

    /**
     * Holder for both used car (type 5) and used goods (type 6) rows. It uses the same view ids as
     * ThingHolder, found here in the used goods layout.
     */
    public class ThingFourHolder extends MainHold {

        private LinearLayout itemLayout;
        LinearLayout clickLayout;
        QMUIRadiusImageView thumbImage;
        TextView titleText;
        TextView tag1Text;
        TextView tag2Text;
        TextView tag3Text;
        TextView priceText;
        TextView userText;
        TextView timeText;
        /**
         * itemLayout comes from the used goods root id. The other views come from the ids shared
         * with the home row.
         */
        public ThingFourHolder(View view) {
            super(view);
            itemLayout = (LinearLayout) view.findViewById(R.id.ll_item_used_goods);
            clickLayout = (LinearLayout) view.findViewById(R.id.ll_zd_zr_cs_cz_esc_eswp);
            thumbImage = (QMUIRadiusImageView) view.findViewById(R.id.iv_zd_thumb);
            TextView czTypeText = (TextView) view.findViewById(R.id.tv_cz_type);
            View czTypeLine = (View) view.findViewById(R.id.view_cz_type_line);
            titleText = (TextView) view.findViewById(R.id.tv_title_zd);
            tag1Text = (TextView) view.findViewById(R.id.tv_tag1_zr);
            tag2Text = (TextView) view.findViewById(R.id.tv_tag2_zr);
            tag3Text = (TextView) view.findViewById(R.id.tv_tag3_zr);
            priceText = (TextView) view.findViewById(R.id.tv_picrice);
            TextView zdText = (TextView) view.findViewById(R.id.tv_zd);
            userText = (TextView) view.findViewById(R.id.tv_user_zd);
            timeText = (TextView) view.findViewById(R.id.tv_time_zd);
        }


        /**
         * Same collapse rule as the other holders: wrap-content height and full width when shown,
         * zero size when hidden.
         */
        public void setItemVisible(boolean isVisible) {

            RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (isVisible) {
                param.height = -2;
                param.width = -1;
                itemView.setVisibility(View.VISIBLE);
            } else {
                itemView.setVisibility(View.GONE);
                param.height = 0;
                param.width = 0;
            }
            itemView.setLayoutParams(param);
        }
    }
    /**
     * Holder for carpool rows (type 7). Bind wires two listeners per row: the card opens details,
     * and callButton opens the dialer.
     */
    public class ThingSixHolder extends MainHold {



        /**
         * carPersonLayout is the outer block toggled for removed entries. cardLayout is the inner
         * card that is hidden when the seat or passenger details cannot be read.
         */
        private LinearLayout carPersonLayout;
        TextView titleText;
        TextView tagText;
        TextView startTimeText;
        TextView startLocationText;
        TextView midLocationText;
        TextView endLocationText;
        TextView nameText;
        TextView timeText;
        ImageView callButton;
        LinearLayout cardLayout;

        /**
         * Looks up the route, time, contact and call views by id in the carpool layout, once per
         * holder.
         */
        public ThingSixHolder(View view) {
            super(view);
            carPersonLayout = (LinearLayout)view.findViewById(R.id.ll_car_with_person);
            cardLayout = (LinearLayout)view.findViewById(R.id.ll_zd_pc);
            titleText = (TextView) view.findViewById(R.id.tv_car_with_person_title);
            tagText = (TextView) view.findViewById(R.id.tv_car_with_person_tag);
            startTimeText = (TextView) view.findViewById(R.id.tv_car_with_person_start_time);
            startLocationText = (TextView) view.findViewById(R.id.tv_car_with_person_start_location);
            midLocationText = (TextView) view.findViewById(R.id.tv_car_with_person_mi_location);
            endLocationText = (TextView) view.findViewById(R.id.tv_car_with_person_end_location);
            TextView nameTex = (TextView) view.findViewById(R.id.tv_zd_pche);
            nameText = (TextView) view.findViewById(R.id.tv_zzhao_name_zd_pche);
            timeText = (TextView) view.findViewById(R.id.tv_time_zd_pche);
            callButton = (ImageView) view.findViewById(R.id.iv_call_start);
            ImageView overdata = (ImageView) view.findViewById(R.id.iv_overdata);
        }

        /**
         * Same collapse rule as the other holders. The carpool bind calls it with true for every
         * shown entry, so recycled rows regain their size.
         */
        public void setItemVisible(boolean isVisible) {

            RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (isVisible) {
                param.height = -2;
                param.width = -1;
                itemView.setVisibility(View.VISIBLE);
            } else {
                itemView.setVisibility(View.GONE);
                param.height = 0;
                param.width = 0;
            }
            itemView.setLayoutParams(param);
        }
    }
}

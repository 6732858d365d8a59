/*
 * Collects a house-for-sale listing on one form and sends it either as a new post or as an edit of
 * an existing one. onCreate first binds the views through initView. It then tries to prefill every
 * field from a serialized record in the launching intent, and finally builds the photo grid; a
 * readable record turns on isEdit and supplies uniqueId. Picker popups, the map screen result and
 * the camera or gallery results all write into views or fields that the publish button reads
 * later. On submit the form is checked in a fixed order and the images are handed to OssUploader.
 * A Retrofit call chosen by isEdit then runs on an IO thread, with its callbacks on the main
 * thread.
 */
package cc.ralvovik.chinacity.publishpage.publishcontent;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.ralvovik.chinacity.api.PublishApi;
import cc.ralvovik.chinacity.allcustomadapter.publishpage.PublishHomeImgUpAdapter;
import cc.ralvovik.chinacity.model.publishpage.EditState;
import cc.ralvovik.chinacity.model.publishpage.PublishCodeModel;
import cc.ralvovik.chinacity.model.ucenter.fansfllow.MyPbInfoModel;
import cc.ralvovik.chinacity.utils.CommonUtils;
import cc.ralvovik.chinacity.utils.PrefUtils;
import cc.ralvovik.chinacity.utils.RetrofitClient;
import cc.ralvovik.chinacity.utils.OssUploader;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;
import cn.weixianyu.xianyushichuang.R;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.zyyoona7.popup.EasyPopup;

import io.reactivex.Observer;

import java.util.ArrayList;

/**
 * 房屋出售
 */
public class PublishChushouActivity extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.qbar_publish_chushou)
    QMUITopBar qbar_publish_chushou;
    @BindView(R.id.et_publish_cs_title)
    EditText et_publish_cs_title;
    @BindView(R.id.et_home_area_cs)
    EditText et_home_area_cs;
    @BindView(R.id.et_address_location)
    EditText et_address_location;
    @BindView(R.id.ll_publish_cs_hometype)
    LinearLayout ll_publish_cs_hometype;
    @BindView(R.id.tv_publish_cs_hometype)
    TextView tv_publish_cs_hometype;
    @BindView(R.id.et_mj_cs)
    EditText et_mj_cs;
    @BindView(R.id.ll_publish_cs_height)
    LinearLayout ll_publish_cs_height;
    @BindView(R.id.tv_publish_cs_height)
    TextView tv_publish_cs_height;
    @BindView(R.id.ll_publish_cs_renovation)
    LinearLayout ll_publish_cs_renovation;
    @BindView(R.id.tv_publish_type_renovation)
    TextView tv_publish_type_renovation;
    @BindView(R.id.ll_publish_cs_direction)
    LinearLayout ll_publish_cs_direction;
    @BindView(R.id.tv_home_cs_publish_direction)
    TextView tv_home_cs_publish_direction;
    @BindView(R.id.ll_publish_cs_type)
    LinearLayout ll_publish_cs_type;
    @BindView(R.id.tv_publish_cs_type)
    TextView tv_publish_cs_type;
    @BindView(R.id.et_publish_cs_price)
    EditText et_publish_cs_price;
    /**
     * Negotiable-price option. The two listeners in initView keep it mutually exclusive with
     * et_publish_cs_price, so at most one of them holds a value when submit reads the price.
     */
    @BindView(R.id.rb_publish_price_face)
    RadioButton rb_publish_price_face;
    @BindView(R.id.et_des_publish)
    EditText et_des_publish;
    /**
     * Character counter for the description box, updated by the description watcher in initView.
     */
    @BindView(R.id.tv_publish_home_sell_des_number)
    TextView tv_publish_home_sell_des_number;
    @BindView(R.id.et_home_cs_name)
    EditText et_home_cs_name;
    @BindView(R.id.et_home_cs_tel)
    EditText et_home_cs_tel;
    /**
     * Photo grid whose adapter is built over imagePaths in initImageList.
     */
    @BindView(R.id.rc_imgur)
    RecyclerView rc_imgur;
    @BindView(R.id.bt_publish_cs)
    Button bt_publish_cs;

    @BindView(R.id.rl_location_publish)
    RelativeLayout rl_location_publish;


    /**
     * Local file paths of photos taken or picked on this screen. The grid adapter is created over
     * this list and notified after every add in onActivityResult and every removal in removeImage,
     * and submit uploads exactly these entries.
     */
    private ArrayList<String> imagePaths=new ArrayList<>();
    private PublishHomeImgUpAdapter imgAdapter;
    /**
     * Popup created most recently, reassigned by every picker branch and by showTipDialog. The
     * close and OK handlers inside each popup dismiss through this shared field rather than
     * through their own dialog parameter, so they act on whichever popup was applied last.
     */
    private EasyPopup popupWindow;

    /**
     * The two halves of the floor selection, such as 5楼 and 共6层. Only the floor picker's OK button
     * or an edit record sets them, and submit refuses to send while either is empty.
     */
    private String floorPrimary="";
    private String floorSecondary="";

    /**
     * Coordinates kept as strings. They start at "0" until the map screen returns or an edit
     * record supplies them, and both API calls send them unchanged.
     */
    private String longitude="0";
    private String latitude="0";

    /**
     * Picks editHouse over publishHouse on submit. uniqueId is sent only by the edit call, so its
     * default "1" matters only if isEdit is true.
     */
    private boolean isEdit=false;
    private String uniqueId="1";

    private ArrayList<String> ossPaths=new ArrayList<>();
    /**
     * Comma-joined remote image names. They are prefilled from an edit record, which lets an edit
     * with no new photos still pass the image check and resend the existing list.
     */
    String ossImages="";

    /**
     * Built once in initView and shared by both API paths. It is shown in onSubscribe and
     * dismissed in onError or onComplete.
     */
    private  QMUITipDialog loadingDialog;    // 加载的提示框


    private void initView(){
        // Binding must come first because every later line in this method touches the bound views.
        // onCreate calls this before prefilling so that the prefilled text lands in bound views.
        ButterKnife.bind(this);
        CommonUtils.initTopBar(this,qbar_publish_chushou,"房屋出售");

        //标题光标定位到末尾
        et_publish_cs_title.setSelection(et_publish_cs_title.getText().length());



        // Live counter for the description. For example, 57 typed characters show 57/200. The
        // setText in onCreate also fires this watcher.
        et_des_publish.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
            @Override
            public void afterTextChanged(Editable editable) {
                // The number is only displayed here; this watcher does not trim or block input.
                tv_publish_home_sell_des_number.setText(editable.length()+"/200");
            }
        });

        // Every picker row, the location row and the publish button route to onClick, which
        // switches on the view id to decide what to open or send.
        ll_publish_cs_direction.setOnClickListener(this);
        ll_publish_cs_renovation.setOnClickListener(this);
        ll_publish_cs_height.setOnClickListener(this);
        ll_publish_cs_hometype.setOnClickListener(this);
        ll_publish_cs_type.setOnClickListener(this);
        rl_location_publish.setOnClickListener(this);
        bt_publish_cs.setOnClickListener(this);

        // Typing any price unchecks the negotiable option. The radio listener below clears the
        // price when the option is checked, and that clearing fires this watcher with length 0, so
        // the two listeners do not bounce back and forth.
        et_publish_cs_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length()>0) {
                    rb_publish_price_face.setChecked(false);
                }

            }
        });


        rb_publish_price_face.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Reads the button's current state, so only a change to checked clears the price;
                // unchecking leaves the price box alone.
                if (compoundButton.isChecked()) {
                    et_publish_cs_price.setText("");
                }
            }
        });

        // 创建加载的提示框
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        // Loading style with the text 正在发布, reused for both new posts and edits.
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        builder.setTipWord("正在发布");
        loadingDialog = builder.create();

    }

    //添加照片
    private void initImageList(){
        // Four-column grid. onCreate calls this after the prefill attempt, so the adapter is built
        // whether or not that attempt throws.
        rc_imgur.setLayoutManager( new GridLayoutManager(this,4));
        // The adapter receives the same imagePaths list that onActivityResult and removeImage
        // change, and it is refreshed with notifyDataSetChanged after each change.
        imgAdapter =new PublishHomeImgUpAdapter(this,this,imagePaths,0);
        rc_imgur.setAdapter(imgAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts RESULT_OK and also result code 58. The number 58 is also the request code used
        // to open the map search screen in onClick.
        if (resultCode == RESULT_OK || resultCode==58) {
            switch (requestCode) {
                case 233://获取手机拍摄的照片
                    // The camera result carries a thumbnail Bitmap under the "data" extra. It is
                    // written to the public Pictures directory under a name made of
                    // System.currentTimeMillis() plus .jpg, so each capture gets its own file.
                    Bundle extras = data.getExtras();
                    Bitmap bitmap = (Bitmap) extras.get("data");
                    String fileName =Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)+"/"
                            +System.currentTimeMillis()+ ".jpg";

                    // saveBitmap returns the stored path. An empty return string is treated as not
                    // saved, and nothing is added to the grid.
                    String ss =OssUploader.saveBitmap(bitmap,fileName);
                    if(!ss.equals("")){
                        imagePaths.add(ss);
                        imgAdapter.notifyDataSetChanged();
                    }
                    break;
                case 222://获取内置照片
                    // Turns the gallery content Uri into a file path through the MediaStore DATA
                    // column. A null cursor, an empty cursor or a missing column leaves the list
                    // unchanged.
                    Uri selectedImage = data.getData();
                    String[] filePathColumns = {MediaStore.Images.Media.DATA};
                    Cursor c = getContentResolver().query(selectedImage, filePathColumns, null, null, null);
                    if (c == null) {
                        break;
                    }
                    int columnIndex = c.getColumnIndex(filePathColumns[0]);
                    String imagePath = c.moveToFirst() && columnIndex >= 0 ? c.getString(columnIndex) : null;
                    // The cursor is closed before the null check, so it is released on both the
                    // success path and the skip path.
                    c.close();
                    if (imagePath == null) {
                        break;
                    }
                    imagePaths.add(imagePath);
                    imgAdapter.notifyDataSetChanged();
                    break;
                //获取定位
                case 58:
                    try{
                        // The map screen returns one string under "dingwei" in the form
                        // address##longitude##latitude. For example, "X##116.40##39.90" gives
                        // address X, longitude 116.40 and latitude 39.90.
                        String locationString=data.getExtras().getString("dingwei");
                        String arr[] = locationString.split("##");
                        // The address is written before the coordinates are read. If the string
                        // has only one part, the address updates and the exception at arr[1] is
                        // swallowed, so the previous coordinates remain.
                        et_address_location.setText(arr[0]);
                        longitude=arr[1];
                        latitude=arr[2];

                    }catch (Exception e){

                    }


                // The location case has no break and reaches this label by falling through;
                // default only leaves the switch.
                default:
                    break;
            }
        }
    }
    //删除图片
    public void removeImage(int i){
        // Takes a position in imagePaths; an index out of range throws IndexOutOfBoundsException
        // from ArrayList. The grid is refreshed right after the removal.
        imagePaths.remove(i);
        imgAdapter.notifyDataSetChanged();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters. The layout is set, the views are bound in initView, the optional edit
        // record fills them, and only then is the grid adapter created over imagePaths.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_chushou);
        CommonUtils.setWhiteStatusBar(this);
        initView();

        try{
            // A missing "fabueditIID" extra yields null, so the next line throws. The catch then
            // leaves the screen in new-post mode with uniqueId "1" and isEdit false.
            MyPbInfoModel.DatasBean datas = (MyPbInfoModel.DatasBean) getIntent().getSerializableExtra("fabueditIID");
            // isEdit is set as soon as an edit record is read, so a failure while filling the
            // form fields below still keeps the screen in edit mode and editHouseSale is used.
            uniqueId=datas.getUnique_id();
            isEdit=true;
            // The two floor halves come straight from the record, so an edit passes the floor
            // check without reopening the floor picker.
            floorPrimary=datas.getLouceng_1();
            floorSecondary=datas.getLouceng_2();
            longitude=datas.getLongs();
            latitude=datas.getLat();
            et_publish_cs_title.setText(datas.getTitle());
            et_home_area_cs.setText(datas.getVillage());
            et_address_location.setText(datas.getAddress());
            tv_publish_cs_hometype.setText(datas.getHuxing());
            tv_publish_type_renovation.setText(datas.getZhuangxiu());
            tv_home_cs_publish_direction.setText(datas.getOrientation());
            et_mj_cs.setText(datas.getMianji());
            // The combined floor text is shown with every slash removed. Submit does not parse
            // this text; it sends floorPrimary and floorSecondary instead.
            tv_publish_cs_height.setText(datas.getLouceng().replace("/",""));
            tv_publish_cs_type.setText(datas.getHouse_type());
            // A price that contains 面议 or equals "0" is shown as the negotiable option. Any other
            // value goes into the price box. Checking the option here also clears the price box
            // through its listener.
            if(datas.getJiage().contains("面议")||datas.getJiage().equals("0")){
                rb_publish_price_face.setChecked(true);
            }else{
                et_publish_cs_price.setText(datas.getJiage());
            }
            et_des_publish.setText(datas.getBody());
            tv_publish_home_sell_des_number.setText(datas.getBody().length()+"/200");
            et_home_cs_name.setText(datas.getName());
            et_home_cs_tel.setText(datas.getPhone());

            // Existing remote images are joined with commas; for example, a.jpg and b.jpg give
            // "a.jpg,b.jpg". They are kept apart from imagePaths, so they are not uploaded again
            // on submit.
            for(String oss_items:datas.getOss_img()){
                if(ossImages.isEmpty()){
                    ossImages=oss_items;
                }else{
                    ossImages=ossImages+","+oss_items;
                }
            }


        }catch (Exception e){

        }
        initImageList();
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.rl_location_publish:
                // Request code 58 is matched by the location branch in onActivityResult, which
                // parses the returned address and coordinates.
                Intent intent=new Intent(PublishChushouActivity.this,MapSearchActivity.class);
                startActivityForResult(intent,58);
                break;
            case R.id.ll_publish_cs_hometype:
                //三行弹出框
                EasyPopup builderHomeType = EasyPopup.create();
                builderHomeType.setContentView(this, R.layout.item_bottom_threelines_publish_popup_layout);
                builderHomeType.setAnimationStyle(R.style.RightTopPopAnim);
                builderHomeType.setFocusAndOutsideEnable(true);
                builderHomeType.setBackgroundDimEnable(true);
                builderHomeType.setDimValue(0.3f);
                builderHomeType.setOnViewListener(new EasyPopup.OnViewListener() {
                    @Override
                    public void initViews(View popupView, EasyPopup dialog) {
                        NumberPickerView pickerFloer_1 = popupView.findViewById(R.id.or_picker);
                        NumberPickerView pickerFloer_2 = popupView.findViewById(R.id.or_picker_2);
                        NumberPickerView pickerFloer_3 = popupView.findViewById(R.id.or_picker_3);

                        String[] floor1={"1室","2室","3室","4室"};
                        String[] floor2={"0厅","1厅","2厅","3厅",};
                        String[] floor3={"0卫","1卫","2卫","3卫"};

                        pickerFloer_1.refreshByNewDisplayedValues(floor1);
                        pickerFloer_2.refreshByNewDisplayedValues(floor2);
                        pickerFloer_3.refreshByNewDisplayedValues(floor3);
                        pickerFloer_1.setValue(0);
                        pickerFloer_2.setValue(0);
                        pickerFloer_3.setValue(0);


                        TextView tv_close = popupView.findViewById(R.id.tv_close_fotter_popup);
                        TextView tv_ok = popupView.findViewById(R.id.tv_ok_fotter_popup);
                        tv_close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Close only dismisses the popup; the home-type text keeps its
                                // previous value.
                                popupWindow.dismiss();
                            }
                        });
                        tv_ok.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popupWindow.dismiss();
                                // Joins the three shown values with no separator, so picking 3室,
                                // 2厅 and 1卫 displays 3室2厅1卫. Submit later sends this text as
                                // huxing.
                                tv_publish_cs_hometype.setText(pickerFloer_1.getContentByCurrValue()+pickerFloer_2.getContentByCurrValue()+pickerFloer_3.getContentByCurrValue());
                            }
                        });
                    }
                });
                // Each popup is stretched to full width and anchored to the bottom of the window.
                // The tapped row serves only as the anchor view.
                builderHomeType.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
                popupWindow = builderHomeType.apply();
                popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.ll_publish_cs_renovation:
                //装修
                EasyPopup builderRenovation = EasyPopup.create();
                builderRenovation.setContentView(this, R.layout.item_bottom_publish_popup_layout);
                builderRenovation.setAnimationStyle(R.style.RightTopPopAnim);
                builderRenovation.setFocusAndOutsideEnable(true);
                builderRenovation.setBackgroundDimEnable(true);
                builderRenovation.setDimValue(0.3f);
                builderRenovation.setOnViewListener(new EasyPopup.OnViewListener() {
                    @Override
                    public void initViews(View popupView, EasyPopup dialog) {
                        NumberPickerView pickerFloer = popupView.findViewById(R.id.or_picker);
                        String[] floor={"毛坯","简单装修","中等装修","精装修","豪华装修"};
                        pickerFloer.refreshByNewDisplayedValues(floor);
                        // Index 2 preselects the third entry, 中等装修, so confirming without
                        // scrolling submits that value.
                        pickerFloer.setValue(2);
                        TextView tv_close = popupView.findViewById(R.id.tv_close_fotter_popup);
                        TextView tv_ok = popupView.findViewById(R.id.tv_ok_fotter_popup);
                        tv_close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popupWindow.dismiss();
                            }
                        });
                        tv_ok.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popupWindow.dismiss();

                                // The picked renovation text goes straight to the view, and submit
                                // reads it back as zhuangxiu.
                                tv_publish_type_renovation.setText(pickerFloer.getContentByCurrValue());
                            }
                        });
                    }
                });
                builderRenovation.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
                popupWindow = builderRenovation.apply();
                popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.ll_publish_cs_direction:
                //朝向
                EasyPopup builderDirection = EasyPopup.create();
                builderDirection.setContentView(this, R.layout.item_bottom_publish_popup_layout);
                builderDirection.setAnimationStyle(R.style.RightTopPopAnim);
                builderDirection.setFocusAndOutsideEnable(true);
                builderDirection.setBackgroundDimEnable(true);
                builderDirection.setDimValue(0.3f);
                builderDirection.setOnViewListener(new EasyPopup.OnViewListener() {
                    @Override
                    public void initViews(View popupView, EasyPopup dialog) {
                        NumberPickerView pickerFloer = popupView.findViewById(R.id.or_picker);
                        String[] floor={"东", "南", "西", "北", "东北", "东南", "西北", "西南", "南北", "东西",};
                        pickerFloer.refreshByNewDisplayedValues(floor);
                        // Index 2 preselects 西 in the ten-entry orientation list.
                        pickerFloer.setValue(2);
                        TextView tv_close = popupView.findViewById(R.id.tv_close_fotter_popup);
                        TextView tv_ok = popupView.findViewById(R.id.tv_ok_fotter_popup);
                        tv_close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popupWindow.dismiss();
                            }
                        });
                        tv_ok.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popupWindow.dismiss();
                                tv_home_cs_publish_direction.setText(pickerFloer.getContentByCurrValue());
                            }
                        });
                    }
                });
                builderDirection.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
                popupWindow = builderDirection.apply();
                popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.ll_publish_cs_type:
                //房屋出售类型
                EasyPopup builderSaleType = EasyPopup.create();
                builderSaleType.setContentView(this, R.layout.item_bottom_publish_popup_layout);
                builderSaleType.setAnimationStyle(R.style.RightTopPopAnim);
                builderSaleType.setFocusAndOutsideEnable(true);
                builderSaleType.setBackgroundDimEnable(true);
                builderSaleType.setDimValue(0.3f);
                builderSaleType.setOnViewListener(new EasyPopup.OnViewListener() {
                    @Override
                    public void initViews(View popupView, EasyPopup dialog) {
                        NumberPickerView pickerFloer = popupView.findViewById(R.id.or_picker);
                        String[] floor={"别墅", "高档住宅", "普通住宅", "公寓式住宅"};
                        pickerFloer.refreshByNewDisplayedValues(floor);
                        // Index 2 preselects 普通住宅 among the four house types.
                        pickerFloer.setValue(2);
                        TextView tv_close = popupView.findViewById(R.id.tv_close_fotter_popup);
                        TextView tv_ok = popupView.findViewById(R.id.tv_ok_fotter_popup);
                        tv_close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popupWindow.dismiss();
                            }
                        });
                        tv_ok.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popupWindow.dismiss();
                                tv_publish_cs_type.setText(pickerFloer.getContentByCurrValue());
                            }
                        });
                    }
                });
                builderSaleType.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
                popupWindow = builderSaleType.apply();
                popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.ll_publish_cs_height:
                //楼层
                EasyPopup builderFloer = EasyPopup.create();
                builderFloer.setContentView(this, R.layout.item_bottom_twoline_publish_popup_layout);
                builderFloer.setAnimationStyle(R.style.RightTopPopAnim);
                builderFloer.setFocusAndOutsideEnable(true);
                builderFloer.setBackgroundDimEnable(true);
                builderFloer.setDimValue(0.3f);
                builderFloer.setOnViewListener(new EasyPopup.OnViewListener() {
                    @Override
                    public void initViews(View popupView, EasyPopup dialog) {
                        NumberPickerView pickerFloer_1 = popupView.findViewById(R.id.or_picker);
                        NumberPickerView pickerFloer_2 = popupView.findViewById(R.id.or_picker_2);
                        String[] floor1={"-2楼",
                                "-1楼","1楼",   "2楼",
                                "3楼",  "4楼",
                                "5楼",  "6楼",
                                "7楼",  "8楼",
                                "9楼",  "10楼",
                                "11楼", "12楼",
                                "13楼", "14楼",
                                "15楼", "16楼",
                                "17楼", "18楼",
                                "19楼", "20楼",
                                "21楼", "22楼",
                                "23楼", "24楼",
                                "25楼", "26楼",
                                "27楼", "28楼",
                                "29楼", "30楼",
                                "31楼", "32楼",
                                "33楼", "34楼",
                                "35楼", "36楼",
                                "37楼", "38楼",
                                "39楼", "40楼",
                                "41楼", "42楼",
                                "43楼", "44楼",
                                "45楼", "46楼",
                                "47楼", "48楼",
                                "49楼", "50楼",
                                "51楼", "52楼",
                                "53楼", "54楼",
                                "55楼", "56楼",
                                "57楼", "58楼",
                                "59楼", "60楼",
                                "61楼", "62楼",
                                "63楼", "64楼",
                                "65楼", "66楼",
                                "67楼", "68楼",
                                "69楼", "70楼",
                                "71楼", "72楼",
                                "73楼", "74楼",
                                "75楼", "76楼",
                                "77楼", "78楼",
                                "79楼", "80楼",
                                "81楼", "82楼",
                                "83楼", "84楼",
                                "85楼", "86楼",
                                "87楼", "88楼",
                                "89楼", "90楼",
                                "91楼", "92楼",
                                "93楼", "94楼",
                                "95楼", "96楼",
                                "97楼", "98楼",
                                "99楼"};
                        String[] floor2={"共1层","共2层","共3层","共4层",
                                "共5层","共6层","共7层","共8层",
                                "共9层","共10层","共11层","共12层",
                                "共13层","共14层","共15层","共16层",
                                "共17层","共18层","共19层","共20层",
                                "共21层","共22层","共23层","共24层",
                                "共25层","共26层","共27层","共28层",
                                "共29层","共30层","共31层","共32层",
                                "共33层","共34层","共35层","共36层",
                                "共37层","共38层","共39层","共40层",
                                "共41层","共42层","共43层","共44层",
                                "共45层","共46层","共47层","共48层",
                                "共49层","共50层","共51层","共52层",
                                "共53层","共54层","共55层","共56层",
                                "共57层","共58层","共59层","共60层",
                                "共61层","共62层","共63层","共64层",
                                "共65层","共66层","共67层","共68层",
                                "共69层","共70层","共71层","共72层",
                                "共73层","共74层","共75层","共76层",
                                "共77层","共78层","共79层","共80层",
                                "共81层","共82层","共83层","共84层",
                                "共85层","共86层","共87层","共88层",
                                "共89层","共90层","共91层","共92层",
                                "共93层","共94层","共95层","共96层",
                                "共97层","共98层","共99层"};
                        pickerFloer_1.refreshByNewDisplayedValues(floor1);
                        // Index 2 selects 1楼 in the first list, because -2楼 and -1楼 come before
                        // it, and 共3层 in the second list.
                        pickerFloer_1.setValue(2);
                        pickerFloer_2.refreshByNewDisplayedValues(floor2);
                        pickerFloer_2.setValue(2);

                        TextView tv_close = popupView.findViewById(R.id.tv_close_fotter_popup);
                        TextView tv_ok = popupView.findViewById(R.id.tv_ok_fotter_popup);
                        tv_close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popupWindow.dismiss();
                            }
                        });
                        tv_ok.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popupWindow.dismiss();
                                // The two halves are stored separately for the request and shown
                                // joined with a slash, for example 5楼/共6层. No check ties the floor
                                // to the total.
                                floorPrimary=pickerFloer_1.getContentByCurrValue();
                                floorSecondary=pickerFloer_2.getContentByCurrValue();
                                tv_publish_cs_height.setText(pickerFloer_1.getContentByCurrValue()+"/"+pickerFloer_2.getContentByCurrValue());
                            }
                        });
                    }
                });
                builderFloer.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
                popupWindow = builderFloer.apply();
                popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.bt_publish_cs:
                //发布事件
                String title=et_publish_cs_title.getText().toString();
                String village=et_home_area_cs.getText().toString();
                String address=et_address_location.getText().toString();
                String mianji=et_mj_cs.getText().toString();
                String huxing=tv_publish_cs_hometype.getText().toString();
                String louceng=tv_publish_cs_height.getText().toString();
                String zhuangxiu=tv_publish_type_renovation.getText().toString();
                String orientation=tv_home_cs_publish_direction.getText().toString();
                String house_type=tv_publish_cs_type.getText().toString();
                // The price comes from the box when it is non-empty. Otherwise a checked
                // negotiable option yields 面议. With neither, jiage stays empty and validation
                // stops below.
                String jiage="";
                if (!et_publish_cs_price.getText().toString().equals("")){
                    jiage=et_publish_cs_price.getText().toString();
                }else if (rb_publish_price_face.isChecked()){
                    jiage="面议";
                }

                String body=et_des_publish.getText().toString();
                String name=et_home_cs_name.getText().toString();
                String phone=et_home_cs_tel.getText().toString();

                // Comma-joined local paths, used only to tell whether any new photo exists; the
                // request never sends this string.
                String imgFLog="";
                for(int i=0;i<imagePaths.size();i++){
                    if(i==0){
                        imgFLog=imagePaths.get(i);
                    }else {
                        imgFLog=imgFLog+","+imagePaths.get(i);
                    }
                }

                // The checks run in this order, and the first failure shows a tip and returns. The
                // user therefore sees one message per tap, and nothing is uploaded or sent until
                // every check passes.
                if(title.equals("")){
                    showTipDialog(view,"请输入标题");
                    return;
                }
                if(village.equals("")){
                    showTipDialog(view,"请输入小区名字");
                    return;
                }
                if(address.equals("")){
                    showTipDialog(view,"请输入小区所在位置");
                    return;
                }
                if(mianji.equals("")){
                    showTipDialog(view,"请输入面积");
                    return;
                }
                if(huxing.equals("")){
                    showTipDialog(view,"请选择户型");
                    return;
                }
                // The floor check also needs both stored halves, so text in tv_publish_cs_height
                // alone does not pass.
                if(louceng.equals("")||floorPrimary.equals("")||floorSecondary.equals("")){
                    showTipDialog(view,"请选择楼层高度");
                    return;
                }
                if(zhuangxiu.equals("")){
                    showTipDialog(view,"请选择装修类型");
                    return;
                }
                if(orientation.equals("")){
                    showTipDialog(view,"请选择朝向");
                    return;
                }
                if(house_type.isEmpty()){
                    showTipDialog(view,"请选择房屋类型");
                    return;
                }
                if(jiage.equals("")){
                    showTipDialog(view,"请输入售价或选择面议");
                    return;
                }
                if(body.equals("")){
                    showTipDialog(view,"请输入房屋详情");
                    return;
                }
                if(name.equals("")){
                    showTipDialog(view,"请输入联系人");
                    return;
                }
                // Passes if there is at least one new local photo or a prefilled remote list from
                // an edit record.
                if(imgFLog.equals("")&&ossImages.equals("")){
                    showTipDialog(view,"请上传至少一张图片");
                    return;
                }
                // Passes any phone text whose trimmed length is exactly 11. The untrimmed text is
                // what gets sent.
                if(phone.trim().length()!=11){
                    showTipDialog(view,"请输入正确的手机号码");
                    return;
                }

                // buildImagePaths gives the remote names for the entries in imagePaths, and
                // uploadImages receives those same names. The request below is built as soon as
                // uploadImages returns.
                ArrayList<String> ossPath=OssUploader.buildImagePaths(this,imagePaths,"images");
                OssUploader.uploadImages(this,imagePaths,"images",ossPath);

                // When ossPath has entries, ossImages is rebuilt from them alone, replacing any
                // prefilled remote list. When ossPath is empty the loop does nothing, and the
                // prefilled list is sent as it is.
                for(int i=0;i<ossPath.size();i++){
                    if(i==0){
                        ossImages=ossPath.get(i);
                    }else {
                        ossImages=ossImages+","+ossPath.get(i);
                    }
                }

                // Retrofit service for both paths. isEdit picks the edit endpoint, which also
                // sends uniqueId, or the publish endpoint.
                PublishApi publishApi = RetrofitClient.getRetrofit().create(PublishApi.class);
                if(isEdit) {
                    // The request runs on the IO scheduler, and every callback below runs on the
                    // main thread, so the callbacks can show the dialog, show toasts and call
                    // finish.
                    publishApi.editHouse("192", "0", "3.2",
                            "entry", "wxapp", "wxapp",
                            "my_xinxi", "zh_tcwq", "house", "edit",
                            uniqueId, PrefUtils.getUserId(), title, name, phone, PrefUtils.getOpenId(),
                            huxing, floorPrimary, floorSecondary, jiage, zhuangxiu, mianji, body, address, longitude, latitude,
                            orientation, village, ossImages, house_type)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new Observer<EditState>() {
                                @Override
                                public void onSubscribe(io.reactivex.disposables.Disposable d) {
                                    // Shown when the subscription starts, before the response
                                    // arrives.
                                    if (loadingDialog != null) {
                                        loadingDialog.show();
                                    }
                                }

                                @Override
                                public void onNext(EditState editState) {
                                    // The server message is always toasted. Only code "200" awards
                                    // the integral and closes the screen; any other code leaves
                                    // the form filled in for another try.
                                    Toast.makeText(PublishChushouActivity.this, editState.getMsg(), Toast.LENGTH_SHORT).show();

                                    if (editState.getCode().equals("200")) {
                                        CommonUtils.updateIntegral(PublishChushouActivity.this, "8");
                                        finish();
                                    }

                                }

                                @Override
                                public void onError(Throwable e) {
                                    // A network or parsing failure dismisses the loading dialog
                                    // and shows a generic message. The form and isEdit are left
                                    // unchanged, so tapping publish again repeats the upload and
                                    // the request.
                                    if (loadingDialog != null) {
                                        loadingDialog.dismiss();
                                    }
                                    Toast.makeText(PublishChushouActivity.this, "操作失败，请稍后再试", Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onComplete() {
                                    // The normal end of the stream. It runs after onNext, so on
                                    // success it dismisses the dialog while the activity is
                                    // already finishing.
                                    if (loadingDialog != null) {
                                        loadingDialog.dismiss();
                                    }
                                }
                            });
                }else {
                    publishApi.publishHouse("192", "0", "3.2",
                            "entry", "wxapp", "wxapp",
                            "fabu", "zh_tcwq", "1",
                            PrefUtils.getUserId(), title, name, phone, PrefUtils.getOpenId(),
                            huxing, floorPrimary, floorSecondary, jiage, zhuangxiu, mianji, body, address, longitude, latitude,
                            orientation, village, ossImages, house_type)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new Observer<PublishCodeModel>() {
                                @Override
                                public void onSubscribe(io.reactivex.disposables.Disposable d) {
                                    // Same loading behaviour as the edit path, shown before the
                                    // response arrives.
                                    if (loadingDialog != null) {
                                        loadingDialog.show();
                                    }
                                }

                                @Override
                                public void onNext(PublishCodeModel publishCodeModel) {
                                    Toast.makeText(PublishChushouActivity.this, publishCodeModel.getMsg(), Toast.LENGTH_SHORT).show();

                                    // A new post counts as successful only when the code is "200"
                                    // and datas equals 1. Otherwise the toast appears and the form
                                    // stays open.
                                    if (publishCodeModel.getCode().equals("200") && publishCodeModel.getDatas() == 1) {
                                        //更新用户积分
                                        CommonUtils.updateIntegral(PublishChushouActivity.this, "8");
                                        // Stores a "publishInfo" marker in preferences before
                                        // finishing; only the publish path writes it, not the edit
                                        // path.
                                        PrefUtils.saveString("publishInfo", "newinfo");
                                        finish();
                                    }

                                }

                                @Override
                                public void onError(Throwable e) {
                                    // A failure dismisses the loading dialog and keeps the form,
                                    // so the user can submit again.
                                    if (loadingDialog != null) {
                                        loadingDialog.dismiss();
                                    }
                                    Toast.makeText(PublishChushouActivity.this, "操作失败，请稍后再试", Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onComplete() {
                                    // Dismisses the loading dialog after a normal completion,
                                    // whether or not onNext reported success.
                                    if (loadingDialog != null) {
                                        loadingDialog.dismiss();
                                    }
                                }
                            });

                }

                break;
        }

    }
    /**
     * Shows a centred notice titled 提示 with the given text and a single 确定 button. Building it
     * replaces popupWindow, so its button dismisses through the same shared field as the pickers.
     */
    private void showTipDialog(View view, String content) {



        EasyPopup dialogBuilder = EasyPopup.create();
        dialogBuilder.setContentView(this, R.layout.item_pop_dialog_layout);
        dialogBuilder.setAnimationStyle(R.style.RightTopPopAnim)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0.3f);
        dialogBuilder.setOnViewListener(new EasyPopup.OnViewListener() {
            @Override
            public void initViews(View popupView, EasyPopup dialog) {
                TextView tv_dialog_title=popupView.findViewById(R.id.tv_title_dialog);
                TextView tv_dialog_content=popupView.findViewById(R.id.tv_content_dialog);
                LinearLayout ll_bt_two=popupView.findViewById(R.id.ll_bt_two);
                TextView tv_button_1=popupView.findViewById(R.id.tv_button_1);
                TextView tv_button_2=popupView.findViewById(R.id.tv_button_2);
                LinearLayout ll_button_one=popupView.findViewById(R.id.ll_button_one);
                TextView tv_button=popupView.findViewById(R.id.tv_button);

                // Hides the two-button row so that only the single 确定 button is visible. That
                // button only closes the notice, and the form keeps its contents.
                ll_bt_two.setVisibility(View.GONE);
                tv_button.setText("确定");
                tv_dialog_title.setText("提示");
                tv_dialog_content.setText(content);

                tv_button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                    }
                });

            }
        });
        dialogBuilder.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindow = dialogBuilder.apply();
        // Centred rather than bottom-anchored like the pickers; the tapped view is needed only to
        // find the window to show in.
        popupWindow.showAtLocation(view, Gravity.CENTER, 0,0);
    }
}

/*
 * Drives a house-sale posting form whose only prefilled field is the title of the record passed in
 * the launching intent. Free text comes from edit texts. Layout, floor, orientation, renovation
 * and property type are picked in bottom popups that write the confirmed text into label views,
 * and the address and coordinates come back from a map search screen. Photos arrive through
 * onActivityResult as local paths in imgPaths, which the grid adapter displays and removeImage
 * trims. On submit, onClick reads the fields and shows a tip for the first missing or invalid one;
 * otherwise it uploads the images and posts every value through the publish API, closing the
 * screen on a success reply.
 */
package cc.ralvovik.chinacity.publishpage.publishedit;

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
import cc.ralvovik.chinacity.model.publishpage.PublishCodeModel;
import cc.ralvovik.chinacity.model.ucenter.fansfllow.MyPbInfoModel;
import cc.ralvovik.chinacity.publishpage.publishcontent.MapSearchActivity;
import cc.ralvovik.chinacity.utils.CommonUtils;
import cc.ralvovik.chinacity.utils.OssUploader;
import cc.ralvovik.chinacity.utils.PrefUtils;
import cc.ralvovik.chinacity.utils.RetrofitClient;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;
import cn.weixianyu.xianyushichuang.R;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.zyyoona7.popup.EasyPopup;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * Activity that is the single click listener for the seven views wired in initViews; the picker
 * popups and the tip dialog all store themselves in the one popupWindow field.
 */
public class PublishChushouEditActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * View fields filled by ButterKnife.bind in initViews; they stay null until that call, so no
     * code may touch them earlier.
     */
    @BindView(R.id.et_publish_cs_title)
    EditText et_publish_cs_title;
    @BindView(R.id.et_home_area_cs)
    EditText et_home_area_cs;
    @BindView(R.id.tv_publish_cs_hometype)
    TextView tv_publish_cs_hometype;
    @BindView(R.id.ll_publish_cs_hometype)
    LinearLayout ll_publish_cs_hometype;
    @BindView(R.id.ll_publish_cs_height)
    LinearLayout ll_publish_cs_height;
    @BindView(R.id.tv_publish_cs_height)
    TextView tv_publish_cs_height;
    @BindView(R.id.tv_publish_cs_type)
    TextView tv_publish_cs_type;
    @BindView(R.id.ll_publish_cs_type)
    LinearLayout ll_publish_cs_type;
    @BindView(R.id.ll_publish_cs_renovation)
    LinearLayout ll_publish_cs_renovation;
    @BindView(R.id.tv_publish_type_renovation)
    TextView tv_publish_type_renovation;
    @BindView(R.id.ll_publish_cs_direction)
    LinearLayout ll_publish_cs_direction;
    @BindView(R.id.tv_home_cs_publish_direction)
    TextView tv_home_cs_publish_direction;

    @BindView(R.id.rb_publish_price_face)
    RadioButton rb_publish_price_face;
    @BindView(R.id.et_address_location)
    EditText et_address_location;
    @BindView(R.id.rl_location_publish)
    RelativeLayout rl_location_publish;
    @BindView(R.id.et_mj_cs)
    EditText et_mj_cs;
    @BindView(R.id.et_publish_cs_price)
    EditText et_publish_cs_price;
    @BindView(R.id.et_des_publish)
    EditText et_des_publish;
    @BindView(R.id.et_home_cs_name)
    EditText et_home_cs_name;
    @BindView(R.id.et_home_cs_tel)
    EditText et_home_cs_tel;
    @BindView(R.id.qbar_publish_chushou)
    QMUITopBar qbar_publish_chushou;
    @BindView(R.id.bt_publish_cs)
    Button bt_publish_cs;
    @BindView(R.id.rc_imgur)
    RecyclerView rc_imgur;
    @BindView(R.id.tv_publish_home_sell_des_number)
    TextView tv_publish_home_sell_des_number;

    /**
     * Local file paths of the chosen photos, in the order they were added. The grid adapter shows
     * this same list object, so each change here must be followed by notifyDataSetChanged, and the
     * order also sets the order of the uploaded paths.
     */
    private ArrayList<String> imgPaths = new ArrayList<>();
    private PublishHomeImgUpAdapter imgAdapter;
    /**
     * Most recently created popup or tip dialog; every close, OK and confirm handler dismisses
     * whatever this field holds at click time, which is the window opened last.
     */
    private EasyPopup popupWindow;
    /**
     * Record handed in under the intent key fabueditIID; only its title is read.
     */
    private MyPbInfoModel.DatasBean publishInfo;
    /**
     * Selected floor and total floor count texts, set together only by the OK button of the height
     * popup and checked separately at submit, so a filled height label alone does not pass.
     */
    private String heightFloor = "";
    private String floorLevel = "";
    /**
     * Coordinates as the raw strings split out of the map search result; they stay empty until a
     * location result arrives and are sent unchanged.
     */
    private String latitude = "";
    private String longitude = "";

    /**
     * Builds the form in a fixed order: the layout is set before initViews binds views, and
     * binding happens before the title is written. The intent must carry a MyPbInfoModel.DatasBean
     * under fabueditIID, because its title is read right away.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_chushou);
        CommonUtils.initWindow(this);
        publishInfo = (MyPbInfoModel.DatasBean) getIntent().getSerializableExtra("fabueditIID");
        initViews();
        // After the title is loaded the cursor is moved to its end, so typing continues after the
        // existing text.
        et_publish_cs_title.setText(publishInfo.getTitle());
        et_publish_cs_title.setSelection(et_publish_cs_title.getText().length());
        // Every other field starts blank, so each value has to be typed or picked again before the
        // submit checks pass.
        et_home_area_cs.setText("");
        et_address_location.setText("");
        tv_publish_cs_hometype.setText("");
        tv_publish_type_renovation.setText("");
        tv_home_cs_publish_direction.setText("");
        et_mj_cs.setText("");
        tv_publish_cs_height.setText("");
        tv_publish_cs_type.setText("");
        et_publish_cs_price.setText("");
        tv_publish_home_sell_des_number.setText("");
        et_home_cs_name.setText("");
        et_home_cs_tel.setText("");
        et_home_cs_tel.setText("");
        // The image grid is set up last, over the still empty imgPaths list.
        initImageList();
    }

    /**
     * Shows imgPaths in a four-column grid. The adapter receives this activity twice and the same
     * list object, so paths added later appear once it is notified.
     */
    private void initImageList() {
        rc_imgur.setLayoutManager(new GridLayoutManager(this, 4));
        imgAdapter = new PublishHomeImgUpAdapter(this, this, imgPaths, 0);
        rc_imgur.setAdapter(imgAdapter);
    }

    /**
     * Binds views, sets the top bar title and wires every listener; onCreate relies on it running
     * before any bound field is used.
     */
    private void initViews() {
        ButterKnife.bind(this);
        CommonUtils.initTopBar(this, qbar_publish_chushou, "房屋出售");
        //设置光标到文字末端
        et_publish_cs_title.setSelection(et_publish_cs_title.getText().length());
        // Keeps the counter label in step with the description: a 45-character text shows 45/200.
        // The counter only displays the length; nothing here limits the input.
        et_des_publish.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                tv_publish_home_sell_des_number.setText(s.length() + "/200");
            }
        });
        ll_publish_cs_direction.setOnClickListener(this);
        ll_publish_cs_renovation.setOnClickListener(this);
        ll_publish_cs_height.setOnClickListener(this);
        ll_publish_cs_hometype.setOnClickListener(this);
        ll_publish_cs_type.setOnClickListener(this);
        rl_location_publish.setOnClickListener(this);
        bt_publish_cs.setOnClickListener(this);
        // Typed price and the negotiable radio button exclude each other: entering any character
        // unchecks the button.
        et_publish_cs_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only non-empty text unchecks, so when the radio listener below clears the field
                // and this watcher fires with length 0, the button stays checked.
                if (s.length() > 0) {
                    rb_publish_price_face.setChecked(false);
                }
            }
        });
        // Checking the button empties any typed price, so submit falls back to the fixed 面议 value.
        rb_publish_price_face.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (buttonView.isChecked()) {
                    et_publish_cs_price.setText("");
                }
            }
        });

    }


    /**
     * Handles the results this form waits for: the map location (58, started in onClick), a
     * gallery pick (222) and a camera capture (233). Any result code other than RESULT_OK or 58 is
     * dropped before the request code is looked at.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (RESULT_OK != resultCode && 58 != resultCode) {
            return;
        }
        String picturePath;
        switch (requestCode) {
            case 58://选择位置返回
                // Any failure here, such as a missing extra or fewer than three parts, is
                // swallowed. Fields set before the failing index keep their new values, so a
                // two-part string updates the address and latitude but leaves the old longitude.
                try {
                    // The map screen returns one string of address, latitude and longitude joined
                    // by ##; for example A##31.2##121.4 gives address A, latitude 31.2 and
                    // longitude 121.4.
                    String dwres = data.getExtras().getString("dingwei");
                    String[] dingweiarrays = dwres.split("##");
                    et_address_location.setText(dingweiarrays[0]);
                    latitude = dingweiarrays[1];
                    longitude = dingweiarrays[2];
                } catch (Exception e) {
                }
                break;
            case 222: // 相册上传
                // A gallery pick returns a content Uri, which is resolved to a file path through
                // the MediaStore DATA column.
                Uri selectedImage = data.getData();
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null,
                        null, null);
                if (cursor == null) {
                    break;
                }
                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                // The path stays null when the cursor has no row or the column is absent, and then
                // nothing is added.
                picturePath = cursor.moveToFirst() && columnIndex >= 0 ? cursor.getString(columnIndex) : null;
                // The cursor is closed before the null check, so it is released on every path past
                // the null-cursor exit.
                cursor.close();
                if (picturePath == null) {
                    break;
                }
                // The adapter shares imgPaths, so the grid shows the new photo after the notify.
                imgPaths.add(picturePath);
                imgAdapter.notifyDataSetChanged();
                break;
            case 233: //拍照上传
                // The camera result carries a Bitmap in the data extra. It is written to the
                // public Pictures folder under a millisecond timestamp name such as <millis>.jpg,
                // so successive shots get distinct files.
                Bitmap bmp = (Bitmap) data.getExtras().get("data");
                String headImageSavePaths =
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + System.currentTimeMillis() + ".jpg";
                String newpath = OssUploader.saveBitmap(bmp, headImageSavePaths);
                // An empty path from saveBitmap is taken as a failed save and no image is added.
                if (!newpath.equals("")) {
                    imgPaths.add(newpath);
                    imgAdapter.notifyDataSetChanged();
                }
                break;
        }

    }

    /**
     * Dispatches the seven views registered in initViews: the submit button validates and posts,
     * the location row opens the map search, and each of the five picker rows opens its bottom
     * popup.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_publish_cs:
                String titlepub = et_publish_cs_title.getText().toString();
                String littlearea = et_home_area_cs.getText().toString();
                String location = et_address_location.getText().toString();
                String hometype = tv_publish_cs_hometype.getText().toString();
                String renovationType = tv_publish_type_renovation.getText().toString();
                String homeDir = tv_home_cs_publish_direction.getText().toString();
                String mj = et_mj_cs.getText().toString();
                String homehigh = tv_publish_cs_height.getText().toString();
                String houseType = tv_publish_cs_type.getText().toString();
                // A typed price wins. Only when the price field is empty does a checked radio
                // button give 面议, and with neither the price stays empty and fails validation.
                String price = "";
                if (!et_publish_cs_price.getText().toString().equals("")) {
                    price = et_publish_cs_price.getText().toString();
                } else if (rb_publish_price_face.isChecked()) {
                    price = "面议";
                }
                String homedes = et_des_publish.getText().toString();
                String contactName = et_home_cs_name.getText().toString();
                String contactTel = et_home_cs_tel.getText().toString();
                // Joins local paths with commas, the first with no leading comma: [a.jpg, b.jpg]
                // gives a.jpg,b.jpg, and an empty list gives an empty string, which trips the
                // image check.
                String uploadImgs = "";
                for (int i = 0; i < imgPaths.size(); i++) {
                    if (i == 0) {
                        uploadImgs = imgPaths.get(i);
                    } else {
                        uploadImgs += "," + imgPaths.get(i);
                    }
                }
                // Checks run in a fixed order and only the first failing one shows a tip; the
                // phone check comes last, after the image check.
                if (titlepub.equals("")) {
                    showTipDialog(v, "请输入标题");
                } else if (littlearea.equals("")) {
                    showTipDialog(v, "请输入小区名字");
                } else if (location.equals("")) {
                    showTipDialog(v, "请输入小区所在位置");
                } else if (mj.equals("")) {
                    showTipDialog(v, "请输入面积");
                } else if (hometype.equals("")) {
                    showTipDialog(v, "请选择户型");
                } else if (homehigh.equals("") || heightFloor.equals("") || floorLevel.equals("")) {
                    showTipDialog(v, "请选择楼层高度");
                } else if (renovationType.equals("")) {
                    showTipDialog(v, "请选择装修类型");
                } else if (homeDir.equals("")) {
                    showTipDialog(v, "请选择朝向");
                } else if (houseType.isEmpty()) {
                    showTipDialog(v, "请选择房屋类型");
                } else if (price.equals("")) {
                    showTipDialog(v, "请输入售价或选择面议");
                } else if (homedes.equals("")) {
                    showTipDialog(v, "请输入房屋详情");
                } else if (contactName.equals("")) {
                    showTipDialog(v, "请输入联系人");
                } else if (uploadImgs.equals("")) {
                    showTipDialog(v, "请上传至少一张图片");
                } else if (contactTel.trim().length() != 11) {
                    showTipDialog(v, "请输入正确的手机号码");
                } else {
                    //上传图片
                    final ArrayList<String> imgUploadPaths = OssUploader.buildImagePaths(this, imgPaths, "images");
                    OssUploader.uploadImages(this, imgPaths, "images", imgUploadPaths);
                    //拼接imgpath字符串
                    String imgPathsUpload = "";
                    // Same comma join as above, over the built remote paths.
                    for (int i = 0; i < imgUploadPaths.size(); i++) {
                        if (i == 0) {
                            imgPathsUpload = imgUploadPaths.get(i);
                        } else {
                            imgPathsUpload += "," + imgUploadPaths.get(i);
                        }
                    }
                    // Sends each form value as its own argument after a fixed run of leading
                    // constants, with the user and open ids read from PrefUtils. The call runs on
                    // the IO scheduler and its reply is observed on the main thread, so the toasts
                    // and finish below run on the UI thread.
                    RetrofitClient.getRetrofit().create(PublishApi.class)
                            .publishHouse("192", "0", "3.2", "entry", "wxapp", "wxapp", "fabu",
                                    "zh_tcwq", "1", PrefUtils.getUserId(), titlepub, contactName, contactTel, PrefUtils.getOpenId(),
                                    hometype, heightFloor, floorLevel, price, renovationType, mj, homedes,
                                    location, latitude, longitude, homeDir, littlearea, imgPathsUpload, houseType)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<PublishCodeModel>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(PublishCodeModel result) {
                            // The server message is shown on every reply, failed ones included.
                            Toast.makeText(PublishChushouEditActivity.this, result.getMsg(), Toast.LENGTH_SHORT).show();
                            // The screen closes only when the code is 200 and datas equals 1. A
                            // refresh notice with the argument 8 is sent first, then the activity
                            // finishes, and any other reply leaves the filled form open.
                            if (result.getCode().equals("200")) {
                                if (result.getDatas() == 1) {
                                    CommonUtils.notifyRefresh(PublishChushouEditActivity.this, "8");
                                    PublishChushouEditActivity.this.finish();
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Request or parse errors show only a generic toast, and the form
                            // keeps its values for another try.
                            Toast.makeText(PublishChushouEditActivity.this, "操作失败，请稍后再试", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
                }
                break;
            case R.id.rl_location_publish:
                // Request code 58 routes the map result to the location branch of
                // onActivityResult, which also accepts 58 as a result code.
                Intent addressIntent = new Intent(this, MapSearchActivity.class);
                startActivityForResult(addressIntent, 58);
                break;
            case R.id.ll_publish_cs_hometype:
                // Layout popup: three pickers whose confirmed values are joined with no separator,
                // so 2室 + 1厅 + 1卫 gives 2室1厅1卫.
                popupWindow = EasyPopup.create()
                        .setContentView(this, R.layout.item_bottom_threelines_publish_popup_layout)
                        .setAnimationStyle(R.style.RightTopPopAnim)
                        .setFocusAndOutsideEnable(true)
                        .setBackgroundDimEnable(true)
                        .setDimValue(0.3f)
                        .setOnViewListener(new EasyPopup.OnViewListener() {
                            @Override
                            public void initViews(View view, final EasyPopup popup) {
                                final NumberPickerView picker = (NumberPickerView) view.findViewById(R.id.or_picker);
                                final NumberPickerView hallPicker = (NumberPickerView) view.findViewById(R.id.or_picker_2);
                                final NumberPickerView bathPicker = (NumberPickerView) view.findViewById(R.id.or_picker_3);
                                picker.refreshByNewDisplayedValues(new String[]{"1室", "2室", "3室", "4室", "1室", "2室", "3室", "4室"});
                                hallPicker.refreshByNewDisplayedValues(new String[]{"0厅", "1厅", "2厅", "3厅", "0厅", "1厅", "2厅", "3厅"});
                                bathPicker.refreshByNewDisplayedValues(new String[]{"0卫", "1卫", "2卫", "3卫", "0卫", "1卫", "2卫", "3卫"});
                                // All three start at index 0, so confirming at once gives 1室0厅0卫.
                                picker.setValue(0);
                                hallPicker.setValue(0);
                                bathPicker.setValue(0);
                                TextView closetv = (TextView) view.findViewById(R.id.tv_close_fotter_popup);
                                TextView oktv = (TextView) view.findViewById(R.id.tv_ok_fotter_popup);
                                closetv.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Dismisses through the field, which holds this popup
                                        // while it is the latest window shown.
                                        popupWindow.dismiss();
                                    }
                                });
                                oktv.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        popupWindow.dismiss();
                                        // getContentByCurrValue returns the displayed text at each
                                        // picker's current index.
                                        String catres = picker.getContentByCurrValue() + hallPicker.getContentByCurrValue() + bathPicker.getContentByCurrValue();
                                        tv_publish_cs_hometype.setText(catres);
                                    }
                                });
                            }
                        })
                        .setWidth(LinearLayout.LayoutParams.MATCH_PARENT) //弹窗宽度
                        .apply();
                // Popups sit at the bottom of the window; the clicked view only supplies the
                // window to attach to.
                popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.ll_publish_cs_height:
                // Floor popup: the first picker lists floors from -2楼 up to 99楼 with no 0楼, and
                // the second lists total floor counts from 1层 to 99层.
                popupWindow = EasyPopup.create()
                        .setContentView(this, R.layout.item_bottom_twoline_publish_popup_layout)
                        .setAnimationStyle(R.style.RightTopPopAnim)
                        .setFocusAndOutsideEnable(true)
                        .setBackgroundDimEnable(true)
                        .setDimValue(0.3f)
                        .setOnViewListener(new EasyPopup.OnViewListener() {
                            @Override
                            public void initViews(View view, final EasyPopup popup) {
                                final NumberPickerView picker = (NumberPickerView) view.findViewById(R.id.or_picker);
                                final NumberPickerView floorCountPicker = (NumberPickerView) view.findViewById(R.id.or_picker_2);
                                picker.refreshByNewDisplayedValues(new String[]{"-2楼", "-1楼", "1楼", "2楼", "3楼", "4楼", "5楼", "6楼", "7楼", "8楼", "9楼", "10楼",
                                        "11楼", "12楼", "13楼", "14楼", "15楼", "16楼", "17楼", "18楼", "19楼", "20楼",
                                        "21楼", "22楼", "23楼", "24楼", "25楼", "26楼", "27楼", "28楼", "29楼", "30楼",
                                        "31楼", "32楼", "33楼", "34楼", "35楼", "36楼", "37楼", "38楼", "39楼", "40楼",
                                        "41楼", "42楼", "43楼", "44楼", "45楼", "46楼", "47楼", "48楼", "49楼", "50楼",
                                        "51楼", "52楼", "53楼", "54楼", "55楼", "56楼", "57楼", "58楼", "59楼", "60楼",
                                        "61楼", "62楼", "63楼", "64楼", "65楼", "66楼", "67楼", "68楼", "69楼", "70楼",
                                        "71楼", "72楼", "73楼", "74楼", "75楼", "76楼", "77楼", "78楼", "79楼", "80楼",
                                        "81楼", "82楼", "83楼", "84楼", "85楼", "86楼", "87楼", "88楼", "89楼", "90楼",
                                        "91楼", "92楼", "93楼", "94楼", "95楼", "96楼", "97楼", "98楼", "99楼"});
                                // Index 2 is 1楼, since -2楼 and -1楼 take indices 0 and 1.
                                picker.setValue(2);
                                floorCountPicker.refreshByNewDisplayedValues(new String[]{"1层", "2层", "3层", "4层", "5层", "6层", "7层", "8层", "9层", "10层",
                                        "11层", "12层", "13层", "14层", "15层", "16层", "17层", "18层", "19层", "20层",
                                        "21层", "22层", "23层", "24层", "25层", "26层", "27层", "28层", "29层", "30层",
                                        "31层", "32层", "33层", "34层", "35层", "36层", "37层", "38层", "39层", "40层",
                                        "41层", "42层", "43层", "44层", "45层", "46层", "47层", "48层", "49层", "50层",
                                        "51层", "52层", "53层", "54层", "55层", "56层", "57层", "58层", "59层", "60层",
                                        "61层", "62层", "63层", "64层", "65层", "66层", "67层", "68层", "69层", "70层",
                                        "71层", "72层", "73层", "74层", "75层", "76层", "77层", "78层", "79层", "80层",
                                        "81层", "82层", "83层", "84层", "85层", "86层", "87层", "88层", "89层", "90层",
                                        "91层", "92层", "93层", "94层", "95层", "96层", "97层", "98层", "99层"});
                                picker.setValue(2);
                                TextView closetv = (TextView) view.findViewById(R.id.tv_close_fotter_popup);
                                TextView oktv = (TextView) view.findViewById(R.id.tv_ok_fotter_popup);
                                closetv.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        popupWindow.dismiss();
                                    }
                                });
                                oktv.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        popupWindow.dismiss();
                                        // Both parts are stored for the request and also shown
                                        // joined: 5楼 with 18层 stores heightFloor 5楼 and floorLevel
                                        // 18层 and shows 5楼18层.
                                        heightFloor = picker.getContentByCurrValue();
                                        floorLevel = floorCountPicker.getContentByCurrValue();
                                        String catres = picker.getContentByCurrValue() + floorCountPicker.getContentByCurrValue();
                                        tv_publish_cs_height.setText(catres);
                                    }
                                });
                            }
                        })
                        .setWidth(LinearLayout.LayoutParams.MATCH_PARENT) //弹窗宽度
                        .apply();
                popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.ll_publish_cs_direction:
                // Orientation popup: one picker of ten directions with no preset index, whose
                // confirmed text goes straight to the label.
                popupWindow = EasyPopup.create()
                        .setContentView(this, R.layout.item_bottom_publish_popup_layout)
                        .setAnimationStyle(R.style.RightTopPopAnim)
                        .setFocusAndOutsideEnable(true)
                        .setBackgroundDimEnable(true)
                        .setDimValue(0.3f)
                        .setOnViewListener(new EasyPopup.OnViewListener() {
                            @Override
                            public void initViews(View view, final EasyPopup popup) {
                                final NumberPickerView picker = (NumberPickerView) view.findViewById(R.id.or_picker);
                                picker.refreshByNewDisplayedValues(new String[]{"东", "南", "西", "北", "东北", "东南", "西北", "西南", "南北", "东西"});
                                TextView closetv = (TextView) view.findViewById(R.id.tv_close_fotter_popup);
                                TextView oktv = (TextView) view.findViewById(R.id.tv_ok_fotter_popup);
                                closetv.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        popupWindow.dismiss();
                                    }
                                });
                                oktv.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        popupWindow.dismiss();
                                        tv_home_cs_publish_direction.setText(picker.getContentByCurrValue());
                                    }
                                });
                            }
                        })
                        .setWidth(LinearLayout.LayoutParams.MATCH_PARENT) //弹窗宽度
                        .apply();
                popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.ll_publish_cs_renovation:
                // Renovation popup preset to index 2, 中等装修; the confirmed text becomes the label.
                popupWindow = EasyPopup.create()
                        .setContentView(this, R.layout.item_bottom_publish_popup_layout)
                        .setAnimationStyle(R.style.RightTopPopAnim)
                        .setFocusAndOutsideEnable(true)
                        .setBackgroundDimEnable(true)
                        .setDimValue(0.3f)
                        .setOnViewListener(new EasyPopup.OnViewListener() {
                            @Override
                            public void initViews(View view, final EasyPopup popup) {
                                final NumberPickerView picker = (NumberPickerView) view.findViewById(R.id.or_picker);
                                picker.refreshByNewDisplayedValues(new String[]{"毛坯", "简单装修", "中等装修", "精装修", "豪华装修", "毛坯", "简单装修", "中等装修", "精装修", "豪华装修"});
                                picker.setValue(2);
                                TextView closetv = (TextView) view.findViewById(R.id.tv_close_fotter_popup);
                                TextView oktv = (TextView) view.findViewById(R.id.tv_ok_fotter_popup);
                                closetv.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        popupWindow.dismiss();
                                    }
                                });
                                oktv.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        popupWindow.dismiss();
                                        tv_publish_type_renovation.setText(picker.getContentByCurrValue());
                                    }
                                });
                            }
                        })
                        .setWidth(LinearLayout.LayoutParams.MATCH_PARENT) //弹窗宽度
                        .apply();
                popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.ll_publish_cs_type:
                // Property type popup preset to index 2, 普通住宅; the label takes the confirmed text.
                popupWindow = EasyPopup.create()
                        .setContentView(this, R.layout.item_bottom_publish_popup_layout)
                        .setAnimationStyle(R.style.RightTopPopAnim)
                        .setFocusAndOutsideEnable(true)
                        .setBackgroundDimEnable(true)
                        .setDimValue(0.3f)
                        .setOnViewListener(new EasyPopup.OnViewListener() {
                            @Override
                            public void initViews(View view, final EasyPopup popup) {
                                final NumberPickerView picker = (NumberPickerView) view.findViewById(R.id.or_picker);
                                picker.refreshByNewDisplayedValues(new String[]{"别墅", "高档住宅", "普通住宅", "公寓式住宅", "别墅", "高档住宅", "普通住宅"});
                                picker.setValue(2);
                                TextView closetv = (TextView) view.findViewById(R.id.tv_close_fotter_popup);
                                TextView oktv = (TextView) view.findViewById(R.id.tv_ok_fotter_popup);
                                closetv.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        popupWindow.dismiss();
                                    }
                                });
                                oktv.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        popupWindow.dismiss();
                                        tv_publish_cs_type.setText(picker.getContentByCurrValue());
                                    }
                                });
                            }
                        })
                        .setWidth(LinearLayout.LayoutParams.MATCH_PARENT) //弹窗宽度
                        .apply();
                popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                break;
        }
    }


    //信息提示框
    private void showTipDialog(View v, final String content) {
        // Builds a one-button notice from the shared dialog layout: the two-button row is hidden,
        // the title and button get fixed labels and the body shows the passed message. It replaces
        // popupWindow, so its button dismisses this dialog.
        popupWindow = EasyPopup.create()
                .setContentView(this, R.layout.item_pop_dialog_layout)
                .setAnimationStyle(R.style.RightTopPopAnim)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0.3f)
                .setOnViewListener(new EasyPopup.OnViewListener() {
                    @Override
                    public void initViews(View view, final EasyPopup popup) {
                        TextView title_dialog = (TextView) view.findViewById(R.id.tv_title_dialog);
                        TextView content_dialog = (TextView) view.findViewById(R.id.tv_content_dialog);
                        LinearLayout ll_bt_two = (LinearLayout) view.findViewById(R.id.ll_bt_two);
                        TextView tv_button_1 = (TextView) view.findViewById(R.id.tv_button_1);
                        TextView tv_button_2 = (TextView) view.findViewById(R.id.tv_button_2);
                        LinearLayout ll_button_one = (LinearLayout) view.findViewById(R.id.ll_button_one);
                        TextView tv_button = (TextView) view.findViewById(R.id.tv_button);
                        ll_bt_two.setVisibility(View.GONE);
                        tv_button.setText("确定");
                        title_dialog.setText("提示");
                        content_dialog.setText(content);
                        tv_button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popupWindow.dismiss();
                            }
                        });
                    }
                })
                .setWidth(LinearLayout.LayoutParams.MATCH_PARENT) //弹窗宽度
                .apply();
        // Unlike the pickers, the notice is centred in the window.
        popupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
    }

    //单图删除
    public void removeImage(int position) {
        // Removes the photo at a grid position, which must lie in 0 to size-1, or ArrayList throws
        // IndexOutOfBoundsException. Later paths shift down one index and the whole grid is
        // redrawn.
        imgPaths.remove(position);
        imgAdapter.notifyDataSetChanged();
    }
}

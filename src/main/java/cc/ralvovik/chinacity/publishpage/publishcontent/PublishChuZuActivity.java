/*
 * Collects the fields of a house-for-rent listing and submits it through a Retrofit call, either
 * as a new listing or as an edit of one passed in the launching intent. onCreate builds the form
 * and tries to prefill it. It then builds the image grid and the configuration grid, so both
 * adapters start from the prefilled lists. Row clicks open bottom picker popups whose confirm
 * buttons write text into the form, and the location, gallery and camera results arrive through
 * onActivityResult. The submit click reads every field and stops at the first missing one with a
 * tip popup; otherwise it uploads the local images, joins the images and configuration ids with
 * commas, and calls the edit or the publish endpoint depending on isEdit.
 */
package cc.ralvovik.chinacity.publishpage.publishcontent;

import android.app.Activity;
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
import android.util.Log;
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

import butterknife.ButterKnife;

import cc.ralvovik.chinacity.allcustomadapter.publishpage.PublishHomeImgUpAdapter;
import cc.ralvovik.chinacity.allcustomadapter.publishpage.PublishPeizhiAdapter;
import cc.ralvovik.chinacity.api.PublishApi;
import cc.ralvovik.chinacity.model.publishpage.EditState;
import cc.ralvovik.chinacity.model.publishpage.PublishCodeModel;
import cc.ralvovik.chinacity.model.ucenter.fansfllow.MyPbInfoModel;
import cc.ralvovik.chinacity.utils.CommonUtils;
import cc.ralvovik.chinacity.utils.LogUtils;
import cc.ralvovik.chinacity.utils.OssUploader;
import cc.ralvovik.chinacity.utils.PrefUtils;
import cc.ralvovik.chinacity.utils.RetrofitClient;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;
import cn.weixianyu.xianyushichuang.R;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.zyyoona7.popup.EasyPopup;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * The form state is split between the views, which hold the picked texts, and the fields below,
 * which hold the values the views cannot carry: floors, coordinates, image paths, configuration
 * ids and edit mode.
 */
public class PublishChuZuActivity extends AppCompatActivity implements View.OnClickListener {
    EditText et_address_location_cz;
    EditText et_publish_cz_price;
    EditText et_mj_cz;
    LinearLayout ll_publish_cz_pay_type;
    EditText et_des_publish_cz;
    RecyclerView rc_imgur;
    EditText et_home_cz_name;
    EditText et_home_home_cz_tel;
    Button bt_publish_cz;
    QMUITopBar qbar_publish_chuzu;
    /**
     * Always the most recently built popup. Each picker case in onClick and showTipPopup assign it
     * just before showing, and every close or confirm handler dismisses this field rather than its
     * own popup argument.
     */
    private EasyPopup dialogPopup;
    private PublishHomeImgUpAdapter imgAdapter;
    private PublishPeizhiAdapter peizhiAdapter;
    /**
     * Local file paths from the gallery and camera results, kept in the order they were added.
     * Submit joins them with commas for the at-least-one-image check, and the same list is given
     * to the image adapter and to the uploader.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * Filled only by the height picker's confirm button or by the edit prefill. Submit rejects the
     * form while either one is empty, even if the height text view already shows something.
     */
    private String floorOne = "";
    private String floorTwo = "";
    /**
     * Starts at "0" and stays that way unless a location result or the edit prefill replaces it,
     * so a form submitted without a picked location sends "0" for both coordinates.
     */
    private String longitude = "0";
    private String latitude = "0";
    TextView tv_publish_type_renovation_cz;
    TextView tv_publish_cz_pay_type;
    EditText et_area_home_cz;
    EditText et_publish_cz_title;
    TextView tv_publish_home_sell_des_number;
    /**
     * Configuration ids kept as strings, such as "3". toggleConfigure adds and removes them, and
     * the prefill seeds them from the listing's comma-separated configure value. Submit joins
     * them, so ids "3" and "5" are sent as "3,5".
     */
    private ArrayList<String> configureIds = new ArrayList<>();
    /**
     * Becomes true only after the prefill has read a unique id from the intent extra. It picks
     * editRentHouse over publishHouseListing on submit.
     */
    private boolean isEdit = false;
    /**
     * Read only by the edit call. The edit path is reachable only after the prefill has replaced
     * this default.
     */
    private String uniqueId = "1";
    /**
     * Created in initView and shown when either submit request subscribes; each observer checks it
     * for null before use.
     */
    private QMUITipDialog loadingDialog;
    LinearLayout ll_publish_cz_direction;
    TextView tv_home_cz_publish_direction;
    TextView tv_publish_cz_height;
    TextView tv_publish_cz_hometype;
    RecyclerView rc_home_pz_list;
    RelativeLayout rl_location_publish_cz;
    LinearLayout ll_publish_cz_height;
    LinearLayout ll_publish_cz_hometype;
    LinearLayout ll_publish_cz_renovation;
    RadioButton rb_publish_price_face_cz_h;
    RadioButton rb_publish_price_face_cz_z;
    RadioButton rb_publish_price_face_cz;
    /**
     * Zero-based positions handed to the configuration adapter; the prefill stores each configure
     * id minus one, so id "3" becomes "2".
     */
    private ArrayList<String> peizhiIndexes = new ArrayList<>();

    /**
     * Wires the listeners that keep the form consistent and builds the loading dialog. onCreate
     * calls it before the prefill, so the text watchers below also react to the prefilled text.
     */
    private void initView() {
        ButterKnife.bind(this);
        initTopBar();
        // Puts the cursor after any text already in the title field.
        et_publish_cz_title.setSelection(et_publish_cz_title.getText().length());
        et_des_publish_cz.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the description length against the 200 limit as text, for example
                // "57/200"; it is refreshed after every edit.
                tv_publish_home_sell_des_number.setText(s.length() + "/200");

            }
        });
        ll_publish_cz_hometype.setOnClickListener(this);
        ll_publish_cz_height.setOnClickListener(this);
        ll_publish_cz_renovation.setOnClickListener(this);
        ll_publish_cz_pay_type.setOnClickListener(this);
        ll_publish_cz_direction.setOnClickListener(this);

        rl_location_publish_cz.setOnClickListener(this);
        bt_publish_cz.setOnClickListener(this);
        et_publish_cz_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing a price removes the negotiable choice. Together with the listener below,
                // this keeps the price text and the negotiable button from both being set.
                if (s.length() > 0) {
                    rb_publish_price_face_cz.setChecked(false);
                }
            }
        });
        rb_publish_price_face_cz.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Checking "negotiable" clears the typed price. The watcher above then sees an
                // empty text and leaves the button checked.
                if (compoundButton.isChecked()) {
                    et_publish_cz_price.setText("");
                }
            }
        });
        rb_publish_price_face_cz_h.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // These two rental-type buttons are made exclusive by hand: checking one unchecks
                // the other. Submit maps the _z button to "1" and the _h button to "0".
                if (compoundButton.isChecked()) {
                    rb_publish_price_face_cz_z.setChecked(false);
                }
            }
        });
        rb_publish_price_face_cz_z.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (compoundButton.isChecked()) {
                    rb_publish_price_face_cz_h.setChecked(false);
                }
            }
        });
        // The loading dialog is built once here and reused for every submit attempt.
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        builder.setTipWord("正在发布");
        loadingDialog = builder.create();
    }
    /**
     * Sets the bar title, and the left image button closes the screen without saving anything.
     */
    private void initTopBar() {
         qbar_publish_chuzu.setTitle("房屋出租");

        // 添加左侧图片
         qbar_publish_chuzu.addLeftImageButton(
                R.drawable.zuojiantou,
                R.id.iv_zuoback
                ).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Must run after the prefill in onCreate so both adapters are created with the prefilled
     * imagePaths and peizhiIndexes.
     */
    private void initRecyclerViews() {
        // Images are laid out four per row.
        rc_imgur.setLayoutManager(new GridLayoutManager(PublishChuZuActivity.this, 4));
        imgAdapter = new PublishHomeImgUpAdapter(this,
                PublishChuZuActivity.this, imagePaths, 1);
        rc_imgur.setAdapter(imgAdapter);
        // The configuration grid has 20 spans. Positions 0 to 3 take 5 each, giving four per row.
        // Positions 4, 5, 6 and 7 take 4+4+6+6 = 20, which fills one row, and positions 8 to 11
        // repeat that pattern. Every position from 12 on takes 10, giving two per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 20);
        rc_home_pz_list.setLayoutManager(gridLayoutManager);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                int spanSize = 1;
                if (i < 4) {
                    spanSize = 5;
                } else if (i == 4 || i == 5) {
                    spanSize = 4;
                } else if (i == 6 || i == 7) {
                    spanSize = 6;
                } else if (i == 8 || i == 9) {
                    spanSize = 4;
                } else if (i == 10 || i == 11) {
                    spanSize = 6;
                } else {
                    spanSize = 10;
                }
                return spanSize;
            }
        });
        // The configuration adapter receives the zero-based positions that the prefill computed.
        peizhiAdapter = new PublishPeizhiAdapter(this, this, 0, peizhiIndexes);
        rc_home_pz_list.setAdapter(peizhiAdapter);
    }

    /**
     * Handles the location, gallery and camera results, keyed by request code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result is accepted either with RESULT_OK or with the custom result code 58. Any other
        // result code is ignored for every request.
        if ((Activity.RESULT_OK == resultCode) || (resultCode == 58)) {
            switch (requestCode) {
                case 58:
                    try {
                        // The location result is one string holding address, longitude and
                        // latitude joined by "##". For example, "Park Road##116.4##39.9" sets the
                        // address text to "Park Road", longitude to "116.4" and latitude to
                        // "39.9". Any exception is swallowed. If the string splits into only two
                        // parts, the address and longitude are already set when s[2] throws, so
                        // the latitude keeps its old value.
                        String dingwei = data.getExtras().getString("dingwei");
                        String[] s = dingwei.split("##");
                        et_address_location_cz.setText(s[0]);
                        longitude = s[1];
                        latitude = s[2];
                    } catch (Exception e) {

                    }
                    break;
                case 222:
                    // 获取从文件选择器返回的照片 URI
                    Uri selectedFile = data.getData();
                    // Resolves the returned content URI to a file path through the MediaStore DATA
                    // column.
                    String[] proj = {MediaStore.Images.Media.DATA};
                    Cursor actualimagecursor = this.getContentResolver().query(selectedFile, proj,
                            null, null, null);
                    // A null cursor, an empty cursor or a missing column all end the case without
                    // adding an image.
                    if (actualimagecursor == null) {
                        break;
                    }
                    //获取索引值
                    int actual_image_column_index = actualimagecursor.getColumnIndex(proj[0]);
                    // 最终图片路径
                    String img_path = actualimagecursor.moveToFirst() && actual_image_column_index >= 0 ? actualimagecursor.getString(actual_image_column_index) : null;
                    // The cursor is closed before the null check, so it is released on both the
                    // found and the not-found path.
                    actualimagecursor.close();
                    if (img_path == null) {
                        break;
                    }
                    // 将选择的图片加入列表并刷新
                    imagePaths.add(img_path);
                    // The adapter is told to redraw after imagePaths grows.
                    imgAdapter.notifyDataSetChanged();
                    break;
                case 233:
                    // 获取返回的照片
                    Bundle bundle = data.getExtras();
                    // This result carries the picture as a Bitmap under the "data" extra, not as a
                    // file.
                    Bitmap bitmap = (Bitmap) bundle.get("data");
                    // 保存照片到图片目录
                    String iamgePath = Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_PICTURES) + "/" + System.currentTimeMillis() + ".jpg";
                    String camresultstr = OssUploader.saveBitmap(bitmap, iamgePath);
                    // An empty string from saveBitmap means the save did not produce a path, and
                    // then no image is added.
                    if (!camresultstr.equals("")) {
                        imagePaths.add(camresultstr);
                        imgAdapter.notifyDataSetChanged();
                    }
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * Comma-joined uploaded image URLs. The edit prefill fills it from the listing, and each
     * submit overwrites it with the new upload URLs when there are any. With no local images the
     * loop in submit does not run, so the URLs from the prefill are sent unchanged.
     */
    private String ossImages = "";

    /**
     * Every clickable row and the submit button route here. The five picker cases build a new
     * bottom popup on each click, and the submit case validates the form and sends it.
     */
    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ll_publish_cz_hometype:
                // Room layout picker with three columns: rooms, living rooms and bathrooms.
                EasyPopup builder_home_type = EasyPopup.create();
                builder_home_type.setContentView(PublishChuZuActivity.this, R.layout.item_bottom_threelines_publish_popup_layout);
                builder_home_type.setAnimationStyle(R.style.RightTopPopAnim);
                builder_home_type.setFocusAndOutsideEnable(true);
                builder_home_type.setBackgroundDimEnable(true);
                builder_home_type.setDimValue(0.3f);
                builder_home_type.setOnViewListener(new EasyPopup.OnViewListener() {
                    @Override
                    public void initViews(View view, final EasyPopup popup) {
                        final NumberPickerView picker = (NumberPickerView) view.findViewById(R.id.or_picker);
                        final NumberPickerView picker_2 = (NumberPickerView) view.findViewById(R.id.or_picker_2);
                        final NumberPickerView picker_3 = (NumberPickerView) view.findViewById(R.id.or_picker_3);
                        // Each column offers counts 0 to 3 (rooms start at 1), and all three start
                        // at index 0.
                        picker.refreshByNewDisplayedValues(new String[]{"1室", "2室", "3室", "4室"});
                        picker_2.refreshByNewDisplayedValues(new String[]{"0厅", "1厅", "2厅", "3厅"});
                        picker_3.refreshByNewDisplayedValues(new String[]{"0卫", "1卫", "2卫", "3卫"});
                        picker.setValue(0); //初始化选择
                        picker_2.setValue(0); //初始化选择
                        picker_3.setValue(0); //初始化选择
                        TextView tvCloseParams = (TextView) view.findViewById(R.id.tv_close_fotter_popup);
                        TextView tvOk = (TextView) view.findViewById(R.id.tv_ok_fotter_popup);
                        tvCloseParams.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialogPopup.dismiss();
                            }
                        });
                        tvOk.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialogPopup.dismiss();
                                // The layout text is the three column values concatenated, so
                                // "2室", "1厅" and "1卫" give "2室1厅1卫".
                                tv_publish_cz_hometype.setText(picker.getContentByCurrValue() + picker_2.getContentByCurrValue()
                                        + picker_3.getContentByCurrValue());
                            }
                        });
                    }
                });
                builder_home_type.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
                builder_home_type.apply();
                // The new popup replaces dialogPopup before it is shown, so the close and confirm
                // buttons above dismiss this popup.
                dialogPopup = builder_home_type;
                dialogPopup.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.ll_publish_cz_height:
                // Floor picker with two columns: which floor the unit is on and how many floors
                // the building has.
                EasyPopup builder_height = EasyPopup.create();
                builder_height.setContentView(PublishChuZuActivity.this, R.layout.item_bottom_twoline_publish_popup_layout);
                builder_height.setAnimationStyle(R.style.RightTopPopAnim);
                builder_height.setFocusAndOutsideEnable(true);
                builder_height.setBackgroundDimEnable(true);
                builder_height.setDimValue(0.3f);
                builder_height.setOnViewListener(new EasyPopup.OnViewListener() {
                    @Override
                    public void initViews(View view, final EasyPopup popup) {
                        final NumberPickerView picker = (NumberPickerView) view.findViewById(R.id.or_picker);
                        final NumberPickerView picker_2 = (NumberPickerView) view.findViewById(R.id.or_picker_2);

                        // The floor column runs from "-2楼" to "99楼", so index 2 is "1楼".
                        picker.refreshByNewDisplayedValues(new String[]{"-2楼", "-1楼", "1楼", "2楼", "3楼", "4楼", "5楼", "6楼",
                                "7楼", "8楼", "9楼", "10楼", "11楼", "12楼", "13楼", "14楼", "15楼", "16楼", "17楼", "18楼", "19楼",
                                "20楼", "21楼", "22楼", "23楼", "24楼", "25楼", "26楼", "27楼", "28楼", "29楼",
                                "30楼", "31楼", "32楼", "33楼", "34楼", "35楼", "36楼", "37楼", "38楼", "39楼", "40楼", "41楼", "42楼",
                                "43楼", "44楼", "45楼", "46楼", "47楼", "48楼", "49楼", "50楼", "51楼", "52楼", "53楼", "54楼",
                                "55楼", "56楼", "57楼", "58楼", "59楼", "60楼", "61楼", "62楼", "63楼", "64楼", "65楼", "66楼",
                                "67楼", "68楼", "69楼", "70楼", "71楼", "72楼", "73楼", "74楼", "75楼", "76楼", "77楼",
                                "78楼", "79楼", "80楼", "81楼", "82楼", "83楼", "84楼", "85楼", "86楼", "87楼", "88楼", "89楼",
                                "90楼", "91楼", "92楼", "93楼", "94楼", "95楼", "96楼", "97楼", "98楼", "99楼"
                        });
                        // Index 2 of the first column is "1楼".
                        picker.setValue(2);
                        picker_2.refreshByNewDisplayedValues(new String[]{"共1层", "共2层", "共3层", "共4层", "共5层", "共6层", "共7层", "共8层",
                                "共9层", "共10层", "共11层", "共12层", "共13层", "共14层", "共15层", "共16层", "共17层", "共18层", "共19层",
                                "共20层", "共21层", "共22层", "共23层", "共24层", "共25层", "共26层", "共27层", "共28层", "共29层",
                                "共30层", "共31层", "共32层", "共33层", "共34层", "共35层", "共36层", "共37层", "共38层", "共39层",
                                "共40层", "共41层", "共42层", "共43层", "共44层", "共45层", "共46层", "共47层", "共48层", "共49层",
                                "共50层", "共51层", "共52层", "共53层", "共54层", "共55层", "共56层", "共57层", "共58层", "共59层",
                                "共60层", "共61层", "共62层", "共63层", "共64层", "共65层", "共66层", "共67层", "共68层", "共69层",
                                "共70层", "共71层", "共72层", "共73层", "共74层", "共75层", "共76层", "共77层", "共78层", "共79层",
                                "共80层", "共81层", "共82层", "共83层", "共84层", "共85层", "共86层", "共87层", "共88层", "共89层",
                                "共90层", "共91层", "共92层", "共93层", "共94层", "共95层", "共96层", "共97层", "共98层", "共99层"
                        });
                        picker.setValue(2);

                        TextView tvCloseParams = (TextView) view.findViewById(R.id.tv_close_fotter_popup);
                        TextView tvOk = (TextView) view.findViewById(R.id.tv_ok_fotter_popup);
                        tvCloseParams.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialogPopup.dismiss();
                            }
                        });
                        tvOk.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialogPopup.dismiss();
                                // The raw picker texts are stored separately because the edit and
                                // publish calls send floorOne and floorTwo, not the combined
                                // display text.
                                floorOne = picker.getContentByCurrValue();
                                floorTwo = picker_2.getContentByCurrValue();
                                // The display joins the two values with a slash, for example
                                // "3楼/共18层".
                                tv_publish_cz_height.setText(picker.getContentByCurrValue() + "/" +
                                        picker_2.getContentByCurrValue());
                            }
                        });
                    }
                });
                builder_height.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
                builder_height.apply();
                dialogPopup = builder_height;
                dialogPopup.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.ll_publish_cz_renovation:
                // Renovation picker with a single column of five choices.
                EasyPopup builder_renovation = EasyPopup.create();
                builder_renovation.setContentView(PublishChuZuActivity.this, R.layout.item_bottom_publish_popup_layout);
                builder_renovation.setAnimationStyle(R.style.RightTopPopAnim);
                builder_renovation.setFocusAndOutsideEnable(true);
                builder_renovation.setBackgroundDimEnable(true);
                builder_renovation.setDimValue(0.3f);
                builder_renovation.setOnViewListener(new EasyPopup.OnViewListener() {
                    @Override
                    public void initViews(View view, final EasyPopup popup) {
                        final NumberPickerView picker = (NumberPickerView) view.findViewById(R.id.or_picker);
                        picker.refreshByNewDisplayedValues(new String[]{"毛坯", "简单装修", "中等装修", "精装修", "豪华装修"});
                        // Index 2 is "中等装修".
                        picker.setValue(2); //初始化选择
                        TextView tvCloseParams = (TextView) view.findViewById(R.id.tv_close_fotter_popup);
                        TextView tvOk = (TextView) view.findViewById(R.id.tv_ok_fotter_popup);
                        tvCloseParams.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialogPopup.dismiss();
                            }
                        });
                        tvOk.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialogPopup.dismiss();
                                // Only the display text is updated, and submit reads it back from
                                // the view.
                                tv_publish_type_renovation_cz.setText(picker.getContentByCurrValue());
                            }
                        });
                    }
                });
                builder_renovation.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
                builder_renovation.apply();
                dialogPopup = builder_renovation;
                dialogPopup.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.ll_publish_cz_pay_type:
                // Payment-schedule picker with a single column. This picker is given no initial
                // value.
                EasyPopup builder_type_pay = EasyPopup.create();
                builder_type_pay.setContentView(PublishChuZuActivity.this, R.layout.item_bottom_publish_popup_layout);
                builder_type_pay.setAnimationStyle(R.style.RightTopPopAnim);
                builder_type_pay.setFocusAndOutsideEnable(true);
                builder_type_pay.setBackgroundDimEnable(true);
                builder_type_pay.setDimValue(0.3f);
                builder_type_pay.setOnViewListener(new EasyPopup.OnViewListener() {
                    @Override
                    public void initViews(View view, final EasyPopup popup) {
                        final NumberPickerView picker = (NumberPickerView) view.findViewById(R.id.or_picker);
                        picker.refreshByNewDisplayedValues(new String[]{"押一付一", "押一付三", "半年付", "年付"});

                        TextView tvCloseParams = (TextView) view.findViewById(R.id.tv_close_fotter_popup);
                        TextView tvOk = (TextView) view.findViewById(R.id.tv_ok_fotter_popup);
                        tvCloseParams.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialogPopup.dismiss();
                            }
                        });
                        tvOk.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialogPopup.dismiss();
                                // The chosen schedule is written to the view, and submit sends it
                                // as pay_type.
                                tv_publish_cz_pay_type.setText(picker.getContentByCurrValue());
                            }
                        });
                    }
                });
                builder_type_pay.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
                builder_type_pay.apply();
                dialogPopup = builder_type_pay;
                dialogPopup.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.ll_publish_cz_direction:
                // Orientation picker with ten single or paired compass directions.
                EasyPopup builder_direction = EasyPopup.create();
                builder_direction.setContentView(PublishChuZuActivity.this, R.layout.item_bottom_publish_popup_layout);
                builder_direction.setAnimationStyle(R.style.RightTopPopAnim);
                builder_direction.setFocusAndOutsideEnable(true);
                builder_direction.setBackgroundDimEnable(true);
                builder_direction.setDimValue(0.3f);
                builder_direction.setOnViewListener(new EasyPopup.OnViewListener() {
                    @Override
                    public void initViews(View view, final EasyPopup popup) {
                        final NumberPickerView picker = (NumberPickerView) view.findViewById(R.id.or_picker);
                        picker.refreshByNewDisplayedValues(new String[]{"东", "南", "西", "北", "东北", "东南", "西北", "西南", "南北", "东西"});
                        // Index 2 is "西".
                        picker.setValue(2); //初始化选择
                        TextView tvCloseParams = (TextView) view.findViewById(R.id.tv_close_fotter_popup);
                        TextView tvOk = (TextView) view.findViewById(R.id.tv_ok_fotter_popup);
                        tvCloseParams.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialogPopup.dismiss();
                            }
                        });
                        tvOk.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialogPopup.dismiss();
                                tv_home_cz_publish_direction.setText(picker.getContentByCurrValue());
                            }
                        });
                    }
                });
                builder_direction.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
                builder_direction.apply();
                dialogPopup = builder_direction;
                dialogPopup.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.rl_location_publish_cz:
                // Request code 58 matches the location case in onActivityResult.
                intent = new Intent(this, MapSearchActivity.class);
                startActivityForResult(intent, 58);
                break;
            case R.id.bt_publish_cz:
                // Submit: read everything first, then validate in a fixed order. The first failing
                // check shows its tip and returns before any upload or network call.
                String title = et_publish_cz_title.getText().toString();
                String village = et_area_home_cz.getText().toString();
                String address = et_address_location_cz.getText().toString();
                String mianji = et_mj_cz.getText().toString();
                String huxing = tv_publish_cz_hometype.getText().toString();
                String louceng = tv_publish_cz_height.getText().toString();
                String zhuangxiu = tv_publish_type_renovation_cz.getText().toString();
                String chaoxiang = tv_home_cz_publish_direction.getText().toString();
                String jiage;
                // The price comes from the text field when it is not empty. Otherwise it is "面议"
                // if the negotiable button is checked, and otherwise it is empty, which the price
                // check below rejects.
                if (!et_publish_cz_price.getText().toString().equals("")) {
                    jiage = et_publish_cz_price.getText().toString();
                } else {
                    if (rb_publish_price_face_cz.isChecked()) {
                        jiage = "面议";
                    } else {
                        jiage = "";
                    }

                }
                String pay_type = tv_publish_cz_pay_type.getText().toString();
                // No checked rental-type button leaves rents empty. Rents has no check below, so
                // an empty value is sent as is.
                String rents = "";
                if (rb_publish_price_face_cz_z.isChecked()) {
                    rents = "1";
                } else {
                    if (rb_publish_price_face_cz_h.isChecked()) {
                        rents = "0";
                    } else {
                        rents = "";
                    }
                }
                String detail = et_des_publish_cz.getText().toString();
                String lxr = et_home_cz_name.getText().toString();
                String phone = et_home_home_cz_tel.getText().toString();
                // Local paths joined with commas; this is used only for the image check below.
                String img = "";
                for (int i = 0; i < imagePaths.size(); i++) {
                    if (i == 0) {
                        img = imagePaths.get(i);
                    } else {
                        img = img + "," + imagePaths.get(i);
                    }
                }
                if (title.equals("")) {
                    showTipPopup(view, "请输入标题");
                    return;
                }
                if (village.equals("")) {
                    showTipPopup(view, "请输入小区名字");
                    return;
                }
                if (address.equals("")) {
                    showTipPopup(view, "请输入小区所在位置");
                    return;
                }
                if (mianji.equals("")) {
                    showTipPopup(view, "请输入面积");
                    return;
                }
                if (huxing.equals("")) {
                    showTipPopup(view, "请选择户型");
                    return;
                }
                // The floor check needs the display text and both stored floor values. A prefilled
                // display text with empty stored floors still fails here.
                if (louceng.equals("") || floorOne.equals("") || floorTwo.equals("")) {
                    showTipPopup(view, "请选择楼层高度");
                    return;
                }
                if (zhuangxiu.equals("")) {
                    showTipPopup(view, "请选择装修类型");
                    return;
                }
                if (chaoxiang.equals("")) {
                    showTipPopup(view, "请选择朝向");
                    return;
                }
                if (jiage.equals("")) {
                    showTipPopup(view, "请输入售价或选择面议");
                    return;
                }
                if (detail.equals("")) {
                    showTipPopup(view, "请输入房屋详情");
                    return;
                }
                if (lxr.equals("")) {
                    showTipPopup(view, "请输入联系人");
                    return;
                }
                // Existing uploaded images from an edit satisfy this check on their own, so an
                // edit does not need a new local image.
                if (img.equals("") && ossImages.equals("")) {
                    showTipPopup(view, "请上传至少一张图片");
                    return;
                }
                // Only the trimmed length is checked, and it must be exactly 11 characters. The
                // value sent is the untrimmed text.
                if (phone.trim().length() != 11) {
                    showTipPopup(view, "请输入正确的手机号");
                    return;
                }
                // The target URLs are built from the local paths before the upload starts. The
                // same list is then used to fill ossImages for the request.
                ArrayList<String> urls_ = OssUploader.buildImagePaths(PublishChuZuActivity.this,
                        imagePaths, "images");
                OssUploader.uploadImages(PublishChuZuActivity.this, imagePaths, "images", urls_);
                // Overwrites ossImages only when there are new URLs; for example, two URLs "a" and
                // "b" give "a,b".
                for (int i = 0; i < urls_.size(); i++) {
                    if (i == 0) {
                        ossImages = urls_.get(i);
                    } else {
                        ossImages = ossImages + "," + urls_.get(i);
                    }
                }
                String configure = "";
                // Joins the selected ids in the order they were toggled on.
                for (int i = 0; i < configureIds.size(); i++) {
                    if (i == 0) {
                        configure = configureIds.get(i);
                    } else {
                        configure = configure + "," + configureIds.get(i);
                    }
                }
                PublishApi api = RetrofitClient.getRetrofit().create(PublishApi.class);
                // Edit mode sends the stored uniqueId and uses editRentHouse; otherwise the same
                // form values go to publishHouseListing.
                if (isEdit) {
                    LogUtils.log(Log.DEBUG, "==" + configure);
                    api.editRentHouse("192",
                            "0", "3.2",
                            "wxapp", "entry", "wxapp",
                            "my_xinxi",
                            "zh_tcwq", "zufang",
                            "edit", uniqueId, PrefUtils.getOpenId(),
                            title, lxr, phone, PrefUtils.getUserId(), huxing, floorOne, floorTwo
                            , jiage, zhuangxiu, mianji, pay_type, detail, address, longitude, latitude, chaoxiang,
                            configure, rents, ossImages, village)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<EditState>() {
                                // The loading dialog appears as soon as the request is subscribed.
                                // It is hidden again in onError or onComplete.
                                @Override
                                public void onSubscribe(Disposable d) {
                                    if (loadingDialog != null) {
                                        loadingDialog.show();
                                    }
                                }

                                @Override
                                public void onNext(EditState editState) {
                                    // The server message is shown whatever the code. Only code
                                    // "200" adds points through updateIntegral and closes the
                                    // screen.
                                    Toast.makeText(PublishChuZuActivity.this, editState.getMsg(),
                                            Toast.LENGTH_SHORT).show();
                                    if (editState.getCode().equals("200")) {
                                        //发表积分
                                        CommonUtils.updateIntegral(PublishChuZuActivity.this, "8");
                                        finish();
                                    }
                                }

                                // A failed request keeps the form open with all its values, so the
                                // user can submit again.
                                @Override
                                public void onError(Throwable e) {
                                    if (loadingDialog != null) {
                                        loadingDialog.dismiss();
                                    }
                                    Toast.makeText(PublishChuZuActivity.this, "操作失败，请稍后再试",
                                            Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onComplete() {
                                    if (loadingDialog != null) {
                                        loadingDialog.dismiss();
                                    }
                                }
                            });
                } else {
                    // This call takes the same form values as the edit call but has no unique id.
                    api.publishHouseListing("192", "0", "3.2",
                            "wxapp", "entry",
                            "wxapp", "fabu",
                            "zh_tcwq",
                            "2", PrefUtils.getOpenId(), title, lxr
                            , phone, PrefUtils.getUserId(), huxing, floorOne, floorTwo
                            , jiage, zhuangxiu, mianji, pay_type, detail, address, longitude, latitude, chaoxiang,
                            configure, rents, ossImages, village)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<PublishCodeModel>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                    if (loadingDialog != null) {
                                        loadingDialog.show();
                                    }
                                }

                                @Override
                                public void onNext(PublishCodeModel publishCodeModel) {
                                    Toast.makeText(PublishChuZuActivity.this, publishCodeModel.getMsg(),
                                            Toast.LENGTH_SHORT).show();
                                    // A new listing counts as published only when the code is
                                    // "200" and datas equals 1. Any other response leaves the
                                    // screen open after its message.
                                    if (publishCodeModel.getCode().equals("200") && publishCodeModel.getDatas() == 1) {
                                        //发表积分
                                        CommonUtils.updateIntegral(PublishChuZuActivity.this, "8");
                                        // Stores the "publishInfo" preference as "newinfo" only
                                        // after a successful new listing, not after an edit.
                                        PrefUtils.putString("publishInfo", "newinfo");
                                        finish();
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    if (loadingDialog != null) {
                                        loadingDialog.dismiss();
                                    }
                                    Toast.makeText(PublishChuZuActivity.this, "操作失败，请稍后再试",
                                            Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onComplete() {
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
     * Order matters here: initView wires the views and listeners, the prefill fills them and the
     * fields, and initRecyclerViews builds the adapters from the prefilled lists.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_chu_zhu);
        //白色状态栏黑字
        CommonUtils.setWhiteStatusBar(PublishChuZuActivity.this);
        initView();
        // Any exception here, including a missing extra, is swallowed. Fields filled before the
        // failure keep their values, and the screen stays in edit mode once a listing was read.
        // The adapters are created after this block, so they start with the
        // prefilled images and selections.
        try {
            // A missing extra gives null, and the next line then throws before isEdit is set, so
            // the screen stays in new-listing mode.
            MyPbInfoModel.DatasBean datasB = (MyPbInfoModel.DatasBean) getIntent().getSerializableExtra("fabueditIID");
            uniqueId = datasB.getUnique_id();
            isEdit = true;
            et_publish_cz_title.setText(datasB.getTitle());
            et_area_home_cz.setText(datasB.getVillage());
            et_address_location_cz.setText(datasB.getAddress());
            et_mj_cz.setText(datasB.getMianji());
            tv_publish_cz_hometype.setText(datasB.getHuxing());
            tv_publish_cz_height.setText(datasB.getLouceng_1() + datasB.getLouceng_2());
            tv_publish_type_renovation_cz.setText(datasB.getZhuangxiu());
            tv_home_cz_publish_direction.setText(datasB.getOrientation());
            // A stored price containing "面议" checks the negotiable button instead of filling the
            // price text.
            if (datasB.getJiage().contains("面议")) {
                rb_publish_price_face_cz.setChecked(true);
            } else {
                et_publish_cz_price.setText(datasB.getJiage());
            }
            tv_publish_cz_pay_type.setText(datasB.getZujin());
            // A stored rental type containing "整租" checks the _z button, and any other value
            // checks the _h button. One of the two buttons is therefore always checked after a
            // successful prefill.
            if (datasB.getRents().contains("整租")) {
                rb_publish_price_face_cz_z.setChecked(true);
            } else {
                rb_publish_price_face_cz_h.setChecked(true);
            }
            et_des_publish_cz.setText(datasB.getBody());
            // Sets the counter directly from the body length, in the same "n/200" form the watcher
            // uses.
            tv_publish_home_sell_des_number.setText(datasB.getBody().length() + "/200");
            et_home_cz_name.setText(datasB.getName());
            et_home_home_cz_tel.setText(datasB.getPhone());
            //设置楼层和经纬度
            floorOne = datasB.getLouceng_1();
            floorTwo = datasB.getLouceng_2();
            longitude = datasB.getLongs();
            latitude = datasB.getLog();
            // Rebuilds ossImages from the listing's uploaded images. With no local images added,
            // these URLs are what the edit request sends.
            for (int i = 0; i < datasB.getOss_img().size(); i++) {
                if (i == 0) {
                    ossImages = datasB.getOss_img().get(i);
                } else {
                    ossImages = ossImages + "," + datasB.getOss_img().get(i);
                }
            }
            String configure = datasB.getConfigure();
            // Each id goes into configureIds unchanged and into peizhiIndexes minus one; "3,5"
            // gives ids "3","5" and positions "2","4". An empty configure value splits into one
            // empty string, parseInt throws, and the catch ends the prefill with no configuration
            // selected; this is the last step, so nothing else is skipped.
            String[] configures = configure.split(",");
            if (configures.length > 0) {
                for (String d : configures) {
                    peizhiIndexes.add((Integer.parseInt(d) - 1) + "");
                    configureIds.add(d);
                }
            }
        } catch (Exception e) {

        }
        //初始化recyclerView
        initRecyclerViews();
    }

    /**
     * Shows a centered notice with a title, the given text and one confirm button; submit uses it
     * for each failed check.
     */
    private void showTipPopup(View view, final String tipInfo) {
        EasyPopup builder_direction = EasyPopup.create();
        builder_direction.setContentView(PublishChuZuActivity.this, R.layout.item_pop_dialog_layout);
        builder_direction.setAnimationStyle(R.style.RightTopPopAnim);
        builder_direction.setFocusAndOutsideEnable(true);
        builder_direction.setBackgroundDimEnable(true);
        builder_direction.setDimValue(0.3f);
        builder_direction.setOnViewListener(new EasyPopup.OnViewListener() {
            @Override
            public void initViews(View view, final EasyPopup popup) {
                TextView tv_title = (TextView) view.findViewById(R.id.tv_title_dialog);
                TextView tv_content = (TextView) view.findViewById(R.id.tv_content_dialog);
                LinearLayout ll_bt_two = (LinearLayout) view.findViewById(R.id.ll_bt_two);
                TextView tv_bt_two_1 = (TextView) view.findViewById(R.id.tv_button_1);
                TextView tv_bt_two_2 = (TextView) view.findViewById(R.id.tv_button_2);
                LinearLayout ll_bt_one = (LinearLayout) view.findViewById(R.id.ll_button_one);
                TextView tv_bt_one = (TextView) view.findViewById(R.id.tv_button);


                // Hides the two-button row so that only the single confirm button shows.
                ll_bt_two.setVisibility(View.GONE);
                tv_bt_one.setText("确定");
                tv_title.setText("提示");
                tv_content.setText(tipInfo);
                tv_bt_one.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialogPopup.dismiss();
                    }
                });
            }
        });
        builder_direction.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        builder_direction.apply();
        // Replaces dialogPopup like the pickers do, so the confirm button dismisses this notice.
        dialogPopup = builder_direction;
        dialogPopup.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    /**
     * Removes the image at the given position and redraws the grid. The index must lie within
     * imagePaths, or ArrayList.remove throws.
     */
    public void removeImage(int index) {
        imagePaths.remove(index);
        imgAdapter.notifyDataSetChanged();
    }

    /**
     * Adds or removes one configuration id, stored as a decimal string. Because the argument is a
     * String, remove drops the first equal entry instead of treating it as a position. Adding the
     * same index twice keeps both copies, and the joined value then repeats it, for example "3,3".
     */
    public void toggleConfigure(int index, boolean isSelect) {
        if (isSelect) {
            configureIds.add(index + "");
        } else {
            configureIds.remove(index + "");
        }
    }
}

/*
 * Screen for writing a circle post in one of three modes: text, images or video. The mode is read
 * from the typecirclepubish extra and compared with literal strings. Picked images and videos are
 * appended to mediaPaths, which the grid adapter for the mode shows. A video is uploaded as soon
 * as it is picked, under the key kept in videoKey. The publish button checks the input, sends a
 * text or media request through CircleApi, and on code "200" closes the screen. Location and topic
 * come back from picker screens through onActivityResult. ButterKnife binding in initViews has to
 * happen before setupMediaList and before any activity result uses the views or adapters.
 */
package cc.ralvovik.chinacity.circlepage;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import cc.ralvovik.chinacity.allcustomadapter.publishpage.PublishHomeImgUpAdapter;
import cc.ralvovik.chinacity.allcustomadapter.publishpage.VideoUpAdapter;
import cc.ralvovik.chinacity.api.CircleApi;
import cc.ralvovik.chinacity.circlepagecopy.topic.SelectTopicActivity;
import cc.ralvovik.chinacity.model.circlepage.CirclePublishTalkModel;
import cc.ralvovik.chinacity.publishpage.publishcontent.MapSearchActivity;
import cc.ralvovik.chinacity.utils.CommonUtils;
import cc.ralvovik.chinacity.utils.LogUtils;
import cc.ralvovik.chinacity.utils.OssUploader;
import cc.ralvovik.chinacity.utils.PrefUtils;

import cn.weixianyu.xianyushichuang.R;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Implements UploadingView so it can be passed to OssUploader.uploadImageWithCallback as both the
 * context and the upload view.
 */
public class CirclePublishActivity extends AppCompatActivity implements View.OnClickListener, OssUploader.UploadingView {

    //顶部控件
    QMUITopBar qmtopbar_circle_publish;
    //编辑说说
    EditText et_circle_des;
    //图片说说adater
    private PublishHomeImgUpAdapter imgAdapter;
    //字数
    TextView tv_number_text;
    //编辑类型
    private String publishType = "";
    //选择位置
    TextView tv_location_circle_publish;
    //选择文件列表
    private ArrayList<String> mediaPaths = new ArrayList<>();
    //图片列表
    RecyclerView rc_circle_imgs;
    /**
     * Holds the latest tip popup so that its confirm button can dismiss it. Each showTipPopup call
     * replaces it.
     */
    private com.zyyoona7.popup.EasyPopup popup;

    //视频上传名称
    private String videoKey = "";
    //选择话题
    TextView tv_select_topic;
    /**
     * Created only in video mode. It is given the same mediaPaths list, so every change to that
     * list is followed by notifyDataSetChanged.
     */
    private VideoUpAdapter videoAdapter;
    /**
     * Built in onCreate before the views, so it exists for every publish request. It is shown on
     * subscribe and dismissed on completion or error.
     */
    private QMUITipDialog publishDialog;
    /**
     * Built only in video mode. In the other modes it stays null and showUploading does nothing.
     */
    private QMUITipDialog uploadDialog;
    /**
     * Empty means no topic. It is set from the topic_id extra or from the topic picker, and it is
     * sent with each publish call. After a successful publish it decides whether a result is set
     * or an EventBus event is posted.
     */
    private String selectedTopicId = "";//选择的话题id

    /**
     * When both topicTitle and topicId come in as extras, the topic is fixed and the topic picker
     * is never wired to the label.
     */
    private String topicTitle;
    private String topicId;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data ) {
        // Result codes 58 and 11211 get through along with RESULT_OK. They are the same numbers
        // used as request codes for the location and topic pickers. Any other result code returns
        // before the request code is looked at.
        super.onActivityResult(requestCode, resultCode, data);
        if (RESULT_OK != resultCode && resultCode != 58 && resultCode != 11211){
            return;
        }
        switch (requestCode){
            // Gallery image. The content Uri is turned into a file path through the MediaStore
            // DATA column. A missing cursor, column or row skips the add.
            case 222:
                Uri photoUri = data.getData();
                String[] dataStrings = {MediaStore.Images.Media.DATA};
                Cursor cursor = getContentResolver().query(photoUri,dataStrings,null,null,null);
                if (cursor == null) {
                    break;
                }
                int index = cursor.getColumnIndex(dataStrings[0]);
                // getColumnIndex gives -1 for an absent column, and moveToFirst is false for an
                // empty result. Both cases give null instead of throwing.
                String photoPath = cursor.moveToFirst() && index >= 0 ? cursor.getString(index) : null;
                cursor.close();
                if (photoPath == null) {
                    break;
                }
                // The image adapter reads this shared list, so adding to it and then notifying
                // shows the new thumbnail.
                mediaPaths.add(photoPath);
                imgAdapter.notifyDataSetChanged();
                break;
            case 255://录制视频返回的路径需替换为存储目录
                Uri uri = data.getData();
                // The placeholder segment "videoorpic" in the Uri path is replaced by the external
                // storage root. For example, "/videoorpic/a.mp4" becomes "<storage root>/a.mp4".
                String videorealPath = uri.getPath();
                String path = videorealPath.replace("videoorpic",Environment.getExternalStorageDirectory()+"");

                mediaPaths.add(path);
                videoAdapter.notifyDataSetChanged();
                // The key has the form videos/<userId>/<date part 0>/<date part 1>/<30 random
                // chars>.mp4. The video publish call later puts a media host prefix in front of
                // this same key.
                videoKey = "videos/"+ PrefUtils.getUserId()+"/"+ OssUploader.getDatePart(0)+"/"+OssUploader.getDatePart(1)+"/"+OssUploader.randomString(30)+".mp4";
                // The upload starts here, not when the user publishes. showUploading(true) on the
                // next line shows the upload dialog.
                OssUploader.uploadImageWithCallback(CirclePublishActivity.this, path,CirclePublishActivity.this,videoKey);
                showUploading(true);
                break;
            //拍照录视频的
            case 244:
                // Video chosen from a content Uri. It is resolved like case 222, then added and
                // uploaded as in case 255.
                Uri vediuri1 = data.getData();
                String[] proj11 = { MediaStore.Images.Media.DATA };
                Cursor cursor11 = getContentResolver().query(vediuri1, proj11, null, null, null);
                if (cursor11 == null) {
                    break;
                }
                int index11 = cursor11.getColumnIndex(proj11[0]);
                String videoPath1 = cursor11.moveToFirst() && index11 >= 0 ? cursor11.getString(index11) : null;
                cursor11.close();
                if (videoPath1 == null) {
                    break;
                }
                mediaPaths.add(videoPath1);
                videoAdapter.notifyDataSetChanged();
                // Each new video replaces videoKey, so the publish request carries the key of the
                // most recently picked video.
                videoKey = "videos/"+ PrefUtils.getUserId()+"/"+ OssUploader.getDatePart(0)+"/"+OssUploader.getDatePart(1)+"/"+OssUploader.randomString(30)+".mp4";
                OssUploader.uploadImageWithCallback(CirclePublishActivity.this,videoPath1,CirclePublishActivity.this,videoKey);
                showUploading(true);
                break;
            case 233://拍照返回 目录
                // The camera result carries a Bitmap in the "data" extra. It is saved to the
                // public Pictures directory under a millisecond timestamp name, such as
                // <millis>.jpg.
                Bitmap bm = (Bitmap) data.getExtras().get("data");
                String path2 = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)+"/"+System.currentTimeMillis()+".jpg";
                String pathPic = OssUploader.saveBitmap(bm,path2);
                // The photo is added only when saveBitmap returns a non-empty path.
                if (!pathPic.equals("")) {
                    mediaPaths.add(pathPic);
                    imgAdapter.notifyDataSetChanged();
                }
                break;
            case 58://选择位置回调
                try {
                    // The location string joins its parts with "##", and only the first part is
                    // shown. For example, "Park##120.1,30.2" shows "Park". Any exception, such as
                    // missing extras, is swallowed and the label keeps its old text.
                    String address = data.getExtras().getString("dingwei");
                    String[] addresssplit = address.split("##");
                    tv_location_circle_publish.setText(addresssplit[0]);
                }catch (Exception e){

                }
                break;
            case 11211://选择话题
                try {
                    // The topic result has the form "id#-#title". For example, "12#-#Food" shows
                    // "# Food" and stores "12". A value without the separator throws at index 1;
                    // the error is only logged and the previous topic is kept.
                    String topicId = data.getExtras().getString("topicIId");
                    String[] topicIdlit= topicId.split("#-#");
                    tv_select_topic.setText("# "+topicIdlit[1]);//显示名称
                    selectedTopicId = topicIdlit[0];//保存话题id
                }catch (Exception e){
                    LogUtils.log(Log.DEBUG,"errerr="+e.toString());
                }

                break;

        }



    }
    @Override
    public void onClick(View v) {
        // This listener is attached only to the topic label, and only when no topic came in with
        // the intent.
        switch (v.getId()){
            case R.id.tv_select_topic:
                Intent topic = new Intent(this, SelectTopicActivity.class);
                // The chosen topic comes back through onActivityResult under request code 11211.
                startActivityForResult(topic,11211);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle_publish);
        CommonUtils.setWhiteStatusBar(this);

        // The publish dialog is built outside the try block, so it exists even if view setup
        // throws.
        QMUITipDialog.Builder builder1 = new QMUITipDialog
                .Builder(CirclePublishActivity.this);
        builder1.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        builder1.setTipWord("正在发布");
        publishDialog = builder1.create();

        // Exceptions from reading extras or setting up views are caught here. A missing
        // typecirclepubish extra leaves publishType null, and a switch on a null string in
        // setupMediaList throws into this catch.
        try {
            publishType = getIntent().getStringExtra("typecirclepubish");
             topicTitle = getIntent().getStringExtra("topic_title");
             topicId = getIntent().getStringExtra("topic_id");
            initViews();
            // This must follow initViews. It uses the bound RecyclerView and creates the adapter
            // that the activity-result cases notify.
            setupMediaList(publishType);
        }catch (Exception e){

        }



    }

    private void initViews() {
        // Binding comes first, because every view field stays null until
        // CirclePublishActivity_ViewBinding fills it.
        ButterKnife.bind(this);
        // The top bar title is the raw mode string itself.
        qmtopbar_circle_publish.setTitle(publishType);
        qmtopbar_circle_publish.setBackgroundResource(R.color.bg_qtop_bg_color);
        //话题
        if (!TextUtils.isEmpty(topicTitle) && !TextUtils.isEmpty(topicId)){
            // A topic passed in by the caller is used as is, and the label is not made clickable.
            selectedTopicId = topicId;
            tv_select_topic.setText("# "+topicTitle);
        }else {
            tv_select_topic.setOnClickListener(this);
        }

        //取消
        Button tvRight = qmtopbar_circle_publish.addLeftTextButton("取消", R.id.tv_bt_close);
        tvRight.setTextColor(Color.parseColor("#333333"));
        // Cancel finishes the screen without setting a result.
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //发表
        Button publish = qmtopbar_circle_publish.addRightTextButton("发表",R.id.tv_bt_publish);
        publish.setTextColor(Color.parseColor("#333333"));
        // Checks run in order: non-empty trimmed text first, then at least one media path in image
        // or video mode. Only the first failing check is shown. Text mode needs no media.
        publish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String circleSting = et_circle_des.getText().toString().trim();
                if (circleSting.equals("")){
                    showTipPopup(v,"文字内容不能为空");
                }else if (publishType.equals("发表图片") && mediaPaths.size()<=0){
                    showTipPopup(v,"至少上传一张图片");
                }else if (publishType.equals("发表视频") && mediaPaths.size()<=0){
                    showTipPopup(v,"至少上传一个视频");
                }else {
                    // A new Retrofit instance is built on each tap. The chinacity.server system
                    // property can override the base URL.
                    Retrofit retrofit = new Retrofit.Builder()
                            .baseUrl(System.getProperty("chinacity.server", "https://www.app-server.example/app/index.php/"))
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .build();

                    switch (publishType){
                        case "发表文字":
                            CircleApi circleApiTalk = retrofit.create(CircleApi.class);
                            String locationString = tv_location_circle_publish.getText().toString().trim();
                            String locationReal = locationString;
                            // A label that still shows its placeholder means no location was
                            // picked, so an empty location is sent.
                            if (locationString.equals("请选择地址")){
                                locationReal = "";
                            }
                            // Text posts use publishText with no media field. The text is sent
                            // untrimmed, even though the check above used the trimmed text.
                            circleApiTalk.publishText("192","0","3.2",
                                    "wxapp","entry","wxapp","quan_text",
                                    "zh_tcwq","text",
                                    PrefUtils.getUserId(),PrefUtils.getOpenId(),et_circle_des.getText().toString(),locationReal,selectedTopicId)
                                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Observer<CirclePublishTalkModel>() {
                                        @Override
                                        public void onSubscribe(Disposable d) {
                                            // The dialog appears when the request subscribes. It
                                            // is closed in onComplete or onError.
                                            if (publishDialog != null){
                                                publishDialog.show();
                                            }
                                        }

                                        @Override
                                        public void onNext(CirclePublishTalkModel value) {
                                            // The server message is shown whatever the code. Only
                                            // code "200" closes the screen.
                                            Toast.makeText(CirclePublishActivity.this,value.getMsg(),Toast.LENGTH_SHORT).show();
                                            if (value.getCode().equals("200")){
                                                //判断是否是从话题页面进去来发布
                                                if (TextUtils.isEmpty(selectedTopicId)){
                                                    // Without a topic, result 4566 goes back to the
                                                    // caller. With a topic, no result is set and
                                                    // "topiccontent_publish" is posted on the EventBus instead.
                                                    Intent data = new Intent();
                                                    setResult(4566,data);
                                                    finish();
                                                }else {
                                                    EventBus.getDefault().post("topiccontent_publish");
                                                    finish();
                                                }

                                            }

                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            if (publishDialog != null){
                                                publishDialog.dismiss();
                                            }
                                            Toast.makeText(CirclePublishActivity.this,"操作失败，请稍后再试",Toast.LENGTH_SHORT).show();
                                        }

                                        @Override
                                        public void onComplete() {
                                            if (publishDialog != null){
                                                publishDialog.dismiss();
                                            }

                                        }
                                    });
                            break;
                        case "发表图片":
                            CircleApi circleApiPic = retrofit.create(CircleApi.class);
                            String locationStringPic = tv_location_circle_publish.getText().toString().trim();
                            String locationRealPic = locationStringPic;
                            if (locationStringPic.equals("请选择地址")){
                                locationRealPic = "";
                            }



                            //处理图片 上传OSS 拿到返回的链接
                            ArrayList<String> imgPaths =OssUploader.buildImagePaths(CirclePublishActivity.this,mediaPaths,"images");
                            // imgPaths comes from buildImagePaths before uploading starts. Those
                            // names are what the request below sends as the image list.
                            OssUploader.uploadImages(CirclePublishActivity.this,mediaPaths,"images",imgPaths);
                            String imgUrls = "";
                            // Joins the names with commas. For example, [a.jpg, b.jpg, c.jpg]
                            // gives "a.jpg,b.jpg,c.jpg". An empty list leaves an empty string.
                            for(int i=0;i < imgPaths.size();i++) {
                                if (i==0){
                                    imgUrls = imgPaths.get(i);
                                }else {
                                    imgUrls = imgUrls+","+imgPaths.get(i);
                                }

                            }



                            // Image posts use publishMedia with the type "img".
                            circleApiPic.publishMedia("192","0","3.2",
                                    "wxapp","entry","wxapp","quan_img",
                                    "zh_tcwq","img",
                                    PrefUtils.getUserId(),PrefUtils.getOpenId(),et_circle_des.getText().toString(),imgUrls,locationRealPic,selectedTopicId)
                                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Observer<CirclePublishTalkModel>() {
                                        @Override
                                        public void onSubscribe(Disposable d) {
                                            if (publishDialog != null){
                                                publishDialog.show();
                                            }
                                        }

                                        @Override
                                        public void onNext(CirclePublishTalkModel value) {
                                            Toast.makeText(CirclePublishActivity.this,value.getMsg(),Toast.LENGTH_SHORT).show();
                                            // Success handling is the same as in the text case.
                                            if (value.getCode().equals("200")){
                                                if (TextUtils.isEmpty(selectedTopicId)){
                                                    Intent data = new Intent();
                                                    setResult(4566,data);
                                                    finish();
                                                }else {
                                                    EventBus.getDefault().post("topiccontent_publish");
                                                    finish();
                                                }
                                            }
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            if (publishDialog != null){
                                                publishDialog.dismiss();
                                            }
                                            Toast.makeText(CirclePublishActivity.this,"操作失败，请稍后再试",Toast.LENGTH_SHORT).show();
                                        }

                                        @Override
                                        public void onComplete() {
                                            if (publishDialog != null){
                                                publishDialog.dismiss();
                                            }

                                        }
                                    });
                            break;
                        case "发表视频":

                            CircleApi circleApiVideo = retrofit.create(CircleApi.class);
                            String locationStringVideo = tv_location_circle_publish.getText().toString().trim();
                            String locationRealVideo = locationStringVideo;
                            if (locationStringVideo.equals("请选择地址")){
                                locationRealVideo = "";
                            }
                            // Video posts also use publishMedia with the same "quan_img" argument,
                            // but with the type "vod". The media value is a fixed host prefix plus
                            // videoKey, which is empty if no video was picked.
                            circleApiVideo.publishMedia("192","0","3.2",
                                    "wxapp","entry","wxapp","quan_img",
                                    "zh_tcwq","vod",
                                    PrefUtils.getUserId(),PrefUtils.getOpenId(),et_circle_des.getText().toString(),"https://media.example/"+videoKey,locationRealVideo,selectedTopicId)
                                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Observer<CirclePublishTalkModel>() {
                                        @Override
                                        public void onSubscribe(Disposable d) {
                                            if (publishDialog != null){
                                                publishDialog.show();
                                            }
                                        }

                                        @Override
                                        public void onNext(CirclePublishTalkModel value) {
                                            Toast.makeText(CirclePublishActivity.this,value.getMsg(),Toast.LENGTH_SHORT).show();
                                            if (value.getCode().equals("200")){
                                                if (TextUtils.isEmpty(selectedTopicId)){
                                                    Intent data = new Intent();
                                                    setResult(4566,data);
                                                    finish();
                                                }else {
                                                    EventBus.getDefault().post("topiccontent_publish");
                                                    finish();
                                                }
                                            }
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            if (publishDialog != null){
                                                publishDialog.dismiss();
                                            }
                                            Toast.makeText(CirclePublishActivity.this,"操作失败失败，请稍后再试",Toast.LENGTH_SHORT).show();
                                        }

                                        @Override
                                        public void onComplete() {
                                            if (publishDialog != null){
                                                publishDialog.dismiss();
                                            }

                                        }
                                    });
                            break;


                    }



                }

            }
        });
        et_circle_des.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the current length against 400. For example, 37 characters
                // shows "37/400".
                tv_number_text.setText(""+s.length()+"/"+"400");
            }
        });
        //选择地址
        tv_location_circle_publish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The location picker result comes back under request code 58 in onActivityResult.
                Intent addre_intent = new Intent(CirclePublishActivity.this,MapSearchActivity.class);
                startActivityForResult(addre_intent,58);
            }
        });
    }

    public void removeImage(int removeposition ) {
        // Removes by index from mediaPaths, which the image adapter also reads, then refreshes the
        // grid. An index outside 0 to size-1 throws IndexOutOfBoundsException.
        mediaPaths.remove(removeposition);
        imgAdapter.notifyDataSetChanged();
    }
    private void showTipPopup (View view, String msg){
        //提示弹框展示
        com.zyyoona7.popup.EasyPopup aBuilder = com.zyyoona7.popup.EasyPopup.create();
        // Builds a new popup on each call with a 0.3 dim and outside-tap dismissal, spanning the
        // full width, and centres it in the anchor view's window.
        aBuilder.setContentView(this, R.layout.item_pop_dialog_layout)
                .setAnimationStyle(R.style.RightTopPopAnim)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0.3f)
                .setOnViewListener(new com.zyyoona7.popup.EasyPopup.OnViewListener() {
                    @Override
                    public void initViews (View contentView, com.zyyoona7.popup.EasyPopup popupWindow ) {
                        //初始化布局的控件
                        TextView tv_title_dialog = (TextView) contentView.findViewById(R.id.tv_title_dialog);
                        TextView tv_content_dialog = contentView.findViewById(R.id.tv_content_dialog);
                        LinearLayout ll_two_bt = contentView.findViewById(R.id.ll_bt_two);
                        TextView bt1 = contentView.findViewById(R.id.tv_button_1);
                        TextView bt2 = contentView.findViewById(R.id.tv_button_2);
                        LinearLayout ll_one_bt = contentView.findViewById(R.id.ll_button_one);
                        TextView bt = contentView.findViewById(R.id.tv_button);
                        // Only the single-button row stays visible, and its button just closes the
                        // popup.
                        ll_two_bt.setVisibility(View.GONE);
                        bt.setText("确定");
                        tv_title_dialog.setText("提示");
                        tv_content_dialog.setText(msg);
                        bt.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick (View view ) {
                                // Reads the field when clicked, not when built, so it acts on the
                                // popup stored at the end of showTipPopup.
                                popup.dismiss();
                            }
                        });

                    }
                })
                .setWidth(LinearLayout.LayoutParams.MATCH_PARENT)
                .apply();
        // Stored before showing, so the confirm button's click handler finds this popup in the
        // field.
        popup = aBuilder;
        popup.showAtLocation(view, Gravity.CENTER, 0, 0);

    }

    private void setupMediaList (String choosetype ) {

        switch (choosetype){
            case "发表图片":

                // Both media modes use a 4-column grid over mediaPaths. Text mode creates no
                // adapter, so imgAdapter and videoAdapter stay null in that mode.
                rc_circle_imgs.setLayoutManager(new GridLayoutManager(this,4));
                imgAdapter = new PublishHomeImgUpAdapter(this,this,mediaPaths,5);
                rc_circle_imgs.setAdapter(imgAdapter);

                break;
            case "发表视频":

                rc_circle_imgs.setLayoutManager(new GridLayoutManager(this,4));
                // The video adapter replaces the image adapter, so imgAdapter is null in video
                // mode.
                videoAdapter = new VideoUpAdapter(this,this,mediaPaths,5);
                rc_circle_imgs.setAdapter(videoAdapter);
                //显示上传中的提示
                QMUITipDialog.Builder builder2 = new QMUITipDialog
                        .Builder(CirclePublishActivity.this);
                // The upload dialog exists only in this mode. It is shown when a video upload
                // starts through showUploading.
                builder2.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
                builder2.setTipWord("正在上传");
                uploadDialog = builder2.create();
                break;
            case "发表文字":

                break;
        }
    }
    /**
     * 删除视频
     * @param removeposition
     */
    public void removeVideo (int removeposition ) {
        // Works like removeImage but refreshes the video adapter. It needs video mode, where
        // videoAdapter exists.
        mediaPaths.remove(removeposition);
        videoAdapter.notifyDataSetChanged();
    }
    /**
     * 是否展示上传中
     */
    public void showUploading(boolean isshow){
        // The null checks make this do nothing outside video mode, where uploadDialog is never
        // built.
        if (isshow){
            if (uploadDialog != null){
                uploadDialog.show();
            }
        }else {
            if (uploadDialog != null){
                uploadDialog.dismiss();
            }
        }
    }
}

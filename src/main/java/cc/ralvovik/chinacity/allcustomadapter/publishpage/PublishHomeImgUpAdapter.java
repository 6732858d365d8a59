/*
 * Shows the photos chosen for a publish form as tiles, followed by one extra add tile while fewer
 * than 12 paths are held. Each constructor ties the adapter to one host activity and a
 * publishType, and every tap is forwarded to that host. The add tile opens a bottom popup that
 * starts the gallery picker (request code 222) or the camera (request code 233) on the host, and
 * an image tile's cross calls the host's removeImage with that tile's position. The adapter only
 * reads imagePaths and never notifies itself, so picked or removed images appear only after the
 * host changes the list and refreshes the adapter.
 */
package cc.ralvovik.chinacity.allcustomadapter.publishpage;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cc.ralvovik.chinacity.allcustomadapter.MainHold;
import cc.ralvovik.chinacity.circlepage.CirclePublishActivity;
import cc.ralvovik.chinacity.publishpage.publishcontent.PublishCarSellActivity;
import cc.ralvovik.chinacity.publishpage.publishcontent.PublishChuZuActivity;
import cc.ralvovik.chinacity.publishpage.publishcontent.PublishChushouActivity;
import cc.ralvovik.chinacity.publishpage.publishcontent.PublishStoreActivity;
import cc.ralvovik.chinacity.publishpage.publishcontent.PublishUsedGoodsActivity;
import cc.ralvovik.chinacity.publishpage.publishedit.PublishChushouEditActivity;

import cn.weixianyu.xianyushichuang.R;

import com.bumptech.glide.Glide;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zyyoona7.popup.EasyPopup;

import java.util.ArrayList;

/**
 *  图片添加
 *
 */

public class PublishHomeImgUpAdapter extends RecyclerView.Adapter<MainHold> {

    /**
     * Used to inflate rows, load images with Glide and build the popup; the permission request
     * casts it to FragmentActivity, so a context of any other kind throws ClassCastException on
     * the first tap of the add tile.
     */
    private Context context;
    /**
     * Same list object the host passed in, so host edits are seen on the next bind; index i is
     * adapter position i, and the position equal to its size is the add tile.
     */
    private ArrayList<String> imagePaths;
    /**
     * Host activities: each constructor fills exactly one of these and leaves the rest null, so
     * the publishType and isEditMode values chosen at construction must lead the dispatch branches
     * to the field that was set.
     */
    private PublishChuZuActivity chuZuActivity;
    private PublishCarSellActivity carSellActivity;
    private PublishUsedGoodsActivity usedGoodsActivity;
    private CirclePublishActivity circlePublishActivity;
    private PublishChushouActivity chushouActivity;
    private PublishStoreActivity storeActivity;
    private PublishChushouEditActivity chushouEditActivity;
    /**
     * Popup from the most recent tap on the add tile; its close button dismisses through this
     * field, so every new tap replaces it.
     */
    private EasyPopup popupWindow;
    /**
     * Set only by the constructor that takes the edit activity; it changes the routing for type 0
     * alone, sending it to chushouEditActivity instead of chushouActivity, while the other types
     * use the same fields in both modes.
     */
    private boolean isEditMode = false;
    private int publishType = 0;    // 0 - 出售信息 1 - 出租信息 2 - 车辆信息 3 - 二手物品 5 - 朋友圈信息   6- 门面
    private static final String CAMERA_FILE_PATH = Environment.getExternalStorageDirectory().getPath()
            + "/chinacity/camera/";    // 照片的存储路径

    /**
     * Sale form; taps reach chushouActivity, the only host set here, when type is 0.
     */
    public PublishHomeImgUpAdapter(Context context,PublishChushouActivity chushouActivity,ArrayList<String> imagePaths,int type){
        this.context = context;
        this.chushouActivity = chushouActivity;
        this.imagePaths = imagePaths;
        this.publishType = type;
    }

    /**
     * Edit form for a sale post: turns on isEditMode so that type 0 routes to chushouEditActivity.
     */
    public PublishHomeImgUpAdapter(Context context,PublishChushouEditActivity chushouEditActivity,ArrayList<String> imagePaths,int type){
        this.context = context;
        this.chushouEditActivity = chushouEditActivity;
        isEditMode = true;
        this.imagePaths = imagePaths;
        this.publishType = type;
    }

    /**
     * Rental form; taps reach chuZuActivity when type is 1.
     */
    public PublishHomeImgUpAdapter(Context context, PublishChuZuActivity chuZuActivity,ArrayList<String> imagePaths,int type){
        this.context = context;
        this.chuZuActivity = chuZuActivity;
        this.imagePaths = imagePaths;
        this.publishType = type;
    }

    /**
     * Storefront form; taps reach storeActivity when type is 6.
     */
    public PublishHomeImgUpAdapter(Context context, PublishStoreActivity storeActivity,ArrayList<String> imagePaths,int type){
        this.context = context;
        this.storeActivity = storeActivity;
        this.imagePaths = imagePaths;
        this.publishType = type;
    }

    /**
     * Vehicle form; taps reach carSellActivity when type is 2.
     */
    public PublishHomeImgUpAdapter(Context context, PublishCarSellActivity carSellActivity, ArrayList<String> imagePaths, int type) {
        this.context = context;
        this.carSellActivity = carSellActivity;
        this.imagePaths = imagePaths;
        this.publishType = type;
    }

    /**
     * Used goods form; taps reach usedGoodsActivity when type is 3.
     */
    public PublishHomeImgUpAdapter(Context context, PublishUsedGoodsActivity usedGoodsActivity, ArrayList<String> imagePaths, int type) {
        this.context = context;
        this.usedGoodsActivity = usedGoodsActivity;
        this.imagePaths = imagePaths;
        this.publishType = type;
    }

    /**
     * The publishType argument is ignored and the type is fixed at 5, so every tap from this
     * adapter goes to circlePublishActivity whatever the caller passes.
     */
    public PublishHomeImgUpAdapter(Context context, CirclePublishActivity circlePublishActivity, ArrayList<String> imagePaths, int publishType) {
        this.context = context;
        this.circlePublishActivity = circlePublishActivity;
        this.imagePaths = imagePaths;
        this.publishType = 5;
    }


    /**
     * Appends the add tile only below 12 images: 3 paths give 4 items (positions 0 to 2 are
     * images, 3 is the tile), while 12 paths give 12 items and no tile, which stops further adding
     * from this grid.
     */
    @Override
    public int getItemCount() {
        if (imagePaths.size() >= 12){
            return imagePaths.size();
        }else{
            return imagePaths.size()+1;
        }
    }

    /**
     * Gives the add tile (position equal to the list size) view type 1 and every image the default
     * type; with 12 or more images that position is never asked for.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == imagePaths.size()) {
            return 1;
        } else {
            return super.getItemViewType(position);
        }
    }

    @NonNull
    @Override
    public MainHold onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // One layout serves both tile kinds because the view type i is not read; binding alone
        // decides between placeholder and photo and whether the cross shows.
        return new ImageHolder(LayoutInflater.from(context).inflate(R.layout.item_publish_img_layout,viewGroup,false));
    }

    /**
     * Holders are recycled between the two tile kinds, which is why each branch sets closeView
     * visibility itself rather than relying on the inflated state.
     */
    @Override
    public void onBindViewHolder(@NonNull final MainHold holder, final int position) {
        if (holder instanceof ImageHolder) {

            // Reachable only while fewer than 12 images are held, because otherwise getItemCount
            // leaves this position out.
            if (position == imagePaths.size()) {
                // 渲染最后一个Item图片 上传的图片
                Glide.with(context).load(R.mipmap.upphoto).into(((ImageHolder) holder).picView);

                ((ImageHolder) holder).closeView.setVisibility(View.GONE);

                ((ImageHolder) holder).picView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SuppressLint("CheckResult")
                    public void onClick(View v) {

                        // 先请求权限
                        RxPermissions rxPermissions = new RxPermissions((FragmentActivity) context);
                        // The permission result is handled asynchronously, and every outcome
                        // branch is empty. The popup below opens only once all three permissions
                        // are granted; after a first request the user taps the tile again.
                        rxPermissions.requestEach(Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA)
                                .subscribe(permission -> {
                                    if (permission.granted) {
                                        // `permission.name` is granted !

                                    } else if (permission.shouldShowRequestPermissionRationale) {
                                        // `permission.name` is denied but can ask again
                                    } else {
                                        // `permission.name` is denied and can't ask again. Guide user to Settings to allow permission.
                                    }
                                });

                            // The grant state is read right after the request is fired; if any one
                            // of the three is still missing, the tap ends here and no popup is
                            // built.
                            if (!rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)
                                    || !rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    || !rxPermissions.isGranted(Manifest.permission.CAMERA)) {
                                return;
                            }

                            // Bottom sheet built from item_bottom_img_select_layout at full width
                            // with the background dimmed to 0.3; initViews wires its camera, album
                            // and close buttons, and the result is kept in popupWindow.
                            popupWindow = EasyPopup.create()     // 创建弹窗
                                    .setContentView(context, R.layout.item_bottom_img_select_layout)
                                    .setAnimationStyle(R.style.RightTopPopAnim)  // 动画效果
                                    .setFocusAndOutsideEnable(true)                    // 触摸外是否消失
                                    .setBackgroundDimEnable(true)    // 是否允许背景变暗
                                    .setDimValue(0.3f)    // 设置背景的灰色值,取值0.0~1.0,值越低越暗
                                    .setOnViewListener(new EasyPopup.OnViewListener() {
                                        @Override
                                        public void initViews(View contentView, final EasyPopup mPopWindow) {

                                            TextView tv_camera = contentView.findViewById(R.id.tv_camera);
                                            TextView tv_album = contentView.findViewById(R.id.tv_album);
                                            TextView tv_close = contentView.findViewById(R.id.tv_close);

                                            tv_close.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    // popupWindow is assigned as soon as apply()
                                                    // returns, before any button in the sheet can be
                                                    // tapped, so it refers to the popup that holds this
                                                    // button unless a later tap has built another.
                                                    popupWindow.dismiss();
                                                }
                                            });
                                            // Dismisses first, then asks the system picker for an
                                            // image from external MediaStore content; the chosen
                                            // image reaches the host's onActivityResult under
                                            // request code 222.
                                            tv_album.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    mPopWindow.dismiss();
                                                    Intent i = new Intent();
                                                    i.setAction(Intent.ACTION_PICK);
                                                    i.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);    // 从MediaStore中获取data
                                                    // The two branches differ only for type 0; a type
                                                    // outside 0 to 3, 5 and 6, such as 4, matches no
                                                    // branch, so the picker does not open and the popup
                                                    // is already gone.
                                                    if (isEditMode){
                                                        if (publishType==0){
                                                            chushouEditActivity.startActivityForResult(i, 222);  // 打开相册
                                                        }else if (publishType == 1){
                                                            chuZuActivity.startActivityForResult(i, 222);  // 打开相册
                                                        }else if (publishType == 2){
                                                            carSellActivity.startActivityForResult(i, 222);  // 打开相册
                                                        }else if (publishType ==3){
                                                            usedGoodsActivity.startActivityForResult(i, 222);  // 打开相册
                                                        }else if (publishType == 5){
                                                            circlePublishActivity.startActivityForResult(i, 222);  // 打开相册
                                                        }else if (publishType == 6){
                                                            storeActivity.startActivityForResult(i, 222);  // 打开相册
                                                        }
                                                    }else {
                                                        if (publishType==0){
                                                            chushouActivity.startActivityForResult(i, 222);  // 打开相册
                                                        }else if (publishType == 1){
                                                            chuZuActivity.startActivityForResult(i, 222);  // 打开相册
                                                        }else if (publishType == 2){
                                                            carSellActivity.startActivityForResult(i, 222);  // 打开相册
                                                        }else if (publishType ==3){
                                                            usedGoodsActivity.startActivityForResult(i, 222);  // 打开相册
                                                        }else if (publishType == 5){
                                                            circlePublishActivity.startActivityForResult(i, 222);  // 打开相册
                                                        }else if (publishType == 6){
                                                            storeActivity.startActivityForResult(i, 222);  // 打开相册
                                                        }
                                                    }
                                                }
                                            });
                                            tv_camera.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {

                                                    // 打开相机 拍照模式下的相机
                                                    mPopWindow.dismiss();
                                                    // No output location is attached to the capture
                                                    // intent, so under the platform contract the camera
                                                    // returns its picture as a small bitmap in the
                                                    // result extras; request code 233 lets the host tell
                                                    // it apart from gallery picks.
                                                    Intent in = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                                                    // Same type-to-host routing as the album button,
                                                    // with 233 in place of 222.
                                                    if (isEditMode){
                                                        if (publishType==0){
                                                            chushouEditActivity.startActivityForResult(in, 233);
                                                        }else if (publishType == 1){
                                                            chuZuActivity.startActivityForResult(in, 233);
                                                        }else if (publishType == 2){
                                                            carSellActivity.startActivityForResult(in, 233);
                                                        }else if (publishType==3){
                                                            usedGoodsActivity.startActivityForResult(in, 233);
                                                        }else if (publishType == 5){
                                                            circlePublishActivity.startActivityForResult(in, 233);
                                                        }else if (publishType == 6){
                                                            storeActivity.startActivityForResult(in, 233);
                                                        }
                                                    }else {
                                                        if (publishType==0){
                                                            chushouActivity.startActivityForResult(in, 233);
                                                        }else if (publishType == 1){
                                                            chuZuActivity.startActivityForResult(in, 233);
                                                        }else if (publishType == 2){
                                                            carSellActivity.startActivityForResult(in, 233);
                                                        }else if (publishType==3){
                                                            usedGoodsActivity.startActivityForResult(in, 233);
                                                        }else if (publishType == 5){
                                                            circlePublishActivity.startActivityForResult(in, 233);
                                                        }else if (publishType == 6){
                                                            storeActivity.startActivityForResult(in, 233);
                                                        }
                                                    }

                                                }
                                            });
                                        }
                                    })
                                    .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)          // 测量模式
                                    .apply();

                            popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);    // 在底部显示
                    }
                });
            } else {
                // 渲染已选择的图片
                Glide.with(context).load(imagePaths.get(position)).into(((ImageHolder) holder).picView);
                ((ImageHolder) holder).closeView.setVisibility(View.VISIBLE);
                ((ImageHolder) holder).closeView.setOnClickListener(new View.OnClickListener() {
                    // Passes the position captured when this holder was bound, which is also the
                    // image's index in imagePaths; routing by edit mode and type matches the popup
                    // buttons, and nothing happens for a type with no branch.
                    @Override
                    public void onClick(View v) {

                        // 图片删除
                        if (isEditMode){
                            if (publishType == 0){
                                chushouEditActivity.removeImage(position);
                            }else if (publishType == 1){
                                chuZuActivity.removeImage(position);
                            }else if (publishType ==2){
                                carSellActivity.removeImage(position);
                            }else if (publishType == 3){
                                usedGoodsActivity.removeImage(position);
                            }else if (publishType == 5){
                                circlePublishActivity.removeImage(position);
                            }else if (publishType == 6){
                                storeActivity.removeImage(position);
                            }
                        }else {
                            if (publishType == 0){
                                chushouActivity.removeImage(position);
                            }else if (publishType == 1){
                                chuZuActivity.removeImage(position);
                            }else if (publishType ==2){
                                carSellActivity.removeImage(position);
                            }else if (publishType == 3){
                                usedGoodsActivity.removeImage(position);
                            }else if (publishType == 5){
                                circlePublishActivity.removeImage(position);
                            }else if (publishType == 6){
                                storeActivity.removeImage(position);
                            }
                        }
                    }
                });
            }

        }
    }

    /**
     * Holder shared by image tiles and the add tile.
     */
    public class ImageHolder extends MainHold{

        /**
         * Shows either the selected image path or the upphoto placeholder; on the add tile it also
         * carries the click that opens the popup.
         */
        private ImageView picView;   // 图片
        /**
         * Delete cross, visible on image tiles and hidden on the add tile.
         */
        private ImageView closeView;  // 叉号

        public ImageHolder(View itemView) {
            super(itemView);

            picView = itemView.findViewById(R.id.iv_pic_up);
            closeView = itemView.findViewById(R.id.iv_close_item);
        }
    }
}

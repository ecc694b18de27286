/*
 * Groups ship points into map clusters and draws one marker per cluster on an AMap.
 * SignClusterHandler, on the calculateCluster thread, keeps the visible items, joins each to the
 * first cluster whose center lies within the cluster distance, and posts the result to
 * MarkerHandler on the addMarker thread, which fades old markers out and new ones in. The distance
 * is the pixel size from dp2px times meters per pixel, refreshed after each camera move.
 * assignClusters restarts a full pass via a cancel flag, addClusterItem adds one point
 * incrementally, and onDestroy stops both threads.
 */
package com.lannenex.hydrometeorological.ui.activity.ship.ship2.cluster;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.animation.AlphaAnimation;
import com.amap.api.maps.model.animation.Animation;
import com.lannenex.hydrometeorological.R;
import com.lannenex.hydrometeorological.sdk.map.cluster.IClusterRender;
import com.lannenex.hydrometeorological.sdk.map.cluster.IMarkerLoadListener;
import com.lannenex.hydrometeorological.utils.log.KLog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 逻辑处理类
 */
public class ShipClusterOverlay2 implements
        AMap.OnMarkerClickListener {

    private final Context mContext;
    private final AMap mAMap;
    /**
     * Already in pixels: the constructor converts the dp argument with dp2px first.
     */
    private final int mClusterSize; //聚合范围的大小（指點像素單位距離）
    /**
     * Example: 60 px at 10 m per pixel gives a cluster distance of 600 m, so ships 400 m from a
     * cluster center join it and ships 700 m away start a new one.
     */
    private float mPXInMeters; //一个像素代表多少个单位
    private double mClusterDistance; //一个聚合的范围（直径）
    /**
     * Written on the addMarker thread and iterated in onDestroy on the caller's thread; a
     * copy-on-write list lets that iteration run over a snapshot.
     */
    private final List<Marker> mAddMarkers = new CopyOnWriteArrayList<Marker>();
    /**
     * May be the caller's own list, since the constructor keeps it as passed; SET_CLUSTER_ITEMS
     * and CALCULATE_SINGLE_CLUSTER change it in place on the calculateCluster thread.
     */
    private List<RegionItem2> mClusterItems;//获得的所有聚合元素
    private List<ClusterBean2> mClusters;//每一个聚合的对象
    private final HandlerThread mMarkerHandlerThread = new HandlerThread("addMarker");
    private final HandlerThread mSignClusterThread = new HandlerThread("calculateCluster");
    private Handler mMarkerHandler;
    private Handler mSignClusterHandler;
    /**
     * Set to true by assignClusters and onDestroy so a running calculateClusters stops at its next
     * item; calculateClusters resets it to false when it starts.
     */
    private boolean mIsCanceled = false;
    private IClusterClickListener2 mClusterClickListener;//点击事件
    private IClusterRender mClusterRender;
    private IMarkerLoadListener mMarkerLoadListener;
    /**
     * One fade-in, from transparent to opaque, shared by every marker drawn through
     * addSingleClusterToMap.
     */
    private final AlphaAnimation mADDAnimation = new AlphaAnimation(0f, 1f);

    private boolean onlyShow = false;

    /**
     * Only changes icons drawn afterwards; markers already on the map keep theirs until the next
     * redraw.
     */
    public void setOnlyShow(boolean onlyShow) {
        this.onlyShow = onlyShow;
    }

    /**
     * Picks the marker icon from the cluster size and course. The styled TextView is used only in
     * the fallback branch.
     */
    private BitmapDescriptor getBitmapDes(int num,float rotateAngle) {
        TextView textView = new TextView(mContext);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.BLACK);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
        // The renderer's drawable is only tested for null; the icon itself is decoded from
        // resources below.
        if (mClusterRender != null && mClusterRender.getDrawAble(num) != null) {
            // Example: one ship with course 45 gets logo2 rotated by 45 degrees; a cluster of
            // three, or any cluster in onlyShow mode, gets logo1 unrotated.
            if (num==1&&!this.onlyShow)
                return BitmapDescriptorFactory.fromBitmap(rotateBitmap(BitmapFactory.decodeResource(this.mContext.getResources(), R.mipmap.ic_ship_logo2_39),rotateAngle));
            else
                return BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(this.mContext.getResources(), R.mipmap.ic_ship_logo1_25));
        } else {
            // Fallback when no renderer is set or it returns null: a descriptor built from the
            // TextView, which has no text set.
            return BitmapDescriptorFactory.fromView(textView);
        }
    }
    private Bitmap rotateBitmap(Bitmap origin, Float alpha) {
        if (origin == null) {
            return null;
        }
        int width = origin.getWidth();
        int height = origin.getHeight();
        Matrix matrix = new Matrix();
        // Rotates about the bitmap origin; createBitmap then sizes the result to hold the whole
        // rotated image.
        matrix.setRotate(alpha);
        // 围绕原地进行旋转
        Bitmap newBM = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, false);
        // Bitmap.createBitmap may return the source itself, for example at angle 0, and recycling
        // it then would destroy the result.
        if (newBM == origin) {
            return newBM;
        }
        // The source was decoded just for this call, so it is freed once the rotated copy exists.
        origin.recycle();
        return newBM;
    }


    /**
     * The order matters: scale and distance are computed before the first pass is queued, and the
     * threads are started by initThreadHandler before assignClusters posts to their handlers.
     */
    public ShipClusterOverlay2(AMap aMap, List<RegionItem2> regionItems, int clusterSize, AMap.OnCameraChangeListener changeListener, Context context) {
        // Example: 30 dp at density 2.75 gives (int)(82.5 + 0.5) = 83 px.
        clusterSize = dp2px(context, clusterSize);
        if (regionItems != null) {
            mClusterItems = regionItems; //传递一个获取聚合元素的数组进来
        } else {
            mClusterItems = new ArrayList<RegionItem2>();
        }
        mContext = context;
        mClusters = new ArrayList<ClusterBean2>();
        mAMap = aMap;
        mClusterSize = clusterSize;
        mPXInMeters = mAMap.getScalePerPixel(); //获得一个像素等于多少米（单位）
        mClusterDistance = mPXInMeters * mClusterSize; //获得一个聚合的范围（距离直径）
        // Replaces the map's camera listener, so the caller's listener is passed in and forwarded
        // to rather than set separately.
        mAMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition position) {
                if(changeListener!=null){
                    changeListener.onCameraChange(position);
                }
            }

            //地图改变视角时，更新聚合相关参数
            @Override
            public void onCameraChangeFinish(CameraPosition position) {
                if(changeListener!=null){
                    changeListener.onCameraChangeFinish(position);
                }
                // Keeps the cluster distance in step with the zoom for the next pass; this
                // callback does not queue a recalculation itself.
                mPXInMeters = mAMap.getScalePerPixel();
                mClusterDistance = mPXInMeters *mClusterSize;
            }
        });
        // Clicks on every marker of this map now come to onMarkerClick, not only cluster markers.
        mAMap.setOnMarkerClickListener(this);
        initThreadHandler();
        assignClusters(); //开启聚合算法
        // Default renderer: never null for these resources, so getBitmapDes uses the ship icons
        // rather than the TextView.
        this.setClusterRenderer(clusterCount -> {
            if (!onlyShow){
                return ContextCompat.getDrawable(mContext, R.mipmap.ic_ship_logo2_39);
            }else {
                return ContextCompat.getDrawable(mContext, R.mipmap.ic_ship_logo1_25);
            }
        });
    }


    public void setOnClusterClickListener(IClusterClickListener2 clusterClickListener) {
        mClusterClickListener = clusterClickListener;
    }

    public void setOnMarkerLoadListener(IMarkerLoadListener listener) {
        mMarkerLoadListener = listener;
    }

    /**
     * 自定义绘制Cluster
     *
     * @param render
     */
    public void setClusterRenderer(IClusterRender render) {
        mClusterRender = render;
    }

    /**
     * Cancel first so a running calculation stops, then drop queued work, quit both loopers and
     * remove the markers still tracked.
     */
    public void onDestroy() {
        mIsCanceled = true;
        mSignClusterHandler.removeCallbacksAndMessages(null);
        mMarkerHandler.removeCallbacksAndMessages(null);
        mSignClusterThread.quit();
        mMarkerHandlerThread.quit();
        for (Marker marker : mAddMarkers) {
            marker.remove();
        }
        mAddMarkers.clear();
    }

    private void initThreadHandler() {
        mMarkerHandlerThread.start();
        mSignClusterThread.start();
        mMarkerHandler = new MarkerHandler(mMarkerHandlerThread.getLooper());
        mSignClusterHandler = new SignClusterHandler(mSignClusterThread.getLooper());
    }

    //点击标记时触发
    @Override
    public boolean onMarkerClick(Marker marker) {
        // Without a listener the click is consumed, so the map does no default handling for it.
        if(mClusterClickListener==null) {
            return true;
        }
        // Only markers from addSingleClusterToMap carry their ClusterBean2; the others return
        // false and are left to the map.
        ClusterBean2 mCluster = ((ClusterBean2) marker.getObject());
        if (mCluster != null) {//当Cluster对象的内容不为空时生效
        mClusterClickListener.onClick(marker, mCluster.getClusterItems());
            return true;
        }
        return false;
    }

    /**
     * Replaces the drawn markers with one per cluster.
     */
    private void addClusterToMap(List<ClusterBean2> clusters) {
        // Exceptions are logged and not rethrown, so the marker thread keeps handling later
        // messages.
        try {
            // Snapshot then remove, so markers added below are not swept out with the old ones.
            ArrayList<Marker> removeMarkers = new ArrayList<Marker>(mAddMarkers);
            mAddMarkers.removeAll(removeMarkers);
            AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0f);
            MyAnimationListener listener = new MyAnimationListener(removeMarkers);
            listener.setOnMarkerLoadListener(new IMarkerLoadListener() {
                @Override
                public void onMarkerAnimationEnd() {
                    if(mMarkerLoadListener!=null){
                        mMarkerLoadListener.onMarkerAnimationEnd();
                    }
                }

                @Override
                public void onMarkerLoadFinish() {
                    if(mMarkerLoadListener!=null){
                        mMarkerLoadListener.onMarkerLoadFinish();
                    }
                }
            });
            // Old markers share one fade-out and one listener, which removes them all when an
            // animation ends.
            for (Marker marker : removeMarkers) {
                marker.setAnimation(alphaAnimation);
                marker.setAnimationListener(listener);
                marker.startAnimation();
            }

            for (int i = 0; i < clusters.size(); i++) {
                addSingleClusterToMap(clusters.get(i));
            }
            // Load-finished is reported only when at least one cluster was drawn; an empty pass
            // just fades the old markers out.
            if (clusters.size()>0){
                mMarkerLoadListener.onMarkerLoadFinish();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            KLog.e(ex.getMessage()+"");
        }
    }

    /**
     * Draws one cluster at its center and records the marker on both the cluster and mAddMarkers,
     * so the next full pass fades it out.
     */
    private void addSingleClusterToMap(ClusterBean2 clusterBean) {
        LatLng latlng = clusterBean.getCenterLatLng();
        float cog = clusterBean.getCog();
        BitmapDescriptor des = getBitmapDes(clusterBean.getClusterCount(),cog);
        MarkerOptions markerOptions = new MarkerOptions();
        RegionItem2 item = clusterBean.getItem();
        // Never null here: every cluster built in this class gets an item as soon as it is
        // created.
        LatLng sourceLatLng = item.getPosition();
        // The snippet concatenates title and coordinates, e.g. title "A" at 30.5, 120.1 gives
        // "A30.5 120.1".
        markerOptions.title(item.getTitle())
                .snippet(item.getTitle() + sourceLatLng.latitude + " " + sourceLatLng.longitude);
        markerOptions.anchor(0.5f, 0.5f).icon(des).position(latlng);
        //往地图上添加marker
        Marker marker = mAMap.addMarker(markerOptions);
        marker.setAnimation(mADDAnimation);
        // Lets onMarkerClick find the cluster's items and updateCluster find the marker.
        marker.setObject(clusterBean);
        marker.startAnimation();
        clusterBean.setMarker(marker);
        mAddMarkers.add(marker);
    }

    /**
     * Batch form: same icons and texts as addSingleClusterToMap, but the markers get no fade-in
     * and no cluster object, so onMarkerClick returns false for them.
     */
    private void addAllClusterToMap(List<ClusterBean2> clusterBeans) {
        ArrayList<MarkerOptions> options = new ArrayList<MarkerOptions>();
        for (ClusterBean2 clusterBean : clusterBeans) {
            LatLng latlng = clusterBean.getCenterLatLng();
            float cog = clusterBean.getCog();
            BitmapDescriptor des = getBitmapDes(clusterBean.getClusterCount(),cog);
            //往地图上添加marker
            MarkerOptions markerOptions = new MarkerOptions();
            RegionItem2 item = clusterBean.getItem();
            LatLng sourceLatLng = item.getPosition();
            markerOptions.title(item.getTitle())
                    .snippet(item.getTitle() + sourceLatLng.latitude + " " + sourceLatLng.longitude);
            markerOptions.anchor(0.5f, 0.5f).icon(des).position(latlng);
            options.add(markerOptions);
        }
        ArrayList<Marker> markers = mAMap.addMarkers(options,false);
        mAddMarkers.addAll(markers);
        if (clusterBeans.size()>0){
            mMarkerLoadListener.onMarkerLoadFinish();
        }
    }

    /**
     * 旧标记淡出动画结束后将其从地图移除
     */
    static class MyAnimationListener implements Animation.AnimationListener {
        private final List<Marker> mRemoveMarkers;
        private IMarkerLoadListener mMarkerLoadListener;
        /**
         * Starts at 0, so the first end event always passes the 1500 ms check and removes the
         * whole batch.
         */
        private Long lastCleanTime = 0L;
        private Long tempCleanTime = 1600L;

        MyAnimationListener(List<Marker> removeMarkers) {
            mRemoveMarkers = removeMarkers;
        }

        @Override
        public void onAnimationStart() {

        }

        @Override
        public void onAnimationEnd() {
          // Each marker in the batch fires its own end event; after the first clears the list, the
          // rest return here.
          if (mRemoveMarkers.size()==0){
            return;
          }
          tempCleanTime = System.currentTimeMillis() - lastCleanTime;
            // A second removal within 1.5 s of the last one is skipped.
            if (tempCleanTime<1500){
              return;
            }
          lastCleanTime = System.currentTimeMillis();
            KLog.e("onAnimationEnd===========${refresh}"+mRemoveMarkers.size());
            for (Marker marker : mRemoveMarkers) {
                marker.remove();
            }
            mRemoveMarkers.clear();
            if (mMarkerLoadListener != null) {
                mMarkerLoadListener.onMarkerAnimationEnd();
            }

        }

        public void setOnMarkerLoadListener(IMarkerLoadListener listener) {
            mMarkerLoadListener = listener;
        }

    }

    /**
     * Runs on the calculateCluster thread and handles one message at a time, so mClusters and
     * mClusterItems change only between steps of a pass.
     */
    class SignClusterHandler extends Handler {  //用来计算聚合对象的

        static final int CALCULATE_CLUSTER = 0;
        static final int CALCULATE_SINGLE_CLUSTER = 1;
        static final int SET_CLUSTER_ITEMS = 2;


        SignClusterHandler(Looper looper) {
            super(looper);
        }

        public void handleMessage(Message message) {//接收
            try {

                switch (message.what) {

                    case CALCULATE_CLUSTER:
                        calculateClusters();
                        break;
                    case CALCULATE_SINGLE_CLUSTER:
                        RegionItem2 clusterItem = (RegionItem2) message.obj; //传递过来的数据
                        // The item joins the full list too, so the next full pass includes it.
                        mClusterItems.add(clusterItem);
                        calculateSingleCluster(clusterItem);
                        break;
                    case SET_CLUSTER_ITEMS:
                        mClusterItems.clear();
                        // Receives the copy posted by setNewData and replaces the list's contents
                        // rather than the reference.
                        mClusterItems.addAll((List<RegionItem2>) message.obj);
                        break;
                }
            }catch (Exception e){
                e.printStackTrace();
                KLog.e("SignClusterHandler error"+e.getMessage());
            }

        }
    }

    /**
     * Runs on the addMarker thread; every AMap marker change made by this class happens in these
     * handlers, in posting order.
     */
    class MarkerHandler extends Handler {

        static final int ADD_CLUSTER_LIST = 0;
        static final int ADD_SINGLE_CLUSTER = 1;
        static final int UPDATE_SINGLE_CLUSTER = 2;

        MarkerHandler(Looper looper) {
            super(looper);
        }

        public void handleMessage(Message message) {
            try {
                switch (message.what) {

                    case ADD_CLUSTER_LIST: //群集显示模式
                        List<ClusterBean2> clusters = (List<ClusterBean2>) message.obj; //显示所有的群集对象
                        addClusterToMap(clusters);
                        break;
                    case ADD_SINGLE_CLUSTER: //单独模式
                        ClusterBean2 cluster = (ClusterBean2) message.obj; //取出一个群集对象
                        addSingleClusterToMap(cluster); //显示到地图上
                        break;
                    case UPDATE_SINGLE_CLUSTER:
                        ClusterBean2 updateCluster = (ClusterBean2) message.obj;
                        updateCluster(updateCluster);
                        break;
                }
            }catch (Exception e){
                e.printStackTrace();
                KLog.e("MarkerHandler error"+e.getMessage());
            }
        }
    }

    /**
     * 数据的设置，地图刷新数据的方法
     * @param clusterItems RegionItem
     */
    public void setNewData(List<RegionItem2> clusterItems) {
        // Logs the new size and whether the caller passed the same list object.
        KLog.e("更新聚合数据size:"+clusterItems.size()+" same:"+(clusterItems == mClusterItems));
        // When the list already held is passed, its current contents are used and only a
        // recalculation is queued; otherwise a copy is posted, so later edits by the caller do not
        // reach the calculateCluster thread.
        if (clusterItems != mClusterItems) {
            // Posted with its own code, so assignClusters' removal of pending calculations keeps it.
            mSignClusterHandler.obtainMessage(SignClusterHandler.SET_CLUSTER_ITEMS,
                    new ArrayList<RegionItem2>(clusterItems)).sendToTarget();
        }
        assignClusters();
    }

    /**
     * 地图刷新数据的方法
     */
    public void refreshData() {
        KLog.e("刷新聚合数据size:"+mClusterItems.size());
        assignClusters();
    }


    /**
     * 对点进行聚合算法
     */
    public void calculateClusters() {
        mIsCanceled = false;
        mClusters.clear(); //群集对象
        // Bounds are read once per pass; items outside them get no cluster and no marker.
        LatLngBounds visibleBounds = mAMap.getProjection().getVisibleRegion().latLngBounds;
        for (RegionItem2 clusterItem : mClusterItems) { //每一个单独元素
            if (mIsCanceled) { //取消聚合计算
                return;
            }
            LatLng latlng = clusterItem.getPosition();//返回每个点的经纬度
            if (visibleBounds.contains(latlng)) { //判断这个点在不在屏幕内
                // First-fit grouping: a new cluster is centered on the item that creates it, e.g.
                // ships at 0 m, 400 m and 800 m along a line with a 600 m distance give clusters
                // at 0 m (two ships) and 800 m.
                ClusterBean2 cluster = getCluster(latlng, mClusters);
                if (cluster != null) {
                    cluster.addClusterItem(clusterItem);
                } else {
                    cluster = new ClusterBean2(latlng);
                    mClusters.add(cluster);
                    cluster.addClusterItem(clusterItem);
                }
            }
        }
        // Copied because the next pass clears mClusters while the marker thread may still be
        // drawing this list.
        ArrayList<ClusterBean2> clusters = new ArrayList<ClusterBean2>(mClusters);
        //将聚合对象发送给message
        Message message = Message.obtain();
        message.what = MarkerHandler.ADD_CLUSTER_LIST;
        message.obj = clusters;
        // A pass canceled after its loop ends is not drawn either.
        if (mIsCanceled) {
            return;
        }
        mMarkerHandler.sendMessage(message);
    }

    private void assignClusters() {//重新算群集的总算法
        // Makes any running pass return early; the pass queued below resets the flag when it
        // starts.
        mIsCanceled = true;
        // Drops a still-pending full pass so back-to-back calls run only one.
        mSignClusterHandler.removeMessages(SignClusterHandler.CALCULATE_CLUSTER);
        mSignClusterHandler.sendEmptyMessage(SignClusterHandler.CALCULATE_CLUSTER);
    }

    /**
     * 对单个聚合对象进行聚合算法
     *
     * @param clusterItem RegionItem
     */
    private void calculateSingleCluster(RegionItem2 clusterItem) {
        // Incremental form of one calculateClusters step, using the clusters left by the last full
        // pass.
        LatLngBounds bounds = mAMap.getProjection().getVisibleRegion().latLngBounds; //可见区域
        LatLng latlng = clusterItem.getPosition();
        if (!bounds.contains(latlng)) {
            return;
        }
        Message message;
        ClusterBean2 cluster = getCluster(latlng, mClusters); //检查在不在某一个群集的中心点
        if (cluster != null) { //在某个群集的中心点内
            // getCog now returns this newest item's course, so the update below may rotate the
            // icon.
            cluster.addClusterItem(clusterItem); //则在这个群集里面加上这个点
            message = Message.obtain();
            message.what = MarkerHandler.UPDATE_SINGLE_CLUSTER;
            message.obj = cluster; //那数据给到message
            // Drops any pending icon update for this cluster, so only its most recent one
            // within 5 ms is applied.
            mMarkerHandler.removeMessages(MarkerHandler.UPDATE_SINGLE_CLUSTER, cluster);
            mMarkerHandler.sendMessageDelayed(message, 5); //发送给mMarkerHandler
        } else { //不在哪个群集的中心点（数量不够构成一个群集）
            // A point that fits no cluster gets its own, drawn at once without redrawing the
            // others.
            cluster = new ClusterBean2(latlng);
            mClusters.add(cluster);
            cluster.addClusterItem(clusterItem); //将这个群集加上这个点
            message = Message.obtain();
            message.what = MarkerHandler.ADD_SINGLE_CLUSTER;
            message.obj = cluster;//那数据给到message
            mMarkerHandler.sendMessage(message); //发送给mMarkerHandler
        }
    }

    /**
     * 根据一个点获取是否可以依附的聚合对象
     *
     * @param latLng   RegionItem
     * @param clusters ClusterBean
     * @return ClusterBean
     */
    private ClusterBean2 getCluster(LatLng latLng, List<ClusterBean2> clusters) {
        // Returns the first cluster in list order within range, even if a later one is nearer.
        for (ClusterBean2 cluster : clusters) { //循环每一个群集
            LatLng clusterCenterPoint = cluster.getCenterLatLng(); //中心点
            double distance = AMapUtils.calculateLineDistance(latLng, clusterCenterPoint);
            // At zoom 19 or more nothing joins, so every visible ship becomes its own cluster.
            if (distance < mClusterDistance && mAMap.getCameraPosition().zoom < 19) { //看看这个点在不在这个群集内
                return cluster; //在则返回这个群集
            }
        }
        return null; //不在则返回null
    }

  /**
   * Relies on the marker recorded when the cluster was drawn; that add was posted earlier to the
   * same thread, so it has already run.
   */
  private void updateCluster(ClusterBean2 cluster) {
    Marker marker = cluster.getMarker();
    BitmapDescriptor des = getBitmapDes(cluster.getClusterCount(),cluster.getCog());
    marker.setIcon(des);
  }


    /**
     * 将单个元素添加到地图并显示
     */
    public void addClusterItem(RegionItem2 obj) {
        // Posted to the calculateCluster thread, so the item is processed in order with pending
        // full passes and list replacements.
        Message message = Message.obtain();
        message.what = SignClusterHandler.CALCULATE_SINGLE_CLUSTER;
        message.obj = obj;
        mSignClusterHandler.sendMessage(message);
    }

    public int dp2px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel, e.g. 30 dp at density 1.5
        // gives 45.
        return (int) (dp * scale + 0.5f);
    }


}

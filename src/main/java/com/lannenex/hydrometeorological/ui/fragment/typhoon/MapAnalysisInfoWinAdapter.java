/*
 * Info window adapter for AMap markers that inflates a new window view each time a marker's window
 * is requested. It records that marker along with its position, title and snippet. A tap on the
 * cancel button reaches onClick, which hides the recorded marker's window only when a listener is
 * set and that listener returns false; when no listener is set, nothing happens.
 */
package com.lannenex.hydrometeorological.ui.fragment.typhoon;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.lannenex.hydrometeorological.R;

/**
 * Custom info window for analysis markers, with a cancel button that hides the window
 * unless the registered listener consumes the click.
 */
public class MapAnalysisInfoWinAdapter implements AMap.InfoWindowAdapter, View.OnClickListener {
    private Context mContext;

    private Marker mMarker;
    private String mTitle;
    private String mSnippet;
    private AppCompatTextView mTvCancel;
    private TextView mTvMsg;
    OnClickListener listener = null;
    private LatLng latLng ;
    private ImageView mIvLeft, mIvRight;

    @Override
    public View getInfoWindow(Marker marker) {
        // The marker is stored so that onClick knows which window to hide; the marker requested
        // most recently replaces any earlier one.
        mMarker = marker;
        initData(mMarker);
      return initView();
    }
    public MapAnalysisInfoWinAdapter(Context context) {
        mContext = context;
    }
    private void initData(Marker marker) {
        latLng = marker.getPosition();
        mSnippet = marker.getSnippet();
        mTitle = marker.getTitle();
    }

    private View initView() {
        // Each request inflates a new view with no parent, so no view state carries over between
        // windows.
        View infoWindow = LayoutInflater.from(mContext).inflate(R.layout.view_map_analysis_infowindow, null);
        mTvCancel =(AppCompatTextView) infoWindow.findViewById(R.id.tv_analysis_infowindow_cancel);

        mTvCancel.setOnClickListener(this);
        return infoWindow;
    }


    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    /**
     * infoWindow点击事件回调
     */
    interface OnClickListener {
        /**
         * Return true to consume the click; return false to let the adapter hide the window.
         */
        boolean onClick(View v);
    }
    @Override
    public void onClick(View v) {

        if (listener != null && !listener.onClick(v)) {

            if (mMarker.isInfoWindowShown()) {

                mMarker.hideInfoWindow();
            }
        }
    }
}

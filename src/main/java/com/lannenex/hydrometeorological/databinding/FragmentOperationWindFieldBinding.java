/*
 * Gives typed access to the views of the fragment_operation_wind_field layout: two CombinedChart
 * charts, their ConstraintLayout containers, two guidelines, a RecyclerView, a SmartRefreshLayout
 * and eight text labels. Callers either call inflate, which inflates the layout and hands the root
 * to bind, or call bind directly on a root that is already inflated. bind looks up every required
 * view by id and throws a NullPointerException naming the first one it cannot find. Otherwise it
 * passes all of them to the private constructor. The resulting object holds only final references
 * and keeps no other state.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.CombinedChart;
import com.lannenex.hydrometeorological.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Implementing ViewBinding means code that knows only that interface can still get the root layout
 * through getRoot, while the typed child references stay on this class.
 */
public final class FragmentOperationWindFieldBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot. It is the same view that was passed to bind, cast
     * to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CombinedChart cchartOperationWindChart1;

    @NonNull
    public final CombinedChart cchartOperationWindChart2;

    @NonNull
    public final ConstraintLayout clOperationWind1;

    @NonNull
    public final ConstraintLayout clOperationWind2;

    /**
     * Guidelines are ConstraintLayout positioning helpers that are not drawn, yet bind still
     * requires both to be present under their ids.
     */
    @NonNull
    public final Guideline glOperationWindH1;

    @NonNull
    public final Guideline glOperationWindH2;

    @NonNull
    public final RecyclerView rvOperationWindField;

    @NonNull
    public final SmartRefreshLayout srlOperationWindField;

    @NonNull
    public final AppCompatTextView tvOperationWindChartTitleLeftY;

    @NonNull
    public final AppCompatTextView tvOperationWindChartTitleLeftY2;

    @NonNull
    public final AppCompatTextView tvOperationWindChartTitleRightX;

    @NonNull
    public final AppCompatTextView tvOperationWindChartTitleRightX2;

    @NonNull
    public final AppCompatTextView tvOperationWindChartTitleRightY;

    @NonNull
    public final AppCompatTextView tvOperationWindChartTitleRightY2;

    @NonNull
    public final AppCompatTextView tvOperationWindTitle1;

    @NonNull
    public final AppCompatTextView tvOperationWindTitle2;

    /**
     * Private, so instances come only from bind, which has already rejected every null lookup. The
     * constructor does no checks of its own and only stores the references.
     */
    private FragmentOperationWindFieldBinding(@NonNull ConstraintLayout rootView,
            @NonNull CombinedChart cchartOperationWindChart1,
            @NonNull CombinedChart cchartOperationWindChart2,
            @NonNull ConstraintLayout clOperationWind1, @NonNull ConstraintLayout clOperationWind2,
            @NonNull Guideline glOperationWindH1, @NonNull Guideline glOperationWindH2,
            @NonNull RecyclerView rvOperationWindField,
            @NonNull SmartRefreshLayout srlOperationWindField,
            @NonNull AppCompatTextView tvOperationWindChartTitleLeftY,
            @NonNull AppCompatTextView tvOperationWindChartTitleLeftY2,
            @NonNull AppCompatTextView tvOperationWindChartTitleRightX,
            @NonNull AppCompatTextView tvOperationWindChartTitleRightX2,
            @NonNull AppCompatTextView tvOperationWindChartTitleRightY,
            @NonNull AppCompatTextView tvOperationWindChartTitleRightY2,
            @NonNull AppCompatTextView tvOperationWindTitle1,
            @NonNull AppCompatTextView tvOperationWindTitle2) {
        this.rootView = rootView;
        this.cchartOperationWindChart1 = cchartOperationWindChart1;
        this.cchartOperationWindChart2 = cchartOperationWindChart2;
        this.clOperationWind1 = clOperationWind1;
        this.clOperationWind2 = clOperationWind2;
        this.glOperationWindH1 = glOperationWindH1;
        this.glOperationWindH2 = glOperationWindH2;
        this.rvOperationWindField = rvOperationWindField;
        this.srlOperationWindField = srlOperationWindField;
        this.tvOperationWindChartTitleLeftY = tvOperationWindChartTitleLeftY;
        this.tvOperationWindChartTitleLeftY2 = tvOperationWindChartTitleLeftY2;
        this.tvOperationWindChartTitleRightX = tvOperationWindChartTitleRightX;
        this.tvOperationWindChartTitleRightX2 = tvOperationWindChartTitleRightX2;
        this.tvOperationWindChartTitleRightY = tvOperationWindChartTitleRightY;
        this.tvOperationWindChartTitleRightY2 = tvOperationWindChartTitleRightY2;
        this.tvOperationWindTitle1 = tvOperationWindTitle1;
        this.tvOperationWindTitle2 = tvOperationWindTitle2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent. LayoutInflater then has no container from which to build
     * LayoutParams for the root, so the root's own layout_ attributes are not applied until
     * something else gives it parameters.
     */
    @NonNull
    public static FragmentOperationWindFieldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOperationWindFieldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets LayoutParams that match it. Attachment is
        // always deferred with false and done by addView below, so bind runs on the same root
        // object whether or not it is attached.
        View root = inflater.inflate(R.layout.fragment_operation_wind_field, parent, false);
        // If attachToParent is true and parent is null, addView throws a NullPointerException, so
        // a caller asking for attachment must supply a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOperationWindFieldBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Every failed lookup breaks out of this labeled block with id still holding the resource
        // that was not found. The return at the end runs only when all sixteen views were found.
        // Lookups run in a fixed order and stop at the first miss. For example, if both
        // rv_operation_wind_field and tv_operation_wind_title2 are absent, the block exits at
        // rv_operation_wind_field and only that id appears in the message.
        missingId: {
            id = R.id.cchart_operation_wind_chart1;
            // findViewById searches the root and its descendants, and the result is cast to the
            // declared variable type. A view with this id but of another class therefore causes a
            // ClassCastException rather than the missing-view error.
            CombinedChart cchartOperationWindChart1 = rootView.findViewById(id);
            if (cchartOperationWindChart1 == null) {
                break missingId;
            }

            id = R.id.cchart_operation_wind_chart2;
            CombinedChart cchartOperationWindChart2 = rootView.findViewById(id);
            if (cchartOperationWindChart2 == null) {
                break missingId;
            }

            id = R.id.cl_operation_wind_1;
            ConstraintLayout clOperationWind1 = rootView.findViewById(id);
            if (clOperationWind1 == null) {
                break missingId;
            }

            id = R.id.cl_operation_wind_2;
            ConstraintLayout clOperationWind2 = rootView.findViewById(id);
            if (clOperationWind2 == null) {
                break missingId;
            }

            id = R.id.gl_operation_wind_h1;
            Guideline glOperationWindH1 = rootView.findViewById(id);
            if (glOperationWindH1 == null) {
                break missingId;
            }

            id = R.id.gl_operation_wind_h2;
            Guideline glOperationWindH2 = rootView.findViewById(id);
            if (glOperationWindH2 == null) {
                break missingId;
            }

            id = R.id.rv_operation_wind_field;
            RecyclerView rvOperationWindField = rootView.findViewById(id);
            if (rvOperationWindField == null) {
                break missingId;
            }

            id = R.id.srl_operation_wind_field;
            SmartRefreshLayout srlOperationWindField = rootView.findViewById(id);
            if (srlOperationWindField == null) {
                break missingId;
            }

            id = R.id.tv_operation_wind_chart_title_left_y;
            AppCompatTextView tvOperationWindChartTitleLeftY = rootView.findViewById(id);
            if (tvOperationWindChartTitleLeftY == null) {
                break missingId;
            }

            id = R.id.tv_operation_wind_chart_title_left_y2;
            AppCompatTextView tvOperationWindChartTitleLeftY2 = rootView.findViewById(id);
            if (tvOperationWindChartTitleLeftY2 == null) {
                break missingId;
            }

            id = R.id.tv_operation_wind_chart_title_right_x;
            AppCompatTextView tvOperationWindChartTitleRightX = rootView.findViewById(id);
            if (tvOperationWindChartTitleRightX == null) {
                break missingId;
            }

            id = R.id.tv_operation_wind_chart_title_right_x2;
            AppCompatTextView tvOperationWindChartTitleRightX2 = rootView.findViewById(id);
            if (tvOperationWindChartTitleRightX2 == null) {
                break missingId;
            }

            id = R.id.tv_operation_wind_chart_title_right_y;
            AppCompatTextView tvOperationWindChartTitleRightY = rootView.findViewById(id);
            if (tvOperationWindChartTitleRightY == null) {
                break missingId;
            }

            id = R.id.tv_operation_wind_chart_title_right_y2;
            AppCompatTextView tvOperationWindChartTitleRightY2 = rootView.findViewById(id);
            if (tvOperationWindChartTitleRightY2 == null) {
                break missingId;
            }

            id = R.id.tv_operation_wind_title1;
            AppCompatTextView tvOperationWindTitle1 = rootView.findViewById(id);
            if (tvOperationWindTitle1 == null) {
                break missingId;
            }

            id = R.id.tv_operation_wind_title2;
            AppCompatTextView tvOperationWindTitle2 = rootView.findViewById(id);
            if (tvOperationWindTitle2 == null) {
                break missingId;
            }

            // The root itself is cast to ConstraintLayout only here, after every lookup has
            // succeeded. Binding a root of another class fails with a ClassCastException at this
            // point.
            return new FragmentOperationWindFieldBinding((ConstraintLayout) rootView,
                    cchartOperationWindChart1, cchartOperationWindChart2, clOperationWind1,
                    clOperationWind2, glOperationWindH1, glOperationWindH2, rvOperationWindField,
                    srlOperationWindField, tvOperationWindChartTitleLeftY,
                    tvOperationWindChartTitleLeftY2, tvOperationWindChartTitleRightX,
                    tvOperationWindChartTitleRightX2, tvOperationWindChartTitleRightY,
                    tvOperationWindChartTitleRightY2, tvOperationWindTitle1, tvOperationWindTitle2);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/name form so the message is readable. The local variable may share the
        // label's name because Java keeps labels in a separate namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

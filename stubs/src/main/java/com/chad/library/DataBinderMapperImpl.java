// Stand-in for BaseRecyclerViewAdapterHelper's data binding mapper (not in the served 3.0.14 AAR); it has no bound layouts.
package com.chad.library;

public class DataBinderMapperImpl extends com.donkingliang.groupedadapter.DataBinderMapperImpl {
}

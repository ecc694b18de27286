/*
 * Builds the binding object for each of this module's 46 data-bound layouts from an inflated root
 * view and its layout value, and answers the reverse lookups the binding library asks of a mapper.
 * The R.layout value is first turned into a dense local code from 1 to 46 through
 * INTERNAL_LAYOUT_ID_LOOKUP. A switch on that code then checks that the root view's tag is the
 * expected "layout/<name>_0" string and constructs the matching BindingImpl. getLayoutId maps a
 * tag string back to the R.layout value through InnerLayoutIdLookup, and convertBrIdToString maps
 * a binding-variable number to its name through InnerBrLookup. collectDependencies lists three
 * other mappers alongside this one. All tables are static, are filled once in static initializers
 * and are only read afterwards, so the two layout tables and the switch must be changed together.
 */
package com.lannenex.hydrometeorological;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannenex.hydrometeorological.databinding.FragmentOceanEnergyBindingImpl;
import com.lannenex.hydrometeorological.databinding.ItemAnalysisDataListBindingImpl;
import com.lannenex.hydrometeorological.databinding.ItemAssessmentOptionBindingImpl;
import com.lannenex.hydrometeorological.databinding.ItemBenefitBindingImpl;
import com.lannenex.hydrometeorological.databinding.ItemCarbonConvertBindingImpl;
import com.lannenex.hydrometeorological.databinding.ItemCarbonConvertGridBindingImpl;
import com.lannenex.hydrometeorological.databinding.ItemCarbonDetailBindingImpl;
import com.lannenex.hydrometeorological.databinding.ItemCarbonDetailRidingBindingImpl;
import com.lannenex.hydrometeorological.databinding.ItemCarbonNeutralBindingImpl;
import com.lannenex.hydrometeorological.databinding.ItemCarbonTaskBindingImpl;
import com.lannenex.hydrometeorological.databinding.ItemConvertRecordListBindingImpl;
import com.lannenex.hydrometeorological.databinding.ItemForecastBindingImpl;
import com.lannenex.hydrometeorological.databinding.ItemGridPowerBindingImpl;
import com.lannenex.hydrometeorological.databinding.ItemHistoryAddressBindingImpl;
import com.lannenex.hydrometeorological.databinding.ItemLineChartBindingImpl;
import com.lannenex.hydrometeorological.databinding.ItemListGrainedBindingImpl;
import com.lannenex.hydrometeorological.databinding.ItemListGrainedProjectBindingImpl;
import com.lannenex.hydrometeorological.databinding.ItemListScourProtectionFanDetailBindingImpl;
import com.lannenex.hydrometeorological.databinding.ItemListWindSpeedDirectionBindingImpl;
import com.lannenex.hydrometeorological.databinding.ItemMineMenuBindingImpl;
import com.lannenex.hydrometeorological.databinding.ItemMyAddressBindingImpl;
import com.lannenex.hydrometeorological.databinding.ItemOceanCurrentBindingImpl;
import com.lannenex.hydrometeorological.databinding.ItemOperationWindowAdapterHeaderBindingImpl;
import com.lannenex.hydrometeorological.databinding.ItemOperationWindowAdapterHeaderTextBindingImpl;
import com.lannenex.hydrometeorological.databinding.ItemOperationWindowForecastWindowPeriodBindingImpl;
import com.lannenex.hydrometeorological.databinding.ItemOperationWindowHistoryWindowPeriod2BindingImpl;
import com.lannenex.hydrometeorological.databinding.ItemOperationWindowHistoryWindowPeriod3BindingImpl;
import com.lannenex.hydrometeorological.databinding.ItemOperationWindowHistoryWindowPeriodBindingImpl;
import com.lannenex.hydrometeorological.databinding.ItemOperationWindowHistoryWindowPeriodTop1BindingImpl;
import com.lannenex.hydrometeorological.databinding.ItemOperationWindowHistoryWindowPeriodTopBindingImpl;
import com.lannenex.hydrometeorological.databinding.ItemRankingListBindingImpl;
import com.lannenex.hydrometeorological.databinding.ItemScheduleBindingImpl;
import com.lannenex.hydrometeorological.databinding.ItemScourTendency2BindingImpl;
import com.lannenex.hydrometeorological.databinding.ItemScourTendencyBindingImpl;
import com.lannenex.hydrometeorological.databinding.ItemSeaState2BindingImpl;
import com.lannenex.hydrometeorological.databinding.ItemSeaState2HeaderBindingImpl;
import com.lannenex.hydrometeorological.databinding.ItemSeaStateBindingImpl;
import com.lannenex.hydrometeorological.databinding.ItemSearchBindingImpl;
import com.lannenex.hydrometeorological.databinding.ItemSelectShipTypeBindingImpl;
import com.lannenex.hydrometeorological.databinding.ItemShipTypeBindingImpl;
import com.lannenex.hydrometeorological.databinding.ItemStatisticsBindingImpl;
import com.lannenex.hydrometeorological.databinding.ItemTemperatureBoxBindingImpl;
import com.lannenex.hydrometeorological.databinding.ItemTyphoonImpactAnalysisStatisticsBindingImpl;
import com.lannenex.hydrometeorological.databinding.ItemWaveBindingImpl;
import com.lannenex.hydrometeorological.databinding.ItemWindSpeedBindingImpl;
import com.lannenex.hydrometeorological.databinding.ItemWindSpeedTimeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so any number of instances behave the same; every answer comes from the
 * static tables and the switch below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout codes run from 1 to 46 with no gaps and no repeats. Zero is never used as a code
   * because SparseIntArray.get returns 0 for a missing key, and getDataBinder treats 0 as "not one
   * of these layouts". A new layout must take a fresh code above 46 and needs both a table entry
   * and a switch case.
   */
  private static final int LAYOUT_FRAGMENTOCEANENERGY = 1;

  private static final int LAYOUT_ITEMANALYSISDATALIST = 2;

  private static final int LAYOUT_ITEMASSESSMENTOPTION = 3;

  private static final int LAYOUT_ITEMBENEFIT = 4;

  private static final int LAYOUT_ITEMCARBONCONVERT = 5;

  private static final int LAYOUT_ITEMCARBONCONVERTGRID = 6;

  private static final int LAYOUT_ITEMCARBONDETAIL = 7;

  private static final int LAYOUT_ITEMCARBONDETAILRIDING = 8;

  private static final int LAYOUT_ITEMCARBONNEUTRAL = 9;

  private static final int LAYOUT_ITEMCARBONTASK = 10;

  private static final int LAYOUT_ITEMCONVERTRECORDLIST = 11;

  private static final int LAYOUT_ITEMFORECAST = 12;

  private static final int LAYOUT_ITEMGRIDPOWER = 13;

  private static final int LAYOUT_ITEMHISTORYADDRESS = 14;

  private static final int LAYOUT_ITEMLINECHART = 15;

  private static final int LAYOUT_ITEMLISTGRAINED = 16;

  private static final int LAYOUT_ITEMLISTGRAINEDPROJECT = 17;

  private static final int LAYOUT_ITEMLISTSCOURPROTECTIONFANDETAIL = 18;

  private static final int LAYOUT_ITEMLISTWINDSPEEDDIRECTION = 19;

  private static final int LAYOUT_ITEMMINEMENU = 20;

  private static final int LAYOUT_ITEMMYADDRESS = 21;

  private static final int LAYOUT_ITEMOCEANCURRENT = 22;

  private static final int LAYOUT_ITEMOPERATIONWINDOWADAPTERHEADER = 23;

  private static final int LAYOUT_ITEMOPERATIONWINDOWADAPTERHEADERTEXT = 24;

  private static final int LAYOUT_ITEMOPERATIONWINDOWFORECASTWINDOWPERIOD = 25;

  private static final int LAYOUT_ITEMOPERATIONWINDOWHISTORYWINDOWPERIOD = 26;

  private static final int LAYOUT_ITEMOPERATIONWINDOWHISTORYWINDOWPERIOD2 = 27;

  private static final int LAYOUT_ITEMOPERATIONWINDOWHISTORYWINDOWPERIOD3 = 28;

  private static final int LAYOUT_ITEMOPERATIONWINDOWHISTORYWINDOWPERIODTOP = 29;

  private static final int LAYOUT_ITEMOPERATIONWINDOWHISTORYWINDOWPERIODTOP1 = 30;

  private static final int LAYOUT_ITEMRANKINGLIST = 31;

  private static final int LAYOUT_ITEMSCHEDULE = 32;

  private static final int LAYOUT_ITEMSCOURTENDENCY = 33;

  private static final int LAYOUT_ITEMSCOURTENDENCY2 = 34;

  private static final int LAYOUT_ITEMSEASTATE = 35;

  private static final int LAYOUT_ITEMSEASTATE2 = 36;

  private static final int LAYOUT_ITEMSEASTATE2HEADER = 37;

  private static final int LAYOUT_ITEMSEARCH = 38;

  private static final int LAYOUT_ITEMSELECTSHIPTYPE = 39;

  private static final int LAYOUT_ITEMSHIPTYPE = 40;

  private static final int LAYOUT_ITEMSTATISTICS = 41;

  private static final int LAYOUT_ITEMTEMPERATUREBOX = 42;

  private static final int LAYOUT_ITEMTYPHOONIMPACTANALYSISSTATISTICS = 43;

  private static final int LAYOUT_ITEMWAVE = 44;

  private static final int LAYOUT_ITEMWINDSPEED = 45;

  /**
   * The highest code, 46, equals the number of layouts, which is also the initial capacity given
   * to both layout tables.
   */
  private static final int LAYOUT_ITEMWINDSPEEDTIME = 46;

  /**
   * Keys are the R.layout values for this module's layouts and values are the dense codes above.
   * The switch in getDataBinder is written against these codes.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(46);

  static {
    // Each put pairs one R.layout value with exactly one code, and each code appears once. If two
    // layouts shared a code, the later put would not replace the earlier key, but both would reach
    // the same switch case, and the tag check there would reject one of them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ocean_energy, LAYOUT_FRAGMENTOCEANENERGY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_analysis_data_list, LAYOUT_ITEMANALYSISDATALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_assessment_option, LAYOUT_ITEMASSESSMENTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_benefit, LAYOUT_ITEMBENEFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_carbon_convert, LAYOUT_ITEMCARBONCONVERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_carbon_convert_grid, LAYOUT_ITEMCARBONCONVERTGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_carbon_detail, LAYOUT_ITEMCARBONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_carbon_detail_riding, LAYOUT_ITEMCARBONDETAILRIDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_carbon_neutral, LAYOUT_ITEMCARBONNEUTRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_carbon_task, LAYOUT_ITEMCARBONTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_convert_record_list, LAYOUT_ITEMCONVERTRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_forecast, LAYOUT_ITEMFORECAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grid_power, LAYOUT_ITEMGRIDPOWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_address, LAYOUT_ITEMHISTORYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_line_chart, LAYOUT_ITEMLINECHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_grained, LAYOUT_ITEMLISTGRAINED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_grained_project, LAYOUT_ITEMLISTGRAINEDPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_scour_protection_fan_detail, LAYOUT_ITEMLISTSCOURPROTECTIONFANDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_wind_speed_direction, LAYOUT_ITEMLISTWINDSPEEDDIRECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_menu, LAYOUT_ITEMMINEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_address, LAYOUT_ITEMMYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ocean_current, LAYOUT_ITEMOCEANCURRENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_operation_window_adapter_header, LAYOUT_ITEMOPERATIONWINDOWADAPTERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_operation_window_adapter_header_text, LAYOUT_ITEMOPERATIONWINDOWADAPTERHEADERTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_operation_window_forecast_window_period, LAYOUT_ITEMOPERATIONWINDOWFORECASTWINDOWPERIOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_operation_window_history_window_period, LAYOUT_ITEMOPERATIONWINDOWHISTORYWINDOWPERIOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_operation_window_history_window_period2, LAYOUT_ITEMOPERATIONWINDOWHISTORYWINDOWPERIOD2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_operation_window_history_window_period3, LAYOUT_ITEMOPERATIONWINDOWHISTORYWINDOWPERIOD3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_operation_window_history_window_period_top, LAYOUT_ITEMOPERATIONWINDOWHISTORYWINDOWPERIODTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_operation_window_history_window_period_top1, LAYOUT_ITEMOPERATIONWINDOWHISTORYWINDOWPERIODTOP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ranking_list, LAYOUT_ITEMRANKINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_schedule, LAYOUT_ITEMSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scour_tendency, LAYOUT_ITEMSCOURTENDENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scour_tendency_2, LAYOUT_ITEMSCOURTENDENCY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sea_state, LAYOUT_ITEMSEASTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sea_state2, LAYOUT_ITEMSEASTATE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sea_state2_header, LAYOUT_ITEMSEASTATE2HEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search, LAYOUT_ITEMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_ship_type, LAYOUT_ITEMSELECTSHIPTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ship_type, LAYOUT_ITEMSHIPTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_statistics, LAYOUT_ITEMSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_temperature_box, LAYOUT_ITEMTEMPERATUREBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_typhoon_impact_analysis_statistics, LAYOUT_ITEMTYPHOONIMPACTANALYSISSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wave, LAYOUT_ITEMWAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wind_speed, LAYOUT_ITEMWINDSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wind_speed_time, LAYOUT_ITEMWINDSPEEDTIME);
  }

  /**
   * Returns a new binding for the single root view of a known layout, throws if that view's tag is
   * missing or does not match the layout, and returns null for any layout value that is not in the
   * table. The returned object is built fresh on every call, so two calls with the same view give
   * two separate bindings.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the R.layout value into a local code. An unknown value gives 0 instead of
    // failing, which lets the method fall through to the null at its end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For example, R.layout.item_wave maps to 44 and goes on to the tag check. A layout value from
    // a library module gives 0, so this whole block is skipped and the result is null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of the 46, so views of other
      // layouts are never required to carry a tag.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag fails here with a RuntimeException before the
      // switch, so no binding is ever built without a tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every code from 1 to 46 has a case, and every case either returns or throws, so no case
      // falls through to the next. A code with no case would leave the switch and reach the null
      // at the end.
      switch(localizedLayoutId) {
        // Each case follows the same pattern: compare the tag with one fixed string made from the
        // layout name plus the suffix "_0", build the binding on a match, otherwise throw.
        case  LAYOUT_FRAGMENTOCEANENERGY: {
          // The string literal is the receiver of equals, so the comparison works for a tag of any
          // type. A tag that is not a String, or a String that differs in any character, never
          // matches.
          if ("layout/fragment_ocean_energy_0".equals(tag)) {
            // The binding receives the same component and view passed in, so whatever the
            // BindingImpl does with the view happens on the caller's own view.
            return new FragmentOceanEnergyBindingImpl(component, view);
          }
          // A known layout with the wrong tag is treated as an error, not as a null result. The
          // message includes the received tag through string concatenation, which calls its
          // toString.
          throw new IllegalArgumentException("The tag for fragment_ocean_energy is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMANALYSISDATALIST: {
          if ("layout/item_analysis_data_list_0".equals(tag)) {
            return new ItemAnalysisDataListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_analysis_data_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMASSESSMENTOPTION: {
          if ("layout/item_assessment_option_0".equals(tag)) {
            return new ItemAssessmentOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_assessment_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBENEFIT: {
          if ("layout/item_benefit_0".equals(tag)) {
            return new ItemBenefitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_benefit is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARBONCONVERT: {
          if ("layout/item_carbon_convert_0".equals(tag)) {
            return new ItemCarbonConvertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_carbon_convert is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARBONCONVERTGRID: {
          if ("layout/item_carbon_convert_grid_0".equals(tag)) {
            return new ItemCarbonConvertGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_carbon_convert_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARBONDETAIL: {
          if ("layout/item_carbon_detail_0".equals(tag)) {
            return new ItemCarbonDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_carbon_detail is invalid. Received: " + tag);
        }
        // The comparison is exact, not a prefix test. A view tagged "layout/item_carbon_detail_0"
        // is therefore rejected here, even though item_carbon_detail_riding starts with the same
        // name.
        case  LAYOUT_ITEMCARBONDETAILRIDING: {
          if ("layout/item_carbon_detail_riding_0".equals(tag)) {
            return new ItemCarbonDetailRidingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_carbon_detail_riding is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARBONNEUTRAL: {
          if ("layout/item_carbon_neutral_0".equals(tag)) {
            return new ItemCarbonNeutralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_carbon_neutral is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARBONTASK: {
          if ("layout/item_carbon_task_0".equals(tag)) {
            return new ItemCarbonTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_carbon_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONVERTRECORDLIST: {
          if ("layout/item_convert_record_list_0".equals(tag)) {
            return new ItemConvertRecordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_convert_record_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORECAST: {
          if ("layout/item_forecast_0".equals(tag)) {
            return new ItemForecastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_forecast is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGRIDPOWER: {
          if ("layout/item_grid_power_0".equals(tag)) {
            return new ItemGridPowerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_grid_power is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORYADDRESS: {
          if ("layout/item_history_address_0".equals(tag)) {
            return new ItemHistoryAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLINECHART: {
          if ("layout/item_line_chart_0".equals(tag)) {
            return new ItemLineChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_line_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTGRAINED: {
          if ("layout/item_list_grained_0".equals(tag)) {
            return new ItemListGrainedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_grained is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTGRAINEDPROJECT: {
          if ("layout/item_list_grained_project_0".equals(tag)) {
            return new ItemListGrainedProjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_grained_project is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTSCOURPROTECTIONFANDETAIL: {
          if ("layout/item_list_scour_protection_fan_detail_0".equals(tag)) {
            return new ItemListScourProtectionFanDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_scour_protection_fan_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTWINDSPEEDDIRECTION: {
          if ("layout/item_list_wind_speed_direction_0".equals(tag)) {
            return new ItemListWindSpeedDirectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_wind_speed_direction is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINEMENU: {
          if ("layout/item_mine_menu_0".equals(tag)) {
            return new ItemMineMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYADDRESS: {
          if ("layout/item_my_address_0".equals(tag)) {
            return new ItemMyAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOCEANCURRENT: {
          if ("layout/item_ocean_current_0".equals(tag)) {
            return new ItemOceanCurrentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ocean_current is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOPERATIONWINDOWADAPTERHEADER: {
          if ("layout/item_operation_window_adapter_header_0".equals(tag)) {
            return new ItemOperationWindowAdapterHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_operation_window_adapter_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOPERATIONWINDOWADAPTERHEADERTEXT: {
          if ("layout/item_operation_window_adapter_header_text_0".equals(tag)) {
            return new ItemOperationWindowAdapterHeaderTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_operation_window_adapter_header_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOPERATIONWINDOWFORECASTWINDOWPERIOD: {
          if ("layout/item_operation_window_forecast_window_period_0".equals(tag)) {
            return new ItemOperationWindowForecastWindowPeriodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_operation_window_forecast_window_period is invalid. Received: " + tag);
        }
        // The next five cases belong to layouts whose names differ only in a trailing "2", "3",
        // "_top" or "_top1", so each expected tag must be copied exactly from its own layout name.
        case  LAYOUT_ITEMOPERATIONWINDOWHISTORYWINDOWPERIOD: {
          if ("layout/item_operation_window_history_window_period_0".equals(tag)) {
            return new ItemOperationWindowHistoryWindowPeriodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_operation_window_history_window_period is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOPERATIONWINDOWHISTORYWINDOWPERIOD2: {
          if ("layout/item_operation_window_history_window_period2_0".equals(tag)) {
            return new ItemOperationWindowHistoryWindowPeriod2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_operation_window_history_window_period2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOPERATIONWINDOWHISTORYWINDOWPERIOD3: {
          if ("layout/item_operation_window_history_window_period3_0".equals(tag)) {
            return new ItemOperationWindowHistoryWindowPeriod3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_operation_window_history_window_period3 is invalid. Received: " + tag);
        }
        // The "_top" and "_top1" layouts have separate codes, 29 and 30, and separate binding
        // classes. A view tagged for one cannot be turned into a binding for the other.
        case  LAYOUT_ITEMOPERATIONWINDOWHISTORYWINDOWPERIODTOP: {
          if ("layout/item_operation_window_history_window_period_top_0".equals(tag)) {
            return new ItemOperationWindowHistoryWindowPeriodTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_operation_window_history_window_period_top is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOPERATIONWINDOWHISTORYWINDOWPERIODTOP1: {
          if ("layout/item_operation_window_history_window_period_top1_0".equals(tag)) {
            return new ItemOperationWindowHistoryWindowPeriodTop1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_operation_window_history_window_period_top1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRANKINGLIST: {
          if ("layout/item_ranking_list_0".equals(tag)) {
            return new ItemRankingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ranking_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCHEDULE: {
          if ("layout/item_schedule_0".equals(tag)) {
            return new ItemScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCOURTENDENCY: {
          if ("layout/item_scour_tendency_0".equals(tag)) {
            return new ItemScourTendencyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_scour_tendency is invalid. Received: " + tag);
        }
        // The layout name here contains "_2", so the expected tag is
        // "layout/item_scour_tendency_2_0", with the name's own underscore kept before the "_0"
        // suffix.
        case  LAYOUT_ITEMSCOURTENDENCY2: {
          if ("layout/item_scour_tendency_2_0".equals(tag)) {
            return new ItemScourTendency2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_scour_tendency_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEASTATE: {
          if ("layout/item_sea_state_0".equals(tag)) {
            return new ItemSeaStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sea_state is invalid. Received: " + tag);
        }
        // Here the name ends in "state2" with no underscore, giving the tag
        // "layout/item_sea_state2_0". The header layout below has its own code, 37, and its own
        // tag.
        case  LAYOUT_ITEMSEASTATE2: {
          if ("layout/item_sea_state2_0".equals(tag)) {
            return new ItemSeaState2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sea_state2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEASTATE2HEADER: {
          if ("layout/item_sea_state2_header_0".equals(tag)) {
            return new ItemSeaState2HeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sea_state2_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCH: {
          if ("layout/item_search_0".equals(tag)) {
            return new ItemSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTSHIPTYPE: {
          if ("layout/item_select_ship_type_0".equals(tag)) {
            return new ItemSelectShipTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_ship_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHIPTYPE: {
          if ("layout/item_ship_type_0".equals(tag)) {
            return new ItemShipTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ship_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTATISTICS: {
          if ("layout/item_statistics_0".equals(tag)) {
            return new ItemStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEMPERATUREBOX: {
          if ("layout/item_temperature_box_0".equals(tag)) {
            return new ItemTemperatureBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_temperature_box is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTYPHOONIMPACTANALYSISSTATISTICS: {
          if ("layout/item_typhoon_impact_analysis_statistics_0".equals(tag)) {
            return new ItemTyphoonImpactAnalysisStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_typhoon_impact_analysis_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWAVE: {
          if ("layout/item_wave_0".equals(tag)) {
            return new ItemWaveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wave is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWINDSPEED: {
          if ("layout/item_wind_speed_0".equals(tag)) {
            return new ItemWindSpeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wind_speed is invalid. Received: " + tag);
        }
        // Last case, for code 46. It uses the same pattern and fails the same way as all the
        // others.
        case  LAYOUT_ITEMWINDSPEEDTIME: {
          if ("layout/item_wind_speed_time_0".equals(tag)) {
            return new ItemWindSpeedTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wind_speed_time is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout value was not in the table. The switch itself never gets here,
    // because every case returns or throws.
    return null;
  }

  /**
   * Variant for a layout that is inflated into several root views. Only the first view's tag is
   * checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null at once, before the table lookup, so views[0] below is
    // always in range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same code table as the single-view method, so the same 46 layouts count as known
    // here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is looked at; the tags of any further views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view method, a known layout whose first view has no tag throws instead
        // of returning null.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that reaches this line returns null. Even a known layout whose first view is
    // tagged passes the check above and ends here, because no case builds a binding from a view
    // array.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: takes a tag string and returns the R.layout value
   * it belongs to, or 0 when the string is not one of the 46 tags.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map, so a view with no tag can be passed in
    // directly.
    if (tag == null) {
      return 0;
    }
    // HashMap.get gives null for an unknown key, and that null is turned into 0 rather than
    // unboxed. For example, "layout/item_wave_0" gives R.layout.item_wave, while
    // "layout/item_wave_1" or "item_wave" gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable number into its name by reading InnerBrLookup. The first call loads
   * that nested class and runs its static initializer.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key. For example, 29 gives "waveBean" and 30
    // gives null, and the null is passed on to the caller unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of three libraries used by this module, in a fixed order. A new list with
   * new mapper instances is built on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 3 matches the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.donkingliang.groupedadapter.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the variable-name table. Because it is a separate static nested class, its static
   * initializer runs only when sKeys is first used, which happens in convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 30 matches the 30 entries put below, for keys 0 to 29 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(30);

    static {
      // Key 0 holds "_all". Keys 1 to 29 hold the variable names, and the names appear in
      // ascending character order, so adding a name in the middle shifts the numbers of every name
      // after it.
      sKeys.put(0, "_all");
      sKeys.put(1, "addressListBean");
      sKeys.put(2, "bean");
      sKeys.put(3, "carbonTaskBean");
      sKeys.put(4, "convertBean");
      sKeys.put(5, "dataBean");
      sKeys.put(6, "desBean");
      sKeys.put(7, "detailBean");
      sKeys.put(8, "forecastBean");
      sKeys.put(9, "forecastParentBean");
      sKeys.put(10, "gridBean");
      sKeys.put(11, "historyBean");
      sKeys.put(12, "historySelectBean");
      sKeys.put(13, "lineBean");
      sKeys.put(14, "mineMenuBean");
      sKeys.put(15, "monitoring");
      sKeys.put(16, "oceanBean");
      sKeys.put(17, "optionBean");
      sKeys.put(18, "powerGenerationContrastBean");
      sKeys.put(19, "rankBean");
      sKeys.put(20, "recordBean");
      sKeys.put(21, "ridingDetailBean");
      sKeys.put(22, "scourTendencyListBean");
      sKeys.put(23, "searchBean");
      sKeys.put(24, "searchHistoryBean");
      sKeys.put(25, "shipTypeBean");
      sKeys.put(26, "statDaysForecast");
      sKeys.put(27, "statisticsBean");
      sKeys.put(28, "temperatureBoxListBean");
      sKeys.put(29, "waveBean");
    }
  }

  /**
   * Holder for the tag-to-layout table, loaded on first use in getLayoutId in the same lazy way as
   * the variable-name table. Its keys are exactly the strings the switch in getDataBinder accepts,
   * and its values are the keys of INTERNAL_LAYOUT_ID_LOOKUP, so the two tables and the switch
   * describe the same 46 layouts.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 46 matches the number of entries below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(46);

    static {
      // Each entry matches one switch case. getLayoutId("layout/fragment_ocean_energy_0") gives
      // R.layout.fragment_ocean_energy, which INTERNAL_LAYOUT_ID_LOOKUP maps to code 1, whose case
      // accepts that same tag. Renaming a layout means changing the string here, the literal in
      // its case and the R.layout reference in all three places.
      sKeys.put("layout/fragment_ocean_energy_0", com.lannenex.hydrometeorological.R.layout.fragment_ocean_energy);
      sKeys.put("layout/item_analysis_data_list_0", com.lannenex.hydrometeorological.R.layout.item_analysis_data_list);
      sKeys.put("layout/item_assessment_option_0", com.lannenex.hydrometeorological.R.layout.item_assessment_option);
      sKeys.put("layout/item_benefit_0", com.lannenex.hydrometeorological.R.layout.item_benefit);
      sKeys.put("layout/item_carbon_convert_0", com.lannenex.hydrometeorological.R.layout.item_carbon_convert);
      sKeys.put("layout/item_carbon_convert_grid_0", com.lannenex.hydrometeorological.R.layout.item_carbon_convert_grid);
      sKeys.put("layout/item_carbon_detail_0", com.lannenex.hydrometeorological.R.layout.item_carbon_detail);
      sKeys.put("layout/item_carbon_detail_riding_0", com.lannenex.hydrometeorological.R.layout.item_carbon_detail_riding);
      sKeys.put("layout/item_carbon_neutral_0", com.lannenex.hydrometeorological.R.layout.item_carbon_neutral);
      sKeys.put("layout/item_carbon_task_0", com.lannenex.hydrometeorological.R.layout.item_carbon_task);
      sKeys.put("layout/item_convert_record_list_0", com.lannenex.hydrometeorological.R.layout.item_convert_record_list);
      sKeys.put("layout/item_forecast_0", com.lannenex.hydrometeorological.R.layout.item_forecast);
      sKeys.put("layout/item_grid_power_0", com.lannenex.hydrometeorological.R.layout.item_grid_power);
      sKeys.put("layout/item_history_address_0", com.lannenex.hydrometeorological.R.layout.item_history_address);
      sKeys.put("layout/item_line_chart_0", com.lannenex.hydrometeorological.R.layout.item_line_chart);
      sKeys.put("layout/item_list_grained_0", com.lannenex.hydrometeorological.R.layout.item_list_grained);
      sKeys.put("layout/item_list_grained_project_0", com.lannenex.hydrometeorological.R.layout.item_list_grained_project);
      sKeys.put("layout/item_list_scour_protection_fan_detail_0", com.lannenex.hydrometeorological.R.layout.item_list_scour_protection_fan_detail);
      sKeys.put("layout/item_list_wind_speed_direction_0", com.lannenex.hydrometeorological.R.layout.item_list_wind_speed_direction);
      sKeys.put("layout/item_mine_menu_0", com.lannenex.hydrometeorological.R.layout.item_mine_menu);
      sKeys.put("layout/item_my_address_0", com.lannenex.hydrometeorological.R.layout.item_my_address);
      sKeys.put("layout/item_ocean_current_0", com.lannenex.hydrometeorological.R.layout.item_ocean_current);
      sKeys.put("layout/item_operation_window_adapter_header_0", com.lannenex.hydrometeorological.R.layout.item_operation_window_adapter_header);
      sKeys.put("layout/item_operation_window_adapter_header_text_0", com.lannenex.hydrometeorological.R.layout.item_operation_window_adapter_header_text);
      sKeys.put("layout/item_operation_window_forecast_window_period_0", com.lannenex.hydrometeorological.R.layout.item_operation_window_forecast_window_period);
      sKeys.put("layout/item_operation_window_history_window_period_0", com.lannenex.hydrometeorological.R.layout.item_operation_window_history_window_period);
      sKeys.put("layout/item_operation_window_history_window_period2_0", com.lannenex.hydrometeorological.R.layout.item_operation_window_history_window_period2);
      sKeys.put("layout/item_operation_window_history_window_period3_0", com.lannenex.hydrometeorological.R.layout.item_operation_window_history_window_period3);
      sKeys.put("layout/item_operation_window_history_window_period_top_0", com.lannenex.hydrometeorological.R.layout.item_operation_window_history_window_period_top);
      sKeys.put("layout/item_operation_window_history_window_period_top1_0", com.lannenex.hydrometeorological.R.layout.item_operation_window_history_window_period_top1);
      sKeys.put("layout/item_ranking_list_0", com.lannenex.hydrometeorological.R.layout.item_ranking_list);
      sKeys.put("layout/item_schedule_0", com.lannenex.hydrometeorological.R.layout.item_schedule);
      sKeys.put("layout/item_scour_tendency_0", com.lannenex.hydrometeorological.R.layout.item_scour_tendency);
      sKeys.put("layout/item_scour_tendency_2_0", com.lannenex.hydrometeorological.R.layout.item_scour_tendency_2);
      sKeys.put("layout/item_sea_state_0", com.lannenex.hydrometeorological.R.layout.item_sea_state);
      sKeys.put("layout/item_sea_state2_0", com.lannenex.hydrometeorological.R.layout.item_sea_state2);
      sKeys.put("layout/item_sea_state2_header_0", com.lannenex.hydrometeorological.R.layout.item_sea_state2_header);
      sKeys.put("layout/item_search_0", com.lannenex.hydrometeorological.R.layout.item_search);
      sKeys.put("layout/item_select_ship_type_0", com.lannenex.hydrometeorological.R.layout.item_select_ship_type);
      sKeys.put("layout/item_ship_type_0", com.lannenex.hydrometeorological.R.layout.item_ship_type);
      sKeys.put("layout/item_statistics_0", com.lannenex.hydrometeorological.R.layout.item_statistics);
      sKeys.put("layout/item_temperature_box_0", com.lannenex.hydrometeorological.R.layout.item_temperature_box);
      sKeys.put("layout/item_typhoon_impact_analysis_statistics_0", com.lannenex.hydrometeorological.R.layout.item_typhoon_impact_analysis_statistics);
      sKeys.put("layout/item_wave_0", com.lannenex.hydrometeorological.R.layout.item_wave);
      sKeys.put("layout/item_wind_speed_0", com.lannenex.hydrometeorological.R.layout.item_wind_speed);
      sKeys.put("layout/item_wind_speed_time_0", com.lannenex.hydrometeorological.R.layout.item_wind_speed_time);
    }
  }
}

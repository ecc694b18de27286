/*
 * Binds GrainedProjectListBean rows into item_list_grained_project through data binding, with drag
 * support from DraggableModule. The public styleType picks which view groups each row shows. 110,
 * and any value not matched, shows the checkbox group ticked from item.isSelected. 120 shows the
 * normal group, and 130 hides both. Every style hides ivListGrainedProject2.
 */
package com.lannenex.hydrometeorological.ui.fragment.grained

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.databinding.ItemListGrainedProjectBinding
import com.lannenex.hydrometeorological.logic.model.GrainedProjectListBean

class GrainedProjectListAdapter :
  BaseQuickAdapter<GrainedProjectListBean, BaseDataBindingHolder<ItemListGrainedProjectBinding>>(
    R.layout.item_list_grained_project
  ), DraggableModule {
  /**
   * Read inside convert, so a change reaches only rows bound after it. Rows already drawn keep
   * their look until the list is refreshed.
   */
  var styleType = 130
  override fun convert(
    holder: BaseDataBindingHolder<ItemListGrainedProjectBinding>,
    item: GrainedProjectListBean
  ) {
    val dataBinding = holder.dataBinding
    if (dataBinding != null) {
      when (styleType) {
        //只展示选中框
        110 -> {
          dataBinding.ivListGrainedProject2.visibility = View.GONE
          dataBinding.gListGrainedProjectNormal.visibility = View.GONE
          dataBinding.gListGrainedProjectChecked.visibility = View.VISIBLE
          // The checkbox is set only in the styles that show it; 120 and 130 leave its state from
          // the last bind.
          dataBinding.cbListGrainedProjectChecked.isChecked = item.isSelected
        }

        120 -> {
          dataBinding.ivListGrainedProject2.visibility = View.GONE
          dataBinding.gListGrainedProjectNormal.visibility = View.VISIBLE
          dataBinding.gListGrainedProjectChecked.visibility = View.GONE
        }

        //全部隐藏
        130 -> {
          dataBinding.ivListGrainedProject2.visibility = View.GONE
          dataBinding.gListGrainedProjectNormal.visibility = View.GONE
          dataBinding.gListGrainedProjectChecked.visibility = View.GONE
        }

        else -> {
          dataBinding.ivListGrainedProject2.visibility = View.GONE
          dataBinding.gListGrainedProjectNormal.visibility = View.GONE
          dataBinding.gListGrainedProjectChecked.visibility = View.VISIBLE
          dataBinding.cbListGrainedProjectChecked.isChecked = item.isSelected
        }
      }
      // The bean is assigned after the visibility switch, so layout expressions run on top of
      // these visibility settings.
      dataBinding.bean = item
      // Applies the bindings now rather than on the next frame, so a recycled row never briefly
      // shows the previous item.
      dataBinding.executePendingBindings()
    }
  }
}

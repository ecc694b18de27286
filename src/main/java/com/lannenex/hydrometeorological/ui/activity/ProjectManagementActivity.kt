/*
 * Shows the user's projects in a list where they can open one on the map, rename it, or delete
 * several at once. The activity gets its data from OperationWindowViewModel and copies each
 * successful result into one list that it shares with its inner adapter. The adapter keeps the
 * selection: a set of project ids that stays in step with each bean's callSelect flag. Deleting
 * sends those ids to the view model, and the rows are only removed once a successful delete result
 * comes back. Tapping a row posts a sticky location event and closes the screen.
 */
package com.lannenex.hydrometeorological.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.event.LocationMessageEvent
import com.lannenex.hydrometeorological.event.UpdateMapLayerEvent
import com.lannenex.hydrometeorological.logic.model.AddressDeleteRequestBean
import com.lannenex.hydrometeorological.logic.model.ProjectListBean
import com.lannenex.hydrometeorological.logic.model.ProjectUpdateRequestBean
import com.lannenex.hydrometeorological.ui.dialog.EditDialogFragment
import com.lannenex.hydrometeorological.ui.vm.OperationWindowViewModel
import com.lannenex.hydrometeorological.utils.showToast
import com.lannenex.hydrometeorological.utils.log.KLog

import kotlinx.android.synthetic.main.activity_project_management.*

import org.greenrobot.eventbus.EventBus

class ProjectManagementActivity : AppCompatActivity() {
    lateinit var viewModel: OperationWindowViewModel
    /**
     * This is the same list instance the adapter holds as projects, so filling it here is what the
     * adapter shows.
     */
    private lateinit var beans: MutableList<ProjectListBean>
    private lateinit var adapter: RecyclerViewAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_project_management)
        viewModel = ViewModelProvider(this).get(OperationWindowViewModel::class.java)
        // This has to run before initView, because the adapter constructor reads the lateinit
        // beans list.
        initDate()
        initView()
        // A failed Result gives null from getOrNull, so the current rows are kept unchanged.
        viewModel.projectListData.observe(this) { Result ->
            Result.getOrNull()?.let {
                beans.clear()
                beans.addAll(it.list)
                adapter.notifyDataSetChanged()
            }
        }
    }

    private fun initDate() {
        beans = mutableListOf()
        viewModel.requestProjectListData()
    }

    private fun initView() {
        adapter = RecyclerViewAdapter(this, beans, R.layout.item_project)
        rv_project.adapter = adapter
        rv_project.layoutManager = LinearLayoutManager(this)
        adapter.notifyDataSetChanged()

        iv_project_back.setOnClickListener {
            finish()
        }

        tv_project_manage_click.setOnClickListener {
            // Manage mode only shows or hides the select and edit icons. Leaving it does not clear
            // selectAllItem or the callSelect flags.
            adapter.selectState = !adapter.selectState
            adapter.notifyDataSetChanged()
            changeViewState(adapter.selectState)
        }

        btn_project_delete_click.setOnClickListener {
            adapter.deleteSelectItem()
        }

        // The check state is applied to every row, adding all ids to the selection or removing
        // them all.
        cb_delete_all_project.setOnCheckedChangeListener { _, isChecked ->
            adapter.selectAll(isChecked)
        }
    }

    /**
     * Shows the select-all box, the divider and the delete button only in manage mode, and
     * switches the toggle's label and colour to match.
     */
    private fun changeViewState(isSelect: Boolean) {
        cb_delete_all_project.visibility = if (isSelect) View.VISIBLE else View.GONE
        view_project_button_line.visibility = if (isSelect) View.VISIBLE else View.GONE
        btn_project_delete_click.visibility = if (isSelect) View.VISIBLE else View.GONE
        tv_project_manage_click.text = if (isSelect) "取消" else "管理"
        tv_project_manage_click.setTextColor(
            ContextCompat.getColor(
                this,
                if (isSelect) {
                    R.color.color2A8FFF
                } else {
                    R.color.color666666
                }
            )
        )
    }

    /**
     * Because this is an inner class, it can reach the activity's viewModel, beans and finish().
     */
    inner class RecyclerViewAdapter(
        private val actContext: FragmentActivity,
        val projects: MutableList<ProjectListBean>,
        private val resourceId: Int
    ) : RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder>() {

        /**
         * Holds the ids of the selected projects. It is a set, so selecting the same id twice
         * keeps one entry.
         */
        val selectAllItem = HashSet<Int>()
        var selectState = false

        init {
            // The observers use the activity as their lifecycle owner, so they stop when the
            // screen is destroyed.
            viewModel.deleteProjectData.observe(actContext) {
                // Local rows are removed only after a successful delete result arrives, then the
                // map layer update is posted with 2.
                if (it.isSuccess) {
                    deleteSelectItemLocal()
                    EventBus.getDefault().post(UpdateMapLayerEvent(2))
                }
            }
            // The bean was already changed in the edit callback, so a success here only shows a
            // toast and redraws.
            viewModel.projectChangeData.observe(actContext) { Result ->
                Result.getOrNull()?.let {
                    showToast("修改成功")
                    notifyDataSetChanged()
                }
            }
        }

        /**
         * Sets the same flag on every project and updates the id set to match, then redraws all
         * rows.
         */
        fun selectAll(select: Boolean) {
            projects.forEach {
                it.callSelect = select
                if (select) {
                    selectAllItem.add(it.id)
                } else {
                    if (selectAllItem.contains(it.id)) {
                        selectAllItem.remove(it.id)
                    }
                }
            }
            notifyDataSetChanged()
        }

        inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val root = view
            val name: TextView = view.findViewById(R.id.tv_project_name)
            val tvRemark: TextView = view.findViewById(R.id.tv_project_remark)
            val ivSelect: ImageView = view.findViewById(R.id.iv_project_select)
            val ivEdit: ImageView = view.findViewById(R.id.iv_project_edit_click)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(resourceId, parent, false)
            val viewHolder = ViewHolder(view)
            // Click handlers are set once for each holder, so they read the position when the
            // click happens, because recycled holders move between rows.
            viewHolder.root.setOnClickListener {
                val bean = beans[viewHolder.bindingAdapterPosition]
                KLog.e("即将跳转到地图指定位置 bean:${bean}")
                //跳转到地图指定位置
                EventBus.getDefault().postSticky(
                    LocationMessageEvent(
                        bean.latitude,
                        bean.longitude,
                        bean.projectName
                    )
                )
                finish()
            }
            viewHolder.ivSelect.setOnClickListener {
                val p = viewHolder.adapterPosition
                val bean = projects[p]
                bean.callSelect = !bean.callSelect
                val id = bean.id
                // The set follows the flag that was just toggled. For example, selecting id 4 adds
                // 4, and deselecting it removes 4 again.
                if (bean.callSelect) {
                    selectAllItem.add(id)
                } else {
                    if (selectAllItem.contains(id)) {
                        selectAllItem.remove(id)
                    }
                }
                notifyDataSetChanged()
            }
            viewHolder.ivEdit.setOnClickListener {
                EditDialogFragment.showChangeProjectDialog(actContext, object : EditDialogFragment.Companion.EditDialogListener {
                    override fun ok(text: String, remark: String) {
                        super.ok(text, remark)
                        // Reads the position again when the dialog confirms, in case the list
                        // changed while the dialog was open.
                        val p = viewHolder.adapterPosition
                        val bean = projects[p]
                        val id = bean.id
                        // The bean is updated before the request is sent. The new text shows after
                        // the change result arrives and notifyDataSetChanged runs.
                        bean.projectName = text
                        bean.remark = remark
                        viewModel.setProjectChangeId(
                            id,
                            ProjectUpdateRequestBean(text, remark)
                        )
                    }
                }, true)
            }
            return viewHolder
        }

        override fun getItemCount() = projects.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val bean = projects[position]
            // The select icon is reloaded on every bind, because holders are reused and would
            // otherwise keep another row's image.
            Glide.with(holder.ivSelect.context)
                .load(if (bean.callSelect) R.mipmap.ic_select else R.mipmap.ic_select_nor)
                .into(holder.ivSelect)
            if (selectState) {
                holder.ivSelect.visibility = View.VISIBLE
                holder.ivEdit.visibility = View.VISIBLE
            } else {
                holder.ivSelect.visibility = View.GONE
                holder.ivEdit.visibility = View.GONE
            }
            holder.name.text = bean.projectName
            val remark = bean.remark
            // isEmpty is true for both null and empty remarks, and those show only the label
            // prefix.
            if (!TextUtils.isEmpty(remark)) {
                holder.tvRemark.text = "备注：$remark"
            } else {
                holder.tvRemark.text = "备注："
            }
        }

        /**
         * Only sends the request and changes nothing in the list. Rows are removed later by
         * deleteSelectItemLocal through the delete observer. An empty selection sends nothing.
         */
        fun deleteSelectItem() {
            KLog.e("删除选中项:selectAllItem:$selectAllItem")
            if (selectAllItem.size > 0) {
                val list = selectAllItem.toList()
                viewModel.setDeleteProject(AddressDeleteRequestBean(list))
            }
        }

        private fun deleteSelectItemLocal() {
            KLog.e("删除本地选中项:selectAllItem:$selectAllItem")
            if (selectAllItem.size > 0) {
                // Removing through the iterator lets the list be changed during the loop. For
                // example, ids {3,7} with projects [3,5,7] leave [5].
                val iterator = projects.iterator()
                while (iterator.hasNext()) {
                    val bean = iterator.next()
                    if (selectAllItem.contains(bean.id)) {
                        iterator.remove()
                    }
                }
                // The selection is cleared so later deletes do not send ids that are already gone.
                selectAllItem.clear()
                notifyDataSetChanged()
                showToast("删除成功")
            }
        }
    }

    //跳转
    companion object {
        /**
         * Starts this screen from any Context without passing extras.
         */
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, ProjectManagementActivity::class.java))
        }
    }
}

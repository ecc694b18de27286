/*
 * Binds RankBean items into item_ranking_list rows. The nickname, the truncated score and the
 * carbon amount are written in bold first. The avatar loads when an icon path exists. The switch
 * on item.position then picks medal and header images for places 1 to 3, and resets every other
 * row to plain text with a numeric rank and no header.
 */
package com.lannenex.hydrometeorological.ui.fragment.carbon.adapter

import android.graphics.Typeface
import android.text.TextUtils
import android.view.View

import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.base.view.recycler.BaseDataBindingViewHolder
import com.lannenex.hydrometeorological.databinding.ItemRankingListBinding
import com.lannenex.hydrometeorological.logic.model.RankBean
import com.lannenex.hydrometeorological.utils.DoubleUtil
import com.lannenex.hydrometeorological.utils.GlideUtils

class CarbonRankingListAdapter : BaseCarbonRecyclerViewAdapter<RankBean>() {
    override fun bindData(holder: BaseDataBindingViewHolder, position: Int, item: RankBean?) {
        val dataBinding = holder.dataBinding as ItemRankingListBinding
        if (item != null) {
            dataBinding.setVariable(19, item)
            dataBinding.tvItemRankingNick.text = item.nickName
            // toInt() truncates toward zero, so a score of 87.9 shows "87".
            dataBinding.tvItemRankingCredit.text = item.score.toInt().toString()
            // All three text views are made bold here. Only the else branch below switches them
            // back to the default typeface, so this order is what keeps places 1 to 3 bold.
            dataBinding.tvItemRankingCredit.typeface = Typeface.DEFAULT_BOLD
            dataBinding.tvItemRankingReductions.text = DoubleUtil.toIntString(item.carbon) + "kg"
            dataBinding.tvItemRankingReductions.typeface = Typeface.DEFAULT_BOLD
            dataBinding.tvItemRankingNick.typeface = Typeface.DEFAULT_BOLD

            // An empty or null icon skips loading and the tag. The position string goes into the
            // avatar's tag before the load starts.
            if (!TextUtils.isEmpty(item.icon)) {
                dataBinding.ivItemRankingAvatars.tag = position.toString()
                var ossPath = item.icon.toString()
                GlideUtils.loadWithDiskHeaderThumbnail(dataBinding.root.context, ossPath, dataBinding.ivItemRankingAvatars)
            }

            // Places 1 to 3 clear the rank text, so only the medal background shows, and make the
            // header visible with the matching image. For example, position 2 gets ic_medal_second
            // and ic_rank_second.
            when (item.position) {
                1 -> {
                    dataBinding.tvItemRankingRank.text = ""
                    dataBinding.tvItemRankingRank.setBackgroundResource(R.mipmap.ic_medal_first)
                    dataBinding.tvItemRankingRank.alpha = 1f
                    dataBinding.vItemRankingHeader.visibility = View.VISIBLE
                    dataBinding.vItemRankingHeader.setBackgroundResource(R.mipmap.ic_rank_first)
                }
                2 -> {
                    dataBinding.tvItemRankingRank.text = ""
                    dataBinding.tvItemRankingRank.setBackgroundResource(R.mipmap.ic_medal_second)
                    dataBinding.tvItemRankingRank.alpha = 1f
                    dataBinding.vItemRankingHeader.visibility = View.VISIBLE
                    dataBinding.vItemRankingHeader.setBackgroundResource(R.mipmap.ic_rank_second)
                }
                3 -> {
                    dataBinding.tvItemRankingRank.text = ""
                    dataBinding.tvItemRankingRank.setBackgroundResource(R.mipmap.ic_medal_third)
                    dataBinding.tvItemRankingRank.alpha = 1f
                    dataBinding.vItemRankingHeader.visibility = View.VISIBLE
                    dataBinding.vItemRankingHeader.setBackgroundResource(R.mipmap.ic_rank_third)
                }
                else -> {
                    // Any position other than 1 to 3, including 0 or negative values, shows its
                    // number as text, for example "4". It also removes the medal background and
                    // sets the header INVISIBLE, so the row keeps its space.
                    dataBinding.tvItemRankingCredit.typeface = Typeface.DEFAULT
                    dataBinding.tvItemRankingReductions.typeface = Typeface.DEFAULT
                    dataBinding.tvItemRankingNick.typeface = Typeface.DEFAULT
                    dataBinding.tvItemRankingRank.text = item.position.toString()
                    dataBinding.vItemRankingHeader.visibility = View.INVISIBLE
                    dataBinding.tvItemRankingRank.background = null
                }
            }
        }
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_ranking_list
    }

    /**
     * Each position gets its own view type, so a holder bound to a medal row is never reused for
     * another position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}

/*
 * Displays one page of a guide: an image plus a row of three indicator views, one of which can be
 * highlighted. newInstance stores an image resource id and a page number in the arguments bundle.
 * onCreate reads them back with 0 as the default. onViewCreated loads the image with Glide and
 * paints the matching indicator. The arguments must be set before onCreate runs, which newInstance
 * does at construction.
 */
package com.lannenex.hydrometeorological.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.lannenex.hydrometeorological.R

private const val ARG_PARAM1 = "ARG_PARAM1"
private const val ARG_PARAM2 = "ARG_PARAM2"

class GuideFragment : Fragment() {
    private var param1: Int? = 0
    private var param2: Int? = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getInt(ARG_PARAM1, 0)
            param2 = it.getInt(ARG_PARAM2, 0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_guide, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // param1 is handed to Glide as a resource id and scaled to fit inside the ImageView.
        Glide.with(this).load(param1).centerInside().into(view.findViewById<ImageView>(R.id.ivGuide))
        // For example, page 2 highlights viewIndex2. Any value outside 1 to 3, including the
        // default 0, highlights no indicator.
        if (param2==1) {
            view.findViewById<View>(R.id.viewIndex1)
                .setBackground(resources.getDrawable(R.drawable.bg_69b0ff_2))
        } else if (param2==2) {
            view.findViewById<View>(R.id.viewIndex2)
                .setBackground(resources.getDrawable(R.drawable.bg_69b0ff_2))
        } else if (param2==3) {
            view.findViewById<View>(R.id.viewIndex3)
                .setBackground(resources.getDrawable(R.drawable.bg_69b0ff_2))
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: Int, param2: Int) =
            GuideFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_PARAM1, param1)
                    putInt(ARG_PARAM2, param2)
                }
            }
    }
}

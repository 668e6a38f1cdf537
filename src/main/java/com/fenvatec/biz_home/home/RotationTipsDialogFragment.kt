/*
 * Dialog whose whole content is one inflated layout; it holds no state, arguments or listeners.
 */
package com.fenvatec.biz_home.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.fenvatec.biz_home.databinding.DialogRotationTipsBinding

/**
 * Short tip shown before the mind map opens, telling the user the map reads best in landscape.
 * The caller dismisses it.
 */
class RotationTipsDialogFragment : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // container is passed only for LayoutParams; DialogFragment places the returned view
        // itself, and the binding is not kept.
        return DialogRotationTipsBinding.inflate(inflater, container, false).root
    }
}

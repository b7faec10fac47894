/*
 * Gives sheets a list whose adapter lives for the whole fragment, while the RecyclerView and
 * binding exist only between onCreateView and onDestroyView. onCreate builds the adapter,
 * onViewCreated attaches it with a vertical layout manager, and the destroy callbacks detach it
 * and drop view references.
 */
package com.galvoto.sheets.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.galvoto.global.adapters.GalvoToAdapter
import com.galvoto.sheets.databinding.FragmentRecyclerViewSheetBinding

import eu.davidea.flexibleadapter.items.IFlexible

/***
 * Parent Full Recycler Fragment
 */
abstract class FullRecyclerSheetFragment: SuperBottomSheetDialogFragment() {

    var sheetRecyclerView: RecyclerView? = null

    lateinit var adapter: GalvoToAdapter<IFlexible<*>>
    var binding: FragmentRecyclerViewSheetBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Built in onCreate rather than with the view, so its items outlast a destroyed and
        // recreated view.
        this.adapter = GalvoToAdapter<IFlexible<*>>(listOf()).apply {
            setDisplayHeadersAtStartUp(true)
            setStickyHeaderElevation(10)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRecyclerViewSheetBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.binding?.recyclerView?.let {
            this.sheetRecyclerView = it

            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = this.adapter
        }

        adapter.setStickyHeaders(true)
    }

    override fun onDestroyView() {
        // Detaching the adapter lets the RecyclerView be released while the adapter itself is
        // kept.
        this.sheetRecyclerView?.adapter = null
        this.sheetRecyclerView = null

        this.binding?.recyclerView?.adapter = null
        this.binding = null

        super.onDestroyView()
    }

    override fun onDestroy() {
        // Swapping in an empty adapter keeps the lateinit property initialized while dropping the
        // old one and its items.
        this.adapter = GalvoToAdapter<IFlexible<*>>(listOf())

        super.onDestroy()
    }
}

/*
 * Gives every row a RecyclerView attaches the same click and long-click listener. Each event is
 * passed on, with the row's adapter position, to whichever item listener is set at that moment.
 * The instance lives in the view's tag, so addTo finds it again instead of adding a second attach
 * listener.
 */
package com.app.mrschak.les99noms

import android.support.v7.widget.RecyclerView
import android.view.View

/**
 * Tap and long-press handling for the rows of a RecyclerView. One instance per RecyclerView, kept
 * in its tag, so addTo hands back the same one and both listeners stay set.
 */
class ItemClickSupport private constructor(private val recyclerView: RecyclerView) {

    /**
     * Either listener can be set or replaced at any time. The row listeners read these fields on
     * each event, so rows that are already attached see the change.
     */
    var onItemClickListener: OnItemClickListener? = null
    var onItemLongClickListener: OnItemLongClickListener? = null

    private val onClickListener = View.OnClickListener { v ->
        onItemClickListener?.onItemClicked(recyclerView, recyclerView.getChildAdapterPosition(v), v)
    }
    // A long press with no listener is not consumed.
    private val onLongClickListener = View.OnLongClickListener { v ->
        onItemLongClickListener?.onItemLongClicked(recyclerView, recyclerView.getChildAdapterPosition(v), v) ?: false
    }

    init {
        // Stored before the attach listener is added, so addTo returns this instance from now on.
        recyclerView.setTag(R.id.item_click_support, this)
        // Every row gets the listeners when it is attached, including recycled ones.
        recyclerView.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                view.setOnClickListener(onClickListener)
                view.setOnLongClickListener(onLongClickListener)
            }

            override fun onChildViewDetachedFromWindow(view: View) {}
        })
    }

    interface OnItemClickListener {
        fun onItemClicked(recyclerView: RecyclerView, position: Int, v: View)
    }

    interface OnItemLongClickListener {
        fun onItemLongClicked(recyclerView: RecyclerView, position: Int, v: View): Boolean
    }

    companion object {
        /**
         * Returns the instance found under the tag, or builds a new one whose init stores itself
         * there.
         */
        fun addTo(view: RecyclerView): ItemClickSupport =
            view.getTag(R.id.item_click_support) as ItemClickSupport? ?: ItemClickSupport(view)
    }
}

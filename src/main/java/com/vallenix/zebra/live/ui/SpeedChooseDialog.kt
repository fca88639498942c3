/*
 * A dialog anchored to the right edge that lists playback speeds in a RecyclerView and highlights
 * the current one. The constructor inflates the layout and attaches an adapter over `SPEED_SETS`.
 * `setDialogSize` has to run before the dialog is first created, because `onCreate` copies the
 * stored size into the window attributes. `setSpeed` maps a float to its index in
 * `SPEED_FLOAT_SETS` to choose the highlighted row. Tapping a row reports its index through
 * `OnItemClick`.
 */
package com.vallenix.zebra.live.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View.SYSTEM_UI_FLAG_FULLSCREEN
import android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.vallenix.zebra.live.base.R

import unnamed.dpToPx

class SpeedChooseDialog(context: Context, themeResId: Int) :
    AppCompatDialog(context, themeResId) {

    private val viewManager: RecyclerView.LayoutManager?
    private val viewAdapter: MyAdapter?
    private val speedView: RecyclerView?
    private var thisWidth = 0
    private var thisHeight = 0

    init {
        val speedsView =
            LayoutInflater.from(context)
                .inflate(R.layout.conanlive_replay_speed_popwindow, null)
        viewManager = LinearLayoutManager(context)
        viewAdapter = MyAdapter(SPEED_SETS)
        // Window features must be requested before `setContentView`, so this order is required.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(speedsView)
        // If the layout has no such view, this is null and no adapter is attached.
        speedView = speedsView.findViewById<RecyclerView>(R.id.live_speeds_view)?.apply {
            layoutManager = viewManager
            adapter = viewAdapter
        }
    }


    /**
     * Makes the window fullscreen, hides navigation and lays content out behind both bars; it does
     * nothing when given null.
     */
    fun hideSystemUI(mWindow: Window?) {
        if (mWindow != null) {
            val param = mWindow.decorView
            param.systemUiVisibility =
                 SYSTEM_UI_FLAG_LAYOUT_STABLE.or(
                    SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                ).or(SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN).or(SYSTEM_UI_FLAG_HIDE_NAVIGATION)
                    .or(SYSTEM_UI_FLAG_FULLSCREEN)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a window there is nothing to size, so setup stops here.
        val win = window ?: return
        win.setGravity(Gravity.RIGHT)
        win.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val thisWidth = thisWidth
        val thisHeight = thisHeight
        val p: WindowManager.LayoutParams = win.attributes
        // Values from `setDialogSize` are applied as-is, including 0 if it was never called.
        p.width = thisWidth
        p.height = thisHeight
        p.horizontalMargin = 0f
        p.verticalMargin = 0f
        win.attributes = p
        win.setWindowAnimations(R.style.conanlive_speed_Animation)
        setCanceledOnTouchOutside(true)
    }

    /**
     * Parameters come height first, then width.
     */
    fun setDialogSize(height: Int, width: Int) {
        this.thisWidth = width
        this.thisHeight = height
    }

    fun setOnItemClick(onItemClick: OnItemClick) {
        viewAdapter?.setOnItemClick(onItemClick)
    }

    fun setSpeed(speed: Float) {
        viewAdapter?.setSpeed(speed)
        // Every row is rebound so the old highlight is cleared and the new one drawn.
        viewAdapter?.notifyDataSetChanged()
    }

    class MyAdapter(private val myDataset: Array<String>) :
        RecyclerView.Adapter<MyAdapter.MyViewHolder>() {

        private var mOnItemClick: OnItemClick? = null

        /**
         * Index into `SPEED_SETS`; the default 1 is "1.0x".
         */
        private var speedPosition = 1

        fun setOnItemClick(onItemClick: OnItemClick) {
            mOnItemClick = onItemClick
        }

        class MyViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
            val textView = LayoutInflater.from(parent.context)
                .inflate(R.layout.conanlive_speed_textview, null) as TextView
            return MyViewHolder(textView)
        }

        override fun onBindViewHolder(
            holder: MyViewHolder,
            @SuppressLint("RecyclerView") position: Int
        ) {
            holder.textView.text = myDataset[position]
            // The listener captures this bound position. The callback runs first, then the
            // highlight index is updated; rows are recoloured only on their next bind.
            holder.textView.setOnClickListener {
                mOnItemClick?.onClick(position)
                speedPosition = position
            }
            // The selected row is green and every other row is white.
            if (position == speedPosition) {
                holder.textView.setTextColor(Color.parseColor("#FF78C775"))
            } else {
                holder.textView.setTextColor(Color.WHITE)
            }
        }

        override fun getItemCount() = myDataset.size

        fun setSpeed(speed: Float) {
            // Exact float match, for example 1.25f gives 2. A speed not in the list gives -1, and
            // no row is highlighted.
            speedPosition = SPEED_FLOAT_SETS.indexOf(speed)
        }
    }

    companion object {

        val EXTRA_WIDTH_IN_PX = 7f.dpToPx()

        /**
         * Labels and `SPEED_FLOAT_SETS` are parallel arrays: the same index means the same speed.
         */
        val SPEED_SETS = arrayOf("0.8x", "1.0x", "1.25x", "1.5x", "2.0x")

        val SPEED_FLOAT_SETS = arrayOf(0.8f, 1.0f, 1.25f, 1.5f, 2.0f)
    }
}

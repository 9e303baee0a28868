/*
 * Draws letter section titles for a grouped RecyclerView list. getItemOffsets reserves a band of
 * mTitleHeight above each item that starts a new firstLetter group, and onDraw paints the title
 * into that band. onDrawOver paints a sticky title at the top for the group of the first visible
 * item. All three turn layout positions into mData indexes by subtracting mHeadItemCount, and all
 * three treat a null firstLetter as "#". The group rule in getItemOffsets and onDraw must stay the
 * same, or titles overlap item content or reserved bands stay empty.
 */
package com.torlemex.dispatching.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.Px
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torlemex.dispatching.bean.BankListBean

/**
 * mData is read by index using positions counted after the head items, so it must hold the
 * adapter's data items in the same order and stay in step with the adapter.
 */
class BankListTitleItemDecoration(context: Context, private val mData: List<BankListBean>) :
    RecyclerView.ItemDecoration() {
    /**
     * Pixel height of every title band, used for the space reserved in getItemOffsets and for the
     * drawn rectangles; it defaults to 30dp converted with the screen density.
     */
    private var mTitleHeight: Int

    /** 标题背景颜色  */
    private var titleBgColor: Int

    /** 标题文字颜色  */
    private var titleTextColor: Int


    /** 标题文字大小  */
    private var mTitleTextSize: Int

    /**
     * 标签左侧间距，为0时使用RecyclerView的paddingLeft
     */
    private var paddingLeft = 0


    /**
     * 文字画笔
     */
    private val mPaint by lazy {
        Paint().apply {
            this.isAntiAlias = true
        }
    }
    private val mBounds = Rect()

    /**
     * RecyclerView的HeadView个数
     */
    private var mHeadItemCount = 0

    init {
        mTitleHeight =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30f, context.resources.displayMetrics).toInt()
        titleBgColor = Color.parseColor("#FFDFDFDF")
        titleTextColor = Color.parseColor("#FF000000")
        mTitleTextSize =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, context.resources.displayMetrics).toInt()
    }

    /******************API******************/
    fun setTitleHeight(@Px height: Int) {
        this.mTitleHeight = height
    }

    fun setTitleBgColor(@ColorInt color: Int) {
        titleBgColor = color
    }

    fun setTitleColor(@ColorInt color: Int) {
        titleTextColor = color
    }

    fun setTitleSize(@Px size: Int) {
        mTitleTextSize = size
        // The paint is shared by onDraw and onDrawOver, so the new size is applied to it here as
        // well as in drawTitle.
        mPaint.textSize = mTitleTextSize.toFloat()
    }

    fun setPaddingLeft(@Px px: Int) {
        this.paddingLeft = px
    }

    /**
     * 设置RecyclerView的HeadView个数
     *
     * @param count
     */
    fun setHeadItemCount(count: Int) {
        // Number of leading adapter items that are not in mData; those items get no title and no
        // reserved space.
        mHeadItemCount = count
    }
    /******************API******************/
    /**
     * 绘制每一个item头部的标题信息
     */
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        //获取每一个item的左间距
        val left = if (paddingLeft == 0) {
            parent.paddingLeft
        } else {
            paddingLeft
        }
        // paddingRight
        val right = parent.width - parent.paddingRight

        //遍历全部可见item，针对每一个item画上标题
        val childCount = parent.childCount
        for (layoutPosition in 0 until childCount) {
            val child = parent.getChildAt(layoutPosition)
            val params = child.layoutParams as RecyclerView.LayoutParams

            //减去HeadView个数得到数据中的位置
            val adapterPosition = params.viewLayoutPosition - mHeadItemCount

            if (adapterPosition > -1) {

                // A title is drawn for the first data item and wherever the letter changes, so
                // letters A, A, B give titles above indexes 0 and 2.
                if (adapterPosition == 0) {
                    drawTitle(c, left, right, child, params, adapterPosition)
                } else if ((mData[adapterPosition].firstLetter ?: "#") !=
                    (mData[adapterPosition - 1].firstLetter ?: "#")
                ) {
                    //与上一个item的firstword不一致时，绘制标题
                    drawTitle(c, left, right, child, params, adapterPosition)
                }
            }
        }
    }

    /**
     * 绘制吸顶标题
     *
     */
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        //获取可见部分第一个item的position
        val layoutManager = parent.layoutManager ?: return
        // findFirstVisibleItemPosition exists only on LinearLayoutManager, so other layouts get no
        // sticky title.
        if (layoutManager !is LinearLayoutManager) {
            return
        }
        // An empty list gives NO_POSITION (-1), which also ends up negative here and returns.
        val position: Int =
            layoutManager.findFirstVisibleItemPosition() - mHeadItemCount

        //向下拉头部的时候会出现负数，没有头部或是已经滑过头部当然就只用处理大于等于0的情况
        if (position < 0) {
            return
        }

        //凡是会做的操作先取出来~~~
        val firstWord = mData[position].firstLetter ?: "#"
        val findViewHolderForLayoutPosition = parent.findViewHolderForLayoutPosition(position + mHeadItemCount)
        if (null != findViewHolderForLayoutPosition && null != findViewHolderForLayoutPosition.itemView) {
            val view = findViewHolderForLayoutPosition.itemView
            var flag = false
            if (position + 1 < mData.size) {
                //当前第一个可见的item不是最后一个item().
                val nextWord = mData[position + 1].firstLetter ?: "#"
                //条件为当前标题与下一个标题不一致，且当前第一个可见item的底部纵坐标小于标题的高度
                if (firstWord != nextWord
                    && view.height + view.top < mTitleHeight
                ) {
                    //终于到绘制了...
                    c.save()
                    // When the first visible item is the last of its group and its bottom is above
                    // the title band, the canvas moves up by the overlap, so the next group's
                    // title pushes this one out. Example: mTitleHeight 90, top -60 and height 100
                    // give a bottom of 40 and a shift of -50.
                    flag = true
                    // 上移的关键部分
                    c.translate(0f, (view.height + view.top - mTitleHeight).toFloat())
                }
            }
            mPaint.color = titleBgColor
            // left sets only the text x; the background rectangle below always uses the
            // RecyclerView's own padding.
            val left = if (paddingLeft == 0) {
                parent.paddingLeft
            } else {
                paddingLeft
            }

            //绘制分割矩形，从recyclerview的内左侧绘制到内右侧
            c.drawRect(
                parent.paddingLeft.toFloat(),
                parent.paddingTop.toFloat(),
                parent.right.toFloat() - parent.paddingRight,
                (parent.paddingTop + mTitleHeight).toFloat(),
                mPaint
            )
            mPaint.color = titleTextColor

            //绘制具体文字信息
            mPaint.getTextBounds(firstWord, 0, firstWord.length, mBounds)
            // The baseline sits mTitleHeight/2 - textHeight/2 above the band's bottom, which
            // centres the text: a band height of 90 and a text height of 30 put the baseline 30px
            // above the bottom.
            c.drawText(
                firstWord, left.toFloat(),
                (parent.paddingTop + mTitleHeight).toFloat() -
                        (mTitleHeight / 2 - mBounds.height() / 2), mPaint
            )

            //上面平移画布，绘制完成后需要还原
            if (flag) {
                // This restore pairs only with the save made when flag was set.
                c.restore()
            }
        }
    }

    /**
     * @param outRect outRect就是吸顶效果实现的生命，通过他给item预留出putTitle时的区域。
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val layoutParams = view.layoutParams
        //判定是不是第一个可见的item  当增加了HeadView时这里总是 < 0所以要进行修正
        val position = (layoutParams as RecyclerView.LayoutParams).viewLayoutPosition - mHeadItemCount
        if (position > -1) {
            if (position == 0) {
                //第一个需要预留出putTitle的区域
                outRect.set(0, mTitleHeight, 0, 0)
            } else {
                //与上一条不同时预留出putTitle的区域
                val firstWord = mData[position].firstLetter ?: "#"
                val preFirstWord = mData[position - 1].firstLetter ?: "#"
                // Only top space is reserved, matching the rectangle that drawTitle paints just
                // above the child's top margin.
                if (firstWord != preFirstWord) {
                    //预留出putTitle的区域
                    outRect.set(0, mTitleHeight, 0, 0)
                } else {
                    //不预留区域
                    outRect.set(0, 0, 0, 0)
                }
            }
        }
    }

    //绘制标题的单独处理
    private fun drawTitle(c: Canvas, left: Int, right: Int, child: View, params: RecyclerView.LayoutParams, position: Int) {
        val firstWord = mData[position].firstLetter ?: "#"
        mPaint.color = titleBgColor

        // The rectangle starts at x 0 rather than at left, and fills the mTitleHeight band just
        // above the child's top margin, the space getItemOffsets reserved.
        c.drawRect(
            0f,
            (child.top - params.topMargin).toFloat() - mTitleHeight,
            right.toFloat(),
            (child.top - params.topMargin).toFloat(),
            mPaint
        )
        mPaint.color = titleTextColor
        mPaint.textSize = mTitleTextSize.toFloat()

        //绘制具体文字信息
        mPaint.getTextBounds(firstWord, 0, firstWord.length, mBounds)
        c.drawText(
            firstWord, left.toFloat(),
            (child.top - params.topMargin).toFloat() - (mTitleHeight / 2 - mBounds.height() / 2), mPaint
        )

    }

}

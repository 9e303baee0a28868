package com.draggable.library.extension

/*
 * Stand-in for the draggable image viewer's ImageViewerHelper, written for this app from its call
 * sites only (dialog/OrderDetailCrashDialog). showImages opens a plain black full-screen dialog
 * with one page per image URL (loaded by Glide, fitted to the screen), starting at the given
 * index; a tap closes it. No drag-to-close, zoom, transition animation or download button.
 */

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide

object ImageViewerHelper {

    /**
     * @param showDownLoadBtn ignored: this viewer has no download button
     */
    fun showImages(context: Context, images: List<String>, index: Int, showDownLoadBtn: Boolean) {
        val dialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        val pager = ViewPager(context)
        pager.setBackgroundColor(Color.BLACK)
        pager.adapter = object : PagerAdapter() {
            override fun getCount(): Int = images.size

            override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val imageView = ImageView(container.context)
                imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                imageView.setOnClickListener { dialog.dismiss() }
                Glide.with(container.context).load(images[position]).into(imageView)
                container.addView(
                    imageView,
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                )
                return imageView
            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                container.removeView(`object` as View)
            }
        }
        pager.currentItem = index
        dialog.setContentView(pager)
        dialog.show()
    }
}

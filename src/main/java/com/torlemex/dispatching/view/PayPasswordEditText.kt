/*
 * Shows a fixed row of maxCount boxes for entering a digit password, and draws a dot or the typed
 * character in each filled box in place of normal EditText rendering. XML attributes set sizes and
 * colours before the filters and paints are built, so initAttr must run first in init. The view
 * listens to its own text changes: onTextChanged records how many boxes to fill and redraws, and
 * afterTextChanged calls both completion listeners once the length reaches maxCount. Input filters
 * cap the length at maxCount and allow only digits, and the caret is held at the end, so
 * characters are only added or removed there.
 */
package com.torlemex.dispatching.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.torlemex.dispatching.R

/**
 * 支付密码输入框
 */
class PayPasswordEditText(context: Context, attributeSet: AttributeSet?) : AppCompatEditText(context, attributeSet),
    TextWatcher {


    /**
     * The defaults below are in pixels and are replaced by the matching XML attributes when
     * present.
     */
    private var maxCount = 6
    private var bordSpacing = 10f
    private var divideLineWidth = 5f
    private var bordSize = 45f
    private var bordRadius = 2f
    private var bordColor = ContextCompat.getColor(context, R.color.colorPrimaryDark)
    private var dotSize = resources.getDimension(R.dimen.dp_10)
    private var isBordFill = false
    private var isShowText = false

    private val bordPaint by lazy {
        Paint()
    }
    private val dotPaint by lazy {
        Paint()
    }
    /**
     * Number of characters currently entered, which decides how many boxes get a dot or character;
     * it is -1 until the first text change.
     */
    private var inputPosition: Int = -1

    //EditTextView的输入监听接口,输入监听,输入后回调输入内容
    private var payPasswordEditListener: OnPayPasswordEditListener? = null

    /**
     * Wraps the lambda so that it reads the current text on completion; each call replaces the
     * earlier listener.
     */
    fun setOnPayPasswordEditListener(listener: (String) -> Unit) {
        this.payPasswordEditListener = object : OnPayPasswordEditListener {
            override fun onInputComplete() {
                listener.invoke(this@PayPasswordEditText.text.toString())
            }
        }
    }

    //EditTextView的输入监听接口，输入满maxCount位后回调输入内容
    private var completeListener: OnPayPasswordCompleteListener? = null

    fun setOnPayPasswordCompleteListener(completeListener: OnPayPasswordCompleteListener) {
        this.completeListener = completeListener
    }

    init {
        initAttr(attributeSet)
        setupDefault()
        initPaint()
    }

    private fun initAttr(attributeSet: AttributeSet?) {
        attributeSet?.let {
            val ta = context.obtainStyledAttributes(it, R.styleable.PayPasswordEditText)
            maxCount = ta.getInteger(R.styleable.PayPasswordEditText_maxCount, maxCount)
            bordSpacing = ta.getDimension(R.styleable.PayPasswordEditText_bordSpacing, bordSpacing)
            bordRadius = ta.getDimension(R.styleable.PayPasswordEditText_bordRadius, bordRadius)
            bordSize = ta.getDimension(R.styleable.PayPasswordEditText_bordSize, bordSize)
            bordColor = ta.getColor(R.styleable.PayPasswordEditText_bordColor, bordColor)
            divideLineWidth =
                ta.getDimension(R.styleable.PayPasswordEditText_bordDivideLineWidth, divideLineWidth)
            dotSize = ta.getDimension(R.styleable.PayPasswordEditText_dotSize, dotSize)
            isBordFill = ta.getBoolean(R.styleable.PayPasswordEditText_isBordFill, isBordFill)
            isShowText = ta.getBoolean(R.styleable.PayPasswordEditText_isShowText, isShowText)
            ta.recycle()
        }
    }

    private fun setupDefault() {
        maxLines = 1
        inputType = InputType.TYPE_CLASS_PHONE
        isCursorVisible = false
        setFilters()
        this.addTextChangedListener(this)
    }

    private fun setFilters() {
        val list = mutableListOf<InputFilter>().apply {
            // Filters that are already set, for example from XML, are kept, and the length and
            // digit filters are appended after them.
            addAll(this@PayPasswordEditText.filters)
        }
        list.add(InputFilter.LengthFilter(maxCount))
        list.add(InputDigitsFilter("0123456789"))
        filters = Array(list.size) {
            list[it]
        }
    }

    private fun initPaint() {
        bordPaint.apply {
            style = if (isBordFill) Paint.Style.FILL else Paint.Style.STROKE
            strokeWidth = divideLineWidth
            color = bordColor
            isAntiAlias = true
        }
        dotPaint.apply {
            style = Paint.Style.FILL
            strokeWidth = dotSize
            // strokeWidth with a round cap makes drawPoint draw a circle of diameter dotSize; the
            // colour is the text colour at construction time.
            color = currentTextColor
            isAntiAlias = true
            strokeCap = Paint.Cap.ROUND
        }
        // This is the view's own text paint, centred so that drawText can place each character by
        // its box centre.
        paint.apply {
            textSize = this@PayPasswordEditText.textSize
            color = this@PayPasswordEditText.currentTextColor
            textAlign = Paint.Align.CENTER
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The size ignores the parent's specs. With defaults the width is 45*6 + 10*5 + 5*6 = 350
        // and the height is 2*5 + 45 = 55 pixels.
        val viewWidth = (bordSize * maxCount + bordSpacing * (maxCount - 1) + divideLineWidth * maxCount).toInt()
        val viewHeight = (2 * divideLineWidth + bordSize).toInt()
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(viewWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(viewHeight, MeasureSpec.EXACTLY)
        )
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        //光标始终在末尾
        setSelection(text?.length ?: 0)
    }

    override fun afterTextChanged(s: Editable?) {
        s?.run {
            // LengthFilter keeps the text from going past maxCount, so this fires when the last
            // box is filled, and both listeners are called.
            if (length == maxCount) {
                payPasswordEditListener?.onInputComplete()
                completeListener?.onInputComplete(this@PayPasswordEditText.text.toString())
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // With the caret kept at the end, start + lengthAfter is the new length: typing a third
        // digit after "12" gives 2 + 1 = 3, and deleting it gives 2 + 0 = 2.
        inputPosition = start + lengthAfter
        postInvalidate()
    }

    @SuppressLint("MissingSuperCall")
    override fun draw(canvas: Canvas?) {
        canvas?.run {
            drawBord(this)
            if (isShowText) {
                drawText(this)
            } else {
                drawDot(this)
            }
            //不调用super.draw，只绘制自定义内容
            canvas.save()
            //不移动屏幕位置
            scrollY = 0
        }
    }

    //重绘矩形边框
    private fun drawBord(canvas: Canvas) {
        (0 until maxCount).forEach {
            // Box i spans x from i*(bordSize+bordSpacing)+divideLineWidth to
            // i*(bordSize+bordSpacing)+bordSize; with defaults box 1 spans x 60 to 100 and y 5 to
            // 40.
            val borderRect = RectF().apply {
                left = it * bordSize + bordSpacing * it + divideLineWidth //消除第一个矩形左边框与整个View左边界有一个空隙(等于divideLineWidth)的问题
                top = divideLineWidth //消除按钮的上边框(无法看到)与整个View上边界有一个空隙(等于divideLineWidth)的问题
                bottom = bordSize - divideLineWidth //消除边框(无法看到)与整个View下边界有一个空隙(等于divideLineWidth)的问题
                right = it * bordSize + bordSpacing * it + bordSize
            }
            canvas.drawRoundRect(borderRect, bordRadius, bordRadius, bordPaint)
        }
    }

    //绘制自定义的字
    private fun drawText(canvas: Canvas) {
        // Nothing is drawn until at least one character has been entered.
        if (inputPosition < 1) return
        // The baseline works out to height/2 + (-top - bottom)/2 from the font metrics, which puts
        // the middle of the font's top-to-bottom range at the vertical centre of the view.
        val y = paint.run {
            val fontMetrics = this.fontMetrics
            //确定baseline
            -fontMetrics.bottom + (-fontMetrics.top + fontMetrics.bottom) / 2 + height / 2
        }
        val text = text.toString()
        for (i in 0 until inputPosition) {
            // x is the right edge of box i without divideLineWidth, so subtracting bordSize/2
            // gives the box centre.
            val x = i * bordSize + bordSpacing * i + bordSize
            val dot = text[i].toString()
            // paint is centre-aligned, so the text is drawn at the middle of box i.
            canvas.drawText(dot, x - bordSize / 2, y, paint)
        }
    }

    //绘制圆点
    private fun drawDot(canvas: Canvas) {
        if (inputPosition < 1) return
        for (i in 0 until inputPosition) {
            // Dot i sits at x = i*(bordSize+bordSpacing) + bordSize/2 + divideLineWidth and y =
            // bordSize/2 + divideLineWidth; with defaults dot 0 is at (27.5, 27.5).
            canvas.drawPoint(
                i.inc() * bordSize - bordSize / 2
                        + bordSpacing * i + divideLineWidth,
                bordSize / 2 + divideLineWidth,
                dotPaint
            )
        }
    }

    /**
     * 输入满maxCount位后，回调此监听
     */
    interface OnPayPasswordEditListener {
        /**
         * Called with no arguments; the lambda wrapper reads the text itself.
         */
        fun onInputComplete(): Unit
    }

    /**
     * 输入满maxCount位后，回调此监听
     */
    interface OnPayPasswordCompleteListener {
        fun onInputComplete(pwd: String)
    }
}

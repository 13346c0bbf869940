/*
 * Lets rows of a shopping-list RecyclerView be swiped left to delete them, and draws a grey "swipe
 * to delete" label while a row is being swiped. ItemTouchHelper calls onChildDraw on every frame:
 * it moves the row by dX, clamping it when buttonShowedState is not GONE, then drawButtons paints
 * the label for that row. A finished swipe reads the row's item name and passes it to the hosting
 * MainActivity for removal.
 */
package com.lantaza.dailyshopping.single

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.helper.ItemTouchHelper
import android.widget.TextView

import com.ralneria.lantaza.dailyshopping.single.MetricsUtil
import com.ralneria.lantaza.dailyshopping.single.ShoppingListAdapter

import kotlin.math.max
import kotlin.math.min

class SwipeHandler(private val adapter: ShoppingListAdapter,
                   dragDirs: Int, swipeDirs: Int
) : ItemTouchHelper.SimpleCallback(dragDirs, swipeDirs) {


    private var swipeBack: Boolean = false
    /**
     * Controls how onChildDraw offsets the row: GONE passes dX unchanged, LEFT_VISIBLE holds the
     * row at least buttonWidth to the right, and RIGHT_VISIBLE holds it at least buttonWidth to
     * the left.
     */
    private var buttonShowedState: ButtonsState = ButtonsState.GONE
    /**
     * Pixel width used both for clamping and for the label box (400 - 20 = 380 px wide).
     */
    private var buttonWidth: Float = 400f
    /**
     * Rectangle of the label box; drawButtons resets it to null on each draw and sets it only when
     * the state is RIGHT_VISIBLE.
     */
    private var buttonInstance: RectF? = null
    /**
     * Last row handed to onChildDraw; onDraw draws the label for this row.
     */
    private var currentItemViewHolder : RecyclerView.ViewHolder? = null

    override
    fun
            getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int
    {
        // Overrides the directions given to the constructor: dragging is off and only a left swipe
        // is allowed.
        return makeMovementFlags(0, ItemTouchHelper.LEFT)
    }

    override
    fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

        val itemView = viewHolder.itemView
        // The row layout must contain an itemName TextView, and the row's context must be a
        // MainActivity, or the cast below throws.
        val itemName = itemView.findViewById<TextView>(R.id.itemName)
        val name = itemName.text
        (itemView.context as MainActivity).removeItem( name.toString())
        println("onSwiped: $name")
    }

    // a pending swipe-back cancels the swipe once
    override fun convertToAbsoluteDirection(flags: Int, layoutDirection: Int): Int {
        if (swipeBack) {
            swipeBack = false
            return 0
        }
        return super.convertToAbsoluteDirection(flags, layoutDirection)
    }

    override fun
            onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
                        dX: Float, dY: Float, actionState: Int,
                        isCurrentlyActive: Boolean) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {

            if (buttonShowedState != ButtonsState.GONE) {
                // Example: with LEFT_VISIBLE and dX = 100 the row is drawn at max(100, 400) = 400;
                // with RIGHT_VISIBLE and dX = -100 it is drawn at min(-100, -400) = -400.
                var clampedDX = if (buttonShowedState == ButtonsState.LEFT_VISIBLE) max(dX, buttonWidth) else dX
                clampedDX = if (buttonShowedState == ButtonsState.RIGHT_VISIBLE) min(dX, -buttonWidth) else clampedDX
                super.onChildDraw(c, recyclerView, viewHolder, clampedDX, dY, actionState, isCurrentlyActive)
            }
        }

        // In this state the row follows the raw dX in any action state.
        if (buttonShowedState == ButtonsState.GONE) {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        }
        currentItemViewHolder = viewHolder
        // The label is drawn after the row on every frame, including while the helper animates the
        // row back.
        onDraw(c)
    }

    private fun
            drawButtons(c: Canvas, viewHolder: RecyclerView.ViewHolder?) {

        val buttonWitdhWithoutPadding = buttonWidth - 20
        val itemView = viewHolder!!.itemView

        val paint = Paint()
        // The box spans the full row height and ends at the row's right edge.
        val rightButton1 = RectF(itemView.right - buttonWitdhWithoutPadding, itemView.top.toFloat(), itemView.right.toFloat(), itemView.bottom.toFloat())
        drawText("swipe to delete", c, rightButton1, paint)

        buttonInstance = null
        if (buttonShowedState == ButtonsState.RIGHT_VISIBLE) {
            buttonInstance = rightButton1
        }
    }

    private fun
            drawText(text: String, c: Canvas, button: RectF, p: Paint){
        var textSize = 12f
        // Converts 12 dp to pixels so the label size follows the screen density.
        textSize = MetricsUtil.convertDpToPixel(textSize, appContext.context)
        p.color = Color.LTGRAY
        p.isAntiAlias = true
        p.textSize = textSize
        println("textSize " + textSize.toString())
        val textWidth = p.measureText(text)
        // Centres the text horizontally; adding half the text size to centerY lowers the baseline
        // so the glyphs sit roughly in the vertical middle.
        c.drawText(text, button.centerX() - textWidth / 2, button.centerY() + textSize / 2, p)
    }

    private fun onDraw(c: Canvas) {
        if (currentItemViewHolder != null) {
            drawButtons(c, currentItemViewHolder)
        }
    }

    override fun
            onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        // Returning false means rows are never reordered.
        return false

    }

    enum class ButtonsState {
        GONE,
        LEFT_VISIBLE,
        RIGHT_VISIBLE
    }

}

/*
 * Binds an ArrayList of Item to RecyclerView rows inflated from item_row, showing each name and a
 * completed mark. Tapping a row's name looks up the item at the holder's current position and
 * passes it, with that position, to MainActivity.toggleItem.
 */
package com.ralneria.lantaza.dailyshopping.single

import android.annotation.SuppressLint
import android.graphics.Color
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lantaza.dailyshopping.single.Item
import com.lantaza.dailyshopping.single.MainActivity
import com.lantaza.dailyshopping.single.R

class ShoppingListAdapter(val shoppingItems: ArrayList<Item>)
    : RecyclerView.Adapter<ShoppingListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_row, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return shoppingItems.size
    }

    @SuppressLint("ResourceAsColor")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemName.text = shoppingItems[position].name

        // Both branches set text and colour, so a recycled holder never keeps a previous row's
        // grey text or stale check.
        if (shoppingItems[position].completed) {
            holder.itemName.setTextColor(Color.LTGRAY)
            holder.textViewCompleted.text = "✓"
            holder.textViewCompleted.setTextColor(Color.RED)
        } else {
            holder.itemName.setTextColor(Color.BLACK)
            holder.textViewCompleted.text = " "
        }

        holder.itemName.setOnClickListener {
            // The position is read at click time rather than taken from the bind-time position, so
            // the right item is found even after rows above it shift.
            val correctPosition = holder.adapterPosition
            val name = shoppingItems[correctPosition].name
            println(name)

            // The row's context must be a MainActivity for this cast to succeed.
            val activity = holder.itemView.context as MainActivity
            val item = shoppingItems[correctPosition]
            activity.toggleItem(item, correctPosition)
        }
        holder.item = shoppingItems[position]
    }


    class ViewHolder(itemView: View, item: Item? = null) : RecyclerView.ViewHolder(itemView) {
        var item: Item? = item

        init {
            // The listener set in onBindViewHolder replaces this one, since a view keeps only a
            // single click listener.
            itemView.findViewById<TextView>(R.id.itemName).setOnClickListener {
                if (this.item != null) {
                    println("...........clicked: " + this.item?.name)
                }
            }
        }

        val itemName: TextView = itemView.findViewById(R.id.itemName)
        val textViewCompleted: TextView = itemView.findViewById(R.id.textViewCompleted)
    }
}

/*
 * Returns a new list in every case, so callers may change it without touching the input.
 */
package com.torderix.msx.uiwidget.utils

/**
 * The order in which a menu container of the given mode lays its items out. Modes 0 and 1 are one
 * grid filled row by row, in the given order. Modes 2 and 3 are two rows that scroll sideways; such
 * a grid is filled column by column, so the items are reordered to read row by row: with 5 items
 * the first row shows 0, 1, 2 and the second 3, 4.
 */
object MenuTransformer {
    @JvmStatic
    fun <T> transform(items: List<T>?, mode: Int): List<T> {
        if (items == null) return ArrayList()
        if (mode != 2 && mode != 3) return ArrayList(items)
        val columns = (items.size + 1) / 2
        val out = ArrayList<T>(items.size)
        for (p in 0 until columns * 2) {
            // With 5 items, columns is 3 and p from 0 to 5 gives indexes 0, 3, 1, 4, 2 and then 5,
            // which is skipped. An odd count therefore leaves the second row one item short.
            val index = (p % 2) * columns + p / 2
            if (index < items.size) out.add(items[index])
        }
        return out
    }
}

/*
 * Invoking this callable copies one calendar note's date into dater, then sets delete to true.
 */
package com.velrovan.nltbible.view

import com.velrovan.nltbible.Entity.roomEntity.calendar_notes
import java.util.ArrayList
import kotlin.jvm.internal.Ref

internal class SetDateAndDeleteAction(
    private val allValueGetter: Ref.ObjectRef<ArrayList<calendar_notes>>,
    private val index: Int
) : () -> Unit {


    fun setDateAndDelete() {
        // Reads the list through the ref at call time; an out-of-range index throws before delete
        // is set.
        dater = allValueGetter.element.get(index).date
        delete.value = true
    }

    override fun invoke() {
        setDateAndDelete()
    }
}

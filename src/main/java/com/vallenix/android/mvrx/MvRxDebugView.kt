/*
 * A debug overlay that lists the name and contents held by a DebugViewModel as rows in an Epoxy
 * list. buildModels reads the current state through withState and adds one row for the name. For
 * each content item it adds a header row, then one row per line of that item's pretty-printed Gson
 * JSON. MvRxDebugViewController drives buildModels, and DebugToggleObserver reaches the private
 * recycler and toggle views through the companion accessors. setContents and setName only forward
 * to the view model.
 */
package com.vallenix.android.mvrx

import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.mvrx.withState
import com.google.gson.GsonBuilder
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializer

import unnamed.DebugRowModel
import unnamed.DebugViewModel
import unnamed.MvrxFragmentHost
import unnamed.OptionalValue

typealias Models = List<Any>

class MvRxDebugView<T>
protected constructor() : ConstraintLayout(null) where T : Fragment, T : MvrxFragmentHost {
    private val viewModel: DebugViewModel
        get() = throw NullPointerException()
    private val recyclerView by lazy(RecyclerViewInitializer(this))
    private val toggleView by lazy(ToggleViewInitializer(this))
    fun setContents(contents: Models) = viewModel.setContents(contents)
    fun setName(name: String) = viewModel.setName(name)
    companion object {
        private val gson by lazy {
            // Values of this type are written as their simple class name only
            val optionalValueSerializer = JsonSerializer<OptionalValue> { value, _, _ ->
                JsonPrimitive(value::class.simpleName)
            }
            // Pretty printing spreads each item's JSON over several lines, which buildModels turns
            // into one row per line.
            GsonBuilder().registerTypeAdapter(OptionalValue::class.java, optionalValueSerializer)
                         .setPrettyPrinting()
                         .create()
        }
        @JvmStatic
        fun buildModels(view: MvRxDebugView<*>, controller: EpoxyController) = withState(view.viewModel) { state ->
            controller.add(DebugRowModel().apply { id("name"); text(state.name) })
            state.contents.forEachIndexed { index, element ->
                val elementName = element::class.simpleName
                // Ids join class name and index, so a Foo at index 3 gets header Foo3 and line
                // rows Foo3:0, Foo3:1; the index keeps items of one class apart.
                controller.add(DebugRowModel().apply { id(elementName + index); text("$elementName:") })
                gson.toJson(element).splitToSequence('\n').forEachIndexed { jsonIndex, line ->
                    controller.add(DebugRowModel().apply { id("$elementName$index:$jsonIndex"); text(line) })
                }
            }
        }
        @JvmStatic
        fun recyclerViewOf(view: MvRxDebugView<*>): EpoxyRecyclerView = view.recyclerView
        @JvmStatic
        fun toggleViewOf(view: MvRxDebugView<*>): TextView = view.toggleView
    }
}

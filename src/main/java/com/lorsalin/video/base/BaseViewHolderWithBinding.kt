/*
 * Lets a RecyclerView holder keep a view binding and use its root.
 */
package com.lorsalin.video.base

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

open class BaseViewHolderWithBinding<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)

/*
 * Routed provider that stores the Context passed to init, and init throws if that Context is null.
 */
package com.lorsalin.video

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.template.IProvider

@Route(path = "/service/base/init")
class BaseInitProvider : IProvider {
    lateinit var context: Context
    override fun init(context: Context?) {
        this.context = context!!
    }
}

/*
 * When ARouter loads group service, this registers BaseInitProvider as a provider under
 * /service/base/init.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorsalin.video.BaseInitProvider;

import java.util.Map;

/**
 * Routes of group "service", as arouter-compiler writes them.
 */
public class ARouter$$Group$$service implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The path and group repeat the BaseServiceInit constant; priority is -1 and extra is
    // Integer.MIN_VALUE.
    atlas.put("/service/base/init", RouteMeta.build(RouteType.PROVIDER, BaseInitProvider.class, "/service/base/init", "service", null, -1, -2147483648));
  }
}

/*
 * When ARouter loads group app, this registers AppBridgeImpl as a provider under
 * /app/service/config.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorsalin.video.AppBridgeImpl;

import java.util.Map;

/**
 * Routes of group "app", as arouter-compiler writes them.
 */
public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The arguments are: no parameter types (null), priority -1, and extra flags
    // Integer.MIN_VALUE.
    atlas.put("/app/service/config", RouteMeta.build(RouteType.PROVIDER, AppBridgeImpl.class, "/app/service/config", "app", null, -1, -2147483648));
  }
}

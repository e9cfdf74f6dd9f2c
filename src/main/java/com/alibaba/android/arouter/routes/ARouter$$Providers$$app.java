/*
 * Maps provider names to route metadata, so that ARouter can find a provider by class as well as
 * by path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.lorsalin.video.AppBridgeImpl;
import com.lorsalin.video.BaseInitProvider;

import java.util.Map;

/**
 * Providers of this module by the interface they serve, as arouter-compiler writes them.
 */
public class ARouter$$Providers$$app implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The key is the name of the AppBridgeService interface, but the metadata names AppBridgeImpl,
    // whose path and group repeat ARouter$$Group$$app.
    providers.put("com.lorsalin.video.AppBridgeService", RouteMeta.build(RouteType.PROVIDER, AppBridgeImpl.class, "/app/service/config", "app", null, -1, -2147483648));
    // Here the key is BaseInitProvider's own name; the path and group repeat
    // ARouter$$Group$$service.
    providers.put("com.lorsalin.video.BaseInitProvider", RouteMeta.build(RouteType.PROVIDER, BaseInitProvider.class, "/service/base/init", "service", null, -1, -2147483648));
  }
}
